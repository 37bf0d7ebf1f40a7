/*
 * Pairs a view and presenter that add nothing to BaseView and BasePresenter<Ui>.
 */
package com.valnenex.recycler.presenter.constract;

import com.valnenex.recycler.base.BasePresenter;
import com.valnenex.recycler.base.BaseView;

public interface GuideLauncherConstract {

    interface Ui extends BaseView{

    }

    interface Presenter extends BasePresenter<Ui>{

    }
}
