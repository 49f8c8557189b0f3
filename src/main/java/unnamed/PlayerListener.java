/*
 * Declares callbacks for a player's errors, exceptions, lifecycle changes, progress in
 * milliseconds, frame position, size changes, messages and warnings.
 */
package unnamed;

public interface PlayerListener {

    void onError(int type, String message);

    void onException(Exception ex, String message);

    void onComplete();

    void onStart();

    void onPause();

    void onReset();

    void onStop();

    void onProgress(int currentMs, int totalMs);

    void onFrameChanged(int current, int total);

    void onSizeChanged(int width, int height);

    void onMessage(String message);

    void onWarning(String message);
}
