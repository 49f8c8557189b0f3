package unnamed;

/**
 * Emitter that fails every emission with the throwable it was given.
 */
public final class ThrowingCollector implements ValueEmitter<Object> {
    @FieldAnnotation
    @NonNull2
    public final Throwable throwable;

    public ThrowingCollector(@NonNull2 Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    @Nullable2
    public Object emit(@Nullable2 Object value, @NonNull2 Continuation<? super Unit> continuation) {
        // sneakyThrow never returns. Checked throwables pass through unwrapped because T is
        // inferred as RuntimeException.
        throw ThrowingCollector.<RuntimeException>sneakyThrow(this.throwable);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
