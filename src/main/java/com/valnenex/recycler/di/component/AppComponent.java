/*
 * Root Singleton component built from AppModule; its two provision methods are the only bindings
 * that dependent components such as ActivityComponent can reach.
 */
package com.valnenex.recycler.di.component;

import com.valnenex.recycler.App.App;
import com.valnenex.recycler.di.ContextLife;
import com.valnenex.recycler.di.module.AppModule;
import com.valnenex.recycler.http.RetrofitHelper;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Describ: 总的Component，其子Component建议都依赖此Component
 * 提供了一些全局使用的单例实例对象 {@link App},{@link RetrofitHelper}
 */

@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {
    @ContextLife("Application")
    App getContext();  // 提供App的Context

    RetrofitHelper retrofitHelper();  // 网络请求相关

}
