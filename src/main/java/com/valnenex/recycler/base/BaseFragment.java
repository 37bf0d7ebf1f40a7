/*
 * Base for fragments driven by a presenter. onCreateView inflates the layout from getLayoutId, and
 * onViewCreated runs initInject, attaches the fragment to the presenter when one was injected,
 * then calls initEventAndData. Because these steps run in onViewCreated, the fragment's view
 * already exists when data setup starts. If nothing is injected, mPresenter stays null and
 * attaching is skipped.
 */
package com.valnenex.recycler.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valnenex.recycler.App.App;
import com.valnenex.recycler.di.component.DaggerFragmentComponent;
import com.valnenex.recycler.di.component.FragmentComponent;
import com.valnenex.recycler.di.module.FragmentModule;

import javax.inject.Inject;

/**
 * 功能：Fragment基类：加载布局，子类绑定控件后再注入、关联Presenter并初始化数据
 */
public abstract class BaseFragment<T extends BasePresenter> extends Fragment implements BaseView {

    @Inject
    protected T mPresenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // false because the fragment manager adds the returned view to the container itself;
        // attaching it here as well would add it twice.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initEventAndData();
    }

    /**
     * Each call builds a new component tied to this fragment and to the shared app component.
     */
    protected FragmentComponent getFragmentComponent() {
        return DaggerFragmentComponent.builder()
                .appComponent(App.getInstance().getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
    }

    protected abstract void initInject();

    protected abstract int getLayoutId();

    public abstract void initEventAndData();
}
