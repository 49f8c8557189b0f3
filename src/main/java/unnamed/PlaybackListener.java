/*
 * Receives a ready Drawable for a DisplayTarget and reports animation state and duration;
 * DURATION_MS is the constant 400.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public interface PlaybackListener {
    int DURATION_MS = 400;

    void onDrawReady(@NonNull DisplayTarget target, @NonNull Drawable drawable);

    boolean isAnimating();

    int getDuration();
}
