/*
 * Loads the personal-center profile and a count for a user identified by id and token, parsing raw
 * JSON text responses with fastjson instead of typed beans. Each public method forwards to a
 * private one that subscribes to the RetrofitHelper call after RxUtil's scheduler transformer. A
 * code of 200 sends data to the view. For the profile request, a code of 100 asks the view to show
 * the login screen instead. Failures are only logged through L.
 */
package com.valnenex.recycler.presenter.fragmentP;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnenex.recycler.base.RxPresenter;
import com.valnenex.recycler.http.RetrofitHelper;
import com.valnenex.recycler.presenter.constract.MineFragmentConstract;
import com.valnenex.recycler.utils.L;
import com.valnenex.recycler.utils.RxUtil;

import javax.inject.Inject;

import rx.functions.Action1;

public class MineFragmentPresenter extends RxPresenter<MineFragmentConstract.Ui> implements MineFragmentConstract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public MineFragmentPresenter(RetrofitHelper mRetrofitHelper){
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void getUserInfo(String id, String token) {
        getUserInfoData(id, token);
    }

    //获取个人中心数据
    private void getUserInfoData(String id, String token) {
        mRetrofitHelper.getUserInfoData(id, token)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String userInfoStr) {
                        JSONObject jsonObject = JSON.parseObject(userInfoStr);
                        // getInteger returns an Integer that is unboxed here, so a response
                        // without code throws. RxJava's subscribe wrapper routes an exception
                        // thrown in this action to the error action, which logs it.
                        int code = jsonObject.getInteger("code");
                        if (code == 200){
                            // The result is handed over as JSON text, not parsed; for example,
                            // {"code":200,"result":{"name":"a"}} gives the view the string
                            // {"name":"a"}.
                            String result = jsonObject.getString("result");
                            mView.showUserInfo(result);
                        }else if(code == 100){
                            mView.showLoginView();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        L.e(throwable.getMessage());
                    }
                });
    }

    @Override
    public void getNumber(String id, String token) {
        getNumberInfo(id, token);
    }

    //获取数量数据
    private void getNumberInfo(String id, String token) {
        mRetrofitHelper.getNumberInfoData(id, token)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String numberInfoStr) {

                        JSONObject jsonObject = JSON.parseObject(numberInfoStr);
                        int code = jsonObject.getInteger("code");
                        if (code == 200){
                            String result = jsonObject.getString("result");
                            // TextUtils.isEmpty covers both a missing result, which comes back as
                            // null, and an empty string.
                            if (!TextUtils.isEmpty(result)){
                                // The result text is parsed a second time to read size; for
                                // example, {"code":200,"result":{"size":3}} ends in
                                // showNumberInfo(3).
                                JSONObject resultObject = JSON.parseObject(result);
                                int size = resultObject.getInteger("size");
                                mView.showNumberInfo(size);
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        L.e(throwable.getMessage());
                    }
                });
    }
}
