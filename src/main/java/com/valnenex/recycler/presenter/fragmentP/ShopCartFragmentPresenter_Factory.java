/*
 * Supplies ShopCartFragmentPresenter instances to Dagger. get constructs one with the provider's
 * RetrofitHelper, runs the members injector over it and returns it, creating a new presenter on
 * every call. The static create method only wraps the constructor.
 */
package com.valnenex.recycler.presenter.fragmentP;

import com.valnenex.recycler.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopCartFragmentPresenter_Factory implements Factory<ShopCartFragmentPresenter> {
  private final MembersInjector<ShopCartFragmentPresenter> membersInjector;
  
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public ShopCartFragmentPresenter_Factory(MembersInjector<ShopCartFragmentPresenter> membersInjector, Provider<RetrofitHelper> mRetrofitHelperProvider) {  
    // The assert statements take effect only with JVM assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public ShopCartFragmentPresenter get() {  
    ShopCartFragmentPresenter instance = new ShopCartFragmentPresenter(mRetrofitHelperProvider.get());
    // The injector needs an already constructed instance, so it runs second.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ShopCartFragmentPresenter> create(MembersInjector<ShopCartFragmentPresenter> membersInjector, Provider<RetrofitHelper> mRetrofitHelperProvider) {  
    return new ShopCartFragmentPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
