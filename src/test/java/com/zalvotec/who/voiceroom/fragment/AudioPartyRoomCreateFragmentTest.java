/*
 * Tests the party tab of the room creation page, opened through /voiceRoom/createRoom with
 * liveType 2. Its dispatcher gives fixed JSON for the ready-config, ready-page-info and party-tag
 * endpoints, plus readyLiveRoom in the second test, and a bare code-0 reply for anything else. One
 * test saves and restores the activity and expects the restored party fragment to load its single
 * tag again. The other taps start and waits for the readyLiveRoom request and then a
 * getJoinRoomConfig request. party() looks up the fragment again on each call, so it also finds
 * the restored instance.
 */
package com.zalvotec.who.voiceroom.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.activity.AudioRoomCreateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The party page of hosting a room (/voiceRoom/createRoom with liveType 2) loads the party's ready info and tags whenever it is made. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class AudioPartyRoomCreateFragmentTest {
    /**
     * Scans the activity's fragments for the party page. Instances without a created view are
     * skipped, so a hit is always one that can be queried for widgets.
     */
    private static AudioPartyRoomCreateFragment party(AudioRoomCreateActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (f instanceof AudioPartyRoomCreateFragment && f.getView() != null) return (AudioPartyRoomCreateFragment) f;
        // Null means no party page with a view exists yet. The waitUntil predicates treat that as
        // not ready.
        return null;
    }

    @Test
    public void thePartyPageBroughtBackFromSavedStateLoadsItsTags() throws Exception {
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override public MockResponse dispatch(RecordedRequest r) {
                String p = r.getPath();
                // getPath includes any query string, so paths are matched by prefix.
                if (p.startsWith("/v3/liveroom/room/getLiveReadyConfig"))
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"havePartyPermission\":1,\"haveRecordPermission\":0}}");
                if (p.startsWith("/v3/liveroom/room/getLiveReadyPageInfo"))
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"roomId\":\"8001\",\"title\":\"Moon Party\"}}");
                if (p.startsWith("/v3/liveroom/getPartyTagList"))
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":[{\"tagId\":31,\"tagName\":\"Chat\"}]}");
                // Any other call gets success with no data, so unrelated requests don't fail the
                // page.
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();

        // the host opens the creation page on its party tab
        ARouter.getInstance().build("/voiceRoom/createRoom").withInt("liveType", 2).navigation(RuntimeEnvironment.getApplication());
        TestHost.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The controller is kept so the first instance can be taken through pause, save and stop.
        ActivityController<AudioRoomCreateActivity> first = Robolectric.buildActivity(AudioRoomCreateActivity.class, intent).setup();
        // The test waits for readyInfo, so the first instance has finished loading before its
        // state is saved.
        TestHost.waitUntil(() -> party(first.get()) != null && party(first.get()).readyInfo != null);
        // the system ends the app in the background and brings the page back from its saved state
        Bundle saved = new Bundle();
        // Pause, then saveInstanceState, then stop follows the order in which Android saves state.
        // The bundle collects the fragment manager's state as well.
        first.pause().saveInstanceState(saved).stop();
        // A new instance built from the same intent and the saved bundle restores its fragments
        // from that state rather than adding them afresh.
        AudioRoomCreateActivity activity = Robolectric.buildActivity(AudioRoomCreateActivity.class, intent).setup(saved).get();

        // the party page shown again loads its tags from the server
        TestHost.waitUntil(() -> ((RecyclerView) party(activity).getView().findViewById(R.id.party_primary_recycler)).getAdapter().getItemCount() == 1);
        server.shutdown();
    }

    @Test
    public void startOpensThePartyRoomAndEntersIt() throws Exception {
        // RECORD_AUDIO is granted before anything is built, so any microphone permission check the
        // page makes finds it allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The dispatcher runs on the mock server's thread while the test thread reads the list, so
        // a concurrent list is used.
        List<String> paths = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override public MockResponse dispatch(RecordedRequest r) {
                String p = r.getPath();
                paths.add(p);
                if (p.startsWith("/v3/liveroom/room/getLiveReadyConfig"))
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"havePartyPermission\":1,\"haveRecordPermission\":0}}");
                if (p.startsWith("/v3/liveroom/room/getLiveReadyPageInfo"))
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"roomId\":\"8001\",\"title\":\"Moon Party\"}}");
                if (p.startsWith("/v3/liveroom/getPartyTagList"))
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":[{\"tagId\":31,\"tagName\":\"Chat\"}]}");
                // the room is opened; the reply carries no ext
                if (p.startsWith("/v3/liveroom/readyLiveRoom"))
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"roomId\":\"8001\"}}");
                // readyLiveRoom's reply carries only roomId. Other calls, including the join
                // config, get a bare success.
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();

        ARouter.getInstance().build("/voiceRoom/createRoom").withInt("liveType", 2).navigation(RuntimeEnvironment.getApplication());
        TestHost.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        AudioRoomCreateActivity activity = Robolectric.buildActivity(AudioRoomCreateActivity.class, intent).setup().get();
        // A primary tag is only selected once the tag list has arrived, so waiting for it ensures
        // start is tapped with a tag in place.
        TestHost.waitUntil(() -> party(activity) != null && party(activity).selectedPrimaryTag != null);

        // the host taps start under the prefilled topic and goes on into the room just opened
        TestViews.tap(party(activity).getView().findViewById(R.id.start_room));
        TestHost.waitUntil(() -> paths.toString().contains("/v3/liveroom/readyLiveRoom"));
        // Entering the room shows up as a getJoinRoomConfig request, matched anywhere in the
        // joined path list.
        TestHost.waitUntil(() -> paths.toString().contains("getJoinRoomConfig"));
        server.shutdown();
    }
}
