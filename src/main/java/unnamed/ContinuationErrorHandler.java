package unnamed;

public final class ContinuationErrorHandler extends JobNode2 {
    @NonNull2
    public final kotlinx.coroutines.s continuation;

    public ContinuationErrorHandler(@NonNull2 kotlinx.coroutines.s continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onError(@Nullable2 Throwable throwable) {
        continuation.a(throwable);
    }
}
