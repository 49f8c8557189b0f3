/*
 * Shows a confirm/cancel dialog whose texts travel through fragment arguments. Builder collects
 * title, content, ok and cancel, and prepareArguments packs them into a Bundle. build reads them
 * back, inflates the layout, fills in the non-empty texts and falls back to a formatted user-id
 * string for the content. The listener is not in the bundle, so it must be set on the instance
 * with setListener. Each button notifies the listener, if one is set, and then dismisses the
 * dialog.
 */
package com.zalvotec.who.voiceroom.fragment.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.zalvotec.business.base.R;
import com.zalvotec.core.dialog.BaseDialogFragment;
import com.zalvotec.sdk.core.dialog.AbsBaseDialogFragment;

import unnamed.DialogBuilderBase;
import unnamed.SkinManager;
import unnamed.UserSession;

public class CustomDialogFragment extends BaseDialogFragment {

    public String title;
    public String content;
    public String okText;
    public String cancelText;
    public DialogActionListener listener;


    /**
     * Copies the values written by Builder.prepareArguments into fields; without arguments all
     * four stay null.
     */
    private void initValueAndParam() {
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            if (arguments.containsKey("title")) {
                this.title = arguments.getString("title");
            }

            if (arguments.containsKey("title")) {
                this.content = arguments.getString("content");
            }

            if (arguments.containsKey("ok")) {
                this.okText = arguments.getString("ok");
            }

            if (arguments.containsKey("cancel")) {
                this.cancelText = arguments.getString("cancel");
            }

        }
    }


    public void setListener(DialogActionListener listener) {
        this.listener = listener;
    }

    public static Builder builder(Context context, FragmentManager fragmentManager) {
        return new Builder(context, fragmentManager, CustomDialogFragment.class);
    }

    private void applySkin(View rootView) {
        SkinManager.getInstance().applySkin(rootView);
    }



    @Override
    public AbsBaseDialogFragment.DialogViewBuilder build(AbsBaseDialogFragment.DialogViewBuilder dialogViewBuilder) {

        // Inflated with no parent, so the builder's setView decides how the root is attached.
        View rootView = dialogViewBuilder.getInflater().inflate(R.layout.dialog_intimacy_invite, null);

        // Arguments are read before any text is set, because the branches below test the fields
        // they fill.
        this.initValueAndParam();

        this.applySkin(rootView);

        TextView sureView = rootView.findViewById(com.zalvotec.core.widget.R.id.sure_excahnge);
        TextView titleView = rootView.findViewById(com.zalvotec.who.voiceroom.R.id.title);
        TextView contentView = rootView.findViewById(com.zalvotec.who.voiceroom.R.id.tip_text);
        TextView cancelView = rootView.findViewById(com.zalvotec.core.hybrid.R.id.cancel_excahnge);
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        // Empty content is replaced with str_cyrabex_id_desc formatted with the current session's
        // user id; the other texts simply keep their layout defaults.
        if (!TextUtils.isEmpty(content)) {
            contentView.setText(content);
        } else {
            String desc = String.format(getString(R.string.str_cyrabex_id_desc), UserSession.getUserId());
            contentView.setText(desc);
        }
        if (!TextUtils.isEmpty(okText)) {
            sureView.setText(okText);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            cancelView.setText(cancelText);
        }

        // The confirm button calls onConfirm before dismissing with dismissAllowingStateLoss; the
        // cancel button below uses plain dismiss.
        sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getListener(CustomDialogFragment.this) != null) {
                    getListener(CustomDialogFragment.this).onConfirm();
                }
                dismissAllowingStateLoss();
            }
        });

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getListener(CustomDialogFragment.this) != null) {
                    getListener(CustomDialogFragment.this).onCancel();
                }
                dismiss();
            }
        });
        dialogViewBuilder.setView(rootView);
        return dialogViewBuilder;
    }

    /**
     * Static accessor used by the anonymous click listeners in build.
     */
    public static DialogActionListener getListener(CustomDialogFragment fragment) {
        return fragment.listener;
    }

    public interface DialogActionListener {
        void onConfirm();

        void onCancel();
    }

    /**
     * Fluent builder: each setter stores its value and returns this, and self satisfies
     * DialogBuilderBase's generic return type.
     */
    public static class Builder extends DialogBuilderBase<Builder> {

        public static final String KEY_TITLE = "title";
        public static final String KEY_CONTENT = "content";
        public static final String KEY_OK = "ok";
        public static final String KEY_CANCEL = "cancel";
        public String title;
        public String content;
        public String okText;
        public String cancelText;

        public Builder(Context context, FragmentManager fragmentManager, Class<? extends BaseDialogFragment> fragmentClazz) {
            super(context, fragmentManager, fragmentClazz);
        }

        @Override
        public Builder self() {
            return this;
        }

        public Builder cancel(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        public Builder ok(String okText) {
            this.okText = okText;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        /**
         * All four keys are always put, even with null values, so containsKey checks in the
         * fragment see every key.
         */
        @Override
        public Bundle prepareArguments() {
            Bundle arguments = new Bundle();

            arguments.putString("title", this.title);
            arguments.putString("content", this.content);
            arguments.putString("ok", this.okText);
            arguments.putString("cancel", this.cancelText);
            return arguments;
        }

    }
}
