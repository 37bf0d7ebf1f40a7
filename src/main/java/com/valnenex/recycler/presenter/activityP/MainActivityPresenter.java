/*
 * Binds the main view's presenter contract to RxPresenter and keeps the RetrofitHelper that Dagger
 * passes to its constructor.
 */
package com.valnenex.recycler.presenter.activityP;

import com.valnenex.recycler.base.RxPresenter;
import com.valnenex.recycler.http.RetrofitHelper;
import com.valnenex.recycler.presenter.constract.MainConstract;

import javax.inject.Inject;

public class MainActivityPresenter extends RxPresenter<MainConstract.Ui> implements MainConstract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public MainActivityPresenter(RetrofitHelper retrofitHelper) {
        mRetrofitHelper = retrofitHelper;
    }
}
