/*
 * Requests the voucher list for an id, token and order cost through RetrofitHelper and hands the
 * JSON result field to the view as a string. Code 100 sends the view to its login display instead;
 * any other code gets no view call, and a thrown error is only logged.
 */
package com.valnenex.recycler.presenter.activityP;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnenex.recycler.base.RxPresenter;
import com.valnenex.recycler.http.RetrofitHelper;
import com.valnenex.recycler.presenter.constract.SelectVouchersConstract;
import com.valnenex.recycler.utils.L;
import com.valnenex.recycler.utils.RxUtil;

import javax.inject.Inject;

import rx.functions.Action1;

public class SelectVouchersPresenter extends RxPresenter<SelectVouchersConstract.Ui> implements SelectVouchersConstract.Presenter{

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public SelectVouchersPresenter(RetrofitHelper retrofitHelper){
        mRetrofitHelper = retrofitHelper;
    }

    public void getUseableVouchers(String id, String token, String orderCost) {
        getUseableVoucherList(id, token, orderCost);
    }

    private void getUseableVoucherList(String id, String token, String orderCost) {
        mRetrofitHelper.getUseableVoucherList(id, token, orderCost).compose(RxUtil.<String>rxSchedulerHelper()).subscribe(new Action1<String>() {
            @Override
            public void call(String userableVoucherInfoStr) {
                // The reply is a raw JSON string, read as a generic JSONObject so only code and
                // result need to be pulled out.
                JSONObject jsonObject = JSON.parseObject(userableVoucherInfoStr);
                int code = jsonObject.getInteger("code");
                if(code == 200){
                    String result = jsonObject.getString("result");
                    // Logs the raw result string before it reaches the view.
                    L.e(result+"++++++++++++++++++++++++++++++++++result");
                    mView.showUseableVoucherList(result);
                }else if(code == 100){
                    mView.showLoginView();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Errors are only logged with the throwable's message; the view is not notified.
                L.e(throwable.getMessage());
            }
        });

    }
}
