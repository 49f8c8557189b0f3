package unnamed;

public final class DisposeOnErrorObserver extends JobNode2 {
    @NonNull2
    public final CancelCause2 disposable;

    public DisposeOnErrorObserver(@NonNull2 CancelCause2 disposable) {
        this.disposable = disposable;
    }

    /**
     * Disposes on every cancellation, whether or not a cause is given.
     */
    @Override
    public void onCancel(@Nullable2 Throwable cause) {
        disposable.dispose();
    }
}
