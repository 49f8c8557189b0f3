/*
 * Forwards a confirm click to the nickname change, calling InputActivity.updateUsername through
 * its static forwarder with the callback's activity and nickname and with money notification
 * switched on.
 */
package com.zalvotec.who.user.activity;

import android.view.View;

public class DialogConfirmListener implements View.OnClickListener {
    public final NicknameUpdateCallback callback;

    public DialogConfirmListener(NicknameUpdateCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        InputActivity.forwardUpdateUsername(callback.activity, callback.nickname, true);
    }
}
