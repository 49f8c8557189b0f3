/*
 * Holds the MQTT module's settings as public fields. The Builder fills the debug flag and the user
 * id, and the setters on the built object fill the user id, the client id and the keep-alive
 * value.
 */
package com.zalvotec.core.mqtt;

/**
 * Settings of the core MQTT module: the debug flag and the user the connection belongs to.
 */
public class CoreMqttConfigOptions {
    public boolean debugable;
    public String userId;

    public boolean isDebugable() {
        return debugable;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * The Builder has no setters for these two; they are set on the built object.
     */
    public String clientId;
    public int keepAlive;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setKeepAlive(int keepAlive) {
        this.keepAlive = keepAlive;
    }

    /**
     * Holds a single instance, and build returns that same instance each time, so setters called
     * on the Builder after build still change the options already handed out.
     */
    public static final class Builder {
        private final CoreMqttConfigOptions options = new CoreMqttConfigOptions();

        public Builder setDebugable(boolean debugable) {
            options.debugable = debugable;
            return this;
        }

        public Builder setUserId(String userId) {
            options.userId = userId;
            return this;
        }

        public CoreMqttConfigOptions build() {
            return options;
        }
    }
}
