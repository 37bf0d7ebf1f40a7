/*
 * Dependency graph for fragments. It depends on AppComponent for app-wide objects and adds
 * FragmentModule, which supplies the host Activity. Each inject method fills the injectable fields
 * of one fragment type; a fragment type not listed here cannot be injected through this interface.
 */
package com.valnenex.recycler.di.component;

import android.app.Activity;

import com.valnenex.recycler.di.FragmentScope;
import com.valnenex.recycler.di.module.FragmentModule;
import com.valnenex.recycler.ui.fragment.HomeFragment;
import com.valnenex.recycler.ui.fragment.IndexFragment;
import com.valnenex.recycler.ui.fragment.IndexFragment1;
import com.valnenex.recycler.ui.fragment.IndexFragmentBga;
import com.valnenex.recycler.ui.fragment.MineFragment;
import com.valnenex.recycler.ui.fragment.TypeFragment;

import dagger.Component;

/**
 * Describ: Fragment的注入Component
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {

    /**
     * Returns the Activity the fragment is attached to, taken from FragmentModule.
     */
    Activity getActivity();

    void inject(IndexFragmentBga indexFragmentBga);

    void inject(IndexFragment1 indexFragment1);

    void inject(IndexFragment indexFragment);

    void inject(HomeFragment homeFragment);

    void inject(TypeFragment typeFragment);

    void inject(MineFragment mineFragment);
}
