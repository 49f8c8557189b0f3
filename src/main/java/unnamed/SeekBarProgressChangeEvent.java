/*
 * Carries a SeekBar progress change as an immutable value: the view, the new progress, and whether
 * the user made the change. create is a factory that simply calls the constructor. equals,
 * hashCode and toString cover all three values.
 */
package unnamed;

import android.widget.SeekBar;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

/**
 * A change event on {@link SeekBar}'s progress.
 */
public final class SeekBarProgressChangeEvent extends SeekBarTarget {

    /**
     * Progress as reported with the change. This class does not check its range.
     */
    public final int progress;
    public final boolean fromUser;

    public SeekBarProgressChangeEvent(@NonNull SeekBar view, int progress, boolean fromUser) {
        super(view);
        this.progress = progress;
        this.fromUser = fromUser;
    }

    @CheckResult
    @NonNull
    public static SeekBarProgressChangeEvent create(@NonNull SeekBar view, int progress, boolean fromUser) {
        return new SeekBarProgressChangeEvent(view, progress, fromUser);
    }

    public boolean isFromUser() {
        return fromUser;
    }

    public int getProgress() {
        return progress;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SeekBarProgressChangeEvent)) return false;
        SeekBarProgressChangeEvent dc = (SeekBarProgressChangeEvent) o;
        // The view is compared by reference, so events from two different SeekBars are never
        // equal, even with the same progress and flag.
        return dc.getView() == getView()
                && dc.progress == progress
                && dc.fromUser == fromUser;
    }

    @Override
    public int hashCode() {
        // Uses 17/37 mixing. For progress 5 from the user, the hash is ((17·37 + viewHash)·37 +
        // 5)·37 + 1. The view's hashCode agrees with the reference check in equals.
        int result = 17;
        result = result * 37 + getView().hashCode();
        result = result * 37 + progress;
        result = result * 37 + (fromUser ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SeekBarProgressChangeEvent{"
                + "view=" + getView() + ", "
                + "progress=" + progress + ", "
                + "fromUser=" + fromUser
                + "}";
    }
}
