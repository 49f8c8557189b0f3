/*
 * Base for components that follow both an Android Lifecycle and app-wide state events. Every
 * lifecycle callback first forwards to LifecycleAbility's defaults. onCreate also registers the
 * component as a listener on the callback's event bus, and onDestroy unsubscribes the collected Rx
 * subscriptions and removes that listener, so the two work as a pair. Subclasses add their
 * subscriptions through addSubscription so that they end together with the component.
 */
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
import unnamed.AppStateLifecycleListener
import unnamed.AppStateManager
import unnamed.ComponentLogger
import rx.Subscription
import rx.subscriptions.CompositeSubscription

abstract class BaseComponent<Callback : BaseComponent.ComponentCallback>(
        val context: Context, val callback: Callback
) : LifecycleAbility, AppStateLifecycleListener, ComponentLogger by ComponentLogger.Defaults() {

    /**
     * Created lazily by addSubscription and null until the first add.
     */
    var subscriptions: CompositeSubscription? = null

    init {
        // Gives the delegated logger the concrete subclass's simple name as its tag, so log lines
        // name the subclass.
        tag = this::class.java.simpleName
    }

    interface ComponentCallback {

        fun getEventBus(): AppStateManager
    }

    /**
     * The first call creates the composite and stores it, and later calls reuse it; after
     * onDestroy the composite stays unsubscribed, and RxJava 1 unsubscribes anything added to it
     * right away.
     */
    fun addSubscription(s: Subscription) {
        subscriptions = subscriptions ?: CompositeSubscription().apply {
            subscriptions = this
        }
        subscriptions?.add(s)
    }

    /**
     * Casts on every access, so a Context that is not a FragmentActivity throws
     * ClassCastException.
     */
    val activity: FragmentActivity
        get() {
            return context as FragmentActivity
        }

    override fun onCreate() {
        LifecycleAbility.LifecycleAbilityDefaults.onCreate(this)
        callback.getEventBus().addListener(this)
    }

    override fun onDestroy() {
        LifecycleAbility.LifecycleAbilityDefaults.onDestroy(this)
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

    /**
     * Forwards first and then logs every event with the owner's class name.
     */
    override fun onAny(owner: LifecycleOwner, event: Lifecycle.Event) {
        LifecycleAbility.LifecycleAbilityDefaults.onAny(this, owner, event)
        logInfo("onAny:${owner::class.java.simpleName} ${event.name}")
    }

    // The app-state callbacks default to AppStateLifecycleListener's no-ops; components override the ones they need.
    override fun onActivityCreated(bindingActivity: Activity?, savedInstanceState: Bundle?) =
        AppStateLifecycleListener.Defaults.onActivityCreated2(this, bindingActivity, savedInstanceState)
    override fun onActivityDestroyed(bindingActivity: Activity?) = AppStateLifecycleListener.Defaults.onActivityDestroyed2(this, bindingActivity)
    override fun onActivityPause(bindingActivity: Activity?) = AppStateLifecycleListener.Defaults.onActivityPause2(this, bindingActivity)
    override fun onActivityResume(bindingActivity: Activity?) = AppStateLifecycleListener.Defaults.onActivityResume2(this, bindingActivity)
    override fun onActivityStarted(bindingActivity: Activity?) = AppStateLifecycleListener.Defaults.onActivityStarted2(this, bindingActivity)
    override fun onActivityStopped(bindingActivity: Activity?) = AppStateLifecycleListener.Defaults.onActivityStopped2(this, bindingActivity)
    override fun onBackground() = AppStateLifecycleListener.Defaults.onBackground2(this)
    override fun onFront() = AppStateLifecycleListener.Defaults.onFront2(this)
    override fun onAppQuit() = AppStateLifecycleListener.Defaults.onAppQuit2(this)
}
