/*
 * Shows an account-freezing notice with a title, a message and up to two buttons, and hands button
 * clicks to listeners supplied by the caller. Callers fill an AccountFreezingBuilder from
 * newBuilder, and its prepareArguments packs the texts and the display flag under the keys that
 * build reads back when setting up the view. The display flag chooses between a custom confirm
 * label with the cancel button left as laid out, and a fixed acknowledge label with cancel hidden.
 * Listeners are set separately through setOkListener and setCancelListener.
 */
package com.zalvotec.common.psm.login.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.zalvotec.business.base.R;
import com.zalvotec.core.dialog.BaseDialogFragment;
import com.zalvotec.sdk.core.dialog.AbsBaseDialogFragment;

import unnamed.DialogBuilderBase;

public class AccountFreezingDialogFragment extends BaseDialogFragment {

    /**
     * Called on confirm without dismissing the dialog, so this listener decides whether the dialog
     * closes.
     */
    public View.OnClickListener okListener;
    /**
     * Called only after the dialog has already been dismissed.
     */
    public View.OnClickListener cancelListener;

    public static AccountFreezingBuilder newBuilder(Context context, FragmentManager fragmentManager) {
        return new AccountFreezingBuilder(context, fragmentManager, AccountFreezingDialogFragment.class);
    }

    @Override
    public AbsBaseDialogFragment.DialogViewBuilder build(AbsBaseDialogFragment.DialogViewBuilder builder) {
        View view = builder.getInflater().inflate(R.layout.dialog_account_freezing, null);
        TextView title = (TextView) view.findViewById(R.id.tv_title);
        TextView message = (TextView) view.findViewById(R.id.tv_tip);
        TextView button1 = (TextView) view.findViewById(R.id.tv_ok);
        TextView button2 = (TextView) view.findViewById(R.id.tv_cancel);
        String titleText = getArguments().getString(AccountFreezingBuilder.KEY_TITLE);
        title.setText(titleText);

        String msgText = getArguments().getString(AccountFreezingBuilder.KEY_MSG);
        message.setText(msgText);

        String okText = getArguments().getString(AccountFreezingBuilder.KEY_BUTTON);
        // The default of true only applies when the key is absent; prepareArguments always writes
        // it.
        boolean display = getArguments().getBoolean(AccountFreezingBuilder.KEY_DISPLAY, true);
        if (display) {
            button1.setVisibility(View.VISIBLE);
            button1.setText(okText);
        } else {
            button2.setVisibility(View.GONE);
            button1.setText(R.string.base_dialog_i_know);
        }

        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (okListener != null) {
                    okListener.onClick(v);
                }
            }
        });
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal comes before the callback, so the listener runs while the dialog is
                // already closing.
                dismiss();
                if (cancelListener != null) {
                    cancelListener.onClick(v);
                }
            }
        });
        builder.setView(view);
        return builder;
    }

    public static class AccountFreezingBuilder extends DialogBuilderBase<AccountFreezingBuilder> {

        public static final String KEY_TITLE = "title";
        public static final String KEY_MSG = "msg";
        public static final String KEY_BUTTON = "button";
        public static final String KEY_DISPLAY = "display";

        public String title;
        public String msg;
        public String button;
        /**
         * Defaults to false, so a builder without setDisplay(true) produces the single-button
         * form; for example setButton("Appeal") alone still shows the i-know label.
         */
        public boolean display;

        public AccountFreezingBuilder(Context context, FragmentManager fragmentManager, Class<? extends BaseDialogFragment> cls) {
            super(context, fragmentManager, cls);
        }

        @Override
        public AccountFreezingBuilder self() {
            return this;
        }

        public AccountFreezingBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public AccountFreezingBuilder setMsg(String msg) {
            this.msg = msg;
            return this;
        }

        public AccountFreezingBuilder setButton(String button) {
            this.button = button;
            return this;
        }

        public AccountFreezingBuilder setDisplay(boolean display) {
            this.display = display;
            return this;
        }

        @Override
        public Bundle prepareArguments() {
            Bundle bundle = new Bundle();
            bundle.putString(KEY_TITLE, title);
            bundle.putString(KEY_MSG, msg);
            bundle.putString(KEY_BUTTON, button);
            bundle.putBoolean(KEY_DISPLAY, display);
            return bundle;
        }

    }

    public void setOkListener(View.OnClickListener listener) {
        this.okListener = listener;
    }

    public void setCancelListener(View.OnClickListener listener) {
        this.cancelListener = listener;
    }

}
