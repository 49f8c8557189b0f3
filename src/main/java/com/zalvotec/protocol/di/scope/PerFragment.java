/*
 * A second runtime-retained javax.inject scope, distinct from PerActivity; bindings marked with it
 * share one instance per component carrying it.
 */
package com.zalvotec.protocol.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface PerFragment {
}
