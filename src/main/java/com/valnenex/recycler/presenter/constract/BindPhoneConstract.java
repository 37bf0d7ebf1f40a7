/*
 * Pairs a presenter that requests an SMS code and binds a phone with a view that gets a login
 * result bean on success, a failure call, or code send outcomes.
 */
package com.valnenex.recycler.presenter.constract;

import com.valnenex.recycler.base.BasePresenter;
import com.valnenex.recycler.base.BaseView;
import com.valnenex.recycler.http.bean.LoginInfo;

public interface BindPhoneConstract {

        interface Ui extends BaseView{
                void showBindSuccess(LoginInfo.ResultBean result);
                void showBindFail();

                //发送验证码成功或失败
                void sendSuccess();
                void sendFail();
        }

        interface Presenter extends BasePresenter<Ui>{
            void getSmsCode(String phone);
            /**
             * type is the only int parameter; the other seven are Strings in this fixed order, so
             * swapped Strings still compile.
             */
            void bindPhone(String openId, String nickname, String image, String gender, int type, String phoneNumber, String iscode, String recommendCode);
        }
}
