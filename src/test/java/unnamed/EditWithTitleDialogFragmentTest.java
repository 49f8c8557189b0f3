/*
 * Builds the titled edit dialog with a text filter that returns the content length followed by
 * "/20" and no description text. It then flushes the fragment transactions and types "abc". The
 * description view must be visible and show the filter's output.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.sdk.ui.dialog.EditWithTitleDialogFragment;
import com.zalvotec.who.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class EditWithTitleDialogFragmentTest {

    /** With a text filter and no description text, typing shows the filter's output. */
    @Test
    public void filterOutputIsShownWithoutDescriptionText() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // the app's start tasks set up the router that the dialog's skin helper goes through
        TestHost.signIn();
        // For "abc" the filter gives 3 + "/20", which is "3/20".
        EditWithTitleDialogFragment dialog = EditWithTitleDialogFragment.builder(activity, activity.getSupportFragmentManager())
                .setTitleText("Name")
                .setTextFilter(content -> content.length() + "/20")
                .show();
        // Runs the show transaction now so the dialog's views, inputEdit and desView, exist before
        // text is typed.
        activity.getSupportFragmentManager().executePendingTransactions();

        // Setting text drives the dialog's text handling, which updates desView.
        dialog.inputEdit.setText("abc");

        assertEquals(View.VISIBLE, dialog.desView.getVisibility());
        assertEquals("3/20", dialog.desView.getText().toString());
    }
}
