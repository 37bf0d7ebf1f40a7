/*
 * Produces UserVouchersPresenter instances for injection: get() constructs one with a
 * RetrofitHelper from the provider and then lets the members injector fill in the remaining
 * members. The static create() builds the factory from the two collaborators.
 */
package com.valnenex.recycler.presenter.activityP;

import com.valnenex.recycler.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserVouchersPresenter_Factory implements Factory<UserVouchersPresenter> {
  private final MembersInjector<UserVouchersPresenter> membersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public UserVouchersPresenter_Factory(
      MembersInjector<UserVouchersPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // The asserts document that neither argument may be null, but they check this only when
    // assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public UserVouchersPresenter get() {
    // The provider is queried on every get(), and each call returns a newly built presenter.
    UserVouchersPresenter instance = new UserVouchersPresenter(mRetrofitHelperProvider.get());
    // Injection happens only after construction, so members set by the injector are unavailable
    // inside the constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UserVouchersPresenter> create(
      MembersInjector<UserVouchersPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new UserVouchersPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
