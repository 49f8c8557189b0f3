/*
 * Either drops all pending battle invites or reviews them, depending on action. In review mode
 * each invite or prepare entry shows a download prompt, and each reset entry is sent again at
 * once. The prompt's retry button goes to RetryClickListener, which calls checkVersion with this
 * task's secondArg and thirdArg.
 */
package com.zalvotec.who.friend.adapter;

import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.common.psm.game.bean.BattleInviteBean;
import com.zalvotec.core.gamestart.R;

import java.util.Map;
import java.util.Set;

import unnamed.CustomAlertDialog;

public class BattleInviteRetryTask  implements Runnable
{
    public final MessageListAdapter adapter;
    public final String secondArg;
    public final String thirdArg;
    public final int action;

    /**
     * Arguments are stored out of order: act becomes action, arg becomes secondArg and arg2
     * becomes thirdArg, which RetryClickListener reads.
     */
    public BattleInviteRetryTask(MessageListAdapter adapter, int act, String arg, String arg2) {
        this.adapter = adapter;
        this.action = act;
        this.secondArg = arg;
        this.thirdArg = arg2;
    }

    @Override
    public void run()
    {
        // Action 1 clears the map and ends there, showing no dialog and resending nothing.
        if (this.action == 1) {
            this.adapter.updateMap.clear();
        } else if ((MessageListAdapter.accessUpdateMap(this.adapter) != null) && (MessageListAdapter.accessUpdateMap(this.adapter).size() > 0)) {
            for (Map.Entry map : (Set<Map.Entry>) MessageListAdapter.accessUpdateMap(this.adapter).entrySet()) {
                // Null types are skipped, as in the error task.
                if ((((MsgItem)map.getValue()).getBattleInfoType() != null) && ((((MsgItem)map.getValue()).getBattleInfoType() == BattleInviteBean.BattleInfoType.INVIETE) || (((MsgItem)map.getValue()).getBattleInfoType() == BattleInviteBean.BattleInfoType.PREPARE))) {
                    CustomAlertDialog customAlertDialog = new CustomAlertDialog(MessageListAdapter.accessContext(this.adapter), MessageListAdapter.accessContext(this.adapter).getResources().getString(R.string.str_tips), MessageListAdapter.accessContext(this.adapter).getResources().getString(com.zalvotec.business.base.R.string.str_download_tips), MessageListAdapter.accessContext(this.adapter).getResources().getString(com.zalvotec.business.base.R.string.str_retry));
                    // Only an accept listener is set here, unlike the error dialog, which also
                    // sets a cancel listener.
                    customAlertDialog.setAcceptClickListener(new RetryClickListener(this));
                    customAlertDialog.show();
                } else if ((((MsgItem)map.getValue()).getBattleInfoType() != null) && (((MsgItem)map.getValue()).getBattleInfoType() == BattleInviteBean.BattleInfoType.RESET)) {
                   MessageListAdapter.accessSendBattleInviteInfo(this.adapter, (MsgItem)map.getValue());
                }
            }
        }
    }
}
