/*
 * Supplies AssessMentPresenter to Dagger. get() builds a presenter around the RetrofitHelper from
 * the provider and then runs the members injector on it before returning it. Each call to get()
 * constructs a new presenter, so nothing is shared between callers here.
 */
package com.valnenex.recycler.presenter.activityP;

import com.valnenex.recycler.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssessMentPresenter_Factory implements Factory<AssessMentPresenter> {
    private final MembersInjector<AssessMentPresenter> membersInjector;
    private final Provider<RetrofitHelper> mRetrofitHelperProvider;

    public AssessMentPresenter_Factory(MembersInjector<AssessMentPresenter> membersInjector, Provider<RetrofitHelper> mRetrofitHelperProvider) {
        // Asserts are checked only with JVM assertions enabled. Without them a null is stored and
        // surfaces when get() uses it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert mRetrofitHelperProvider != null;
        this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    }

    @Override
    public AssessMentPresenter get() {
        AssessMentPresenter instance = new AssessMentPresenter(this.mRetrofitHelperProvider.get());
        // Injection follows construction, so the constructor's RetrofitHelper is in place first.
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<AssessMentPresenter> create(MembersInjector<AssessMentPresenter> membersInjector, Provider<RetrofitHelper> mRetrofitHelperProvider) {
        return new AssessMentPresenter_Factory(membersInjector, mRetrofitHelperProvider);
    }
}
