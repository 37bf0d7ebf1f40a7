/*
 * Presenter for PhotoConstract.Ui whose only state is the RetrofitHelper received via Dagger
 * constructor injection; it defines no requests of its own.
 */
package com.valnenex.recycler.presenter.activityP;

import com.valnenex.recycler.base.RxPresenter;
import com.valnenex.recycler.http.RetrofitHelper;
import com.valnenex.recycler.presenter.constract.PhotoConstract;

import javax.inject.Inject;

public class PhotoPresenter extends RxPresenter<PhotoConstract.Ui> implements PhotoConstract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public PhotoPresenter(RetrofitHelper retrofitHelper){
        mRetrofitHelper = retrofitHelper;
    }
}
