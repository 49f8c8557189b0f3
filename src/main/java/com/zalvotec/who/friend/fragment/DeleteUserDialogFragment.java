/*
 * Confirmation dialog with an optional title, an optional message and custom confirm text. The
 * nested Builder copies its fields into the argument Bundle under the title, msg and ok keys, and
 * build reads them back when the dialog view is made. An empty title or message hides its
 * TextView, while an empty ok text keeps the layout's own label. Click listeners are set
 * separately through setters.
 */
package com.zalvotec.who.friend.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.zalvotec.core.dialog.BaseDialogFragment;
import com.zalvotec.sdk.core.dialog.AbsBaseDialogFragment;
import com.zalvotec.who.friend.R;

import unnamed.DialogBuilderBase;

public class DeleteUserDialogFragment extends BaseDialogFragment {
    public TextView titleTv;
    public TextView msgTv;
    /**
     * Called on confirm; the ok button does not dismiss the dialog, so the listener must close it
     * if needed.
     */
    public View.OnClickListener okListener;
    /**
     * Called after the cancel button has already dismissed the dialog.
     */
    public View.OnClickListener cancelListener;

    public static Builder builder(Context context, FragmentManager fm) {
        return new Builder(context, fm, DeleteUserDialogFragment.class);
    }

    @Override
    public AbsBaseDialogFragment.DialogViewBuilder build(AbsBaseDialogFragment.DialogViewBuilder viewBuilder) {
        View view = viewBuilder.getInflater().inflate(R.layout.dialog_delete, (ViewGroup)null);
        this.titleTv = (TextView)view.findViewById(R.id.tv_title);
        this.msgTv = (TextView)view.findViewById(R.id.tv_msg);
        String title = this.getArguments().getString("title");
        // A missing or empty title removes the title view from the layout (GONE) instead of
        // leaving a blank line.
        if (TextUtils.isEmpty(title)) {
            this.titleTv.setVisibility(View.GONE);
        } else {
            this.titleTv.setVisibility(View.VISIBLE);
            this.titleTv.setText(title);
        }

        String msg = this.getArguments().getString("msg");
        if (TextUtils.isEmpty(msg)) {
            this.msgTv.setVisibility(View.GONE);
        } else {
            this.msgTv.setVisibility(View.VISIBLE);
            this.msgTv.setText(msg);
        }
        TextView okTv = (TextView)view.findViewById(R.id.tv_ok);
        String okText = this.getArguments().getString("ok");
        if (!TextUtils.isEmpty(okText)) {
            okTv.setText(okText);
        }

        // Both listeners are read at click time, so the setters may be called after the view is
        // built.
        okTv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (DeleteUserDialogFragment.this.okListener != null) {
                    DeleteUserDialogFragment.this.okListener.onClick(v);
                }

            }
        });
        ((TextView)view.findViewById(R.id.tv_cancel)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                DeleteUserDialogFragment.this.dismiss();
                if (DeleteUserDialogFragment.this.cancelListener != null) {
                    DeleteUserDialogFragment.this.cancelListener.onClick(v);
                }

            }
        });
        viewBuilder.setView(view);
        return viewBuilder;
    }

    public void setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setOkListener(View.OnClickListener okListener) {
        this.okListener = okListener;
    }

    /**
     * These key strings must match the literals that build reads; renaming one side without the
     * other breaks the link.
     */
    public static class Builder extends DialogBuilderBase<Builder> {
        public static final String KEY_TITLE = "title";
        public static final String KEY_MSG = "msg";
        public static final String KEY_OK = "ok";
        public String title;
        public String msg;
        public String ok;

        public Builder(Context context, FragmentManager fragmentManager, Class<? extends BaseDialogFragment> clazz) {
            super(context, fragmentManager, clazz);
        }

        @Override
        public Builder self() {
            return this;
        }

        public Builder setMsg(String msg) {
            this.msg = msg;
            return this;
        }

        public Builder setOk(String ok) {
            this.ok = ok;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        @Override
        public Bundle prepareArguments() {
            Bundle bundle = new Bundle();
            bundle.putString("title", this.title);
            bundle.putString("msg", this.msg);
            bundle.putString("ok", this.ok);
            return bundle;
        }
    }
}
