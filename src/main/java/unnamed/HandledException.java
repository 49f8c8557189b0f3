/*
 * Pairs a throwable with a handled flag kept as a volatile int, 0 or 1. The flag is flipped
 * atomically through a shared field updater, so exactly one caller can claim handling.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import androidx.annotation.NonNull;

/**
 * Holds a throwable together with a flag telling whether it has been handled.
 */
public class HandledException {
    public static final AtomicIntegerFieldUpdater handledUpdater = AtomicIntegerFieldUpdater.newUpdater(HandledException.class,
            "_handled$volatile");
    @FieldAnnotation
    @NonNull
    public final Throwable exception;
    private volatile int _handled$volatile;

    public HandledException(@NonNull Throwable exception, boolean handled) {
        this.exception = exception;
        _handled$volatile = handled ? 1 : 0;
    }

    // Default-argument form: bit 2 of the mask selects the default value false for "handled"
    public HandledException(Throwable exception, boolean handled, int mask, DefaultConstructorMarker marker) {
        // Example: a mask of 2 with handled true still gives false, while a mask of 0 keeps the
        // value passed in.
        this(exception, (mask & 2) != 0 ? false : handled);
    }

    public static final AtomicIntegerFieldUpdater getHandledUpdater() {
        return handledUpdater;
    }

    public final boolean isHandled() {
        return getHandledUpdater().get(this) != 0;
    }

    public final int getHandledValue() {
        return _handled$volatile;
    }

    /**
     * Returns true only for the caller that moves the flag from 0 to 1. Later calls, and calls on
     * an object built as handled, get false.
     */
    public final boolean makeHandled() {
        return getHandledUpdater().compareAndSet(this, 0, 1);
    }

    /**
     * A plain write that bypasses the compare-and-set, so it can reset the flag to 0 and let
     * makeHandled succeed again.
     */
    public final void setHandledValue(int value) {
        _handled$volatile = value;
    }

    @Override
    @NonNull
    public String toString() {
        return DebugStrings.simpleNameOf(this) + "[" + exception + "]";
    }
}
