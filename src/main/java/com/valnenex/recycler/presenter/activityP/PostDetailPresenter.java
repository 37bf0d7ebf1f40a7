/*
 * Fetches post detail for an id, token and order id through RetrofitHelper and routes the JSON
 * reply to the view: code 200 passes the result field as a string, code 100 asks the view to show
 * login, and any other code or a thrown error shows an empty string. The public getPostDetail only
 * forwards to the private request method.
 */
package com.valnenex.recycler.presenter.activityP;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnenex.recycler.base.RxPresenter;
import com.valnenex.recycler.http.RetrofitHelper;
import com.valnenex.recycler.presenter.constract.PostDetailConstract;
import com.valnenex.recycler.utils.L;
import com.valnenex.recycler.utils.RxUtil;

import javax.inject.Inject;

import rx.functions.Action1;

public class PostDetailPresenter extends RxPresenter<PostDetailConstract.Ui> implements PostDetailConstract.Presenter{

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public PostDetailPresenter(RetrofitHelper retrofitHelper){
        mRetrofitHelper = retrofitHelper;
    }

    public void getPostDetail(String id, String token, String orderId) {
        getPostDetailInfo(id, token, orderId);
    }

    private void getPostDetailInfo(String id, String token, String orderId) {
        // The reply arrives as a raw JSON string and is read with fastjson as a generic JSONObject
        // rather than mapped to a bean.
        mRetrofitHelper.getPostDetailInfo(id, token, orderId).compose(RxUtil.<String>rxSchedulerHelper()).subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                JSONObject jsonObject = JSON.parseObject(s);
                int code = jsonObject.getInteger("code");
                if(code == 200){
                    String result = jsonObject.getString("result");
                    mView.showPostInfo(result);
                }else if(code == 100){
                    mView.showLoginView();
                }else {
                    // Example: a reply with code 500 lands here, so the view gets "" exactly as it
                    // does after a thrown error.
                    mView.showPostInfo("");
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                L.e(throwable.getMessage());
                mView.showPostInfo("");
            }
        });


    }
}
