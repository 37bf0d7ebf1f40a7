/*
 * Builds a UserOrdersPresenter on each call to get(): it takes a RetrofitHelper from the held
 * provider, passes it to the constructor, then runs the members injector on the new object before
 * returning it. The static create() wraps both collaborators in a factory.
 */
package com.valnenex.recycler.presenter.activityP;

import com.valnenex.recycler.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserOrdersPresenter_Factory implements Factory<UserOrdersPresenter> {
  private final MembersInjector<UserOrdersPresenter> membersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public UserOrdersPresenter_Factory(
      MembersInjector<UserOrdersPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These asserts reject null collaborators only when the JVM runs with assertions enabled;
    // otherwise a null is stored and fails later inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public UserOrdersPresenter get() {
    // The provider is asked again on every call, so each presenter receives whatever instance the
    // provider returns; nothing is cached here.
    UserOrdersPresenter instance = new UserOrdersPresenter(mRetrofitHelperProvider.get());
    // Members are injected only after the constructor has returned, so injected fields are still
    // unset while the constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UserOrdersPresenter> create(
      MembersInjector<UserOrdersPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new UserOrdersPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
