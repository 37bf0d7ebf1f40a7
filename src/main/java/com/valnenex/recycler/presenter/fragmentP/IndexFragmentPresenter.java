/*
 * Presenter for IndexFragmentConstract that keeps the RetrofitHelper given to its @Inject
 * constructor and adds no request methods; other behavior is inherited from RxPresenter.
 */
package com.valnenex.recycler.presenter.fragmentP;

import com.valnenex.recycler.base.RxPresenter;
import com.valnenex.recycler.http.RetrofitHelper;
import com.valnenex.recycler.presenter.constract.IndexFragmentConstract;

import javax.inject.Inject;

public class IndexFragmentPresenter extends RxPresenter<IndexFragmentConstract.Ui> implements IndexFragmentConstract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public IndexFragmentPresenter(RetrofitHelper mRetrofitHelper){
        this.mRetrofitHelper = mRetrofitHelper;
    }
}
