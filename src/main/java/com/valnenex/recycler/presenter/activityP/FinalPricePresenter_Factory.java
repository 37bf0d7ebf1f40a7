/*
 * Supplies FinalPricePresenter objects for Dagger. Each get call asks the provider for a
 * RetrofitHelper, constructs a fresh presenter with it, and then lets the members injector set the
 * remaining fields.
 */
package com.valnenex.recycler.presenter.activityP;

import com.valnenex.recycler.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FinalPricePresenter_Factory implements Factory<FinalPricePresenter> {
  private final MembersInjector<FinalPricePresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public FinalPricePresenter_Factory(
      MembersInjector<FinalPricePresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // Assertions guard against null arguments only when enabled; in a normal run nothing is
    // checked here.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public FinalPricePresenter get() {
    FinalPricePresenter instance = new FinalPricePresenter(mRetrofitHelperProvider.get());
    // Member injection has to follow construction because it works on an existing instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Convenience creator that returns a new factory holding the given injector and provider.
   */
  public static Factory<FinalPricePresenter> create(
      MembersInjector<FinalPricePresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new FinalPricePresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
