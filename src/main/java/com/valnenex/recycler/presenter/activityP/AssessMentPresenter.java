/*
 * Fetches assessment entries for a phone type through RetrofitHelper and hands them to the view
 * held by RxPresenter. getAssessMentInfo forwards to a private method. That method composes the
 * request with RxUtil.rxSchedulerHelper and subscribes one action for the reply and one for
 * errors.
 */
package com.valnenex.recycler.presenter.activityP;

import com.valnenex.recycler.base.RxPresenter;
import com.valnenex.recycler.http.RetrofitHelper;
import com.valnenex.recycler.http.bean.AssessmentInfo;
import com.valnenex.recycler.presenter.constract.AssessMentConstract;
import com.valnenex.recycler.utils.L;
import com.valnenex.recycler.utils.RxUtil;

import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

public class AssessMentPresenter extends RxPresenter<AssessMentConstract.Ui> implements AssessMentConstract.Presenter{

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public AssessMentPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void getAssessMentInfo(String phoneType) {
        getAssessMentInfoData(phoneType);
    }

    private void getAssessMentInfoData(String phoneType) {
        mRetrofitHelper.getAssessMentInfo(phoneType)
                .compose(RxUtil.<AssessmentInfo>rxSchedulerHelper())
                .subscribe(new Action1<AssessmentInfo>() {
                    @Override
                    public void call(AssessmentInfo assessmentInfo) {
                       // Only code 200 with a non-null, non-empty result list reaches
                       // showAssessMentList. A null list, an empty list or any other code leaves
                       // the view untouched, so the screen keeps what it showed before.
                       if (assessmentInfo.getCode()==200){
                           List<AssessmentInfo.ResultBean> result = assessmentInfo.getResult();
                           if (result!=null&& result.size()>0){
                              mView.showAssessMentList(result);
                           }
                       }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Failures are logged only and the view is not told.
                        L.e(throwable.getMessage());
                    }
                });
    }
}
