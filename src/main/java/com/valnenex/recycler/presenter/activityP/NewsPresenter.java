/*
 * Loads the news article list for the news view. getAllNewsData() delegates to a RetrofitHelper
 * request whose reply is already typed as ArticleNewsInfo, and a 200 code passes its result list
 * to showNewsList.
 */
package com.valnenex.recycler.presenter.activityP;

import com.valnenex.recycler.base.RxPresenter;
import com.valnenex.recycler.http.RetrofitHelper;
import com.valnenex.recycler.http.bean.ArticleNewsInfo;
import com.valnenex.recycler.presenter.constract.NewsConstract;
import com.valnenex.recycler.utils.RxUtil;

import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

public class NewsPresenter extends RxPresenter<NewsConstract.Ui> implements NewsConstract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public NewsPresenter(RetrofitHelper retrofitHelper) {
        this.mRetrofitHelper = retrofitHelper;
    }

    public void getAllNewsData() {
        getAllNewsList();
    }

    private void getAllNewsList() {
        mRetrofitHelper.getAllNewsList()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<ArticleNewsInfo>() {
                    @Override
                    public void call(ArticleNewsInfo articleNewsInfo) {
                        int code = articleNewsInfo.getCode();
                        // Any code other than 200 makes no view call, so the view keeps whatever
                        // list it already had.
                        if (code== 200){
                            List<ArticleNewsInfo.ResultBean> articleNewsList=articleNewsInfo.getResult();
                            mView.showNewsList(articleNewsList);
                        }
                    }
                }, new Action1<Throwable>() {
                    // Request errors end here; the view receives no failure callback.
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }
}
