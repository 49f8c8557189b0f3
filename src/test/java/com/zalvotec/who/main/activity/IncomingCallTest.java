package com.zalvotec.who.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.common.core.storage.db.service.MqttMessageDispatcher;
import com.zalvotec.sdk.core.mqtt.protocol.message.WBMessage;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.voiceroom.VoiceRoomProvider;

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

/**
 * A friend calls: the private call command 2010 from 20002 reaches an idle user (the voice room provider says no room
 * is playing), and the home asks the server for the relation voice config of the two users.
 * The call screen itself is not reached yet: the config's success branch asks "/friend/provider" (FriendProvider is
 * not built; see the r14F report). Assert the call screen (PhoneActivity, toId 20002, user status 2) once it is.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = {ShadowClassUtils.class, RealTabHost.class, RealTabHost.RealTabSpec.class},
        instrumentedPackages = "com.alibaba.android.arouter.utils")
public class IncomingCallTest {
    @Test
    public void aCallCommandAsksTheServerForTheCallConfig() throws Exception {
        List<String> asked = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/v3/relationVoice/getConfig")) {
                    asked.add(URLDecoder.decode(request.getBody().readUtf8(), StandardCharsets.UTF_8));
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"timeline1\":15,\"timeline2\":30,"
                            + "\"channelId\":\"vc-7\",\"username\":\"Bob\"}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        TestHost.signIn();
        Robolectric.buildActivity(MainActivity.class).create().start().resume();
        // The voiceRoom route group is not built yet (it names classes not in the build), so its provider route is
        // added here as that group declares it. Drop this when ARouter$$Group$$voiceRoom is built.
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/voiceRoom/provider", RouteMeta.build(RouteType.PROVIDER,
                VoiceRoomProvider.class, "/voiceRoom/provider", "voiceRoom", null, -1, Integer.MIN_VALUE)));

        WBMessage call = new WBMessage();
        call.setChatType(1);
        call.setMsgType(1);
        call.setFormat(10000);
        call.setFrom("20002");
        call.setTo("10001");
        call.setBody("{\"cmd\":2010,\"voiceChannelId\":\"vc-7\"}");
        MqttMessageDispatcher.getInstance().handleMqttMessage(call, false);
        TestHost.waitUntil(() -> !asked.isEmpty());

        assertEquals(1, asked.size());
        assertTrue(asked.get(0), asked.get(0).contains("\"from\":\"10001\"") && asked.get(0).contains("\"to\":\"20002\""));
        server.shutdown();
    }
}
