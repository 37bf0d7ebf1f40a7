/*
 * Pairs a presenter that fetches assessment data by phone type with a view that receives the
 * results as a list of result beans.
 */
package com.valnenex.recycler.presenter.constract;

import com.valnenex.recycler.base.BasePresenter;
import com.valnenex.recycler.base.BaseView;
import com.valnenex.recycler.http.bean.AssessmentInfo;

import java.util.List;

public interface AssessMentConstract {

    interface Ui extends BaseView{
        void showAssessMentList(List<AssessmentInfo.ResultBean> infos);
    }

    interface Presenter extends BasePresenter<Ui>{
        /**
         * phoneType is passed as a String, and the signature sets no format for it.
         */
        void getAssessMentInfo(String phoneType);
    }

}
