/*
 * Handles the price query that starts a nickname change and decides how updateUsername then runs.
 * An empty message means no notice, so the update proceeds at once without money notification. A
 * non-empty message is shown in a dialog whose accept button, through DialogConfirmListener,
 * updates with notification. A failed query shows a toast and still proceeds, while an exception
 * shows a toast only when isHttpCode_429 is false and never updates.
 */
package com.zalvotec.who.user.activity;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.zalvotec.core.gamestart.R;

import unnamed.CustomAlertDialog;
import unnamed.HttpResultCallback;

public class NicknameUpdateCallback extends HttpResultCallback<JsonElement> {

    /**
     * Also read by DialogConfirmListener when the dialog is accepted.
     */
    public final InputActivity activity;
    public final String nickname;

    public NicknameUpdateCallback(InputActivity activity, String nickname) {
        this.activity = activity;
        this.nickname = nickname;
    }

    @Override
    public void onSuccess(JsonElement result, String msg) {
        if (TextUtils.isEmpty(msg)) {
            //无提示,直接成功
            InputActivity.forwardUpdateUsername(activity, nickname, false);
        } else {
            CustomAlertDialog dialog = new CustomAlertDialog(activity, activity.getResources().getString(R.string.str_tips), msg);
            dialog.setAcceptClickListener(new DialogConfirmListener(this));
            dialog.show();
        }

    }

    @Override
    public void onFail(int errCode, String msg, JsonElement result) {
        if (!TextUtils.isEmpty(msg)) {
            activity.showToast(msg);
        } else {
            activity.showToast("联络员失踪了！这个操作无法执行。");
        }
        InputActivity.forwardUpdateUsername(activity, nickname, false);

    }

    @Override
    public void onException(Throwable e) {
        if (isHttpCode_429(e)) {
            return;
        }
        activity.showToast("联络员失踪了！这个操作无法执行。");
    }
}
