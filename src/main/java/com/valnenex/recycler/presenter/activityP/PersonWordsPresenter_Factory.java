/*
 * Supplies PersonWordsPresenter instances to Dagger by pairing constructor injection from a
 * RetrofitHelper provider with member injection through a MembersInjector; create is the static
 * entry that wires both in.
 */
package com.valnenex.recycler.presenter.activityP;

import com.valnenex.recycler.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonWordsPresenter_Factory implements Factory<PersonWordsPresenter> {
    private final MembersInjector<PersonWordsPresenter> membersInjector;
    private final Provider<RetrofitHelper> mRetrofitHelperProvider;

    public PersonWordsPresenter_Factory(MembersInjector<PersonWordsPresenter> membersInjector, Provider<RetrofitHelper> mRetrofitHelperProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert mRetrofitHelperProvider != null;
        this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    }

    @Override
    public PersonWordsPresenter get() {
        // A fresh presenter is built per call, and the provider is asked for a RetrofitHelper each
        // time, so whether that helper is shared depends on how the provider is bound.
        PersonWordsPresenter instance = new PersonWordsPresenter(mRetrofitHelperProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<PersonWordsPresenter> create(MembersInjector<PersonWordsPresenter> membersInjector, Provider<RetrofitHelper> mRetrofitHelperProvider) {
        return new PersonWordsPresenter_Factory(membersInjector, mRetrofitHelperProvider);
    }
}
