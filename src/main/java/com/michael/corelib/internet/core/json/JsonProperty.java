/*
 * Runtime annotation on fields or methods; JsonMapper's Gson naming strategy reads it on fields to
 * pick the JSON key.
 */
package com.michael.corelib.internet.core.json;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 字段对应的json键名
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface JsonProperty {
    String value();
}
