/*
 * Callback interface, also inheriting DualChannel and ErrorListener, that reports stages for
 * RefreshHeader tracks and MarkerInterface segments. Tracks get released, prepared, progress and
 * selected calls, and segments get prepared, progress, selected and buffered calls. Range stages
 * pass two integers, and progress passes an active flag, a float percent and three integers.
 */
package unnamed;

import com.scwang.smart.refresh.layout.api.RefreshHeader;

public interface PlaybackListener2 extends DualChannel, ErrorListener {
    void onTrackReleased(RefreshHeader track, int min, int max);

    void onTrackPrepared(RefreshHeader track, int min, int max);

    void onTrackProgress(RefreshHeader track, boolean active, float percent, int offset, int size, int maxSize);

    void onSegmentPrepared(MarkerInterface segment, int min, int max);

    void onSegmentProgress(MarkerInterface segment, boolean active, float percent, int offset, int size, int maxSize);

    void onTrackSelected(RefreshHeader track, boolean selected);

    void onSegmentSelected(MarkerInterface segment, boolean selected);

    void onSegmentBuffered(MarkerInterface segment, int min, int max);
}
