package com.valnenex.recycler.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Describ: 自定义Fragment作用域
 */

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope {

}
