package com.zalvotec.who.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.common.psm.netphone.PhoneActivity;
import com.zalvotec.common.psm.netphone.bean.RelationVoiceConfig;
import com.zalvotec.proto.im.IMPBReceiveMsg;
import com.zalvotec.who.TestBroker;
import com.zalvotec.who.TestHost;

import unnamed.CommunicationStatusManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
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
 * A friend calls: the private call command 2010 from 20002 arrives on the user's chat topic (the IM core's chat
 * connection, which the home's MQTT service starts) and reaches an idle user (the voice room provider says no room
 * is playing), the home asks the server for the relation voice config of the two users and opens the call screen for
 * the caller, on the callee side.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = {ShadowClassUtils.class, RealTabHost.class, RealTabHost.RealTabSpec.class},
        instrumentedPackages = "com.alibaba.android.arouter.utils")
public class IncomingCallTest {
    @After
    public void endTheCall() {
        CommunicationStatusManager.getInstance().setEnvironmentStatus(0);
        CommunicationStatusManager.getInstance().setPhoneStatus(0);
    }

    @Test
    public void aCallCommandOpensTheCallScreenForTheCaller() throws Exception {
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
        TestBroker broker = new TestBroker();
        MainActivity home = broker.signInWithChat();
        // the command as the caller's core sends it: a format 10000 message on the callee's chat topic
        broker.publish("/PT/10001/wChat/s2c", IMPBReceiveMsg.newBuilder().setFromId(20002).setToId(10001).setSessionId(20002)
                .setChatTypeValue(1).setFormat(10000).setFormatBody("{\"cmd\":2010,\"voiceChannelId\":\"vc-7\"}")
                .setTime(System.currentTimeMillis()).setDirectionValue(1).build().toByteArray());
        Intent[] screen = new Intent[1];
        TestHost.waitUntil(() -> (screen[0] = shadowOf(home).getNextStartedActivity()) != null
                && PhoneActivity.class.getName().equals(screen[0].getComponent().getClassName()));

        assertEquals(1, asked.size());
        assertTrue(asked.get(0), asked.get(0).contains("\"from\":\"10001\"") && asked.get(0).contains("\"to\":\"20002\""));
        assertNotNull(screen[0]);
        assertEquals(PhoneActivity.class.getName(), screen[0].getComponent().getClassName());
        assertEquals("20002", screen[0].getStringExtra("toId"));
        RelationVoiceConfig config = (RelationVoiceConfig) screen[0].getSerializableExtra("relation_config");
        assertEquals("vc-7", config.getVoiceChannelId());
        assertEquals(2, config.getUserStatus());
        server.shutdown();
        broker.stop();
    }
}
