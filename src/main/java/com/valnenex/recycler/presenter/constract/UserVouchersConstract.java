/*
 * Pairs a view that gets the voucher list as a String, a login prompt, or a use success or failure
 * with a presenter that adds no methods.
 */
package com.valnenex.recycler.presenter.constract;

import com.valnenex.recycler.base.BasePresenter;
import com.valnenex.recycler.base.BaseView;

public interface UserVouchersConstract {

    interface Ui extends BaseView{
        void showVouchersList(String vouchers);
        void showLoginView();
        void useSuccess();
        void useFail();
    }

    interface Presenter extends BasePresenter<Ui>{

    }
}
