/*
 * Contract that a native game screen exposes to its presenter. It gives access to Android pieces
 * the presenter needs, such as the Context, the child FragmentManager, the root ViewGroup, the
 * chat RecyclerView, the send panel and the chat bubble. It also provides UI commands for room
 * details, preparing, keyboard, danmu, watchers, gifts, red packets, the quit dialog and the
 * countdown text. PaintView and TelestrationsView extend it, so a presenter can rely on these
 * calls for every game screen.
 */
package com.zalvotec.who.nativegame.nativegame.view;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.common.psm.game.bean.ExpressionBean;
import com.zalvotec.common.psm.msgpanel.sendpanel.NativeGameSendPanel;
import com.zalvotec.common.psm.redpacket.bean.RedPackageBean;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.common.widget.CocosChatBubble;
import com.zalvotec.core.danmu.bean.Danmu;
import com.zalvotec.core.danmu.bean.DanmuConfig;
import com.zalvotec.core.gamestart.bean.RoomInfo;
import com.zalvotec.core.gift.core.bean.GiftBean;
import com.zalvotec.sdk.core.storage.db.dao.Friend;
import com.zalvotec.who.nativegame.bean.ExpreessionBeanWrapper;
import com.zalvotec.who.nativegame.bean.NativePaintColors;
import com.zalvotec.who.nativegame.bean.NativePathInfo;
import com.zalvotec.who.nativegame.nativegame.model.SettingBean;

import java.util.ArrayList;
import java.util.Map;

import unnamed.SoundPlayer;

public interface IGameNativeView {

    Context getContext();

    /**
     * Returns the manager for fragments nested in this screen, not the activity's manager.
     */
    FragmentManager getFragmentManagerChild();

    void setRoomNumber(String roomNumber);

    void setTitle(String title);

    void setRoomStage(String currentRoomNumber);

    void setRoomName(String roomType);

    void addPrepareUI();

    void sendGiftMessage(GiftBean giftBean);

    /**
     * The SoundPlayer is passed alongside the expression so the view can play its sound with the
     * player the caller supplies.
     */
    void playExpression(ExpressionBean data, SoundPlayer expressionListener);

    void updateUserState(int status);

    void setPrepare(boolean isAdd);

    void closeKeyBoard();

    void showKeyboard();

    void setMusicView(int type, boolean isSheet);

    void showMenu(SettingBean settingBean, RoomInfo mRoomInfo);

    void receiveDanmu(Danmu danmu);

    void setFollower(boolean isFollower);

    void scaleCountClock();

    void showInviteUI();

    void showWatcherButton();

    void hideWatcherButton();

    /**
     * Watchers arrive as a map of UserInfo with String keys; NativeTelesWatchUsersView looks up
     * the current user in such a map by uid.
     */
    void updateWatcher(Map<String, UserInfo> watchUsers);

    void openWatcherUI(Map<String, UserInfo> watchUsers, boolean show);

    void showLoading();

    void dismissLoading();

    void finish();

    /**
     * Receives a colour set, a title and the path list to draw from.
     */
    void showPaintView(NativePaintColors colors, String title, ArrayList<NativePathInfo> imgs);

    void sendRose(String uid);

    void configDanmu(DanmuConfig danmuConfig);

    void openUserPanel(UserInfo uid, ExpreessionBeanWrapper state, boolean need);

    void changeUserPanelFriendLayout();

    void openGiftPanel(UserInfo uid);

    /**
     * Exposes the input panel itself so callers can act on it directly rather than through this
     * interface.
     */
    NativeGameSendPanel getSendPanel();

    void addRedPackageData(ArrayList<RedPackageBean.RedPackage> redPackages);

    CocosChatBubble getCocosChatBubble();

    void updateCocosChatBubbleData(MsgItem friend);

    void setShowMatch(boolean show);

    void setMusicViewCanClick();

    /**
     * The countdown has separate text, colour and size setters; the colour setter takes no
     * argument, so the view chooses the colour.
     */
    void setCountDownText(String limit);

    void setCountDownTextColor();

    void setCountDownTextSize(int i);

    void hideUserPanel();

    void showVoice();

    void unregisterLifecycle();

    RecyclerView getChatListView();

    void hideKeyboard();

    /**
     * The reason code is an int; hideQuitDialog takes none and closes whichever dialog is open.
     */
    void showQuitDialog(int reasonType);

    void hideQuitDialog();

    void releaseData();

    ViewGroup getRootView();

    TextView getTimeTextView();

    /**
     * Returns the canvas content as a Bitmap, separate from clearCanvas, which resets it.
     */
    Bitmap getPaintBitmap();

    Animator getMusicAnimation();

    void updateCocosChatBubbleMsg(Friend userInfo);

    void closeGiftPanel();

    void clearCanvas();
}
