package unnamed;

import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.who.voiceroom.bean.AudioCamp;

/**
 * View callbacks for a voice room: seat control, room settings and user actions.
 */
public interface VoiceRoomCallback2 extends BaseView {

    /**
     * 设置麦位状态
     */
    void setSeatState(@Nullable2 AudioCamp.Position position, boolean open);

    /**
     * 锁麦位
     */
    void lockSeat(@Nullable2 AudioCamp.Position position);

    /**
     * 清理麦位
     */
    void clearSeat(@Nullable2 AudioCamp.Position position);

    /**
     * 申请麦位
     */
    void requestSeat(@Nullable2 String account, @Nullable2 String username, @Nullable2 String sex, boolean inSeat, @Nullable2 em0<Void> onComplete);

    /**
     * 邀请用户上麦
     */
    void inviteUser(@Nullable2 UserInfo info);

    /**
     * 显示信息
     */
    void showMessage(@Nullable2 String info, @Nullable2 String url);

    /**
     * 更新用户麦位状态
     */
    void updateUserStatus(@Nullable2 UserInfo userInfo, boolean needUpdateCamp, boolean aboveSeat, boolean roomOwner,
                          @Nullable2 String errorMsg);


    /**
     * 发送房间消息
     */
    void sendRoomMessage(@Nullable2 String username, @Nullable2 String message);

    /**
     * 判断是否静音
     */
    boolean isMuted();

    /**
     * 举报用户
     */
    void reportUser(@Nullable2 String account, @Nullable2 String username);

    /**
     * 添加好友
     */
    void addFriend(@Nullable2 String uid, @Nullable2 String nick);

    /**
     * 移除用户
     */
    void removeUser(@Nullable2 UserInfo userID);

    /**
     * 发送礼物消息
     */
    void sendGiftMessage(@Nullable2 String giftName, @Nullable2 String giftId, @Nullable2 String count);

    /**
     * 设置房间标题
     */
    void setRoomTitle(@NonNull2 String title);

    /**
     * 加入房间
     */
    void joinRoom(@Nullable2 String roomId, @Nullable2 String pwd);

    /**
     * 锁定房间
     */
    void setRoomLock(@NonNull2 String roomId, boolean isLocked);

    /**
     * 设置麦位标签
     */
    void setSeatLabel(int tabIndex, @Nullable2 String emptyTip);

    /**
     * 设置房间模式
     */
    void setRoomMode(int mode);
}
