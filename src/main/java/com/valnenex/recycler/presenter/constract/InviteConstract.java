/*
 * Pairs a view that gets a share link on success or a message on failure with a presenter that
 * adds no methods.
 */
package com.valnenex.recycler.presenter.constract;

import com.valnenex.recycler.base.BasePresenter;
import com.valnenex.recycler.base.BaseView;

public interface InviteConstract {
    interface Ui extends BaseView{
        //加载邀请码
        void loadSuccess(String shareLink);
        void loadFail(String msg);
    }

    interface Presenter extends BasePresenter<Ui>{

    }
}
