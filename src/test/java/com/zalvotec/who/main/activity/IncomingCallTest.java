package com.zalvotec.who.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.common.psm.netphone.PhoneActivity;
import com.zalvotec.common.psm.netphone.bean.RelationVoiceConfig;
import com.zalvotec.common.psm.netphone.service.CommunicationService;
import com.zalvotec.business.base.R;
import com.zalvotec.proto.im.IMPBReceiveMsg;
import com.zalvotec.who.TestBroker;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;
import com.zalvotec.who.friend.activity.ChatActivity;

import unnamed.CommunicationStatusManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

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
 * the caller, on the callee side. The caller's cancel closes the ringing screen; on his next call, accepted, his hang-up
 * ends it and its duration goes into the chat with him. His commands come as his app sends them (bizType 1, msgType 1).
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
    public void aCallOpensTheCallScreenAndTheCallersCancelOrHangUpEndsIt() throws Exception {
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
        // the ringing screen plays the waiting tone: Robolectric's player takes any sound (a long one: its loop floods)
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
        TestBroker broker = new TestBroker();
        MainActivity home = broker.signInWithChat();
        Intent screen = call(broker, home);

        assertEquals(1, asked.size());
        assertTrue(asked.get(0), asked.get(0).contains("\"from\":\"10001\"") && asked.get(0).contains("\"to\":\"20002\""));
        assertEquals("20002", screen.getStringExtra("toId"));
        RelationVoiceConfig config = (RelationVoiceConfig) screen.getSerializableExtra("relation_config");
        assertEquals("vc-7", config.getVoiceChannelId());
        assertEquals(2, config.getUserStatus());

        // the screen rings; Bob cancels: it closes, the user is free again
        PhoneActivity phone = ring(screen);
        assertTrue(phone.findViewById(R.id.prepare_phone_accept_btn).isShown());
        fromBob(broker, 2014);
        TestHost.waitUntil(phone::isFinishing);
        assertEquals(0, CommunicationStatusManager.getInstance().getPhoneStatus());

        // he calls again, the user accepts; two seconds on he hangs up: the call ends, its duration sent into the chat
        PhoneActivity again = ring(call(broker, home));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        TestViews.tap(again.findViewById(R.id.prepare_phone_accept_btn));
        TextView time = again.findViewById(R.id.phone_time_tv);
        TestHost.waitUntil(() -> "00:02".contentEquals(time.getText()));
        fromBob(broker, 2013);
        TestHost.waitUntil(again::isFinishing);
        assertEquals(0, CommunicationStatusManager.getInstance().getPhoneStatus());
        String hint = again.getString(R.string.str_phone_holding_time, time.getText());
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ChatActivity.class).putExtra(ChatActivity.USER_ID_KEY, "20002").putExtra(ChatActivity.USER_NAME_KEY, "Bob")).setup().get();
        TestHost.waitUntil(() -> TestViews.find(chat.getWindow().getDecorView(), hint) != null);
        server.shutdown();
        broker.stop();
    }

    /** A call command of Bob's as his app sends it (CommunicationSender through the IM core), on the user's chat topic. */
    static void fromBob(TestBroker broker, int cmd) {
        broker.publish("/PT/10001/wChat/s2c", IMPBReceiveMsg.newBuilder().setFromId(20002).setToId(10001).setSessionId(20002)
                .setChatTypeValue(1).setBizTypeValue(1).setMsgTypeValue(1).setFormat(10000)
                .setFormatBody("{\"cmd\":" + cmd + ",\"errCode\":0,\"userStatus\":\"off_game\",\"voiceChannelId\":\"vc-7\"}")
                .setTime(System.currentTimeMillis()).setDirectionValue(1).build().toByteArray());
    }

    /** Bob calls: the home opens the call screen. */
    static Intent call(TestBroker broker, MainActivity home) throws InterruptedException {
        fromBob(broker, 2010);
        Intent[] screen = new Intent[1];
        TestHost.waitUntil(() -> (screen[0] = shadowOf(home).getNextStartedActivity()) != null
                && PhoneActivity.class.getName().equals(screen[0].getComponent().getClassName()));
        return screen[0];
    }

    /** The call screen opens and rings, with the call service it starts (the system creates it). */
    static PhoneActivity ring(Intent screen) {
        Robolectric.buildService(CommunicationService.class).create().startCommand(0, 1);
        return Robolectric.buildActivity(PhoneActivity.class, screen).setup().get();
    }
}
