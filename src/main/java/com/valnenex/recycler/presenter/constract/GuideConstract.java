/*
 * Pairs a presenter that fetches guide pictures by a type String with a view that gets a list of
 * cooperation result beans or a fallback call that takes no data.
 */
package com.valnenex.recycler.presenter.constract;

import com.valnenex.recycler.base.BasePresenter;
import com.valnenex.recycler.base.BaseView;
import com.valnenex.recycler.http.bean.CooperationInfo;

import java.util.List;

public interface GuideConstract {
    interface Ui extends BaseView{
        void showGuidePic(List<CooperationInfo.ResultBean> result);
        void showGuidePicOld();
    }

    interface Presenter extends BasePresenter<Ui>{
        void getProcess(String type);
    }
}
