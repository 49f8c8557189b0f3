package com.zalvotec.who.nativegame.activity;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.common.core.base.listener.DialogFragmentCallback;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.protocol.mqtt.util.RoomUtils;
import com.zalvotec.common.psm.game.bean.ExpressionBean;
import com.zalvotec.common.psm.msgpanel.PluginsFragment;
import com.zalvotec.common.psm.msgpanel.bean.InputPanelStatus;
import com.zalvotec.common.psm.msgpanel.sendpanel.NativeGameSendPanel;
import com.zalvotec.common.psm.msgpanel.sendpanel.SmileysContainerFragment;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.danmu.WBDanmakuView;
import com.zalvotec.core.danmu.bean.Danmu;
import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.core.media.wbrtc.bean.RtcTokenConfig;
import com.zalvotec.core.share.WBShareModel;
import com.zalvotec.core.storage.file.WBStorageDirectoryManager;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.core.widget.utils.keyboard.KeyboardUtils;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.bean.ExpreessionBeanWrapper;
import com.zalvotec.who.nativegame.bean.GameLikeConfig;
import com.zalvotec.who.nativegame.bean.NativeGameRoomInfo;
import com.zalvotec.who.nativegame.fragment.PaintTipsDialogFragment;
import com.zalvotec.who.nativegame.fragment.dialog.NativePaintSaveTipsSwitchDialog;
import com.zalvotec.who.nativegame.nativegame.ginterface.OnResendImage;
import com.zalvotec.who.nativegame.widget.NativeGameSelectingLayout;
import com.zalvotec.who.nativegame.widget.NativeGameWatchUsersView;
import com.zalvotec.who.nativegame.widget.NativeGuessWatchUsersView;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import unnamed.AppConfig2;
import unnamed.AudioManager2;
import unnamed.BitmapTarget;
import unnamed.ClassRetainedMarker;
import unnamed.ClickAction;
import unnamed.Danmaku;
import unnamed.DanmakuList;
import unnamed.DanmakuView;
import unnamed.DialogCallback2;
import unnamed.EngineConfig;
import unnamed.GameActivityListener;
import unnamed.GameChatListener;
import unnamed.GameEventListener;
import unnamed.GameEventListener2;
import unnamed.GameLifecycleListener2;
import unnamed.GameStateListener2;
import unnamed.GameStatReporter;
import unnamed.ImageTransition;
import unnamed.RouteNavigator;
import unnamed.SoundPoolHelper;
import unnamed.Throttle;
import unnamed.ToastUtil2;
import unnamed.UserSession;
import unnamed.ViewClickObservable;

/**
 * 你画我猜
 */
@ClassRetainedMarker
@Route(path = "/nativegame/enter")
public class NativeGameActivity extends NativeGameKeyboardActivity
        implements GameActivityListener, NativeGameWatchUsersView.WatchUsersListener, GameChatListener,
        DialogFragmentCallback, GameEventListener, GameEventListener2, GameLifecycleListener2, GameStateListener2,
        DialogCallback2, EventInterfaceContract.ISelfAddFriendEventListener,
        EventInterfaceContract.IMusicEventListener, EventInterfaceContract.ITimeLimitEventListener,
        EventInterfaceContract.IGameInviteEventListener, EventInterfaceContract.IFollowEventListener,
        EventInterfaceContract.IChooseImgListener, OnResendImage {
    private View recordView;

    private LinearLayout sendRoseIv;

    private NativeGameSendPanel sendPanel;

    private ImageView paintImgTips;

    public String currentDescribeUid;

    private FrameLayout contentLayout;

    /**********真实游戏房间信息*******************/
    NativeGameRoomInfo roomInfo;

    public boolean isSelfDescrobe = false;

    private Bitmap screenShotImg;

    private int getPaintIdPurpose;

    private boolean isMusicBtnCanClick = true;

    private int totalScreenH;

    private int retryCount;

    private RecyclerView chatRecyclerView;

    private ExpreessionBeanWrapper expreessionBeanWrapper;

    FragmentManager fragmentManager;

    private NativeGuessWatchUsersView guessWatchUsersView;

    private boolean isJumpPermissionSettingPage;

    private FrameLayout mSendPanelLayout;

    NativeGameSelectingLayout nativeGameSelectingLayout;

    private String roomId;

    private RtcTokenConfig rtcConfig;

    private RelativeLayout savePaintLayout;

    SoundPoolHelper soundPoolHelper;

    private V2GameConfig v2GameConfig;

    private NativeGameWatchUsersView watchLayout;

    private WBDanmakuView wbDanmakuView;

    public HashMap<String, UserInfo> userInfoMap = new HashMap<>();

    private String gameTypeId = "101";

    private InputPanelStatus inputPanelStatus = new InputPanelStatus();

    private void initViews() {
        recordView.setOnClickListener(view -> {
        });
        // The source id 9999 is passed to the panel exactly as written.
        sendPanel.setSourceInfo(UserSession.getUserId(), 9999, inputPanelStatus);
        sendPanel.setNormalInputClickListener(() -> {
            inputPanelStatus.setClickId(R.id.edit_chat);
            sendPanel.showUpInputPanel(inputPanelStatus);
        });
        sendPanel.addPluginFragments();
        sendPanel.setVoicePermissionListener(() -> {
            if (isGuessVoice() || isPaintVoice()) {
                showVoice();
            }
        }, () -> isJumpPermissionSettingPage = true);
        initUserInfos();
        watchLayout.setOnUpListener(this);
        watchLayout.setNativeGameOptionListener(this);
        guessWatchUsersView.setOnUpListener(this);
        guessWatchUsersView.setNativeGameOptionListener(this);
        nativeGameSelectingLayout = new NativeGameSelectingLayout(this);
        chatRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (sendPanel != null) {
                    sendPanel.removeExtraPanel();
                    sendPanel.showInputPanel(false, inputPanelStatus);
                    insertHintText();
                    if (NativeGameActivity.this.isGuessVoice() || isPaintVoice()) {
                        // Only observers get their voice state refreshed here. roomInfo must be
                        // non-null by the time a touch arrives, or this line throws.
                        if (roomInfo.observerList.contains(UserSession.getUserId())) {
                            refreshObserverVoice(NativeGameActivity.this);
                        }
                    }
                }
                inputPanelStatus.setInputType(0);
                inputPanelStatus.setClickId(R.id.chat_recycler_view);
                KeyboardUtils.hideSoftInput(NativeGameActivity.this);
                // Returning false lets the list still scroll and receive the touch after the
                // panels and keyboard have been dismissed.
                return false;
            }
        });

        contentLayout.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (sendPanel != null) {
                    sendPanel.removeExtraPanel();
                    sendPanel.showInputPanel(false, inputPanelStatus);
                    insertHintText();
                    if (NativeGameActivity.this.isGuessVoice() || isPaintVoice()) {
                        if (roomInfo.observerList.contains(UserSession.getUserId())) {
                            refreshObserverVoice(NativeGameActivity.this);
                        }
                    }
                }
                inputPanelStatus.setInputType(0);
                inputPanelStatus.setClickId(R.id.content_layout);
                KeyboardUtils.hideSoftInput(NativeGameActivity.this);
                // As with the chat list, the touch is not consumed, so the content layout still
                // handles it normally.
                return false;
            }
        });
        // Clicks on the rose button are throttled to one per 2 seconds
        ViewClickObservable.clicks(sendRoseIv).throttleFirst(2000L, TimeUnit.MILLISECONDS).subscribe(new ClickAction<Void>() {
            @Override
            public void call(Void aVoid) {
                if (!TextUtils.isEmpty(currentDescribeUid)) {
                    sendRose(currentDescribeUid, "3");
                }
            }
        });
        paintImgTips.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Darken the tip icon while it is pressed. The tips fragment is added on
                        // press and removed on release or cancel, so the hint stays visible only
                        // while the finger is held down.
                        paintImgTips.setColorFilter(0x99000000);
                        setPaintTipsDialogFragment(NativeGameActivity.this,
                                new PaintTipsDialogFragment(getHintImg(NativeGameActivity.this)));
                        Bundle args = new Bundle();
                        args.putString("url", getHintImg(NativeGameActivity.this));
                        getPaintTipsDialogFragment(NativeGameActivity.this).setArguments(args);
                        // commitAllowingStateLoss lets this run even after the state has been
                        // saved; in that case the transaction may be lost rather than throwing an
                        // exception.
                        fragmentManager.beginTransaction().add(R.id.story_content, getPaintTipsDialogFragment(NativeGameActivity.this)).commitAllowingStateLoss();
                        GameStatReporter.reportPaintTipClick(NativeGameActivity.this, getPaintSelectWorld(NativeGameActivity.this).getText().toString(), getGameTypeId2(NativeGameActivity.this),
                                getV2GameConfig(NativeGameActivity.this).gameConf.subType, getRoomId(NativeGameActivity.this));
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        paintImgTips.setColorFilter(null);
                        fragmentManager.beginTransaction().remove(getPaintTipsDialogFragment(NativeGameActivity.this)).commitAllowingStateLoss();
                        break;
                }
                // Consume every event so that ACTION_UP and ACTION_CANCEL are delivered here and
                // the fragment added on ACTION_DOWN is always removed.
                return true;
            }
        });
        wbDanmakuView.setOnDanmakuClickListener(new DanmakuView.OnDanmakuClickListener() {
            @Override
            public boolean onDanmakuClick(DanmakuList danmakuList) {
                // Danmaku clicks are throttled to one per second. A click inside that window is
                // reported as not handled.
                if(!Throttle.passIfElapsed(1000L)){
                    return false;
                }
                Danmaku latest = danmakuList.last();
                if (latest != null && latest.payload != null) {
                    Danmu danmu = (Danmu) latest.payload;
                    GameStatReporter.reportBarrageClick(NativeGameActivity.this, TextUtils.isEmpty(danmu.barrageId) ? "" : danmu.barrageId, getGameTypeId2(NativeGameActivity.this), getGameSubType(), getRoomId(NativeGameActivity.this));
                    // isJump 3 means a route jump. It is handled before the user lookup, so a 3
                    // with an empty URL is never treated as a user click.
                    if (danmu.isJump == 3){
                        if (!TextUtils.isEmpty(danmu.unityJumpUrl)){
                            RouteNavigator.navigate(NativeGameActivity.this, danmu.unityJumpUrl);
                            return true;
                        }
                        return false;
                    }
                    // A null toUid is looked up as the empty string. The user panel and gift panel
                    // open only when that user is in userInfoMap and isJump is 2.
                    UserInfo userInfo = userInfoMap.get(danmu.toUid == null ? "" : danmu.toUid);
                    if (userInfo != null && danmu.isJump == 2) {
                        paintShowUserPanelFragment(userInfo);
                        openGiftPanel(userInfo);
                        return true;
                    }
                }
                return false;
            }

            @Override
            public boolean isDanmakuClickable(DanmakuList danmakuList) {
                Danmaku latest = danmakuList.last();
                if (latest != null && latest.payload != null) {
                    Danmu danmu = (Danmu) latest.payload;
                    UserInfo userInfo = userInfoMap.get(danmu.toUid == null ? "" : danmu.toUid);
                    // Must match the conditions in onDanmakuClick, or a danmaku would be shown as
                    // clickable and then do nothing when tapped, or the reverse.
                    if ((userInfo != null && danmu.isJump == 2) || (danmu.isJump == 3 && !TextUtils.isEmpty(danmu.unityJumpUrl))) {
                        return true;
                    }
                }
                return false;
            }
        });
        mSendPanelLayout.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN is checked, so a single gesture closes the extra panel at most
                // once.
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    if (sendPanel != null && sendPanel.hasExtraPanel()) {
                        Fragment fragment = sendPanel.getExtra();
                        if (fragment instanceof PluginsFragment) {
                            Rect panelRect = ((PluginsFragment) fragment).getViewRect();
                            int panelH = sendPanel.getMeasuredHeight();
                            // Rebuild the panel's hit area in screen coordinates so it can be
                            // compared with getRawX/getRawY: it spans from the panel's own height
                            // plus the send panel's measured height above the screen bottom down
                            // to totalScreenH. For example, with totalScreenH 2000, a 600-pixel
                            // panel and a 120-pixel send panel, the area runs from y 1280 to y
                            // 2000.
                            panelRect.top = totalScreenH - panelRect.height() - panelH;
                            panelRect.bottom = totalScreenH;
                            if (!panelRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                                inputPanelStatus.setClickId(R.id.game_bg);
                                sendPanel.removeExtraPanel();
                                sendPanel.showInputPanel(false, inputPanelStatus);
                            }
                        } else if (fragment instanceof SmileysContainerFragment) {
                            Rect rect = ((SmileysContainerFragment) fragment).getPanelRect();
                            int panelH = sendPanel.getMeasuredHeight();
                            // The same rebuild as for the plugins panel, here applied to the
                            // smileys panel's rect. A touch outside this area closes the extra
                            // panel; a touch inside leaves it open.
                            rect.top = totalScreenH - rect.height() - panelH;
                            rect.bottom = totalScreenH;
                            if (!rect.contains((int) event.getRawX(), (int) event.getRawY())) {
                                sendPanel.removeExtraPanel();
                                inputPanelStatus.setClickId(R.id.game_bg);
                                sendPanel.showInputPanel(false, inputPanelStatus);
                            }
                        }
                    }
                }


                // Returning true consumes every touch on the send panel layout, so touches there
                // never reach the views beneath it, whether or not a panel was closed.
                return true;
            }
        });
    }

    /**
     * Handles only share platform 6: it asks for a paint id, with purpose 1, and shows the
     * save-tips dialog once per user, tracked by a stored flag. Returns true only when it handled
     * the share, so the caller can fall back for every other platform.
     */
    private boolean innerShare(WBShareModel shareModel) {
        if (shareModel.getSharePlatform() == 6) {
            getPaintIdPurpose = 1;
            sendRequestPaintId();
            if (!UserInfoSPManager.getInstance().isPaintSaveTipsShown()) {
                new NativePaintSaveTipsSwitchDialog().show(getSupportFragmentManager(), "");
                UserInfoSPManager.getInstance().setPaintSaveTipsShown(true);
            }
            return true;
        }
        return false;
    }

    private void insertHintText() {
        // During the game stage, non-watchers see an answer hint, and a describer in guess mode
        // sees the describe hint instead. Everyone else gets the plain chat hint.
        if (getGameStage() && (!isSelfWatcher())) {
            sendPanel.setMaxInputLength(R.string.guess_answer_hint_text);
            if (isGuess() && isSelfDescrobe) {
                sendPanel.setMaxInputLength(R.string.guess_describe_hint_text);
            }
        } else {
            sendPanel.setHintText("在此输入聊天内容");
        }
    }


    /**
     * Static accessors like this one expose private fields to code outside this class.
     */
    public static int getRetryCount(NativeGameActivity nativeGameActivity) {
        return nativeGameActivity.retryCount;
    }

    private void joinSWChannel() {
        // Voice needs the engine config. If it is missing, nothing is joined, and a toast appears
        // only in debug builds.
        if (rtcConfig != null) {
            AudioManager2.getInstance()
                    .install(new EngineConfig(rtcConfig))
                    .apply();
            AudioManager2.getInstance().addEventHandler(iRtcEngineEventHandler);
            AudioManager2.getInstance().setDetailConfig(rtcConfig.detailConfig);
            AudioManager2.getInstance().joinChannel(roomInfo.roomId, 300);
            // When newLogicFlag is 0, voice is shown as soon as the channel is joined. Any other
            // value leaves showing voice to other paths.
            if (rtcConfig.newLogicFlag == 0) {
                showVoice();
            }
        } else if (AppConfig2.debugEnabled) {
            ToastUtil2.show("未获取到引擎配置，无法初始化！");
        }
    }


    public static String getRoomId(NativeGameActivity nativeGameActivity) {
        return nativeGameActivity.roomId;
    }

    private void kick(String uid) {
        // Without a game config no kick message is sent and the call does nothing.
        if (v2GameConfig != null) {
            String json = RoomUtils.kick(uid, v2GameConfig.gameConf.gameName);
            sendMqttPtMessage("kick", json, v2GameConfig, null);
        }
    }

    public static RelativeLayout getSavePaintLayout(NativeGameActivity nativeGameActivity) {
        return nativeGameActivity.savePaintLayout;
    }

    private void onBindClick0(View it) {
        onClick(it);
    }

    private void onBindClick1(View it) {
        onClick(it);
    }

    private void onBindClick2(View it) {
        onClick(it);
    }

    private void onBindClick3(View it) {
        onClick(it);
    }

    private void onBindClick4(View it) {
        onClick(it);
    }

    private void onBindClick5(View it) {
        onClick(it);
    }

    private void onBindClick6(View it) {
        onClick(it);
    }

    private void onMusicButtonClick() {
        if (isMusicBtnCanClick) {
            musicOperation();
        }
    }

    /**
     * Sets the loaded image as the view's background and clears it when the load is cleared. A
     * null targetView is ignored in both cases.
     */
    public static class BackgroundImageTarget extends BitmapTarget<Drawable> {
        public View targetView;

        public BackgroundImageTarget(View view) {
            this.targetView = view;
        }

        @Override
        public void onResourceReady(@NonNull Drawable drawable, @Nullable ImageTransition<? super Drawable> transition) {
            if (targetView != null)
                targetView.setBackground(drawable);
        }

        @Override
        public void onLoadCleared(@Nullable Drawable placeholder) {
            if (targetView != null)
                targetView.setBackground(null);
        }
    }

    private void loadBgImg(String url, View targetView) {
        // An empty or null URL leaves the current background unchanged.
        if (TextUtils.isEmpty(url))
            return;
        ImageLoader.loadUrlIntoTarget(this, url, new BackgroundImageTarget(targetView));
    }

    private void loadExpreesionVoice() {
        // The sound pool is created lazily and reused, so calling this again adds sounds to the
        // same pool.
        if (null == soundPoolHelper) {
            soundPoolHelper = new SoundPoolHelper(100, 1, gameTypeId);
        }
        for (ExpressionBean expressionBean : expreessionBeanWrapper.getTeases()) {
            if (!TextUtils.isEmpty(expressionBean.getVoice())) {
                String[] names = expressionBean.getVoice().split("/");
                // The sound is keyed by the last path segment of the voice URL. Two URLs that end
                // in the same file name share one entry.
                String name = names[names.length - 1];
                // Load only when the name is missing or mapped to id 0, so sounds that are already
                // loaded are not loaded again on repeat calls.
                if (soundPoolHelper.soundIdMap == null || soundPoolHelper.soundIdMap.size() == 0 || soundPoolHelper.soundIdMap.get(name) == null || soundPoolHelper.soundIdMap.get(name) == 0) {
                    soundPoolHelper.load(this, name, WBStorageDirectoryManager.getPrivateDownloadExpreesionFilePath(name));
                }
            }
        }
    }

    private void loadGameBgImg(final GameLikeConfig.LayoutConfig layoutConfig) {
        ImageLoader.loadUrlIntoTarget(this, layoutConfig.getScreenIcon(), new BitmapTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable drawable, @Nullable ImageTransition<? super Drawable> transition) {
                getChatRecyclerView(NativeGameActivity.this).setBackground(drawable);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                getChatRecyclerView(NativeGameActivity.this).setBackground(null);
            }
        });
    }

    public static Bitmap getScreenShotImg(NativeGameActivity nativeGameActivity) {
        return nativeGameActivity.screenShotImg;
    }

    public static NativeGameSendPanel getSendPanel(NativeGameActivity nativeGameActivity) {
        return nativeGameActivity.sendPanel;
    }

    public static int getTotalScreenH(NativeGameActivity nativeGameActivity) {
        return nativeGameActivity.totalScreenH;
    }
}
