/*
 * Drives registration: getSmsCode asks RetrofitHelper to send a code to a phone number, and
 * registAccount submits phone, SMS code, password and recommender phone. Results reach the view
 * through mView callbacks, and a successful registration hands over the result bean parsed from
 * LoginInfo. Both public methods simply forward to private request methods.
 */
package com.valnenex.recycler.presenter.activityP;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnenex.recycler.base.RxPresenter;
import com.valnenex.recycler.http.RetrofitHelper;
import com.valnenex.recycler.http.bean.LoginInfo;
import com.valnenex.recycler.http.bean.SmsCodeInfo;
import com.valnenex.recycler.presenter.constract.RegistConstract;
import com.valnenex.recycler.utils.RxUtil;

import javax.inject.Inject;

import rx.functions.Action1;

public class RegistPresenter extends RxPresenter<RegistConstract.Ui> implements RegistConstract.Presenter{

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public RegistPresenter(RetrofitHelper retrofitHelper){
        mRetrofitHelper = retrofitHelper;
    }

    public void getSmsCode(String phoneNum) {
        getSmsCodeInfo(phoneNum);
    }

    private void getSmsCodeInfo(String phoneNum) {
        mRetrofitHelper.getSmsCode(phoneNum).compose(RxUtil.<SmsCodeInfo>rxSchedulerHelper()).subscribe(new Action1<SmsCodeInfo>() {
            @Override
            public void call(SmsCodeInfo smsCodeInfo) {
                // Only code 200 triggers sendSuccess; a reply with any other code calls nothing on
                // the view, and only a thrown error reaches sendFail.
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

    public void registAccount(String phone, String smsCode, String pwd, String recommendPhone) {
        regist(phone, smsCode, pwd, recommendPhone);
    }

    private void regist(String phone, String smsCode, String pwd, String recommendPhone) {
        mRetrofitHelper.regist(phone, smsCode, pwd, recommendPhone).compose(RxUtil.<String>rxSchedulerHelper()).subscribe(new Action1<String>() {
            @Override
            public void call(String registInfo) {
                // The reply is parsed twice: first as a generic JSONObject to read code and
                // message, then, on code 200 only, into LoginInfo to pull out the user bean passed
                // to registSuccess.
                JSONObject jsonObject = JSON.parseObject(registInfo);
                Integer code = jsonObject.getInteger("code");
                if(code == 200){
                    LoginInfo loginInfo = JSON.parseObject(registInfo, LoginInfo.class);
                    LoginInfo.ResultBean userInfo = loginInfo.getResult();
                    mView.registSuccess(userInfo);
                }else {
                    // The server's message field is passed on unchanged, so the view shows
                    // whatever text came back with the non-200 code.
                    String msg = jsonObject.getString("message");
                    mView.registFail(msg);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Any thrown error is reported with this fixed network-problem message rather than
                // the throwable's own text.
                mView.registFail("网络出问题了！");
            }
        });
    }
}
