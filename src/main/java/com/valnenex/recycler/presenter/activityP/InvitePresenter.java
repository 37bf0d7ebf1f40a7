/*
 * Requests a string through RetrofitHelper.getInvitePic() and parses the reply text as JSON. The
 * outcome goes to the view held by RxPresenter: either the result string or a failure message.
 */
package com.valnenex.recycler.presenter.activityP;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnenex.recycler.base.RxPresenter;
import com.valnenex.recycler.http.RetrofitHelper;
import com.valnenex.recycler.presenter.constract.InviteConstract;
import com.valnenex.recycler.utils.RxUtil;

import javax.inject.Inject;

import rx.functions.Action1;

public class InvitePresenter extends RxPresenter<InviteConstract.Ui> implements InviteConstract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public InvitePresenter(RetrofitHelper retrofitHelper){
        this.mRetrofitHelper=retrofitHelper;
    }

    public void getInvitePic() {
        mRetrofitHelper.getInvitePic()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        JSONObject jsonObject = JSON.parseObject(s);
                        // A code of 200 passes the raw result field to loadSuccess, so
                        // {"code":200,"result":"x"} yields "x". Any other code forwards the
                        // server's message field to loadFail.
                        if (jsonObject.getInteger("code") == 200){
                            String result = jsonObject.getString("result");
                            mView.loadSuccess(result);
                        }else{
                            String message = jsonObject.getString("message");
                            mView.loadFail(message);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Transport and stream errors reach loadFail as one fixed text, through
                        // the same callback that carries server messages.
                        mView.loadFail("网络出问题了！");
                    }
                });
    }
}
