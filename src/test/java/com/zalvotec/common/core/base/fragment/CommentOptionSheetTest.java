/*
 * Each test hands choose() a page and a lambda that calls that page's
 * showCommentOptionBottomSheet. choose() hosts the page in a FragmentActivity against a mock
 * server, shows the sheet with Copy and Report, taps Report and returns every index the listener
 * received. Expecting List.of(1) checks both that the index is zero-based and that exactly one
 * callback arrived.
 */
package com.zalvotec.common.core.base.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.core.widget.BottomSheetLayout;
import com.zalvotec.who.R;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;
import com.zalvotec.who.voiceroom.fragment.AudioRoomAttentionFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The option sheet a page opens (a comment's long press): tapping the second of two options tells the caller 1. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class CommentOptionSheetTest {
    @Test
    public void aLazyPageTellsTheChosenOption() throws Exception {
        AudioRoomAttentionFragment page = new AudioRoomAttentionFragment();
        // With Copy at 0, Report is 1. A second callback would make the list [1, 1] and fail.
        assertEquals(List.of(1), choose(page, (options, listener) -> page.showCommentOptionBottomSheet(options, listener)));
    }

    @Test
    public void aPageTellsTheChosenOption() throws Exception {
        Page page = new Page();
        assertEquals(List.of(1), choose(page, (options, listener) -> page.showCommentOptionBottomSheet(options, listener)));
    }

    @Test
    public void anInflatedPageTellsTheChosenOption() throws Exception {
        InflatedPage page = new InflatedPage();
        assertEquals(List.of(1), choose(page, (options, listener) -> page.showCommentOptionBottomSheet(options, listener)));
    }

    /** A page on BaseFragment, as the app's own pages are. */
    public static class Page extends BaseFragment {
    }

    /** A page on AbstractBaseFragment, which inflates its layout itself. */
    public static class InflatedPage extends AbstractBaseFragment {
        @Override
        public int getContentViewId() {
            // The page needs a real layout because AbstractBaseFragment inflates it on its own.
            return R.layout.layout_fragment_audio_room_attion;
        }

        @Override
        public void init(View view) {
        }
    }

    /** Opens the sheet of Copy and Report on the page and taps Report; what the caller heard. */
    private static List<Integer> choose(Fragment page, BiConsumer<String[], BottomSheetLayout.OnItemClickListener> show) throws Exception {
        // the app's start tasks set up the skin that colours the options
        MockWebServer server = TestHost.serve(new Dispatcher() {
            // The server is only needed for the app's start requests, so every path gets a 404.
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setResponseCode(404);
            }
        });
        TestHost.signIn();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the page and creates its view before the sheet is shown.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        List<Integer> chosen = new ArrayList<>();

        // chosen::add stores each index the listener receives, in order.
        show.accept(new String[] {"Copy", "Report"}, chosen::add);
        // Idling the looper runs any work posted by showing the sheet, so the dialog exists before
        // the test looks it up.
        shadowOf(Looper.getMainLooper()).idle();
        // The click goes to the clickable view holding "Report" in the latest dialog's window.
        TestViews.tap(TestViews.clickable(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Report"));
        // This idle lets any posted click handling reach the listener before the list is returned.
        shadowOf(Looper.getMainLooper()).idle();
        server.shutdown();
        return chosen;
    }
}
