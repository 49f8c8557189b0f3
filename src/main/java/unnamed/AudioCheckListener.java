/*
 * Callbacks telling a listener that one audio check type started, was interrupted or recovered.
 */
package unnamed;

/**
 * 音频占用检查的监听：某类音频开始、被打断、恢复时回调，type 为 CyraBexAudioCheckManager.CHECK_TYPE_*
 */
public interface AudioCheckListener {

    void onStarted(int type);

    void onInterrupted(int type);

    void onRecovered(int type);
}
