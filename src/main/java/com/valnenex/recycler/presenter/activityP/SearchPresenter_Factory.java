/*
 * Builds SearchPresenter instances: a RetrofitHelper from the provider goes into the constructor,
 * member injection follows on the new object, and the static create bundles the injector and
 * provider into a factory.
 */
package com.valnenex.recycler.presenter.activityP;

import com.valnenex.recycler.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
    private final MembersInjector<SearchPresenter> membersInjector;
    private final Provider<RetrofitHelper> mRetrofitHelperProvider;

    public SearchPresenter_Factory(MembersInjector<SearchPresenter> membersInjector, Provider<RetrofitHelper> mRetrofitHelperProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert mRetrofitHelperProvider != null;
        this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    }

    @Override
    public SearchPresenter get() {
        // The provider is asked on each call, so which helper instance is used depends on the
        // provider's binding, not on this factory.
        SearchPresenter instance = new SearchPresenter(mRetrofitHelperProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<SearchPresenter> create(MembersInjector<SearchPresenter> membersInjector, Provider<RetrofitHelper> mRetrofitHelperProvider) {
        return new SearchPresenter_Factory(membersInjector, mRetrofitHelperProvider);
    }
}
