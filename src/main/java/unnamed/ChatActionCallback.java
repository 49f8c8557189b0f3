/*
 * Callback a chat input uses to hand its results to the host: images, voice, danmu and plain text,
 * plus games, music, paste confirmation and danmu auto-open. Only sendDanmuText returns a value, a
 * boolean.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.Serializable;

public interface ChatActionCallback {
    /**
     * 发送图片
     *
     * @param localImage 本地图片地址
     * @param isLocal    是否是发送本地图片
     */
    void sendImage(String picUrl, String localImage, boolean isLocal);

    /**
     * 发送语音
     *
     * @param localVoice 本地音频地址
     */
    void sendVoice(String url, String localVoice);

    /**
     * 发送弹幕消息
     */
    boolean sendDanmuText(String text);

    void sendText(String text, Serializable lcInfo);

    void senMora(int type);

    void playMusic();

    void sendDice(int ruleId);

    void confirmPasteText(@NonNull String text);

    void onAudioImgSend();

    /**
     * 自动开启
     */
    void uploadUserDanmuAutoOpen();
}
