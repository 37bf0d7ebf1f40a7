/*
 * Builds UserInfoPresenter for Dagger by passing the provider's RetrofitHelper to the constructor,
 * then applying the members injector to the result.
 */
package com.valnenex.recycler.presenter.activityP;

import com.valnenex.recycler.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoPresenter_Factory implements Factory<UserInfoPresenter> {
  private final MembersInjector<UserInfoPresenter> membersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public UserInfoPresenter_Factory(
      MembersInjector<UserInfoPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These are assertions only, so with assertions disabled no null check happens here.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public UserInfoPresenter get() {
    // The provider is queried on each get(), so each presenter gets whatever RetrofitHelper the
    // provider returns at that moment.
    UserInfoPresenter instance = new UserInfoPresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UserInfoPresenter> create(
      MembersInjector<UserInfoPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new UserInfoPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
