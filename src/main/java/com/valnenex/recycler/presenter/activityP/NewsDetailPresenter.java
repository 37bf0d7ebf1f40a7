/*
 * Connects the news-detail contract to RxPresenter and stores the RetrofitHelper supplied through
 * its injected constructor.
 */
package com.valnenex.recycler.presenter.activityP;

import com.valnenex.recycler.base.RxPresenter;
import com.valnenex.recycler.http.RetrofitHelper;
import com.valnenex.recycler.presenter.constract.NewsDetailConstract;

import javax.inject.Inject;

public class NewsDetailPresenter extends RxPresenter<NewsDetailConstract.Ui> implements NewsDetailConstract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public NewsDetailPresenter(RetrofitHelper retrofitHelper) {
        mRetrofitHelper=retrofitHelper;
    }
}
