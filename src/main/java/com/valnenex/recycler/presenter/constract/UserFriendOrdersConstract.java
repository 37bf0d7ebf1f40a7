/*
 * Pairs a view that gets a list of friends order result beans, or a login prompt, with a presenter
 * that adds no methods.
 */
package com.valnenex.recycler.presenter.constract;

import com.valnenex.recycler.base.BasePresenter;
import com.valnenex.recycler.base.BaseView;
import com.valnenex.recycler.http.bean.FriendsOrdersInfo;

import java.util.List;

public interface UserFriendOrdersConstract {

    interface Ui extends BaseView{
        void showLoginView();
        void showFriendsOrderList(List<FriendsOrdersInfo.ResultBean> orderList);
    }

    interface Presenter extends BasePresenter<Ui>{

    }
}
