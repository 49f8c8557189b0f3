/*
 * Declares the view callbacks that a voice room screen implements on top of BaseView. They cover
 * seats (state, locking, clearing, labels and requests), invitations and user status updates, and
 * the room itself (messages, title, lock, mode and joining). Calls for gifts, reports and friend
 * requests are declared too.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.who.voiceroom.bean.AudioCamp;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface VoiceRoomUserCallback extends BaseView {

    /**
     * 设置麦位状态
     */
    void setSeatState(@Nullable AudioCamp.Position position, boolean open);

    /**
     * 锁麦位
     */
    void lockSeat(@Nullable AudioCamp.Position position);

    /**
     * 清理麦位
     */
    void clearSeat(@Nullable AudioCamp.Position position);

    /**
     * 申请麦位
     */
    void requestSeat(@Nullable String account, @Nullable String username, @Nullable String sex, boolean inSeat, @Nullable Function0<Void> onComplete);

    /**
     * 邀请用户上麦
     */
    void inviteUser(@Nullable UserInfo info);

    /**
     * 显示信息
     */
    void showMessage(@Nullable String info, @Nullable String url);

    /**
     * 更新用户麦位状态
     */
    void updateUserStatus(@Nullable UserInfo userInfo, boolean needUpdateCamp, boolean aboveSeat, boolean roomOwner,
                          @Nullable String errorMsg);


    /**
     * 发送房间消息
     */
    void sendRoomMessage(@Nullable String username, @Nullable String message);

    /**
     * 判断是否静音
     */
    boolean isMuted();

    /**
     * 举报用户
     */
    void reportUser(@Nullable String account, @Nullable String username);

    /**
     * 添加好友
     */
    void addFriend(@Nullable String uid, @Nullable String nick);

    /**
     * 移除用户
     */
    void removeUser(@Nullable UserInfo userID);

    /**
     * 发送礼物消息
     */
    void sendGiftMessage(@Nullable String giftName, @Nullable String giftId, @Nullable String count);

    /**
     * 设置房间标题
     */
    void setRoomTitle(@NonNull String title);

    /**
     * 加入房间
     */
    void joinRoom(@Nullable String roomId, @Nullable String pwd);

    /**
     * 锁定房间
     */
    void setRoomLock(@NonNull String roomId, boolean isLocked);

    /**
     * 设置麦位标签
     */
    void setSeatLabel(int tabIndex, @Nullable String emptyTip);

    /**
     * 设置房间模式
     */
    void setRoomMode(int mode);
}
