package com.zalvotec.push.bean;

/**
 * The push server's config (initConf's data, kept in sp_push): which vendor channel to start
 * and where the IM channel connects.
 */
public class PushConfig {
    public String initProvider;
    public ImConnConf imConnConf;

    @Override
    public String toString() {
        return "PushConfig{initProvider='" + initProvider + "', imConnConf=" + imConnConf + "}";
    }

    /**
     * The IM channel's MQTT settings; extend.mqttVersion 1 selects MQTT 5.
     */
    public static class ImConnConf {
        public String topic;
        public String host;
        public int port;
        public int keepAlive;
        public int biztype;
        public Extend extend;

        @Override
        public String toString() {
            return "ImConnConf{topic='" + topic + "', host='" + host + "', port=" + port + ", keepAlive=" + keepAlive
                    + ", biztype=" + biztype + ", mqttVersion=" + (extend == null ? null : extend.mqttVersion) + "}";
        }
    }

    public static class Extend {
        public int mqttVersion;
    }
}
