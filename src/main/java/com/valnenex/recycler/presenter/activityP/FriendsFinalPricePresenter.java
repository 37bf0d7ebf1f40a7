/*
 * Loads the assessment report for an order and passes it to the view, with no order actions. It is
 * a narrower form of the report flow in FinalPricePresenter. showReportData here takes only the
 * result string, and code 102 has no branch of its own. The request goes through RetrofitHelper
 * and RxUtil's composer, and the raw JSON reply is parsed with fastjson.
 */
package com.valnenex.recycler.presenter.activityP;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnenex.recycler.base.RxPresenter;
import com.valnenex.recycler.http.RetrofitHelper;
import com.valnenex.recycler.presenter.constract.FriendsFinalPriceConstract;
import com.valnenex.recycler.utils.RxUtil;

import javax.inject.Inject;

import rx.functions.Action1;

public class FriendsFinalPricePresenter extends RxPresenter<FriendsFinalPriceConstract.Ui> implements FriendsFinalPriceConstract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public FriendsFinalPricePresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void getAssessmentReprot(String uid, String token, String orderId) {
        getAssessmentReportData(uid, token, orderId);
    }

    /**
     * The same uid, token and orderId request as the owner's report screen, but with a different
     * view contract.
     */
    private void getAssessmentReportData(String uid, String token, String orderId) {
        mRetrofitHelper.getAssessmentReportData(uid, token, orderId)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {

                        JSONObject jsonObject = JSON.parseObject(s);
                        int code = jsonObject.getInteger("code");
                        // Example: a reply with code 200 forwards its "result" string; code 100
                        // calls showLoginView; any other code, including 102, makes no view call.
                        if (code == 200) {
                            String result = jsonObject.getString("result");
                            mView.showReportData(result);
                        } else if (code == 100) {
                            mView.showLoginView();
                        }

                    }
                }, new Action1<Throwable>() {
                    // An error from the request calls no view method.
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }
}
