/*
 * Pairs a presenter that submits a question and fetches a service phone, both using id and token,
 * with a view for the phone, submit success and login prompt.
 */
package com.valnenex.recycler.presenter.constract;

import com.valnenex.recycler.base.BasePresenter;
import com.valnenex.recycler.base.BaseView;

public interface CustomerServiceConstract {

    interface Ui extends BaseView {
        void showPhoneNum(String phone);

        void submitSussess();
        void showLoginView();
    }

    interface Presenter extends BasePresenter<Ui> {
        /**
         * All six arguments are Strings in this order.
         */
        void submitQusetion(String id, String token, String name, String phone, String question, String answer);
        void getServicePhone(String id, String token);
    }
}
