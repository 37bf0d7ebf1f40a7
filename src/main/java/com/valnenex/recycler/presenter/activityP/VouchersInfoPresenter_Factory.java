/*
 * Supplies VouchersInfoPresenter instances: get() builds one around a RetrofitHelper from the
 * provider, then lets the members injector complete it. The static create() is the entry point
 * that builds this factory from the injector and the provider.
 */
package com.valnenex.recycler.presenter.activityP;

import com.valnenex.recycler.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class VouchersInfoPresenter_Factory implements Factory<VouchersInfoPresenter> {
  private final MembersInjector<VouchersInfoPresenter> membersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public VouchersInfoPresenter_Factory(
      MembersInjector<VouchersInfoPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // Null arguments are caught here only when assertions are enabled; otherwise they surface
    // later as a failure in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public VouchersInfoPresenter get() {
    // Nothing is shared between calls: each get() builds a new presenter with a RetrofitHelper
    // newly obtained from the provider.
    VouchersInfoPresenter instance = new VouchersInfoPresenter(mRetrofitHelperProvider.get());
    // The injector needs the constructed instance, so this call must come after the constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<VouchersInfoPresenter> create(
      MembersInjector<VouchersInfoPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new VouchersInfoPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
