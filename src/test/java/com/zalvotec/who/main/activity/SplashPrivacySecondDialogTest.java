/*
 * Both tests reach the fallback dialog the same way. They decline the first dialog with its cancel
 * button, then take the SystemDialogFragment out of the fragment manager, since it is looked up by
 * type, not by tag. Its buttons are found by their visible labels. The agreeing test checks that
 * AppInfoSpManager's privacy flag goes from false to true. The declining test checks that the
 * activity is finishing and the flag is still false. Only the agreeing test runs a mock server.
 */
package com.zalvotec.who.main.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;
import com.zalvotec.who.main.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import unnamed.AppInfoSpManager;

/**
 * The start's privacy agreement, given in the second dialog: the user declines the first one, the second (the fallback
 * that can't be cancelled) asks again, and agreeing there is stored as the first dialog's agreement is, so the next
 * start does not ask.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class SplashPrivacySecondDialogTest {
    @Test
    public void agreeingInTheSecondDialogIsRemembered() throws Exception {
        // Every request gets a 404, so the calls made after agreeing reach a local server instead
        // of the network but get no data.
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setResponseCode(404);
            }
        });
        // The lookup below finds the first dialog only after the main looper has run the
        // start-up's queued work.
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment first = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("FirstPrivacyPolicyDialog");
        // Cancelling the first dialog is what brings up the second one.
        TestViews.tap(first.getDialog().findViewById(R.id.tv_cancel));

        DialogFragment second = null;
        // The loop keeps the last SystemDialogFragment in the list; if none is there, second stays
        // null and the next assertion fails.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof SystemDialogFragment) second = (DialogFragment) f;
        }
        assertNotNull("the second dialog", second);
        // Checked before the tap, so the true value asserted later can only come from agreeing in
        // the second dialog.
        assertFalse(AppInfoSpManager.getInstance().isUserAgreePrivacy());
        // The search starts at the dialog window's decor view, because the buttons are outside the
        // activity's view tree, and matches the agreeing button's label.
        View agree = TestViews.find(second.getDialog().getWindow().getDecorView(), "同意并继续");
        // The tap triggers the click handler; no looper idle is needed before the flag is read.
        TestViews.tap(agree);

        // The stored flag is what the next start reads to skip the dialog.
        assertTrue("the agreement is stored", AppInfoSpManager.getInstance().isUserAgreePrivacy());
        server.shutdown();
    }

    @Test
    public void decliningTwiceLeaves() {
        // No mock server here: the test ends before anything past the privacy agreement runs.
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment first = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("FirstPrivacyPolicyDialog");
        TestViews.tap(first.getDialog().findViewById(R.id.tv_cancel));

        DialogFragment second = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof SystemDialogFragment) second = (DialogFragment) f;
        }
        // The declining label is the second dialog's other button.
        TestViews.tap(TestViews.find(second.getDialog().getWindow().getDecorView(), "不同意并退出"));

        // isFinishing() turns true as soon as finish() has been called, even before the activity
        // is destroyed.
        assertTrue("the start is left", activity.isFinishing());
        // Declining twice must leave the privacy flag false.
        assertFalse(AppInfoSpManager.getInstance().isUserAgreePrivacy());
    }
}
