/*
 * Hides, toggles or shows the soft keyboard through the activity's InputMethodManager. Each method
 * does nothing when given a null activity.
 */
package com.zalvotec.common.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 键盘帮助类
 */

public class SoftInputUtil {
    public static void hideKeyboard(Activity activity) {
        if (activity != null) {
            InputMethodManager imm = (InputMethodManager)
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Hiding needs a window token from a focused view, so with nothing focused the call is
            // skipped and the keyboard stays as it is.
            if (activity.getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
            }
        }
    }

    public static void toggleKeyboard(Activity activity) {
        if (activity != null) {
            InputMethodManager imm = (InputMethodManager)
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Shows the keyboard with SHOW_FORCED when it is hidden and hides it when it is shown,
            // so two calls in a row cancel out.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }

    public static void showKeyboard(Activity activity, View view) {
        if (activity != null) {
            // Focus is requested before showSoftInput, which acts on the focused view; view must
            // be non-null even though only activity is checked.
            view.requestFocus();
            InputMethodManager imm = (InputMethodManager)
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, 0);
        }
    }
}
