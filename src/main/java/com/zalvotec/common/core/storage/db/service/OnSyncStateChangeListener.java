package com.zalvotec.common.core.storage.db.service;

/**
 * Sync State Change Listener
 */

public interface OnSyncStateChangeListener {

    /**
     * Called when the sync state changes.
     * @param state the current sync state
     */
    void onSyncStateChanged(int state);

}
