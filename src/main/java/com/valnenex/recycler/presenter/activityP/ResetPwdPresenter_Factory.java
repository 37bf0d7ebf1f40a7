/*
 * Gives Dagger a way to make ResetPwdPresenter objects, combining a RetrofitHelper provider for
 * the constructor with a MembersInjector for member injection afterwards; create is the static
 * wrapper around the constructor.
 */
package com.valnenex.recycler.presenter.activityP;

import com.valnenex.recycler.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPwdPresenter_Factory implements Factory<ResetPwdPresenter> {
    private final MembersInjector<ResetPwdPresenter> membersInjector;
    private final Provider<RetrofitHelper> mRetrofitHelperProvider;

    public ResetPwdPresenter_Factory(MembersInjector<ResetPwdPresenter> membersInjector, Provider<RetrofitHelper> mRetrofitHelperProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert mRetrofitHelperProvider != null;
        this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    }

    @Override
    public ResetPwdPresenter get() {
        ResetPwdPresenter instance = new ResetPwdPresenter(mRetrofitHelperProvider.get());
        // Order matters: the presenter must exist before members can be injected, and the object
        // returned is the one just injected.
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Holds references only; no presenter exists until get is called.
     */
    public static Factory<ResetPwdPresenter> create(MembersInjector<ResetPwdPresenter> membersInjector, Provider<RetrofitHelper> mRetrofitHelperProvider) {
        return new ResetPwdPresenter_Factory(membersInjector, mRetrofitHelperProvider);
    }
}
