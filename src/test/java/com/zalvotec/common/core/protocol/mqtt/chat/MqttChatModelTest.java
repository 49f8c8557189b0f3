package com.zalvotec.common.core.protocol.mqtt.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.TestHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.ImManager;
import unnamed.MqttCallback;

/**
 * A game chat line goes to the IM core as a packet on the chat topic, and the sender's callback hears it went out. The
 * IM core's native last hop (ImManager.publishMsgJson) is recorded during the test and the app's manager put back after.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class MqttChatModelTest {
    private ImManager appManager;

    @After
    public void putBackTheImManager() {
        if (appManager != null) {
            ImManager.instance = appManager;
        }
    }

    @Test
    public void aGameTextLineTellsItsSenderItWentOut() throws Exception {
        TestHost.signIn();
        appManager = ImManager.getInstance();
        List<String> published = new CopyOnWriteArrayList<>();
        ImManager.instance = new ImManager() {
            @Override
            public void publishMsgJson(String msg) {
                published.add(msg);
            }
        };
        List<String> heard = new CopyOnWriteArrayList<>();
        MqttChatModel.getInstance().sendNativeGameTextMessage("is it a cat?", 50005, "r1", 4, 2, new MqttCallback() {
            @Override
            public void onFailure() {
                heard.add("failure");
            }

            @Override
            public void onSuccess() {
                heard.add("success");
            }
        });

        assertEquals("one packet", 1, published.size());
        assertTrue(published.get(0), published.get(0).contains("is it a cat?"));
        assertEquals("the sender hears it went out", List.of("success"), heard);
    }
}
