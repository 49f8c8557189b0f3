/*
 * Callbacks of the recovery flow, each receiving the check type it concerns.
 */
package unnamed;

/**
 * 音频恢复流程的监听：恢复检查时的二次打断、停止和恢复完成，type 为 CyraBexAudioCheckManager.CHECK_TYPE_*
 */
public interface AudioRecoverListener {

    void onInterruptedSecondary(int type);

    void onStopped(int type);

    void onRecoverFinished(int type);
}
