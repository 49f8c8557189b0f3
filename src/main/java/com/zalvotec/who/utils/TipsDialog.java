/*
 * Keeps at most one ProgressDialog on screen through a single shared instance. Every show variant
 * leads to showCancelable, which dismisses the previous dialog before building a new one. dismiss
 * clears the reference so the next call starts fresh. showWithDuration adds a main-thread timer
 * that closes only the dialog that call opened.
 */
package com.zalvotec.who.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/**
 * 全局唯一的等待框：同一时间只显示一个，新的 show 先关掉旧的
 */
public class TipsDialog {

    private static final TipsDialog INSTANCE = new TipsDialog();

    private final Handler handler = new Handler(Looper.getMainLooper());

    private ProgressDialog dialog;

    private TipsDialog() {
    }

    public static TipsDialog getInstance() {
        return INSTANCE;
    }

    public void show(Context context, String message) {
        showCancelable(context, message, false);
    }

    public void showProcess(Context context, String message) {
        showCancelable(context, message, false);
    }

    public void showProcess(Context context, String message, boolean cancelable) {
        showCancelable(context, message, cancelable);
    }

    public void showCancelable(Context context, String message, boolean cancelable) {
        dismiss();
        // A finishing Activity can no longer host a window, so nothing is shown and dialog stays
        // null after the dismiss above.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        dialog = new ProgressDialog(context);
        if (!TextUtils.isEmpty(message)) {
            dialog.setMessage(message);
        }
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /** 显示 duration 毫秒后自动关掉 */
    public void showWithDuration(Context context, String message, long duration) {
        showCancelable(context, message, false);
        final ProgressDialog shown = dialog;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The timer closes only its own dialog. If, say, a second show arrives 1 s into a
                // 3 s duration, the newer dialog stays when the timer fires.
                if (dialog == shown) {
                    dismiss();
                }
            }
        }, duration);
    }

    public void dismiss() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }
}
