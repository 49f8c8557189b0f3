/*
 * Callbacks a voice-room screen implements on top of BaseRoomView. They cover loading and
 * messages, connection and room lifecycle, member and seat updates, mic state and the mic list,
 * and gift, effect and dialog display. The interface itself imposes no order on these calls.
 */
package unnamed;

import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.who.voiceroom.bean.AudioClubInfo;
import com.zalvotec.who.voiceroom.bean.AudioEffectBean;

/**
 * 语音房 View 接口，继承 BaseRoomView
 */
public interface AudioRoomView extends BaseRoomView {

    void showMessage(String message);

    void showLoadingState();

    void hideLoading();

    void onConnected();

    void onDisconnected();

    void onRoomDestroyed();

    void refreshRoomInfo();

    void updateUserState(UserInfo user, boolean isMe);

    void refreshMemberList();

    void updateSeatUser(UserInfo user, boolean isAnchor, int badge, int newPosition);

    void setMicEnabled(boolean b);

    void showMicList();

    void setSeatCount(int seatCount);

    void hideGiftPanel();

    void dismissDialogs();

    void showQuickSendGift(AudioClubInfo.QuickSendGift gift);

    void showEffect(int i, int effectType, int effectId, String content, String avatar);

    void playAudioEffect(AudioEffectBean.AudioEffect item);

    void onRoomClosed();

    void onRoomLeft();
}
