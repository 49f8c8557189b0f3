/*
 * Bundles the parameters for opening one long-lived connection: host, port, device uuid, topic,
 * keep-alive, biztype and client type. It turns host, port, uuid and client type into the endpoint
 * string that RMqttManager uses as its channel-map key. Instances come only from Builder, whose
 * clientType starts at MQTT_CLIENT unless overridden. Because setUuid can change uuid after the
 * context is built, genClientHandleWithUuid can later return a different key for the same object.
 */
package com.zalvotec.core.mqtt.wrapper;

import androidx.annotation.NonNull;

import com.zalvotec.socket.config.ClientType;

import java.io.Serializable;

import unnamed.SocketClient;

/**
 * channel的上下文.
 * 建立长连接需要的参数
 */
public class ChannelCtx implements Serializable {

    private final String host;
    private final int port;
    private String uuid;
    private final String topic;
    private final int keepAlive;
    private final int biztype;
    private ClientType clientType;


    private ChannelCtx(@NonNull String host,
                       int port,
                       String uuid,
                       int keepAlive,
                       String topic,
                       int biztype,
                       ClientType clientType) {
        this.host = host;
        this.port = port;
        this.uuid = uuid;
        this.keepAlive = keepAlive;
        this.topic = topic;
        this.biztype = biztype;
        this.clientType = clientType;
    }

    public String genClientHandleWithUuid() {
        // uuid is passed raw, so a null uuid reaches buildEndpoint even though getUuid reports it
        // as empty.
        return SocketClient.buildEndpoint(host, port, uuid, clientType);
    }

    public int getBiztype() {
        return biztype;
    }

    public ClientType getClientType() {
        return clientType;
    }

    public String getHost() {
        return host;
    }

    public int getKeepAlive() {
        return keepAlive;
    }

    public int getPort() {
        return port;
    }

    public String getTopic() {
        return topic;
    }

    public String getUuid() {
        // Maps a null uuid to an empty string for callers; the field itself keeps null.
        return uuid == null ? "" : uuid;
    }

    public void setUuid(String uuid) {
        // Changing uuid after a channel was created changes the endpoint string, so a later
        // RMqttManager lookup with this context uses a different map key.
        this.uuid = uuid;
    }

    public static class Builder {
        public String host;
        public int port;
        public String uuid;
        public String topic;
        public int keepAlive;
        public int biztype;
        /**
         * Used when clientType() is never called; the builders inside RMqttManager set
         * MQTT_CLIENT_V5 instead.
         */
        public ClientType clientType = ClientType.MQTT_CLIENT;

        public static Builder newBuilder() {
            return new Builder();
        }

        public ChannelCtx build() {
            // The Builder's fields are public, so they can be assigned directly as well as through
            // the chained setters. build reads them as they stand at call time, so one Builder can
            // produce several contexts.
            return new ChannelCtx(host, port, uuid, keepAlive, topic, biztype, clientType);
        }

        public Builder biztype(int biztype) {
            this.biztype = biztype;
            return this;
        }

        public Builder clientType(ClientType clientType) {
            this.clientType = clientType;
            return this;
        }

        public Builder host(String host) {
            this.host = host;
            return this;
        }

        public Builder keepAlive(int keepAlive) {
            this.keepAlive = keepAlive;
            return this;
        }

        public Builder port(int port) {
            this.port = port;
            return this;
        }

        public Builder topic(String topic) {
            this.topic = topic;
            return this;
        }

        public Builder uuid(String uuid) {
            this.uuid = uuid;
            return this;
        }
    }
}
