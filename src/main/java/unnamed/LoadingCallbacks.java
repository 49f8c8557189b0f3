package unnamed;

/**
 * Callbacks of the loading views. RetryListener is one retry action usable for both slots of
 * LoaderBinder.bind: the loader's retry button (OfflineViewState) and the error view's retry
 * (EmptyViewState).
 */
public final class LoadingCallbacks {
    private LoadingCallbacks() {
    }

    public interface RetryListener extends OfflineViewState.RetryListener, EmptyViewState.ErrorRetryListener {
    }
}
