/*
 * Builds a UserWalletPresenter for each get(): it constructs the presenter with a RetrofitHelper
 * from the held provider, then hands the instance to the members injector before returning it. The
 * static create() assembles the factory from those two collaborators.
 */
package com.valnenex.recycler.presenter.activityP;

import com.valnenex.recycler.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserWalletPresenter_Factory implements Factory<UserWalletPresenter> {
  private final MembersInjector<UserWalletPresenter> membersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public UserWalletPresenter_Factory(
      MembersInjector<UserWalletPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These null guards are Java asserts and do nothing unless assertions are enabled when the app
    // runs.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public UserWalletPresenter get() {
    // Every call makes a new presenter and asks the provider again for its RetrofitHelper.
    UserWalletPresenter instance = new UserWalletPresenter(mRetrofitHelperProvider.get());
    // Members are injected into the finished object, so the constructor runs before any injected
    // member is set.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UserWalletPresenter> create(
      MembersInjector<UserWalletPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new UserWalletPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
