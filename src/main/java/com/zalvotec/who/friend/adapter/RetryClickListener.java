/*
 * Retry-button handler for the download prompt from BattleInviteRetryTask. It reruns the version
 * check through the adapter's invite helper with the task's secondArg, the adapter's context and
 * the task's thirdArg.
 */
package com.zalvotec.who.friend.adapter;

import android.view.View;

import unnamed.BattleGameUtil;

public class RetryClickListener implements View.OnClickListener {
    public final BattleInviteRetryTask parent;
    public RetryClickListener(BattleInviteRetryTask task)
    {
        super();
        this.parent = task;
    }

    @Override
    public void onClick(View view) {
        BattleGameUtil helper = MessageListAdapter.accessInviteHelper(this.parent.adapter);
        BattleInviteRetryTask task = this.parent;
        helper.checkVersion(task.secondArg, MessageListAdapter.accessContext(parent.adapter), this.parent.thirdArg);
    }
}
