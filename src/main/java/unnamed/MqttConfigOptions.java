/*
 * Option holder built with a Builder: each setter stores one value and returns the builder for
 * chaining, and build copies the current values into a new instance.
 */
package unnamed;

/**
 * The MQTT address configs (JSON) are fixed once built, but debugable stays writable. Builder fields never set give false and
 * null.
 */
public class MqttConfigOptions {
    public final String ipConfigJson;
    public final String extraIpConfigJson;
    public boolean debugable = false;

    private MqttConfigOptions(MqttConfigOptions.Builder builder) {
        // Setter mapping: setDebugable fills debugable, setMqttConf fills ipConfigJson, and
        // setGameMqttConf fills extraIpConfigJson.
        this.debugable = builder.enabled;
        this.ipConfigJson = builder.primaryText;
        this.extraIpConfigJson = builder.secondaryText;
    }

    public static class Builder {
        private boolean enabled;
        private String primaryText;
        private String secondaryText;

        public Builder setDebugable(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder setMqttConf(String primaryText) {
            this.primaryText = primaryText;
            return this;
        }

        public Builder setGameMqttConf(String secondaryText) {
            this.secondaryText = secondaryText;
            return this;
        }

        /**
         * The builder is not reset, so it can build more instances with the same or changed
         * values.
         */
        public MqttConfigOptions build() {
            return new MqttConfigOptions(this);
        }
    }
}
