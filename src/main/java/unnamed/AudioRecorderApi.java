package unnamed;

import com.zalvotec.core.media.recoder.AudioRecoder;

/**
 * 录音器：系统 MediaRecorder 实现（AudioRecoderImp）或 RTC 引擎录音（AgoraAudioRecorder），
 * 由 AudioRecordManager / RecoderPanelView 驱动。
 */
public interface AudioRecorderApi {

    /** 没有录音权限等错误时的提示 */
    void showErrorToast(ErrorToastCallback callback);

    /** 录音格式配置（JSON） */
    void setAudioRecFormatConfig(String config);

    /** 本次录音的数据（保存目录等），录音结果写回其中 */
    void setAudioData(AudioRecoder audioData);

    void setAudioRecoderListener(AudioRecorderListener listener);

    void start();

    /** 正常停止，时长不足最短时长时按失败处理 */
    void stop();

    /** 立即停止，不做时长检查 */
    void stopNow();

    /** 强制停止（如被打断） */
    void forceStop();

    /** 取消并删除本次录音文件 */
    void cancel();

    boolean isRecording();

    /** 回调错误 */
    void putErr(Exception exception, String message, int errorCode);

    void reset();

    void destroy();
}
