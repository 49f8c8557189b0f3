/*
 * Drives a notify message through the app's chat receiver while MainActivity is resumed, then
 * looks among the activity's fragments for a CertificationDialogFragment that has a view. It
 * checks that the title and description carried in the message body appear in that view. The mock
 * server gives every request a code 0 body with no data, so only the pushed message can supply the
 * dialog's text. dialog() is called anew on each check, so a fragment attached after the message
 * is delivered is still found.
 */
package com.zalvotec.who.user.dialog;

import static org.junit.Assert.assertNotNull;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.google.gson.JsonParser;
import com.zalvotec.common.core.protocol.mqtt.chat.handler.ChatMessageReceiver;
import com.zalvotec.common.core.protocol.mqtt.service.MqttUtils;
import com.zalvotec.core.mqtt.bean.MqttRevMessage;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;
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
 * The real-name push (type 2004): arriving as an MQTT notify message, it goes through the push handler and the
 * dialog queue to the real-name dialog (/usercommondialog/certification), which shows the pushed message over the home.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = {ShadowClassUtils.class, RealTabHost.class, RealTabHost.RealTabSpec.class},
        instrumentedPackages = "com.alibaba.android.arouter.utils")
public class RealNamePushTest {
    @Test
    public void theRealNamePushShowsTheDialog() throws Exception {
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Every path gets the same code 0 body with no data, whatever the home asks for
                // while starting.
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();
        // The activity is taken through create, start and resume, so the home is in the foreground
        // before the push is delivered.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().start().resume().get();

        MqttRevMessage message = new MqttRevMessage();
        // The outer message is a "notify" command with cd "0"; its body nests bizType 2 and an
        // inner t of "2004" whose a.msgBody holds the title, desc and one button.
        message.cmd = "notify";
        message.cd = "0";
        message.body = JsonParser.parseString("{\"bizType\":2,\"body\":{\"t\":\"2004\",\"a\":{\"msgBody\":{\"title\":\"Verify your name\","
                + "\"desc\":\"Needed to go on\",\"buttonList\":[{\"buttonName\":\"Verify\",\"buttonType\":\"2\",\"jumpUrl\":\"cyrabex://nojump/nojump\"}]}}}}")
                .getAsJsonObject();
        // Hands the message to the receiver as if it came in on the notify server-to-client topic
        // from MqttUtils; everything after this call happens inside the receiver.
        ChatMessageReceiver.getInstance().onMessageArrived(MqttUtils.getNotifyS2CTopic(), message, "c1");
        // Both conditions are needed, because a fragment can be attached before its view exists,
        // and TestViews.find below needs the view.
        TestHost.waitUntil(() -> dialog(activity) != null && dialog(activity).getView() != null);

        assertNotNull(TestViews.find(dialog(activity).getView(), "Verify your name"));
        assertNotNull(TestViews.find(dialog(activity).getView(), "Needed to go on"));
        server.shutdown();
    }

    private static Fragment dialog(MainActivity activity) {
        // Only the support manager's own fragments are scanned, not their child fragments; the
        // first CertificationDialogFragment wins and null means none is attached yet.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CertificationDialogFragment) {
                return fragment;
            }
        }
        return null;
    }
}
