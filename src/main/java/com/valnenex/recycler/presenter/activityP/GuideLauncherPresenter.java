/*
 * Stores the injected RetrofitHelper for the guide launcher view but issues no requests. Its only
 * member besides the field is the constructor.
 */
package com.valnenex.recycler.presenter.activityP;

import com.valnenex.recycler.base.RxPresenter;
import com.valnenex.recycler.http.RetrofitHelper;
import com.valnenex.recycler.presenter.constract.GuideLauncherConstract;

import javax.inject.Inject;

public class GuideLauncherPresenter extends RxPresenter<GuideLauncherConstract.Ui> implements GuideLauncherConstract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public GuideLauncherPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

}
