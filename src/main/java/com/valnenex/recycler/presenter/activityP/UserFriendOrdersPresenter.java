/*
 * Fetches the orders of the user's friends and hands the view a list of
 * FriendsOrdersInfo.ResultBean. getUserFriendsOrders forwards to a private method that subscribes
 * to the RetrofitHelper request on RxUtil's schedulers and reads the code field of the JSON reply.
 * On code 200 it turns the result field into a list; on code 100 it shows the login view.
 */
package com.valnenex.recycler.presenter.activityP;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnenex.recycler.base.RxPresenter;
import com.valnenex.recycler.http.RetrofitHelper;
import com.valnenex.recycler.http.bean.FriendsOrdersInfo;
import com.valnenex.recycler.presenter.constract.UserFriendOrdersConstract;
import com.valnenex.recycler.utils.RxUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

public class UserFriendOrdersPresenter extends RxPresenter<UserFriendOrdersConstract.Ui> implements UserFriendOrdersConstract.Presenter {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public UserFriendOrdersPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    public void getUserFriendsOrders(String userId, String token) {
        getUserFriendsOrderList(userId, token);
    }

    private void getUserFriendsOrderList(String userId, String token) {
        mRetrofitHelper.getUserFriendsOrderList(userId, token)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String friendsOrdersInfoStr) {
                        JSONObject jsonObject = JSON.parseObject(friendsOrdersInfoStr);
                        int code = jsonObject.getInteger("code");
                        if (code == 200) {
                            String result = jsonObject.getString("result");
                            // TextUtils.isEmpty is true for both null and zero-length strings, so
                            // in either case the view gets an empty list instead of no callback.
                            if (TextUtils.isEmpty(result)){
                                //给一个空集合
                                List<FriendsOrdersInfo.ResultBean> friendsOrdersList = new ArrayList<>();
                                mView.showFriendsOrderList(friendsOrdersList);
                            } else {
                                //有好友，但是一定有好友订单吗？
                                List<FriendsOrdersInfo.ResultBean> resultBeans = JSON.parseArray(result, FriendsOrdersInfo.ResultBean.class);
                                mView.showFriendsOrderList(resultBeans);
                            }
                        } else if (code == 100) {
                            //用户信息过期
                            mView.showLoginView();
                        }
                    }
                }, new Action1<Throwable>() {
                    // Failures reach this action and are dropped without logging or a view
                    // callback.
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
    }
}
