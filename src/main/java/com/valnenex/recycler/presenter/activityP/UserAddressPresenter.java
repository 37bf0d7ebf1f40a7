/*
 * Loads and deletes a user's addresses through RetrofitHelper and reports the results to the view
 * held in mView. Each public method forwards to a private one, which subscribes to the request
 * with RxUtil's scheduler helper, parses the JSON reply with fastjson and branches on its integer
 * code field. Failures are only logged.
 */
package com.valnenex.recycler.presenter.activityP;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnenex.recycler.base.RxPresenter;
import com.valnenex.recycler.http.RetrofitHelper;
import com.valnenex.recycler.presenter.constract.UserAddressConstract;
import com.valnenex.recycler.utils.L;
import com.valnenex.recycler.utils.RxUtil;

import javax.inject.Inject;

import rx.functions.Action1;

public class UserAddressPresenter extends RxPresenter<UserAddressConstract.Ui> implements UserAddressConstract.Presenter {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public UserAddressPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    public void getUserAddress(String userId, String token) {
        getUserAddressData(userId, token);
    }

    private void getUserAddressData(String userId, String token) {
        mRetrofitHelper.getUserAddressData(userId, token)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String addressStr) {
                        // The reply is a JSON object with an integer code. Code 200 passes the
                        // result field to showAddress as a raw, unparsed string, 100 shows the
                        // login view, and any other code is ignored without feedback.
                        JSONObject jsonObject = JSON.parseObject(addressStr);
                        int code = jsonObject.getInteger("code");
                        if (code == 200) {
                            String result = jsonObject.getString("result");
                            mView.showAddress(result);
                        } else if (code == 100) {
                            //用户信息错误，或者登录过期
                            mView.showLoginView();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Network or parse failures are logged only; the view receives no
                        // callback.
                        L.e(throwable.getMessage());
                    }
                });
    }

    public void deleteAddress(String userId, String token, String addressId) {
        deleteAddressInfo(userId, token, addressId);
    }

    private void deleteAddressInfo(String userId, String token, String addressId) {
        mRetrofitHelper.deleteAddressInfo(userId, token, addressId)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String result) {
                        JSONObject jsonObject = JSON.parseObject(result);
                        int code = jsonObject.getInteger("code");
                        // Only code 200 notifies the view. Other codes, 100 included, produce no
                        // callback here, unlike the address load.
                        if (code == 200){
                            //删除成功
                            mView.deleteSuccess();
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
