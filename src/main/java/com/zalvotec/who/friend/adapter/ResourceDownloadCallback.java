/*
 * Receives the local state check started by ResourceDownloadTask. Failure clears all pending
 * battle invites from the adapter. Success passes the task's firstValue and secondValue to
 * handleBattleInviteUpdates, as the new flow does directly.
 */
package com.zalvotec.who.friend.adapter;

import com.zalvotec.core.gameinvite.provider.ILocalStateCheckProvider;

public class ResourceDownloadCallback implements ILocalStateCheckProvider.Callback {
    public final ResourceDownloadTask parent;
    public ResourceDownloadCallback(ResourceDownloadTask task)
    {
        super();
        this.parent = task;
    }

    @Override
    public void onFailed() {
        parent.adapter.updateMap.clear();
    }
    @Override
    public void onPassed() {
        parent.adapter.handleBattleInviteUpdates(parent.firstValue, parent.secondValue);
    }
}
