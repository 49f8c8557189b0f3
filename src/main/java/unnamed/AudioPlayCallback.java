package unnamed;

import com.zalvotec.common.psm.listener.AudioType;

/**
 * Every event carries its AudioType, so one listener can serve several audio types.
 */
public interface AudioPlayCallback {
    void onException(Exception ex, String detail, String message, AudioType type);
    void onCodeResult(int level, int code, String msg, AudioType type);
    void onStringPair(String key, String val, AudioType type);
    void onTextEvent(String text, AudioType type);
    void onNotice(String title, AudioType type);
    void onProgress(int progress, int max, String stage, AudioType type);
    void onDetail(String tag, String msg, AudioType type);
    void onStatus(String status, AudioType type);
    void onState(int state, int code, String msg, AudioType type);
    void onMessage(String msg, AudioType type);
    void onTip(String tip, AudioType type);
    void onRetry(int current, int total, String reason, AudioType type);
}
