/*
 * Builds FriendsOrderDetailPresenter objects for Dagger. get obtains a RetrofitHelper from the
 * provider for the constructor, then applies the members injector to the new presenter. Because
 * construction happens inside get, every call yields a separate instance.
 */
package com.valnenex.recycler.presenter.activityP;

import com.valnenex.recycler.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendsOrderDetailPresenter_Factory implements Factory<FriendsOrderDetailPresenter> {
  private final MembersInjector<FriendsOrderDetailPresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public FriendsOrderDetailPresenter_Factory(
      MembersInjector<FriendsOrderDetailPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These assertions only fire when assertions are switched on; otherwise null values pass
    // through to the fields.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public FriendsOrderDetailPresenter get() {
    FriendsOrderDetailPresenter instance =
        new FriendsOrderDetailPresenter(mRetrofitHelperProvider.get());
    // Member injection must come after the constructor call, since it needs the instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Returns a new factory; it is the static counterpart to the public constructor.
   */
  public static Factory<FriendsOrderDetailPresenter> create(
      MembersInjector<FriendsOrderDetailPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new FriendsOrderDetailPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
