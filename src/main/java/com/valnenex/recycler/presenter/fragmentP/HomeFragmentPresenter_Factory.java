/*
 * Builds HomeFragmentPresenter for Dagger: create stores a members injector and a RetrofitHelper
 * provider, and get constructs a presenter with a helper taken from that provider and then runs
 * member injection on it. Each get call returns a new instance, so this factory itself applies no
 * scoping.
 */
package com.valnenex.recycler.presenter.fragmentP;

import com.valnenex.recycler.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeFragmentPresenter_Factory implements Factory<HomeFragmentPresenter> {
  private final MembersInjector<HomeFragmentPresenter> membersInjector;
  
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public HomeFragmentPresenter_Factory(MembersInjector<HomeFragmentPresenter> membersInjector, Provider<RetrofitHelper> mRetrofitHelperProvider) {  
    // These asserts only run when JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public HomeFragmentPresenter get() {  
    HomeFragmentPresenter instance = new HomeFragmentPresenter(mRetrofitHelperProvider.get());
    // Member injection runs after the constructor, so injected members are set only once
    // construction has finished.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<HomeFragmentPresenter> create(MembersInjector<HomeFragmentPresenter> membersInjector, Provider<RetrofitHelper> mRetrofitHelperProvider) {  
    return new HomeFragmentPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
