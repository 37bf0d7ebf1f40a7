/*
 * Creates UserAddressPresenter objects for Dagger by calling its constructor with the
 * RetrofitHelper from the provider, then running the members injector on the new instance.
 */
package com.valnenex.recycler.presenter.activityP;

import com.valnenex.recycler.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAddressPresenter_Factory implements Factory<UserAddressPresenter> {
  private final MembersInjector<UserAddressPresenter> membersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public UserAddressPresenter_Factory(
      MembersInjector<UserAddressPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // Both checks are Java assertions, enforced only when assertions are enabled at runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public UserAddressPresenter get() {
    // A fresh presenter is made on every get(); this factory keeps no instance between calls.
    UserAddressPresenter instance = new UserAddressPresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UserAddressPresenter> create(
      MembersInjector<UserAddressPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new UserAddressPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
