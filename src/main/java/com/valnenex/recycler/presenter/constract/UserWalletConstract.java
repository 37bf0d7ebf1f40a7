/*
 * Pairs a wallet view with a presenter that adds no methods. The view gets wallet info as a bean,
 * an apply message, a bind success with a bean, or a login prompt.
 */
package com.valnenex.recycler.presenter.constract;

import com.valnenex.recycler.base.BasePresenter;
import com.valnenex.recycler.base.BaseView;
import com.valnenex.recycler.http.bean.WalletInfo;

public interface UserWalletConstract {

    interface Ui extends BaseView{
        void showWalletInfo(WalletInfo.ResultBean bean);
        void showLoginView();
        void applySuccess(String msg);
        void bindSuccess(WalletInfo.ResultBean bean);
    }

    interface Presenter extends BasePresenter<Ui>{

    }
}
