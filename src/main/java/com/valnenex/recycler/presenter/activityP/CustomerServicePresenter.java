/*
 * Submits a customer feedback form and fetches the service phone number, passing results to the
 * attached view. Both public methods forward to private ones that call RetrofitHelper, compose
 * with RxUtil's helper, and subscribe. The feedback reply arrives as a typed FeedBackInfo. The
 * phone reply is a raw string parsed here with fastjson. Errors from either request only have
 * their message handed to L.e, so the view gets no call on failure.
 */
package com.valnenex.recycler.presenter.activityP;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnenex.recycler.base.RxPresenter;
import com.valnenex.recycler.http.RetrofitHelper;
import com.valnenex.recycler.http.bean.FeedBackInfo;
import com.valnenex.recycler.presenter.constract.CustomerServiceConstract;
import com.valnenex.recycler.utils.L;
import com.valnenex.recycler.utils.RxUtil;

import javax.inject.Inject;

import rx.functions.Action1;

public class CustomerServicePresenter extends RxPresenter<CustomerServiceConstract.Ui> implements CustomerServiceConstract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public CustomerServicePresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void submitQusetion(String id, String token, String name, String phone, String question, String answer) {
        submitFeedBack(id, token, name, phone, question, answer);
    }

    @Override
    public void getServicePhone(String id, String token) {
        getServicePhoneNum(id, token);
    }

    /**
     * All six values are passed to the helper in the same order the caller gave them.
     */
    private void submitFeedBack(String id, String token, String name, String phone, String question, String answer) {
        mRetrofitHelper.submitFeedBack(id, token, name, phone, question, answer)
                .compose(RxUtil.<FeedBackInfo>rxSchedulerHelper())
                .subscribe(new Action1<FeedBackInfo>() {
                    @Override
                    public void call(FeedBackInfo feedBackInfo) {
                        int code = feedBackInfo.getCode();
                        // Code 200 calls submitSussess and code 100 calls showLoginView; any other
                        // code leaves the view untouched.
                        if (code == 200) {
                            mView.submitSussess();
                        } else if (code == 100) {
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

    private void getServicePhoneNum(String id, String token) {
        mRetrofitHelper.getServicePhoneNum(id, token)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        // The reply is plain JSON text rather than a bean. For example, a body
                        // with code 200 has its "result" field read as a string and handed to
                        // showPhoneNum.
                        JSONObject jsonObject = JSON.parseObject(s);
                        Integer code = jsonObject.getInteger("code");
                        if (code == 200) {
                            String result = jsonObject.getString("result");
                            mView.showPhoneNum(result);
                        } else if (code == 100) {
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
}
