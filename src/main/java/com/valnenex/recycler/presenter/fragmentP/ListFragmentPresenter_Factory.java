/*
 * Supplies ListFragmentPresenter instances to Dagger. get creates a presenter with the provider's
 * RetrofitHelper, runs the members injector on it and returns it, so every call yields a new
 * object. create just calls the constructor.
 */
package com.valnenex.recycler.presenter.fragmentP;

import com.valnenex.recycler.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListFragmentPresenter_Factory implements Factory<ListFragmentPresenter> {
  private final MembersInjector<ListFragmentPresenter> membersInjector;
  
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public ListFragmentPresenter_Factory(MembersInjector<ListFragmentPresenter> membersInjector, Provider<RetrofitHelper> mRetrofitHelperProvider) {  
    // Active only when JVM assertions are on.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public ListFragmentPresenter get() {  
    ListFragmentPresenter instance = new ListFragmentPresenter(mRetrofitHelperProvider.get());
    // The members injector fills in remaining injected members after construction.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ListFragmentPresenter> create(MembersInjector<ListFragmentPresenter> membersInjector, Provider<RetrofitHelper> mRetrofitHelperProvider) {  
    return new ListFragmentPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
