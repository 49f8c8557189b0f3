package com.zalvotec.who.friend.adapter;

import unnamed.LocalCheckCallback;

/**
 * Answers the local check started by ResourceDownloadTask; both outcomes act on the adapter that
 * queued the task.
 */
public class ResourceDownloadCallback implements LocalCheckCallback {
    public final ResourceDownloadTask parent;
    public ResourceDownloadCallback(ResourceDownloadTask task)
    {
        super();
        this.parent = task;
    }

    @Override
    public void onCancel() {
        // Declining the check drops all pending updates instead of applying them.
        parent.adapter.updateMap.clear();
    }
    @Override
    public void onConfirm() {
        parent.adapter.handleBattleInviteUpdates(parent.firstValue, parent.secondValue);
    }
}
