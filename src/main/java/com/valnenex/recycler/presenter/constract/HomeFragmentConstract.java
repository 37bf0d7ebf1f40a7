/*
 * Pairs a presenter for the home fragment with its view. The presenter has five fetch methods and
 * the view has five display callbacks. Four callbacks take lists, and the limit activity callback
 * takes one result bean.
 */
package com.valnenex.recycler.presenter.constract;

import com.valnenex.recycler.base.BasePresenter;
import com.valnenex.recycler.base.BaseView;
import com.valnenex.recycler.http.bean.CooperationInfo;
import com.valnenex.recycler.http.bean.HomeArticleNewsInfo;
import com.valnenex.recycler.http.bean.HomeBannerInfo;
import com.valnenex.recycler.http.bean.HomeNewsInfo;
import com.valnenex.recycler.http.bean.LimitActiviceInfo;

import java.util.List;

public interface HomeFragmentConstract {
    interface Ui extends BaseView{
        void showBannerList(List<HomeBannerInfo.ResultBean> infos);
        void showNewsList(List<HomeNewsInfo.ResultBean> infos);
        /**
         * Unlike the other four callbacks, this one takes a single bean rather than a list.
         */
        void showLimitActivice(LimitActiviceInfo.ResultBean info);
        void showCooperationPic(List<CooperationInfo.ResultBean> result);
        void showArticleNewsData(List<HomeArticleNewsInfo.ResultBean> infos);
    }

    interface Presenter extends BasePresenter<Ui>{
        void getBannerList();
        void getNewsList();
        void getArticleNewsData();
        /**
         * getProcess has the same signature as in GuideConstract, and its result type matches
         * showCooperationPic's list of CooperationInfo result beans.
         */
        void getProcess(String type);
        void getLimitActivityData();
    }
}
