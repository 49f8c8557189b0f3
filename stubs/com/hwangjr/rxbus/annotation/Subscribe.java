// Stand-in for com.hwangjr.rxbus.annotation.Subscribe (RxBus, not served here).
// Marks a one-argument method of a registered object as a receiver of the posted events whose
// type fits its parameter, on the given tags (the default tag when none), on the given thread.
package com.hwangjr.rxbus.annotation;

import com.hwangjr.rxbus.thread.EventThread;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscribe {
    Tag[] tags() default {};

    EventThread thread() default EventThread.MAIN_THREAD;
}
