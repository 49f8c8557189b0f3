/*
 * Checks that a WBLoadingView starts animating once it is set as the content of a running
 * activity, and that stop() ends the animation. The test runs under a plain
 * android.app.Application.
 */
package com.zalvotec.sdk.loading.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// The app's Application class is not in the build yet.
@Config(application = android.app.Application.class)
@RunWith(RobolectricTestRunner.class)
public class WBLoadingViewTest {

    @Test
    public void spinsOnceShownAndStopsWhenAsked() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WBLoadingView view = new WBLoadingView(activity);
        activity.setContentView(view);

        // No start call is made, so being attached to the window must be enough to begin the
        // animation.
        assertTrue(view.isAnimating());
        view.stop();
        assertFalse(view.isAnimating());
    }
}
