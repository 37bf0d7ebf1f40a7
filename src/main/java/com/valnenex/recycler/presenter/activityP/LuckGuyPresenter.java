/*
 * Drives the lucky-pan view with three RetrofitHelper calls that each take an id and token:
 * loading the pan data, asking for the drawn position, and reading the wallet's integral. Each
 * public method delegates to a private one that subscribes after RxUtil.rxSchedulerHelper(). The
 * replies share a code scheme: 200 is success, and 100 sends the view to showLoginView. The
 * position request adds 102 for showNoIntegral, and any other code makes no view call.
 */
package com.valnenex.recycler.presenter.activityP;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnenex.recycler.base.RxPresenter;
import com.valnenex.recycler.http.RetrofitHelper;
import com.valnenex.recycler.http.bean.LuckPanInfo;
import com.valnenex.recycler.http.bean.WalletInfo;
import com.valnenex.recycler.presenter.constract.LuckyGuyConstract;
import com.valnenex.recycler.utils.L;
import com.valnenex.recycler.utils.RxUtil;

import javax.inject.Inject;

import rx.functions.Action1;

public class LuckGuyPresenter extends RxPresenter<LuckyGuyConstract.Ui> implements LuckyGuyConstract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public LuckGuyPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    public void getLuckyInfoData(String id, String token) {
        getLuckyData(id,token);
    }

    private void getLuckyData(String id, String token) {
        mRetrofitHelper.getLuckyData(id,token)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<LuckPanInfo>() {
                    @Override
                    public void call(LuckPanInfo luckPanInfo) {

                        int code = luckPanInfo.getCode();
                        // This reply is already typed as LuckPanInfo, so no JSON parsing happens
                        // here; a code other than 200 or 100 is ignored.
                        if (code == 200){
                            LuckPanInfo.ResultBean result = luckPanInfo.getResult();
                            mView.showLuckyPan(result);
                        }else if (code == 100){
                            //未登录
                            mView.showLoginView();
                        }
                    }
                }, new Action1<Throwable>() {
                    // Errors go only to L.e with the throwable's message; the view gets no
                    // callback.
                    @Override
                    public void call(Throwable throwable) {

                        //网络错误
                        L.e(throwable.getMessage());
                    }
                });

    }

    public void getLuckyPosition(String id, String token) {
        getLuckyPositionInfo(id,token);
    }

    private void getLuckyPositionInfo(String id, String token) {
        mRetrofitHelper.getLuckyPositionInfo(id,token)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String luckyPosition) {

                        JSONObject jsonObject = JSON.parseObject(luckyPosition);
                        // This reply arrives as raw text and is parsed here. On 200 the result
                        // field is passed on as an Integer, so {"code":200,"result":3} calls
                        // showLuckyPosition(3).
                        int code = jsonObject.getInteger("code");
                        if (code == 200){
                            Integer result = jsonObject.getInteger("result");
                            mView.showLuckyPosition(result);
                        }else if (code == 102){
                            //积分不足，无法抽奖
                            mView.showNoIntegral();
                        }else if (code == 100){
                            //登录失效
                            mView.showLoginView();
                        }

                    }
                }, new Action1<Throwable>() {
                    // As with the pan data, failures go only to L.e and the view is not told.
                    @Override
                    public void call(Throwable throwable) {
                        //网络错误
                        L.e(throwable.getMessage());

                    }
                });
    }

    public void getWalletInfo(String id, String token) {
        getWalletInfoData(id,token);
    }

    private void getWalletInfoData(String id, String token) {
        mRetrofitHelper.getWalletInfoData(id,token)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<WalletInfo>() {
                    @Override
                    public void call(WalletInfo walletInfo) {

                        int code = walletInfo.getCode();

                        // On 200 only the integral from the wallet result reaches the view; the
                        // rest of WalletInfo.ResultBean is not passed on.
                        if (code == 200){
                            WalletInfo.ResultBean result = walletInfo.getResult();
                            mView.showIntegral(result.getIntegral());
                        }else if (code == 100){
                            //未登录
                            mView.showLoginView();
                        }
                    }
                }, new Action1<Throwable>() {
                    // The handler is empty, so a failed wallet request leaves the view as it was
                    // and passes the error nowhere.
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }
}
