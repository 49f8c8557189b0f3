package com.zalvotec.who.voiceroom.base.component

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.zalvotec.who.voiceroom.base.lifecycle.LifecycleAbility
import unnamed.ActivityLifecycleListener2
import unnamed.AppStateManager
import unnamed.Logger3
import rx.Subscription
import rx.subscriptions.CompositeSubscription

abstract class BaseComponent<Callback : BaseComponent.ComponentCallback>(
        val context: Context, val callback: Callback
) : LifecycleAbility, ActivityLifecycleListener2, Logger3 by Logger3.Defaults() {

    var subscriptions: CompositeSubscription? = null

    init {
        // Log tag is the concrete subclass name, not BaseComponent.
        tag = this::class.java.simpleName
    }

    interface ComponentCallback {

        fun getEventBus(): AppStateManager
    }

    /**
     * The holder is created lazily on first use and kept for later subscriptions.
     */
    fun addSubscription(s: Subscription) {
        subscriptions = subscriptions ?: CompositeSubscription().apply {
            subscriptions = this
        }
        subscriptions?.add(s)
    }

    /**
     * Throws ClassCastException when the component was built with a Context that is not a
     * FragmentActivity.
     */
    val activity: FragmentActivity
        get() {
            return context as FragmentActivity
        }

    override fun onCreate() {
        LifecycleAbility.LifecycleAbilityDefaults.onCreate(this)
        // Registered here and removed in onDestroy; a component that never gets onDestroy stays on
        // the event bus.
        callback.getEventBus().addListener(this)
    }

    override fun onDestroy() {
        LifecycleAbility.LifecycleAbilityDefaults.onDestroy(this)
        // All subscriptions added so far are cancelled before the component leaves the event bus.
        subscriptions?.unsubscribe()
        callback.getEventBus().removeListener(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    @CallSuper
    override fun onResume() {
        LifecycleAbility.LifecycleAbilityDefaults.onResume(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    @CallSuper
    override fun onPause() {
        LifecycleAbility.LifecycleAbilityDefaults.onPause(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    @CallSuper
    override fun onStart() {
        LifecycleAbility.LifecycleAbilityDefaults.onStart(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    @CallSuper
    override fun onStop() {
        LifecycleAbility.LifecycleAbilityDefaults.onStop(this)
    }

    override fun onAny(owner: LifecycleOwner, event: Lifecycle.Event) {
        LifecycleAbility.LifecycleAbilityDefaults.onAny(this, owner, event)
        // Logs every lifecycle event of the owner, after the superclass handles it.
        logInfo("onAny:${owner::class.java.simpleName} ${event.name}")
    }

    // The app-state callbacks default to ActivityLifecycleListener2's no-ops; components override the ones they need.
    override fun onActivityCreated(bindingActivity: Activity?, savedInstanceState: Bundle?) =
        ActivityLifecycleListener2.Defaults.onActivityCreated2(this, bindingActivity, savedInstanceState)
    override fun onActivityDestroyed(bindingActivity: Activity?) = ActivityLifecycleListener2.Defaults.onActivityDestroyed2(this, bindingActivity)
    override fun onActivityPause(bindingActivity: Activity?) = ActivityLifecycleListener2.Defaults.onActivityPause2(this, bindingActivity)
    override fun onActivityResume(bindingActivity: Activity?) = ActivityLifecycleListener2.Defaults.onActivityResume2(this, bindingActivity)
    override fun onActivityStarted(bindingActivity: Activity?) = ActivityLifecycleListener2.Defaults.onActivityStarted2(this, bindingActivity)
    override fun onActivityStopped(bindingActivity: Activity?) = ActivityLifecycleListener2.Defaults.onActivityStopped2(this, bindingActivity)
    override fun onBackground() = ActivityLifecycleListener2.Defaults.onBackground2(this)
    override fun onFront() = ActivityLifecycleListener2.Defaults.onFront2(this)
    override fun onAppQuit() = ActivityLifecycleListener2.Defaults.onAppQuit2(this)
}
