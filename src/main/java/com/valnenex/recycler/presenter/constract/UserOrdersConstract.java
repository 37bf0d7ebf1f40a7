/*
 * Pairs a view that gets the order list as one String, or a login prompt, with a presenter that
 * adds no methods.
 */
package com.valnenex.recycler.presenter.constract;

import com.valnenex.recycler.base.BasePresenter;
import com.valnenex.recycler.base.BaseView;

public interface UserOrdersConstract {

    interface Ui extends BaseView{
        void showOrderList(String orderList);
        void showLoginView();
    }

    interface Presenter extends BasePresenter<Ui>{

    }
}
