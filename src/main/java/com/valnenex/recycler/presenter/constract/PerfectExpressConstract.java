/*
 * Pairs a view that gets the post list and post info as raw Strings, or a login prompt, with a
 * presenter that adds no methods.
 */
package com.valnenex.recycler.presenter.constract;

import com.valnenex.recycler.base.BasePresenter;
import com.valnenex.recycler.base.BaseView;

public interface PerfectExpressConstract {

    interface Ui extends BaseView {
        void showPostList(String data);

        void showPostInfo(String data);

        void showLoginView();
    }

    interface Presenter extends BasePresenter<Ui> {

    }
}
