/*
 * Provides FriendsFinalPricePresenter objects for Dagger. On each get call it fetches a
 * RetrofitHelper from its provider, hands it to the constructor, and then runs the members
 * injector on the result, so every call returns a new presenter.
 */
package com.valnenex.recycler.presenter.activityP;

import com.valnenex.recycler.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendsFinalPricePresenter_Factory implements Factory<FriendsFinalPricePresenter> {
  private final MembersInjector<FriendsFinalPricePresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public FriendsFinalPricePresenter_Factory(
      MembersInjector<FriendsFinalPricePresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // The null checks depend on assertions being enabled in the JVM; if they are off, both
    // arguments are stored unchecked.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public FriendsFinalPricePresenter get() {
    FriendsFinalPricePresenter instance =
        new FriendsFinalPricePresenter(mRetrofitHelperProvider.get());
    // Fields outside the constructor are injected only after the object exists.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static creator returning a new factory for the given injector and provider.
   */
  public static Factory<FriendsFinalPricePresenter> create(
      MembersInjector<FriendsFinalPricePresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new FriendsFinalPricePresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
