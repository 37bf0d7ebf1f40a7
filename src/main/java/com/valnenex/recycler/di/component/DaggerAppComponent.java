/*
 * Supplies the app-wide objects. The Builder requires an AppModule, the constructor wires one
 * provider per module method, and each getter reads its provider. Both providers are wrapped in
 * ScopedProvider, so the App and the RetrofitHelper are made once per component and the same
 * objects come back on every later call. App keeps a single component, so these objects are shared
 * across the program.
 */
package com.valnenex.recycler.di.component;

import com.valnenex.recycler.App.App;
import com.valnenex.recycler.di.module.AppModule;
import com.valnenex.recycler.di.module.AppModule_ProvideApplicationContextFactory;
import com.valnenex.recycler.di.module.AppModule_ProvideRetrofitHelperFactory;
import com.valnenex.recycler.http.RetrofitHelper;

import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<App> provideApplicationContextProvider;

  private Provider<RetrofitHelper> provideRetrofitHelperProvider;

  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // ScopedProvider calls the module method on the first get only and caches the result for all
    // later calls.
    this.provideApplicationContextProvider =
        ScopedProvider.create(AppModule_ProvideApplicationContextFactory.create(builder.appModule));
    this.provideRetrofitHelperProvider =
        ScopedProvider.create(AppModule_ProvideRetrofitHelperFactory.create(builder.appModule));
  }

  @Override
  public App getContext() {
    return provideApplicationContextProvider.get();
  }

  @Override
  public RetrofitHelper retrofitHelper() {
    return provideRetrofitHelperProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {}

    public AppComponent build() {
      // build fails at once without a module, since both providers read it.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      if (appModule == null) {
        throw new NullPointerException("appModule");
      }
      this.appModule = appModule;
      return this;
    }
  }
}
