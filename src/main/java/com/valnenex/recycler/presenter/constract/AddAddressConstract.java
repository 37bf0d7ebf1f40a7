/*
 * Pairs the view callbacks for adding an address with the presenter that takes the request; the
 * presenter is bound to this Ui through BasePresenter.
 */
package com.valnenex.recycler.presenter.constract;

import com.valnenex.recycler.base.BasePresenter;
import com.valnenex.recycler.base.BaseView;

/**
 * Ui adds success and login callbacks, and Presenter declares addNewAddress.
 */
public interface AddAddressConstract {
    interface Ui extends BaseView {
        void addSussess();
        void showLoginView();
    }

    interface Presenter extends BasePresenter<Ui> {
        /**
         * All six parameters are Strings, so swapped arguments still compile and callers must keep
         * this order.
         */
        void addNewAddress(String uid, String token, String otherName, String otherMobile, String province, String userAddressDetail);
    }
}
