/*
 * The Activity is read from the fragment when it is provided, not when the module is made, so a
 * fragment that is not attached yields null and the factory throws.
 */
package com.valnenex.recycler.di.module;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.valnenex.recycler.di.FragmentScope;

import dagger.Module;
import dagger.Provides;

/**
 * Describ: Fragment的Module，提供所在的Activity
 */
@Module
public class FragmentModule {
    private final Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    @FragmentScope
    public Activity provideActivity() {
        return fragment.getActivity();
    }
}
