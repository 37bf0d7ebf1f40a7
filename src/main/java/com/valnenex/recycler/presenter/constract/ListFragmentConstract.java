package com.valnenex.recycler.presenter.constract;

import com.valnenex.recycler.base.BasePresenter;
import com.valnenex.recycler.base.BaseView;

/**
 * Ui and Presenter add nothing to BaseView and BasePresenter.
 */
public interface ListFragmentConstract {
    interface Ui extends BaseView {

    }

    interface Presenter extends BasePresenter<Ui>{

    }
}
