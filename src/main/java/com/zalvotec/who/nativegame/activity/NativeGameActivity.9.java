package com.zalvotec.who.nativegame.activity;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hwangjr.rxbus.RxBus;
import com.zalvotec.common.core.base.listener.DialogFragmentCallback;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.psm.game.bean.PaintLocalBean;
import com.zalvotec.common.psm.game.bean.SendRoseInfo;
import com.zalvotec.common.psm.msgpanel.sendpanel.NativeGameSendPanel;
import com.zalvotec.common.psm.redpacket.bean.RedPackageBean;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.core.gift.GiftPanelManager;
import com.zalvotec.core.hybrid.WebViewArgumentsManager;
import com.zalvotec.core.media.wbrtc.bean.RtcTokenConfig;
import com.zalvotec.core.mqtt.bean.MqttRevMessage;
import com.zalvotec.core.storage.file.FileUtils;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.utils.view.BaseThemeUtil;
import com.zalvotec.who.nativegame.bean.GameLikeConfig;
import com.zalvotec.who.nativegame.bean.NativeGameAction;
import com.zalvotec.who.nativegame.bean.NativeGameRoomInfo;
import com.zalvotec.who.nativegame.fragment.NativeGamePaintFragment;
import com.zalvotec.who.nativegame.fragment.NativeGamePaintPrepareFragment;
import com.zalvotec.who.nativegame.nativegame.ginterface.OnResendImage;
import com.zalvotec.who.nativegame.widget.NativeGamePlayerInfoView;
import com.zalvotec.who.nativegame.widget.NativeGameWatchUsersView;
import com.zalvotec.who.nativegame.widget.NativeGuessWatchUsersView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppConfig2;
import unnamed.AppInfoSpManager;
import unnamed.ClassRetainedMarker;
import unnamed.DeviceChecker;
import unnamed.DialogCallback2;
import unnamed.GameActivityListener;
import unnamed.GameChatListener;
import unnamed.GameEventListener;
import unnamed.GameEventListener2;
import unnamed.GameLifecycleListener2;
import unnamed.GameStateListener2;
import unnamed.GameTimerManager;
import unnamed.GsonHolder2;
import unnamed.HttpResultCallback2;
import unnamed.MqttCommand;
import unnamed.ProfileEvent;
import unnamed.RouteNavigator;
import unnamed.RoomTokenApi;
import unnamed.SchedulerProvider2;
import unnamed.ServiceHelper;
import unnamed.SystemBarUtil;
import unnamed.ToastUtil2;
import unnamed.UserSession;

/**
 * 原生游戏页面
 */
@Route(path = "/nativegame/enter")
@ClassRetainedMarker
public class NativeGameActivity extends NativeGameKeyboardActivity implements GameActivityListener, NativeGameWatchUsersView.WatchUserActionListener,
        GameEventListener, DialogFragmentCallback, GameEventListener2, GameChatListener,
        GameLifecycleListener2, GameStateListener2, DialogCallback2, EventInterfaceContract.ISelfAddFriendEventListener,
        EventInterfaceContract.IMusicEventListener, EventInterfaceContract.ITimeLimitEventListener,
        EventInterfaceContract.IGameInviteEventListener, EventInterfaceContract.IFollowEventListener, EventInterfaceContract.IChooseImgListener,
        OnResendImage
{

    NativeGameRoomInfo roomInfo;
    private String roomId;
    private String matchId;
    private NativeGameWatchUsersView watchLayout;
    NativeGamePlayerInfoView[] players;
    private LinearLayout watchLayoutBut;
    private NativeGameSendPanel sendPanel;
    private NativeGuessWatchUsersView guessWatchUsersView;
    private RecyclerView chatRecyclerView;//聊天
    private int currentStatue = 0;//游戏当前状态
    public boolean isSelfPlaying = false;//自己是否正在玩
    private V2GameConfig v2GameConfig; //游戏信息
    private RelativeLayout gameBackground;//游戏背景
    public HashMap<String, UserInfo> userInfoMap = new HashMap<>();// 用户信息
    private ImageView newGameBg;
    private GiftPanelManager giftManager;
    private String gameTypeId = "101";

    public String currentDescribeUid;// 正在描述的人的uid
    public boolean selfIsDraw = false;
    public NativeGamePaintFragment nativePaintFragment;
    NativeGamePaintPrepareFragment nativePaintPrepareFragment;
    private PaintLocalBean paintLocalBean;
    private ArrayList<NativeGameAction.NativeGameStage> actionArrayList;//动作执行队列
    private boolean isHandleNotice = false;//判断是否正在处理等待
    private int describeSid = -1;
    private ImageView paintImgTips;
    private PaintHandler handler;
    private int delayCount;
    public ArrayList<Integer> agreeRestartList;
    private Bitmap screenShotImg;
    private ActionHandle actionHandle;
    public GameLikeConfig gameLikeConfig;
    private List<NewerGuide> newerGuides;
    private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = null;

    // 新手引导的单步状态
    public class NewerGuide
    {
        public static final int STEP_0 = 0;
        public static final int STEP_1 = 1;
        public static final int STEP_2 = 2;
        public static final int STEP_3 = 3;
        public static final int STEP_4 = 4;

        public boolean completed = false;
        public boolean shown = false;

        public NewerGuide() {}
    }

    /**
     * 返回游戏是否开始
     */
    public boolean getGameStage() {
        // Counts as started from status 2 upward, except 6; e.g. 0, 1 and 6 give false while 2 to
        // 5 give true, and handleAnswer sets 5.
        return currentStatue >= 2 && currentStatue != 6;
    }

    public String getGameSubType() {
        return v2GameConfig != null ? v2GameConfig.gameConf.subType : "";
    }

    public String getGameTypeId() {
        return v2GameConfig != null ? v2GameConfig.gameConf.gameTypeId : "";
    }

    public int getGiftPanelHeight() {
        // Screen height minus the gift panel height, i.e. the y offset where the panel begins;
        // giftManager must be set before this runs.
        int height = this.getResources().getDisplayMetrics().heightPixels - giftManager.getGiftPanelHeight();
        // On full-screen devices the bars are added back, so the status bar height only counts
        // while it is shown.
        if (DeviceChecker.isFullScreenDevice()) {
            int systemView = 0;
            if (BaseThemeUtil.isStatusBarShown(this)) {
                systemView = SystemBarUtil.getStatusBarHeight(this) + SystemBarUtil.getNavBarHeight(this);
            } else {
                systemView = SystemBarUtil.getNavBarHeight(this);
            }
            return height + systemView;
        } else {
            return height;
        }
    }

    public UserInfo getGuessCurrent() {
        // Returns null while no describer is set or the uid has no entry in userInfoMap.
        return userInfoMap.get(currentDescribeUid);
    }

    public Rect getGuessWatchButLayoutPosition() {
        int x = (int) watchLayoutBut.getX();
        int y = (int) watchLayoutBut.getY();
        return new Rect(x, y, x + watchLayoutBut.getWidth(), y + watchLayoutBut.getHeight());
    }

    public Rect getGuessWatchLayoutPosition() {
        int x = (int) guessWatchUsersView.getX();
        int y = (int) guessWatchUsersView.getY();
        return new Rect(x, y, x + guessWatchUsersView.getWidth(), y + guessWatchUsersView.getHeight());
    }

    /**
     * 获取点赞配置
     */
    @MqttCommand(cmd = "getConfig")
    public void getLikeConfig(MqttRevMessage revMessage) {
        // An empty body leaves gameLikeConfig, matchId and the newbie guides untouched.
        if (!TextUtils.isEmpty(revMessage.getBodyString())) {
            gameLikeConfig = GsonHolder2.getGson().fromJson(revMessage.getBodyString(), GameLikeConfig.class);
            if (nativePaintPrepareFragment != null) {
                nativePaintPrepareFragment.setImageUrl(gameLikeConfig.getReadyImageUrl());
            }
            matchId = gameLikeConfig.matchId;
            // Guides are built once, five entries for STEP_0 to STEP_4; a repeated config keeps
            // the existing list and does not show the popup again.
            if (isGuess() && gameLikeConfig.getIsNewbie() == 1) {
                if (newerGuides == null) {
                    newerGuides = new ArrayList<>();
                    for (int i = 0; i < 5; i++) {
                        newerGuides.add(new NewerGuide());
                    }
                    showGuidePopuWindowForNewer();
                }
            } else {
                // Leaving guess mode or losing newbie status drops all guide state and detaches
                // the layout listener so it stops firing on later layouts.
                clearAllNewerGuides();
                newerGuides = null;
                if (onGlobalLayoutListener != null) {
                    getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
                    onGlobalLayoutListener = null;
                }
            }
            // Before the game starts the lobby backgrounds are loaded; without a layout config
            // nothing is loaded and the method returns early.
            if (!getGameStage()) {
                if (gameLikeConfig.getLayoutConfig() == null)
                    return;
                ImageLoader.loadUrl(this, gameLikeConfig.getLayoutConfig().getBackgroundIcon(), newGameBg);
                loadBgImg(gameLikeConfig.getLayoutConfig().getScreenIcon(), chatRecyclerView);
                loadBgImg(gameLikeConfig.getLayoutConfig().getInputBoxIcon(), sendPanel.getInputPanel());
                // The top icon is read from the game-start layout config, which may be null even
                // when the layout config is present.
                loadBgImg(gameLikeConfig.getLayoutGameStartConfig().getTopIcon(), gameBackground);
            }
            // Checked again rather than using an else, so the game-start background loads whenever
            // the stage has begun.
            if (getGameStage()) {
                loadGameStartBg();
            }
        }
    }

    public void getMoneyCount(String roomTag, String uid) {
        // Each request is added to mCompositeSubscription so it shares that subscription's
        // lifetime.
        mCompositeSubscription.add(ServiceHelper.getNnService().checkSendRose(UserSession.c(), uid,gameTypeId)
                .compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback2<SendRoseInfo>() {
            @Override
            public void onFail(int errorCode, String error, SendRoseInfo sendRoseInfo) {

            }

            @Override
            public void onSuccess(SendRoseInfo sendRoseInfo, String message) {
                if (sendRoseInfo != null) {
                    // canSend 1 sends right away, 0 asks for confirmation with the server message,
                    // and any other value only shows the message.
                    if (sendRoseInfo.canSend == 1) {
                        sendRose(roomTag, uid);
                    } else if (sendRoseInfo.canSend == 0) {
                        showRoseDialog(sendRoseInfo.msg, roomTag, uid);
                    } else {
                        ToastUtil2.show(sendRoseInfo.msg);
                    }
                }
            }

            @Override
            public void onException(Throwable throwable) {

            }
        }));
    }

    /**
     * 获取旁观列表
     */
    public List<String> getObserverList(){
        if (roomInfo != null) {
            return roomInfo.observerList;
        }
        // Null, not an empty list, when room info has not arrived; callers must check for it.
        return null;
    }

    /**
     * 获取玩家id列表
     */
    public List<String> getPlayList(){
        if (roomInfo != null) {
            List<String>playList= new ArrayList<>();
            // Empty seats still add their uid, which may be null or empty, so the list keeps one
            // entry per position in order.
            for (NativeGameRoomInfo.NativeGamePostion position:roomInfo.positions){
                playList.add(position.uid);
            }
            return playList;
        }
        return null;
    }

    /**
     * 获取玩家数量
     */
    public int getPlayerCount() {
        int count = 0;
        // Only seats with a non-empty uid count; roomInfo must not be null here.
        for (int i = 0; i < roomInfo.positions.size(); i++) {
            if (!TextUtils.isEmpty(roomInfo.positions.get(i).uid)) {
                count++;
            }
        }
        return count;
    }

    /**
     * 获取玩家姓名
     */
    public ArrayList<String> getPlayerNames() {
        ArrayList<String> nameList = new ArrayList<>();
        for (int i = 0; i < roomInfo.positions.size(); i++) {
            // A seated user with no entry in userInfoMap is skipped, so the list can be shorter
            // than the player count.
            if (!TextUtils.isEmpty(roomInfo.positions.get(i).uid) && userInfoMap != null && userInfoMap.get(roomInfo.positions.get(i).uid) != null) {
                nameList.add(userInfoMap.get(roomInfo.positions.get(i).uid).name);
            }
        }
        return nameList;
    }

    /**
     * 获取玩家位置id
     *
     * @return id
     */
    public String getPlayerPositionId() {
        String playerPositionId = null;
        if (roomInfo != null && roomInfo.positions != null) {
            // No break, so if the current user held several seats the last match wins; null when
            // not seated.
            for (int i = 0; i < roomInfo.positions.size(); i++) {
                if (!TextUtils.isEmpty(roomInfo.positions.get(i).uid) && TextUtils.equals(UserSession.c(), roomInfo.positions.get(i).uid)) {
                    playerPositionId = roomInfo.positions.get(i).positionId;
                }
            }
        }
        return playerPositionId;
    }

    /**
     * 获取红包信息
     */
    public void getRedPackageList() {
        mCompositeSubscription.add(ServiceHelper.getNnService().getRedPackageList(UserSession.c(), roomId)
                .compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback2<RedPackageBean>() {
            @Override
            public void onFail(int errorCode, String error, RedPackageBean redPackageBean) {

            }

            @Override
            public void onSuccess(RedPackageBean redPackageBean, String message) {
                if (redPackageBean != null && redPackageBean.notRobList != null) {
                    getRedPackageLayout(NativeGameActivity.this).setNotRobList(redPackageBean.notRobList);
                }
            }

            @Override
            public void onException(Throwable throwable) {

            }
        }));
    }

    /**
     * 获取举报的链接
     */
    @MqttCommand(cmd = "reportUrl")
    public void getReportUrl(MqttRevMessage revMessage) {
        // The loading indicator is dismissed before parsing, so it also closes on an empty body or
        // a parse failure.
        dismissLoading();
        if (!TextUtils.isEmpty(revMessage.getBodyString())) {
            try {
                JSONObject jsonObject = new JSONObject(revMessage.getBodyString());
                // getString throws when "url" is missing, which lands in the catch and skips
                // navigation.
                String URL = jsonObject.getString("url");
                if (!TextUtils.isEmpty(URL)) {
                    gotoRoomReportPage(URL);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public void getRtcConfig() {
        mCompositeSubscription.add(RoomTokenApi.getApi().getRtcToken("ROOM_GAME", roomInfo.roomId, roomInfo.roomId, gameTypeId, getGameSubType(), UserSession.c(),1)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback2<RtcTokenConfig>() {
                    @Override
                    public void onFail(int errorCode, String error, RtcTokenConfig rtcTokenConfig) {
                        // Up to three retries after the first failure, four calls in all; the
                        // shared counter is reset to 0 only on success.
                        if (getRetryCount(NativeGameActivity.this) < 3) {
                            setRetryCount(NativeGameActivity.this, getRetryCount(NativeGameActivity.this) + 1);
                            getRtcConfig();
                        } else {
                            // After the retries run out the joining flag is cleared so a later
                            // join can start again.
                            setJoiningChannel(NativeGameActivity.this,false);
                            if (AppConfig2.isDebug) {
                                ToastUtil2.show("getToken接口onFail， errorCode: " + errorCode);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(RtcTokenConfig rtcTokenConfig, String message) {
                        // The token is stored and the counter reset before joining, so a later
                        // failure starts with three fresh retries.
                        setRtcConfig(NativeGameActivity.this, rtcTokenConfig);
                        setRetryCount(NativeGameActivity.this, 0);
                        doJoinSWChannel(NativeGameActivity.this);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        if (getRetryCount(NativeGameActivity.this) < 3) {
                            setRetryCount(NativeGameActivity.this, getRetryCount(NativeGameActivity.this) + 1);
                            getRtcConfig();
                        } else {
                            setJoiningChannel(NativeGameActivity.this,false);
                            if (AppConfig2.isDebug) {
                                ToastUtil2.show("getToken接口onException， throwable: " + throwable.getMessage());
                            }
                        }
                    }
                }));
    }

    /**
     * 获取自己的所处位置
     */
    public String getSelfPosition() {
        // "0" is the fallback when the current user holds no seat, unlike getPlayerPositionId
        // which returns null.
        String result = "0";
        for (int i = 0; i < roomInfo.positions.size(); i++) {
            // Compares with UserSession.c() as receiver, so the current uid must not be null.
            if (roomInfo.positions.get(i).uid != null && UserSession.c().equals(roomInfo.positions.get(i).uid)) {
                result = roomInfo.positions.get(i).positionId;
                break;
            }
        }
        return result;
    }

    public Rect getWatchButLayoutPosition() {
        int x = (int) watchLayoutBut.getX();
        int y = (int) watchLayoutBut.getY();
        return new Rect(x, y, x + watchLayoutBut.getWidth(), y + watchLayoutBut.getHeight());
    }

    public Rect getWatchLayoutPosition() {
        int x = (int) watchLayout.getX();
        int y = (int) watchLayout.getY();
        return new Rect(x, y, x + watchLayout.getWidth(), y + watchLayout.getHeight());
    }

    /**
     * 放弃
     */
    @Override
    public void giveUp() {
        setStoryGiveUp();
        hideStoryEditFragment();
    }

    public void goneUserPrepare() {
        if (roomInfo != null) {
            for (int i = 0; i < roomInfo.positions.size(); i++) {
                boolean isSelfUser = false;
                if (agreeRestartList != null) {
                    for (int j = 0; j < agreeRestartList.size(); j++) {
                        // agreeRestartList holds seat indexes; seats in it keep their ready state
                        // and all others are cleared.
                        if (i == agreeRestartList.get(j)) {
                            isSelfUser = true;
                        }
                    }
                }
                if (!isSelfUser) {
                    // players must have at least as many entries as roomInfo.positions.
                    players[i].setIsPrepare(false);
                }
            }
        }
    }

    public void gotoRoomReportPage(String url) {
        if (!TextUtils.isEmpty(url)) {
            // The report arguments go into the shared WebView manager before navigating, so the
            // page opened next can read them.
            Map<String, Object> reportParamsList = buildRoomReportParams();
            WebViewArgumentsManager.getInstance().setWebViewArgs(reportParamsList);
            RouteNavigator.navigate(this, url);
        }
    }

    public void gotoUserReportPage(String uid, String type) {
        String URL = AppInfoSpManager.getInstance().getReportUrl();
        if (!TextUtils.isEmpty(URL)) {
            Map<String, Object> reportParamsList = buildUserReportParams(uid, type);
            WebViewArgumentsManager.getInstance().setWebViewArgs(reportParamsList);
            // A "profile" type is posted on RxBus for another component to open; other types
            // navigate directly.
            if (TextUtils.equals("profile", type)) {
                ProfileEvent event = new ProfileEvent(URL);
                RxBus.get().post(event);
            } else {
                RouteNavigator.navigate(this, URL);
            }
        }
    }

    public void handleActions() {
        // Actions run one at a time in queue order; while a timed notice is pending the queue
        // waits and later calls return at once.
        if (roomInfo != null && !isHandleNotice && actionArrayList != null && actionArrayList.size() > 0) {
            NativeGameAction.NativeGameStage stage = actionArrayList.remove(0);
            if (stage != null) {
                switch (stage.type) {
                    case "start":
                        handleStart(stage);
                        break;
                    case "stage":
                        // The stage timeout is set before the stage handler so the handler sees
                        // the new value.
                        GameTimerManager.getInstance().setStageTimeOut(stage.stageTimeOut);
                        handleStage(stage);
                        break;
                    case "sync":
                        handleSync(stage);
                        break;
                    case "notice":
                        if (isGuess() || isPaint()) {
                            handlePaintNotice(stage);
                        } else if (isStory()) {
                            handleStoryNotice(stage);
                        }

                        // A notice with time > 0 blocks the queue; e.g. time 3 posts message 1
                        // after 3000 ms, and the handler for that message is expected to resume
                        // the queue.
                        if (stage.time > 0) {
                            isHandleNotice = true;
                            actionHandle.sendEmptyMessageDelayed(1, stage.time * 1000);
                            return;
                        }
                        break;
                    default:
                        break;
                }
            }
            //下一个动作
            handleActions();
        }
    }

    /**
     * 处理Answer
     */
    public void handleAnswer(NativeGameAction.NativeGameStage stage) {
        // Status 5 is set on both fields before the watch view reads it, so getGameStage is true
        // from here on.
        currentStatue = 5;
        currentStaueSuper = 5;
        // stage.sid is used as an index into roomInfo.positions.
        currentDescribeUid = roomInfo.positions.get(stage.sid).uid;
        guessWatchUsersView.setCurrentGameStatge(currentStatue);
        isSelfPlaying = false;
        gameStart();
        loadGameStartBg();
        dimissAnswerDialog();

        if (isGuess()) {
            addGuessFragment();
            showAnswerDialog(stage);
        } else if (isPaint()) {
            paintImgTips.setVisibility(View.GONE);
            delayCount = 0;
            addPaintFragment(selfIsDraw);
            showPaintAnswerImage(stage);
            if (nativePaintFragment != null && nativePaintFragment.isAdded()) {
                nativePaintFragment.setCanDraw(false, selfIsDraw);
                nativePaintFragment.resetBrushPosition();
            }
            if (!selfIsDraw) {
                // Non-drawers get message 100 posted to the paint handler; the drawer instead
                // saves the picture below.
                handler.sendEmptyMessage(100);
            } else {
                nativePaintFragment.resetToolSelection();
                //生成截图
                getCyrabexBitmap(nativePaintFragment.getPaintBitmap(), "", "");
                // paintTime is in milliseconds and passed on as whole seconds; e.g. 65500 becomes
                // "65".
                setPaintingInfo("", String.valueOf(stage.paintTime / 1000L));
                savePainting("", true);
                if (paintLocalBean != null) {
                    paintLocalBean.setAnswerId(stage.wordId);
                    paintLocalBean.setDrawTime(stage.paintTime);
                    // The current time in milliseconds is used to build the file path, giving each
                    // saved picture a different path.
                    paintLocalBean.generateImgLocalFilePath(String.valueOf(System.currentTimeMillis()));
                    FileUtils.bitmap2File(paintLocalBean.getImgLocalFilePath(), screenShotImg);
                }
            }
            if (isPaintVoice()) {
                sendPanel.setPaintVoiceSendPanelStyle(false);
                setVoiceGameSendPanelRecord();
            }
        }

        // describeSid stays -1 until a describer is recorded; the input command is sent only when
        // that seat belongs to the current user.
        if (describeSid != -1) {
            if (UserInfoSPManager.getInstance().isCurrentUser(roomInfo.positions.get(describeSid).uid)) {
                sendInputCMD(describeSid, 0);
            }
        }
    }
}
