/*
 * Pairs a presenter that requests an SMS code and resets a password with a view that has separate
 * success and failure callbacks for setting and for sending.
 */
package com.valnenex.recycler.presenter.constract;

import com.valnenex.recycler.base.BasePresenter;
import com.valnenex.recycler.base.BaseView;

public interface ChangePwdConstract {

        interface Ui extends BaseView{
                void setSuccess();
                void setFail();

                //发送验证码成功或失败
                void sendSuccess();
                void sendFail();
        }

        interface Presenter extends BasePresenter<Ui>{
            void getSmsCode(String phoneNum);
            /**
             * phone, smsCode and pwd are all Strings and must be passed in this order.
             */
            void resetPwd(String phone, String smsCode, String pwd);
        }
}
