// Stand-in for com.simplealertdialog.SimpleAlertDialogFragment (simplealertdialog, not served
// here). Shows a SimpleAlertDialog; clicks go to the target fragment or the activity when it is a
// SimpleAlertDialog.OnClickListener. The Builder's method names are the ones the code uses:
// b(String)/d(int) message, e(int) positive, g(int) negative, i(int) request code,
// a(boolean) cancelable, b(boolean) canceled on touch outside, b() create.
package com.simplealertdialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

public class SimpleAlertDialogFragment extends DialogFragment {
    private static final String ARG_MESSAGE = "message";
    private static final String ARG_MESSAGE_RES = "messageResId";
    private static final String ARG_POSITIVE_RES = "positiveButtonResId";
    private static final String ARG_NEGATIVE_RES = "negativeButtonResId";
    private static final String ARG_REQUEST_CODE = "requestCode";
    private static final String ARG_CANCELED_ON_TOUCH_OUTSIDE = "canceledOnTouchOutside";

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        SimpleAlertDialog dialog = new SimpleAlertDialog(getActivity());
        if (args.containsKey(ARG_MESSAGE)) {
            dialog.setMessage(args.getString(ARG_MESSAGE));
        } else if (args.getInt(ARG_MESSAGE_RES) != 0) {
            dialog.setMessage(getString(args.getInt(ARG_MESSAGE_RES)));
        }
        if (args.getInt(ARG_POSITIVE_RES) != 0) {
            dialog.setPositiveButton(getString(args.getInt(ARG_POSITIVE_RES)));
        }
        if (args.getInt(ARG_NEGATIVE_RES) != 0) {
            dialog.setNegativeButton(getString(args.getInt(ARG_NEGATIVE_RES)));
        }
        dialog.setRequestCode(args.getInt(ARG_REQUEST_CODE));
        dialog.setCanceledOnTouchOutside(args.getBoolean(ARG_CANCELED_ON_TOUCH_OUTSIDE, true));
        if (getTargetFragment() instanceof SimpleAlertDialog.OnClickListener) {
            dialog.setOnClickListener((SimpleAlertDialog.OnClickListener) getTargetFragment());
        } else if (getActivity() instanceof SimpleAlertDialog.OnClickListener) {
            dialog.setOnClickListener((SimpleAlertDialog.OnClickListener) getActivity());
        }
        return dialog;
    }

    public static class Builder {
        private final Bundle mArgs = new Bundle();
        private boolean mCancelable = true;

        /** Message text. */
        public Builder b(String message) {
            mArgs.putString(ARG_MESSAGE, message);
            return this;
        }

        /** Message string resource. */
        public Builder d(int messageResId) {
            mArgs.putInt(ARG_MESSAGE_RES, messageResId);
            return this;
        }

        /** Positive button string resource. */
        public Builder e(int resId) {
            mArgs.putInt(ARG_POSITIVE_RES, resId);
            return this;
        }

        /** Negative button string resource. */
        public Builder g(int resId) {
            mArgs.putInt(ARG_NEGATIVE_RES, resId);
            return this;
        }

        /** Request code passed back to the click listener. */
        public Builder i(int requestCode) {
            mArgs.putInt(ARG_REQUEST_CODE, requestCode);
            return this;
        }

        /** Whether back dismisses the dialog. */
        public Builder a(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        /** Whether a touch outside dismisses the dialog. */
        public Builder b(boolean canceledOnTouchOutside) {
            mArgs.putBoolean(ARG_CANCELED_ON_TOUCH_OUTSIDE, canceledOnTouchOutside);
            return this;
        }

        /** Creates the fragment. */
        public SimpleAlertDialogFragment b() {
            SimpleAlertDialogFragment fragment = new SimpleAlertDialogFragment();
            fragment.setArguments(mArgs);
            fragment.setCancelable(mCancelable);
            return fragment;
        }
    }
}
