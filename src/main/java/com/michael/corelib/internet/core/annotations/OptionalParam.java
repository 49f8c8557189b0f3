/*
 * Runtime field annotation naming a request parameter; RequestBase.getParams skips the field when
 * its value is null.
 */
package com.michael.corelib.internet.core.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 可选参数名，值为null时不提交
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface OptionalParam {
    String value();
}
