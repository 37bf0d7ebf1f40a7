/*
 * Builds SelectVouchersPresenter instances for Dagger. The presenter is constructed with a
 * RetrofitHelper taken from a provider, then handed to a members injector for any field injection
 * before it is returned.
 */
package com.valnenex.recycler.presenter.activityP;

import com.valnenex.recycler.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectVouchersPresenter_Factory implements Factory<SelectVouchersPresenter> {
  private final MembersInjector<SelectVouchersPresenter> membersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public SelectVouchersPresenter_Factory(
      MembersInjector<SelectVouchersPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These null checks take effect only when the JVM runs with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public SelectVouchersPresenter get() {
    // Each get() call asks the provider again and builds a new presenter; this factory caches
    // nothing between calls.
    SelectVouchersPresenter instance = new SelectVouchersPresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SelectVouchersPresenter> create(
      MembersInjector<SelectVouchersPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new SelectVouchersPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
