/*
 * Builds an EditDialogFragment with only an input hint, sets a callback that does nothing, shows
 * it, and checks that its dialog is showing.
 */
package com.zalvotec.common.core.base.fragment.dialog;

import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.zalvotec.common.core.base.listener.DialogFragmentCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class EditDialogFragmentTest {
    /** An input dialog built without a title opens. */
    @Test
    public void aDialogWithoutATitleOpens() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // No setTitle call is made, so the dialog is built without a title.
        EditDialogFragment dialog = new EditDialogFragment.Builder(activity).setInputHint("Group name").create();
        // The callback is set before show, and both of its methods are empty.
        dialog.setCallback(new DialogFragmentCallback() {
            @Override
            public void acceptCallback(String flag, String result, Bundle b) {
            }

            @Override
            public void cancelCallback() {
            }
        });
        dialog.show(activity.getSupportFragmentManager(), "edit");
        // show only queues a transaction. Running it here creates the dialog, so getDialog is not
        // null.
        activity.getSupportFragmentManager().executePendingTransactions();

        assertTrue(dialog.getDialog().isShowing());
    }
}
