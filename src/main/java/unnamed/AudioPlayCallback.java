/*
 * Declares the listener for audio playback events. Every callback receives the file path and
 * AudioType. onError, onContinuePlay and onPlayStart add a source id, and onProgressChanged,
 * onBufferingUpdate, onInfo and onPlayError pass a progress value with its total.
 */
package unnamed;

import com.zalvotec.common.psm.listener.AudioType;

public interface AudioPlayCallback {
    void onError(Exception ex, String path, String sourceId, AudioType type);
    void onProgressChanged(int progress, int total, String path, AudioType type);
    void onContinuePlay(String path, String sourceId, AudioType type);
    void onStop(String path, AudioType type);
    void onPlayFinish(String path, AudioType type);
    void onBufferingUpdate(int progress, int total, String path, AudioType type);
    void onPlayStart(String path, String sourceId, AudioType type);
    void onPause(String path, AudioType type);
    void onInfo(int progress, int total, String path, AudioType type);
    void onPrepare(String path, AudioType type);
    void onRelease(String path, AudioType type);
    void onPlayError(int progress, int total, String path, AudioType type);
}
