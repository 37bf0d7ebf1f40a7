/*
 * Pairs a registration view with a presenter that adds no methods. The view gets a login result
 * bean, a failure message, or code send outcomes.
 */
package com.valnenex.recycler.presenter.constract;

import com.valnenex.recycler.base.BasePresenter;
import com.valnenex.recycler.base.BaseView;
import com.valnenex.recycler.http.bean.LoginInfo;

public interface RegistConstract {
    interface Ui extends BaseView{
        void registSuccess(LoginInfo.ResultBean info);
        void registFail(String msg);

        //发送验证码成功或失败
        void sendSuccess();
        void sendFail();
    }

    interface Presenter extends BasePresenter<Ui>{

    }
}
