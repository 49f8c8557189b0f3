package unnamed;

/**
 * Offline package engine settings. In debug builds the engine is strict (it must be started with
 * the Application); no package is preloaded from the assets unless an asset name is set.
 */
public class OfflineConfig {
    public final boolean debug;
    public final String assetName;

    public OfflineConfig(Builder builder) {
        this.debug = builder.debug;
        this.assetName = builder.assetName;
    }

    public boolean isStrictMode() {
        return debug;
    }

    public boolean isAssetEnabled() {
        return assetName != null && !assetName.isEmpty();
    }

    public String getAssetName() {
        return assetName;
    }

    public static class Builder {
        public boolean debug;
        public String assetName;

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public OfflineConfig build() {
            return new OfflineConfig(this);
        }
    }
}
