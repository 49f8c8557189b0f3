/*
 * Runs the create-room flow under Robolectric. A mock server answers the game-type list with one
 * game and records each body posted to the config-check endpoint. The test opens the chooser
 * route, waits for that game's label in the chooser dialog, climbs to its clickable row, taps it
 * and waits for a recorded config request. The checks list is the only state shared between the
 * server's thread and the test's polling.
 */
package com.zalvotec.who.nativegame.fragment;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import unnamed.RouteNavigator;

/**
 * Creating a room (the home's create card opens the game chooser, /joingame/choosegame): picking a game hands its
 * create link to the join-game service, whose launcher asks the server for that game's config.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class SelectRoomTypeFragmentTest {
    @Test
    public void pickingAGameCreatesItsRoom() throws Exception {
        // Written on the mock server's thread and read by the test thread, so it is a
        // copy-on-write list rather than a plain ArrayList.
        List<String> checks = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // A prefix match, so the request still matches if a query string follows the path.
                if (request.getPath().startsWith("/v3/game/getGameTypeList")) {
                    // The one listed game carries gameType 1001 and gameName spy, the two values
                    // the final assertion looks for in the config request; its title is the label
                    // the test searches for.
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"gameTypeList\":[{\"gameType\":\"1001\","
                            + "\"gameName\":\"spy\",\"title\":\"Who Is Spy\",\"ext\":\"\"}]}}");
                }
                if (request.getPath().startsWith("/v3/game/agg/enter/checkAndGetConfig")) {
                    // The form body is URL-decoded as UTF-8 so that the JSON inside it can be
                    // searched as plain text.
                    checks.add(URLDecoder.decode(request.getBody().readUtf8(), StandardCharsets.UTF_8));
                }
                // Every other request, the config check included, gets a bare success envelope
                // with code 0 and no data.
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The route shows SelectRoomTypeFragment as a dialog; label() finds it through the
        // activity's fragment manager.
        RouteNavigator.navigate(activity, "cyrabex://joingame/choosegame");
        View[] game = new View[1];
        // A lambda can capture only effectively final locals, so the one-element array carries the
        // found view out of it; waitUntil polls until label() stops returning null.
        TestHost.waitUntil(() -> (game[0] = label(activity)) != null);
        View item = game[0];
        while (!item.hasOnClickListeners()) item = (View) item.getParent();
        // a row of the four-a-row grid is a quarter of the dialog's width, not a few pixels
        assertTrue("row " + item.getWidth() + " px wide", item.getWidth() >= 40 * item.getResources().getDisplayMetrics().density);
        // The tap goes to the nearest ancestor that has a click listener, not to the label itself.
        TestViews.tap(item);
        // The config request is sent asynchronously, so the test waits for the dispatcher to
        // record it.
        TestHost.waitUntil(() -> !checks.isEmpty());

        assertTrue("no config request", !checks.isEmpty());
        // The first recorded body must hold the uid 10001 and both the game's name and its type;
        // the failure message prints the whole body.
        assertTrue(checks.get(0), checks.get(0).contains("\"uid\":\"10001\"") && checks.get(0).contains("spy") && checks.get(0).contains("1001"));
        server.shutdown();
    }

    /**
     * Returns null until a SelectRoomTypeFragment is attached and its dialog exists; then it
     * searches that dialog's decor view for the game's title, using the first such fragment found.
     */
    private static View label(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof SelectRoomTypeFragment && ((SelectRoomTypeFragment) f).getDialog() != null) {
                return TestViews.find(((SelectRoomTypeFragment) f).getDialog().getWindow().getDecorView(), "Who Is Spy");
            }
        }
        return null;
    }
}
