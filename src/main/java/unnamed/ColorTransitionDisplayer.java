package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

import androidx.annotation.NonNull;

import java.util.Locale;

/**
 * Displays image with "fade-in" animation from color to image
 *
 */
public class ColorTransitionDisplayer implements PlaybackListener {

    public static final String NAME = "ColorTransitionImageDisplayer";

    public int duration;
    public int color;
    public boolean alwaysUse;

    /**
     * @param color     Color for transition starting filling
     * @param duration  Duration of transition `color` -> `image` in milliseconds
     * @param alwaysUse value returned by {@link #isAnimating()}
     */
    public ColorTransitionDisplayer(int color, int duration, boolean alwaysUse) {
        this.color = color;
        this.duration = duration;
        this.alwaysUse = alwaysUse;
    }

    /**
     * Set transition from {@code color} to image for {@code duration} milliseconds.
     */
    public ColorTransitionDisplayer(int color, int duration) {
        this(color, duration, false);
    }

    /**
     * Uses the 400 ms default duration.
     */
    public ColorTransitionDisplayer(int color, boolean alwaysUse) {
        this(color, 400, alwaysUse);
    }

    /**
     * Set transition from {@code color} to image for 400 milliseconds.
     */
    public ColorTransitionDisplayer(int color) {
        this(color, 400, false);
    }

    @Override
    public void onDrawReady(@NonNull DisplayTarget view, @NonNull Drawable drawable) {
        // The color layer comes first, so the transition runs from color to image.
        Drawable layers[] = {new ColorDrawable(color), drawable};
        TransitionDrawable trDrawable = new TransitionDrawable(layers);
        // Clears any running view animation so it does not overlap the fade.
        view.clearAnimation();
        view.setImageDrawable(trDrawable);
        // With cross-fade, the color fades out as the image fades in, so transparent areas of the
        // image do not keep showing the color.
        trDrawable.setCrossFadeEnabled(true);
        trDrawable.startTransition(duration);
    }

    /**
     * Returns the {@code alwaysUse} value passed into the constructor.
     */
    @Override
    public boolean isAnimating() {
        return alwaysUse;
    }

    /**
     * Returns color for transition starting filling
     */
    public int getColor() {
        return color;
    }

    /**
     * Returns duration of transition `color` -> `image` in milliseconds
     */
    @Override
    public int getDuration() {
        return duration;
    }

    @NonNull
    @Override
    public String toString() {
        // Locale.US keeps digits ASCII on every device. The color prints as a signed int, so
        // opaque black is -16777216.
        return String.format(Locale.US, "%s(duration=%d,color=%d,alwaysUse=%s)", NAME, duration, color, alwaysUse);
    }
}
