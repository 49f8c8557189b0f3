package com.zalvotec.who.nativegame.activity;
import android.Manifest;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.qiniu.android.http.ResponseInfo;
import com.zalvotec.common.core.base.listener.DialogFragmentCallback;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.protocol.mqtt.service.MqttGameSendManager;
import com.zalvotec.common.psm.common.bean.ReportDataBean;
import com.zalvotec.common.psm.game.bean.ChatMessage;
import com.zalvotec.common.psm.msgpanel.InputType;
import com.zalvotec.common.psm.msgpanel.bean.InputPanelStatus;
import com.zalvotec.common.psm.msgpanel.sendpanel.NativeGameSendPanel;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.common.widget.CocosChatBubble;
import com.zalvotec.core.danmu.WBDanmakuView;
import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.core.gift.GiftPanelManager;
import com.zalvotec.core.gift.core.bean.GiftPanelArgs;
import com.zalvotec.core.mqtt.bean.MqttRevMessage;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.core.widget.utils.keyboard.KeyboardUtils;
import com.zalvotec.sdk.core.storage.db.dao.Group;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.adapter.NativeGameChatAdapter;
import com.zalvotec.who.nativegame.bean.ColorConfigBean;
import com.zalvotec.who.nativegame.bean.GameNativeEmojiBean;
import com.zalvotec.who.nativegame.bean.NativeGameRoomInfo;
import com.zalvotec.who.nativegame.fragment.dialog.NativePaintSaveTipsSwitchDialog;
import com.zalvotec.who.nativegame.nativegame.ginterface.OnResendImage;
import com.zalvotec.who.nativegame.widget.NativeGameWatchUsersView;
import com.zalvotec.who.nativegame.widget.NativeGuessWatchUsersView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AccountHelper;
import unnamed.ApiSubscriber;
import unnamed.AppConfigManager;
import unnamed.ClassRetainedMarker;
import unnamed.CrashReporter;
import unnamed.EmojiCallback;
import unnamed.EventTracker;
import unnamed.FeatureSwitch;
import unnamed.GameApiClient;
import unnamed.GameSeatCallback;
import unnamed.GameTracker;
import unnamed.ImageUploader;
import unnamed.InputStatusCallback;
import unnamed.JumpSource;
import unnamed.KickNotifier;
import unnamed.MqttCommandDispatcher;
import unnamed.MqttListenerRegistry;
import unnamed.MqttMessageListener;
import unnamed.MqttTopicCallback;
import unnamed.NativeGameContract;
import unnamed.NeverAskAgainHandler;
import unnamed.PaintResultCallback;
import unnamed.PermissionDeniedHandler;
import unnamed.Router;
import unnamed.RxSchedulers;
import unnamed.SelectUserEvent;
import unnamed.ToastUtils;
import unnamed.UserPanelCallback;
import unnamed.WebJumpHelper;

@ClassRetainedMarker
@Route(path = "/nativegame/enter")
public class NativeGameActivity extends NativeGameKeyboardActivity implements
        NativeGameContract,
        NativeGameWatchUsersView.WatchUserActionListener,
        PaintResultCallback,
        DialogFragmentCallback,
        InputStatusCallback,
        MqttTopicCallback,
        UserPanelCallback,
        GameSeatCallback,
        EmojiCallback,
        EventInterfaceContract.ISelfAddFriendEventListener,
        EventInterfaceContract.IMusicEventListener,
        EventInterfaceContract.ITimeLimitEventListener,
        EventInterfaceContract.IGameInviteEventListener,
        EventInterfaceContract.IFollowEventListener,
        EventInterfaceContract.IChooseImgListener,
        OnResendImage {

    public String currentDescribeUid;
    private ImageView imgWatcher;
    long channelId;
    private V2GameConfig v2GameConfig;
    private String roomId;
    private boolean isFollower;

    boolean isPause = false;
    boolean isPassBack = false;

    int currentSid = -1;

    int disConnectSid = -1;
    private List<ChatMessage> chatMessageList = new ArrayList<>();
    private NativeGameSendPanel sendPanel;
    private MqttGameSendManager mqttSendUtils;

    private GiftPanelManager giftManager;
    private NativeGuessWatchUsersView guessWatchUsersView;
    private NativeGameChatAdapter groupChatAdapter;
    private ColorConfigBean colorConfigBean;
    private int getPaintIdPurpose;
    private boolean isJumpPermissionSettingPage;
    private CocosChatBubble mCocosChatBubble;
    NativeGameRoomInfo roomInfo;
    private TimeHandle timeHandle;
    private ImageView watchIcon;
    private WBDanmakuView wbDanmakuView;
    private int nativeTime = 0;
    private int currentStatue = 0;
    int bizType = -1;
    public boolean isSelfDescrobe = false;
    public boolean isSelfPlaying = false;
    public boolean selfIsSelect = false;
    public boolean selfIsDraw = false;
    private boolean isOwner = false;
    private String gameTypeId = "101";
    boolean isRepaint = false;
    private boolean isAlFixLiuhai = false;
    private boolean isFirstIn = true;
    private InputPanelStatus inputPanelStatus = new InputPanelStatus();


    @Override
    public void onInputStatus(InputPanelStatus status) {
        inputPanelStatus = status;
        // While the user is playing, the panel status is stored but none of the UI below reacts to
        // it.
        if (isSelfPlaying) return;
        if (inputPanelStatus.getUiType() == 0) {
            if (inputPanelStatus.getClickId() == com.zalvotec.business.base.R.id.open_smiley || inputPanelStatus.getClickId() == R.id.open_plugins) {
                sendPanel.onPanelStatusChanged(inputPanelStatus);
                insertHintText();
            }
        }
        if (inputPanelStatus.getUiType() == 1) {
            if (inputPanelStatus.getClickId() == com.zalvotec.business.base.R.id.close_bottom_btn) {
                sendPanel.showBottomPanel(false, inputPanelStatus);
                insertHintText();
            }
            if (inputPanelStatus.getClickId() == R.id.change_input_mode) {
                if (sendPanel != null) {
                    // Clears the click id before hiding the panel, so the stored status no longer
                    // points at the mode button.
                    inputPanelStatus.setClickId(0);
                    sendPanel.showBottomPanel(false, inputPanelStatus);
                    sendPanel.resetInputMode();
                    if (roomInfo != null) {
                        // Observers have the keyboard turned off and are forced to voice input
                        // after the mode reset.
                        if (roomInfo.observerList != null && roomInfo.observerList.contains(AccountHelper.getUid())) {
                            sendPanel.setEnableKeybord(0);
                            sendPanel.setInputType(InputType.VOICE);
                            sendPanel.setIsVoiceMode(false);
                            insertHintText();
                        }
                    }
                }
                KeyboardUtils.updateSoftInput(this);
            }
        }
    }



    @Override
    public void onInvite() {
        // Without a loaded game config no invite request is sent at all.
        if (v2GameConfig != null && v2GameConfig.gameConf != null) {
            String gameType = v2GameConfig.gameConf.gameTypeId;
            String subType = v2GameConfig.gameConf.subType;
            // isOwner and isFollower are sent to the server as 1 or 0.
            final int timeTinit = isOwner ? 1 : 0;
            final int daQuanTinit = isFollower ? 1 : 0;
            mCompositeSubscription.a(GameApiClient.getService()
                    .getInviteInfo(2, roomId, gameType, subType, timeTinit, 0, daQuanTinit, FeatureSwitch.isEnabled() ? 1 : 0)
                    .compose(RxSchedulers.ioToMain()).subscribe(new ApiSubscriber<JsonElement>() {
                        @Override
                        public void onSuccess(JsonElement jsonElement, String msg) {
                            JsonObject jsonObject = jsonElement.getAsJsonObject();
                            // Throws if the response has no jumpUrl field, or if that field is
                            // JSON null.
                            String jumpUrl = jsonObject.get("jumpUrl").getAsString();
                            if (!TextUtils.isEmpty(jumpUrl)) {
                                WebJumpHelper.jump(NativeGameActivity.this, jumpUrl, JumpSource.current());
                            }
                            // gameTypeId must be numeric text, or Integer.parseInt throws here
                            // after the jump has already happened.
                            GameTracker.trackRoomClick(NativeGameActivity.this, "game_room", "invite", Integer.parseInt(gameType), subType, roomId);
                        }

                        @Override
                        public void onFail(int errorCode, String msg, JsonElement jsonElement) {
                        }

                        @Override
                        public void onException(Throwable e) {
                            e.printStackTrace();
                        }
                    }));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Swallows the back key so it never reaches the superclass; leaving the room has to go
        // through another path.
        if (keyCode == KeyEvent.KEYCODE_BACK) return true;
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe
    public void onKickAndClose(MqttRevMessage msg) {
        if (TextUtils.equals("kick", msg.cmd)) {
            WBLogger.Local.tag("\u4f60\u8bf4\u6211\u731c").i("NativeGame onKickAndClose");
            parserKick(msg);
            KickNotifier.getInstance().notifyKick(msg.getBodyString(), false);
        }
    }

    @Override
    public void onLike(String toUid, int isFriend) {
        // The send manager is created lazily the first time a like is sent, and is set up with
        // whatever config is loaded at that moment.
        if (mqttSendUtils == null) {
            mqttSendUtils = MqttGameSendManager.createMqttSendManager();
            mqttSendUtils.initGameConfig(v2GameConfig);
        }
        HashMap<String, String> bodyValue = new HashMap<>();
        bodyValue.put("toUid", toUid);
        bodyValue.put("isFriend", isFriend + "");
        mqttSendUtils.sendGameMessageForGame("like", bodyValue, null);
    }

    @Override
    public void onLikeClose() {
        hidePaintAnswerFragment();
    }

    @Override
    public void onLongClick(String username) {
        // Blocks the @-mention while the user is drawing or choosing a word in paint games, or
        // describing or choosing in voice-guess games, so the answer cannot be typed into chat.
        if ((isPaint() && (selfIsDraw || selfIsSelect)) || (isGuessVoice() && (isSelfDescrobe || selfIsSelect))) {
            return;
        }
        inputPanelStatus.setClickId(R.id.edit_chat);
        sendPanel.setInputSequence("@" + username + " ");
        showKeyboard();
        closeGiftPanel();
        hidePanitUserPanelFragment();
    }

    @Override
    public void onMessageArrived(String topic, MqttRevMessage message, String arg2) {
        try {
            WBLogger.Local.tag("\u4f60\u8bf4\u6211\u731c").d(message);
            if (message != null && message.cmd != null) {
                // Messages that arrive after a back press or while the activity is finishing are
                // dropped before dispatch, so no handler touches views that are being torn down.
                if (isPassBack || isFinishing()) {
                    return;
                }
                // The command dispatcher runs first, then every registered listener gets the same
                // message. A listener that throws stops the remaining listeners, because the catch
                // below wraps the whole loop.
                MqttCommandDispatcher.getInstance().dispatch(this, message.cmd, message);
                if (MqttListenerRegistry.getInstance().getListeners() != null &&
                        !MqttListenerRegistry.getInstance().getListeners().isEmpty()) {
                    for (MqttMessageListener listener : MqttListenerRegistry.getInstance().getListeners()) {
                        listener.onMqttMessage(message);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.report(e);
        }

    }

    @Override
    public void onOpenPlayerPanel(String uid) {
        sendPlayerPanel(uid);
        isRepaint = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        isPause = true;
        isAlFixLiuhai = false;
        // Remembers the sid active when the activity was paused, so later code can compare it
        // against the current one.
        disConnectSid = currentSid;
        stopCutDownSound();
        // The danmaku view is paused and resumed by hand only on API 33 and above, and only when
        // m() reports true.
        if (Build.VERSION.SDK_INT >= 33) {
            if (wbDanmakuView != null) {
                if (wbDanmakuView.m()) {
                    wbDanmakuView.pause();
                }
            }
        }
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        // Share data is stored by another screen and consumed here once. The finally block clears
        // it even on a JSON error, so a malformed entry is never retried.
        String data = UserInfoSPManager.getInstance().getPendingShareData();
        if (!TextUtils.isEmpty(data)) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                // A groupId plus chId entry is a group share, sent as SelectUserEvent type 3. An
                // invite_uid entry is sent as type 1. Any other shape is cleared without notifying
                // anyone.
                if (jsonObject.has("groupId") && jsonObject.has("chId")) {
                    Group group = new Group();
                    group.setId(jsonObject.getLong("groupId"));
                    group.setChId(jsonObject.getLong("chId"));

                    if (jsonObject.has("game_type")) {
                        gameTypeId = jsonObject.getString("game_type");
                    }
                    // Assumes v2GameConfig and its roomInfo are already set whenever share data is
                    // pending; otherwise this throws a NullPointerException, which the
                    // JSONException catch does not handle.
                    AppEventObserveManager.getInstance().notifyISelectUserEventListener(new SelectUserEvent(3, group, v2GameConfig.roomInfo.roomId, String.valueOf(v2GameConfig.roomInfo.gameType), String.valueOf(v2GameConfig.roomInfo.subType)));
                } else if (jsonObject.has("invite_uid")) {
                    String uid = jsonObject.getString("invite_uid");

                    if (jsonObject.has("game_type")) {
                        gameTypeId = jsonObject.getString("game_type");
                    }
                    AppEventObserveManager.getInstance().notifyISelectUserEventListener(new SelectUserEvent(1, uid, v2GameConfig.roomInfo.roomId, String.valueOf(v2GameConfig.roomInfo.gameType), String.valueOf(v2GameConfig.roomInfo.subType)));

                }
            } catch (JSONException e) {
                e.printStackTrace();
            } finally {
                UserInfoSPManager.getInstance().setPendingShareData(null);
            }
        }
    }

    @Override
    public void onPrepare(boolean prepare) {
        prepare();
        if (isPaint() && colorConfigBean == null) {
            sendColorConfig();
        }
        if (prepare && isGuessVoice()) {
            getRtcConfig();
        }
        String cliecky = prepare ? "prepare" : "prepare_cancel";
        if (!prepare) {
            dismissNewerGuideByStep(1);
        }
        GameTracker.trackPrepare(this, gameTypeId, cliecky, v2GameConfig.gameConf.subType);
    }

    @Override
    public void onReportBlack(String uid, String type) {
    }

    @Override
    public void onReportClick(String uid) {
        if (TextUtils.isEmpty(uid)) return;
        if (isPaint()) {
            // In paint games, reporting the current describer while currentStatue is 4 requests a
            // paint id with purpose 3, instead of opening the normal report page.
            if (currentStatue == 4 && uid.equals(currentDescribeUid)) {
                getPaintIdPurpose = 3;
                sendRequestPaintId();
                return;
            }
        }
        HashMap<String, Object> trackBodyValueMap = new HashMap<>();
        trackBodyValueMap.put("event_type", "click");
        trackBodyValueMap.put("page_name", "game_room");
        trackBodyValueMap.put("module_name", "panel");
        trackBodyValueMap.put("button_name", "report");
        trackBodyValueMap.put("gameTypeId", gameTypeId);
        trackBodyValueMap.put("gameSubType", getGameSubType());
        trackBodyValueMap.put("room_id", roomId);
        trackBodyValueMap.put("to_uid", uid);
        EventTracker.track(trackBodyValueMap);
        gotoUserReportPage(uid, "panel");
    }

    @Override
    public void onResendImg(final String imgUrl, final int position) {
        // The position check is repeated in each upload callback, because the list can shrink
        // while the upload is running; an index out of range is skipped rather than thrown.
        if (!chatMessageList.isEmpty() && chatMessageList.size() > position){
            chatMessageList.get(position).isUploadComplete = false;
            chatMessageList.get(position).isSendFail = false;
            groupChatAdapter.notifyItemChanged(position);
        }

        // Starts the re-upload with the original imgUrl. On success, the chat row is updated with
        // the thumbnail and large URLs before the image message is sent again.
        ImageUploader.upload(imgUrl, new ImageUploader.UploadCallback() {
            @Override
            public void success(String url) {
                if (!chatMessageList.isEmpty() && chatMessageList.size() > position){
                    chatMessageList.get(position).isUploadComplete = true;
                    chatMessageList.get(position).uploadServerStatus = true; //当发送完成后更新状态
                    chatMessageList.get(position).isSendFail = false;
                    String thumbnailUrl = ImageUploader.getThumbnailUrl(url);
                    String urlLarge = ImageUploader.getLargeUrl(url);
                    chatMessageList.get(position).setUrlLarge(urlLarge);
                    chatMessageList.get(position).setThumbnailUrl(thumbnailUrl);
                    groupChatAdapter.notifyItemChanged(position);
                    sendImage(thumbnailUrl, urlLarge,false);
                }
            }

            @Override
            public void fail(ResponseInfo info) {
                if (!chatMessageList.isEmpty() && chatMessageList.size() > position){
                    chatMessageList.get(position).isUploadComplete = true;
                    chatMessageList.get(position).isSendFail = true;
                    chatMessageList.get(position).uploadServerStatus = false;
                    groupChatAdapter.notifyItemChanged(position);
                }
            }
        });

    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Coming back from the permission settings page reopens the voice input. The flag is then
        // cleared, so the reopen happens only once per trip.
        if (isJumpPermissionSettingPage){
            showVoice();
        }
        isJumpPermissionSettingPage = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isPause = false;
        hideKeyBoard();
        // sync() runs only on the first resume, not on every return to the foreground.
        if (isFirstIn) {
            sync();
            isFirstIn = false;
        }

        // In paint games, the prepare fragment is added again on each resume while currentStatue
        // is 0 or 1.
        if (isPaint() && currentStatue <= 1) {
            addPrepareFragment();
        }

        if (Build.VERSION.SDK_INT >= 33) {
            if (wbDanmakuView != null) {
                if (wbDanmakuView.m()) {
                    wbDanmakuView.resume();
                }
            }
        }

        // The chat bubble switch is read again on each resume, so a change made on another screen
        // takes effect here.
        mCocosChatBubble.setBubbleEnable(UserInfoSPManager.getInstance().getChatBubbleSwitch() == 1);
    }

    @Override
    public void onSaveTimeLine(boolean top) {
        // getPaintIdPurpose tells the paint-id response what to do with the id it gets back: 1 is
        // save to timeline, 2 is share, 3 is report.
        getPaintIdPurpose = 1;
        String actionName = top ? "saveover" : "savebottom";
        GameTracker.trackSave(this, gameTypeId, actionName, "feed", "PIC", "" + v2GameConfig.roomInfo.subType);
        sendRequestPaintId();
        // The save tip dialog is shown once; the flag is stored right after showing it.
        if (!UserInfoSPManager.getInstance().isPaintSaveTipShown()) {
            new NativePaintSaveTipsSwitchDialog().show(getSupportFragmentManager(), "");
            UserInfoSPManager.getInstance().setPaintSaveTipShown(true);
        }
    }

    @Override
    public void onSendEmoji(GameNativeEmojiBean.GameEmojiBean emoji) {
        useMagicEmoji(emoji.getId());
    }

    @Override
    public void onSendRoseClick(String uid, boolean isDouble) {
        if (isDouble) {
            sendRose(uid, "3");
        } else {
            sendRose(uid);
        }
        hidePanitUserPanelFragment();
    }

    @Override
    public void onShare(@Nullable String method) {
        getPaintIdPurpose = 2;
        sendRequestPaintId();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * With the two-permission set, this handler forwards to the single-permission one, so the
     * dialog and the tracking stay in one place.
     */
    @PermissionDeniedHandler({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onStorageDenied() {
        onStorageDeniedAndroid10();
    }

    @PermissionDeniedHandler({Manifest.permission.READ_EXTERNAL_STORAGE})
    public void onStorageDeniedAndroid10() {
        showExternalStoragePermissionDialog();
        String result = "reject";
        EventTracker.trackPermission(this, "storage", "critical", result, "");
    }

    /**
     * This reports the same "reject" result as the denied handler, but with "yes" as the last
     * argument, which marks never-ask-again.
     */
    @NeverAskAgainHandler({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onStorageNeverAskAgain() {
        onStorageNeverAskAgainAndroid10();
    }

    @NeverAskAgainHandler({Manifest.permission.READ_EXTERNAL_STORAGE})
    public void onStorageNeverAskAgainAndroid10() {
        showExternalStoragePermissionDialog();
        String result = "reject";
        EventTracker.trackPermission(this, "storage", "critical", result, "yes");
    }


    private int upCount = 0;
    private boolean isNotCanUp = false;

    @Override
    public void onUp(String seq) {
        // Seat changes are handled only when currentStatue is below 2 or equal to 6.
        if (currentStatue < 2 || currentStatue == 6) {
            upCount++;
            if (isNotCanUp) {
                ToastUtils.show(getResources().getString(R.string.guess_up_tip_text));
            } else {
                selectionPostion(seq);
                if (isPaint()) {
                    // Seq "-1" means the user stands up to watch. The watcher image is hidden
                    // while the watch users list is visible.
                    if ("-1".equals(seq)) {//旁观者
                        watchIcon.setImageResource(R.drawable.watcher_stand_up);
                        if (guessWatchUsersView.getVisibility() == View.VISIBLE) {
                            imgWatcher.setVisibility(View.GONE);
                        } else {
                            imgWatcher.setVisibility(View.VISIBLE);
                        }
                    } else {
                        watchIcon.setImageResource(R.drawable.native_game_paint_watch_s);
                        imgWatcher.setVisibility(View.GONE);
                    }
                } else {
                    watchIcon.setImageResource(R.drawable.native_game_paint_watch_s);
                }
            }
            // Every call in the allowed states counts toward upCount, including ones that were
            // refused. From the fourth call on, further seat changes are locked, and message 7 is
            // posted to timeHandle after one second, with nativeTime reset to 0.
            if (upCount > 3) {
                timeHandle.sendEmptyMessageDelayed(7, 1000);
                isNotCanUp = true;
                nativeTime = 0;
            }
        }
    }

    @Override
    public void onUploadFail() {
        //附件上传失败，取消loading，显示失败提示
        if (chatMessageList != null && !chatMessageList.isEmpty()) {
            for (int i = 0; i < chatMessageList.size(); i++) {
                ChatMessage message = chatMessageList.get(i);
                // Only your own messages of type "1" that the server has not confirmed are marked
                // as failed.
                if (!message.uploadServerStatus && UserInfoSPManager.getInstance().isSelf(message.getUid()) && TextUtils.equals(String.valueOf(1), message.getMsgType())) {
                    message.isSendFail = true;
                    message.isUploadComplete = true;
                    groupChatAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    @Override
    public void onUserAvatarClick(String userId) {
        ReportDataBean reportDataBean = new ReportDataBean("GameUserReport-100", userId, buildReportBizEvidence("profile"), roomId);
        Router.getInstance().build("/user/showUserDetail").withString("uid", userId).withInt("protoType", 1).withBoolean("isOwner", isOwner).withString("gameType", gameTypeId).withBoolean("isGame", true).withBoolean("showAt", true).withBoolean("showRose", true).withBoolean("showKick", true).withParcelable("key_report_info", reportDataBean).navigation(this, 1000);
    }

    @Override
    public void oneMoreGame() {

    }

    public void openGiftPanel(UserInfo userInfo) {
        // Either the app-level disable flag or the user's gift switch turns the panel off before
        // any arguments are built.
        if (AppConfigManager.getInstance().getGiftPanelDisabled() == 1 || UserInfoSPManager.getInstance().getGiftSwitch() == 0) {
            return;
        }
        if (giftManager != null) {
            GiftPanelArgs panelArgs = new GiftPanelArgs();
            // A negative bizType means it was never set, and 0 is sent in its place.
            if (bizType >= 0) {
                panelArgs.setBizType(bizType);
            } else {
                panelArgs.setBizType(0);
            }
            // A channelId of 0 triggers a fetch, but the value is read right after the call.
            // Unless getChanelId sets it synchronously, the panel can still receive 0.
            if (channelId == 0) {
                getChanelId();
            }
            panelArgs.setChannelId(channelId);
            panelArgs.setSceneType(2);
            panelArgs.setSkinType(v2GameConfig.gameConf.inputSkinStyle);
            panelArgs.setPkId(0);
            panelArgs.setGameType(v2GameConfig.gameConf.gameTypeId);
            panelArgs.setSubType(v2GameConfig.roomInfo.subType);
            panelArgs.setGiftReceiverInfo(getGiftUserInfoBean(userInfo));
            panelArgs.setPlatform(3);
            panelArgs.setRoomId(roomId);
            panelArgs.setGiftPanelPageSize(4);
            giftManager.openGiftPanel(panelArgs);
        }

    }
}
