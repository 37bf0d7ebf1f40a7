/*
 * Lets a user pick a voucher and loads the vouchers available to choose from, reporting each
 * result to the attached view. Both public methods forward to private ones that get an
 * Observable<String> from RetrofitHelper, apply RxUtil's scheduler transformer, and branch on the
 * "code" field of the parsed JSON body. Choosing and listing are separate requests that each need
 * the user's id and token.
 */
package com.valnenex.recycler.presenter.activityP;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnenex.recycler.base.RxPresenter;
import com.valnenex.recycler.http.RetrofitHelper;
import com.valnenex.recycler.presenter.constract.VouchersInfoConstract;
import com.valnenex.recycler.utils.RxUtil;

import javax.inject.Inject;

import rx.functions.Action1;

public class VouchersInfoPresenter extends RxPresenter<VouchersInfoConstract.Ui> implements VouchersInfoConstract.Presenter {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public VouchersInfoPresenter(RetrofitHelper retrofitHelper) {
        this.mRetrofitHelper = retrofitHelper;
    }


    /**
     * cashTicketId and useCashTicketId are passed on to RetrofitHelper in this order, so swapping
     * the two arguments changes the request that is sent.
     */
    public void chooseVoucher(String userId, String token, String cashTicketId, String useCashTicketId) {
        chooseVoucherUse(userId, token, cashTicketId, useCashTicketId);
    }

    private void chooseVoucherUse(String userId, String token, String cashTicketId, String useCashTicketId) {
        mRetrofitHelper.chooseVoucherUse(userId, token, cashTicketId, useCashTicketId)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        // Code 200 calls chooseSuccess and 100 opens the login view; other codes
                        // make no view call.
                        Integer code = JSON.parseObject(s).getInteger("code");
                        if (code == 200) {
                            mView.chooseSuccess();
                        } else if (code == 100) {
                            mView.showLoginView();
                        }
                    }
                }, new Action1<Throwable>() {
                    // Failures of the choose request are dropped without a callback or a log
                    // entry.
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
    }

    public void getChooseVouchers(String userId, String token) {
        getChooseVouchersData(userId, token);
    }

    private void getChooseVouchersData(String userId, String token) {
        mRetrofitHelper.getChooseVouchersData(userId, token)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        // The handling matches the choose request, except that a 200 reply also
                        // passes the raw "result" string to showVouchersList.
                        JSONObject jsonObject = JSON.parseObject(s);
                        Integer code = jsonObject.getInteger("code");
                        if (code == 200) {
                            String result = jsonObject.getString("result");
                            mView.showVouchersList(result);
                        } else if (code == 100) {
                            mView.showLoginView();
                        }
                    }
                }, new Action1<Throwable>() {
                    // As with choosing, a failed list request leaves the view unchanged.
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
    }
}
