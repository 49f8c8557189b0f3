// Stand-in for com.hwangjr.rxbus.annotation.Tag (RxBus, not served here).
// Names the channel of a @Subscribe method; events posted without a tag use DEFAULT.
package com.hwangjr.rxbus.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface Tag {
    String DEFAULT = "rxbus_default_tag";

    String value() default DEFAULT;
}
