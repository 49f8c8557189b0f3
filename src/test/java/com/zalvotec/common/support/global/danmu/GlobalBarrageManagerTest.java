/*
 * Feeds barrage messages straight into the MQTT chat receiver on the world topic and checks the
 * floating view that appears over the main page's content. Each test starts a mock server that
 * answers every path with success, signs in, and resumes the main activity without making it
 * visible. It then builds an MqttRevMessage with cmd "barrage" and the barrage nested under
 * body.body, and waits until barrageOn finds a WbGlobalBarrageView among the content's direct
 * children. The shared server field lets tearDown stop whichever server a test started, and
 * dismissView there takes the barrage down so it does not carry into the next test.
 */
package com.zalvotec.common.support.global.danmu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.google.gson.JsonParser;
import com.zalvotec.common.core.protocol.mqtt.chat.handler.ChatMessageReceiver;
import com.zalvotec.common.core.protocol.mqtt.service.MqttUtils;
import com.zalvotec.core.mqtt.bean.MqttRevMessage;
import com.zalvotec.who.TestHost;
import com.zalvotec.business.base.R;
import com.zalvotec.who.main.activity.MainActivity;
import com.zalvotec.who.main.activity.RealTabHost;

import org.junit.After;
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
 * Global barrage: a "barrage" message on the world chat topic goes through the MQTT dispatch and the barrage queue to
 * the floating barrage over the page the user is on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = {ShadowClassUtils.class, RealTabHost.class, RealTabHost.RealTabSpec.class},
        instrumentedPackages = "com.alibaba.android.arouter.utils")
public class GlobalBarrageManagerTest {
    // Assigned inside each test rather than in a @Before, so tearDown depends on every test
    // setting it first.
    private MockWebServer server;

    @After
    public void tearDown() throws Exception {
        GlobalBarrageManager.getInstance().dismissView();
        server.shutdown();
    }

    @Test
    public void aBarrageMessageShowsOverThePage() throws Exception {
        server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().start().resume().get(); // not made visible: the pager would lay out its feed page

        // the barrage as the MQTT client hands it over: cmd "barrage", the barrage itself as the body's body
        MqttRevMessage message = new MqttRevMessage();
        message.cmd = "barrage";
        message.cd = "0";
        // The barrage object sits one level down under body; each test uses its own messageId (m1,
        // m2).
        message.body = JsonParser.parseString("{\"body\":{\"messageId\":\"m1\",\"formatType\":1,\"remainTime\":5,"
                + "\"sceneInfo\":[{\"sceneType\":\"primordial\"}],\"contentInfo\":{\"content\":\"Alice won the crown\"}}}").getAsJsonObject();
        // Handing the message to the receiver with the world S2C topic drives the same dispatch a
        // live MQTT client would, without any connection.
        ChatMessageReceiver.getInstance().onMessageArrived(MqttUtils.getChatWorldS2CTopic(), message, "c1");

        // the barrage floats over the page's content (the page is not made visible, so the text is read from the view)
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The barrage is added after the dispatch, so the test polls until it becomes a direct
        // child of the content view.
        TestHost.waitUntil(() -> barrageOn(content) != null);
        WbGlobalBarrageView barrage = barrageOn(content);
        assertNotNull(barrage);
        // Visibility is read from the view itself, because isShown needs a visible window and this
        // activity is never made visible.
        assertEquals(View.VISIBLE, barrage.getVisibility());
        assertEquals("Alice won the crown", ((TextView) barrage.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void aBarrageButtonShowsAtMostFourCharacters() throws Exception {
        server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().start().resume().get();

        MqttRevMessage message = new MqttRevMessage();
        message.cmd = "barrage";
        message.cd = "0";
        // Unlike the first test, this barrage carries buttonInfo, whose text is what the button
        // shows.
        message.body = JsonParser.parseString("{\"body\":{\"messageId\":\"m2\",\"formatType\":1,\"remainTime\":5,"
                + "\"sceneInfo\":[{\"sceneType\":\"primordial\"}],\"contentInfo\":{\"content\":\"Bob opened a room\"},"
                + "\"buttonInfo\":{\"text\":\"Go there\"}}}").getAsJsonObject();
        ChatMessageReceiver.getInstance().onMessageArrived(MqttUtils.getChatWorldS2CTopic(), message, "c2");

        ViewGroup content = activity.findViewById(android.R.id.content);
        TestHost.waitUntil(() -> barrageOn(content) != null);
        // "Go there" has eight characters; keeping the first four gives "Go t", because the space
        // counts as a character.
        assertEquals("Go t", ((TextView) barrageOn(content).findViewById(R.id.btn)).getText().toString());
    }

    // Scans only the direct children of the content view and returns the first barrage view, or
    // null; a barrage nested deeper would not be found.
    private static WbGlobalBarrageView barrageOn(ViewGroup content) {
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof WbGlobalBarrageView) return (WbGlobalBarrageView) content.getChildAt(i);
        }
        return null;
    }
}
