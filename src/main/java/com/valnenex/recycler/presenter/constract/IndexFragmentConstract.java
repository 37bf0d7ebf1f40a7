/*
 * Pairs a view and presenter that declare nothing beyond BaseView and BasePresenter<Ui>.
 */
package com.valnenex.recycler.presenter.constract;

import com.valnenex.recycler.base.BasePresenter;
import com.valnenex.recycler.base.BaseView;

public interface IndexFragmentConstract {
    interface Ui extends BaseView {

    }

    interface Presenter extends BasePresenter<Ui>{

    }
}
