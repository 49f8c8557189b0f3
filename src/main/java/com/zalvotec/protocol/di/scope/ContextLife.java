/*
 * A javax.inject qualifier kept at runtime whose contextType value, "Application" by default,
 * tells apart injected bindings of the same type.
 */
package com.zalvotec.protocol.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Description:
 * ContextLife 为了区分全局 Context
 * <p>
 */
@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ContextLife {
    String contextType() default "Application";
}
