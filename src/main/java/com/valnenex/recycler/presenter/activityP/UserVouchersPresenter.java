/*
 * Lists a user's vouchers and redeems a single cash ticket, reporting each outcome to the attached
 * view. Both public methods forward to private ones that take an Observable<String> from
 * RetrofitHelper, apply RxUtil's scheduler transformer, and read the "code" field of the JSON
 * body. Listing and redeeming are independent requests, and both need the user's id and token.
 */
package com.valnenex.recycler.presenter.activityP;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnenex.recycler.base.RxPresenter;
import com.valnenex.recycler.http.RetrofitHelper;
import com.valnenex.recycler.presenter.constract.UserVouchersConstract;
import com.valnenex.recycler.utils.RxUtil;

import javax.inject.Inject;

import rx.functions.Action1;

public class UserVouchersPresenter extends RxPresenter<UserVouchersConstract.Ui> implements UserVouchersConstract.Presenter {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public UserVouchersPresenter(RetrofitHelper retrofitHelper) {
        this.mRetrofitHelper = retrofitHelper;
    }

    public void getUserVouchers(String userId, String token) {
        getUserAllVouchers(userId, token);
    }

    private void getUserAllVouchers(String userId, String token) {
        mRetrofitHelper.getUserAllVouchers(userId, token)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String userVouchersInfo) {
                        JSONObject jsonObject = JSON.parseObject(userVouchersInfo);
                        // Code 200 passes the raw "result" string to showVouchersList and 100
                        // opens the login view; any other code leaves the view unchanged.
                        int code = jsonObject.getInteger("code");
                        if (code == 200) {
                            String result = jsonObject.getString("result");
                            mView.showVouchersList(result);
                        } else if (code == 100) {
                            mView.showLoginView();
                        }
                    }
                }, new Action1<Throwable>() {
                    // This error handler has no body, so a failed listing request produces no view
                    // call and no log entry.
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
    }

    public void useTicket(String userId, String token, String ticketId) {
        useCashTicket(userId, token, ticketId);
    }

    private void useCashTicket(String userId, String token, String ticketId) {
        mRetrofitHelper.useCashTicket(userId, token, ticketId)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String userVouchersInfo) {
                        // Every code other than 200 and 100 is reported as useFail, so the view
                        // always hears back when a response arrives; for example, a code of 500
                        // leads to useFail.
                        int code = JSON.parseObject(userVouchersInfo).getInteger("code");
                        if (code == 200) {
                            mView.useSuccess();
                        } else if (code == 100) {
                            mView.showLoginView();
                        } else {
                            mView.useFail();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Transport failures also map to useFail, so the view handles server
                        // rejections and failed requests through the same callback.
                        mView.useFail();
                    }
                });
    }
}
