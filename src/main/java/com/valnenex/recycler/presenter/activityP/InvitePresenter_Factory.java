/*
 * Gives Dagger a new InvitePresenter on each get(). The constructor receives the RetrofitHelper
 * the provider returns, and the members injector then fills injected fields on that instance
 * before it is handed back.
 */
package com.valnenex.recycler.presenter.activityP;

import com.valnenex.recycler.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvitePresenter_Factory implements Factory<InvitePresenter> {
  private final MembersInjector<InvitePresenter> membersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public InvitePresenter_Factory(
      MembersInjector<InvitePresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // The asserts check arguments only when assertions are enabled. Without them, a null
    // dependency is kept and fails once get() runs.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public InvitePresenter get() {
    InvitePresenter instance = new InvitePresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<InvitePresenter> create(
      MembersInjector<InvitePresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new InvitePresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
