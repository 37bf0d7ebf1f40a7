/*
 * Sends a new address (other name, other mobile, province, detail) with the uid and token through
 * RetrofitHelper, and reports the server's answer to the view held by RxPresenter. The public
 * addNewAddress only forwards to a private method. That method composes the request with
 * RxUtil.rxSchedulerHelper and subscribes one action for the reply and one for errors. The reply's
 * code picks the view callback.
 */
package com.valnenex.recycler.presenter.activityP;

import com.valnenex.recycler.base.RxPresenter;
import com.valnenex.recycler.http.RetrofitHelper;
import com.valnenex.recycler.http.bean.AddAddressInfo;
import com.valnenex.recycler.presenter.constract.AddAddressConstract;
import com.valnenex.recycler.utils.L;
import com.valnenex.recycler.utils.RxUtil;

import javax.inject.Inject;

import rx.functions.Action1;

public class AddAddressPresenter extends RxPresenter<AddAddressConstract.Ui> implements AddAddressConstract.Presenter{

    /**
     * Set once by the injected constructor and used for the one request this presenter makes.
     */
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public AddAddressPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void addNewAddress(String uid, String token,String otherName, String otherMobile, String province, String userAddressDetail) {
        addNewAddressInfo(uid,token,otherName,otherMobile,province,userAddressDetail);
    }

    private void addNewAddressInfo(String uid, String token,String otherName, String otherMobile, String province, String userAddressDetail) {
        mRetrofitHelper.addNewAddressInfo(uid,token,otherName,otherMobile,province,userAddressDetail)
                .compose(RxUtil.<AddAddressInfo>rxSchedulerHelper())
                .subscribe(new Action1<AddAddressInfo>() {
                    @Override
                    public void call(AddAddressInfo addAddressInfo) {
                        int code = addAddressInfo.getCode();
                        // Code 200 calls addSussess and 100 calls showLoginView. Any other code,
                        // for example 500, leaves the view unchanged.
                        if (code == 200) {
                            mView.addSussess();
                        }else if (code==100){
                            mView.showLoginView();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors are only logged, so the view gets no callback when the request
                        // fails.
                        L.e(throwable.getMessage());
                    }
                });

    }
}
