/*
 * Offers the Activity given to the constructor as an injectable Activity within the activity
 * scope.
 */
package com.valnenex.recycler.di.module;

import android.app.Activity;

import com.valnenex.recycler.di.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Describ: Activity的Module，提供所在的Activity
 */
@Module
public class ActivityModule {
    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    @ActivityScope
    public Activity provideActivity() {
        // Returns the stored reference unchanged; a null activity makes the provider throw.
        return activity;
    }
}
