/*
 * Creates ChangePwdPresenter instances for Dagger: each get call takes a RetrofitHelper from its
 * provider, passes it to the constructor, then runs the members injector on the new object.
 */
package com.valnenex.recycler.presenter.activityP;

import com.valnenex.recycler.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePwdPresenter_Factory implements Factory<ChangePwdPresenter> {
  private final MembersInjector<ChangePwdPresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public ChangePwdPresenter_Factory(
      MembersInjector<ChangePwdPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These checks run only when the JVM has assertions enabled; without them a null argument is
    // stored as is.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public ChangePwdPresenter get() {
    ChangePwdPresenter instance = new ChangePwdPresenter(mRetrofitHelperProvider.get());
    // Member injection runs after the constructor has stored the helper, so injected fields are
    // set on a fully constructed object.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that wraps the two arguments in a new factory.
   */
  public static Factory<ChangePwdPresenter> create(
      MembersInjector<ChangePwdPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new ChangePwdPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
