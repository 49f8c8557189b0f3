/*
 * Runnable that delivers a stored error code and message to the callback's onFailure when run, and
 * does nothing when the callback is null.
 */
package unnamed;

public class FailureNotifier implements Runnable {
    public final HonorPushResultCallback listener;
    public final String errorMessage;
    public final int errorCode;


    public FailureNotifier(ExecutorConfig result, HonorPushResultCallback listener, int errorCode, String errorMessage) {
        this.listener = listener;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public void run() {
        if (this.listener != null) this.listener.onFailure(errorCode, errorMessage);
    }

}
