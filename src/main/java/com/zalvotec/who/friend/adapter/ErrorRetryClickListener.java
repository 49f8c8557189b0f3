/*
 * Accept-button handler for the error dialog. It reruns the version check through the adapter's
 * invite helper with the task's firstArg, the adapter's context and the task's secondArg, in that
 * order.
 */
package com.zalvotec.who.friend.adapter;

import android.view.View;

import unnamed.BattleGameUtil;

public class ErrorRetryClickListener implements View.OnClickListener {
    public final BattleInviteErrorTask parent;
    public ErrorRetryClickListener(BattleInviteErrorTask task)
    {
        super();
        this.parent = task;
    }
    @Override
    public void onClick(View view) {
        BattleGameUtil helper = MessageListAdapter.accessInviteHelper(this.parent.adapter);
        BattleInviteErrorTask task = this.parent;
        helper.checkVersion(task.firstArg, MessageListAdapter.accessContext(parent.adapter), this.parent.secondArg);
    }
}
