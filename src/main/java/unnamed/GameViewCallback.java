package unnamed;

import com.zalvotec.core.danmu.bean.Danmu;
import com.zalvotec.sdk.headerdress.bean.HeadDressBean;

import java.util.List;

/**
 * What the game's views ask of the controller: follow, toasts, keyboard, speaker, chat colour and
 * danmu.
 */
public interface GameViewCallback {
    void onFollowUser(String followUserId, String followUserIcon);

    void showGameToast(String message);

    void onHideKeyboard();

    void setSpeakerEnabled(boolean enabled);

    void updateChatColor(int color);

    void sendDanmu(String uid, String username, String avatarUrl, String message, List<HeadDressBean> headDressList,
            Danmu.BubbleInfo bubbleInfo);
}
