/*
 * Puts a drawable on a DisplayTarget at once, with no transition, so it reports zero duration and
 * never animating.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public class DefaultImageDisplayer implements PlaybackListener {
    public static final String NAME = "DefaultImageDisplayer";
    @Override
    public void onDrawReady(@NonNull DisplayTarget trim, @NonNull Drawable frame) {
        // Stopping any running animation first keeps an earlier animation from playing over the
        // new frame.
        trim.clearAnimation();
        trim.setImageDrawable(frame);
    }

    @Override
    public boolean isAnimating() {
        return false;
    }

    @Override
    public int getDuration() {
        return 0;
    }

    @NonNull
    @Override
    public String toString() {
        return NAME;
    }
}
