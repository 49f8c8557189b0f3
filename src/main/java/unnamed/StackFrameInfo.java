/*
 * Holds a fixed caller frame and stack trace element for a coroutine stack frame chain and returns
 * them unchanged from the two interface getters; a null caller means this frame has no caller.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Stack frame that holds its caller frame and a {@link StackTraceElement}.
 */
@kotlin.PublishedApi
public final class StackFrameInfo implements CoroutineStackFrame {
    @Nullable
    public final CoroutineStackFrame callerFrame;
    @FieldAnnotation
    @NonNull
    public final StackTraceElement stackTraceElement;

    /**
     * Stores both references as given, without any runtime checks.
     */
    public StackFrameInfo(
            @Nullable CoroutineStackFrame stackFrame,
            @NonNull StackTraceElement stackTraceElement) {
        this.callerFrame = stackFrame;
        this.stackTraceElement = stackTraceElement;
    }

    @Override
    @Nullable
    public CoroutineStackFrame getCallerFrame() {
        return callerFrame;
    }

    @Override
    @NonNull
    public StackTraceElement getStackTraceElement() {
        return stackTraceElement;
    }
}
