/*
 * Supplies IndexFragmentPresenter instances to Dagger. get builds a presenter from the provider's
 * RetrofitHelper, then passes it to the members injector, and returns a fresh object on every
 * call. create is only a static shortcut for the constructor.
 */
package com.valnenex.recycler.presenter.fragmentP;

import com.valnenex.recycler.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class IndexFragmentPresenter_Factory implements Factory<IndexFragmentPresenter> {
  private final MembersInjector<IndexFragmentPresenter> membersInjector;
  
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public IndexFragmentPresenter_Factory(MembersInjector<IndexFragmentPresenter> membersInjector, Provider<RetrofitHelper> mRetrofitHelperProvider) {  
    // Null checks here depend on JVM assertions being enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public IndexFragmentPresenter get() {  
    IndexFragmentPresenter instance = new IndexFragmentPresenter(mRetrofitHelperProvider.get());
    // Injection must follow construction because the injector works on an existing instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<IndexFragmentPresenter> create(MembersInjector<IndexFragmentPresenter> membersInjector, Provider<RetrofitHelper> mRetrofitHelperProvider) {  
    return new IndexFragmentPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
