/*
 * Holds one GiftPanelConfig, set through a static setter or produced by the nested Builder.
 */
package unnamed;

public final class TypedConfig {
    public GiftPanelConfig value;

    public GiftPanelConfig getValue() {
        return this.value;
    }

    /**
     * Static so that the builder can fill a fresh instance; a null value is stored as given.
     */
    public static void setValue(final TypedConfig instance, final GiftPanelConfig value) {
        instance.value = value;
    }


    public static final class Builder {
        public GiftPanelConfig value;

        /**
         * Returns the builder for chaining; the value is read only when build runs.
         */
        public Builder setValue(final GiftPanelConfig value) {
            this.value = value;
            return this;
        }

        /**
         * Every build returns a new instance holding the builder's current value.
         */
        public TypedConfig build() {
            TypedConfig instance = new TypedConfig();
            TypedConfig.setValue(instance, value);
            return instance;
        }

    }

    public TypedConfig() {
    }

}
