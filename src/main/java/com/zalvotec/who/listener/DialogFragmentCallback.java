/*
 * Callback for a dialog's dismissal and for a result made of two strings and a Bundle.
 */
package com.zalvotec.who.listener;

import android.os.Bundle;

public interface DialogFragmentCallback
{
    public abstract void onDialogDismissed();

    public abstract void onDialogResult(String s, String s1, Bundle bundle);
}
