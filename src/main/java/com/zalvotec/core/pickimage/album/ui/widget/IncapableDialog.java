/*
 * Builds an alert dialog with an OK button from a title and message stored in the fragment's
 * arguments. newInstance writes both strings into a Bundle, and onCreateDialog reads them back, so
 * the text survives the fragment being recreated.
 */
package com.zalvotec.core.pickimage.album.ui.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.zalvotec.core.pickimage.R;

/**
 * Tells the user why a media item cannot be picked; an empty title shows the message alone.
 */
public class IncapableDialog extends DialogFragment {
    public static final String EXTRA_TITLE = "extra_title";
    public static final String EXTRA_MESSAGE = "extra_message";

    public static IncapableDialog newInstance(String title, String message) {
        IncapableDialog dialog = new IncapableDialog();
        Bundle args = new Bundle();
        args.putString(EXTRA_TITLE, title);
        args.putString(EXTRA_MESSAGE, message);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Missing arguments give a null title and message; the dialog then has only the OK button.
        String title = args == null ? null : args.getString(EXTRA_TITLE);
        String message = args == null ? null : args.getString(EXTRA_MESSAGE);
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        // An empty or null title skips setTitle entirely rather than showing a blank header; the
        // message works the same way.
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (!TextUtils.isEmpty(message)) {
            builder.setMessage(message);
        }
        builder.setPositiveButton(R.string.pick_image_button_ok, (dialog, which) -> dialog.dismiss());
        return builder.create();
    }
}
