package unnamed;

/**
 * PlayerListener with empty callbacks, so a caller overrides only what it needs. The players
 * report a start with onStart(); it is handed on as onPlayStart (no play id is known there). A
 * play that runs to its end is handed on as onStop, the end callback users pair with the start.
 */
public abstract class AudioPlayListener implements PlayerListener {

    public void onPlayStart(String playId) {
    }

    @Override
    public void onStart() {
        onPlayStart(null);
    }

    @Override
    public void onError(int type, String message) {
    }

    @Override
    public void onException(Exception ex, String message) {
    }

    @Override
    public void onComplete() {
        onStop();
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onProgress(int currentMs, int totalMs) {
    }

    @Override
    public void onFrameChanged(int current, int total) {
    }

    @Override
    public void onSizeChanged(int width, int height) {
    }

    @Override
    public void onMessage(String message) {
    }

    @Override
    public void onWarning(String message) {
    }
}
