/*
 * Presenter bound to PersonWordsConstract.Ui that only stores the RetrofitHelper handed to it
 * through Dagger constructor injection; it issues no requests of its own.
 */
package com.valnenex.recycler.presenter.activityP;

import com.valnenex.recycler.base.RxPresenter;
import com.valnenex.recycler.http.RetrofitHelper;
import com.valnenex.recycler.presenter.constract.PersonWordsConstract;

import javax.inject.Inject;

public class PersonWordsPresenter extends RxPresenter<PersonWordsConstract.Ui> implements PersonWordsConstract.Presenter{

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public PersonWordsPresenter(RetrofitHelper retrofitHelper){
        this.mRetrofitHelper = retrofitHelper;
    }
}
