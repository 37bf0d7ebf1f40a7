/*
 * Pairs a view that gets the voucher list as a String, a login prompt or a choose success with a
 * presenter that adds no methods.
 */
package com.valnenex.recycler.presenter.constract;

import com.valnenex.recycler.base.BasePresenter;
import com.valnenex.recycler.base.BaseView;

public interface VouchersInfoConstract {
    interface Ui extends BaseView{
        void showVouchersList(String vouchers);
        void showLoginView();
        void chooseSuccess();
    }

    interface Presenter extends BasePresenter<Ui>{

    }
}
