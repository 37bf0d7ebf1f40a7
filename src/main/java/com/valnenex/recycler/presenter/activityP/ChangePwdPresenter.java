/*
 * Runs the two requests of a password change, asking for an SMS code and then submitting the new
 * password, and reports each outcome to the attached view. Each public contract method only
 * forwards to a private method. That method builds the request on the shared RetrofitHelper,
 * passes it through RxUtil's composer, and subscribes with one callback for the parsed reply and
 * one for an error.
 */
package com.valnenex.recycler.presenter.activityP;

import com.valnenex.recycler.base.RxPresenter;
import com.valnenex.recycler.http.RetrofitHelper;
import com.valnenex.recycler.http.bean.ResetPwdInfo;
import com.valnenex.recycler.http.bean.SmsCodeInfo;
import com.valnenex.recycler.presenter.constract.ChangePwdConstract;
import com.valnenex.recycler.utils.RxUtil;

import javax.inject.Inject;

import rx.functions.Action1;

public class ChangePwdPresenter extends RxPresenter<ChangePwdConstract.Ui> implements ChangePwdConstract.Presenter {

    /**
     * The only dependency; it is assigned once in the constructor and used for both requests.
     */
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public ChangePwdPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void getSmsCode(String phoneNum) {
        getSmsCodeInfo(phoneNum);
    }

    @Override
    public void resetPwd(String phone, String smsCode, String pwd) {
        resetNewPwd(phone, smsCode, pwd);
    }

    /**
     * 获取短信验证码
     *
     * @param phoneNum 手机号
     */
    private void getSmsCodeInfo(String phoneNum) {
        mRetrofitHelper.getSmsCode(phoneNum)
                .compose(RxUtil.<SmsCodeInfo>rxSchedulerHelper())
                .subscribe(new Action1<SmsCodeInfo>() {
                    @Override
                    public void call(SmsCodeInfo smsCodeInfo) {
                        // sendSuccess is reached only when the reply code equals 200, while an
                        // error from the request goes to sendFail.
                        if(smsCodeInfo.getCode() == 200) {
                            mView.sendSuccess();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Every error from the SMS request ends here, whatever its cause, so the
                        // view cannot tell failure kinds apart.
                        mView.sendFail();
                    }
                });
    }

    private void resetNewPwd(String phone, String smsCode, String pwd) {
        mRetrofitHelper.resetNewPwd(phone, smsCode, pwd)
                .compose(RxUtil.<ResetPwdInfo>rxSchedulerHelper())
                .subscribe(new Action1<ResetPwdInfo>() {
                    @Override
                    public void call(ResetPwdInfo resetPwdInfo) {
                        // Unlike the SMS request, any code other than 200 also calls setFail, so
                        // each reply or error gives the view either setSuccess or setFail.
                        if (resetPwdInfo.getCode() == 200) {
                            mView.setSuccess();
                        } else {
                            mView.setFail();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.setFail();
                    }
                });
    }
}
