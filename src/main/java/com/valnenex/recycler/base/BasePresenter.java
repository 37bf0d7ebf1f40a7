/*
 * Presenter contract for MVP: attachView links a BaseView, and detachView unlinks it.
 */
package com.valnenex.recycler.base;

/**
 * 功能：MVP基类（主持人）
 */

public interface BasePresenter<T extends BaseView> {
    //关联View
    void attachView(T view);

    void detachView();
}
