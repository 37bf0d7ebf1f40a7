/*
 * Produces RegistPresenter instances: get obtains a RetrofitHelper from the provider, passes it to
 * the constructor, runs member injection on the result and returns it; create builds the factory
 * from those two dependencies.
 */
package com.valnenex.recycler.presenter.activityP;

import com.valnenex.recycler.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistPresenter_Factory implements Factory<RegistPresenter> {
    private final MembersInjector<RegistPresenter> membersInjector;
    private final Provider<RetrofitHelper> mRetrofitHelperProvider;

    public RegistPresenter_Factory(MembersInjector<RegistPresenter> membersInjector, Provider<RetrofitHelper> mRetrofitHelperProvider) {
        // These assertions are evaluated only when enabled at run time.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert mRetrofitHelperProvider != null;
        this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    }

    @Override
    public RegistPresenter get() {
        // Nothing is cached, so two get calls give two distinct presenters.
        RegistPresenter instance = new RegistPresenter(mRetrofitHelperProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<RegistPresenter> create(MembersInjector<RegistPresenter> membersInjector, Provider<RetrofitHelper> mRetrofitHelperProvider) {
        return new RegistPresenter_Factory(membersInjector, mRetrofitHelperProvider);
    }
}
