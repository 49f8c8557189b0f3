/*
 * Shows a skinned dialog with title, content, ok and cancel texts supplied through OverlaysBuilder
 * arguments, and reports button clicks to the listeners from getDialogViewClickListeners. build()
 * reads the arguments, applies the skin and fills only the non-empty texts. When type equals
 * TYPE_FORCE, build() also makes the dialog non-cancelable. Ok gives each listener a Bundle
 * holding the type and dismisses with dismissAllowingStateLoss. Cancel gives each listener a null
 * Bundle and calls dismiss().
 */
package com.zalvotec.common.psm.common.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.zalvotec.business.base.R;
import com.zalvotec.core.dialog.BaseDialogFragment;
import com.zalvotec.sdk.core.dialog.AbsBaseDialogFragment;

import java.util.List;

import unnamed.DialogBuilderBase;
import unnamed.DialogViewClickListener;
import unnamed.SkinManager;

public class OverlaysPermissionDialogFragment extends BaseDialogFragment {
    /**
     * Type value that turns off cancelling. Any other value, including the default 0 when setType
     * is never called, leaves the dialog cancelable.
     */
    public final static int TYPE_FORCE = 1;

    public String title;
    public String content;
    public String okText;
    public String cancelText;
    public int type;

    /**
     * Fields are set only for keys that are present. The builder writes all five keys, so a
     * builder-made fragment gets every field, with null for each unset text.
     */
    private void initValueAndParam() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            if (arguments.containsKey(OverlaysBuilder.KEY_TITLE)){
                title = arguments.getString(OverlaysBuilder.KEY_TITLE);
            }
            if (arguments.containsKey(OverlaysBuilder.KEY_TITLE)){
                content = arguments.getString(OverlaysBuilder.KEY_CONTENT);
            }
            if (arguments.containsKey(OverlaysBuilder.KEY_OK)){
                okText = arguments.getString(OverlaysBuilder.KEY_OK);
            }
            if (arguments.containsKey(OverlaysBuilder.KEY_CANCEL)){
                cancelText = arguments.getString(OverlaysBuilder.KEY_CANCEL);
            }
            if (arguments.containsKey(OverlaysBuilder.KEY_TYPE)){
                type = arguments.getInt(OverlaysBuilder.KEY_TYPE);
            }
        }
    }

    @Override
    public AbsBaseDialogFragment.DialogViewBuilder build(AbsBaseDialogFragment.DialogViewBuilder builder) {
        View view = builder.getInflater().inflate(R.layout.dialog_overlays, null);
        initValueAndParam();
        // The skin is applied to the whole inflated tree before any text is set.
        applyStyle(view);
        TextView okTextView = view.findViewById(R.id.sure_excahnge);
        TextView titleTextView = view.findViewById(R.id.title);
        TextView contentTextView = view.findViewById(R.id.tip_text);
        TextView cancelTextView = view.findViewById(R.id.cancel_excahnge);

        // Null or empty values keep the text the layout already has, so callers can set only the
        // strings they want changed.
        if (!TextUtils.isEmpty(title)) {
            titleTextView.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            contentTextView.setText(content);
        }
        if (!TextUtils.isEmpty(okText)) {
            okTextView.setText(okText);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            cancelTextView.setText(cancelText);
        }

        if (type == TYPE_FORCE) {
            // Stops dismissal by back press or outside touch; the buttons still close the dialog
            // because they dismiss it directly.
            setCancelable(false);
        }
        okTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh Bundle is made for each listener, so a listener that changes its Bundle
                // does not affect the next. Example: with type 1, every listener receives a Bundle
                // where KEY_TYPE maps to 1.
                List<DialogViewClickListener> listeners = getDialogViewClickListeners();
                for(DialogViewClickListener l: listeners) {
                    Bundle bundle = new Bundle();
                    bundle.putInt(OverlaysBuilder.KEY_TYPE, type);
                    l.OnDialogViewClick(v, bundle);
                }
                // dismissAllowingStateLoss lets the dismissal go through even after the host has
                // saved its instance state.
                dismissAllowingStateLoss();
            }

        });

        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<DialogViewClickListener> listeners = getDialogViewClickListeners();
                for(DialogViewClickListener l: listeners) {
                    // The cancel click sends null instead of a Bundle, so listeners have to handle
                    // a null second argument.
                    l.OnDialogViewClick(v, null);
                }
                dismiss();
            }
        });
        
        builder.setView(view);
        return builder;
    }
    
    /**
     * Runs the SkinManager singleton over the given view tree.
     */
    public final void applyStyle(View body) {
        SkinManager.getInstance().applySkin(body);
    }

    public static OverlaysBuilder create(Context context, FragmentManager fm) {
        return new OverlaysBuilder(context, fm, OverlaysPermissionDialogFragment.class);
    }

    public static class OverlaysBuilder extends DialogBuilderBase<OverlaysBuilder> {
        public static final String KEY_TITLE = "title";
        public static final String KEY_CONTENT = "content";
        public static final String KEY_OK = "ok";
        public static final String KEY_CANCEL = "cancel";
        public static final String KEY_TYPE = "TYPE";

        public String title;
        public String content;
        public String okText;
        public String cancelText;
        public int type;

        public OverlaysBuilder(Context context, FragmentManager fm,
                                Class<? extends BaseDialogFragment> wrappedCls) {
            super(context, fm, wrappedCls);
        }

        @Override
        public OverlaysBuilder self() {
            return this;
        }

        public OverlaysBuilder setCancelText(String value) {
            this.cancelText = value;
            return this;
        }

        public OverlaysBuilder setContent(String value) {
            this.content = value;
            return this;
        }

        public OverlaysBuilder setOkText(String value) {
            this.okText = value;
            return this;
        }

        public OverlaysBuilder setTitle(String value) {
            this.title = value;
            return this;
        }

        /**
         * The type is stored under KEY_TYPE ("TYPE"), the same key the ok-click Bundle uses for
         * listeners.
         */
        public OverlaysBuilder setType(int value) { this.type = value; return this; }

        /**
         * All five values are written unconditionally, so an unset string is stored as null and an
         * unset type as 0.
         */
        @Override
        public Bundle prepareArguments() {
            Bundle args = new Bundle();
            args.putString(KEY_TITLE, title);
            args.putString(KEY_CONTENT, content);
            args.putString(KEY_OK, okText);
            args.putString(KEY_CANCEL, cancelText);
            args.putInt(KEY_TYPE, type);
            return args;
        }
    }
}
