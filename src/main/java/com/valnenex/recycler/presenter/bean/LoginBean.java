/*
 * Declares a bean class with no fields or methods.
 */
package com.valnenex.recycler.presenter.bean;

public class LoginBean {
}
