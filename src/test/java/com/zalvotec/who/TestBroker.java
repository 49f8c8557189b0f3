package com.zalvotec.who;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zalvotec.common.psm.mqtt.service.MqttService;
import com.zalvotec.who.main.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.messages.InterceptPublishMessage;
import io.moquette.interception.messages.InterceptSubscribeMessage;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import unnamed.AppInfoSpManager;

/** An MQTT broker (moquette) in this process on 127.0.0.1, a free port; the test plays the server by publishing. */
public final class TestBroker extends AbstractInterceptHandler {
    public final Server server = new Server();
    public final int port;
    /** Its TLS port, 0 without TLS. */
    public final int sslPort;
    /** The TLS port's key store (JKS, password "testpass"), also the clients' trust store; null without TLS. */
    public final String keyStore;
    /** A self-signed certificate for 127.0.0.1 (keytool, EC P-256) with its key. */
    private static final String JKS = "/u3+7QAAAAIAAAABAAAAAQAGYnJva2VyAAABoneIcwsAAAB9MHswDAYKKwYBBAEqAhEBAQRrVwYDBibM6ywN1NCP9GeyNQfZhI8J"
            + "mv4qDQQcgDkGVNfMmiXoCKJ77AdvuwlnIZfcDrUUXyqncV4dCyAWpSz3ZY6cGgRYVvSLm3oPQhhTski4+i1pqvbZCB0DZNiiQFBl"
            + "bUbZizO9C1cnHK0AAAABAAVYLjUwOQAAAVcwggFTMIH5oAMCAQICCQCb/XTD0l7+mTAKBggqhkjOPQQDAjAUMRIwEAYDVQQDEwkx"
            + "MjcuMC4wLjEwIBcNMDAwMTAxMDAwMDAwWhgPMjE5OTExMTMwMDAwMDBaMBQxEjAQBgNVBAMTCTEyNy4wLjAuMTBZMBMGByqGSM49"
            + "AgEGCCqGSM49AwEHA0IABPb8dMfzIb55oXnmJ3/By+1ccTrgLZ8Rq+eN6cvq2FkfkuNHRVgcV6ndP8idYqYtWZRUBwP2wvqldW6r"
            + "bIv2sjejMjAwMB0GA1UdDgQWBBQW/Xuh/oaHuojalLBRQLS/C75MHjAPBgNVHREECDAGhwR/AAABMAoGCCqGSM49BAMCA0kAMEYC"
            + "IQCmWeSohhf9O2osmgO7Ir+DOn1WF9bH2XLc4vY8mkd5JwIhANluOiGyRLgQYJD7cfgA2yDCrkSRU165mPEwl8PVqQHjoZFHElgZ"
            + "0DOjBwgJoa1Np/KT+LE=";
    /** The topics clients have subscribed to. */
    public final Set<String> subscribed = ConcurrentHashMap.newKeySet();
    /** The topics clients have published on. */
    public final Set<String> published = ConcurrentHashMap.newKeySet();
    /** The home signInWithChat opened. */
    public ActivityController<MainActivity> home;

    public TestBroker() throws Exception {
        this(false);
    }

    public TestBroker(boolean tls) throws Exception {
        try (ServerSocket socket = new ServerSocket(0); ServerSocket ssl = new ServerSocket(0)) {
            port = socket.getLocalPort();
            sslPort = tls ? ssl.getLocalPort() : 0;
        }
        keyStore = tls ? File.createTempFile("broker", ".jks").getPath() : null;
        if (tls) {
            Files.write(Paths.get(keyStore), Base64.getDecoder().decode(JKS));
        }
        Properties props = new Properties();
        props.setProperty("host", "127.0.0.1");
        props.setProperty("port", String.valueOf(port));
        props.setProperty("websocket_port", "disabled");
        props.setProperty("persistence_enabled", "false");
        props.setProperty("allow_anonymous", "true");
        if (tls) {
            props.setProperty("ssl_port", String.valueOf(sslPort));
            props.setProperty("jks_path", keyStore);
            props.setProperty("key_store_password", "testpass");
            props.setProperty("key_manager_password", "testpass");
        }
        server.startServer(new MemoryConfig(props), Collections.singletonList(this));
    }

    @Override
    public String getID() {
        return "test";
    }

    @Override
    public void onSessionLoopError(Throwable error) {
    }

    @Override
    public void onSubscribe(InterceptSubscribeMessage msg) {
        subscribed.add(msg.getTopicFilter());
    }

    @Override
    public void onPublish(InterceptPublishMessage msg) {
        published.add(msg.getTopicName());
        super.onPublish(msg);
    }

    /**
     * The server's MQTT config (stored by an earlier start) puts the chat channel here; user 10001 signs in, the home
     * opens and the MQTT service it starts connects the IM core's chat client, which subscribes the user's chat topic.
     */
    public MainActivity signInWithChat() throws Exception {
        String at = "\"host\":\"127.0.0.1\",\"port\":" + port + ",\"keepAlive\":60";
        // the earlier start read the stored config's version before it stored the server's
        AppInfoSpManager.getInstance().getMqttConf();
        AppInfoSpManager.getInstance().setMqttConf("{\"chat\":{\"topic\":\"wChat\"," + at + "},\"pf-wchat\":{\"topic\":\"wChat\"," + at + "}}");
        TestHost.signIn();
        home = Robolectric.buildActivity(MainActivity.class).setup();
        Intent[] service = new Intent[1];
        TestHost.waitUntil(() -> (service[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null
                && MqttService.class.getName().equals(service[0].getComponent().getClassName()));
        Robolectric.buildService(MqttService.class, service[0]).create().startCommand(0, 1);
        TestHost.waitUntil(() -> subscribed.contains("/PT/10001/wChat/s2c"));
        return home.get();
    }

    /** Publishes bytes (e.g. an IM message) on a topic, as the server would. */
    public void publish(String topic, byte[] payload) {
        server.internalPublish(MqttMessageBuilders.publish().topicName(topic).qos(MqttQoS.AT_LEAST_ONCE).retained(false)
                .payload(Unpooled.wrappedBuffer(payload)).build(), "test");
    }

    public void publish(String topic, String json) {
        server.internalPublish(MqttMessageBuilders.publish().topicName(topic).qos(MqttQoS.AT_LEAST_ONCE).retained(false)
                .payload(Unpooled.copiedBuffer(json, StandardCharsets.UTF_8)).build(), "test");
    }

    /** Publishes the messages again every few seconds until shown holds: the room may not listen yet when the first go out. */
    public void publishUntil(String topic, BooleanSupplier shown, String... messages) throws InterruptedException {
        int[] tries = {0};
        TestHost.waitUntil(() -> {
            if (tries[0]++ % 20 == 0) for (String json : messages) publish(topic, json);
            return shown.getAsBoolean();
        });
    }

    public void stop() {
        server.stopServer();
    }
}
