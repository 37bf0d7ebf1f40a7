/*
 * Builds AddAddressPresenter for Dagger. get() takes a RetrofitHelper from the provider and passes
 * it to the constructor. It then runs the members injector on the new instance and returns it, so
 * each get() call makes a fresh presenter.
 */
package com.valnenex.recycler.presenter.activityP;

import com.valnenex.recycler.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddAddressPresenter_Factory implements Factory<AddAddressPresenter> {
    private final MembersInjector<AddAddressPresenter> membersInjector;
    private final Provider<RetrofitHelper> mRetrofitHelperProvider;

    public AddAddressPresenter_Factory(MembersInjector<AddAddressPresenter> membersInjector, Provider<RetrofitHelper> mRetrofitHelperProvider) {
        // These asserts run only when the JVM has assertions enabled. Otherwise a null argument is
        // stored and fails later in get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert mRetrofitHelperProvider != null;
        this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    }

    @Override
    public AddAddressPresenter get() {
        AddAddressPresenter instance = new AddAddressPresenter(this.mRetrofitHelperProvider.get());
        // Member injection runs after the constructor, so mRetrofitHelper is already set when
        // injected members arrive.
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<AddAddressPresenter> create(MembersInjector<AddAddressPresenter> membersInjector, Provider<RetrofitHelper> mRetrofitHelperProvider) {
        return new AddAddressPresenter_Factory(membersInjector, mRetrofitHelperProvider);
    }
}
