/*
 * Exposes a single IRoamMessageSync that forwards every call unchanged to
 * RustRoamMessageSyncService.INSTANCE, which is fixed once in the static initializer when the
 * class loads.
 */
package com.zalvotec.common.core.storage.db.service;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class RoamMessageSyncProxy implements IRoamMessageSync {
    @NonNull
    public static final RoamMessageSyncProxy INSTANCE;
    @NonNull
    private static final IRoamMessageSync impl;

    private RoamMessageSyncProxy() {
    }

    @NonNull
    public final IRoamMessageSync getImpl() {
        return impl;
    }

    @Override
    public void startSync() {
        impl.startSync();
    }

    @Override
    public boolean isSyncing() {
        return impl.isSyncing();
    }

    @Override
    public void enableSync(boolean enable) {
        impl.enableSync(enable);
    }

    @Override
    public void clearSyncState() {
        impl.clearSyncState();
    }

    @Override
    public boolean isRoamMessageSwitchOpen() {
        return impl.isRoamMessageSwitchOpen();
    }

    @Override
    public void addOnSyncStateChangeListener(@NonNull OnSyncStateChangeListener listener) {
        // Kotlin's null check throws on a null listener here before anything reaches the delegate;
        // removal applies the same check.
        Intrinsics.checkNotNullParameter(listener, "listener");
        impl.addOnSyncStateChangeListener(listener);
    }

    @Override
    public void removeOnSyncStateChangeListener(@NonNull OnSyncStateChangeListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        impl.removeOnSyncStateChangeListener(listener);
    }

    @Override
    public int getSessionMute(long cid, int type) {
        return impl.getSessionMute(cid, type);
    }

    static {
        // INSTANCE and impl are both assigned during class initialisation, so getImpl and every
        // forwarded call see the same delegate from first use.
        INSTANCE = new RoamMessageSyncProxy();
        impl = RustRoamMessageSyncService.INSTANCE;
    }
}
