/*
 * Pairs a view that gets post info as a String or a login prompt with a presenter that adds no
 * methods.
 */
package com.valnenex.recycler.presenter.constract;

import com.valnenex.recycler.base.BasePresenter;
import com.valnenex.recycler.base.BaseView;

public interface PostDetailConstract {
    interface Ui extends BaseView {
        void showPostInfo(String data);

        void showLoginView();
    }

    interface Presenter extends BasePresenter<Ui> {

    }
}
