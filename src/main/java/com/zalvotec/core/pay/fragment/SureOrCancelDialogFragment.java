/*
 * Shows a confirm-or-cancel dialog. The confirm button records a click event and routes to a URL.
 * The cancel button, or a system cancel, notifies an optional listener. Callers put values in a
 * Bundle under the public key constants and pass it to show or showWithListener, which add the
 * fragment under a fixed tag. When the view is built, initView wires the buttons, reads the event
 * name and URL from the arguments, then applies the skin, and any button click ends in a dismiss.
 */
package com.zalvotec.core.pay.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zalvotec.core.pay.R;
import com.zalvotec.sdk.core.BaseDialogFragment;

import unnamed.ClickAgentHelper;
import unnamed.RouteNavigator;
import unnamed.SkinUtils;

public class SureOrCancelDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    public TextView tipText;
    public TextView title;

    /**
     * Bundle keys that callers use when building the arguments; getArgs reads only the event and
     * URL keys.
     */
    public static final String tipTextKey = "tip_text";
    public static final String dataUrlKey = "data_url";
    public static final String umengEventKey = "umeng_event";

    /**
     * Both stay null when no arguments were set or a key is absent, and onClick passes them on
     * unchanged.
     */
    public String umengEvent;
    public String dataUrl;

    public View cancelView;
    public View sureView;

    /**
     * Held only in this field and never put in the arguments, so a listener reaches only the
     * instance that setListener or showWithListener was called on.
     */
    public CancelListener listener;

    @Override
    public int getRootViewId() {
        return R.layout.sure_or_cancel_dialog_layout;
    }

    @Override
    public void initView(View rootview) {
        bindView(rootview);
        getArgs();
        // Runs after bindView, so the skin is applied to the full view tree, the button listeners
        // included.
        SkinUtils.applySkin(rootview);
    }

    private void bindView(View rootView) {
        tipText = (TextView) rootView.findViewById(R.id.tip_text);
        title = (TextView) rootView.findViewById(R.id.title);
        cancelView = rootView.findViewById(R.id.cancel);
        sureView = rootView.findViewById(R.id.sure);
        cancelView.setOnClickListener(this);
        sureView.setOnClickListener(this);
    }


    /**
     * A null bundle leaves the fragment without arguments, so getArgs sets nothing and confirm
     * passes null event and URL values.
     */
    public static void show(FragmentManager fragmentManager, Bundle bundle) {
        SureOrCancelDialogFragment dialogFragment = new SureOrCancelDialogFragment();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (bundle != null) {
            dialogFragment.setArguments(bundle);
        }
        fragmentTransaction.add(dialogFragment, "SureOrCancelDialogFragment");
        // commitAllowingStateLoss lets the dialog be added even after the host has saved its
        // state, instead of throwing; the add may then be lost if the state is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    public static void showWithListener(FragmentManager fragmentManager, Bundle bundle, CancelListener cancelListener) {
        SureOrCancelDialogFragment dialogFragment = new SureOrCancelDialogFragment();
        // The listener is set before the transaction commits, so it is already in place when the
        // dialog can first be cancelled.
        dialogFragment.setListener(cancelListener);
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (bundle != null) {
            dialogFragment.setArguments(bundle);
        }
        fragmentTransaction.add(dialogFragment, "SureOrCancelDialogFragment");
        fragmentTransaction.commitAllowingStateLoss();
    }

    public void getArgs() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            umengEvent = bundle.getString(umengEventKey);
            dataUrl = bundle.getString(dataUrlKey);
        }
    }

    public interface CancelListener {
        void onCancel();
    }

    public void setListener(CancelListener listener) {
        this.listener = listener;
    }

    /**
     * Handles cancels that come from the dialog itself, such as back or an outside touch; the
     * cancel button takes the onClick path instead, and its dismiss does not come through here, so
     * the listener runs once per cancel.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (listener != null) {
            listener.onCancel();
        }
    }

    @Override
    public void onClick(View v) {
        if (R.id.sure == v.getId()) {
            if (getActivity() != null) {
                // The event is tracked only with a live activity, but navigation below is still
                // attempted with whatever getActivity returns.
                ClickAgentHelper.trackClickWithContext(getActivity(), umengEvent);
            }
            RouteNavigator.navigate(getActivity(), dataUrl);
        }

        if (R.id.cancel == v.getId()) {
            if (listener != null) {
                listener.onCancel();
            }
        }
        // Runs for both buttons, and for any other view that shares this listener, allowing state
        // loss for the same reason as show.
        dismissAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
