/*
 * Qualifier annotation whose string value, defaulting to "Application", tells apart injection
 * points that share the same Context type.
 */
package com.valnenex.recycler.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * 自定义注解用来区分哪一种Context
 */

@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ContextLife {
    String value() default "Application";
}
