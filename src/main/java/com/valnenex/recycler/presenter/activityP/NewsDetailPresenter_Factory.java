/*
 * Produces NewsDetailPresenter objects for Dagger. Each get() makes a new instance from the
 * provider's RetrofitHelper, then lets the members injector populate its fields before returning
 * it.
 */
package com.valnenex.recycler.presenter.activityP;

import com.valnenex.recycler.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsDetailPresenter_Factory implements Factory<NewsDetailPresenter> {
  private final MembersInjector<NewsDetailPresenter> membersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public NewsDetailPresenter_Factory(
      MembersInjector<NewsDetailPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // With assertions disabled these checks do nothing, so a null provider or injector only fails
    // once get() is called.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public NewsDetailPresenter get() {
    NewsDetailPresenter instance = new NewsDetailPresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<NewsDetailPresenter> create(
      MembersInjector<NewsDetailPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new NewsDetailPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
