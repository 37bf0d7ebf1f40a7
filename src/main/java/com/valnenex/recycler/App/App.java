/*
 * Keeps a static handle to the one Application object, builds the app-wide dependency component
 * from it on demand, and tracks live activities through lifecycle callbacks so that exitApp can
 * finish them. The handle is set in onCreate, so getInstance returns null before the framework has
 * created the Application. The callbacks registered in onCreate fill the activity list on create
 * and empty it on destroy.
 */
package com.valnenex.recycler.App;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.valnenex.recycler.di.component.AppComponent;
import com.valnenex.recycler.di.component.DaggerAppComponent;
import com.valnenex.recycler.di.module.AppModule;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能：Application，持有全局的AppComponent，并记录打开的Activity以便退出程序
 */
public class App extends Application {

    /**
     * Null until onCreate runs.
     */
    private static App instance;
    private AppComponent appComponent;
    /**
     * Activities created and not yet destroyed, in creation order; only the callbacks below add to
     * it or remove from it.
     */
    private final List<Activity> activities = new ArrayList<>();

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
    }

    public AppComponent getAppComponent() {
        // Built on first use and then kept, so every later call returns the same component and
        // shares its cached App and RetrofitHelper.
        if (appComponent == null) {
            appComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
        }
        return appComponent;
    }

    //拍照头像的保存路径
    public String getImgPath() {
        // Every call returns the same path in the cache directory, so each new head photo lands on
        // the previous file.
        return new File(getCacheDir(), "head_photo.jpg").getAbsolutePath();
    }

    //退出程序：关闭所有Activity
    public void exitApp() {
        // Loops over a copy, so removals made by onActivityDestroyed never touch the list being
        // iterated.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
