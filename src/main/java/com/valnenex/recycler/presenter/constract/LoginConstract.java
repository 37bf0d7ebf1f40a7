/*
 * Pairs a presenter that logs in with account and password with a view that gets a login result
 * bean, a failure message, or a call to go to phone binding.
 */
package com.valnenex.recycler.presenter.constract;

import com.valnenex.recycler.base.BasePresenter;
import com.valnenex.recycler.base.BaseView;
import com.valnenex.recycler.http.bean.LoginInfo;

public interface LoginConstract {
    interface Ui extends BaseView{
        /**
         * Success delivers a LoginInfo result bean, the same type BindPhoneConstract and
         * RegistConstract pass on success.
         */
        void longinSuccess(LoginInfo.ResultBean result);
        void loginFail(String msg);
        void toBindPhone();
    }

    /**
     * This Presenter declares its login method.
     */
    interface Presenter extends BasePresenter<Ui>{
        //登录
        void login(String account, String password);
    }
}
