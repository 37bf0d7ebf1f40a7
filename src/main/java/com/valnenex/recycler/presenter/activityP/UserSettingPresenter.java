/*
 * Holds a RetrofitHelper injected through its constructor but issues no requests of its own. It
 * only ties the settings view contract to the RxPresenter base.
 */
package com.valnenex.recycler.presenter.activityP;

import com.valnenex.recycler.base.RxPresenter;
import com.valnenex.recycler.http.RetrofitHelper;
import com.valnenex.recycler.presenter.constract.UserSettingConstract;

import javax.inject.Inject;

public class UserSettingPresenter extends RxPresenter<UserSettingConstract.Ui> implements UserSettingConstract.Presenter {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public UserSettingPresenter(RetrofitHelper retrofitHelper) {
        this.mRetrofitHelper = retrofitHelper;
    }
}
