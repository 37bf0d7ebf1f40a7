/*
 * Supplies UserPrizePresenter instances: get() builds one around a RetrofitHelper taken from the
 * provider and then applies the members injector to it. The static create() is how callers obtain
 * this factory from the two collaborators.
 */
package com.valnenex.recycler.presenter.activityP;

import com.valnenex.recycler.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPrizePresenter_Factory implements Factory<UserPrizePresenter> {
  private final MembersInjector<UserPrizePresenter> membersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public UserPrizePresenter_Factory(
      MembersInjector<UserPrizePresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // The null checks take effect only with assertions enabled; without them, a null provider or
    // injector is accepted and only breaks get() later.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public UserPrizePresenter get() {
    // A fresh presenter is built on every call, and the RetrofitHelper is looked up from the
    // provider each time rather than held.
    UserPrizePresenter instance = new UserPrizePresenter(mRetrofitHelperProvider.get());
    // Injection runs after construction, so the constructor cannot rely on injected members.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UserPrizePresenter> create(
      MembersInjector<UserPrizePresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new UserPrizePresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
