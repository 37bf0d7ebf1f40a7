/*
 * The App is the object given at construction, and a RetrofitHelper is made on request; the
 * component caches each result, so each method runs at most once per component.
 */
package com.valnenex.recycler.di.module;

import com.valnenex.recycler.App.App;
import com.valnenex.recycler.di.ContextLife;
import com.valnenex.recycler.http.RetrofitHelper;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * Describ: 提供全局单例：App 和 RetrofitHelper
 */
@Module
public class AppModule {
    private final App application;

    public AppModule(App application) {
        this.application = application;
    }

    @Provides
    @Singleton
    @ContextLife("Application")
    App provideApplicationContext() {
        return application;
    }

    @Provides
    @Singleton
    RetrofitHelper provideRetrofitHelper() {
        // A new helper on each call; sharing comes only from the component's caching.
        return new RetrofitHelper();
    }
}
