package com.zalvotec.who.main.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.zalvotec.who.main.fragment.FirstPrivacyPolicyDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The start: the application (BaseApplication, from the manifest) comes up, the launcher opens, and on a first
 * start it asks for the privacy agreement before anything else runs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SplashActivityTest {
    @Test
    public void firstStartAsksForThePrivacyAgreement() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("FirstPrivacyPolicyDialog");
        assertTrue(dialog instanceof FirstPrivacyPolicyDialogFragment);
        assertTrue(dialog.isAdded());
    }
}
