/*
 * Declares the callbacks a hosted Cocos game uses to reach the native side: gifts and danmu,
 * layout and orientation, keyboards, loading and toasts, payment results, room and seat events,
 * profile and friend actions, and MQTT connection changes. Only signatures are fixed here, and
 * implementations decide the behavior. Every object parameter except onPayResult's map is marked
 * nullable, so implementations must handle null. Methods returning kotlin Unit are marked
 * non-null, so a Java implementation returns Unit.INSTANCE.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.zalvotec.core.danmu.bean.Danmu;
import com.zalvotec.sdk.headerdress.bean.HeadDressBean;
import com.zalvotec.who.game.bean.CocosShowKeyboardBodyBean;
import com.zalvotec.who.game.cocos.bean.CocosChangeMqttPortBean;
import com.zalvotec.who.game.cocos.bean.CocosGameUidBean;
import com.zalvotec.who.game.cocos.bean.CocosShowNewKeyboardBean;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Unit;

public interface CocosGameCallback {
    /**
     * 游戏内打赏
     */
    public void onGiftSend(@Nullable String uid, int count, @Nullable String uname);

    /**
     * 游戏内玫瑰
     */
    public void sendRose(@Nullable String uname);

    /**
     * 弹幕
     * @param text 弹幕内容
     * @param uid 用户id
     * @param uname 用户昵称
     * @param iconUrl 头像
     * @param headDressBean 头饰列表
     * @param bubbleInfo 气泡信息
     */
    public void showDanmu(@Nullable String text, @Nullable String uid, @Nullable String uname,
                          @Nullable String iconUrl, @Nullable List<? extends HeadDressBean> headDressBean,
                          @Nullable Danmu.BubbleInfo bubbleInfo);

    /**
     * True enters full screen and false leaves it.
     */
    public void setFullScreen(boolean fullScreen);

    /**
     * 分享游戏
     */
    public void onShareData(@Nullable Map<String, String> data);

    /**
     * All five profile fields are nullable strings, including the rank number.
     */
    public void openProfile(@Nullable String uid, @Nullable String nick, @Nullable String picurl, @Nullable String ranknum, @Nullable String badgeForRank);

    /**
     * 发送游戏标题到原生编辑框
     */
    public void onGameTitle(@Nullable String text);

    /**
     * 发送游戏公告到原生编辑框
     */
    public void onGameNotice(@Nullable String text);

    /**
     * 发送游戏标签，类似游戏标题
     */
    public void onGameTag(@Nullable String text);

    /**
     * Volume is a raw int, and this interface enforces no range.
     */
    public void setVolume(int volume);

    /**
     * 获取游戏配置
     */
    @NonNull
    public Unit getGameConfig();

    @NonNull
    public Unit syncGameState();

    /**
     * 玩家操作提示
     */
    public void onUserTip(@Nullable String text);

    /**
     * 房间操作提示
     */
    public void onRoomTip(@Nullable String text);

    /**
     * 关闭礼物面板
     */
    public void closeGiftPanel();

    /**
     * 游戏画面播放大小
     */
    public void updateLayout(int x, int y, int width, int height, int zOrder);

    /**
     * 键盘显示
     */
    public void showKeyboard2(@Nullable CocosShowNewKeyboardBean bean);

    /**
     * 关闭键盘
     */
    public void hideKeyboard3();

    public void hideGiftPanel();

    /**
     * 刷新礼物面板
     */
    public void refreshGift();

    /**
     * loading
     */
    public void showLoading2();

    public void dismissLoading2();

    /**
     * Takes no text, unlike the tip methods above.
     */
    public void showToast2();

    /**
     * 设备横竖屏
     */
    public void setOrientation2(int orientation);

    /**
     * 通知游戏宿主返回键点击
     */
    public void onBackPressed2();

    /**
     * The only method whose map argument is non-null; both keys and values are strings.
     */
    public void onPayResult(@NonNull Map<String, String> result);

    /**
     * May return null, so callers must check before reading the map.
     */
    @Nullable
    public Map<String, Object> getGameParams(@Nullable String key);

    /**
     * 推送房间数据
     */
    @NonNull
    public Unit getRoomInfo2() throws JSONException;

    public void setKeepScreenOn(boolean keepScreenOn);

    /**
     * 举报
     */
    public void onReportEvent(@Nullable String type, @Nullable String uid, @Nullable String extra);

    public void onGameError(@Nullable String message);

    public void setMicEnabled(boolean enabled);

    public void onSeatChange(@Nullable String uid, int position);

    /**
     * Both counts are plain ints, and nothing here checks count against maxCount.
     */
    public void onPlayerCount(int count, int maxCount);

    public void onScoreUpdate(int score);

    /**
     * Takes a seat position and a flag, unlike onSeatChange, which takes a user id.
     */
    public void setSeatState(int position, boolean enabled);

    /**
     * cocos规则链接内添加好友
     * @param uid 好友uid
     * @param name 好友昵称
     */
    public void addFriend(@Nullable String uid, @Nullable String name);

    /**
     * data is a Gson JsonElement, so any JSON shape can be passed with the event.
     */
    public void onCustomEvent(@Nullable String event, @Nullable JsonElement data);

    /**
     * type and liveRewardOnly are primitives, so only data can be null.
     */
    public void showKeyboardBody(int type, boolean liveRewardOnly, @Nullable CocosShowKeyboardBodyBean data);

    public void onGameMessage(@Nullable String text);

    public void onGameUid(@Nullable CocosGameUidBean bean);

    /**
     * 邀请用户事件
     * @param uid 用户id
     * @param name 昵称
     */
    public void onInviteResult(@Nullable String uid, @Nullable String name);

    /**
     * drop is the only primitive parameter; extend is a nested type of the port bean.
     */
    public void changeMqttPort(@Nullable String alias, @Nullable String host, @Nullable String cid, @Nullable String tcpHost, @Nullable String sSpecifyAddrPort, int drop, @Nullable CocosChangeMqttPortBean.Extend extend);
    public void onPlayerJoin(@Nullable String uid);

    /**
     * 加入房间成功
     */
    public void onGameReady();

    public void onRoomClosed(@Nullable String text);

    /**
     * The game asks for the VIP theme sources ("GetVipThemeSources"); the controller sends them back.
     */
    public void getUserInfo();
}
