/*
 * Callback told when work starts and then of its percentage progress.
 */
package unnamed;

public interface StartProgressCallback {

    void onStart();

    void onProgress(int percent);
}
