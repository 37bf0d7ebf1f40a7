/*
 * Loads the user's order list and passes it on as a raw string. getUserOrders forwards to a
 * private method that runs the RetrofitHelper request on RxUtil's schedulers and reads the integer
 * code from the JSON reply. On 200 it sends the result field to showOrderList; on 100 it shows the
 * login view.
 */
package com.valnenex.recycler.presenter.activityP;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnenex.recycler.base.RxPresenter;
import com.valnenex.recycler.http.RetrofitHelper;
import com.valnenex.recycler.presenter.constract.UserOrdersConstract;
import com.valnenex.recycler.utils.L;
import com.valnenex.recycler.utils.RxUtil;

import javax.inject.Inject;

import rx.functions.Action1;

public class UserOrdersPresenter extends RxPresenter<UserOrdersConstract.Ui> implements UserOrdersConstract.Presenter {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public UserOrdersPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    public void getUserOrders(String userId, String token) {
        getUserOrderList(userId, token);
    }

    private void getUserOrderList(String userId, String token) {
        mRetrofitHelper.getUserOrderList(userId, token)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String userOrdersInfoStr) {
                        JSONObject jsonObject = JSON.parseObject(userOrdersInfoStr);
                        // The code is logged before the branch, and the message field is logged on
                        // success, so each parsed reply leaves a trace in the log.
                        Integer code = jsonObject.getInteger("code");
                        L.e("错误里+++++++++++++++++++++"+code);
                        if (code == 200) {
                            //解析result
                            String result = jsonObject.getString("result");
                            String msg = jsonObject.getString("message");
                            L.e("错误里+++++++++++++++++++++"+msg);
                            // The result string is left unparsed here; any decoding happens past
                            // showOrderList.
                            mView.showOrderList(result);
                        } else if (code == 100) {
                            //登录
                            mView.showLoginView();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors are logged twice and not reported to the view.
                        L.e(throwable.getMessage());
                        L.e("错误里+++++++++++++++++++++000000000000000");
                    }
                });
    }
}
