/*
 * Provides ChangePhonePresenter to Dagger. get() builds one around the RetrofitHelper from the
 * provider, applies the members injector to it and returns it. Every get() call produces a
 * distinct presenter, with no caching here.
 */
package com.valnenex.recycler.presenter.activityP;

import com.valnenex.recycler.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePhonePresenter_Factory implements Factory<ChangePhonePresenter> {
    private final MembersInjector<ChangePhonePresenter> membersInjector;
    private final Provider<RetrofitHelper> mRetrofitHelperProvider;

    public ChangePhonePresenter_Factory(MembersInjector<ChangePhonePresenter> membersInjector, Provider<RetrofitHelper> mRetrofitHelperProvider) {
        // Active only when assertions are enabled. Without them a null argument is accepted and
        // fails once get() dereferences it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert mRetrofitHelperProvider != null;
        this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    }

    @Override
    public ChangePhonePresenter get() {
        ChangePhonePresenter instance = new ChangePhonePresenter(this.mRetrofitHelperProvider.get());
        // Runs after the constructor, so injected members find mRetrofitHelper already assigned.
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<ChangePhonePresenter> create(MembersInjector<ChangePhonePresenter> membersInjector, Provider<RetrofitHelper> mRetrofitHelperProvider) {
        return new ChangePhonePresenter_Factory(membersInjector, mRetrofitHelperProvider);
    }
}
