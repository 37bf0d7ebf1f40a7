/*
 * Dagger factory for ServiceWordsPresenter: get() pulls a RetrofitHelper from the provider, passes
 * it to the presenter's constructor, then lets the members injector fill any injected fields of
 * the new object.
 */
package com.valnenex.recycler.presenter.activityP;

import com.valnenex.recycler.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceWordsPresenter_Factory implements Factory<ServiceWordsPresenter> {
  private final MembersInjector<ServiceWordsPresenter> membersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public ServiceWordsPresenter_Factory(
      MembersInjector<ServiceWordsPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These checks run only with assertions enabled; otherwise a null provider or injector is
    // noticed only when get() uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public ServiceWordsPresenter get() {
    ServiceWordsPresenter instance = new ServiceWordsPresenter(mRetrofitHelperProvider.get());
    // Member injection must follow construction because it works on an existing instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ServiceWordsPresenter> create(
      MembersInjector<ServiceWordsPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new ServiceWordsPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
