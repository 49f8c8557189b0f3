/*
 * Single-method listener that receives the chosen GameEmojiBean from GameNativeEmojiBean.
 */
package unnamed;

import com.zalvotec.who.nativegame.bean.GameNativeEmojiBean;

public interface GameEmojiSendListener {
    /**
     * 发送游戏内快捷聊天
     */
    void onSendEmoji(GameNativeEmojiBean.GameEmojiBean emoji);
}
