/*
 * Shows a confirm/cancel dialog whose tip text, target route and click event name come from the
 * arguments Bundle. show adds the fragment with a fixed tag and commits allowing state loss.
 * initView binds the views, reads the arguments into fields and applies the skin. Confirming
 * records the click event and navigates to the url, while the cancel button or a cancel of the
 * dialog itself calls the optional OnCancel callback.
 */
package com.zalvotec.common.core.base.fragment.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zalvotec.business.base.R;
import com.zalvotec.sdk.core.BaseDialogFragment;

import unnamed.RouteNavigator;
import unnamed.SkinManager;
import unnamed.ClickAgentHelper;

public class SureOrCancelDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    public static final String TIP_TEXT = "tip_text";
    public static final String DATA_URL = "data_url";
    public static final String UMENG_EVENT = "umeng_event";
    TextView tipText;
    TextView title;


    private View mCancel;
    private View mSure;
    private String umengEvent;
    private String url;

    /**
     * Commits allowing state loss, so showing still goes ahead after the host has saved its state.
     * A null Bundle leaves the arguments unset.
     */
    public static void show(FragmentManager manager, Bundle data) {
        SureOrCancelDialogFragment dialogFragment = new SureOrCancelDialogFragment();
        FragmentTransaction transaction = manager.beginTransaction();
        if (data != null) {
            dialogFragment.setArguments(data);
        }
        transaction.add(dialogFragment, "SureOrCancelDialogFragment");
        transaction.commitAllowingStateLoss();
    }

    /**
     * Same as the two-argument show, but registers the cancel callback before the fragment is
     * added.
     */
    public static void show(FragmentManager manager, Bundle data, OnCancel onCancel) {
        SureOrCancelDialogFragment dialogFragment = new SureOrCancelDialogFragment();
        dialogFragment.setOnCancel(onCancel);
        FragmentTransaction transaction = manager.beginTransaction();
        if (data != null) {
            dialogFragment.setArguments(data);
        }
        transaction.add(dialogFragment, "SureOrCancelDialogFragment");
        transaction.commitAllowingStateLoss();
    }

    /**
     * Assumes the layout contains the cancel and sure views; both use this fragment as their click
     * listener.
     */
    private void bindView(View view) {
        tipText = view.findViewById(R.id.tip_text);
        title = view.findViewById(R.id.title);
        mCancel = view.findViewById(R.id.cancel);
        mSure = view.findViewById(R.id.sure);
        mCancel.setOnClickListener(this);
        mSure.setOnClickListener(this);
    }

    /**
     * Missing keys leave umengEvent and url null. The tip text is set only when both the text and
     * its view exist.
     */
    public void getArgs() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            umengEvent = arguments.getString(UMENG_EVENT);
            url = arguments.getString(DATA_URL);
            String tip = arguments.getString(TIP_TEXT);
            if (tip != null && tipText != null) {
                tipText.setText(tip);
            }
        }
    }

    OnCancel onCancel;

    @Override
    public int getRootViewId() {
        return R.layout.sure_or_cancel_dialog_layout;
    }

    @Override
    public void initView(View view) {
        bindView(view);
        // Arguments are read after the views are bound, so TIP_TEXT can be set on the tip view.
        getArgs();
        SkinManager.getInstance().applySkin(view);
    }

    /**
     * Fires the callback when the dialog itself is cancelled, such as by a back press, in addition
     * to the cancel button path in onClick.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if(onCancel!=null){
            onCancel.onCancel();
        }
    }

    @Override
    public void onClick(View v) {
        if (R.id.sure == v.getId()) {
            // The event is recorded only when an activity is attached, but navigation is attempted
            // either way.
            if (getActivity() != null) {
                ClickAgentHelper.trackClickWithContext(getActivity(), umengEvent);
            }
            RouteNavigator.navigate(getActivity(), url);
        }
        if (R.id.cancel == v.getId()) {
            if(onCancel!=null){
                onCancel.onCancel();
            }
        }
        // Runs after either branch, so both buttons close the dialog.
        dismissAllowingStateLoss();
    }

    public interface OnCancel {
        void onCancel();
    }

    public void setOnCancel(OnCancel onCancel) {
        this.onCancel = onCancel;
    }
}
