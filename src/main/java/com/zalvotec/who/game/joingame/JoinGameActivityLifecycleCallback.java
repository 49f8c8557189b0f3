/*
 * Tracks, per activity, the game-join object started from it, and ties that object's RxBus
 * registration to the activity's life. addObserverActivityJoinGame records the pair and registers
 * the object. When an activity is destroyed, its entry is unregistered, told onDestroy, and
 * removed. The instance is held statically and can be swapped through the Companion. Of the
 * lifecycle callbacks, only onActivityDestroyed does any work; the others just check their
 * argument.
 */
package com.zalvotec.who.game.joingame;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.hwangjr.rxbus.RxBus;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.ClickAgentHelper;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmStatic;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class JoinGameActivityLifecycleCallback implements Application.ActivityLifecycleCallbacks {

    @NonNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    @NonNull
    private static JoinGameActivityLifecycleCallback instance = new JoinGameActivityLifecycleCallback();

    /**
     * A concurrent map lets onActivityDestroyed remove entries while iterating over the entry set
     * without a ConcurrentModificationException. Each activity holds at most one observer.
     */
    @NonNull
    private ConcurrentHashMap<Activity, JoinGameMatchBase> observers = new ConcurrentHashMap<>();

    /**
     * This delegates to the Companion and returns whichever instance setInstance stored last.
     */
    @NonNull
    public static final synchronized JoinGameActivityLifecycleCallback getInstance() {
        return Companion.getInstance();
    }

    public static final void setInstance(@NonNull JoinGameActivityLifecycleCallback joinGameActivityLifecycleCallback) {
        Companion.setInstance(joinGameActivityLifecycleCallback);
    }

    /**
     * A null activity or null observer is ignored. An activity that is already present keeps its
     * first observer, and the new one is neither stored nor registered. The map entry is written
     * before registration, so if RxBus throws IllegalArgumentException the entry stays and the
     * error is reported rather than thrown.
     */
    public final synchronized void addObserverActivityJoinGame(@Nullable Activity activity, @Nullable JoinGameMatchBase communicationsObservable) {
        if (activity != null && communicationsObservable != null) {
            if (this.observers.containsKey(activity)) {
                return;
            }
            this.observers.put(activity, communicationsObservable);
            try {
                RxBus.get().register(communicationsObservable);
            } catch (IllegalArgumentException e) {
                ClickAgentHelper.reportCrash(e);
                e.printStackTrace();
            }
        }
    }

    /**
     * The observer is unregistered first, then given onDestroy, then removed from the map. For an
     * untracked activity the lookup yields null and unregister receives null. Any
     * IllegalArgumentException is caught and reported, and the remaining steps still run.
     */
    public final synchronized void removeObserverActivityJoinGame(@Nullable Activity activity) {
        if (activity != null) {
            try {
                RxBus.get().unregister(this.observers.get(activity));
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                ClickAgentHelper.reportCrash(e);
            }
            JoinGameMatchBase joinGameMatchBase = this.observers.get(activity);
            if (joinGameMatchBase != null) {
                joinGameMatchBase.onDestroy();
            }
            this.observers.remove(activity);
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Matching is by reference. Removal goes through the synchronized
        // removeObserverActivityJoinGame, and the concurrent map lets the loop continue after an
        // entry is removed.
        for (Map.Entry<Activity, JoinGameMatchBase> entry : this.observers.entrySet()) {
            if (entry.getKey() == activity) {
                removeObserverActivityJoinGame(entry.getKey());
            }
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "outState");
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    public static final class Companion {
        private Companion() {
        }

        @JvmStatic
        public static void getInstance$annotations() {
        }

        @NonNull
        public final synchronized JoinGameActivityLifecycleCallback getInstance() {
            return JoinGameActivityLifecycleCallback.instance;
        }

        /**
         * This replaces the shared instance. The old instance's observers map is not carried over,
         * so activities it tracked can no longer be reached through getInstance.
         */
        public final void setInstance(@NonNull JoinGameActivityLifecycleCallback joinGameActivityLifecycleCallback) {
            Intrinsics.checkNotNullParameter(joinGameActivityLifecycleCallback, "<set-?>");
            JoinGameActivityLifecycleCallback.instance = joinGameActivityLifecycleCallback;
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
