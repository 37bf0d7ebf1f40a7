/*
 * Keeps the attached view in mView, which is null before attachView and again after detachView.
 */
package com.valnenex.recycler.base;

/**
 * 功能：Presenter基类，持有关联的View
 */
public class RxPresenter<T extends BaseView> implements BasePresenter<T> {

    protected T mView;

    @Override
    public void attachView(T view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }
}
