package com.zalvotec.core.internalpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.google.gson.JsonParser;
import com.zalvotec.common.core.protocol.mqtt.chat.handler.ChatMessageReceiver;
import com.zalvotec.common.core.protocol.mqtt.service.MqttUtils;
import com.zalvotec.core.mqtt.bean.MqttRevMessage;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.main.activity.MainActivity;
import com.zalvotec.who.main.activity.RealTabHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * In-app push: a game invite (type 2016) arriving as an MQTT notify message goes through the push handler and the
 * dialog queue to /internalpush/gameinvite, which shows the invite over the main page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = {ShadowClassUtils.class, RealTabHost.class, RealTabHost.RealTabSpec.class},
        instrumentedPackages = "com.alibaba.android.arouter.utils")
public class GameInvitePushTest {
    @Test
    public void aGameInviteNotifyShowsTheInviteOnTheMainPage() throws Exception {
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().start().resume().get(); // not made visible: the pager would lay out its feed page

        // the notify message as the MQTT client hands it over: bizType 2, the push ("t" type, "a" data) as its body
        MqttRevMessage message = new MqttRevMessage();
        message.cmd = "notify";
        message.cd = "0";
        message.body = JsonParser.parseString("{\"bizType\":2,\"body\":{\"t\":\"2016\",\"a\":{\"title\":\"Bob invites you to play\","
                + "\"roomId\":\"r7\",\"gameTypeId\":3,\"duration\":10,\"users\":[]}}}").getAsJsonObject();
        ChatMessageReceiver.getInstance().onMessageArrived(MqttUtils.getNotifyS2CTopic(), message, "c1");

        TestHost.waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("GameInviteDialog") != null);
        DialogFragment invite = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("GameInviteDialog");
        assertNotNull(invite);
        assertEquals("Bob invites you to play", ((TextView) invite.requireView().findViewById(R.id.tv_title)).getText().toString());
        server.shutdown();
    }
}
