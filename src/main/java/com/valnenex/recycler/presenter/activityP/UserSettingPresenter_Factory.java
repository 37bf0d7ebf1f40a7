/*
 * Creates UserSettingPresenter objects: each get() pulls a RetrofitHelper from the provider,
 * constructs the presenter with it and passes the result through the members injector. create() is
 * the static way to build this factory from those two inputs.
 */
package com.valnenex.recycler.presenter.activityP;

import com.valnenex.recycler.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSettingPresenter_Factory implements Factory<UserSettingPresenter> {
  private final MembersInjector<UserSettingPresenter> membersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public UserSettingPresenter_Factory(
      MembersInjector<UserSettingPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // Both checks are plain Java asserts, so they guard against null only when assertions are
    // switched on at runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public UserSettingPresenter get() {
    // Nothing is cached: every call yields a new presenter and asks the provider for its
    // RetrofitHelper again.
    UserSettingPresenter instance = new UserSettingPresenter(mRetrofitHelperProvider.get());
    // The members injector must run after the constructor, because it needs the finished instance
    // to inject into.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UserSettingPresenter> create(
      MembersInjector<UserSettingPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new UserSettingPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
