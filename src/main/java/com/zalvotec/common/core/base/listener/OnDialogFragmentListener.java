package com.zalvotec.common.core.base.listener;

import androidx.fragment.app.DialogFragment;

/**
 * Three callbacks, each passed the DialogFragment involved, so one implementation can tell several
 * dialogs apart.
 */
public interface OnDialogFragmentListener {

    void onCancel(DialogFragment dialogFragment);

    void onCancelClick(DialogFragment dialogFragment);

    void onConfirmClick(DialogFragment dialogFragment);

}
