package com.zalvotec.sdk.utils.datacheck;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 非空的对象（色值，引用类对象）
 *
 * @see NotEmpty
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface NotNull {
    /**
     * if true 不可为空
     * if false 可为空
     */
    boolean value() default true;
}
