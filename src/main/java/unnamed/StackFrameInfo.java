package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Stack frame that holds its caller frame and a {@link StackTraceElement}.
 */
@kotlin.PublishedApi
public final class StackFrameInfo implements StackFrameProvider {
    /**
     * This is null for the outermost frame.
     */
    @Nullable
    public final StackFrameProvider callerFrame;
    @FieldAnnotation
    @NonNull
    public final StackTraceElement stackTraceElement;

    public StackFrameInfo(
            @Nullable StackFrameProvider stackFrame,
            @NonNull StackTraceElement stackTraceElement) {
        this.callerFrame = stackFrame;
        this.stackTraceElement = stackTraceElement;
    }

    @Override
    @Nullable
    public StackFrameProvider getCallerFrame() {
        return callerFrame;
    }

    @Override
    @NonNull
    public StackTraceElement getStackTraceElement() {
        return stackTraceElement;
    }
}
