/*
 * Adds one page built by RecordAlbumFragment.newInstance to an activity and checks that its view
 * exists and its sort text is visible on screen.
 */
package com.zalvotec.common.core.base.fragment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.voiceroom.fragment.RecordAlbumFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class LazyFragmentTest {
    /** A lazily loaded page (the record album's category page) added to its screen shows its layout. */
    @Test
    public void aPageShowsItsLayout() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The arguments are passed as they stand.
        RecordAlbumFragment page = RecordAlbumFragment.newInstance(-1, "20002");
        // commitNow runs the page's creation steps synchronously, so getView is set when the next
        // line runs.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        assertNotNull(page.getView());
        // isShown is true only if the view and all its ancestors are visible and attached.
        assertTrue(page.sortText.isShown());
    }
}
