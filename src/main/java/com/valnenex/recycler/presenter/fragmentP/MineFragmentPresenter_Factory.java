/*
 * Supplies MineFragmentPresenter instances to Dagger. get constructs a presenter with the
 * RetrofitHelper from the provider and then runs the members injector on it. It returns a new
 * instance on every call, and create only forwards to the constructor.
 */
package com.valnenex.recycler.presenter.fragmentP;

import com.valnenex.recycler.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineFragmentPresenter_Factory implements Factory<MineFragmentPresenter> {
  private final MembersInjector<MineFragmentPresenter> membersInjector;
  
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public MineFragmentPresenter_Factory(MembersInjector<MineFragmentPresenter> membersInjector, Provider<RetrofitHelper> mRetrofitHelperProvider) {  
    // Checked only when JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public MineFragmentPresenter get() {  
    MineFragmentPresenter instance = new MineFragmentPresenter(mRetrofitHelperProvider.get());
    // Member injection happens after construction, on the finished instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MineFragmentPresenter> create(MembersInjector<MineFragmentPresenter> membersInjector, Provider<RetrofitHelper> mRetrofitHelperProvider) {  
    return new MineFragmentPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
