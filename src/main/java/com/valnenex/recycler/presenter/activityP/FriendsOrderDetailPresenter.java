/*
 * Holds the injected RetrofitHelper for the friends order detail view. It defines no requests and
 * no methods beyond its constructor, so it adds nothing to RxPresenter's behavior.
 */
package com.valnenex.recycler.presenter.activityP;

import com.valnenex.recycler.base.RxPresenter;
import com.valnenex.recycler.http.RetrofitHelper;
import com.valnenex.recycler.presenter.constract.FriendsOrderDetailConstract;

import javax.inject.Inject;

public class FriendsOrderDetailPresenter extends RxPresenter<FriendsOrderDetailConstract.Ui> implements FriendsOrderDetailConstract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public FriendsOrderDetailPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

}
