/*
 * Pairs a presenter that requests an SMS code and changes a phone number with a view that reports
 * send and change outcomes through separate callbacks.
 */
package com.valnenex.recycler.presenter.constract;

import com.valnenex.recycler.base.BasePresenter;
import com.valnenex.recycler.base.BaseView;

public interface ChangePhoneConstract {

        interface Ui extends BaseView{
                /**
                 * Success hands back a phone String, while the failure callback carries no data.
                 */
                void showChangeSuccess(String phone);
                void showChangeFail();

                //发送验证码成功或失败
                void sendSuccess();
                void sendFail();
        }

        interface Presenter extends BasePresenter<Ui>{
            void getSmsCode(String phone);
            void changePhone(String phoneNumber, String newPhone, String iscode);
        }
}
