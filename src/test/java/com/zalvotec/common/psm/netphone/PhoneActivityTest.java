package com.zalvotec.common.psm.netphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.business.base.R;
import com.zalvotec.common.psm.netphone.bean.RelationVoiceConfig;
import com.zalvotec.common.psm.netphone.service.CommunicationService;
import com.zalvotec.common.core.protocol.mqtt.chat.handler.ChatMessageReceiver;
import com.zalvotec.common.core.protocol.mqtt.service.MqttUtils;
import com.zalvotec.core.mqtt.bean.MqttRevMessage;
import com.google.gson.JsonParser;

import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import unnamed.CommunicationStatusManager;
import unnamed.RelationVoiceManager;

/**
 * A friend calls: the home opens the call screen with the caller's uid and the relation config the server gave (the
 * extras PhoneCallComponent.startPhoneActivity puts); the screen shows the caller's name and starts the call service; the
 * callee accepts the call and hangs up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class PhoneActivityTest {
    @After
    public void endTheCall() {
        CommunicationStatusManager.getInstance().setEnvironmentStatus(0);
        CommunicationStatusManager.getInstance().setPhoneStatus(0);
    }

    @Test
    public void anAcceptOfAnotherCallLeavesTheCallRinging() {
        TestHost.signIn();
        // Bob's call vc-1 rings, as PhoneCallComponent sets it up for the callee, with its call service
        RelationVoiceConfig config = new RelationVoiceConfig();
        config.setTimeline1(15);
        config.setTimeline2(30);
        config.setVoiceChannelId("vc-1");
        config.setUsername("Bob");
        config.setUserStatus(2);
        RelationVoiceManager.getInstance().setVoiceChannelId("vc-1");
        RelationVoiceManager.getInstance().setToUid("20002");
        RelationVoiceManager.getInstance().setRelationConfig(config);
        CommunicationStatusManager.getInstance().setPhoneStatus(1);
        // the ringing screen plays the waiting tone: Robolectric's player takes any sound
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhoneActivity.class);
        intent.putExtra("toId", "20002");
        intent.putExtra("relation_config", config);
        Robolectric.buildService(CommunicationService.class).create().startCommand(0, 1);
        PhoneActivity phone = Robolectric.buildActivity(PhoneActivity.class, intent).setup().get();

        // a late accept of an earlier call of Bob's (vc-0) comes on the chat topic: this call keeps ringing
        MqttRevMessage accept = new MqttRevMessage();
        accept.cmd = "chat";
        accept.cd = "0";
        accept.body = JsonParser.parseString("{\"chatType\":1,\"bizType\":1,\"msgType\":1,\"format\":10000,\"from\":\"20002\","
                + "\"to\":\"10001\",\"body\":{\"cmd\":2011,\"errCode\":0,\"voiceChannelId\":\"vc-0\"}}").getAsJsonObject();
        ChatMessageReceiver.getInstance().onMessageArrived(MqttUtils.getChatS2CTopic(), accept, "c1");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, CommunicationStatusManager.getInstance().getPhoneStatus());
        assertTrue(phone.findViewById(R.id.prepare_phone_accept_btn).isShown());
    }

    @Test
    public void theCallScreenShowsTheCallerAndStartsTheCallService() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        shadowOf(cm).setActiveNetworkInfo(wifi);
        TestHost.signIn();

        // the config /v3/relationVoice/getConfig answers for the caller 20002, marked callee side (user status 2)
        RelationVoiceConfig config = new RelationVoiceConfig();
        config.setTimeline1(15);
        config.setTimeline2(30);
        config.setVoiceChannelId("vc-1");
        config.setUsername("Bob");
        config.setUserStatus(2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhoneActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        bundle.putString("toId", "20002");
        bundle.putSerializable("relation_config", config);
        intent.putExtras(bundle);
        PhoneActivity phone = Robolectric.buildActivity(PhoneActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Bob", ((TextView) phone.findViewById(R.id.name_tv)).getText().toString());
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull(service);
        assertEquals(CommunicationService.class.getName(), service.getComponent().getClassName());

        // the callee accepts (the microphone allowed): the call starts, its buttons are mute, hang up and hands-free
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        TestViews.tap(phone.findViewById(R.id.prepare_phone_accept_btn));
        assertTrue(phone.findViewById(R.id.operation_connect_layout).isShown());
        assertFalse(phone.findViewById(R.id.operation_guest_prepare_layout).isShown());
        // hanging up ends it: the call's controls are turned off
        TestViews.tap(phone.findViewById(R.id.connect_phone_hang_up_btn));
        assertFalse(phone.findViewById(R.id.prepare_phone_accept_btn).isEnabled());
        assertFalse(phone.findViewById(R.id.phone_zoom_btn).isEnabled());
    }
}
