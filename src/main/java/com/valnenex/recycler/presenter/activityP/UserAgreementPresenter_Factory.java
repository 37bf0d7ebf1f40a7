/*
 * Dagger factory producing UserAgreementPresenter. get() obtains a RetrofitHelper from its
 * provider, constructs the presenter with it and runs the members injector before returning it;
 * create() just wraps the two arguments.
 */
package com.valnenex.recycler.presenter.activityP;

import com.valnenex.recycler.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAgreementPresenter_Factory implements Factory<UserAgreementPresenter> {
  private final MembersInjector<UserAgreementPresenter> membersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public UserAgreementPresenter_Factory(
      MembersInjector<UserAgreementPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // Checked only with assertions on; without them a null is stored in the field and only fails
    // later inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public UserAgreementPresenter get() {
    UserAgreementPresenter instance =
        new UserAgreementPresenter(mRetrofitHelperProvider.get());
    // Injection happens after construction, so injected fields are not yet set while the
    // constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UserAgreementPresenter> create(
      MembersInjector<UserAgreementPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new UserAgreementPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
