/*
 * Serves the order screen that shows an assessment report and lets the user cancel, confirm or
 * recover an order. Every request takes the same uid, token and orderId, goes through
 * RetrofitHelper and RxUtil's composer, and returns raw JSON text that the callback parses with
 * fastjson to read an integer "code". In all four replies code 100 calls showLoginView and code
 * 200 calls the matching success method. recoverOrder builds its request inline, while the other
 * three public methods forward to private helpers.
 */
package com.valnenex.recycler.presenter.activityP;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnenex.recycler.base.RxPresenter;
import com.valnenex.recycler.http.RetrofitHelper;
import com.valnenex.recycler.presenter.constract.FinalPriceConstract;
import com.valnenex.recycler.utils.RxUtil;

import javax.inject.Inject;

import rx.functions.Action1;

public class FinalPricePresenter extends RxPresenter<FinalPriceConstract.Ui> implements FinalPriceConstract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public FinalPricePresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void getAssessmentReprot(String uid, String token, String orderId) {
        getAssessmentReportData(uid, token, orderId);
    }

    @Override
    public void cancleOrder(String uid, String token, String orderId) {
        cancleUserOrder(uid, token, orderId);
    }

    @Override
    public void confirmOrder(String uid, String token, String orderId) {
        confirmUserOrder(uid, token, orderId);
    }

    /**
     * Recovers the order directly instead of through a private helper; otherwise the flow matches
     * confirm and cancel, with code 200 calling recoverSuccess.
     */
    @Override
    public void recoverOrder(String uid, String token, String orderId) {
        mRetrofitHelper.recoverUserOrder(uid, token, orderId)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        JSONObject jsonObject = JSON.parseObject(s);
                        int code = jsonObject.getInteger("code");
                        // Only codes 200 and 100 lead to a view call; any other code is ignored.
                        if (code == 200) {
                            mView.recoverSuccess();
                        } else if (code == 100) {
                            mView.showLoginView();
                        }

                    }
                }, new Action1<Throwable>() {
                    // A failed request reaches this callback, which calls no view method.
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    /**
     * Confirms the order; the parsed code picks between confirmSuccess for 200 and showLoginView
     * for 100.
     */
    private void confirmUserOrder(String uid, String token, String orderId) {
        mRetrofitHelper.confirmUserOrder(uid, token, orderId)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        JSONObject jsonObject = JSON.parseObject(s);
                        int code = jsonObject.getInteger("code");
                        if (code == 200) {
                            mView.confirmSuccess();
                        } else if (code == 100) {
                            mView.showLoginView();
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    /**
     * Cancels the order; code 200 calls cancleSuccess and code 100 calls showLoginView, while
     * other codes and errors give no view call.
     */
    private void cancleUserOrder(String uid, String token, String orderId) {
        mRetrofitHelper.cancleUserOrder(uid, token, orderId)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        JSONObject jsonObject = JSON.parseObject(s);
                        int code = jsonObject.getInteger("code");
                        if (code == 200) {
                            mView.cancleSuccess();
                        } else if (code == 100) {
                            mView.showLoginView();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    /**
     * Loads the assessment report; unlike the order actions it passes data on, not just a success
     * signal.
     */
    private void getAssessmentReportData(String uid, String token, String orderId) {
        mRetrofitHelper.getAssessmentReportData(uid, token, orderId)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {

                        JSONObject jsonObject = JSON.parseObject(s);
                        int code = jsonObject.getInteger("code");
                        // The message is read before branching because both the 200 and 102
                        // branches hand it to the view.
                        String message = jsonObject.getString("message");
                        // Example: code 200 passes the message and the "result" text. Code 102
                        // passes the message with an empty string as the result, so the view still
                        // gets text to show. Code 100 goes to login with no data.
                        if (code == 200) {
                            String result = jsonObject.getString("result");
                            mView.showReportData(message, result);
                        } else if (code == 102) {
                            mView.showReportData(message, "");
                        } else if (code == 100) {
                            mView.showLoginView();
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }
}
