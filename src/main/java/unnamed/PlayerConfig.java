/*
 * Holds a fixed set of player options that is built through a mutable Builder. Builder setters
 * return the builder for chaining, and build hands the builder to the constructor. The constructor
 * reads each field through static getters and fills in a default player name and render view
 * factory when those are missing. Later changes to a builder do not reach a PlayerConfig already
 * built, because every field is final and copied.
 */
package unnamed;

import xyz.doikki.videoplayer.render.RenderViewFactory;
import androidx.annotation.Nullable;

public class PlayerConfig {


    public static final class Builder {

        /**
         * Defaults are looping, logging and auto retry on, cache off, and a buffer of 20, with no
         * player name, DRM config or factory.
         */
        public boolean enableLooping = true;
        /**
         * Read once when the Builder is created, so a later change to AppEnvConfig.debugEnabled does
         * not reach existing builders.
         */
        public boolean enableHardwareDecode = AppEnvConfig.debugEnabled;
        public boolean enableLogging = true;
        public boolean enableAutoRetry = true;
        public boolean cacheEnabled;
        public TimestampStore drmConfig;
        public int bufferSizeMs = 20;
        public String playerName;

        public RenderViewFactory cacheFactory;

        /**
         * The static getters take the builder as an argument, and the constructor reads every
         * field through them.
         */
        public static boolean getEnableLooping(Builder builder) {
            return builder.enableLooping;
        }

        public static boolean getEnableAutoRetry(Builder builder) {
            return builder.enableAutoRetry;
        }

        public static boolean getCacheEnabled(Builder builder) {
            return builder.cacheEnabled;
        }

        public static boolean getEnableHardwareDecode(Builder builder) {
            return builder.enableHardwareDecode;
        }

        public static String getPlayerName(Builder builder) {
            return builder.playerName;
        }

        public static boolean getEnableLogging(Builder builder) {
            return builder.enableLogging;
        }

        public static TimestampStore getDrmConfig(Builder builder) {
            return builder.drmConfig;
        }

        public static RenderViewFactory getCacheFactory(Builder builder) {
            return builder.cacheFactory;
        }

        public static int getBufferSizeMs(Builder builder) {
            return builder.bufferSizeMs;
        }

        /**
         * Each call creates a new PlayerConfig from the builder's current values, so one builder
         * can produce several configs.
         */
        public PlayerConfig build() {
            return new PlayerConfig(this);
        }

        public Builder setEnableLooping(boolean enableLooping) {
            this.enableLooping = enableLooping;
            return this;
        }

        public Builder setEnableAutoRetry(boolean enableAutoRetry) {
            this.enableAutoRetry = enableAutoRetry;
            return this;
        }

        public Builder setCacheEnabled(boolean cacheEnabled) {
            this.cacheEnabled = cacheEnabled;
            return this;
        }

        public Builder setEnableHardwareDecode(boolean enabled) {
            this.enableHardwareDecode = enabled;
            return this;
        }

        public Builder setPlayerName(String name) {
            this.playerName = name;
            return this;
        }

        public Builder setEnableLogging(boolean enabled) {
            this.enableLogging = enabled;
            return this;
        }

        public Builder setDrmConfig(@Nullable TimestampStore drmConfig) {
            this.drmConfig = drmConfig;
            return this;
        }

        public Builder setCacheFactory(RenderViewFactory cacheFactory) {
            this.cacheFactory = cacheFactory;
            return this;
        }

        public Builder setBufferSizeMs(int bufferSizeMs) {
            this.bufferSizeMs = bufferSizeMs;
            return this;
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    public final boolean enableHardwareDecode;
    public final boolean enableLogging;
    public final boolean enableAutoRetry;
    public final boolean enableFastStart;
    /**
     * May be null, as setDrmConfig accepts a nullable value.
     */
    public final TimestampStore drmConfig;

    public final String playerName;

    public final RenderViewFactory cacheFactory;

    /**
     * Copied from the builder without any range check.
     */
    public final int bufferSizeMs;

    public final boolean enableLooping;

    public PlayerConfig(Builder builder) {
        enableHardwareDecode = Builder.getEnableHardwareDecode(builder);
        enableLogging = Builder.getEnableLogging(builder);
        enableAutoRetry = Builder.getEnableAutoRetry(builder);
        // The builder's cacheEnabled flag is stored here as enableFastStart.
        enableFastStart = Builder.getCacheEnabled(builder);
        drmConfig = Builder.getDrmConfig(builder);

        bufferSizeMs = Builder.getBufferSizeMs(builder);

        // A name that StringUtils3.isEmpty reports as empty becomes the fixed default name.
        if (StringUtils3.isEmpty(Builder.getPlayerName(builder))) {
            playerName = "ali_video_player";
        } else {
            playerName = Builder.getPlayerName(builder);

        }

        // A null factory is replaced with RenderViewFactoryProvider.getDefault().
        if (Builder.getCacheFactory(builder) == null) {
            cacheFactory = RenderViewFactoryProvider.getDefault();
        } else {
            cacheFactory = Builder.getCacheFactory(builder);
        }

        enableLooping = Builder.getEnableLooping(builder);
    }


}
