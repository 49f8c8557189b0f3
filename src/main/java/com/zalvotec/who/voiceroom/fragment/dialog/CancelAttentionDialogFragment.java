/*
 * Shows a two-button tip dialog. initView binds the views and button clicks, applies the skin,
 * then overrides the texts with any non-empty arguments. Both buttons dismiss the dialog, and only
 * the cancel button reaches the registered CancelCallback.
 */
package com.zalvotec.who.voiceroom.fragment.dialog;

import android.os.BaseBundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zalvotec.sdk.core.BaseDialogFragment;
import com.zalvotec.who.voiceroom.R;

import unnamed.SkinManager;

public class CancelAttentionDialogFragment extends BaseDialogFragment {
    public TextView tipTextView;
    public TextView titleView;
    public TextView sureView;
    public TextView cancelView;
    /**
     * handleArgs reads the same literal strings, so any change to these keys must be made there
     * too.
     */
    public static final String KEY_TIP_TEXT = "tip_text";
    public static final String KEY_TIP_SURE = "tip_sure";
    public static final String KEY_TIP_EXIT = "tip_exit";
    public static final String KEY_TIP_TITLE = "tip_title";
    public CancelCallback cancelCallback;

    /**
     * Both click handlers funnel into onClick, which tells the buttons apart by view id.
     */
    private void bindView(View view) {
        this.tipTextView = (TextView) view.findViewById(R.id.tip_text);
        this.titleView = (TextView) view.findViewById(R.id.title);
        this.sureView = (TextView) view.findViewById(R.id.sure);
        this.cancelView = (TextView) view.findViewById(R.id.cancel);
        view.findViewById(R.id.sure).setOnClickListener((v) -> {
            this.onSureClicked(v);
        });
        view.findViewById(R.id.cancel).setOnClickListener((v) -> {
            this.onCancelClicked(v);
        });
    }

    /**
     * A missing or empty argument leaves the layout's own text in place. This must run after
     * bindView, because it writes into the bound views.
     */
    private void handleArgs() {
        if (this.getArguments() != null) {
            BaseBundle arguments = this.getArguments();
            if (!TextUtils.isEmpty(arguments.getString("tip_text"))) {
                this.tipTextView.setText(arguments.getString("tip_text"));
            }

            if (!TextUtils.isEmpty(arguments.getString("tip_sure"))) {
                this.sureView.setText(arguments.getString("tip_sure"));
            }

            if (!TextUtils.isEmpty(arguments.getString("tip_exit"))) {
                this.cancelView.setText(arguments.getString("tip_exit"));
            }

            if (!TextUtils.isEmpty(arguments.getString("tip_title"))) {
                this.titleView.setText(arguments.getString("tip_title"));
            }
        }

    }

    private void initSkin(View view) {
        if (view != null) {
            SkinManager.getInstance().applySkin(view);
        }
    }


    /**
     * The dialog dismisses before the callback runs. The sure button fires no callback at all, and
     * the cancel button fires one only if setCancelCallback supplied it.
     */
    private void onClick(View view) {
        this.dismissAllowingStateLoss();
        if (view.getId() == R.id.cancel && this.cancelCallback != null) {
            this.cancelCallback.onCancel();
        }

    }

    private void onSureClicked(View view) {
        this.onClick(view);
    }

    private void onCancelClicked(View view) {
        this.onClick(view);
    }

    @Override
    public int getRootViewId() {
        return R.layout.audio_room_tips_dialog_layout;
    }

    @Override
    public void initView(View rootView) {
        // The order matters: views are bound before the skin is applied and the arguments are
        // read.
        this.bindView(rootView);
        this.initSkin(rootView);
        this.handleArgs();
    }

    public void setCancelCallback(CancelAttentionDialogFragment.CancelCallback callback) {
        this.cancelCallback = callback;
    }

    public interface CancelCallback {
        void onCancel();
    }
}
