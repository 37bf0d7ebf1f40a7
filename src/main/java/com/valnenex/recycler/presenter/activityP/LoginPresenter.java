/*
 * Runs two login flows for the login view. login() sends a name and password, and otherLogin()
 * sends a click position and unionid, both through RetrofitHelper with the reply read as JSON
 * text. Success hands a LoginInfo.ResultBean to longinSuccess and failures go to loginFail; the
 * second flow can also route the user to toBindPhone. Each public method only delegates to a
 * private one that builds the request chain.
 */
package com.valnenex.recycler.presenter.activityP;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnenex.recycler.base.RxPresenter;
import com.valnenex.recycler.http.RetrofitHelper;
import com.valnenex.recycler.http.bean.LoginInfo;
import com.valnenex.recycler.presenter.constract.LoginConstract;
import com.valnenex.recycler.utils.RxUtil;

import javax.inject.Inject;

import rx.functions.Action1;

public class LoginPresenter extends RxPresenter<LoginConstract.Ui> implements LoginConstract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public LoginPresenter(RetrofitHelper retrofitHelper){
        this.mRetrofitHelper=retrofitHelper;
    }

    @Override
    public void login(String name, String pwd) {
        pwdLogin(name, pwd);

    }

    private void pwdLogin(String name, String pwd) {
        mRetrofitHelper.login(name, pwd)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {

                        JSONObject jsonObject = JSON.parseObject(s);
                        // On code 200, password login parses the whole body a second time into
                        // LoginInfo and takes its result, so the bean is built from the typed
                        // reply rather than from the raw result field.
                        if (jsonObject.getInteger("code") == 200){
                            LoginInfo loginInfo = JSON.parseObject(s, LoginInfo.class);
                            LoginInfo.ResultBean result = loginInfo.getResult();
                            mView.longinSuccess(result);
                        }else{
                            String message = jsonObject.getString("message");
                            mView.loginFail(message);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.loginFail("网络出问题了！");
                    }
                });
    }

    public void otherLogin(int click_position, String unionid) {
        otherWayLogin(click_position,unionid);
    }

    private void otherWayLogin(int click_position,String unionid) {
        mRetrofitHelper.otherWayLogin(click_position,unionid)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {

                        JSONObject jsonObject = JSON.parseObject(s);

                        // The reply must carry a numeric code; it is unboxed to an int before the
                        // three-way branch.
                        int code = jsonObject.getInteger("code");

                        if (code == 200){

                            // On 200, message is read as an integer flag, not as text. A value of
                            // 0 goes to toBindPhone; any other value parses result as a ResultBean
                            // and logs in. For example, {"code":200,"message":1,"result":{...}}
                            // calls longinSuccess.
                            int message = jsonObject.getInteger("message");

                            if (message == 0) {
                                //未绑定手机号
                                mView.toBindPhone();
                            }else {
                                //绑定过手机号
                                String result = jsonObject.getString("result");
                                LoginInfo.ResultBean resultBean = JSON.parseObject(result, LoginInfo.ResultBean.class);

                                mView.longinSuccess(resultBean);
                            }

                        }else if (code == 500){
                            // Code 500 is treated like an account without a bound phone and routes
                            // to toBindPhone instead of an error.
                            mView.toBindPhone();
                        }else {
                            // Only for codes other than 200 and 500 is message read as text for
                            // loginFail.
                            String message = jsonObject.getString("message");
                            mView.loginFail(message);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.loginFail("网络出问题了！");
                    }
                });
    }
}
