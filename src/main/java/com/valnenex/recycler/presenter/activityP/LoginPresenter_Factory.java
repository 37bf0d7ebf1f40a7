/*
 * Gives Dagger a new LoginPresenter on each get() call. The provider's RetrofitHelper goes to the
 * constructor, then the members injector fills any injected fields on the new instance.
 */
package com.valnenex.recycler.presenter.activityP;

import com.valnenex.recycler.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> membersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public LoginPresenter get() {
    LoginPresenter instance = new LoginPresenter(mRetrofitHelperProvider.get());
    // Member injection must follow construction because it works on the finished instance;
    // create() only wraps the two dependencies in a new factory.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new LoginPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
