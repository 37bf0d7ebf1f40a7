/*
 * Makes SafeControllPresenter objects for Dagger: get calls the constructor with a RetrofitHelper
 * pulled from the provider, then lets the members injector finish the object, and create returns a
 * factory around both inputs.
 */
package com.valnenex.recycler.presenter.activityP;

import com.valnenex.recycler.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SafeControllPresenter_Factory implements Factory<SafeControllPresenter> {
    private final MembersInjector<SafeControllPresenter> membersInjector;
    private final Provider<RetrofitHelper> mRetrofitHelperProvider;

    public SafeControllPresenter_Factory(MembersInjector<SafeControllPresenter> membersInjector, Provider<RetrofitHelper> mRetrofitHelperProvider) {
        // With assertions disabled, which is the JVM default, these checks are skipped and a null
        // argument is stored as is.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert mRetrofitHelperProvider != null;
        this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    }

    @Override
    public SafeControllPresenter get() {
        SafeControllPresenter instance = new SafeControllPresenter(mRetrofitHelperProvider.get());
        // Every call yields a new presenter.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<SafeControllPresenter> create(MembersInjector<SafeControllPresenter> membersInjector, Provider<RetrofitHelper> mRetrofitHelperProvider) {
        return new SafeControllPresenter_Factory(membersInjector, mRetrofitHelperProvider);
    }
}
