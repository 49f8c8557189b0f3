/*
 * A confirm dialog with a title, a message and OK and cancel buttons. builder returns a Builder
 * whose prepareArguments packs the title and message into a Bundle under KEY_TITLE and KEY_MSG.
 * build later reads them back into the text views and wires both buttons. The click listeners are
 * read when a button is tapped, so they can be set any time before that tap.
 */
package com.zalvotec.who.login.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.zalvotec.core.dialog.BaseDialogFragment;
import com.zalvotec.sdk.core.dialog.AbsBaseDialogFragment;
import com.zalvotec.who.login.R;

import unnamed.DialogBuilderBase;

/**
 * 提示 取消/确定 弹窗.
 */
public class TipOkCancelDialogFragment extends BaseDialogFragment {
    /**
     * Either may be left null; a tap then does only its default work.
     */
    public View.OnClickListener cancelListener, okListener;

    public static Builder builder(Context mContext, FragmentManager manager) {
        return new Builder(mContext, manager, TipOkCancelDialogFragment.class);
    }

    @Override
    public AbsBaseDialogFragment.DialogViewBuilder build(AbsBaseDialogFragment.DialogViewBuilder builder) {
        View v = builder.getInflater().inflate(R.layout.dialog_tip_okcancel, null);
        TextView tvTitle = (TextView) v.findViewById(R.id.tv_title);
        TextView tvContent = (TextView) v.findViewById(R.id.tv_tip);

        tvTitle.setText(getArguments().getString(Builder.KEY_TITLE));
        tvContent.setText(getArguments().getString(Builder.KEY_MSG));

        //确定按钮
        TextView tvOK = (TextView) v.findViewById(R.id.tv_ok);
        tvOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // OK does not dismiss the dialog itself; closing it after a confirm is left to
                // okListener.
                if (okListener != null) {
                    okListener.onClick(view);
                }
            }
        });

        //取消按钮
        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel always closes the dialog first, then notifies, so the dialog is gone even
                // with no listener set.
                dismiss();
                if (cancelListener != null) {
                    cancelListener.onClick(view);
                }
            }
        });

        builder.setView(v);
        return builder;
    }

    public void setCancelListener(View.OnClickListener listener) {
        this.cancelListener = listener;
    }

    public void setOkListener(View.OnClickListener listener) {
        this.okListener = listener;
    }

    public static class Builder extends DialogBuilderBase<Builder> {
        public static final String KEY_TITLE = "title";
        public static final String KEY_MSG = "msg";
        public String title;
        public String message;

        public Builder(Context mContext, FragmentManager manager, Class<? extends BaseDialogFragment> cls) {
            super(mContext, manager, cls);
        }

        @Override
        public Builder self() {
            return this;
        }


        public Builder setMessage(String msg) {
            this.message = msg;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        @Override
        public Bundle prepareArguments() {
            Bundle args = new Bundle();
            args.putString(KEY_TITLE, title);
            args.putString(KEY_MSG, message);
            return args;
        }
    }
}
