/*
 * Returns a platform TrackChangeEvent builder started with the given track state.
 */
package unnamed;

import android.media.metrics.TrackChangeEvent;

public final class TrackChangeEventBuilders {
    public static TrackChangeEvent.Builder createTrackChangeBuilder(int trackState) {
        return new TrackChangeEvent.Builder(trackState);
    }
}
