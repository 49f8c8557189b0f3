/*
 * Drives the room-creation page against a mock server: routing to the page, waiting for its setup
 * requests, filling the form and tapping start. The dispatcher records every request path in a
 * list the test polls, since replies arrive off the main thread while Robolectric's main looper
 * has to be idled by hand. The first test also opens the recordings picker and the theme dialog,
 * then decodes the creation request body and checks each form field. The second test only checks
 * that a creation reply without ext still leads on to the join-room request.
 */
package com.zalvotec.who.voiceroom.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.TestViews;
import com.zalvotec.who.voiceroom.R;

import org.json.JSONObject;
import com.zalvotec.who.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.net.URLDecoder;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Hosting a voice room (/voiceRoom/createRoom): the page takes the host's last cover and the server's room themes, the
 * host can open the picker of recordings to play, types a room name, confirms a topic in the theme chooser and taps start,
 * and the app asks the server to open the room with that name, theme and topic.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class AudioRoomCreateActivityTest {
    @Test
    public void startSendsTheRoomNameAndThemeToTheServer() throws Exception {
        // The microphone permission is granted before the page is set up.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // CopyOnWriteArrayList because the dispatcher appends from the mock server's thread while
        // the test thread reads the list.
        List<String> paths = new CopyOnWriteArrayList<>();
        // Holds the raw bodies of room-creation requests; the test expects exactly one.
        List<String> created = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override public MockResponse dispatch(RecordedRequest r) {
                String p = r.getPath();
                paths.add(p);
                if (p.startsWith("/v3/liveroom/room/getLiveReadyConfig"))
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"havePartyPermission\":0,\"haveRecordPermission\":0}}");
                // The ready-page reply supplies the cover images and a single theme with id 7,
                // which is the value tagId must carry later.
                if (p.startsWith("/v3/liveroom/room/getLiveReadyPageInfo"))
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"roomId\":\"\",\"coverImageSmall\":\"http://localhost/c_s.png\","
                            + "\"coverImageLarge\":\"c_l.png\",\"entertainLastTagId\":0,\"entertainTagList\":[{\"id\":7,\"name\":\"Chat\"}]}}");
                if (p.startsWith("/v3/liveroom/readyLiveRoom")) {
                    created.add(r.getBody().readUtf8());
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"roomId\":\"9001\",\"ext\":{}}}");
                }
                // Any other path gets a success envelope with no data, so the page's other calls
                // do not fail.
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();

        ARouter.getInstance().build("/voiceRoom/createRoom").navigation(RuntimeEnvironment.getApplication());
        // the router starts the page after its interceptors have run, off the main thread
        TestHost.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // getNextStartedActivity removes the intent that peekNextStartedActivity only looked at;
        // Robolectric records started activities without launching them, so the page is built by
        // hand from it.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        AudioRoomCreateActivity activity = Robolectric.buildActivity(AudioRoomCreateActivity.class, intent).setup().get();
        EditText name = null;
        // Polls up to 100 rounds of 200 ms looper time plus 50 ms of real sleep, until the name
        // field exists and the ready-page info request has been seen.
        for (int i = 0; i < 100 && (name == null || !paths.toString().contains("getLiveReadyPageInfo")); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
            name = activity.findViewById(R.id.edit_room_name_tv);
        }
        // The recorded paths are the failure message, showing which requests went out if the field
        // never appeared.
        assertNotNull(paths.toString(), name);
        // Twenty more rounds of idling and sleeping let work posted after the ready-page reply run
        // before the test touches the form.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
        }
        // the recordings to play in the room: the picker (type 4) opens with nothing chosen, offering to add recordings
        TestViews.tap(activity.findViewById(R.id.view_record));
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(4, picker.getIntExtra("type", 0));
        // The picker is built from the captured intent because the started activity is only
        // recorded.
        RecordingFileListActivity recordings = Robolectric.buildActivity(RecordingFileListActivity.class, picker).setup().get();
        assertEquals(View.VISIBLE, recordings.findViewById(R.id.add_files_but).getVisibility());
        assertEquals(View.GONE, recordings.findViewById(R.id.confirm_add).getVisibility());

        name.setText("Moon Talk");
        // the theme chooser: a topic typed and confirmed goes with the room
        TestViews.tap(activity.findViewById(R.id.view_theme));
        // The theme chooser is a dialog, taken as the latest one Robolectric has recorded.
        Dialog theme = ShadowDialog.getLatestDialog();
        ((EditText) theme.findViewById(R.id.edit_input)).setText("Night chat");
        // The confirm button is found by its text, taken from the app module's string resource
        // rather than the voice room module's.
        TestViews.tap(TestViews.find(theme.getWindow().getDecorView(), activity.getString(com.zalvotec.who.R.string.tap_enter_btn)));
        // A closed dialog shows the confirm was accepted.
        assertTrue(!theme.isShowing());
        TestViews.tap(activity.findViewById(R.id.start_room));
        // Waits until the dispatcher records a creation body; exactly one must arrive, so a second
        // submit would fail the check below.
        TestHost.waitUntil(() -> !created.isEmpty());
        assertTrue(paths.toString(), created.size() == 1);
        // the app sends its form as one field, p_, a JSON object of url-encoded values
        String body = created.get(0);
        // Drops the three leading characters "p_=" and everything from "&__z_" on, then
        // URL-decodes the rest to get the JSON form.
        JSONObject form = new JSONObject(URLDecoder.decode(body.substring(3, body.indexOf("&__z_")), "UTF-8"));
        // Text values are encoded again inside the JSON, so title and subject need a second
        // decode, while tagId, liveType and the cover are compared as sent.
        assertEquals(body, "Moon Talk", URLDecoder.decode(form.getString("title"), "UTF-8"));
        // 7 is the theme id from the ready-page reply, chosen although entertainLastTagId is 0.
        assertEquals(body, "7", form.getString("tagId"));
        assertEquals(body, "Night chat", URLDecoder.decode(form.getString("subject"), "UTF-8"));
        assertEquals(body, "0", form.getString("liveType"));
        assertEquals(body, "c_l.png", form.getString("coverImageLarge"));
        server.shutdown();
    }

    /**
     * Same setup as the first test, but without the picker or the theme dialog, so only the name
     * is filled before start.
     */
    @Test
    public void aCreatedRoomWithNoExtIsJoined() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        List<String> paths = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override public MockResponse dispatch(RecordedRequest r) {
                String p = r.getPath();
                paths.add(p);
                if (p.startsWith("/v3/liveroom/room/getLiveReadyConfig"))
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"havePartyPermission\":0,\"haveRecordPermission\":0}}");
                if (p.startsWith("/v3/liveroom/room/getLiveReadyPageInfo"))
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"roomId\":\"\",\"coverImageSmall\":\"http://localhost/c_s.png\","
                            + "\"coverImageLarge\":\"c_l.png\",\"entertainLastTagId\":0,\"entertainTagList\":[{\"id\":7,\"name\":\"Chat\"}]}}");
                // the room is opened; the reply carries no ext
                if (p.startsWith("/v3/liveroom/readyLiveRoom"))
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"roomId\":\"9001\"}}");
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();

        ARouter.getInstance().build("/voiceRoom/createRoom").navigation(RuntimeEnvironment.getApplication());
        TestHost.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        AudioRoomCreateActivity activity = Robolectric.buildActivity(AudioRoomCreateActivity.class, intent).setup().get();
        EditText name = null;
        for (int i = 0; i < 100 && (name == null || !paths.toString().contains("getLiveReadyPageInfo")); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
            name = activity.findViewById(R.id.edit_room_name_tv);
        }
        assertNotNull(paths.toString(), name);
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
        }
        name.setText("Moon Talk");
        // Start is tapped with only the name filled; the test passes only once the join-room
        // config is requested.
        TestViews.tap(activity.findViewById(R.id.start_room));
        // the host goes on into the room just opened
        TestHost.waitUntil(() -> paths.toString().contains("getJoinRoomConfig"));
        server.shutdown();
    }
}
