package com.zalvotec.who.nativegame.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.zalvotec.common.core.base.listener.DialogFragmentCallback;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.base.service.HttpBaseApiServiceProvider;
import com.zalvotec.common.core.protocol.mqtt.chat.MqttChatModel;
import com.zalvotec.common.core.protocol.mqtt.util.RoomUtils;
import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.common.psm.common.util.sound.AMRSoundUtils;
import com.zalvotec.common.psm.game.bean.ChatMessage;
import com.zalvotec.common.psm.game.bean.PaintLocalBean;
import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.core.mqtt.bean.MqttRevMessage;
import com.zalvotec.core.storage.file.WBStoragePhotoAlbumManager;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;
import com.zalvotec.who.nativegame.adapter.NativeGamePaintChatAdapter;
import com.zalvotec.who.nativegame.bean.NativeGameAction;
import com.zalvotec.who.nativegame.bean.PaintPackageBean;
import com.zalvotec.who.nativegame.bean.PaintTheme;
import com.zalvotec.who.nativegame.fragment.NativeGamePaintFragment;
import com.zalvotec.who.nativegame.fragment.NativePaintGoodFriendFragment;
import com.zalvotec.who.nativegame.fragment.PaintAddGoodFriendFragment;
import com.zalvotec.who.nativegame.fragment.dialog.NativePaintSaveTipsSwitchDialog;
import com.zalvotec.who.nativegame.fragment.dialog.NativePaintUpLevelDialogFragment;
import com.zalvotec.who.nativegame.manager.PaintThemeManager;
import com.zalvotec.who.nativegame.nativegame.ginterface.OnResendImage;
import com.zalvotec.who.nativegame.widget.NativeGamePaintSendPanel;
import com.zalvotec.who.nativegame.widget.NativeGameWatchUsersView;
import com.zalvotec.who.nativegame.widget.NativePaintView;

import java.io.File;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import unnamed.AppConfig;
import unnamed.DismissListener;
import unnamed.DismissListenerRegistry;
import unnamed.EventReporter;
import unnamed.FragmentPage;
import unnamed.GameActionListener2;
import unnamed.GameActivityListener;
import unnamed.GameCenterApi;
import unnamed.GameEventListener;
import unnamed.GameEventListener2;
import unnamed.GameLifecycleListener2;
import unnamed.GameStateListener2;
import unnamed.HttpResultCallback2;
import unnamed.RouteNavigator;
import unnamed.MqttCommand;
import unnamed.NoArgAction;
import unnamed.OnPermissionGranted;
import unnamed.OnPermissionRationale;
import unnamed.PaintLocalManager;
import unnamed.PermissionChecks;
import unnamed.PermissionRationaleEvent;
import unnamed.RtcManager;
import unnamed.SchedulerProvider;
import unnamed.ServiceHelper;
import unnamed.Session2;
import unnamed.ShareBundle;
import unnamed.ShareResultEvent;
import rx.subscriptions.CompositeSubscription;
import unnamed.SystemDialogBuilder;
import unnamed.ThemeEvents;
import unnamed.TimeLimitEvent;
import unnamed.ToastUtil;
import unnamed.UserSession;

@FragmentPage
@Route(name = "你画我猜", path = "/nativegame/paint")
public class NativeGamePaintActivity extends BaseNativeGameActivity implements GameActivityListener,
        NativeGameWatchUsersView.WatchUserActionListener, GameEventListener, DialogFragmentCallback,
        GameEventListener2, GameActionListener2, GameLifecycleListener2, GameStateListener2,
        EventInterfaceContract.ISelfAddFriendEventListener, EventInterfaceContract.IMusicEventListener,
        EventInterfaceContract.ITimeLimitEventListener, EventInterfaceContract.IGameInviteEventListener,
        EventInterfaceContract.IFollowEventListener, EventInterfaceContract.IChooseImgListener,
        OnResendImage, DismissListenerRegistry.DismissListener, EventInterfaceContract.OnPaintPackageListener,
        EventInterfaceContract.OnNewShareCompResultListener {

    private static final String[] PERMISSION_SHOW_VOICE = { Manifest.permission.RECORD_AUDIO };
    private int currentStage = 0;

    public NativeGamePaintFragment nativeGamePaintFragment;//你画我猜的fragment
    private long channelId;//聊天的唯一ID
    private String paintId; //画作id
    private String paintUserId; //画者userId
    private String roomId;
    private List<ChatMessage> chatMessageList = new ArrayList<>();
    private NativeGamePaintChatAdapter groupChatAdapter;
    private boolean isConnected = true;
    public NativeGameAction.NativeGameStage paintUpLevelStage;
    public NativeGameAction.NativeGameStage goodsFriendsStageInfo;
    private boolean notShowTipView = true;
    private int guessLength;//答案长度数
    private PaintAddGoodFriendFragment paintAddGoodFriendFragment;
    private String shareImageUrl;//分享朋友圈,存储的图片url
    private PaintLocalBean paintLocalBean;
    private Queue<String> paintDescribes = new LinkedList<>();//画作描述队列
    private String shareSource = "";
    private int getPaintIdPurpose;
    private String answerId = "";
    private int bizType = -1;//聊天类型
    private int currentDescribeSid = -1;//当前正在接受的图像描述队列Id
    private NativeGamePaintSendPanel sendPanel;
    private String shareFilePath;
    private PaintTheme paintTheme = PaintThemeManager.getDefaultTheme();
    private PaintPackageBean mPaintPackageBean;

    private NativeGameAction.Egg mShit;

    private V2GameConfig v2GameConfig;


    @Override
    public void sendText(String word, Serializable tag) {
        sendPanel.hideKeyboard();
        if (TextUtils.isEmpty(word)) return;
        String words = word.trim();
        if (TextUtils.isEmpty(words)) return;
        //猜答案
        if (currentStage == 4 && guessLength == words.length()) {
            // A guess goes to the game only in stage 4 and only when the trimmed text has exactly
            // the answer's length. The same text is still sent to the chat below, so a guess also
            // shows up as an ordinary message.
            sendMqttPtMessage("guess", RoomUtils.guess(words, roomId), v2GameConfig, null);
        }
        if (channelId > 0) {
            MqttChatModel.getInstance().sendNativeGameTextMessage(words, channelId, roomId, bizType, 2, null);
        } else {
            // With no chat channel yet, this message is dropped rather than queued. Fetching the
            // channel id only lets later sends go through.
            getRoomChanelId();
        }
    }


    @Override
    public void sendVoice(String voice, String fileId) {
        if (channelId > 0) {
            MqttChatModel.getInstance().sendVoiceGuessMessage(voice, AMRSoundUtils.getInstance().getDuration(fileId), channelId, roomId, bizType, 2, null);
        } else {
            getRoomChanelId();
        }
    }

    @Override
    public void sendImage(String thumUrl, String picUrl, boolean isOriginal) {
        ChatMessage imageMsg;
        if (chatMessageList != null && !chatMessageList.isEmpty()) {
            for (int i = 0; i < chatMessageList.size(); ++i) {
                imageMsg = chatMessageList.get(i);
                //没有开始上传
                if (!imageMsg.uploadServerStatus && UserInfoSPManager.getInstance().isCurrentUser(imageMsg.getUid()) && TextUtils.equals(String.valueOf(1), imageMsg.getMsgType())) {
                    // Both flags are set at once, so the entry counts as fully uploaded and is not
                    // matched again by a later upload.
                    imageMsg.uploadServerStatus = true;
                    imageMsg.isUploadComplete = true;
                    imageMsg.setUrlLarge(picUrl);
                    imageMsg.setThumbnailUrl(thumUrl);
                    groupChatAdapter.notifyItemChanged(i);
                }
            }
        }
        // The image goes out even when the chat list is empty or nothing matched. Unlike text and
        // voice, there is no check on the channel id here.
        MqttChatModel.getInstance().sendNativeGameImageMessage(picUrl, thumUrl, thumUrl, channelId, roomId, bizType, 2, isOriginal, null);
    }

    @Override
    public void sendEgg() {
        throwShitCmd(mShit, "1");
    }

    @Override
    public void sendDice(int magic) {
        mCompositeSubscription.add(HttpBaseApiServiceProvider.apiService()
                .diceNum(UserSession.getUid(), String.valueOf(channelId), "room")
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(new HttpResultCallback2<JsonElement>() {
                    @Override
                    public void onFail(int i, String s, JsonElement jsonElement) {
                        ToastUtil.show(s);
                    }

                    @Override
                    public void onSuccess(JsonElement element, String s) {
                        JsonObject jsonObject = element.getAsJsonObject();
                        if (jsonObject != null) {
                            int num = jsonObject.get("num").getAsInt();
                            //发送mqtt消息
                            MqttChatModel.getInstance().sendNativeGameDiceMessage(String.valueOf(num), getChannelId(NativeGamePaintActivity.this), getRoomId(NativeGamePaintActivity.this), getBizType(NativeGamePaintActivity.this), 2, null);
                        }
                    }

                    @Override
                    public void onException(Throwable e) {
                    }
                }));
    }

    /**
     * 画画描述
     *
     * @param describe
     */
    @Override
    public void sendPaintDescribe(String describe) {
        // This is cleared before the connection check, so the tip view stays hidden even when the
        // description is discarded for being offline.
        notShowTipView = false;
        if (!isConnected) return;
        //描述队列为空
        if (paintDescribes.isEmpty()) {
            paintDescribes.add(describe);
            handleSendPaintDescribe();
        } else {
            paintDescribes.add(describe);
        }
    }


    /**
     * 提示是否可以分享朋友圈
     */
    @MqttCommand(cmd = "saveDrawInfo")
    public void toastShareFeed() {
        // Purpose 40 takes the share-link path and returns early. The local paint record is then
        // not deleted and re-saved as it is on the default path below.
        if (40 == getPaintIdPurpose) {
            CompositeSubscription mCompositeSubscription = this.mCompositeSubscription;
            GameCenterApi gameCenterApi = ServiceHelper.getGameCenterApi();
            String shareSource = this.shareSource;
            String shareImageUrl = this.shareImageUrl;
            mCompositeSubscription.add(gameCenterApi.paintShare(shareSource, shareImageUrl, shareImageUrl, paintId, shareImageUrl, "")
                    .compose(SchedulerProvider.applySchedulers()).subscribe(new HttpResultCallback2<JsonElement>() {
                        @Override
                        public void onFail(int i, @Nullable String message, @Nullable JsonElement jsonElement) {
                            ToastUtil.show("分享失败");
                        }

                        @Override
                        public void onSuccess(@Nullable JsonElement jsonElement, @Nullable String message) {
                            String jumpUrl = null;
                            if (jsonElement != null) {
                                try {
                                    // A missing or non-string "unifyJumpUrl" is swallowed and ends
                                    // up in the same failure toast as an empty one.
                                    jumpUrl = jsonElement.getAsJsonObject().get("unifyJumpUrl").getAsString();
                                } catch (Exception ignored) {
                                }
                            }
                            if (TextUtils.isEmpty(jumpUrl)) {
                                ToastUtil.show("分享失败");
                            } else {
                                RouteNavigator.navigate(NativeGamePaintActivity.this, jumpUrl);
                            }
                        }

                        @Override
                        public void onException(@NonNull Throwable th) {
                            ToastUtil.show("分享失败");
                        }
                    }));
            return;
        }
        showToast(com.zalvotec.business.base.R.string.share_to_feed_s);
        PaintLocalManager.getInstance().deleteAndSave(paintLocalBean);
    }

    /**
     * 保存画作到相册
     */
    @OnPermissionGranted({ Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE })
    public void setPaintInfo(String path, String purpose, String answerId) {
        // On both permission paths the work ends in saveToAlbum. This entry needs read and write
        // storage, while the Android 10 entry below needs read only.
        setPaintInfoAndroid10(path, purpose, answerId);
    }

    @OnPermissionGranted({ Manifest.permission.READ_EXTERNAL_STORAGE })
    public void setPaintInfoAndroid10(String path, String purpose, String answerId) {
        saveToAlbum(path, purpose, answerId);
    }

    @Override
    public void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
        }
    }

    @Override
    public void startMatch() {
        // Starting a match sends "roomClose" with state 0.
        sendMqttPtMessage("roomClose", "{\"state\":0}", v2GameConfig, null);
    }

    @Override
    public void userEndSpeak() {

    }

    @Override
    public void userStartSpeak() {

    }

    @Override
    public void startSpeak() {


    }

    @Override
    public void submitSentence(String voiceUrl) {

    }

    @Override
    public void submitSentenceSure(String word) {
        sendPanel.hideKeyboard();
        if (!TextUtils.isEmpty(word)) {
            // The sentence is tagged with the id of the description currently being received (-1
            // before any).
            sendMqttPtMessage("submitSentence", RoomUtils.submitSentence(word, currentDescribeSid), v2GameConfig, null);
        } else {
            ToastUtil.show("请输入");
        }
    }


    @Override
    public void uploadUserDanmuAutoOpen() {}

    @Override
    public void timeLimitEventListener(TimeLimitEvent timer) {
    }

    /**
     * The handler keeps only a weak reference, so pending messages do not keep a finished activity
     * alive. What 1000 does: it re-enables the level-up control (setCanNotUp false). What 1001
     * does: it runs the pending handle actions.
     */
    public static class TimeHandler extends Handler {
        public WeakReference<NativeGamePaintActivity> activity;

        public TimeHandler(NativeGamePaintActivity activity) {
            super();
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final NativeGamePaintActivity activityRefenence = this.activity.get();
            // Messages that arrive after the activity is gone or finishing are dropped.
            if (activityRefenence == null || activityRefenence.isFinishing()) return;
            switch (msg.what) {
                case 1000:
                    setCanNotUp(activityRefenence, false);
                    break;
                case 1001:
                    invokeHandleActions(activityRefenence);
                    break;
                default:
                    break;
            }
        }
    }


    @Override
    public void startNewGame() {

    }

    @Override
    public void voteSententce(int state, int type) {

    }

    @Override
    public void showStoryEditFragment() {

    }

    @Override
    public void showClearCanvasDialog() {
        SystemDialogBuilder.with(this, getSupportFragmentManager())
                .setMessageRes(com.zalvotec.who.nativegame.R.string.native_game_paint_quite_clear_tips)
                .setNegativeTextRes(com.zalvotec.core.base.R.string.cancel)
                .setPositiveTextRes(com.zalvotec.business.base.R.string.captcha_sure)
                .setListeners(null, new SystemDialogFragment.ButtonListener() {
                    @Override
                    public void onButtonClick(SystemDialogFragment fragment, int position) {
                        NativeGamePaintActivity.this.clearCanvas();
                    }
                })
                .show();
    }

    @Subscribe
    public void shareToFeedCycle(ShareBundle shareBundle) {
        final String paintUserId = this.paintUserId;
        // The answer id is sent only in stage 5. In every other stage the share goes out with an
        // empty answer id.
        String answerId = currentStage == 5 ? this.answerId : "";
        // The save-tips dialog is shown once per user. The flag is stored right after showing, not
        // when the dialog is closed.
        if (!UserInfoSPManager.getInstance().isSaveTipsShown()) {
            new NativePaintSaveTipsSwitchDialog().show(getSupportFragmentManager(), "");
            UserInfoSPManager.getInstance().setSaveTipsShown(true);
        }
        if (!TextUtils.isEmpty(shareFilePath)) {
            WBStoragePhotoAlbumManager.saveToPhotoAlbum(new File(shareFilePath));
        }
        // One result event is posted for every outcome, whether fail, success or exception.
        // Subscribers waiting on it always get a reply.
        final ShareResultEvent shareResultEvent = new ShareResultEvent(shareBundle);
        mCompositeSubscription.add(ServiceHelper.getGameCenterApi().sharePaintToFeed(paintId, paintUserId, answerId, "").compose(
                SchedulerProvider.applySchedulers()).subscribe(new HttpResultCallback2<JsonElement>() {
            @Override
            public void onFail(int code, @Nullable String message, @Nullable JsonElement data) {
                shareResultEvent.setResult(false);
                RxBus.get().post(shareResultEvent);
            }

            @Override
            public void onSuccess(@Nullable JsonElement data, @Nullable String message) {
                shareResultEvent.setResult(true);
                RxBus.get().post(shareResultEvent);
                showToast(com.zalvotec.business.base.R.string.share_to_feed_s);
                // The paint bean is read again when the response arrives, so it reflects the state
                // at that moment rather than when the share started.
                PaintLocalManager.getInstance().deleteAndSave(getPaintLocalBean(NativeGamePaintActivity.this));
            }

            @Override
            public void onException(@NonNull Throwable e) {
                shareResultEvent.setResult(false);
                RxBus.get().post(shareResultEvent);
            }
        }));
    }

    @Subscribe
    public void updateTheme(ThemeEvents.ThemeChangeEvent event) {
        // Theme changes are applied only before stage 2 or in stage 6. In other stages the event
        // is ignored entirely, including the update of the send panel.
        if (currentStage < 2 || currentStage == 6) {
            PaintTheme theme = PaintThemeManager.getTheme(event.themeId);
            // This is an identity comparison. Re-applying (suitUp) runs only when the manager
            // hands back a different theme object.
            if (paintTheme != theme) {
                paintTheme = theme;
                suitUp();
            }
            sendPanel.setPaintTheme(paintTheme);
        }
    }

    /**
     * 打开存储权限
     */
    @OnPermissionRationale({ Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE })
    public void showRationaleForStorage(PermissionRationaleEvent event) {
        // This shows the same storage dialog as the Android 10 rationale.
        showRationaleForStorageAndroid10(event);
    }

    @OnPermissionRationale({ Manifest.permission.READ_EXTERNAL_STORAGE })
    public void showRationaleForStorageAndroid10(PermissionRationaleEvent event) {
        showExternalStoragePermissionDialog();
    }

    /**
     * 打开录音权限
     */
    @SuppressLint("NoCorrespondingNeedsPermission")
    @OnPermissionRationale(Manifest.permission.RECORD_AUDIO)
    public void showRationaleForRecordAudio(PermissionRationaleEvent event) {
        showAudioPermissionDialog();
    }

    @OnPermissionGranted(Manifest.permission.RECORD_AUDIO)
    public void showVoice() {
        dismissPermissionWindow();

        // The permission is checked again here, so the mic is only switched on and unmuted when
        // recording is actually granted.
        if (PermissionChecks.hasPermissions(this, PERMISSION_SHOW_VOICE)) {
            RtcManager.getInstance().setMicState(1);
            RtcManager.getInstance().setMicMuted(false);
            // The microphone grant is reported only once. After it is marked, later grants skip
            // the report.
            if(!AppConfig.getInstance().isPermissionMicrophone()) {
                EventReporter.reportPermission(this, "mic", "normal", "allow", "");
                AppConfig.getInstance().markPermissionMicrophoneGranted();
            }
        }
    }

    private boolean needShowPackageDialog = true;

    /**
     * 收到 packageToast 后展示或释放礼包视图
     */
    @MqttCommand(cmd = "packageToast")
    public void showPaintPackageView(MqttRevMessage response) {
        PaintPackageBean paintPackageBean = gson.fromJson(response.getBodyString(), PaintPackageBean.class);
        // A missing or finished package releases the view instead of showing it.
        if (paintPackageBean == null || paintPackageBean.hasFinished()) {
            releasePaintPackageView();
        } else if (paintPackageBean.isResultScene()) {//需要拼猜结束后再展示
            this.mPaintPackageBean = paintPackageBean;
        } else {
            showPaintPackageViewInternal(paintPackageBean);
            // Open flag 1 also opens the package's jump URL right away, in addition to showing the
            // view.
            if (paintPackageBean.getOpenFlag() == 1) {
                RouteNavigator.navigateBasic(this, paintPackageBean.getJumpUrl(), Session2.current());
            }
        }
    }

    /**
     * 显示晋级弹窗
     */
    public void showPaintUpLevelDialogFragment() {
        if (paintUpLevelStage != null) {
            hidePaintAnswerFragment();
            if (!getSupportFragmentManager().isDestroyed()) {
                Fragment paintUpLevelDialogFragment;
                // Setting this stops showPaintPackageViewIfNeeded from opening the package jump
                // URL while the level-up dialog is being shown.
                needShowPackageDialog = false;
                paintUpLevelDialogFragment = new NativePaintUpLevelDialogFragment();
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                Bundle bundle = new Bundle();
                bundle.putSerializable("up_notice_stage", paintUpLevelStage);
                bundle.putString("native_game_type", "101");
                paintUpLevelDialogFragment.setArguments(bundle);
                transaction.add(paintUpLevelDialogFragment, "paintUpLevelDialogFragment");
                // commitAllowingStateLoss lets the dialog be added even after state has been
                // saved. If that happens, the dialog can be lost on restore.
                transaction.commitAllowingStateLoss();
            }
        }
    }

    public void showPaintPackageViewIfNeeded() {
        if (mPaintPackageBean == null) {
            releasePaintPackageView();
        } else {
            showPaintPackageViewInternal(mPaintPackageBean);
            // The jump happens only for a stored result-scene package with open flag 1, and only
            // when no level-up or good-friend dialog cleared the flag.
            if (mPaintPackageBean.getOpenFlag() == 1 && mPaintPackageBean.isResultScene() && needShowPackageDialog) {
                RouteNavigator.navigateBasic(this, mPaintPackageBean.getJumpUrl(), Session2.current());
            }
            // The stored package is used once. Clearing it and resetting the flag means the next
            // round starts fresh.
            mPaintPackageBean = null;
            needShowPackageDialog = true;
        }
    }

    public void showPullBlack(String style, String userId, String course,String id) {
        SystemDialogBuilder.with(this, getSupportFragmentManager())
                .setMessage("将ta拉入黑名单后，将拒绝接收ta的消息，且无法添加好友，可防止ta对你进行言语骚扰。")
                .setTitle("举报可拉黑")
                .setNegativeText("举报拉黑")
                .setPositiveText("仅举报")
                .setListeners(new SystemDialogFragment.ButtonListener() {
                    @Override
                    public void onButtonClick(SystemDialogFragment fragment, int position) {
                        // The left ("举报拉黑") button reports with type 1, meaning report and block.
                        // The right ("仅举报") button below reports with type 0, meaning report only.
                        invokeReport(NativeGamePaintActivity.this, userId, 1, course, id);
                    }
                }, new SystemDialogFragment.ButtonListener() {
                    @Override
                    public void onButtonClick(SystemDialogFragment fragment, int position) {
                        invokeReport(NativeGamePaintActivity.this, userId, 0, course, id);
                    }
                })
                .show();
    }

    public void showGoodFriendDialog(){
        // The dialog is shown only when stage info exists and the tacit partner is not already a
        // friend.
        if (goodsFriendsStageInfo!=null && !FriendService.getInstance().isFriend(goodsFriendsStageInfo.tacitUserId)) {
            // As with the level-up dialog, this suppresses the automatic package jump.
            needShowPackageDialog = false;
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            paintAddGoodFriendFragment = new NativePaintGoodFriendFragment();
            paintAddGoodFriendFragment.setOnDialogDismissListener(new DismissListener() {
                @Override
                public void onDismiss() {
                    // The reference is dropped on dismiss so the activity no longer keeps the
                    // closed fragment.
                    paintAddGoodFriendFragment = null;
                }
            });
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", goodsFriendsStageInfo);
            paintAddGoodFriendFragment.setArguments(bundle);
            transaction.add(paintAddGoodFriendFragment, "paintAddGoodFriendFragment");
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * This reloads the config only while the game is before stage 2 or in stage 6, the same window
     * in which theme changes apply. The weak reference lets the activity be collected first.
     */
    public static class StageCallback implements NoArgAction {
        public final WeakReference<NativeGamePaintActivity> activityRef;

        public StageCallback(NativeGamePaintActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void call() {
            NativeGamePaintActivity activity = this.activityRef.get();
            if (activity != null &&
                (getCurrentStage(activity) < 2 ||
                    getCurrentStage(activity) == 6)) {
                loadConfig(activity);
            }
        }
    }

    /**
     * Messages are ignored until the paint fragment exists. What 101 does: it queues strokes for
     * drawing. What 100 does: it cancels replay and drops the queued strokes.
     */
    public static class PaintHandler extends Handler {
        public WeakReference<NativeGamePaintActivity> activityRef;

        public PaintHandler(Looper looper, NativeGamePaintActivity context) {
            super(looper);
            this.activityRef = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            NativeGamePaintActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing() || activity.nativeGamePaintFragment == null) {
                return;
            }
            switch (msg.what) {
                case 101:
                    if (msg.obj instanceof NativeGameAction.NativeGameStage) {
                        NativeGameAction.NativeGameStage gameAction = (NativeGameAction.NativeGameStage) msg.obj;
                        // A stage-level stroke type of -1 is copied onto every stroke before
                        // queuing, so the whole batch is drawn with that type.
                        if (gameAction.strokeType == -1) {
                            for (int i = 0; i < gameAction.drawStrokes.size(); i++) {
                                gameAction.drawStrokes.get(i).strokeType = -1;
                            }
                        }
                        activity.nativeGamePaintFragment.addPendingPaths(gameAction.drawStrokes);
                    }
                    break;
                case 100:
                    // This is a static flag, so it cancels replay in every NativePaintView, not
                    // just this activity's.
                    NativePaintView.ReplayState.cancelled = true;
                    activity.nativeGamePaintFragment.clearPendingPaths();
                    break;
            }
        }
    }

    /**
     * 画作绘制的监听
     */
    public interface OnDrawListener {
        /**
         * 绘制开始
         */
        void onDrawStart(PaintLocalBean paintLocalBean);

        /**
         * 绘制完成
         */
        void onDrawEnd(boolean success);
    }

}
