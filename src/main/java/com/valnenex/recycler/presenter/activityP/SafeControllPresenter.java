/*
 * Presenter attached to SafeControllConstract.Ui that keeps the RetrofitHelper Dagger passes to
 * its constructor; no request is made in this class.
 */
package com.valnenex.recycler.presenter.activityP;

import com.valnenex.recycler.base.RxPresenter;
import com.valnenex.recycler.http.RetrofitHelper;
import com.valnenex.recycler.presenter.constract.SafeControllConstract;

import javax.inject.Inject;

public class SafeControllPresenter extends RxPresenter<SafeControllConstract.Ui> implements SafeControllConstract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public SafeControllPresenter(RetrofitHelper retrofitHelper){
        mRetrofitHelper = retrofitHelper;
    }
}
