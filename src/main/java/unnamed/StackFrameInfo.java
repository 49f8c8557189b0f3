package unnamed;

/**
 * Stack frame that holds its caller frame and a {@link StackTraceElement}.
 */
@JobAnnotation
public final class StackFrameInfo implements StackFrameProvider {
    /**
     * This is null for the outermost frame.
     */
    @Nullable2
    public final StackFrameProvider callerFrame;
    @FieldAnnotation
    @NonNull2
    public final StackTraceElement stackTraceElement;

    public StackFrameInfo(
            @Nullable2 StackFrameProvider stackFrame,
            @NonNull2 StackTraceElement stackTraceElement) {
        this.callerFrame = stackFrame;
        this.stackTraceElement = stackTraceElement;
    }

    @Override
    @Nullable2
    public StackFrameProvider getCallerFrame() {
        return callerFrame;
    }

    @Override
    @NonNull2
    public StackTraceElement getStackTraceElement() {
        return stackTraceElement;
    }
}
