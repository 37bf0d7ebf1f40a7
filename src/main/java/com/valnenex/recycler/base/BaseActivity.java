/*
 * Base for screens driven by a presenter. onCreate sets the layout from getLayout, binds views,
 * lets the subclass inject, attaches the screen to the injected presenter and only then calls
 * initEventAndData. Subclasses fill mPresenter in initInject through getActivityComponent; if they
 * inject nothing, mPresenter stays null and attaching is skipped.
 */
package com.valnenex.recycler.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.valnenex.recycler.App.App;
import com.valnenex.recycler.di.component.ActivityComponent;
import com.valnenex.recycler.di.component.DaggerActivityComponent;
import com.valnenex.recycler.di.module.ActivityModule;

import javax.inject.Inject;

import butterknife.ButterKnife;

/**
 * 功能：Activity基类：设置布局、绑定控件、注入并关联Presenter，再初始化数据
 */
public abstract class BaseActivity<T extends BasePresenter> extends AppCompatActivity implements BaseView {

    @Inject
    protected T mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        ButterKnife.bind(this);
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initEventAndData();
    }

    /**
     * Builds a new component on each call, linked to the one shared app component.
     */
    protected ActivityComponent getActivityComponent() {
        return DaggerActivityComponent.builder()
                .appComponent(App.getInstance().getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
    }

    protected abstract int getLayout();

    protected abstract void initInject();

    protected abstract void initEventAndData();
}
