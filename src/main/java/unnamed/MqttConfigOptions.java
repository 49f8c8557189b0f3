package unnamed;

/**
 * The MQTT address maps (base and extra JSON) are fixed once built, but enabled stays writable.
 * Builder fields never set give false and null.
 */
public class MqttConfigOptions {
    public final String ipConfigJson;
    public final String extraIpConfigJson;
    public boolean enabled = false;

    /**
     * Values are copied here, so changing the builder afterwards does not affect this instance.
     */
    private MqttConfigOptions(MqttConfigOptions.Builder builder) {
        this.enabled = builder.enabled;
        this.ipConfigJson = builder.ipConfigJson;
        this.extraIpConfigJson = builder.extraIpConfigJson;
    }

    public static class Builder {
        private boolean enabled;
        private String ipConfigJson;
        private String extraIpConfigJson;

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder setIpConfigJson(String ipConfigJson) {
            this.ipConfigJson = ipConfigJson;
            return this;
        }

        public Builder setExtraIpConfigJson(String extraIpConfigJson) {
            this.extraIpConfigJson = extraIpConfigJson;
            return this;
        }

        public MqttConfigOptions build() {
            return new MqttConfigOptions(this);
        }
    }
}
