package com.zalvotec.core.liveroom;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.template.IProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Unit;

/**
 * Routing-exposed service for joining, leaving and controlling the voice/live room from other
 * modules.
 */
public interface ILiveRoomProvider extends IProvider {
    /**
     * 进入房间
     */
    void enterRoom(@NonNull FragmentActivity activity,
                   @Nullable String roomId,
                   @Nullable String roomName,
                   @Nullable String source,
                   boolean applyForMic,
                   @Nullable Function0<Void> callback);

    /**
     * 离开房间
     */
    void leaveRoom();

    /**
     * 是否在房间中
     */
    boolean isInVoiceRoom();

    /**
     * 是否在直播房间中
     */
    boolean isInLiveRoom();

    /**
     * 获取房间名称
     */
    @Nullable
    String getRoomName();

    /**
     * 获取房间ID
     */
    @Nullable
    String getRoomId();

    /**
     * 房间是否显示中
     */
    boolean isVoiceRoomShowing();

    /**
     * 悬浮窗是否显示中
     */
    boolean isFloatVisible();

    /**
     * 隐藏语音房悬浮窗
     */
    void hideVoiceRoomFloat();

    /**
     * 显示语音房悬浮窗
     */
    void showVoiceRoomFloat();

    /**
     * 刷新语音房
     */
    void refreshRoom();

    /**
     * 悬浮窗是否显示中
     */
    boolean isFloatShowing();

    /**
     * 是否为主播
     */
    boolean isAnchor();

    /**
     * 开麦状态变化监听
     *
     * @param setOnMicStateListener listener
     */
    void setOnMicStateListener(@Nullable Function2<? super Boolean, ? super Boolean, Unit> setOnMicStateListener);

    /**
     * 是否开麦
     *
     * @return mic on
     */
    boolean isMicOn();

    /**
     * @param mode 房间横屏/竖屏状态
     */
    void changeRoomMode(int mode);

    /**
     * 弹出聊天输入框
     */
    void showKeyboard();

    /**
     * 房间内忙碌（设置、占用、组队、匹配中），此时不可换房
     */
    boolean isBusyInRoom();

    /**
     * 随机匹配一个房间
     */
    void openRandomMatch();

    /**
     * 关闭房间的结果回调：isButton 为 true 表示已选择（isRight 为右侧按钮），否则需要弹出离开房间弹窗
     */
    void setOnRoomCloseResult(@Nullable kotlin.jvm.functions.Function2<? super Boolean, ? super Boolean, Unit> onRoomCloseResult);

    /**
     * Whether the current user is a "yueka" user; fills needDialog of the open-platform close dialog
     * contents. No provider in the tree says who that is, so the default answers false, the
     * default of OpCloseDialogContents.needDialog.
     */
    default boolean isCurrentUserYueka() {
        return false;
    }

    /**
     * 打开房间分享面板邀请好友进房（LiveRoomProvider 实现；组队面板传入队伍的游戏类型）
     */
    void openRoomShareSelect(int type);
}
