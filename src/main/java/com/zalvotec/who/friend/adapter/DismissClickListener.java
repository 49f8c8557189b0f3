/*
 * Closes the error dialog that BattleInviteErrorTask built when its cancel button is pressed,
 * leaving the pending invite map and the version check untouched.
 */
package com.zalvotec.who.friend.adapter;

import android.view.View;

import unnamed.CustomAlertDialog;

public class DismissClickListener implements View.OnClickListener {
    public final BattleInviteErrorTask parent;
    public final CustomAlertDialog dialog;

    public DismissClickListener(BattleInviteErrorTask task, CustomAlertDialog dialog) {
        super();
        this.parent = task;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
