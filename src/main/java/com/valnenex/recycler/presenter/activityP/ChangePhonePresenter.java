/*
 * Changes the account's phone number with two requests through RetrofitHelper. getSmsCode asks for
 * an SMS code, and changePhone sends the current number, the new number and the entered code. Each
 * public method forwards to a private one that composes the call with RxUtil.rxSchedulerHelper.
 * That method subscribes a reply action and an error action, which report to the view held by
 * RxPresenter.
 */
package com.valnenex.recycler.presenter.activityP;

import com.valnenex.recycler.base.RxPresenter;
import com.valnenex.recycler.http.RetrofitHelper;
import com.valnenex.recycler.http.bean.ChangePhoneInfo;
import com.valnenex.recycler.http.bean.SmsCodeInfo;
import com.valnenex.recycler.presenter.constract.ChangePhoneConstract;
import com.valnenex.recycler.utils.L;
import com.valnenex.recycler.utils.RxUtil;

import javax.inject.Inject;

import rx.functions.Action1;

public class ChangePhonePresenter extends RxPresenter<ChangePhoneConstract.Ui> implements ChangePhoneConstract.Presenter{

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public ChangePhonePresenter(RetrofitHelper mRetrofitHelper) {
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
                        // A 200 reply calls sendSuccess and other codes do nothing. Only a thrown
                        // error calls sendFail.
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
    public void changePhone(String phoneNumber, String newPhone, String iscode) {
        changePhoneNum(phoneNumber, newPhone, iscode);
    }

    /**
     * The argument order is phoneNumber, newPhone, iscode. All are Strings, so swapping the two
     * numbers still compiles.
     */
    private void changePhoneNum(String phoneNumber, String newPhone, String iscode) {
        mRetrofitHelper.changePhoneNum(phoneNumber, newPhone, iscode)
        .compose(RxUtil.<ChangePhoneInfo>rxSchedulerHelper())
        .subscribe(new Action1<ChangePhoneInfo>() {
            @Override
            public void call(ChangePhoneInfo changePhoneInfo) {
                int code = changePhoneInfo.getCode();
                L.e("code+++++++++++"+code);
                // The result here is a plain String, passed to showChangeSuccess on 200. Every
                // other code, 100 included, calls showChangeFail.
                if (code ==200){
                    String result = changePhoneInfo.getResult();
                    mView.showChangeSuccess(result);
                }else {
                    mView.showChangeFail();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Errors on the change request log the message and call sendFail, the SMS
                // callback, rather than showChangeFail.
                L.e("throwable+++++++++++"+throwable.getMessage());
                mView.sendFail();
            }
        });
    }
}
