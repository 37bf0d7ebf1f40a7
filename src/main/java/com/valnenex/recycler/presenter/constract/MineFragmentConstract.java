/*
 * Pairs a presenter that fetches user info and a number, both by id and token, with a view that
 * gets a String, an int or a login prompt.
 */
package com.valnenex.recycler.presenter.constract;

import com.valnenex.recycler.base.BasePresenter;
import com.valnenex.recycler.base.BaseView;

public interface MineFragmentConstract {
    interface Ui extends BaseView {
        void showUserInfo(String userInfo);
        void showNumberInfo(int number);
        void showLoginView();
    }

    interface Presenter extends BasePresenter<Ui>{
        void getUserInfo(String id, String token);
        void getNumber(String id, String token);
    }
}
