/*
 * Keeps one shared instance that tells registered HomeGameLifeCycle listeners when the home game
 * view resumes, along with whether a refresh has been flagged. Companion.getInstance hands out the
 * object that the nested Instance holder builds once, when that class is loaded. notifyExposer
 * passes each listener the caller's resume type and whether refreshed is exactly true. Register,
 * unregister and notify all lock the listener list, so a list change waits until a notify pass
 * ends. setRefreshed takes no lock.
 */
package com.zalvotec.common.core.base.manager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Unit;

public final class ExposerHomeGameManager {

    /**
     * Callers pass one of these as resumeType; notifyExposer forwards any int unchecked.
     */
    public static final int ON_RESUME_BY_TAB = 0;
    public static final int ON_RESUME_BY_PAGE = 1;
    public static final int ON_PULL_TO_REFRESH = 2;

    @NonNull
    public static final Companion Companion = new Companion(null);

    public static ExposerHomeGameManager getInstance() {
        return Companion.getInstance();
    }
    @NonNull
    private List<HomeGameLifeCycle> listeners = new ArrayList();
    @Nullable
    private Boolean refreshed = false;

    @Nullable
    public final Boolean getRefreshed() {
        return refreshed;
    }

    public final void notifyExposer(int resumeType) {
        synchronized (ExposerHomeGameManager.this.listeners) {
            Iterator it = ExposerHomeGameManager.this.listeners.iterator();
            while (it.hasNext()) {
                HomeGameLifeCycle lifeCycServer = (HomeGameLifeCycle) it.next();
                // A null entry can get in because registerListener accepts null, so it is skipped
                // here.
                if (lifeCycServer != null) {
                    lifeCycServer.onResumeByBack(resumeType, Intrinsics.areEqual(refreshed, (Object) true));
                }
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    public final void registerListener(@Nullable HomeGameLifeCycle listener) {
        synchronized (ExposerHomeGameManager.this.listeners) {
            // The contains check keeps each listener at most once, so a repeated register call
            // does not cause double notification.
            if (!ExposerHomeGameManager.this.listeners.contains(listener)) {
                ExposerHomeGameManager.this.listeners.add(listener);
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    public final void setRefreshed(@Nullable Boolean refreshed) {
        this.refreshed = refreshed;
    }

    public final void unregisterListener(@Nullable HomeGameLifeCycle listener) {
        synchronized (ExposerHomeGameManager.this.listeners) {
            if (ExposerHomeGameManager.this.listeners.contains(listener)) {
                // Removing an unregistered listener is a no-op because of the contains guard.
                ExposerHomeGameManager.this.listeners.remove(listener);
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    public static final class Instance {

        @NonNull
        public static final Instance INSTANCE = new Instance();
        @NonNull
        private static final com.zalvotec.common.core.base.manager.ExposerHomeGameManager instance = new com.zalvotec.common.core.base.manager.ExposerHomeGameManager();

        private Instance() {
        }

        @NonNull
        public final com.zalvotec.common.core.base.manager.ExposerHomeGameManager getINSTANCE() {
            return Instance.instance;
        }
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NonNull
        public final ExposerHomeGameManager getInstance() {
            return Instance.INSTANCE.getINSTANCE();
        }

        private Companion() {
        }
    }
}
