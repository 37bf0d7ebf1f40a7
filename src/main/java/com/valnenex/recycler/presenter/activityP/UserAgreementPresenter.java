/*
 * Holds the RetrofitHelper that Dagger gives its injected constructor. No methods are declared
 * here, so all of its behaviour is inherited from RxPresenter.
 */
package com.valnenex.recycler.presenter.activityP;

import com.valnenex.recycler.base.RxPresenter;
import com.valnenex.recycler.http.RetrofitHelper;
import com.valnenex.recycler.presenter.constract.UserAgreementConstract;

import javax.inject.Inject;

public class UserAgreementPresenter extends RxPresenter<UserAgreementConstract.Ui> implements UserAgreementConstract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public UserAgreementPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }
}
