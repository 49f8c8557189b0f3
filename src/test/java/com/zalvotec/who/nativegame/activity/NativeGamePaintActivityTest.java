package com.zalvotec.who.nativegame.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.common.psm.msgpanel.sendpanel.SmileysContainerFragment;
import com.zalvotec.core.mqtt.wrapper.RMqttManager;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import unnamed.ChatClient;
import unnamed.MqttMessage2;
import unnamed.MqttMessageCallback;

/**
 * A draw-and-guess room (game 101) opens on /nativegame/paint with the room's config, as
 * SwitchToGameSceneTask.launchNativePaint opens it. The game server speaks over the room's MQTT
 * channel (a connected stand-in here): the room info seats user 10001, then the select stage names
 * that seat as the painter, and the page offers the painter the words to draw; the drawing stage then opens the
 * painter's canvas.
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
        // the room's MQTT channel, connected; it keeps the page's topic callbacks
        Map<String, MqttMessageCallback> callbacks = new ConcurrentHashMap<>();
        ChatClient channel = (ChatClient) Proxy.newProxyInstance(ChatClient.class.getClassLoader(), new Class<?>[]{ChatClient.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "isConnected":
                            return true;
                        case "addTopicCallback":
                            callbacks.put((String) args[0], (MqttMessageCallback) args[1]);
                            return null;
                        case "getSessionId":
                            return "c1";
                        default:
                            return method.getReturnType() == boolean.class ? false : null;
                    }
                });
        RMqttManager.getInstance().channels.put(RMqttManager.channelKey("mq.test", 1883), channel);

        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle bundle = new Bundle();
        bundle.putString("native_game_config", "{\"gameConf\":{\"gameTypeId\":\"101\",\"subType\":\"1\",\"gameName\":\"draw\","
                + "\"inputBoxConfig\":{\"functionIconConfig\":[],\"chatItems\":[]}},"
                + "\"mqttConf\":{\"topic\":\"room/r1\",\"host\":\"mq.test\",\"port\":1883,\"keepAlive\":60},"
                + "\"roomInfo\":{\"roomId\":\"r1\",\"gameType\":101,\"subType\":1}}");
        ARouter.getInstance().build("/nativegame/paint").with(bundle).navigation(home);
        // the router starts the page after its interceptors have run, off the main thread
        TestHost.waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(NativeGamePaintActivity.class.getName(), started.getComponent().getClassName());
        NativeGamePaintActivity game = Robolectric.buildActivity(NativeGamePaintActivity.class, started).setup().get();
        assertEquals(1, callbacks.size());
        MqttMessageCallback room = callbacks.values().iterator().next();

        // the server: user 10001 sits in seat 0, then the select stage makes seat 0 the painter
        deliver(room, "{\"cmd\":\"roominfo\",\"body\":{\"roomId\":\"r1\",\"positions\":[{\"positionId\":\"0\",\"uid\":\"10001\"}],\"observerList\":[]}}");
        deliver(room, "{\"cmd\":\"actions\",\"body\":{\"actions\":[{\"type\":\"stage\",\"stageType\":1,\"sid\":0,\"stageTimeOut\":15,"
                + "\"words\":[\"apple\",\"kite\"],\"priceV1\":\"5 roses\"}]}}");

        View root = game.getWindow().getDecorView();
        TestHost.waitUntil(() -> TestViews.find(root, "kite") != null);
        assertNotNull(TestViews.find(root, "apple"));
        assertNotNull(TestViews.find(root, "kite"));
        assertNotNull(TestViews.find(root, "5 roses"));

        // the drawing stage: the painter's canvas opens, themed (its count-down and tip backgrounds are shapes)
        deliver(room, "{\"cmd\":\"actions\",\"body\":{\"actions\":[{\"type\":\"stage\",\"stageType\":2,\"sid\":0,\"stageTimeOut\":60,"
                + "\"word\":\"kite\",\"length\":4}]}}");
        TestHost.waitUntil(() -> game.nativeGamePaintFragment != null && game.nativeGamePaintFragment.getView() != null);
        assertNotNull(game.nativeGamePaintFragment.getView().findViewById(com.zalvotec.who.nativegame.R.id.native_paint_view));

        // the chat bar's emoji button opens the smileys panel; its tabs show the light skin's icons (name_light)
        game.findViewById(com.zalvotec.who.R.id.iv_emoji).performClick();
        TestHost.waitUntil(() -> smileys(game) != null);
        assertNotNull(((ImageView) smileys(game).getView().findViewById(com.zalvotec.who.R.id.icon)).getDrawable());

        server.shutdown();
    }

    private static Fragment smileys(NativeGamePaintActivity game) {
        for (Fragment f : game.getSupportFragmentManager().getFragments()) {
            if (f instanceof SmileysContainerFragment && f.getView() != null) return f;
        }
        return null;
    }

    private static void deliver(MqttMessageCallback room, String json) {
        MqttMessage2 message = new MqttMessage2();
        message.topic = "room/r1";
        message.payload = json.getBytes(StandardCharsets.UTF_8);
        message.clientIdentifier = "c1";
        room.msgReceive(message);
    }
}
