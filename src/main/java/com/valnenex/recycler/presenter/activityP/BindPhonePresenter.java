/*
 * Runs a phone binding in two steps through RetrofitHelper. getSmsCode asks the server to send a
 * code to a phone number. bindPhone then sends openId, nickname, image, gender, type, the phone
 * number, the entered iscode and a recommend code. Both public methods forward to private ones
 * that compose the request with RxUtil.rxSchedulerHelper and report to the view held by
 * RxPresenter. The code does not enforce that order, so bindPhone can run without a prior
 * getSmsCode.
 */
package com.valnenex.recycler.presenter.activityP;

import com.valnenex.recycler.base.RxPresenter;
import com.valnenex.recycler.http.RetrofitHelper;
import com.valnenex.recycler.http.bean.LoginInfo;
import com.valnenex.recycler.http.bean.SmsCodeInfo;
import com.valnenex.recycler.presenter.constract.BindPhoneConstract;
import com.valnenex.recycler.utils.L;
import com.valnenex.recycler.utils.RxUtil;

import javax.inject.Inject;

import rx.functions.Action1;

public class BindPhonePresenter extends RxPresenter<BindPhoneConstract.Ui> implements BindPhoneConstract.Presenter{

    /**
     * Set only in the injected constructor.
     */
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public BindPhonePresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void getSmsCode(String phone) {
        getSmsCodeInfo(phone);
    }

    private void getSmsCodeInfo(String phone) {
        mRetrofitHelper.getSmsCode(phone)
                .compose(RxUtil.<SmsCodeInfo>rxSchedulerHelper())
                .subscribe(new Action1<SmsCodeInfo>() {
                    @Override
                    public void call(SmsCodeInfo smsCodeInfo) {
                        // Only code 200 triggers sendSuccess. Other codes give the view no
                        // callback, while a thrown error calls sendFail.
                        if (smsCodeInfo.getCode()==200){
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

    @Override
    public void bindPhone(String openId, String nickname, String image, String gender,int type, String phoneNumber, String iscode, String recommendCode) {
        bindPhoneInfo(openId,nickname,image,gender,type,phoneNumber,iscode,recommendCode);
    }

    private void bindPhoneInfo(String openId, String nickname, String image, String gender, int type, String phoneNumber, String iscode, String recommendCode) {
        mRetrofitHelper.bindPhoneInfo(openId,nickname,image,gender,type,phoneNumber,iscode,recommendCode)
                .compose(RxUtil.<LoginInfo>rxSchedulerHelper())
                .subscribe(new Action1<LoginInfo>() {
                    @Override
                    public void call(LoginInfo loginInfo) {
                        int code = loginInfo.getCode();
                        L.e("code+++++++++++"+code);
                        // Unlike the SMS request, every non-200 code here, 100 included, calls
                        // showBindFail. On 200 the LoginInfo ResultBean goes to showBindSuccess.
                        if (code==200){
                            LoginInfo.ResultBean result = loginInfo.getResult();
                            mView.showBindSuccess(result);
                        }else {
                            mView.showBindFail();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Logs the message, then calls sendFail, the same callback the SMS request
                        // uses, not showBindFail.
                        L.e("throwable+++++++++++"+throwable.getMessage());
                        mView.sendFail();
                    }
                });
    }
}
