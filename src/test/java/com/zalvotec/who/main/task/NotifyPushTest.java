/*
 * Runs the notify push path end to end in one Robolectric test, with a TLS broker standing in for
 * the IM host and a MockWebServer for the HTTP gateway. The gateway's config answer points the
 * client at the broker, and the service that MqttService.start requests is then built and run by
 * hand. The test waits for the broker to record a subscription to the topic, publishes one push
 * there and waits for the toast text it carries. The trust store properties are JVM-wide, so they
 * are cleared together with both servers in the finally block even when an assertion fails.
 */
package com.zalvotec.who.main.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.common.psm.mqtt.service.MqttService;
import com.zalvotec.who.TestBroker;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.main.activity.RealTabHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import unnamed.AppInfoSpManager;

/**
 * The notify channel: at start the push module asks the push server for its config (initConf: the IM channel's
 * MQTT 5 host), MqttService binds the signed-in user, the IM channel connects over TLS and subscribes "notify", and a
 * push published there (a red packet already gone) shows its toast.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = {ShadowClassUtils.class, RealTabHost.class, RealTabHost.RealTabSpec.class}, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class NotifyPushTest {

    @Test
    public void aPushOnTheNotifyTopicShows() throws Exception {
        // The broker's sslPort is the port the config answer hands to the client, and its keyStore
        // becomes the client's trust store below.
        TestBroker broker = new TestBroker(true);
        // Set before the service starts, so a TLS socket built from the JVM's default SSL settings
        // accepts the broker's certificate.
        System.setProperty("javax.net.ssl.trustStore", broker.keyStore);
        System.setProperty("javax.net.ssl.trustStorePassword", "testpass");
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Only the config request gets a real answer. The service must reach this path for
                // the client to learn where to connect.
                if (request.getPath().startsWith("/push/provider/initConf")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":\"{\\\"imConnConf\\\":{\\\"topic\\\":"
                            + "\\\"notify\\\",\\\"host\\\":\\\"127.0.0.1\\\",\\\"port\\\":" + broker.sslPort + ",\\\"keepAlive\\\":60,"
                            + "\\\"biztype\\\":1,\\\"extend\\\":{\\\"mqttVersion\\\":1}}}\"}");
                }
                // Every other start-up call gets code 0 with null data, so it succeeds without a
                // payload.
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":null}");
            }
        });
        try {
            AppInfoSpManager.getInstance().setPlatformGateWay(server.url("/").toString().replaceAll("/$", ""));
            TestHost.signIn();
            MqttService.start(RuntimeEnvironment.getApplication());
            // Under Robolectric, starting a service only records the intent. It is taken from the
            // shadow application so the same intent can drive the service.
            Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            // create() runs onCreate and startCommand(0, 1) runs onStartCommand with no flags and
            // start id 1. Without this step the service never runs.
            Robolectric.buildService(MqttService.class, start).create().startCommand(0, 1);
            // waitUntil polls until the broker has seen the subscription. The assert that follows
            // passes the subscribed set as its message, so a failure shows which topics did
            // arrive.
            TestHost.waitUntil(() -> broker.subscribed.contains("notify"));
            assertTrue(broker.subscribed.toString(), broker.subscribed.contains("notify"));

            // The awardDesc nested inside the push body is the text the toast must show. The outer
            // cmd push envelope wraps it together with its bizType and pf-pushId.
            broker.publish("notify", "{\"cmd\":\"push\",\"body\":{\"bizType\":2,\"pf-pushId\":\"p1\",\"body\":{\"t\":\"2006\","
                    + "\"a\":{\"msgBody\":{\"redPacketType\":1,\"robResult\":1,\"awardDesc\":\"The red packet is gone\"}}}}}");
            // The toast is raised asynchronously after the broker delivers the message, so the
            // test polls the latest toast text before asserting it.
            TestHost.waitUntil(() -> "The red packet is gone".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("The red packet is gone", ShadowToast.getTextOfLatestToast());
        } finally {
            // Cleared whatever the outcome, so no later test in the same JVM inherits the broker's
            // trust store.
            System.clearProperty("javax.net.ssl.trustStore");
            System.clearProperty("javax.net.ssl.trustStorePassword");
            server.shutdown();
            broker.stop();
        }
    }
}
