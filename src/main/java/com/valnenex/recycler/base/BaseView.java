/*
 * View contract that lets a presenter show and hide a loading indicator.
 */
package com.valnenex.recycler.base;

/**
 * 功能：MVP基类（view接口）
 */

public interface BaseView {
    void showLoading();

    void hidLoading();
}
