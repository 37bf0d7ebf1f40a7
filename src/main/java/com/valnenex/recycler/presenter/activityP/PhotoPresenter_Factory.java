/*
 * Creates PhotoPresenter objects on demand: get builds one from the RetrofitHelper provider and
 * then applies member injection, and the static create returns a factory holding both
 * dependencies.
 */
package com.valnenex.recycler.presenter.activityP;

import com.valnenex.recycler.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoPresenter_Factory implements Factory<PhotoPresenter> {
    private final MembersInjector<PhotoPresenter> membersInjector;
    private final Provider<RetrofitHelper> mRetrofitHelperProvider;

    public PhotoPresenter_Factory(MembersInjector<PhotoPresenter> membersInjector, Provider<RetrofitHelper> mRetrofitHelperProvider) {
        // These asserts check for null only when the JVM runs with assertions enabled; otherwise
        // the fields simply take the given values.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert mRetrofitHelperProvider != null;
        this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    }

    @Override
    public PhotoPresenter get() {
        PhotoPresenter instance = new PhotoPresenter(mRetrofitHelperProvider.get());
        // Member injection must come after construction because it works on an existing instance.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<PhotoPresenter> create(MembersInjector<PhotoPresenter> membersInjector, Provider<RetrofitHelper> mRetrofitHelperProvider) {
        return new PhotoPresenter_Factory(membersInjector, mRetrofitHelperProvider);
    }
}
