/*
 * Both tests start KTVActivity through the router from a bare activity and rebuild it from the
 * intent Robolectric recorded. A MockWebServer answers the music list. The first test also uses a
 * TestBroker and a connected MQTT channel so the order can be seen as a publish. The second holds
 * back one search answer with a latch to force answers to arrive out of order.
 */
package com.zalvotec.common.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.business.base.R;
import com.zalvotec.common.widget.CyrabexActionBar;
import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.core.mqtt.wrapper.RMqttManager;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.who.TestBroker;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import unnamed.ChatClient;
import unnamed.CustomAlertDialog;
import unnamed.GsonHolder;

/**
 * The KTV song list (/song/chose; the game rooms' music buttons start it by its class): it lists the server's
 * songs, each with its artist. Started from a game room (with the room's config, as NativeGameActivity.playMusic hands
 * it), a tapped song asks first (CustomAlertDialog with its price); confirming orders it on the room's MQTT channel
 * ("song") and closes the list. A search shows the server's answer for the latest word typed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class KTVActivityTest {
    @Test
    public void listsTheServersSongsAndOrdersOneInTheRoom() throws Exception {
        // Only the music list path gets songs: two songs with prices 5 and 8. Any other request
        // gets a 404.
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/v3/music/getMusicList")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"musicList\":["
                            + "{\"id\":\"m1\",\"name\":\"Moon River\",\"artist\":\"Ann\",\"price\":5},"
                            + "{\"id\":\"m2\",\"name\":\"Blue Sky\",\"artist\":\"Ben\",\"price\":8}]}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        TestHost.signIn();
        // The user's balance of 100 covers either song's price.
        UserInfoSPManager.getInstance().setMoney("100");
        // the game room's broker; the room has connected its MQTT channel
        TestBroker broker = new TestBroker();
        // The channel uses the same host, port and keep-alive as the config's mqttConf below. It
        // is connected before the list starts.
        ChatClient channel = RMqttManager.getInstance().getChannelNoUuid("127.0.0.1", broker.port, 60);
        channel.reconnect();
        TestHost.waitUntil(channel::isConnected);
        // The topic room/r1 here is the one that shows up in the published topic checked below.
        V2GameConfig config = GsonHolder.getGson().fromJson("{\"gameConf\":{\"gameTypeId\":\"101\",\"gameName\":\"draw\"},"
                + "\"mqttConf\":{\"topic\":\"room/r1\",\"host\":\"127.0.0.1\",\"port\":" + broker.port + ",\"keepAlive\":60},"
                + "\"roomInfo\":{\"roomId\":\"r1\"}}", V2GameConfig.class);
        Activity room = Robolectric.buildActivity(Activity.class).setup().get();
        // Under Robolectric, startActivity is only recorded. The test waits for the recorded
        // intent and builds KTVActivity from it itself, so the activity gets the config and
        // channel extras.
        ARouter.getInstance().build("/song/chose").withSerializable("config", config).withString("channel", "c1").navigation(room);
        TestHost.waitUntil(() -> shadowOf(room).peekNextStartedActivity() != null);
        KTVActivity ktv = Robolectric.buildActivity(KTVActivity.class, shadowOf(room).getNextStartedActivity()).setup().get();
        View root = ktv.getWindow().getDecorView();
        // The list loads over HTTP after setup. Waiting for the last row means both rows are
        // bound.
        TestHost.waitUntil(() -> TestViews.find(root, "Blue Sky") != null);

        assertNotNull(TestViews.find(root, "Moon River"));
        assertNotNull(TestViews.find(root, "Ann"));
        assertNotNull(TestViews.find(root, "Blue Sky"));
        assertNotNull(TestViews.find(root, "Ben"));

        View row = TestViews.find(root, "Blue Sky");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        TestViews.tap(row);
        CustomAlertDialog dialog = (CustomAlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The price 8 belongs to Blue Sky, the tapped song.
        assertTrue(((TextView) dialog.findViewById(R.id.message)).getText().toString().contains("8"));
        TestViews.tap(dialog.findViewById(R.id.button_accept));
        // The test waits for the broker to record the publish, then asserts it with the full list
        // as the failure message.
        TestHost.waitUntil(() -> broker.published.contains("/PT/10001/room/r1/c2s"));
        assertTrue(broker.published.toString(), broker.published.contains("/PT/10001/room/r1/c2s"));
        assertTrue(ktv.isFinishing());
        server.shutdown();
        broker.stop();
    }

    @Test
    public void aLateAnswerForAnEarlierSearchWordLeavesTheLatestResults() throws Exception {
        // The latch keeps the answer for "M" back until the "Mo" results are on screen.
        CountDownLatch latestShown = new CountDownLatch(1);
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                if (request.getPath().startsWith("/v3/music/getMusicList")) {
                    // The body is URL-encoded, so it is decoded before the keyWord JSON is
                    // matched.
                    String form = URLDecoder.decode(request.getBody().readUtf8(), StandardCharsets.UTF_8);
                    // The closing quote in the match keeps "Mo" from counting as "M".
                    if (form.contains("\"keyWord\":\"M\"")) {
                        // the answer for the first letter comes after the one for the whole word
                        latestShown.await(30, TimeUnit.SECONDS);
                        return songs("Mars Waltz");
                    }
                    // "Mo" gets Moon River. A request without either word, such as the first load,
                    // gets Blue Sky.
                    return songs(form.contains("\"keyWord\":\"Mo\"") ? "Moon River" : "Blue Sky");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        TestHost.signIn();
        Activity room = Robolectric.buildActivity(Activity.class).setup().get();
        // This test uses no config or channel extras. The list still loads.
        ARouter.getInstance().build("/song/chose").navigation(room);
        TestHost.waitUntil(() -> shadowOf(room).peekNextStartedActivity() != null);
        KTVActivity ktv = Robolectric.buildActivity(KTVActivity.class, shadowOf(room).getNextStartedActivity()).setup().get();
        View root = ktv.getWindow().getDecorView();
        TestHost.waitUntil(() -> TestViews.find(root, "Blue Sky") != null);

        // the search icon, then "M" and "Mo" typed
        TestViews.tap(((CyrabexActionBar) ktv.findViewById(R.id.action_bar)).getRightAction());
        EditText word = editText(ktv.findViewById(R.id.search_view));
        word.setText("M");
        // Two edits in a row send two searches. The one for "M" is still held when "Mo" is
        // answered.
        word.setText("Mo");
        TestHost.waitUntil(() -> TestViews.find(root, "Moon River") != null);
        // The late answer for "M" is released only now.
        latestShown.countDown();
        // The loop runs at most ten rounds, each moving the main looper 200 ms and sleeping 100 ms
        // of real time, so the late answer can arrive. It ends early if Mars Waltz shows, which
        // fails the check below.
        for (int i = 0; i < 10 && TestViews.find(root, "Mars Waltz") == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(100);
        }

        assertNotNull(TestViews.find(root, "Moon River"));
        assertNull(TestViews.find(root, "Mars Waltz"));
        server.shutdown();
    }

    /**
     * The result is a one-song list under the given name, with artist Ann and price 5.
     */
    private static MockResponse songs(String name) {
        return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"musicList\":["
                + "{\"id\":\"m1\",\"name\":\"" + name + "\",\"artist\":\"Ann\",\"price\":5}]}}");
    }

    /**
     * The search is depth-first over the view tree and returns the first EditText found, or null.
     * It is needed because the search view wraps its input field.
     */
    private static EditText editText(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            EditText e = editText(((ViewGroup) v).getChildAt(i));
            if (e != null) return e;
        }
        return null;
    }
}
