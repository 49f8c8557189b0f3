/*
 * Checks that a TextCardView given seven lines of text starts collapsed: its content view is
 * capped at five lines and its pack-up toggle is visible.
 */
package com.zalvotec.who.feed.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.zalvotec.who.feed.bean.TextCard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TextCardViewTest {
    /** A new card given seven lines of text shows five of them and the toggle to open the rest. */
    @Test
    public void aNewCardWithLongTextStartsCollapsed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextCardView card = new TextCardView(activity);
        activity.setContentView(card);
        TextCard data = new TextCard();
        // Seven lines joined by newlines, two more than the five-line cap the test expects.
        data.content = "1\n2\n3\n4\n5\n6\n7";

        card.setData(data);
        // Idling the main looper runs work posted by setData and by layout before the toggle's
        // visibility and the max line count are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, card.packUpView.getVisibility());
        assertEquals(5, card.contentView.getMaxLines());
    }
}
