/*
 * Produces GuideLauncherPresenter objects for Dagger. Each get call pulls a RetrofitHelper from
 * the provider, passes it to the constructor, and finishes with member injection on the new
 * presenter, so instances are never reused by this factory.
 */
package com.valnenex.recycler.presenter.activityP;

import com.valnenex.recycler.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuideLauncherPresenter_Factory implements Factory<GuideLauncherPresenter> {
  private final MembersInjector<GuideLauncherPresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public GuideLauncherPresenter_Factory(
      MembersInjector<GuideLauncherPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // Checked only with assertions enabled; with them disabled a null injector or provider is
    // accepted silently.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public GuideLauncherPresenter get() {
    GuideLauncherPresenter instance =
        new GuideLauncherPresenter(mRetrofitHelperProvider.get());
    // Runs after construction so it can fill fields on the finished object.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static helper that wraps the injector and provider in a new factory.
   */
  public static Factory<GuideLauncherPresenter> create(
      MembersInjector<GuideLauncherPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new GuideLauncherPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
