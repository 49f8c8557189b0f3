/*
 * Opens the native game page the way a story room is launched. A config JSON is routed to
 * /nativegame/enter from a plain activity, and the test waits for the router to record the started
 * intent and checks that it targets NativeGameActivity. It then builds that activity from the
 * intent and checks that the spectator layout is hidden, and that a tap on the spectator button
 * shows it.
 */
package com.zalvotec.who.nativegame.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.activity.NativeGameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The spectator strip of the native game page (/nativegame/enter). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class NativeGameWatchUsersViewTest {
    /**
     * A story room (game 102) opens on /nativegame/enter with the room's config, as SwitchToGameSceneTask.launchNativeGame
     * opens it, and its spectator button shows the strip.
     */
    @Test
    public void theStoryPageOpensAndItsSpectatorButtonShowsTheStrip() throws Exception {
        // Every request gets a success envelope, so calls made during sign-in and page setup do
        // not fail.
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle bundle = new Bundle();
        // Game 102, subtype 1, with empty input-box lists; room id r1 appears in both the MQTT
        // topic and roomInfo.
        bundle.putString("native_game_config", "{\"gameConf\":{\"gameTypeId\":\"102\",\"subType\":\"1\",\"gameName\":\"story\","
                + "\"inputBoxConfig\":{\"functionIconConfig\":[],\"chatItems\":[]}},"
                + "\"mqttConf\":{\"topic\":\"room/r1\",\"host\":\"127.0.0.1\",\"port\":1,\"keepAlive\":60},"
                + "\"roomInfo\":{\"roomId\":\"r1\",\"gameType\":102,\"subType\":1}}");
        // Under Robolectric the start is recorded on the home activity's shadow rather than
        // actually launching a page.
        ARouter.getInstance().build("/nativegame/enter").with(bundle).navigation(home);
        // The router starts the page asynchronously; peek does not consume the intent, so the
        // following get still returns it.
        TestHost.waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(NativeGameActivity.class.getName(), started.getComponent().getClassName());
        // Building from the routed intent gives the page the bundle extras the router put on it.
        NativeGameActivity game = Robolectric.buildActivity(NativeGameActivity.class, started).setup().get();
        View watch = game.findViewById(R.id.watch_layout);
        // isShown is false if the view or any of its ancestors is not visible.
        assertFalse(watch.isShown());
        TestViews.tap(game.findViewById(R.id.witch_peoples));
        assertTrue("the spectator strip is shown", watch.isShown());
        server.shutdown();
    }
}
