package com.zalvotec.who.nativegame.activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.zalvotec.common.core.base.listener.DialogFragmentCallback;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.protocol.mqtt.util.RoomUtils;
import com.zalvotec.common.psm.game.bean.ExpressionBean;
import com.zalvotec.common.psm.game.dialog.PlayGameSettingDialog;
import com.zalvotec.common.psm.provider.IVoiceroomProvider;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.gameinvite.GameInviteTeamManager;
import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.core.gamestart.bean.RoomInfo;
import com.zalvotec.core.gift.GiftPanelManager;
import com.zalvotec.core.gift.core.bean.GiftPanelArgs;
import com.zalvotec.core.mqtt.bean.MqttRevMessage;
import com.zalvotec.core.storage.file.WBStorageDirectoryManager;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.core.widget.DragView;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;
import com.zalvotec.who.nativegame.bean.ExpreessionBeanWrapper;
import com.zalvotec.who.nativegame.bean.GameLikeConfig;
import com.zalvotec.who.nativegame.bean.NativeGameRoomInfo;
import com.zalvotec.who.nativegame.bean.PaintPackageBean;
import com.zalvotec.who.nativegame.fragment.NativeGamePaintFragment;
import com.zalvotec.who.nativegame.fragment.NativePaintUserPanelFragment;
import com.zalvotec.who.nativegame.nativegame.ginterface.OnResendImage;
import com.zalvotec.who.nativegame.widget.NativeGamePaintSendPanel;
import com.zalvotec.who.nativegame.widget.NativeGamePaintWatcherView;
import com.zalvotec.who.nativegame.widget.NativeGameWatchUsersView;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppConfig4;
import unnamed.AudioManager2;
import unnamed.Action2;
import unnamed.ChatClient;
import unnamed.ClassRetainedMarker;
import unnamed.CountDownTimer2;
import unnamed.DensityUtils;
import unnamed.DialogBuilder;
import unnamed.DismissListenerRegistry;
import unnamed.EventReporter2;
import unnamed.GameActionListener2;
import unnamed.GameActivityListener;
import unnamed.GameEventListener;
import unnamed.GameEventListener2;
import unnamed.GameLifecycleListener2;
import unnamed.GameStateListener2;
import unnamed.GameStatReporter;
import unnamed.HttpResultCallback2;
import unnamed.MenuPopupWindow;
import unnamed.MusicEvent;
import com.zalvotec.common.util.WeakHandler;
import unnamed.RouteNavigator;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.RustLogger;
import unnamed.SchedulerProvider2;
import unnamed.ServiceHelper;
import unnamed.SoundPoolHelper;
import unnamed.ToastUtil2;
import unnamed.UserSession;
import unnamed.AppInfoSpManager;

@ClassRetainedMarker
@Route(path = "/nativegame/paint", name = "你画我猜")
public class NativeGamePaintActivity extends BaseNativeGameActivity implements GameActivityListener, NativeGameWatchUsersView.WatchUserActionListener, GameEventListener, DialogFragmentCallback, GameEventListener2, GameActionListener2, GameLifecycleListener2, GameStateListener2, EventInterfaceContract.ISelfAddFriendEventListener, EventInterfaceContract.IMusicEventListener, EventInterfaceContract.ITimeLimitEventListener, EventInterfaceContract.IGameInviteEventListener, EventInterfaceContract.IFollowEventListener, EventInterfaceContract.IChooseImgListener, OnResendImage, DismissListenerRegistry.DismissListener, EventInterfaceContract.OnPaintPackageListener, EventInterfaceContract.OnNewShareCompResultListener {
    private FrameLayout flContent;
    private FrameLayout flRoot;

    private int currentStage = 0;

    private NativeGameRoomInfo roomInfo;

    private TextView tvWatcher;

    private LinearLayout llWatcher;

    private ImageView ivMenu;

    private MenuPopupWindow menuPopupWindow;

    private SoundPoolHelper soundPoolHelper;

    public GameLikeConfig gameLikeConfig;

    private ImageView ivWatcherTip;

    private ImageView ivShopTip;

    public NativeGamePaintFragment nativeGamePaintFragment;

    private NativePaintUserPanelFragment nativePaintUserPanelFragment;

    private V2GameConfig v2GameConfig;

    private String roomId;

    public boolean selfIsWatch;

    private String paintId;

    private ExpreessionBeanWrapper expreessionBeanWrapper;

    private ChatClient channel;

    private long channelId;

    private boolean isOwner;

    private CountDownTimer2 bonusTimber;

    private DragView playMusicBtn;

    private boolean isMusicBtnCanClick = true;

    private GiftPanelManager giftManager;

    private boolean joiningChannel;

    private HashMap<String, UserInfo> userInfoMap = new HashMap<>();

    private int bizType = -1;

    private NativeGamePaintWatcherView nativeGamePaintWatcherView;

    private NativeGamePaintSendPanel sendPanel;

    /**
     * message.what is the index of the player view to refresh and must be within the players
     * array.
     */
    private WeakHandler viewTimeHandle = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            int position = message.what;
            NativeGamePaintActivity.this.players[position].refresh();
            return false;
        }
    });

    /**
     * The button's tag holds the drawable currently shown. The player icon sends MusicEvent 2 and
     * the stop icon sends MusicEvent 1, both tagged with source 1. A null tag or a disabled button
     * ignores the click.
     */
    private void onMusicButtonClick() {
        if (this.isMusicBtnCanClick && this.playMusicBtn.getTag() != null) {
            int tag = ((Integer) this.playMusicBtn.getTag()).intValue();
            if (tag == com.zalvotec.business.base.R.drawable.music_player) {
                MusicEvent musicEvent = new MusicEvent(2);
                musicEvent.source = 1;
                AppEventObserveManager.getInstance().notifyMusicEventListenerListener(musicEvent);
                return;
            }
            if (tag == com.zalvotec.business.base.R.drawable.music_stop) {
                MusicEvent musicEvent = new MusicEvent(1);
                musicEvent.source = 1;
                AppEventObserveManager.getInstance().notifyMusicEventListenerListener(musicEvent);
            }
        }
    }

    private void onPackageConfirmed(PaintPackageBean packageBean, Void unused) {
        RouteNavigator.navigateBasic(this, packageBean.getJumpUrl(), AppConfig4.getSource());
        onPackageClickAnalytics("confirm");
    }

    private void onPackageCloseConfirmed(SystemDialogFragment dialogFragment, int which) {
        reportServerClosePackage();
        releasePaintPackageView();
    }

    /**
     * Declining the dialog does nothing. Confirming reports the close to the server and removes
     * the package view. The "close" click is recorded as soon as the dialog is shown, whatever the
     * user then picks.
     */
    private void onPackageAbandonRequested(Void unused) {
        DialogBuilder.create(this, getSupportFragmentManager()).setContent("你确定要放弃这个礼包吗？\n提示：每个人只有一次机会哦").setCancelText(com.zalvotec.core.base.R.string.cancel).setConfirmText(com.zalvotec.sdk.permission.R.string.str_ok).setListeners((dialogFragment, which) -> {}, (dialogFragment, which) -> onPackageCloseConfirmed(dialogFragment, which)).show();
        onPackageClickAnalytics("close");
    }

    /**
     * Preloads the voice clip for every tease expression that has one; entries with an empty voice
     * are skipped.
     */
    private void loadExpressionVoice() {
        initSoundPoolIfNeed();
        for (ExpressionBean expressionBean : this.expreessionBeanWrapper.getTeases()) {
            if (!TextUtils.isEmpty(expressionBean.getVoice()))
                playSound(expressionBean);
        }
    }

    public static HashMap getUserInfoMap(NativeGamePaintActivity activity) {
        return activity.userInfoMap;
    }

    public static V2GameConfig getV2GameConfig(NativeGamePaintActivity activity) {
        return activity.v2GameConfig;
    }

    /**
     * The report body nests the evidence as a JSON string inside the outer JSON object, and
     * reportTime is the current epoch milliseconds given as a string.
     */
    private void newReportDrawUser(String accusedToken, String drawId, String bizSign) {
        HashMap<String, String> evidenceMap = new HashMap<>();
        evidenceMap.put("drawId", drawId);
        evidenceMap.put("gameType", getGameTypeId());
        evidenceMap.put("subType", getGameSubType());
        evidenceMap.put("location", "quick");
        evidenceMap.put("reportTime", System.currentTimeMillis() + "");
        JSONObject json = new JSONObject(evidenceMap);
        HashMap<Object, Object> requestMap = new HashMap<>();
        requestMap.put("bizSign", bizSign);
        requestMap.put("illegalTypeId", "2");
        requestMap.put("reportAccusedToken", accusedToken);
        requestMap.put("relationId", this.roomId);
        requestMap.put("customContext", "");
        requestMap.put("reportBizEvidence", json.toString());
        WBLogger.Local.tag("你画我猜").d("====newReportDrawUser api ====:" + requestMap.toString());
        json = new JSONObject(requestMap);
        ServiceHelper.getApi().reportUser(json.toString()).compose(SchedulerProvider2.ioToMain()).subscribe(new HttpResultCallback2<JsonElement>() {
            @Override
            public void onFail(int code, @Nullable String message, @Nullable JsonElement element) {
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil2.show(message);
                } else {
                    ToastUtil2.show("举报失败");
                }
                WBLogger.Local.tag("你画我猜").d("====newReportDrawUser api response====:" + String.valueOf(element));
            }

            @Override
            public void onSuccess(@Nullable JsonElement element, @Nullable String message) {
                ToastUtil2.show("举报成功");
            }

            @Override
            public void onException(@NonNull Throwable throwable) {}
        });
    }

    public static WeakHandler getViewTimeHandle(NativeGamePaintActivity activity) {
        return activity.viewTimeHandle;
    }

    /**
     * The exit message is sent before the channel is closed and the saved room, topic, channel and
     * extra values are cleared. The voice room is then re-initialised before the activity
     * finishes.
     */
    private void onBack() {
        sendMqttPtMessage("exit", RoomUtils.exitRoom(this.roomId, getPlayerPositionId()), this.v2GameConfig, null);
        RustLogger.debug("===>[Rust] Class= NativeGamePaintActivity Action= onBack gameTopicCrossRust");
        // The channel is closed only if it exists and is still connected.
        if (this.channel != null)
            if (this.channel.isConnected())
                this.channel.close();
        UserInfoSPManager.getInstance().setGameRoomId(null);
        UserInfoSPManager.getInstance().setCurrentRoom(null, null);
        UserInfoSPManager.getInstance().setGameTopic(null);
        UserInfoSPManager.getInstance().setGameChannel(null);
        UserInfoSPManager.getInstance().setGameExtra(null);
        GameInviteTeamManager.INSTANCE.exitGame();
        ((IVoiceroomProvider) ARouter.getInstance().build("/voiceRoom/provider").navigation()).initRoom();
        finish();
    }

    private void onClick(View view) {
        int viewId = view.getId();
        if (viewId == com.zalvotec.who.nativegame.R.id.iv_menu) {
            if (this.menuPopupWindow == null)
                this.menuPopupWindow = new MenuPopupWindow(this, 0, new MenuPopupWindow.OnMenuItemClickListener() {
                    @Override
                    public void onMenuItemClick(int position) {
                        NativeGamePaintActivity.getMenuPopupWindow(NativeGamePaintActivity.this).dismiss();
                        // Menu item 0 opens the settings dialog and item 1 sends a report; any
                        // other position only dismisses the menu.
                        if (position != 0) {
                            if (position != 1)
                                return;
                            NativeGamePaintActivity.this.showLoading();
                            NativeGamePaintActivity.invokeSendReportCmd(NativeGamePaintActivity.this);
                        } else {
                            NativeGamePaintActivity nativeGamePaintActivity = NativeGamePaintActivity.this;
                            NativeGamePaintActivity.setSettingDialog(nativeGamePaintActivity, PlayGameSettingDialog.newBuilder(nativeGamePaintActivity, nativeGamePaintActivity.getSupportFragmentManager()).setRoomVip(NativeGamePaintActivity.isVip(NativeGamePaintActivity.this)).setFullscreen(NativeGamePaintActivity.isOwner(NativeGamePaintActivity.this)).setGameType("101").setFollower(NativeGamePaintActivity.isFollower(NativeGamePaintActivity.this)).setRoomId(NativeGamePaintActivity.accessRoomId(NativeGamePaintActivity.this)).setRoomRule(true).setGameSubType(NativeGamePaintActivity.queryGameSubType(NativeGamePaintActivity.this)).setQuit(false));
                            if (NativeGamePaintActivity.getDataRoomInfo(NativeGamePaintActivity.this) != null
                                    && RoomInfo.OfficialRoomMenu.Companion.isValid(NativeGamePaintActivity.getDataRoomInfo(NativeGamePaintActivity.this).showOfficialRoomMenu)) {
                                NativeGamePaintActivity.getSettingDialog(NativeGamePaintActivity.this)
                                        .setOperateTitle(NativeGamePaintActivity.getDataRoomInfo(NativeGamePaintActivity.this).showOfficialRoomMenu.title)
                                        .setOperateOptUrl(NativeGamePaintActivity.getDataRoomInfo(NativeGamePaintActivity.this).showOfficialRoomMenu.url);
                            }
                            NativeGamePaintActivity.getSettingDialog(NativeGamePaintActivity.this).show();
                            NativeGamePaintActivity activity = NativeGamePaintActivity.this;
                            GameStatReporter.reportGameUserClick(activity, "game_room", "right_setting", NativeGamePaintActivity.getV2GameConfig(activity).gameConf.gameTypeId, NativeGamePaintActivity.getV2GameConfig(NativeGamePaintActivity.this).roomInfo.roomId, "");
                        }
                    }
                });
            // 8388613 is Gravity.END, so the menu is aligned to the right edge of the menu icon,
            // shifted 4dp across and 2dp up.
            this.menuPopupWindow.showAsDropDown(this.ivMenu, DensityUtils.dp2px(this, 4.0F), -DensityUtils.dp2px(this, 2.0F), 8388613);
        } else if (viewId == com.zalvotec.who.nativegame.R.id.ll_watcher) {
            toggleWatchLayout();
        } else if (viewId == com.zalvotec.who.nativegame.R.id.iv_back) {
            backOut();
        } else if (viewId == com.zalvotec.who.nativegame.R.id.iv_shop) {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("page_name", "game_room");
            hashMap.put("button_name", "shop");
            hashMap.put("gameTypeId", "101");
            hashMap.put("room_id", this.roomId);
            EventReporter2.reportRawClick(hashMap);
            // Opening the shop hides its tip for good by clearing the saved flag, but only when
            // the tip is currently visible.
            if (this.ivShopTip.getVisibility() == 0) {
                this.ivShopTip.setVisibility(8);
                UserInfoSPManager.getInstance().setDrawShopTipVisible(false);
            }
            // Navigation happens only when a like config with a non-empty shop URL has arrived.
            if (this.gameLikeConfig != null && !TextUtils.isEmpty(this.gameLikeConfig.getDrawShopUrl()))
                RouteNavigator.navigate(this, this.gameLikeConfig.getDrawShopUrl());
        }
    }

    private void onPackageClickAnalytics(String buttonDetail) {
        (new EventReporter2.EventBuilder())
          .clickType()
          .gameTypeId("101")
          .pageName("in_game")
          .buttonName("limited_package")
          .moduleName("ziyuanwei")
          .putParam("button_detail", buttonDetail)
          .putParam("room_id", this.roomId)
          .send();
    }

    private void openGiftPanel(UserInfo userInfo) {
        // Gift panel stays closed when the draw-guess hide flag is 1, the gift switch is 0, or no
        // gift manager exists; nothing is shown in those cases.
        if (1 == AppInfoSpManager.getInstance().getYouDrawMeGuessHide() || UserInfoSPManager.getInstance().getGiftSwitch() == 0 || this.giftManager == null)
            return;
        GiftPanelArgs giftPanelArgs = new GiftPanelArgs();
        // A negative bizType (the initial -1) means none was set, and 0 is sent instead.
        if (this.bizType >= 0) {
            giftPanelArgs.setBizType(this.bizType);
        } else {
            giftPanelArgs.setBizType(0);
        }
        // A zero channel id means it has not been fetched yet, so it is requested here before
        // being copied into the panel arguments.
        if (this.channelId == 0L)
            getRoomChanelId();
        giftPanelArgs.setChannelId(this.channelId);
        giftPanelArgs.setSceneType(2);
        giftPanelArgs.setSkinType(this.v2GameConfig.gameConf.inputSkinStyle);
        giftPanelArgs.setPkId(0L);
        giftPanelArgs.setGameType("101");
        giftPanelArgs.setSubType(this.v2GameConfig.roomInfo.subType);
        giftPanelArgs.setGiftReceiverInfo(getGiftUserInfoBean(userInfo));
        giftPanelArgs.setPlatform(3);
        giftPanelArgs.setRoomId(this.roomId);
        giftPanelArgs.setGiftPanelPageSize(4);
        this.giftManager.openGiftPanel(giftPanelArgs);
    }

    public static void setBonusTimber(NativeGamePaintActivity activity, CountDownTimer2 bonusTimber) {
        activity.bonusTimber = bonusTimber;
    }

    /**
     * The canvas bitmap is captured first, and the paint id request is sent over MQTT only after
     * that capture calls back.
     */
    private void paintId() {
        showLoading();
        getCyrabexBitmap(this.nativeGamePaintFragment.getPaintBitmap(), this.nativeGamePaintFragment.isBrushVisible(), new Action2() {
            @Override
            public void call() {
                NativeGamePaintActivity activity = NativeGamePaintActivity.this;
                NativeGamePaintActivity.invokeSendMqttPtMessage(activity, "getPaintId", RoomUtils.requestPaintId(UserSession.getUid(), NativeGamePaintActivity.accessRoomId(NativeGamePaintActivity.this), NativeGamePaintActivity.getCurrentDescribeUid(NativeGamePaintActivity.this)), NativeGamePaintActivity.getV2GameConfig(activity), null);
            }
        });
    }

    private void paintShowUserPanelFragment(UserInfo userInfo) {
        this.sendPanel.showInputOrUp();
        // The panel is not added once the fragment manager is destroyed, and an earlier panel is
        // removed before a new one is committed.
        if (!getSupportFragmentManager().isDestroyed()) {
            if (userInfo == null)
                return;
            hidePaintUserPanelFragment();
            this.nativePaintUserPanelFragment = new NativePaintUserPanelFragment();
            this.nativePaintUserPanelFragment.setPanelListener(this);
            this.nativePaintUserPanelFragment.setWatchUsersListener(this);
            // The panel is offset by the content top plus the root padding so it lines up below
            // the game header.
            this.nativePaintUserPanelFragment.setExtraTopPadding(this.flContent.getTop() + this.flRoot.getPaddingTop());
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            Bundle bundle = new Bundle();
            bundle.putSerializable("user_info", userInfo);
            bundle.putString("game_type", "101");
            bundle.putString("room_id", this.roomId);
            bundle.putBoolean("is_owner", this.isOwner);
            if (this.v2GameConfig.skinConfigBean != null)
                bundle.putSerializable("skinConfig", this.v2GameConfig.skinConfigBean);
            this.nativePaintUserPanelFragment.setArguments(bundle);
            this.nativePaintUserPanelFragment.setExpressionWrapper(this.expreessionBeanWrapper);
            this.nativePaintUserPanelFragment.setLayoutVersion(1);
            fragmentTransaction.add(com.zalvotec.who.nativegame.R.id.fl_user_panel_container, this.nativePaintUserPanelFragment);
            // commitAllowingStateLoss lets the panel open even after state has been saved, at the
            // cost of losing it if the activity is restored.
            fragmentTransaction.commitAllowingStateLoss();
            if (getObserverList() != null) {
                // Tease config is only requested for another player while neither side is watching
                boolean selfIsWatch = this.selfIsWatch;
                boolean targetIsPlayer = !selfIsWatch;
                if (!selfIsWatch) {
                    Iterator<String> iterator = getObserverList().iterator();
                    while (iterator.hasNext()) {
                        if (iterator.next().equals(userInfo.uid)) {
                            targetIsPlayer = false;
                            break;
                        }
                    }
                }
                boolean requestTeaseConfig = targetIsPlayer && !UserSession.getUid().equals(userInfo.uid);
                if (requestTeaseConfig) {
                    sendMqttPtMessage("teasecfg", RoomUtils.mqttRoomSendPlayerPanelMessage(this.roomId, userInfo.uid), this.v2GameConfig, null);
                } else {
                    this.nativePaintUserPanelFragment.setExpressionWrapper(null);
                    this.nativePaintUserPanelFragment.updateExpressions(null);
                }
            }
        }
    }

    /**
     * Merges the uid-to-UserInfo map from the message's userInfos field into userInfoMap; existing
     * entries with the same uid are replaced and others are kept. A body without that field is
     * logged and ignored.
     */
    private void parseUserInfo(MqttRevMessage message) {
        try {
            String userInfosJson = (new JSONObject(message.getBodyString())).getString("userInfos");
            Type type = (new TypeToken<HashMap<String, UserInfo>>() {
            }).getType();
            HashMap parsedMap = (HashMap) this.gson.fromJson(userInfosJson, type);
            for (String uid : (Set<String>) parsedMap.keySet())
                this.userInfoMap.put(uid, (UserInfo) parsedMap.get(uid));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the watcher list from roomInfo.observerList and sets selfIsWatch; when
     * requestMissing is true, observers with no cached UserInfo are collected and fetched in one
     * request. Does nothing while roomInfo is null.
     */
    private void parseWatchUsers(boolean requestMissing) {
        if (this.roomInfo == null)
            return;
        List<UserInfo> watchers = new ArrayList<>();
        // selfIsWatch is reset on every call, so it only stays true if the current uid is in the
        // latest observer list.
        this.selfIsWatch = false;
        UserInfo selfInfo = null;
        if (this.roomInfo.observerList != null && this.roomInfo.observerList.size() != 0) {
            this.tvWatcher.setText(String.valueOf(this.roomInfo.observerList.size()));
            this.tvWatcher.setVisibility(0);
            ArrayList<String> missingUids = null;
            if (requestMissing)
                missingUids = new ArrayList<>();
            for (int i = 0; i < this.roomInfo.observerList.size(); i++) {
                if (TextUtils.equals(UserSession.getUid(), this.roomInfo.observerList.get(i)))
                    this.selfIsWatch = true;
                // missingUids is only created when requestMissing is true, and every add below
                // checks the same flag.
                if (this.userInfoMap == null) {
                    if (requestMissing)
                        missingUids.add(this.roomInfo.observerList.get(i));
                } else {
                    UserInfo observerInfo = this.userInfoMap.get(this.roomInfo.observerList.get(i));
                    if (observerInfo == null) {
                        if (requestMissing)
                            missingUids.add(this.roomInfo.observerList.get(i));
                    } else {
                        boolean isSelf;
                        // The current user is passed to the watcher view separately as selfInfo,
                        // so the first matching entry is held back from the watchers list.
                        if (selfInfo == null && TextUtils.equals(UserSession.getUid(), observerInfo.uid)) {
                            selfInfo = observerInfo;
                            isSelf = true;
                        } else {
                            isSelf = false;
                        }
                        // Duplicate uids in observerList would map to the same UserInfo object;
                        // the contains check keeps each watcher once.
                        if (!watchers.contains(observerInfo) && !isSelf)
                            watchers.add(observerInfo);
                    }
                }
            }
            if (requestMissing && missingUids.size() > 0)
                requestUserInfo(missingUids);
        } else {
            this.tvWatcher.setVisibility(8);
        }
        setGuessVoiceMode();
        this.nativeGamePaintWatcherView.setData(selfInfo, this.selfIsWatch, watchers);
        // The watcher tip and the shop tip are never both shown: opening the watcher view hides
        // the watcher tip and restores the shop tip, and the reverse when it is closed. Visibility
        // 0 is VISIBLE and 4 is INVISIBLE.
        if (this.selfIsWatch) {
            this.llWatcher.setSelected(true);
            if (this.nativeGamePaintWatcherView.getVisibility() == 0) {
                this.ivWatcherTip.setVisibility(4);
                if (this.ivShopTip.getVisibility() == 4)
                    this.ivShopTip.setVisibility(0);
            } else {
                this.ivWatcherTip.setVisibility(0);
                if (this.ivShopTip.getVisibility() == 0)
                    this.ivShopTip.setVisibility(4);
            }
            this.sendPanel.setFunctionLayoutStatus(false);
            this.sendPanel.setHintText("在此输入聊天内容");
        } else {
            this.llWatcher.setSelected(false);
            this.sendPanel.setFunctionLayoutStatus(true);
            // Players get the answer hint only from stage 2 onward, and stage 6 falls back to the
            // chat hint like the stages before 2.
            if (this.currentStage >= 2 && this.currentStage != 6) {
                this.sendPanel.setHintText("在此输入答题内容");
            } else {
                this.sendPanel.setHintText("在此输入聊天内容");
            }
        }
    }

    /**
     * Replaces roomInfo with the parsed message body. The joiningChannel flag stops repeated
     * room-info messages from requesting the RTC config again while a join is already under way.
     */
    private void parserRoomInfo(MqttRevMessage message) {
        String bodyString = message.getBodyString();
        this.roomInfo = this.gson.fromJson(bodyString, NativeGameRoomInfo.class);
        if (isPaintVoice() && !AudioManager2.getInstance().isInChannel() && !this.joiningChannel) {
            this.joiningChannel = true;
            getRtcConfig();
        }
    }

    /**
     * Sound pool entries are keyed by the last path segment of the voice URL, so "a/b/tease.mp3"
     * is stored as "tease.mp3". Two URLs with the same file name share one entry.
     */
    private void playSound(ExpressionBean expressionBean) {
        String[] pathParts = expressionBean.getVoice().split("/");
        String fileName = pathParts[pathParts.length - 1];
        Map<String, Integer> soundIds = this.soundPoolHelper.soundIds;
        // Skip files that are already loaded into the sound pool
        if (soundIds != null && soundIds.size() != 0 && this.soundPoolHelper.soundIds.get(fileName) != null
                && this.soundPoolHelper.soundIds.get(fileName).intValue() != 0)
            return;
        this.soundPoolHelper.load(this, fileName, WBStorageDirectoryManager.getPrivateDownloadExpreesionFilePath(fileName));
    }
}
