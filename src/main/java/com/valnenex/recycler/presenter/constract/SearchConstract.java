/*
 * Pairs a view that receives search info as one String with a presenter that adds no methods.
 */
package com.valnenex.recycler.presenter.constract;

import com.valnenex.recycler.base.BasePresenter;
import com.valnenex.recycler.base.BaseView;

public interface SearchConstract {
    interface Ui extends BaseView{
        void showSearchInfo(String info);
    }

    interface Presenter extends BasePresenter<Ui>{

    }
}
