/*
 * Creates AssessmentResultPresenter for Dagger. get() constructs the presenter with a
 * RetrofitHelper taken from the provider, runs the members injector on the new object and returns
 * it. Each call to get() yields a separate presenter.
 */
package com.valnenex.recycler.presenter.activityP;

import com.valnenex.recycler.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssessmentResultPresenter_Factory implements Factory<AssessmentResultPresenter> {
    private final MembersInjector<AssessmentResultPresenter> membersInjector;
    private final Provider<RetrofitHelper> mRetrofitHelperProvider;

    public AssessmentResultPresenter_Factory(MembersInjector<AssessmentResultPresenter> membersInjector, Provider<RetrofitHelper> mRetrofitHelperProvider) {
        // These checks take effect only when assertions are enabled. Otherwise a null is kept and
        // causes an error once get() runs.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert mRetrofitHelperProvider != null;
        this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    }

    @Override
    public AssessmentResultPresenter get() {
        AssessmentResultPresenter instance = new AssessmentResultPresenter(this.mRetrofitHelperProvider.get());
        // Members are injected only after the constructor has stored the RetrofitHelper.
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<AssessmentResultPresenter> create(MembersInjector<AssessmentResultPresenter> membersInjector, Provider<RetrofitHelper> mRetrofitHelperProvider) {
        return new AssessmentResultPresenter_Factory(membersInjector, mRetrofitHelperProvider);
    }
}
