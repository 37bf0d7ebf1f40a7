/*
 * Pairs a view that gets address info as a String, a login prompt or a delete success with a
 * presenter that adds no methods.
 */
package com.valnenex.recycler.presenter.constract;

import com.valnenex.recycler.base.BasePresenter;
import com.valnenex.recycler.base.BaseView;

public interface UserAddressConstract {

    interface Ui extends BaseView{
        void showAddress(String addressInfo);
        void showLoginView();
        void deleteSuccess();
    }

    interface Presenter extends BasePresenter<Ui>{

    }
}
