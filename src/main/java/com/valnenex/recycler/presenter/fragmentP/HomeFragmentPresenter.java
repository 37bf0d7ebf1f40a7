/*
 * Fetches the home screen's banners, latest news, article news, cooperation pictures and
 * limited-activity data through RetrofitHelper and hands each result to the view. Each public
 * contract method only forwards to a private method. That private method builds one request,
 * applies RxUtil's scheduler transformer and subscribes with a success action and an error action.
 * The requests are independent of one another, so callers may issue them in any order. Data
 * reaches the view only when the response code is 200, and the three list requests also need a
 * non-empty list.
 */
package com.valnenex.recycler.presenter.fragmentP;

import com.valnenex.recycler.base.RxPresenter;
import com.valnenex.recycler.http.RetrofitHelper;
import com.valnenex.recycler.http.bean.CooperationInfo;
import com.valnenex.recycler.http.bean.HomeArticleNewsInfo;
import com.valnenex.recycler.http.bean.HomeBannerInfo;
import com.valnenex.recycler.http.bean.HomeNewsInfo;
import com.valnenex.recycler.http.bean.LimitActiviceInfo;
import com.valnenex.recycler.presenter.constract.HomeFragmentConstract;
import com.valnenex.recycler.utils.RxUtil;

import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

public class HomeFragmentPresenter extends RxPresenter<HomeFragmentConstract.Ui> implements HomeFragmentConstract.Presenter {

    /**
     * The one source of data for every request method below, set once by the constructor.
     */
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public HomeFragmentPresenter(RetrofitHelper mRetrofitHelper){
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void getBannerList() {
        getHomeBannerList();
    }

    @Override
    public void getNewsList() {
        getNewsDataList();
    }

    @Override
    public void getArticleNewsData() {
        getArticleNewsDataList();
    }

    @Override
    public void getProcess(String type) {
        getProcess1(type);
    }

    @Override
    public void getLimitActivityData() {
        getLimitActivityDataInfo();
    }

    //获取限量活动数据
    private void getLimitActivityDataInfo() {
        // Each call to getLimitActivityData makes a new subscription, so calling it twice issues
        // two requests and may update the view twice.
        mRetrofitHelper.getLimitActivityDataInfo()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<LimitActiviceInfo>() {
                    @Override
                    public void call(LimitActiviceInfo limitActiviceInfo) {
                        // Only code 200 updates the view; a response with any other code is
                        // dropped without a view call.
                        if (limitActiviceInfo.getCode() == 200){
                            // The result object is passed on without a null check, unlike the
                            // three list requests further down.
                            LimitActiviceInfo.ResultBean activiceInfoResult = limitActiviceInfo.getResult();
                            mView.showLimitActivice(activiceInfoResult);
                        }

                    }
                }, new Action1<Throwable>() {
                    // Because an error action is supplied, RxJava does not throw
                    // OnErrorNotImplementedException on failure; nothing is reported to the view.
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    //获取合作厂商数据
    private void getProcess1(String type) {
        // The type string is forwarded unchanged to the request, and this presenter does not check
        // it.
        mRetrofitHelper.getProcess1(type)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<CooperationInfo>() {
                    @Override
                    public void call(CooperationInfo cooperationInfo) {
                        if (cooperationInfo.getCode() == 200){
                            List<CooperationInfo.ResultBean> result = cooperationInfo.getResult();
                            // The cooperation list goes to the view as it is, even when empty.
                            mView.showCooperationPic(result);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    //获取文章资讯数据
    private void getArticleNewsDataList() {
        mRetrofitHelper.getArticleNewsDataList()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<HomeArticleNewsInfo>() {
                    @Override
                    public void call(HomeArticleNewsInfo homeArticleNewsInfo) {
                        if (homeArticleNewsInfo.getCode() == 200){
                            List<HomeArticleNewsInfo.ResultBean> homeArticleNewsList = homeArticleNewsInfo.getResult();
                            // A null or empty list skips the view call, so the view keeps what it
                            // showed before; for example, code 200 with result [] leaves the
                            // article section unchanged.
                            if (homeArticleNewsList!= null && homeArticleNewsList.size() > 0){
                                mView.showArticleNewsData(homeArticleNewsList);
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    //获取最新资讯列表
    private void getNewsDataList() {
        mRetrofitHelper.getNewsList()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<HomeNewsInfo>() {
                    @Override
                    public void call(HomeNewsInfo homeNewsInfo) {
                        if (homeNewsInfo.getCode() == 200){
                            List<HomeNewsInfo.ResultBean> newsList = homeNewsInfo.getResult();
                            // Same guard as the article list: an empty or missing news list never
                            // reaches showNewsList.
                            if (newsList != null && newsList.size() > 0){
                                mView.showNewsList(newsList);
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    //获取首页轮播图数据
    private void getHomeBannerList() {
        mRetrofitHelper.getHomeBanner()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<HomeBannerInfo>() {
                    @Override
                    public void call(HomeBannerInfo bannerInfo) {
                        if (bannerInfo.getCode() == 200){
                            List<HomeBannerInfo.ResultBean> bannerList = bannerInfo.getResult();
                            // The banner view is only given a list with at least one entry, so it
                            // never has to handle an empty carousel from this path.
                            if (bannerList != null && bannerList.size() > 0){
                                mView.showBannerList(bannerList);
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }
}
