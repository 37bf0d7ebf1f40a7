/*
 * Declares the same view callbacks as ChangePwdConstract's Ui, but its presenter adds no methods,
 * so no request is declared here.
 */
package com.valnenex.recycler.presenter.constract;

import com.valnenex.recycler.base.BasePresenter;
import com.valnenex.recycler.base.BaseView;

public interface ResetPwdConstract {

        interface Ui extends BaseView{
                void setSuccess();
                void setFail();

                //发送验证码成功或失败
                void sendSuccess();
                void sendFail();
        }

        interface Presenter extends BasePresenter<Ui>{

        }
}
