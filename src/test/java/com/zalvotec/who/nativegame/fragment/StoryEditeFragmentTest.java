/*
 * Checks where the story edit panel sits vertically. StoryEditeFragment is hosted in a bare
 * FragmentActivity with the arguments it reads, committed synchronously, and the main looper is
 * idled so layout runs. The panel's bottom edge, taken as the root's top padding plus the edit
 * layout's measured height, is then compared with the screen height.
 */
package com.zalvotec.who.nativegame.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.utils.ShadowClassUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The story chain's edit panel, which the game shows on the player's own turn (NativeGameActivity.showStoryEditFragment). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class StoryEditeFragmentTest {
    /** With the keyboard down, the panel sits at the screen's bottom, 20dp above its edge. */
    @Test
    public void thePanelSitsAtTheBottomOfTheScreen() {
        FragmentActivity game = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        StoryEditeFragment edit = new StoryEditeFragment();
        Bundle data = new Bundle();
        // The four integer arguments the fragment reads: is_max_delay and input_rate are 0,
        // add_time_price is 10 and max_edit_length is 50.
        data.putInt("is_max_delay", 0);
        data.putInt("add_time_price", 10);
        data.putInt("max_edit_length", 50);
        data.putInt("input_rate", 0);
        edit.setArguments(data);
        // commitNow attaches the fragment at once, so its views exist before the looper is idled.
        game.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, edit).commitNow();
        // Runs layout and other posted work so the measured heights and the padding are set.
        shadowOf(Looper.getMainLooper()).idle();

        int screen = game.getResources().getDisplayMetrics().heightPixels;
        // A 20dp gap converted to pixels and rounded; at density 2.0 it is 40px.
        int gap = Math.round(20 * game.getResources().getDisplayMetrics().density);
        // At a screen height of 1920px and density 2.0 the expected bottom is 1920 - 40 = 1880.
        assertEquals("the panel's bottom", screen - gap, edit.rootLayout.getPaddingTop() + edit.editLayout.getMeasuredHeight());
    }
}
