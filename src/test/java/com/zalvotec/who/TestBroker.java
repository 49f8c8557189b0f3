package com.zalvotec.who;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.messages.InterceptPublishMessage;
import io.moquette.interception.messages.InterceptSubscribeMessage;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;

import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** An MQTT broker (moquette) in this process on 127.0.0.1, a free port; the test plays the server by publishing. */
public final class TestBroker extends AbstractInterceptHandler {
    public final Server server = new Server();
    public final int port;
    /** The topics clients have subscribed to. */
    public final Set<String> subscribed = ConcurrentHashMap.newKeySet();
    /** The topics clients have published on. */
    public final Set<String> published = ConcurrentHashMap.newKeySet();

    public TestBroker() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        Properties props = new Properties();
        props.setProperty("host", "127.0.0.1");
        props.setProperty("port", String.valueOf(port));
        props.setProperty("websocket_port", "disabled");
        props.setProperty("persistence_enabled", "false");
        props.setProperty("allow_anonymous", "true");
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

    public void publish(String topic, String json) {
        server.internalPublish(MqttMessageBuilders.publish().topicName(topic).qos(MqttQoS.AT_LEAST_ONCE).retained(false)
                .payload(Unpooled.copiedBuffer(json, StandardCharsets.UTF_8)).build(), "test");
    }

    public void stop() {
        server.stopServer();
    }
}
