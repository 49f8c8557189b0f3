/*
 * Checks that MarqueeView stops its scroll animator when a long item is replaced by one that fits.
 * The view sits in an activity's content with a match-parent width, so text is measured against
 * real space.
 */
package com.zalvotec.core.widget.marquee;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The marquee line: text longer than its limit scrolls, text that fits stands still.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MarqueeViewTest {
    @Test
    public void aShortTextAfterALongOneStandsStill() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        MarqueeView marquee = new MarqueeView(activity);
        root.addView(marquee, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        marquee.setText(new MarqueeView.MarqueeItem("a notice far longer than twelve characters", null));
        // The long text has already started the animator, so this call must stop it rather than
        // merely not start it.
        marquee.setText(new MarqueeView.MarqueeItem("short", null));
        // The animator field is read directly, so the test relies on it staying visible to this
        // package.
        assertFalse("the short text still scrolls", marquee.animator.isStarted());
    }
}
