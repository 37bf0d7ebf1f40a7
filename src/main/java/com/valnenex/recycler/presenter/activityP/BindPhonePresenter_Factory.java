/*
 * Makes BindPhonePresenter instances for Dagger. get() hands the RetrofitHelper from its provider
 * to the constructor and then runs the members injector on the result. A new presenter is created
 * on every get() call.
 */
package com.valnenex.recycler.presenter.activityP;

import com.valnenex.recycler.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindPhonePresenter_Factory implements Factory<BindPhonePresenter> {
    private final MembersInjector<BindPhonePresenter> membersInjector;
    private final Provider<RetrofitHelper> mRetrofitHelperProvider;

    public BindPhonePresenter_Factory(MembersInjector<BindPhonePresenter> membersInjector, Provider<RetrofitHelper> mRetrofitHelperProvider) {
        // Only enforced when the JVM runs with assertions on. Otherwise a null is stored and
        // breaks get() later.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert mRetrofitHelperProvider != null;
        this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    }

    @Override
    public BindPhonePresenter get() {
        BindPhonePresenter instance = new BindPhonePresenter(this.mRetrofitHelperProvider.get());
        // Injection comes after construction, so mRetrofitHelper is set before any injected
        // member.
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<BindPhonePresenter> create(MembersInjector<BindPhonePresenter> membersInjector, Provider<RetrofitHelper> mRetrofitHelperProvider) {
        return new BindPhonePresenter_Factory(membersInjector, mRetrofitHelperProvider);
    }
}
