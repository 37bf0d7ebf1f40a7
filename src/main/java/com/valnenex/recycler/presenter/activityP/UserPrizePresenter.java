/*
 * Fetches a user's prize list over the network and hands the outcome to the attached view.
 * getuserPrize delegates to a private method that gets an Observable<String> from RetrofitHelper,
 * applies RxUtil's scheduler transformer and subscribes with two handlers: a success handler that
 * parses the JSON body, and a failure handler that logs.
 */
package com.valnenex.recycler.presenter.activityP;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnenex.recycler.base.RxPresenter;
import com.valnenex.recycler.http.RetrofitHelper;
import com.valnenex.recycler.presenter.constract.UserPrizeConstract;
import com.valnenex.recycler.utils.L;
import com.valnenex.recycler.utils.RxUtil;

import javax.inject.Inject;

import rx.functions.Action1;

public class UserPrizePresenter extends RxPresenter<UserPrizeConstract.Ui> implements UserPrizeConstract.Presenter {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public UserPrizePresenter(RetrofitHelper retrofitHelper) {
        this.mRetrofitHelper = retrofitHelper;
    }

    /**
     * Returns at once after starting the request; the result arrives later through mView, which
     * must still point to a view when the response comes back.
     */
    public void getuserPrize(String userId,String token) {
        getUserPrizeList(userId,token);
    }

    private void getUserPrizeList(String userId,String token) {
        mRetrofitHelper.getUserPrizeList(userId,token)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String userPrizeInfoStr) {
                        // The body is parsed as a JSON object and its "code" decides the branch:
                        // 200 passes the raw "result" string to showPrizeList, 100 opens the login
                        // view, and any other code makes no view call.
                        JSONObject jsonObject = JSON.parseObject(userPrizeInfoStr);
                        Integer code = jsonObject.getInteger("code");
                        if (code == 200) {
                            String result = jsonObject.getString("result");
                            mView.showPrizeList(result);
                        } else if (code == 100) {
                            mView.showLoginView();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Request failures are only logged, so the view gets no callback in that
                        // case.
                        L.e(throwable.getMessage());
                    }
                });
    }
}
