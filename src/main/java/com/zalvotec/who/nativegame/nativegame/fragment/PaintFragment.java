/*
 * Attaches a PaintPresenter to the shared native-game fragment and fills in the PaintView
 * contract. Every void callback here has an empty body. Every getter returns null, and
 * dispatchTouchEvent returns false. Calls the presenter makes back on this view therefore have no
 * visible effect, and anything that reads from this view must cope with null.
 */
package com.zalvotec.who.nativegame.nativegame.fragment;

import android.animation.Animator;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.common.psm.game.bean.ExpressionBean;
import com.zalvotec.common.psm.msgpanel.bean.InputPanelStatus;
import com.zalvotec.common.psm.msgpanel.sendpanel.NativeGameSendPanel;
import com.zalvotec.common.psm.redpacket.bean.RedPackageBean;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.common.widget.CocosChatBubble;
import com.zalvotec.core.danmu.bean.Danmu;
import com.zalvotec.core.danmu.bean.DanmuConfig;
import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.core.gamestart.bean.RoomInfo;
import com.zalvotec.sdk.core.storage.db.dao.Friend;
import com.zalvotec.who.nativegame.bean.ExpreessionBeanWrapper;
import com.zalvotec.who.nativegame.bean.NativePaintColors;
import com.zalvotec.who.nativegame.bean.NativePathInfo;
import com.zalvotec.who.nativegame.nativegame.model.SettingBean;
import com.zalvotec.who.nativegame.nativegame.presenter.AbsGameNativePresenter;
import com.zalvotec.who.nativegame.nativegame.presenter.PaintPresenter;
import com.zalvotec.who.nativegame.nativegame.view.PaintView;

import java.util.ArrayList;
import java.util.Map;

import unnamed.SoundPlayer;

public class PaintFragment extends AbsGameNativeFragment implements PaintView {

    PaintPresenter paintPresenter;

    /**
     * No argument bundle is attached; the instance is configured only through initPresenter.
     */
    public static PaintFragment getInstance() {
        PaintFragment fragment = new PaintFragment();

        return fragment;
    }

    /**
     * The layout is named by its fully qualified R class.
     */
    @Override
    public int layoutResID() {
        return com.zalvotec.who.nativegame.R.layout.fragment_paint;
    }

    /**
     * Keeps the created presenter in paintPresenter and returns that same instance to the base
     * class. The presenter receives this fragment as its view, so its callbacks land on the stubs
     * below.
     */
    @Override
    public AbsGameNativePresenter initPresenter(V2GameConfig config) {
        paintPresenter = new PaintPresenter(config,this);
        return paintPresenter;
    }


    @Override
    public void clearCanvas() {

    }

    /**
     * Returns null, so no send panel exists for this screen.
     */
    @Override
    public NativeGameSendPanel getSendPanel() {
        return null;
    }


    @Override
    public CocosChatBubble getCocosChatBubble() {
        return null;
    }



    /**
     * Returning false reports every touch as not consumed.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public void updateCocosChatBubbleData(MsgItem msgItem) {

    }

    @Override
    public void updateCocosChatBubbleMsg(Friend friend) {

    }

    @Override
    public void uploadUserDanmuAutoOpen() {

    }

    /**
     * Returns null, so no chat list is exposed to the base class or presenter.
     */
    @Override
    public RecyclerView getChatListView() {
        return null;
    }

    @Override
    public void changeUserPanelFriendLayout() {

    }

    @Override
    public void finish() {

    }

    @Override
    public void playExpression(ExpressionBean expressionBean, SoundPlayer sendBehavior) {

    }

    @Override
    public void inputStatus(InputPanelStatus inputPanelStatus) {

    }

    @Override
    public void setCountDownText(String time) {

    }

    @Override
    public void configDanmu(DanmuConfig danmuConfig) {

    }

    @Override
    public void updateUserState(int state) {

    }

    /**
     * Returns null, so countdown text has no view to land in; setCountDownText is also empty.
     */
    @Override
    public TextView getTimeTextView() {
        return null;
    }


    @Override
    public void configTheme() {

    }

    @Override
    public void receiveDanmu(Danmu danmu) {

    }

    @Override
    public void unRegisterRedPackage() {

    }

    @Override
    public void hideUserPanel() {

    }

    @Override
    public void hideQuitDialog() {

    }

    @Override
    public void closeKeyBoard() {

    }

    @Override
    public void setRoomStage(String stage) {

    }

    @Override
    public void setShowMatch(boolean notOwnerHalf) {

    }

    @Override
    public void showWatcherButton() {

    }

    @Override
    public void hideWatcherButton() {

    }

    @Override
    public void updateWatcher(Map<String, UserInfo> ownerStatelayoutManager) {

    }


    @Override
    public void addPrepareUI() {

    }

    @Override
    public void setPrepare(boolean isPrepare) {

    }

    @Override
    public void answerDialog() {

    }

    @Override
    public void setTitle(String title) {

    }

    @Override
    public void setCountDownTextColor() {

    }

    @Override
    public void setMusicView(int visible, boolean playMusic) {

    }

    @Override
    public void setMusicViewCanClick() {

    }

    @Override
    public void openWatcherUI(Map<String, UserInfo> ownerStatelayoutManager, boolean isHasSit) {

    }

    @Override
    public void openUserPanel(UserInfo userInfo, ExpreessionBeanWrapper expreessionBeanWrapper, boolean isAnswer) {

    }

    @Override
    public void scaleCountClock() {

    }

    @Override
    public void onAudioImgSend() {

    }

    @Override
    public void showQuitDialog(int userRole) {

    }

    @Override
    public void showPaintView(final NativePaintColors paintColors,final String paintTitle, ArrayList<NativePathInfo> paintAnswerPaths) {

    }

    @Override
    public void setCountDownTextSize(int size) {

    }

    @Override
    public void showMenu(SettingBean settingBean, RoomInfo roomInfo) {

    }

    @Override
    public void addRedPackageData(ArrayList<RedPackageBean.RedPackage> redPackages) {

    }

    /**
     * Returns null, so no music animation is available to start or stop.
     */
    @Override
    public Animator getMusicAnimation() {
        return null;
    }

    @Override
    public void setRoomName(String roomName) {

    }

    @Override
    public void setRoomNumber(String room) {

    }

    @Override
    public void senMora(int congratulationsSend) {

    }

    /**
     * Returns null, so no drawing can be captured as a bitmap from this view.
     */
    @Override
    public Bitmap getPaintBitmap() {
        return null;
    }
}
