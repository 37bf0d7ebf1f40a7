/*
 * Pairs a user info view with a presenter that adds no methods. The view gets the info bean, the
 * changed name or sex as Strings, an upload success or a login prompt.
 */
package com.valnenex.recycler.presenter.constract;

import com.valnenex.recycler.base.BasePresenter;
import com.valnenex.recycler.base.BaseView;
import com.valnenex.recycler.http.bean.UserInfo;

public interface UserInfoConstract {
    interface Ui extends BaseView{
        void showUserInfo(UserInfo.ResultBean info);
        void showChangeNameSuccess(String userName);
        void showChangeSexSuccess(String sex);
        void showLoginView();
        void upLoadSuccess();
    }

    interface Presenter extends BasePresenter<Ui>{

    }
}
