/*
 * Drives the video-link entry from the route to the apply call. A dispatcher gives the
 * application-list call one user and answers every other path with a bare code 0. The room page is
 * built directly from an intent for room 7001, and the entry is opened through RoomUriRouter. The
 * test then finds the list dialog among the page's fragments, waits for the listed user and an
 * enabled apply button, and taps it. It drains recorded requests until the apply call shows up,
 * then waits for the dialog to be removed.
 */
package com.zalvotec.who.voiceroom.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;
import com.zalvotec.who.voiceroom.feature.video.interact.dialog.InteractListDialogFragment;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import unnamed.RoomUriRouter;

/**
 * The room's video-link entry (the bottom bar's "videoLinkEntry" item, routed by RoomUriRouter): a visitor gets the
 * application list, which shows the users of the server's viewApplicationList answer; his apply sends "apply"
 * (/v3/liveroom/videoLink/apply) and the list closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class AudioRoomVideoLinkTest {
    @Test
    public void aVisitorSeesTheApplicationListAndApplies() throws Exception {
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override public MockResponse dispatch(RecordedRequest r) {
                // Only the list call gets data, and its single entry, user 93 named Hal, is the
                // name later searched for in the dialog.
                if (r.getPath().startsWith("/v3/liveroom/videoLink/viewApplicationList"))
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"functionState\":1,\"reachListMaxLength\":0,"
                            + "\"list\":[{\"uid\":\"93\",\"nickname\":\"Hal\",\"rank\":1,\"sex\":1,\"avatar\":\"\"}]}}");
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioRoomActivity.class)
                .putExtra("room_id", "7001").putExtra("giftId", -1).putExtra("tagId", -1);
        AudioRoomActivity activity = Robolectric.buildActivity(AudioRoomActivity.class, intent).setup().get();
        // Runs the queued main-thread work so the page's setup has finished before the route is
        // invoked.
        shadowOf(Looper.getMainLooper()).idle();

        RoomUriRouter.routeUri(activity, "wb://voiceRoom/videoLinkEntry", "", "", true, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // A one-element array lets the later lambdas read the dialog found by the loop; it stays
        // null if no such fragment was added, which the assert then reports.
        InteractListDialogFragment[] list = new InteractListDialogFragment[1];
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (f instanceof InteractListDialogFragment) list[0] = (InteractListDialogFragment) f;
        assertNotNull(list[0]);
        TestHost.waitUntil(() -> list[0].getView() != null && TestViews.find(list[0].getView(), "Hal") != null);
        assertNotNull(TestViews.find(list[0].getView(), "Hal"));

        // waitUntil polls the condition, so the tap comes only after the button reports itself
        // enabled.
        TestHost.waitUntil(() -> list[0].getApplyButton().isEnabled());
        TestViews.tap(list[0].getApplyButton());
        RecordedRequest apply = null;
        // takeRequest gives null when nothing arrives within 100 ms, so this polls up to 100
        // times, about 10 s, skipping earlier requests such as the list call, until a path under
        // videoLink/apply appears.
        for (int i = 0; i < 100 && apply == null; i++) {
            RecordedRequest r = server.takeRequest(100, TimeUnit.MILLISECONDS);
            if (r != null && r.getPath().startsWith("/v3/liveroom/videoLink/apply")) apply = r;
        }
        assertNotNull(apply);
        TestHost.waitUntil(() -> !list[0].isAdded());
        assertTrue(!list[0].isAdded());
        server.shutdown();
    }
}
