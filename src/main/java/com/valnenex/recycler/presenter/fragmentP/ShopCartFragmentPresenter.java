/*
 * Keeps the RetrofitHelper passed to its @Inject constructor and implements the
 * IndexFragmentConstract types; it declares no request methods, so its behavior beyond that is
 * RxPresenter's.
 */
package com.valnenex.recycler.presenter.fragmentP;

import com.valnenex.recycler.base.RxPresenter;
import com.valnenex.recycler.http.RetrofitHelper;
import com.valnenex.recycler.presenter.constract.IndexFragmentConstract;

import javax.inject.Inject;

public class ShopCartFragmentPresenter extends RxPresenter<IndexFragmentConstract.Ui> implements IndexFragmentConstract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public ShopCartFragmentPresenter(RetrofitHelper mRetrofitHelper){
        this.mRetrofitHelper = mRetrofitHelper;
    }

}
