/*
 * Marker annotation for types, kept at runtime so that it can be read by reflection on the class.
 */
package com.zalvotec.who.weixin;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface UseHttps {

}
