/*
 * Handles the express-details view with two requests through RetrofitHelper. One fetches a list of
 * post codes as text; the other submits an order number, post code and post number under an id and
 * token. Both parse the reply as JSON and report to the view held by RxPresenter, while errors in
 * either request produce no view call.
 */
package com.valnenex.recycler.presenter.activityP;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnenex.recycler.base.RxPresenter;
import com.valnenex.recycler.http.RetrofitHelper;
import com.valnenex.recycler.presenter.constract.PerfectExpressConstract;
import com.valnenex.recycler.utils.RxUtil;

import javax.inject.Inject;

import rx.functions.Action1;

public class PerfectExpressPresenter extends RxPresenter<PerfectExpressConstract.Ui> implements PerfectExpressConstract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public PerfectExpressPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    public void getgetPostCode() {
        getPostCodeList();
    }

    private void getPostCodeList() {
        mRetrofitHelper.getPostCodeList()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        JSONObject jsonObject = JSON.parseObject(s);
                        // On 200 the result field is passed to showPostList as an unparsed string;
                        // other codes produce no call.
                        if (jsonObject.getInteger("code") == 200){
                            String result = jsonObject.getString("result");
                            mView.showPostList(result);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
    }

    /**
     * The arguments are forwarded in the same order to RetrofitHelper.addPostNumInfo, so the order
     * number, post code and post number must not be swapped.
     */
    public void addPostNum(String id, String token, String orderNum, String postCode, String postNum) {
        addPostNumInfo(id,token,orderNum,postCode,postNum);
    }

    private void addPostNumInfo(String id, String token, String orderNum, String postCode, String postNum) {
        mRetrofitHelper.addPostNumInfo(id,token,orderNum,postCode,postNum)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        JSONObject jsonObject = JSON.parseObject(s);
                        int code = jsonObject.getInteger("code");
                        // There are three outcomes. Code 200 passes the result text to
                        // showPostInfo, and 100 sends the view to showLoginView. Any other code
                        // calls showPostInfo with an empty string, which is how the view sees a
                        // rejected submission.
                        if (code == 200){
                            String result = jsonObject.getString("result");
                            mView.showPostInfo(result);
                        }else if (code == 100){
                            //登录失效
                            mView.showLoginView();
                        }else {
                            mView.showPostInfo("");
                        }
                    }
                }, new Action1<Throwable>() {
                    // Transport errors are dropped here; unlike a rejected reply, they do not even
                    // produce the empty showPostInfo call.
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }
}
