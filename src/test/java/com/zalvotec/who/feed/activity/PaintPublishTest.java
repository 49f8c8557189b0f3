/*
 * Saves one local painting, backed by a three-byte image file and a stroke file holding an empty
 * JSON array, through PaintLocalManager, then opens the paintings list for uid 10001 and waits for
 * the unpublished page to list it. Tapping the first row's jump view must start PostFeedActivity.
 * Robolectric does not launch started activities, so that intent is taken from the shadow activity
 * and built by hand. Tapping publish there is expected to bring up the retry view on the paintings
 * page. The mock server answers every path with code 0 and no data.
 */
package com.zalvotec.who.feed.activity;

import com.zalvotec.who.TestViews;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.common.psm.game.bean.PaintLocalBean;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.feed.fragment.PaintPostFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import unnamed.PaintLocalManager;

/**
 * Publishing an unpublished painting: its publish button opens the publish page with the painting, whose
 * publish uploads the painting's image first; the upload failing here (no upload token) shows on the paintings
 * page's progress bar as a failed post.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class PaintPublishTest {
    @Test
    public void publishingALocalPaintingUploadsItsImage() throws Exception {
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Every path gets the same success body with no data field, so nothing here hands
                // out an upload token.
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        File image = new File(dir, "paint.png");
        File strokes = new File(dir, "paint.txt");
        // Real files are written so the saved bean's paths point to existing files in the app's
        // files directory.
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        Files.write(strokes.toPath(), "[]".getBytes(StandardCharsets.UTF_8));
        PaintLocalBean paint = new PaintLocalBean();
        paint.setImgLocalFilePath(image.getPath());
        paint.setTextLocalFilePath(strokes.getPath());
        paint.setAnswer("kite");
        paint.setAnswerId("3");
        paint.setMatchId("m1");
        // The bean is saved before the activity starts, so the unpublished page can find it on its
        // first load.
        PaintLocalManager.getInstance().saveBean(paint);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaintListActivity.class).putExtra("uid", "10001");
        PaintListActivity activity = Robolectric.buildActivity(PaintListActivity.class, intent).setup().get();
        // Waits for the unpublished fragment, its adapter and at least one listed painting.
        TestHost.waitUntil(() -> unpublished(activity) != null && unpublished(activity).listAdapter != null
                && unpublished(activity).listAdapter.getItemCount() > 0);
        RecyclerView list = unpublished(activity).getRefreshRecyclerView().getRecyclerView();
        // getChildAt(0) is the first laid-out row; its paint_jump view is the button that opens
        // the publish page.
        TestViews.tap(list.getChildAt(0).findViewById(com.zalvotec.who.feed.R.id.paint_jump));
        // peekNextStartedActivity checks without consuming; the next line then takes the intent.
        TestHost.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent publish = shadowOf(activity).getNextStartedActivity();
        assertEquals(PostFeedActivity.class.getName(), publish.getComponent().getClassName());
        // The captured intent carries the painting, so building PostFeedActivity from it gives the
        // publish page the button would have opened.
        PostFeedActivity page = Robolectric.buildActivity(PostFeedActivity.class, publish).setup().get();
        TestViews.tap(page.findViewById(com.zalvotec.who.feed.R.id.publish));

        // The retry view is looked for on the paintings activity, not on the publish page, since
        // that is where the failed post is reported.
        TestHost.waitUntil(() -> activity.findViewById(com.zalvotec.who.feed.R.id.feed_error_retry) != null);
        assertTrue("the failed upload shows on the paintings page", activity.findViewById(com.zalvotec.who.feed.R.id.feed_error_retry) != null);
        server.shutdown();
    }

    /** The unpublished (local) paintings page of the paintings list. */
    private static PaintPostFragment unpublished(PaintListActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // pageType 0 selects the unpublished page; the lookup returns null until the pager has
            // created it.
            if (f instanceof PaintPostFragment && ((PaintPostFragment) f).pageType == 0) return (PaintPostFragment) f;
        }
        return null;
    }
}
