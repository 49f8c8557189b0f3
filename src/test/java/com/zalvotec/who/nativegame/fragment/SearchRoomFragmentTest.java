package com.zalvotec.who.nativegame.fragment;

import com.zalvotec.who.TestViews;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.ui.R;
import com.zalvotec.who.main.activity.MainActivity;
import com.zalvotec.who.main.activity.RealTabHost;

import com.zalvotec.who.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.URLDecoder;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Enter a room by number (/joingame/enterroom): the page opens the room-number dialog, and the number typed in is
 * looked up on the server (the real room behind a number), and the real room is entered (its launcher asks for the
 * room's join config).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = {ShadowClassUtils.class, RealTabHost.class, RealTabHost.RealTabSpec.class},
        instrumentedPackages = "com.alibaba.android.arouter.utils")
public class SearchRoomFragmentTest {
    @Test
    public void aTypedRoomNumberIsLookedUpOnTheServer() throws Exception {
        // Logged in, on Wi-Fi; the app's HTTP host (the api domain) is this machine.
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/v3/liveroom/niceRoomId/getRealRoomId")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"realRoomId\":\"654321\"}}");
                }
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();

        // the page is added to the activity it is opened from, as the router adds a fragment route
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().start().resume().get();
        SearchRoomFragment page = new SearchRoomFragment();
        activity.getSupportFragmentManager().beginTransaction().add(page, "enterroom").commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        DialogFragment dialog = null;
        for (Fragment f : page.getChildFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) dialog = (DialogFragment) f;
        }
        assertNotNull(dialog);
        ((EditText) dialog.getDialog().findViewById(R.id.edit_input)).setText("123456");
        TestViews.tap(dialog.getDialog().findViewById(R.id.btn_right));
        shadowOf(Looper.getMainLooper()).idle();

        // the app's other start-up requests come first; the lookup is among the next ones
        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        while (request != null && !request.getPath().startsWith("/v3/liveroom/niceRoomId/getRealRoomId")) {
            request = server.takeRequest(10, TimeUnit.SECONDS);
        }
        assertNotNull(request);
        // the app's request wrapper sends the form fields as one JSON parameter
        assertTrue(URLDecoder.decode(request.getBody().readUtf8(), "UTF-8").contains("\"roomId\":\"123456\""));

        // the real room is entered: its launcher asks the server for that room's join config
        RecordedRequest join = null;
        for (int i = 0; i < 50 && join == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            RecordedRequest r = server.takeRequest(100, TimeUnit.MILLISECONDS);
            if (r != null && r.getPath().startsWith("/v3/liveroom/getJoinRoomConfig")) join = r;
        }
        assertNotNull(join);
        assertTrue(URLDecoder.decode(join.getBody().readUtf8(), "UTF-8").contains("\"roomId\":\"654321\""));
        server.shutdown();
    }

    @Test
    public void anEmptyNumberEntersTheAudioRoomTheHintShows() throws Exception {
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();
        // the last room was an audio room, whose number is kept apart from the last game room's
        UserInfoSPManager.getInstance().setLastRoomType("audioroom");
        UserInfoSPManager.getInstance().setLastRoomId("111111");
        UserInfoSPManager.getInstance().setAudioRoomId("222222");

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().start().resume().get();
        SearchRoomFragment page = new SearchRoomFragment();
        activity.getSupportFragmentManager().beginTransaction().add(page, "enterroom").commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        DialogFragment dialog = null;
        for (Fragment f : page.getChildFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) dialog = (DialogFragment) f;
        }
        assertNotNull(dialog);
        EditText input = dialog.getDialog().findViewById(R.id.edit_input);
        assertTrue(input.getHint().toString().endsWith("222222"));
        // the user sends the dialog empty, to enter the room the hint shows
        TestViews.tap(dialog.getDialog().findViewById(R.id.btn_right));
        shadowOf(Looper.getMainLooper()).idle();

        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        while (request != null && !request.getPath().startsWith("/v3/liveroom/niceRoomId/getRealRoomId")) {
            request = server.takeRequest(10, TimeUnit.SECONDS);
        }
        assertNotNull(request);
        assertTrue(URLDecoder.decode(request.getBody().readUtf8(), "UTF-8").contains("\"roomId\":\"222222\""));
        server.shutdown();
    }
}
