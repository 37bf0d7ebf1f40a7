/*
 * Supplies GuidePresenter instances to Dagger. Each get() call builds a new presenter from
 * whatever RetrofitHelper the provider returns, then hands it to the members injector, so field
 * injection runs after construction.
 */
package com.valnenex.recycler.presenter.activityP;

import com.valnenex.recycler.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuidePresenter_Factory implements Factory<GuidePresenter> {
  private final MembersInjector<GuidePresenter> membersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public GuidePresenter_Factory(
      MembersInjector<GuidePresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These asserts only run when the JVM has assertions enabled. Otherwise a null argument is
    // stored here and the failure shows up later, inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public GuidePresenter get() {
    GuidePresenter instance = new GuidePresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GuidePresenter> create(
      MembersInjector<GuidePresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new GuidePresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
