/*
 * Walks the adapter's pending battle-invite map and acts on each entry by its type. Invite and
 * prepare entries each get an error dialog, and reset entries are sent again. The dialog's accept
 * button goes to ErrorRetryClickListener, which reads firstArg and secondArg back from this task
 * for checkVersion. The cancel button goes to DismissClickListener, which only closes the dialog.
 */
package com.zalvotec.who.friend.adapter;

import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.common.psm.game.bean.BattleInviteBean;
import com.zalvotec.core.gamestart.R;

import java.util.Map;
import java.util.Set;

import unnamed.CustomAlertDialog;

public class BattleInviteErrorTask  implements Runnable
{
    public final MessageListAdapter adapter;
    public final String firstArg;
    public final String secondArg;

    public BattleInviteErrorTask(MessageListAdapter adapter, String arg1, String arg2) {
        this.adapter = adapter;
        this.firstArg = arg1;
        this.secondArg = arg2;
    }

    @Override
    public void run() {
        // A null or empty map does nothing; one dialog opens for each matching entry, so two
        // pending invites give two dialogs.
        if ((MessageListAdapter.accessUpdateMap(this.adapter) != null) && (MessageListAdapter.accessUpdateMap(this.adapter).size() > 0)) {
            for (Map.Entry map : (Set<Map.Entry>) MessageListAdapter.accessUpdateMap(this.adapter).entrySet()) {
                // Entries with a null battle info type match neither branch and are skipped.
                if ((((MsgItem)map.getValue()).getBattleInfoType() != null) && ((((MsgItem)map.getValue()).getBattleInfoType() == BattleInviteBean.BattleInfoType.INVIETE) || (((MsgItem)map.getValue()).getBattleInfoType() == BattleInviteBean.BattleInfoType.PREPARE))) {
                    CustomAlertDialog dialog = new CustomAlertDialog(MessageListAdapter.accessContext(this.adapter), MessageListAdapter.accessContext(this.adapter).getResources().getString(R.string.str_tips), MessageListAdapter.accessContext(this.adapter).getResources().getString(com.zalvotec.business.base.R.string.str_file_error));
                    dialog.setAcceptClickListener(new ErrorRetryClickListener(this));
                    dialog.setCancelClickListener(new DismissClickListener(this, dialog));
                    dialog.show();
                } else if ((((MsgItem)map.getValue()).getBattleInfoType() != null) && (((MsgItem)map.getValue()).getBattleInfoType() == BattleInviteBean.BattleInfoType.RESET)) {
                    // Reset entries get no dialog; they go straight back through the adapter's
                    // send call.
                    MessageListAdapter.accessSendBattleInviteInfo(this.adapter, (MsgItem)map.getValue());
                }
            }
        }
    }
}
