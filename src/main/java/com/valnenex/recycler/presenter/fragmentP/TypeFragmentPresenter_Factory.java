/*
 * Supplies TypeFragmentPresenter instances to Dagger. get builds a presenter with the provider's
 * RetrofitHelper, then runs the members injector on it, and returns a new object each time. create
 * merely calls the constructor.
 */
package com.valnenex.recycler.presenter.fragmentP;

import com.valnenex.recycler.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TypeFragmentPresenter_Factory implements Factory<TypeFragmentPresenter> {
  private final MembersInjector<TypeFragmentPresenter> membersInjector;
  
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public TypeFragmentPresenter_Factory(MembersInjector<TypeFragmentPresenter> membersInjector, Provider<RetrofitHelper> mRetrofitHelperProvider) {  
    // These checks run only when JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public TypeFragmentPresenter get() {  
    TypeFragmentPresenter instance = new TypeFragmentPresenter(mRetrofitHelperProvider.get());
    // Member injection follows construction so it acts on the complete instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TypeFragmentPresenter> create(MembersInjector<TypeFragmentPresenter> membersInjector, Provider<RetrofitHelper> mRetrofitHelperProvider) {  
    return new TypeFragmentPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
