/*
 * Checks that FeedEmojiTextView.replaceWithDrawable in MODE_CUSTOM sets the replacing drawable's
 * bounds to the given width and height.
 */
package com.zalvotec.who.feed.widget;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableStringBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FeedEmojiTextViewTest {
    /** An audio tag swapped for an icon of a given width and height draws the icon at that size. */
    @Test
    public void anIconOfACustomSizeTakesThatSize() {
        FeedEmojiTextView view = new FeedEmojiTextView(RuntimeEnvironment.getApplication());
        ColorDrawable icon = new ColorDrawable(Color.RED);

        // The regex matches the tag [{#audio_1}] in the text, and in MODE_CUSTOM the array {40,
        // 30} is read as width then height. The expected bounds are therefore left 0, top 0, right
        // 40, bottom 30.
        view.replaceWithDrawable(new SpannableStringBuilder("hear [{#audio_1}]"), "\\[\\{\\#((audio)\\_(\\d+))\\}\\]",
                icon, FeedEmojiTextView.MODE_CUSTOM, new int[] {40, 30});
        assertEquals(new Rect(0, 0, 40, 30), icon.getBounds());
    }
}
