/*
 * Pairs a view that receives a list of article news result beans with a presenter that adds no
 * methods.
 */
package com.valnenex.recycler.presenter.constract;

import com.valnenex.recycler.base.BasePresenter;
import com.valnenex.recycler.base.BaseView;
import com.valnenex.recycler.http.bean.ArticleNewsInfo;

import java.util.List;

public interface NewsConstract {
    interface Ui extends BaseView {
        void showNewsList(List<ArticleNewsInfo.ResultBean> info);
    }

    interface Presenter extends BasePresenter<Ui>{

    }
}
