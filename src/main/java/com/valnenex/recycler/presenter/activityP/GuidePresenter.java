/*
 * Fetches the guide pictures for a given type and hands them to the view, falling back to
 * showGuidePicOld when no usable reply arrives. getProcess forwards to getProcess1. That method
 * requests a typed CooperationInfo through RetrofitHelper and RxUtil's composer and subscribes
 * with a reply callback and an error callback.
 */
package com.valnenex.recycler.presenter.activityP;

import com.valnenex.recycler.base.RxPresenter;
import com.valnenex.recycler.http.RetrofitHelper;
import com.valnenex.recycler.http.bean.CooperationInfo;
import com.valnenex.recycler.presenter.constract.GuideConstract;
import com.valnenex.recycler.utils.RxUtil;

import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

public class GuidePresenter extends RxPresenter<GuideConstract.Ui> implements GuideConstract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public GuidePresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void getProcess(String type) {
        getProcess1(type);
    }



    private void getProcess1(String type) {
        mRetrofitHelper.getProcess1(type)
                .compose(RxUtil.<CooperationInfo>rxSchedulerHelper())
                .subscribe(new Action1<CooperationInfo>() {
                    @Override
                    public void call(CooperationInfo cooperationInfo) {
                        // Example: a reply with code 200 passes its result list to showGuidePic.
                        // Any other code, or a request error, calls showGuidePicOld, so each reply
                        // or error ends in one of the two view calls.
                        if(cooperationInfo.getCode() == 200) {
                            List<CooperationInfo.ResultBean> result = cooperationInfo.getResult();
                            mView.showGuidePic(result);
                        }else {
                            mView.showGuidePicOld();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.showGuidePicOld();
                    }
                });
    }

}
