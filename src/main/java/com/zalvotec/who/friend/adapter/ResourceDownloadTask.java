/*
 * Runs after a resource download and decides how battle invites continue. When the adapter's
 * new-flow flag is set, it handles the updates at once. Otherwise it first runs a local state
 * check, whose callback either clears the invites or continues with them.
 */
package com.zalvotec.who.friend.adapter;

import androidx.fragment.app.FragmentActivity;

import unnamed.GameLog;
import unnamed.LocalCheckManager;

public class ResourceDownloadTask  implements Runnable {
    public final MessageListAdapter adapter;
    public final String secondValue;
    public final String firstValue;

    public ResourceDownloadTask(MessageListAdapter adapter, String msgId, String opt) {
        this.adapter = adapter;
        // msgId is stored as firstValue and opt as secondValue, the order in which
        // handleBattleInviteUpdates receives them.
        this.firstValue = msgId;
        this.secondValue = opt;
    }

    @Override
    public void run() {
        GameLog.log("资源下载完成，isNewTeamInvite: " + MessageListAdapter.accessUseNewFlow(this.adapter));
        if (MessageListAdapter.accessUseNewFlow(this.adapter))
            this.adapter.handleBattleInviteUpdates(firstValue, secondValue);
        else {
            // The adapter's context must be a FragmentActivity for this cast.
            LocalCheckManager.getInstance().check((FragmentActivity) MessageListAdapter.accessContext(this.adapter), new ResourceDownloadCallback(this));
        }
    }
}
