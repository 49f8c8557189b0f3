package com.zalvotec.who.nativegame.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.common.psm.msgpanel.sendpanel.SmileysContainerFragment;
import com.zalvotec.core.mqtt.wrapper.RMqttManager;
import com.zalvotec.who.TestBroker;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;
import com.zalvotec.who.nativegame.fragment.NativePaintAnswerFragment;

import io.moquette.interception.AbstractInterceptHandler;
import io.netty.buffer.ByteBufUtil;
import io.moquette.interception.messages.InterceptPublishMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import unnamed.ChatClient;
import unnamed.GzipPayloadCodec;

/**
 * A draw-and-guess room (game 101) opens on /nativegame/paint with the room's config, as
 * SwitchToGameSceneTask.launchNativePaint opens it. The game server speaks over the room's MQTT
 * channel (an in-process broker here): the room info seats user 10001, then the select stage names
 * that seat as the painter, and the page offers the painter the words to draw: a tapped word is chosen; the drawing
 * stage then opens the painter's canvas, where a stroke drawn by finger goes to the game; the answer stage reveals the
 * word and the next round offers new words. When the other player draws, the chat bar's emoji opens the smileys and a
 * guess typed into the chat bar is sent to the game.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class NativeGamePaintActivityTest {
    @Test
    public void thePainterIsOfferedTheWordsOfTheSelectStage() throws Exception {
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();
        // the game server's broker; the launcher has connected the room's MQTT channel before it opens the page
        TestBroker broker = new TestBroker();
        ChatClient channel = RMqttManager.getInstance().getChannelNoUuid("127.0.0.1", broker.port, 60);
        channel.reconnect();
        TestHost.waitUntil(channel::isConnected);
        // what the page sends the game server
        List<String> sent = new CopyOnWriteArrayList<>();
        broker.server.addInterceptHandler(new AbstractInterceptHandler() {
            @Override
            public String getID() {
                return "sent";
            }

            @Override
            public void onSessionLoopError(Throwable error) {
            }

            @Override
            public void onPublish(InterceptPublishMessage msg) {
                try {
                    sent.add(GzipPayloadCodec.decompress(ByteBufUtil.getBytes(msg.getPayload())));
                } catch (Exception ignored) {
                }
                super.onPublish(msg);
            }
        });

        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle bundle = new Bundle();
        bundle.putString("native_game_config", "{\"gameConf\":{\"gameTypeId\":\"101\",\"subType\":\"1\",\"gameName\":\"draw\","
                + "\"inputBoxConfig\":{\"functionIconConfig\":[],\"chatItems\":[]}},"
                + "\"mqttConf\":{\"topic\":\"room/r1\",\"host\":\"127.0.0.1\",\"port\":" + broker.port + ",\"keepAlive\":60},"
                + "\"roomInfo\":{\"roomId\":\"r1\",\"gameType\":101,\"subType\":1}}");
        ARouter.getInstance().build("/nativegame/paint").with(bundle).navigation(home);
        // the router starts the page after its interceptors have run, off the main thread
        TestHost.waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(NativeGamePaintActivity.class.getName(), started.getComponent().getClassName());
        NativeGamePaintActivity game = Robolectric.buildActivity(NativeGamePaintActivity.class, started).setup().get();
        TestHost.waitUntil(() -> !broker.subscribed.isEmpty());
        String room = broker.subscribed.iterator().next();

        // the server: user 10001 sits in seat 0 and 10002 in seat 1, then the select stage makes seat 0 the painter
        broker.publish(room, "{\"cmd\":\"roominfo\",\"body\":{\"roomId\":\"r1\",\"positions\":[{\"positionId\":\"0\",\"uid\":\"10001\"},"
                + "{\"positionId\":\"1\",\"uid\":\"10002\"}],\"observerList\":[]}}");
        long at = System.currentTimeMillis();
        TestHost.waitUntil(() -> System.currentTimeMillis() - at > 1000); // the bridge keeps no order between messages
        broker.publish(room, "{\"cmd\":\"actions\",\"body\":{\"actions\":[{\"type\":\"stage\",\"stageType\":1,\"sid\":0,\"stageTimeOut\":15,"
                + "\"words\":[\"apple\",\"kite\"],\"priceV1\":\"5 roses\"}]}}");

        View root = game.getWindow().getDecorView();
        TestHost.waitUntil(() -> TestViews.find(root, "kite") != null);
        assertNotNull(TestViews.find(root, "apple"));
        assertNotNull(TestViews.find(root, "kite"));
        assertNotNull(TestViews.find(root, "5 roses"));
        // the painter taps a word: its place in the offered list goes to the game
        TestViews.tap(TestViews.find(root, "kite"));
        TestHost.waitUntil(() -> sent.stream().anyMatch(m -> m.contains("selectWord")));
        assertTrue(sent.stream().anyMatch(m -> m.contains("selectWord")));

        // the drawing stage: the painter's canvas opens, themed (its count-down and tip backgrounds are shapes)
        broker.publish(room, "{\"cmd\":\"actions\",\"body\":{\"actions\":[{\"type\":\"stage\",\"stageType\":2,\"sid\":0,\"stageTimeOut\":60,"
                + "\"word\":\"kite\",\"length\":4}]}}");
        TestHost.waitUntil(() -> game.nativeGamePaintFragment != null && game.nativeGamePaintFragment.getView() != null);
        assertNotNull(game.nativeGamePaintFragment.getView().findViewById(com.zalvotec.who.nativegame.R.id.native_paint_view));

        // a stroke drawn across the canvas by finger goes to the game
        draw(game.nativeGamePaintFragment.getView().findViewById(com.zalvotec.who.nativegame.R.id.native_paint_view));
        TestHost.waitUntil(() -> sent.stream().anyMatch(m -> m.contains("drawing")));
        assertTrue(sent.stream().anyMatch(m -> m.contains("drawing")));

        // the answer stage: the painter's canvas is captured (no frame shown) and the round's answer is revealed
        broker.publish(room, "{\"cmd\":\"actions\",\"body\":{\"actions\":[{\"type\":\"stage\",\"stageType\":3,\"sid\":0,\"stageTimeOut\":5,"
                + "\"answer\":\"kite\",\"painter\":\"10001\"}]}}");
        TestHost.waitUntil(() -> answer(game) != null);
        assertEquals("kite", answer(game).answer);
        // the next round: the select stage offers new words
        broker.publish(room, "{\"cmd\":\"actions\",\"body\":{\"actions\":[{\"type\":\"stage\",\"stageType\":1,\"sid\":0,\"stageTimeOut\":15,"
                + "\"words\":[\"plane\",\"boat\"],\"priceV1\":\"5 roses\"}]}}");
        TestHost.waitUntil(() -> TestViews.find(root, "boat") != null);
        assertNotNull(TestViews.find(root, "plane"));

        // then seat 1 (10002) draws a four-letter word: one tap on the chat bar opens the input bar, a guess typed there
        // goes to the game, and its emoji button opens the smileys panel, whose tabs show the light skin's icons (name_light)
        broker.publish(room, "{\"cmd\":\"actions\",\"body\":{\"actions\":[{\"type\":\"stage\",\"stageType\":2,\"sid\":1,\"stageTimeOut\":60,"
                + "\"length\":4}]}}");
        TestHost.waitUntil(() -> game.nativeGamePaintFragment != null && game.nativeGamePaintFragment.getView() != null
                && game.findViewById(com.zalvotec.who.R.id.edit_chat).isShown());
        TestViews.tap(game.findViewById(com.zalvotec.who.R.id.edit_chat));
        View send = game.findViewById(com.zalvotec.who.R.id.send);
        assertTrue("one tap opens the input bar", send != null && send.isShown());
        View bar = (View) send.getParent();
        EditText input = bar.findViewById(com.zalvotec.who.R.id.edit_chat);
        TestViews.tap(input);
        input.setText("boat");
        TestViews.tap(send);
        TestHost.waitUntil(() -> sent.stream().anyMatch(m -> m.contains("guess") && m.contains("boat")));
        assertTrue(sent.stream().anyMatch(m -> m.contains("guess") && m.contains("boat")));
        TestViews.tap(bar.findViewById(com.zalvotec.who.R.id.iv_emoji_up));
        TestHost.waitUntil(() -> smileys(game) != null);
        assertNotNull(((ImageView) smileys(game).getView().findViewById(com.zalvotec.who.R.id.icon)).getDrawable());
        server.shutdown();
        broker.stop();
    }

    /** A finger's stroke across a view: down left of its centre, two moves, up right of it, sent to the window's root. */
    private static void draw(View canvas) {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("canvas " + canvas.isShown() + " " + canvas.getWidth() + "x" + canvas.getHeight(), canvas.isShown() && canvas.getWidth() > 0 && canvas.getHeight() > 0);
        int[] xy = new int[2];
        canvas.getLocationInWindow(xy);
        float y = xy[1] + canvas.getHeight() / 2f, x0 = xy[0] + canvas.getWidth() / 4f, dx = canvas.getWidth() / 6f;
        View root = canvas.getRootView();
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            MotionEvent e = MotionEvent.obtain(t, t + 20L * i, actions[i], x0 + dx * i, y + 10 * i, 0);
            root.dispatchTouchEvent(e);
            e.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static NativePaintAnswerFragment answer(NativeGamePaintActivity game) {
        for (Fragment f : game.getSupportFragmentManager().getFragments()) {
            if (f instanceof NativePaintAnswerFragment && ((NativePaintAnswerFragment) f).getDialog() != null
                    && ((NativePaintAnswerFragment) f).getDialog().isShowing()) return (NativePaintAnswerFragment) f;
        }
        return null;
    }

    private static Fragment smileys(NativeGamePaintActivity game) {
        for (Fragment f : game.getSupportFragmentManager().getFragments()) {
            if (f instanceof SmileysContainerFragment && f.getView() != null) return f;
        }
        return null;
    }
}
