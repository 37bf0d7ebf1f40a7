/*
 * Dagger factory for PerfectExpressPresenter: get constructs a presenter with a RetrofitHelper
 * from the provider, then applies member injection to it, and the static create wraps both
 * dependencies in a new factory.
 */
package com.valnenex.recycler.presenter.activityP;

import com.valnenex.recycler.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PerfectExpressPresenter_Factory implements Factory<PerfectExpressPresenter> {
    private final MembersInjector<PerfectExpressPresenter> membersInjector;
    private final Provider<RetrofitHelper> mRetrofitHelperProvider;

    public PerfectExpressPresenter_Factory(MembersInjector<PerfectExpressPresenter> membersInjector, Provider<RetrofitHelper> mRetrofitHelperProvider) {
        // Java asserts run only when assertions are enabled, so these null checks may not execute
        // at all.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert mRetrofitHelperProvider != null;
        this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    }

    @Override
    public PerfectExpressPresenter get() {
        PerfectExpressPresenter instance = new PerfectExpressPresenter(mRetrofitHelperProvider.get());
        // Member injection needs an already constructed object, so it follows the constructor;
        // each get call returns a new instance.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<PerfectExpressPresenter> create(MembersInjector<PerfectExpressPresenter> membersInjector, Provider<RetrofitHelper> mRetrofitHelperProvider) {
        return new PerfectExpressPresenter_Factory(membersInjector, mRetrofitHelperProvider);
    }
}
