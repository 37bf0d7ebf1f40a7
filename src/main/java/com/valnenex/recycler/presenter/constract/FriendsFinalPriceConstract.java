package com.valnenex.recycler.presenter.constract;

import com.valnenex.recycler.base.BasePresenter;
import com.valnenex.recycler.base.BaseView;

public interface FriendsFinalPriceConstract {
    interface Ui extends BaseView {
        /**
         * Report data arrives as one String, unlike the message and report pair in
         * FinalPriceConstract.
         */
        void showReportData(String data);
        void showLoginView();
    }

    interface Presenter extends BasePresenter<Ui> {
        void getAssessmentReprot(String uid, String token, String orderId);
    }
}
