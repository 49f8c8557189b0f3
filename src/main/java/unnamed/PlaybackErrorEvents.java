/*
 * Static factory giving a fresh platform playback error event builder.
 */
package unnamed;

import android.media.metrics.PlaybackErrorEvent;

public final class PlaybackErrorEvents {
    public static PlaybackErrorEvent.Builder newBuilder() {
        return new PlaybackErrorEvent.Builder();
    }
}
