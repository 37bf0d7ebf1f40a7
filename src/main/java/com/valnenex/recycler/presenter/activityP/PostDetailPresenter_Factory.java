/*
 * Dagger factory for PostDetailPresenter: each get call constructs a new presenter with a
 * RetrofitHelper from its provider and passes it to the members injector before returning it.
 */
package com.valnenex.recycler.presenter.activityP;

import com.valnenex.recycler.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostDetailPresenter_Factory implements Factory<PostDetailPresenter> {
    private final MembersInjector<PostDetailPresenter> membersInjector;
    private final Provider<RetrofitHelper> mRetrofitHelperProvider;

    public PostDetailPresenter_Factory(MembersInjector<PostDetailPresenter> membersInjector, Provider<RetrofitHelper> mRetrofitHelperProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert mRetrofitHelperProvider != null;
        this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    }

    @Override
    public PostDetailPresenter get() {
        PostDetailPresenter instance = new PostDetailPresenter(mRetrofitHelperProvider.get());
        // Injection into members happens only after the constructor has run, because the injector
        // needs a built object to set values on.
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static factory method; it only stores the two arguments and builds no presenter until get is
     * called.
     */
    public static Factory<PostDetailPresenter> create(MembersInjector<PostDetailPresenter> membersInjector, Provider<RetrofitHelper> mRetrofitHelperProvider) {
        return new PostDetailPresenter_Factory(membersInjector, mRetrofitHelperProvider);
    }
}
