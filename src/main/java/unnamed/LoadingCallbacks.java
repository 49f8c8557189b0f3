package unnamed;

/**
 * Callbacks of the loading views. RetryListener is one retry action usable for both slots of
 * LoaderBinder.bind: the loader's retry button (ActionCallback2) and the error view's retry
 * (EmptyViewState).
 */
public final class LoadingCallbacks {
    private LoadingCallbacks() {
    }

    public interface RetryListener extends ActionCallback2.RetryListener, EmptyViewState.ErrorRetryListener {
    }
}
