/*
 * Hands Dagger a new LuckGuyPresenter on every get(). Construction takes the provider's
 * RetrofitHelper, and the members injector then fills fields on the new object before it is
 * returned.
 */
package com.valnenex.recycler.presenter.activityP;

import com.valnenex.recycler.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LuckGuyPresenter_Factory implements Factory<LuckGuyPresenter> {
  private final MembersInjector<LuckGuyPresenter> membersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public LuckGuyPresenter_Factory(
      MembersInjector<LuckGuyPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // The null checks are Java asserts, active only when assertions are enabled. Without them, a
    // null dependency surfaces later, when get() runs.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public LuckGuyPresenter get() {
    LuckGuyPresenter instance = new LuckGuyPresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LuckGuyPresenter> create(
      MembersInjector<LuckGuyPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new LuckGuyPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
