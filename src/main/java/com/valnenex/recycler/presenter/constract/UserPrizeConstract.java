/*
 * Pairs a view that gets the prize list as one String, or a login prompt, with a presenter that
 * adds no methods.
 */
package com.valnenex.recycler.presenter.constract;

import com.valnenex.recycler.base.BasePresenter;
import com.valnenex.recycler.base.BaseView;

public interface UserPrizeConstract {

    interface Ui extends BaseView{
        void showPrizeList(String prizeList);
        void showLoginView();
    }

    interface Presenter extends BasePresenter<Ui>{

    }
}
