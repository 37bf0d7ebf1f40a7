/*
 * Handles password reset: getSmsCode requests a verification code for a phone number, and resetPwd
 * sends phone, code and new password. Both replies are mapped straight to beans, SmsCodeInfo and
 * ResetPwdInfo, and only their code is checked before the view is called. The public methods
 * forward to private ones that make the request.
 */
package com.valnenex.recycler.presenter.activityP;

import com.valnenex.recycler.base.RxPresenter;
import com.valnenex.recycler.http.RetrofitHelper;
import com.valnenex.recycler.http.bean.ResetPwdInfo;
import com.valnenex.recycler.http.bean.SmsCodeInfo;
import com.valnenex.recycler.presenter.constract.ResetPwdConstract;
import com.valnenex.recycler.utils.RxUtil;

import javax.inject.Inject;

import rx.functions.Action1;

public class ResetPwdPresenter extends RxPresenter<ResetPwdConstract.Ui> implements ResetPwdConstract.Presenter{

    private RetrofitHelper mRetrofitHelper;
    @Inject
    public ResetPwdPresenter(RetrofitHelper retrofitHelper){
        mRetrofitHelper = retrofitHelper;
    }

    public void getSmsCode(String phoneNum) {
        getSmsCodeInfo(phoneNum);
    }

    private void getSmsCodeInfo(String phoneNum) {
        mRetrofitHelper.getSmsCode(phoneNum).compose(RxUtil.<SmsCodeInfo>rxSchedulerHelper()).subscribe(new Action1<SmsCodeInfo>() {
            @Override
            public void call(SmsCodeInfo smsCodeInfo) {
                // A reply with code 200 calls sendSuccess; a reply with another code leaves the
                // view untouched, and only a thrown error reaches sendFail.
                if(smsCodeInfo.getCode() == 200){
                    mView.sendSuccess();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                mView.sendFail();
            }
        });
    }

    public void resetPwd(String phone, String smsCode, String pwd) {
        resetNewPwd(phone, smsCode, pwd);
    }

    /**
     * The outcome depends on ResetPwdInfo's code. 200 calls setSuccess, and any other code or a
     * failed request calls setFail.
     */
    private void resetNewPwd(String phone, String smsCode, String pwd) {
        // Unlike the SMS request, a non-200 reply and a thrown error take the same setFail path,
        // so the view cannot tell them apart from the callback alone.
        mRetrofitHelper.resetNewPwd(phone, smsCode, pwd).compose(RxUtil.<ResetPwdInfo>rxSchedulerHelper()).subscribe(new Action1<ResetPwdInfo>() {
            @Override
            public void call(ResetPwdInfo resetPwdInfo) {
                if(resetPwdInfo.getCode() == 200){
                    mView.setSuccess();
                }else {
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
