/*
 * Declares one callback per androidx Lifecycle event for an observer to implement. Once registered
 * with a Lifecycle, the annotated methods are called as the owner moves through those events. The
 * nested class gives matching static bodies that take the implementing instance as their first
 * argument.
 */
package com.zalvotec.who.voiceroom.base.lifecycle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import androidx.annotation.NonNull;

/**
 * <pre>
 * 提供Android基本生命周期的能力
 * 需要的组件实现该接口并直接使用注解的方式添加对应的声明周期方法即可
 * </pre>
 */
public interface LifecycleAbility extends LifecycleObserver {
    /**
     * Marked ON_ANY, so it is called for every event, in addition to the specific method, with the
     * owner and the event that fired.
     */
    @CallSuper
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    void onAny(@NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event);

    @CallSuper
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate();

    @CallSuper
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onStart();

    @CallSuper
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume();

    @CallSuper
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause();

    @CallSuper
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onStop();

    @CallSuper
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy();

    /**
     * Every method here has an empty body; an implementation can call them from its own methods,
     * passing itself, and nothing happens.
     */
    final class LifecycleAbilityDefaults {
        @CallSuper
        @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
        public static void onAny(@NonNull LifecycleAbility lifecycleAbility, @NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event) {
        }

        @CallSuper
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        public static void onCreate(@NonNull LifecycleAbility lifecycleAbility) {
        }

        @CallSuper
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public static void onStart(@NonNull LifecycleAbility lifecycleAbility) {
        }

        @CallSuper
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public static void onResume(@NonNull LifecycleAbility lifecycleAbility) {
        }

        @CallSuper
        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public static void onPause(@NonNull LifecycleAbility lifecycleAbility) {
        }

        @CallSuper
        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public static void onStop(@NonNull LifecycleAbility lifecycleAbility) {
        }

        @CallSuper
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public static void onDestroy(@NonNull LifecycleAbility lifecycleAbility) {
        }
    }
}
