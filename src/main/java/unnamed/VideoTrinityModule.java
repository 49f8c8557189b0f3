package unnamed;

import androidx.annotation.Nullable;

/**
 * The video room's video module, held while a video room runs. getInstance answers the running
 * one, or null when no video module is up; release ends it.
 */
public final class VideoTrinityModule {
    public static final Companion Companion = new Companion();
    private static VideoTrinityModule current;

    public void start() {
        current = this;
    }

    public void release() {
        if (current == this) {
            current = null;
        }
    }

    public static final class Companion {
        @Nullable
        public VideoTrinityModule getInstance() {
            return current;
        }
    }
}
