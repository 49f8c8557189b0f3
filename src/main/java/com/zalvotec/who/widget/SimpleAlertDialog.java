/*
 * Wraps an AlertDialog with confirm and cancel buttons whose clicks run the caller's listener and
 * then dismiss. The buttons are built with null listeners and rebound in show, since AlertDialog
 * only creates the button views once shown. Listeners must therefore be set before show, which
 * captures them.
 */
package com.zalvotec.who.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.zalvotec.who.R;

/**
 * 标题、内容加确定、取消两个按钮的提示框；点按钮先回调再关掉
 */
public class SimpleAlertDialog {

    private final AlertDialog dialog;

    private View.OnClickListener confirmListener;

    private View.OnClickListener cancelListener;

    public SimpleAlertDialog(Context context, String title, String desc) {
        this(context, title, desc, true);
    }

    public SimpleAlertDialog(Context context, String title, String desc, boolean cancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(desc)
                .setCancelable(cancelable)
                .setPositiveButton(R.string.confirm, null)
                .setNegativeButton(R.string.cancel, null);
        if (title != null) {
            // A null title leaves the dialog with no title area.
            builder.setTitle(title);
        }
        dialog = builder.create();
    }

    public void setOnConfirmListener(View.OnClickListener listener) {
        confirmListener = listener;
    }

    public void setNegativeListener(View.OnClickListener listener) {
        cancelListener = listener;
    }

    public void show() {
        dialog.show();
        // Runs on every show, so a listener changed between shows takes effect on the next one.
        bind(dialog.getButton(DialogInterface.BUTTON_POSITIVE), confirmListener);
        bind(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), cancelListener);
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void setMessage(String message) {
        dialog.setMessage(message);
    }

    /** 在 show 之后调用：确定键变灰、点不动 */
    public void disablePositiveButton() {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
    }

    public void enablePositiveButton() {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(true);
    }

    private void bind(View button, final View.OnClickListener listener) {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                // Replacing the button's listener drops AlertDialog's own auto-dismiss, so this
                // call closes the dialog instead.
                dialog.dismiss();
            }
        });
    }
}
