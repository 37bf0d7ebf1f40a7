/*
 * Pairs a presenter that fetches a report and cancels, confirms or recovers an order with the
 * matching view callbacks. Each request takes uid, token and orderId as Strings.
 */
package com.valnenex.recycler.presenter.constract;

import com.valnenex.recycler.base.BasePresenter;
import com.valnenex.recycler.base.BaseView;

public interface FinalPriceConstract {
    interface Ui extends BaseView {
        /**
         * The server message and the report text arrive as two Strings, in that order.
         */
        void showReportData(String message,String result);
        void showLoginView();
        /**
         * Cancel, confirm and recover each get their own success callback with no arguments, and
         * the Ui declares no failure callback for them.
         */
        void cancleSuccess();
        void confirmSuccess();
        void recoverSuccess();
    }

    interface Presenter extends BasePresenter<Ui> {
        void getAssessmentReprot(String uid, String token, String orderId);
        void cancleOrder(String uid, String token, String orderId);
        void confirmOrder(String uid, String token, String orderId);
        void recoverOrder(String uid, String token, String orderId);
    }
}
