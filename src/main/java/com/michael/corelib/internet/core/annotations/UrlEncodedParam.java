/*
 * Runtime class annotation where false makes RequestBase send a JSON content type, while true or
 * no annotation keeps form encoding.
 */
package com.michael.corelib.internet.core.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 参数是否以urlencoded表单提交
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface UrlEncodedParam {
    boolean value();
}
