/*
 * Holds the RetrofitHelper that Dagger passes to its injected constructor. The class declares no
 * methods of its own, so any behaviour it has comes from RxPresenter.
 */
package com.valnenex.recycler.presenter.activityP;

import com.valnenex.recycler.base.RxPresenter;
import com.valnenex.recycler.http.RetrofitHelper;
import com.valnenex.recycler.presenter.constract.ServiceWordsConstract;

import javax.inject.Inject;

public class ServiceWordsPresenter extends RxPresenter<ServiceWordsConstract.Ui> implements ServiceWordsConstract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public ServiceWordsPresenter(RetrofitHelper retrofitHelper) {
        this.mRetrofitHelper = retrofitHelper;

    }

}
