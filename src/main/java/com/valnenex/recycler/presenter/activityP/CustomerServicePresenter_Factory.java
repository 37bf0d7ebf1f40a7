/*
 * Creates CustomerServicePresenter objects for Dagger. get builds a new presenter from a
 * RetrofitHelper taken from the provider on every call, then applies member injection before
 * returning it.
 */
package com.valnenex.recycler.presenter.activityP;

import com.valnenex.recycler.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerServicePresenter_Factory implements Factory<CustomerServicePresenter> {
  private final MembersInjector<CustomerServicePresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public CustomerServicePresenter_Factory(
      MembersInjector<CustomerServicePresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // Only checked when assertions are enabled at run time; otherwise a null is kept and surfaces
    // first when get uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public CustomerServicePresenter get() {
    CustomerServicePresenter instance =
        new CustomerServicePresenter(mRetrofitHelperProvider.get());
    // The constructor argument is supplied first and the remaining injected members are filled in
    // afterwards.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Factory method used in place of the public constructor; it takes the same two arguments.
   */
  public static Factory<CustomerServicePresenter> create(
      MembersInjector<CustomerServicePresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new CustomerServicePresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
