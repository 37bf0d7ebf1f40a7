/*
 * Pairs a view for a lucky draw screen with a presenter that adds no methods. The view shows the
 * pan data, an integral, no integral, a position or a login prompt.
 */
package com.valnenex.recycler.presenter.constract;

import com.valnenex.recycler.base.BasePresenter;
import com.valnenex.recycler.base.BaseView;
import com.valnenex.recycler.http.bean.LuckPanInfo;

public interface LuckyGuyConstract {

    interface Ui extends BaseView{
        void showLuckyPan(LuckPanInfo.ResultBean result);
        void showIntegral(int integral);
        void showNoIntegral();
        void showLoginView();
        /**
         * pos is an int, and the contract sets no range for it.
         */
        void showLuckyPosition(int pos);
    }

    interface Presenter extends BasePresenter<Ui>{

    }
}
