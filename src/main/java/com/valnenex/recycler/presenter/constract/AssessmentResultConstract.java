package com.valnenex.recycler.presenter.constract;

import com.valnenex.recycler.base.BasePresenter;
import com.valnenex.recycler.base.BaseView;
import com.valnenex.recycler.http.bean.AssessmentResultInfo;
import com.valnenex.recycler.http.bean.PostAddressInfo;

/**
 * The view receives parsed result beans for both the assessment and the post address, plus login
 * and success callbacks.
 */
public interface AssessmentResultConstract {
    interface Ui extends BaseView{
        void showLoginView();
        void showResult(AssessmentResultInfo.ResultBean result);
        void showSuccess();

        void showPostAddress(PostAddressInfo.ResultBean result);
    }

    interface Presenter extends BasePresenter<Ui>{

    }
}
