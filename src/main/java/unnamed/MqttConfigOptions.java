package unnamed;

/**
 * Texts are fixed once built, but enabled stays writable. Builder fields never set give false and
 * null.
 */
public class MqttConfigOptions {
    public final String primaryText;
    public final String secondaryText;
    public boolean enabled = false;

    /**
     * Values are copied here, so changing the builder afterwards does not affect this instance.
     */
    private MqttConfigOptions(MqttConfigOptions.Builder builder) {
        this.enabled = builder.enabled;
        this.primaryText = builder.primaryText;
        this.secondaryText = builder.secondaryText;
    }

    public static class Builder {
        private boolean enabled;
        private String primaryText;
        private String secondaryText;

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder setPrimaryText(String primaryText) {
            this.primaryText = primaryText;
            return this;
        }

        public Builder setSecondaryText(String secondaryText) {
            this.secondaryText = secondaryText;
            return this;
        }

        public MqttConfigOptions build() {
            return new MqttConfigOptions(this);
        }
    }
}
