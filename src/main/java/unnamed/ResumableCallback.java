package unnamed;

@ContinuationAnnotation()
public interface ResumableCallback<R> {

    void cancel(@NonNull2 CancelCause2 cancelCause);

    @NonNull2
    kotlin.coroutines.CoroutineContext getContext();

    void resume(@Nullable2 Object result);

    /**
     * Returns whether the proposed value was accepted; idempotent may be null.
     */
    boolean tryResume(@NonNull2 Object proposed, @Nullable2 Object idempotent);

}
