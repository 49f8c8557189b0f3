/*
 * Runs a zoom animation frame by frame on the host view's thread. Each run turns elapsed time into
 * a clamped fraction of the host's zoom duration and passes it through the host interpolator. It
 * then applies the change from the state's current scale to the interpolated target as a relative
 * postScale about the pivot. It reposts itself until the interpolation reaches 1, and stops as
 * soon as the host is no longer working.
 */
package unnamed;

import androidx.annotation.NonNull;

public class ScaleAnimationRunner implements Runnable {

    @NonNull
    public FunctionViewHelper host;
    @NonNull
    public ScaleState state;

    public final long startTime;
    public final float startValue;
    public final float endValue;
    public final float pivotX;
    public final float pivotY;

    public ScaleAnimationRunner(@NonNull FunctionViewHelper host, @NonNull ScaleState state, float startValue, float endValue, float pivotX, float pivotY) {
        this.host = host;
        this.state = state;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        // Wall-clock start; every frame measures progress from this instant.
        this.startTime = System.currentTimeMillis();
        this.startValue = startValue;
        this.endValue = endValue;
    }

    public final float computeInterpolation() {
        // Elapsed time over duration, capped at 1 so late frames land exactly on the end fraction.
        float dx = Math.min(1f, 1f * (System.currentTimeMillis() - startTime) / host.getZoomDuration());
        return host.getZoomInterpolator().getInterpolation(dx);
    }

    public void start() {
        // The first frame runs via post; later frames are scheduled on animation ticks.
        host.getView().post(this);
    }

    @Override
    public void run() {
        if (!host.isWorking()) {
            return;
        }

        // Target scale relative to the current scale
        float interpolation = computeInterpolation();
        // Example: start 1, end 3, interpolation 0.5 gives target 2; at current scale 1.5 the
        // factor is about 1.33, bringing the scale to 2.
        float nextScale = (startValue + (endValue - startValue) * interpolation) / state.getScale();

        boolean more = interpolation < 1f;
        // Cleared on the final frame, so zooming becomes false once the end value is applied.
        state.setZooming(more);
        state.postScale(nextScale, pivotX, pivotY);

        if (more) {
            ViewAnimations.postOnAnimation(host.getView(), this);
        }
    }
}
