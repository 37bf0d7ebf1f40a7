/*
 * Builds UserFriendOrdersPresenter objects for Dagger. Each get() call asks the provider for a
 * RetrofitHelper, passes it to the presenter's constructor, and then runs the members injector on
 * the new object before returning it, so every call yields a fresh presenter.
 */
package com.valnenex.recycler.presenter.activityP;

import com.valnenex.recycler.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserFriendOrdersPresenter_Factory implements Factory<UserFriendOrdersPresenter> {
  private final MembersInjector<UserFriendOrdersPresenter> membersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public UserFriendOrdersPresenter_Factory(
      MembersInjector<UserFriendOrdersPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These null checks run only when JVM assertions are enabled; otherwise a null argument is
    // stored and fails later, inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public UserFriendOrdersPresenter get() {
    UserFriendOrdersPresenter instance =
        new UserFriendOrdersPresenter(mRetrofitHelperProvider.get());
    // Member injection needs an existing instance, so it can only run after the constructor has
    // finished.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UserFriendOrdersPresenter> create(
      MembersInjector<UserFriendOrdersPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new UserFriendOrdersPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
