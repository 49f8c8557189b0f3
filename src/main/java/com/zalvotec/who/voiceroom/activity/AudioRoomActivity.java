/*
 * Hosts one audio room page. onCreate reads the intent, inflates the layout, builds modules that
 * are created once and registered by name in AudioRoomModulePool, and binds AudioMessageService.
 * Once that service is connected and the game launcher has allowed a join, startJoinRoom connects
 * MQTT and sends the "join" command. Room pushes then come back through RoomMessageListener and
 * the other callbacks, and most are passed to AudioRoomFragment only while it is added. Modules
 * tied to the fragment's views are built when the room basics arrive and dropped by
 * releaseRoomModules; onDestroy unregisters the rest, and closeRoom, leaveRoom, exitRoom and
 * quitRoom all set leavingRoom and unbind the service.
 */
package com.zalvotec.who.voiceroom.activity;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.JsonElement;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.qiniu.android.http.ResponseInfo;
import com.zalvotec.business.base.R;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.protocol.mqtt.util.RoomUtils;
import com.zalvotec.common.psm.game.bean.ExpressionBean;
import com.zalvotec.common.psm.music.bean.MusicBean;
import com.zalvotec.common.psm.redpacket.bean.RedPackageBean;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.common.support.global.danmu.GlobalBarrageManager;
import com.zalvotec.common.widget.pickerimage.CyrabexPickerImage;
import com.zalvotec.core.danmu.bean.Danmu;
import com.zalvotec.core.danmu.bean.DanmuConfig;
import com.zalvotec.core.gameinvite.GameInviteTeamManager;
import com.zalvotec.core.gamestart.api.bean.SkinConfigBean;
import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.core.gamestart.listener.WBGameLauncherTaskStep;
import com.zalvotec.core.gift.core.bean.GiftBean;
import com.zalvotec.core.gift.core.bean.wish.WishHourRankEntry;
import com.zalvotec.core.hybrid.WebViewArgumentsManager;
import com.zalvotec.core.hybrid.view.dialog.WebViewFragmentDialog;
import com.zalvotec.core.liveroom.bean.AppInfo;
import com.zalvotec.core.media.wbrtc.bean.RtcConfig;
import com.zalvotec.core.mqtt.bean.MqttRevMessage;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.core.widget.utils.keyboard.KeyboardUtils;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.log.WBLoggerPrinter;
import com.zalvotec.sdk.permission.PermissionGuard;
import com.zalvotec.sdk.permission.bean.PermissionGroup;
import com.zalvotec.who.voiceroom.bean.AttentionReminderBean;
import com.zalvotec.who.voiceroom.bean.AudioCamp;
import com.zalvotec.who.voiceroom.bean.AudioClubInfo;
import com.zalvotec.who.voiceroom.bean.AudioCreateInfo;
import com.zalvotec.who.voiceroom.bean.AudioEffectBean;
import com.zalvotec.who.voiceroom.bean.AudioRoomBottomButtonBean;
import com.zalvotec.who.voiceroom.bean.AudioRoomCommonConfigBean;
import com.zalvotec.who.voiceroom.bean.AudioRoomViewer;
import com.zalvotec.who.voiceroom.bean.CustomPositionNameBean;
import com.zalvotec.who.voiceroom.bean.EnterRoomEffect;
import com.zalvotec.who.voiceroom.bean.EnterRoomPrivilegeBean;
import com.zalvotec.who.voiceroom.bean.FriendRecommendCardPushBean;
import com.zalvotec.who.voiceroom.bean.FriendRecommendPanelPushBean;
import com.zalvotec.who.voiceroom.bean.GChatConfig;
import com.zalvotec.who.voiceroom.bean.GMBean;
import com.zalvotec.who.voiceroom.bean.GiftOnsendGuideBean;
import com.zalvotec.who.voiceroom.bean.HQBean;
import com.zalvotec.who.voiceroom.bean.HourRankBean;
import com.zalvotec.who.voiceroom.bean.IntimatePositionInfoBean;
import com.zalvotec.who.voiceroom.bean.PartyStarBean;
import com.zalvotec.who.voiceroom.bean.PlacardBean;
import com.zalvotec.who.voiceroom.bean.PlacardVisable;
import com.zalvotec.who.voiceroom.bean.PublicMessage;
import com.zalvotec.who.voiceroom.bean.RankListBean;
import com.zalvotec.who.voiceroom.bean.RemoveGiftOnMicInfo;
import com.zalvotec.who.voiceroom.bean.ResultData;
import com.zalvotec.who.voiceroom.bean.RoomCloseTip;
import com.zalvotec.who.voiceroom.bean.RoomPkInviteBean;
import com.zalvotec.who.voiceroom.bean.PkVoteBean;
import com.zalvotec.who.voiceroom.bean.RoomTheme;
import com.zalvotec.who.voiceroom.bean.SignUpPageInfo;
import com.zalvotec.who.voiceroom.bean.SlideRoom;
import com.zalvotec.who.voiceroom.bean.SwitchRoomState;
import com.zalvotec.who.voiceroom.bean.UpgradePopupBean;
import com.zalvotec.who.voiceroom.bean.UserInfosBean;
import com.zalvotec.who.voiceroom.bean.VChatMessage;
import com.zalvotec.who.voiceroom.bean.ViewUserBean;
import com.zalvotec.who.voiceroom.bean.VoiceEmojiBean;
import com.zalvotec.who.voiceroom.bean.VoiceRoomBasic;
import com.zalvotec.who.voiceroom.bean.auction.VerificationTip;
import com.zalvotec.who.voiceroom.bean.position.OnMicShowResponse;
import com.zalvotec.who.voiceroom.databinding.ActivityAudioRoomLayoutBinding;
import com.zalvotec.who.voiceroom.feature.ad.AdComponent;
import com.zalvotec.who.voiceroom.feature.cultivate.CultivateBean;
import com.zalvotec.who.voiceroom.feature.cultivate.CultivateComponent;
import com.zalvotec.who.voiceroom.feature.enterprivilege.EnterPrivilegeComponent;
import com.zalvotec.who.voiceroom.feature.namegift.fragment.NamingGiftDetailFragment;
import com.zalvotec.who.voiceroom.feature.pvp.PVPManager;
import com.zalvotec.who.voiceroom.feature.spirit.SpiritComponent;
import com.zalvotec.who.voiceroom.fragment.AudioEffectListFragment;
import com.zalvotec.who.voiceroom.fragment.AudioGameFragment;
import com.zalvotec.who.voiceroom.fragment.AudioRoomEditPlacardFragment;
import com.zalvotec.who.voiceroom.fragment.AudioRoomFragment;
import com.zalvotec.who.voiceroom.fragment.AudioRoomSetPositionFragment;
import com.zalvotec.who.voiceroom.fragment.AudioRoomShowPlacardFragment;
import com.zalvotec.who.voiceroom.fragment.FollowNoticeFragment;
import com.zalvotec.who.voiceroom.fragment.PkInviteDialogFragment;
import com.zalvotec.who.voiceroom.fragment.PkStartFragment;
import com.zalvotec.who.voiceroom.fragment.dialog.FriendRecommendDialogFragment;
import com.zalvotec.who.voiceroom.fragment.dialog.PartyStarDialogFragment;
import com.zalvotec.who.voiceroom.fragment.dialog.RequestOpenVideoDialogFragment;
import com.zalvotec.who.voiceroom.fragment.userPanel.VoiceRoomUserPanelDialogFragment;
import com.zalvotec.who.voiceroom.fragment.voiceController.SoundEffectSettingsDialog;
import com.zalvotec.who.voiceroom.fragment.voiceController.UserNameEffectSettingsDialog;
import com.zalvotec.who.voiceroom.manager.playcontroller.AudioPlayControllerCenter;
import com.zalvotec.who.voiceroom.manager.playcontroller.playmanager.AudioRoomAuctionModule;
import com.zalvotec.who.voiceroom.openplatform.OpDoubleAudioRoom;
import com.zalvotec.who.voiceroom.receiver.NetWorkChangeReceiver;
import com.zalvotec.who.voiceroom.refactor.module.SpecialOperationsKt;
import com.zalvotec.who.voiceroom.refactor.module.sendpanel.AudioRoomSendPanelModule;
import com.zalvotec.who.voiceroom.refactor.module.setting.AudioRoomCampSettingModule;
import com.zalvotec.who.voiceroom.refactor.module.switchroom.AudioRoomSwitchRoomManager;
import com.zalvotec.who.voiceroom.refactor.module.userpanel.AudioRoomUserModule;
import com.zalvotec.who.voiceroom.service.AudioMessageService;
import com.zalvotec.who.voiceroom.service.SelectVoicePlayService;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityStackManager;
import unnamed.ActivityUtils;
import unnamed.AppLauncher;
import unnamed.AppPageUrls;
import unnamed.AudioRoomActivityPermissionsDispatcher;
import unnamed.AudioRoomCloseEvent;
import unnamed.AudioRoomManager;
import unnamed.AudioRoomRtcModule;
import unnamed.AppInfoSpManager;
import unnamed.BackgroundHelper;
import unnamed.BaseView;
import unnamed.BottomMenuListener;
import com.zalvotec.who.voiceroom.refactor.module.bottom.AudioRoomBottomModule;
import unnamed.AudioCampHolder;
import unnamed.ChatInputListener;
import com.zalvotec.who.voiceroom.refactor.module.chat.AudioRoomChatModule;
import unnamed.CloseAudioFloatEvent;
import unnamed.AudioRoomActionModule;
import unnamed.AudioCounterModule;
import unnamed.AudioRoomGmModule;
import unnamed.AudioRoomWishGiftModule;
import unnamed.AudioRoomClubModule;
import unnamed.CustomAlertDialog;
import unnamed.DanmakuGuideHost;
import unnamed.DrawerResourceModule;
import com.zalvotec.who.voiceroom.feature.resource.DrawerViewHelper;
import unnamed.AudioRoomDanmaModule;
import unnamed.DebugLog;
import unnamed.MusicController;
import unnamed.EffectModuleHolder;
import unnamed.EmojiLoader;
import unnamed.GameStatsReporter;
import unnamed.TrackEventReporter;
import unnamed.RomUtils;
import unnamed.FloatVideoManager;
import unnamed.GameLaunchListenerRegistry;
import unnamed.GameLaunchStepListener;
import unnamed.GiftActionListener;
import unnamed.AudioRoomGiftModule;
import unnamed.HttpResultCallback;
import unnamed.ImageLoader;
import unnamed.ImageUrlUtil;
import unnamed.JumpHandler;
import unnamed.BitmapEditUtils;
import unnamed.GameManager;
import unnamed.TaskStepEvent;
import unnamed.RoomErrorEvent;
import unnamed.RoomStatusEvent;
import unnamed.MicApplyContract;
import unnamed.MicApplyModule;
import unnamed.MicQueueModule;
import unnamed.MiniGameManager;
import com.zalvotec.who.voiceroom.feature.video.interact.dialog.InteractListDialogFragment;
import com.zalvotec.who.voiceroom.feature.video.interact.dialog.OwnerInteractListDialogFragment;
import kotlin.jvm.functions.Function0;
import unnamed.AppConfig;
import unnamed.AudioRoomModulePool;
import unnamed.MusicEvent;
import unnamed.AudioRoomMusicModule;
import unnamed.VoiceMusicPlayer;
import permissions.dispatcher.NeedsPermission;
import unnamed.NetworkUtils;
import org.jetbrains.annotations.NotNull;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import unnamed.OperationResult;
import unnamed.PasswordCodec;
import permissions.dispatcher.PermissionRequest;
import unnamed.PermissionGuideWindow;
import permissions.dispatcher.PermissionUtils;
import unnamed.PkEventSender;
import unnamed.PkModule;
import unnamed.AudioRoomPkModule;
import unnamed.PublishFeedEventBase;
import unnamed.AudioRoomQuitModule;
import unnamed.AudioRoomRecordModule;
import permissions.dispatcher.PermissionUtils;
import unnamed.RedPacketPermissionEvent;
import unnamed.ReplayModule;
import unnamed.RoomAnimationManager;
import unnamed.RoomFloatManager;
import unnamed.RoomFollowEvent;
import unnamed.RoomGameManager;
import unnamed.RoomMessageListener;
import unnamed.RoomMusicManager;
import unnamed.RoomPermissionListener;
import unnamed.RoomPlaceholder;
import unnamed.RoomSettings;
import unnamed.ChatStatusHolder;
import unnamed.VideoLiveManager;
import unnamed.RoomUiListener;
import unnamed.UserInfoCache;
import unnamed.RoomRootModule;
import unnamed.RouteNavigator;
import unnamed.RtcConfigComparator;
import unnamed.IRtcModule;
import unnamed.RtcManager;
import permissions.dispatcher.RuntimePermissions;
import unnamed.SchedulerProvider2;
import unnamed.LiveServiceLocator;
import unnamed.DensityUtils;
import unnamed.ScreenUtils;
import unnamed.SystemBarUtil;
import unnamed.SeatModule;
import unnamed.ShareTargetParams;
import unnamed.SelectUserModule;
import unnamed.RoomRole;
import unnamed.StatHelper;
import unnamed.StatReporter;
import unnamed.StatTracker;
import unnamed.AudioThemeModule;
import unnamed.TimerModule;
import unnamed.ToastUtil;
import unnamed.UserSession;
import unnamed.VideoInteractCallback;
import unnamed.VisitorCallback;
import unnamed.ValidationUtils;
import unnamed.AudioRoomViewProxy;
import unnamed.VideoTrinityModule;
import com.zalvotec.who.voiceroom.util.AudioClickTimerUtil;
import com.zalvotec.who.voiceroom.feature.namegift.fragment.bean.NamingGiftEntryBean;

@RuntimePermissions
public class AudioRoomActivity extends AudioRoomKeyboardActivity implements RoomMessageListener, RoomUiListener, GiftActionListener, GameLaunchStepListener, EventInterfaceContract.IMusicEventListener, ChatInputListener,
        EventInterfaceContract.ISelectUserEventListener, EventInterfaceContract.ICloseAudioFloatSeviceEventListener, EventInterfaceContract.IAudioRoomCloseEventListener,
        AudioRoomSwitchRoomManager.OnSwitchRoomListener, EventInterfaceContract.IPublishFeedEventListener, AudioRoomManager.RoomListener, BottomMenuListener, RoomPermissionListener, DanmakuGuideHost, AudioRoomPkModule.PkListener {
    /**
     * Values of roomState. onSwitchRoom copies the switch result into it. The back key retracts
     * the room through the quit module only while roomState is 1; any other value closes the room
     * with "slide_fail".
     */
    public static final int ROOM_STATE_SUCCESS = 1;
    public static final int ROOM_STATE_FAIL = 0;
    /**
     * showFollowNotice adds the notice under the same literal "followNoticeFragment", so the two
     * must stay equal for hideFollowNotice to find and remove it.
     */
    public static final String TAG_FOLLOW_NOTICE = "followNoticeFragment";
    /**
     * Intent extra with the room to open. handleIntent reads it on a fresh start, and
     * handleNewIntent and onNewIntent read it again when the page is reused.
     */
    public static final String KEY_ROOM_ID = "room_id";
    /**
     * Both extras default to -1 when absent and are passed unchanged to
     * AudioRoomFragment.newInstance by addRoomFragment.
     */
    public static final String KEY_TAG_ID = "tagId";
    public static final String KEY_GIFT_ID = "giftId";
    /**
     * 不播放入场动画
     */
    public static final String KEY_FORBID_ANIM = "forbidAnim";
    /**
     * Request code checked in onActivityResult: the result's "count" extra, 8 when missing, goes
     * to updatePositionCount.
     */
    public static final int REQUEST_CODE_POSITION_COUNT = 100;
    public static final int PAGE_SIZE = 15;
    /**
     * Extra compared with "endRecommend" in handleNewIntent. When it matches, the join is sent at
     * once over the service that is already bound, instead of binding the service again.
     */
    public static String KEY_FROM_RECOMMEND = "from_recommend";
    /**
     * onSaveInstanceState always writes true under this key, and onCreate finishes at once when it
     * finds it. A page the system recreates is therefore closed with a toast rather than rebuilt.
     */
    public static final String KEY_FLAG_RECOVER = "KEY_FLAG_RECOVER";
    /**
     * Static, so every instance shares them and the last write wins. onCreate clears both, onPause
     * stores isFinishing() in sFinishing, and onDestroy sets sDestroyed as its last step.
     */
    public static boolean sDestroyed;
    public static boolean sFinishing;
    /**
     * Set from KEY_FORBID_ANIM in onCreate. When true, onCreate, finish and onBackPressed all pass
     * 0, 0 to overridePendingTransition, so the page opens and closes without an animation.
     */
    public boolean forbidAnimFlag;
    public BackgroundHelper audioRoomBackgroundHelper;
    public AudioRoomMusicModule audioRoomPlayModule;
    public AudioRoomClubModule audioRoomClubModule;

    /**
     * Assigned in onCreate only after the recover check. A page finished by that check keeps it
     * null, which onNewIntent tests before doing anything.
     */
    public ActivityAudioRoomLayoutBinding binding;
    /**
     * Current room. Set from the intent, and replaced by onSwitchRoom and handleNewIntent.
     * joinRoom, subscribeRoom and most server requests read it at call time.
     */
    public String roomId;
    public int tagId;
    public int giftId;
    /**
     * Seeded from the room basic's startTime by startTimer, then raised by one on each
     * TimerHandler tick through addTime.
     */
    public long roomStartTime;
    /**
     * Needed before any join. It comes from AppConfig, or from the JSON that onSaveInstanceState
     * stored. startJoinRoom, joinRoom, initConnection and sendText do nothing while it is null.
     */
    public V2GameConfig v2GameConfig;
    @Nullable
    public AudioRoomFragment audioRoomFragment;
    public SeatModule audioRoomSeatModule;
    public SelectUserModule audioSelectUserModule;
    public AudioRoomQuitModule audioRoomQuitModule; //退出房间相关模块
    public AudioRoomUserModule audioRoomUserModule;
    public AudioRoomSendPanelModule audioRoomSendPanelModule;
    public AudioRoomGiftModule audioAudioRoomGiftModule;
    public MicQueueModule audioRoomQueueModule;
    public AudioRoomRtcModule audioRtcModule;
    public ReplayModule audioPlayModule;
    public AudioRoomRecordModule audioRecordModule;
    public TimerModule audioTimerModule;
    public TimerHandler timerHandler;

    public EffectModuleHolder audioRoomEffectModuleHolder;
    public AudioThemeModule audioRoomThemeModule; //房间主题
    public AudioRoomActionModule audioRoomActionModule; //表情互动

    /**
     * True only when handleIntent ran with a saved state. bindMessageService then also starts the
     * service with "cmd" 1 and the room id before binding.
     */
    public boolean isIntentRestored = false;
    /**
     * Set by every exit path so that onUserLeaveHint does not mark the room as moved to the
     * background. handleNewIntent clears it when the page is reused.
     */
    public boolean leavingRoom = false;
    /**
     * True from onUserLeaveHint (unless the page is leaving) until the next onResume. While it is
     * set, onNewIntent ignores an intent for the same room, and updateNotification passes it to
     * the service.
     */
    public boolean recoverFlag = false;
    /**
     * Result of bindService. unbindMessageService releases and unbinds only while it is true and
     * then clears it, so a second unbind only removes the listener and stops the timer.
     */
    public boolean serviceBound;
    /**
     * Read once when the activity is constructed and passed as the session to the short
     * sendOperation overload.
     */
    public final String sessionId = UserSession.getUid();
    public int roomState = 1;
    /**
     * Set in onServiceConnected. startJoinRoom needs both this and AudioRoomManager's
     * can-send-join flag, so whichever of the two events comes last starts the join.
     */
    public boolean isAudioMessageServiceConnected = false;
    public AudioMessageService audioMessageService;
    /**
     * Last config pushed through onCommonConfig. showFollowNotice hands it to the notice fragment
     * as the "config" argument.
     */
    public AudioRoomCommonConfigBean audioRoomCommonConfig;
    /**
     * Skin taken from the game config in handleIntent. applyCamp copies it onto the shared camp,
     * and initRoomModules gives it to the fragment.
     */
    public SkinConfigBean skinConfig;
    /**
     * MicApplyModule created the first time checkMicPermission runs, and destroyed and cleared in
     * onDestroy.
     */
    public MicApplyModule audioRoomAuctionPlaceholder;
    /**
     * Overlay added to errorLayout in onCreate when AudioRoomManager has a placeholder type other
     * than -1. onRoomBasic removes it once the room data arrives.
     */
    public RoomPlaceholder audioRoomPlaceholder;
    public AudioRoomPkModule audioRoomPkModule;
    public AudioRoomCampSettingModule audioRoomCampModule;
    public AudioCounterModule audioRoomCounterModule;
    public AudioRoomGmModule audioRoomGmModule;
    public AudioRoomWishGiftModule audioRoomWishGiftModule;
    public DrawerResourceModule audioRoomDrawerModule;
    /**
     * Status bar height, measured after the first layout and again on configuration changes.
     * dispatchTouchEvent compares the container's height with it to decide whether taps above the
     * container close the open panels.
     */
    public int roomTopOffset;
    // 回放模块创建与麦位数据到达后才开始播放
    public boolean campReady = false;
    public boolean replayModuleReady = false;

    /**
     * Called from releaseRoom; the gift module owns the auction view, so nothing happens before
     * that module exists.
     */
    private void hideAuctionModule() {
        AudioRoomGiftModule module = audioAudioRoomGiftModule;
        if (module != null) {
            module.hideAuction();
        }
    }

    /**
     * The RTC module is looked up by name rather than through audioRtcModule. The instanceof test
     * also covers a missing module, and onDestroy calls this before it unregisters and clears the
     * field.
     */
    private void releaseRtcService() {
        BaseView pluginService = AudioRoomModulePool.Companion.getInstance().getModule("AudioRoomRtcModule");
        if (pluginService instanceof IRtcModule) {
            ((IRtcModule) pluginService).destroy();
        }
    }

    /**
     * The single connection object used by bindService and unbindService. Keeping it as a field
     * lets unbindMessageService pass the same instance that was bound.
     */
    public final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            audioMessageService = ((AudioMessageService.ServiceBinder) service).getService();
            // Without a service the connected flag stays false, so this path never starts the
            // join.
            if (audioMessageService == null) {
                WBLogger.Remote.logError("AudioRoomActivity", "onServiceConnected audioMessageService == null");
                return;
            }
            WBLogger.Remote.logError("AudioRoomActivity", "onServiceConnected");
            audioMessageService.addRoomListener(AudioRoomActivity.this);
            // Only a failed sound download is reported, as a toast; a prepared sound needs no
            // action here.
            audioMessageService.setPlayCallback(new MusicController.PrepareCallback() {
                @Override
                public void onFailure() {

                    ToastUtil.show("音效下载失败");
                }

                @Override
                public void onSuccess(MusicController.MusicRequest messageConfig) {
                }
            });
            // Must be set before startJoinRoom, which checks it. startMessageService then starts
            // the service that has just been bound.
            isAudioMessageServiceConnected = true;

            startJoinRoom();

            startMessageService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Called by Android when the connection is lost, not on a normal unbindService. It
            // detaches this page, releases the service and clears the field, so later calls take
            // their null-checked paths.
            audioMessageService.removeRoomListener(AudioRoomActivity.this);
            audioMessageService.setPlayCallback(null);
            audioMessageService.release();
            audioMessageService = null;
        }
    };


    /**
     * Shows the camera guide window, then asks for CAMERA through the dispatcher. openCamera runs
     * on grant and dismisses the window; onCameraDenied shows the settings guide instead.
     * checkMicPermission reaches this after MicApplyModule's apply succeeds.
     */
    @Override
    public void requestRecordPermission() {
        showCameraPermissionWindow();
        AudioRoomActivityPermissionsDispatcher.requestCamera(this);
    }

    /**
     * The module holds the page through a WeakReference. It is registered on every call, including
     * when it already existed, because initModules runs again when a new intent reuses the page.
     */
    public final void initClubModule() {
        if (audioRoomClubModule == null) {
            audioRoomClubModule = new AudioRoomClubModule(new WeakReference<>(this));
        }
        AudioRoomModulePool.Companion.getInstance().register(audioRoomClubModule);
    }

    @Override
    public void onPkEnd() {

    }

    // The PK module's votes go to the seats' PK display
    @Override
    public void onPkVoteUpdate(PkVoteBean pkVoteBean) {
        AudioRoomFragment fragment = getAudioRoomFragment();
        if (fragment != null && fragment.videoController != null) {
            fragment.videoController.updatePkVote(pkVoteBean);
        }
    }

    /**
     * Shares the empty PK-end handling; nothing in the page keeps PK state to reset.
     */
    @Override
    public void onPkFinished() {
        onPkEnd();
    }

    /**
     * The PermissionRequest is neither proceeded nor cancelled. The user is sent to the phone
     * permission guide instead, as the denied and never-ask handlers also do.
     */
    @OnShowRationale("android.permission.READ_PHONE_STATE")
    public void showRationaleForPhoneState(PermissionRequest request) {
        requestPhonePermissionPrompt();
    }

    /**
     * Runs once CAMERA is granted. The guide window shown by requestRecordPermission is dismissed
     * first, then the player center turns the camera on.
     */
    @NeedsPermission("android.permission.CAMERA")
    public void openCamera() {
        dismissPermissionWindow();
        AudioPlayControllerCenter.getInstance().activateCamera();
    }

    //申请摄像头权限
    @OnShowRationale("android.permission.CAMERA")
    public void showRationaleForCamera(PermissionRequest request) {
        showCameraPermissionGuide();
    }

    /**
     * A single microphone group with its description. PermissionGuard shows it; RECORD_AUDIO's
     * rationale, denial and never-ask paths all use it.
     */
    public final void showRecordPermissionGuide() {
        List<PermissionGroup> permissionGroupList = new ArrayList<>();
        PermissionGroup materialGroup = new PermissionGroup(R.drawable.icon_permission_mp, getResources().getString(com.zalvotec.sdk.permission.R.string.str_permission_mp),
                getResources().getString(R.string.str_permission_mp_desc));
        permissionGroupList.add(materialGroup);
        PermissionGuard.showPermissionGuard(AudioRoomActivity.this, permissionGroupList);
    }

    /**
     * The window is dismissed but the reference is kept; the next showRecordPermissionWindow
     * replaces it with a new one.
     */
    private void dismissRecordPermissionDialog() {
        if (recordPermissionWindow != null) {
            recordPermissionWindow.dismiss();
        }
    }

    /**
     * The dispatcher maps the grant results back to the annotated methods; without this call no
     * granted or denied handler would run.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        AudioRoomActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    //权限相关
    public PermissionGuideWindow permissionWindow = null;
    public PermissionGuideWindow recordPermissionWindow = null;

    /**
     * Clearing the field after dismiss makes a second call do nothing.
     */
    private void dismissPermissionWindow() {
        if (permissionWindow != null) {
            permissionWindow.dismiss();
            permissionWindow = null;
        }
    }

    /**
     * Shown only when PermissionGuideWindow allows it. This window is shown with 9, the record
     * window with 11.
     */
    public final void showCameraPermissionWindow() {
        if (PermissionGuideWindow.Companion.canShow(this)) {
            permissionWindow = new PermissionGuideWindow(this);
            permissionWindow.show(AudioRoomActivity.this, 9);
        }
    }

    /**
     * The camera group is added only while CAMERA is still missing; with the permission held, the
     * guard is called with an empty list.
     */
    public final void showCameraPermissionGuide() {
        dismissPermissionWindow();
        List<PermissionGroup> permissionGroupList = new ArrayList<>();
        if (!PermissionUtils.hasSelfPermissions(this, "android.permission.CAMERA")) {
            PermissionGroup cameraGroup = new PermissionGroup(R.drawable.icon_permission_camera, getResources().getString(com.zalvotec.sdk.permission.R.string.str_permission_camera),
                    "没有开启相机权限，不能开启视频");
            permissionGroupList.add(cameraGroup);
        }
        PermissionGuard.showPermissionGuard(this, permissionGroupList);
    }


    /**
     * Needs READ_PHONE_STATE. The service starts listening only when it is already connected, and
     * the record window is dismissed either way.
     */
    @NeedsPermission("android.permission.READ_PHONE_STATE")
    public void listenPhoneState() {
        dismissRecordPermissionDialog();
        if (audioMessageService != null) {
            audioMessageService.startPhoneStateListener();
        }
    }

    public void refreshPlayController() {
        AudioPlayControllerCenter.getInstance().refreshMeeting();
    }

    /**
     * Never-ask and plain denial both show the mic guide. They report the same "reject" event and
     * differ only in the last argument, "yes" here and an empty string on denial.
     */
    @OnNeverAskAgain("android.permission.RECORD_AUDIO")
    public void onRecordAudioNeverAskAgain() {
        showRecordPermissionGuide();
        TrackEventReporter.reportPermission(this, "mic", "normal", "reject", "yes");
    }

    private void showRecordPermissionWindow() {
        if (isFinishing()) {
            return;
        }
        recordPermissionWindow = new PermissionGuideWindow(this);
        recordPermissionWindow.show(AudioRoomActivity.this, 11);
    }

    @OnPermissionDenied("android.permission.RECORD_AUDIO")
    public void onRecordAudioDenied() {
        showRecordPermissionGuide();
        TrackEventReporter.reportPermission(this, "mic", "normal", "reject", "");
    }

    @OnShowRationale("android.permission.RECORD_AUDIO")
    public void showRationaleForRecordAudio(PermissionRequest request) {
        showRecordPermissionGuide();
    }

    @OnPermissionDenied("android.permission.CAMERA")
    public void onCameraDenied() {
        showCameraPermissionGuide();
    }

    /**
     * Runs once RECORD_AUDIO is granted. The fragment starts recording if it exists, and an
     * "allow" event is reported either way.
     */
    @NeedsPermission("android.permission.RECORD_AUDIO")
    public void showVoice() {
        if (getAudioRoomFragment() != null) {
            getAudioRoomFragment().startRecordVoice();
        }
        TrackEventReporter.reportPermission(this, "mic", "normal", "allow", "");
    }

    @OnNeverAskAgain("android.permission.READ_PHONE_STATE")
    public void onPhoneStateNeverAskAgain() {
        requestPhonePermissionPrompt();
    }

    @OnPermissionDenied("android.permission.READ_PHONE_STATE")
    public void onPhoneStateDenied() {
        requestPhonePermissionPrompt();
    }

    /**
     * Cancel path of pickImage: clears the service's picking flag that was set when the picker
     * started, and lets the service resume.
     */
    public final void onPickerCancel() {
        audioMessageService.setPickingImage(false);
        audioMessageService.resumeIfNeeded();
    }

    /**
     * Closes the record window first so the two guides never overlap. The phone group is given an
     * empty description.
     */
    private void requestPhonePermissionPrompt() {
        dismissRecordPermissionDialog();
        List<PermissionGroup> permissionGroupList = new ArrayList<>();
        PermissionGroup cameraGroup = new PermissionGroup(R.drawable.icon_permission_mp, getResources().getString(com.zalvotec.sdk.permission.R.string.str_permission_phone),
                "");
        permissionGroupList.add(cameraGroup);
        PermissionGuard.showPermissionGuard(AudioRoomActivity.this, permissionGroupList);
    }

    /**
     * Drops a bean without a user list; otherwise the fragment updates its users.
     */
    @Override
    public void onUserInfos(UserInfosBean data) {
        if (data == null || data.userInfos == null) {
            return;
        }
        updateUserInfos(data);
    }

    /**
     * A kick that arrives on the first entry before AudioRoomManager reports a join is dropped
     * once, and firstEnter is cleared, so a later kick is handled. onStep also clears firstEnter
     * when the launcher reaches STEP_COMPLETE.
     */
    @Override
    public void onKick(String roomId) {
        if (firstEnter) {
            //第一次进入时若尚未加入房间则忽略
            if (!AudioRoomManager.getInstance().hasJoined) {
                firstEnter = false;
                return;
            }
        }
        handleKick(roomId);
    }

    @Override
    public void onIntimatePosition(IntimatePositionInfoBean intimatePositionInfoBean) {
        AudioRoomFragment fragment = getAudioRoomFragment();
        if (fragment != null && fragment.isAdded()) {
            fragment.updateIntimatePosition(intimatePositionInfoBean);
        }
    }

    @Override
    public boolean closeUserPanel() {
        // Returns the user module's isMuted() result, or false before that module exists; callers
        // in this page ignore the returned value.
        if (audioRoomUserModule != null) {
            return audioRoomUserModule.isMuted();
        }
        return false;
    }

    @Override
    public void onBottomMenuDismiss() {
        hideBottomPanel();
    }

    @Override
    public void onRoomRefresh() {

    }

    @Override
    public void onRankClick() {
        AudioRoomFragment fragment = getAudioRoomFragment();
        if (fragment != null && fragment.isAdded()) {
            fragment.showRank();
        }
        hideBottomPanel();
    }

    /**
     * Stores the config both globally and on the page, as musicEventCallback's onConfigReady does,
     * so either listener can supply it first.
     */
    @Override
    public void onConfigReady(V2GameConfig d) {
        AppConfig.setGameConfig(d);
        v2GameConfig = d;
    }

    /**
     * Sent through PkEventSender as "civilizationTips" with the index under "tipIndex" and no
     * callback; onTipSelected routes here.
     */
    @Override
    public void sendCivilizationTip(int index) {
        HashMap map = new HashMap<>();
        map.put("tipIndex", index);
        PkEventSender.INSTANCE.send("civilizationTips", map, null);
    }

    /**
     * Needs a peer uid and a live page. With no server tip, panelType 2 gets the recommendation
     * greeting and any other type gets the plain friend greeting. A dialog for the same peer only
     * gets new text (no nickname when panelType is 1); a dialog for another peer is dismissed and
     * replaced; with no dialog a new one is shown.
     */
    @Override
    public void onFriendRecommendPanel(@Nullable FriendRecommendPanelPushBean data) {
        if (data != null && !TextUtils.isEmpty(data.getPeerUid()) && ActivityUtils.isAlive(this)) {
            String tip = data.getTip();
            if (TextUtils.isEmpty(tip)) {
                if (data.getPanelType() == 2) {
                    tip = "通过推荐加你为好友,打个招呼吧";
                } else {
                    tip = "已成为好友，打个招呼吧";
                }
            }
            FriendRecommendDialogFragment recommendDialogFragment = (FriendRecommendDialogFragment) getSupportFragmentManager().findFragmentByTag("FriendRecommendDialogFragment");
            if (recommendDialogFragment != null) {
                if (TextUtils.equals(recommendDialogFragment.getUserId(), data.getPeerUid())) {
                    recommendDialogFragment.setFriendText(data.getPanelType() == 1 ? "" : data.getPeerNickname(), tip);
                } else {
                    recommendDialogFragment.dismissAllowingStateLoss();
                    recommendDialogFragment = FriendRecommendDialogFragment.COMPANION.createWelcome(data.getPeerUid(), data.getPeerNickname(), tip);
                    recommendDialogFragment.show(getSupportFragmentManager(), "FriendRecommendDialogFragment");
                }
            } else {
                recommendDialogFragment = FriendRecommendDialogFragment.COMPANION.createWelcome(data.getPeerUid(), data.getPeerNickname(), tip);
                recommendDialogFragment.show(getSupportFragmentManager(), "FriendRecommendDialogFragment");
            }
        }
    }

    /**
     * Created anew by each registerNetworkReceiver call, and unregistered in onStop.
     */
    public NetWorkChangeReceiver netWorkReceiver;

    /**
     * Set when registration succeeds and cleared only when it throws; onStop unregisters only
     * while it is true and the receiver exists.
     */
    public boolean receiverRegistered;

    /**
     * 注册网络广播
     */
    public void registerNetworkReceiver() {
        try {
            netWorkReceiver = new NetWorkChangeReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            registerReceiver(netWorkReceiver, filter);
            receiverRegistered = true;
        } catch (Exception e) {
            receiverRegistered = false;
            e.printStackTrace();
        }
    }

    @Override
    public void onHighQualityClick() {
        toggleHighQualityVoice();
        hideBottomPanel();
    }

    /**
     * The server toggles the state; the empty map carries no target value, and the new status
     * comes back through onHighQualityStatus.
     */
    public void toggleHighQualityVoice() {
        HashMap map = new HashMap<>();
        PkEventSender.INSTANCE.send("turnHighQualityVoice", map, null);
    }

    public void toggleIntimatePosition() {
        PkEventSender.INSTANCE.send("turnIntimatePosition", new HashMap<>(), null);
    }

    /**
     * The mute value is derived from the stored speaker mode: mode 1 gives false (audio on), and
     * any other mode, such as 0 or 2, gives true.
     */
    @Override
    public void onSpeakerClick() {
        hideBottomPanel();
        boolean mute = AppInfoSpManager.getInstance().getSpeakerMode() != 1;
        AudioRoomManager.getInstance().setAudioMuted(mute);
    }

    /**
     * Routes through the user module's sendRoomMessage with an empty second argument.
     * showUserProfile, onRankClick and both video-link lists open a user's panel this way.
     */
    @Override
    public void showUserPanel(String uid) {
        if (audioRoomUserModule != null) {
            audioRoomUserModule.sendRoomMessage(uid, "");
        }
    }

    @Override
    public void senMora(int type) {
    }

    @Override
    public void onFollowClick() {
        followRoom();
    }

    /**
     * Only the status is stored in ChatStatusHolder; a null bean leaves the previous mode in
     * place.
     */
    @Override
    public void onHighQualityStatus(HQBean hqBean) {
        if (hqBean != null) {
            ChatStatusHolder.getInstance().highQualityMode = hqBean.status;
        }
    }

    @Override
    public void onBottomButtons(AudioRoomBottomButtonBean data) {

    }

    /**
     * Any open recommendation dialog is dismissed first, so only one card shows. A missing level
     * becomes an empty string, a missing gender "f" and a missing tag an empty string.
     */
    @Override
    public void onFriendRecommendCard(@Nullable FriendRecommendCardPushBean data) {
        if (data != null && !TextUtils.isEmpty(data.getToUid()) && ActivityUtils.isAlive(this)) {
            DialogFragment recommendDialogFragment = (FriendRecommendDialogFragment) getSupportFragmentManager().findFragmentByTag("FriendRecommendDialogFragment");
            if (recommendDialogFragment != null) {
                recommendDialogFragment.dismissAllowingStateLoss();
            }
            FriendRecommendDialogFragment.COMPANION.createFriend(data.getToUid(), data.getToNickname(), data.getToAvatar(), data.getToLevel() != null ? data.getToLevel() : "", data.getToGender() != null ? data.getToGender() : "f",
                    data.getReason(), data.getTag() != null ? data.getTag() : "", data.getCountdown())
                    .show(getSupportFragmentManager(), "FriendRecommendDialogFragment");
        }
    }

    /**
     * Ignored without a jump URL. The room uid is set as web-view arguments before navigating so
     * the opened page can read it; any exception from the route is printed and swallowed.
     */
    @Override
    public void onRedPacketClick(RedPackageBean.RedPackage redPackage) {
        if (redPackage == null || TextUtils.isEmpty(redPackage.jumpUrl)) {
            return;
        }
        try {
            Map<String, Object> params = new HashMap<>();
            params.put("roomUid", AppConfig.getRoomUid());
            WebViewArgumentsManager.getInstance().setWebViewArgs(params);
            RouteNavigator.navigate(this, redPackage.jumpUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onWishRank(WishHourRankEntry entry) {

    }

    /**
     * Tears down the current room's UI and connections in order: panels, keyboard, marquee,
     * auction, bottom panel, effects and club fans first; then the RTC binding, the fragment's
     * views and the service binding; finally AudioRoomManager, the room-scoped modules and the
     * player center's page.
     */
    @Override
    public void releaseRoom() {
        closeUserPanel();
        closeGiftPanel();
        closeKeyboard();

        AudioPlayControllerCenter.getInstance().hideMarquee();
        hideAuctionModule();
        hideBottomPanel();
        if (audioRoomEffectModuleHolder != null) {
            audioRoomEffectModuleHolder.dismiss();
        }
        if (audioRoomClubModule != null) {
            audioRoomClubModule.dismissClubFansFragment();
        }

        resetRtcRoom();
        AudioRoomFragment fragment = getAudioRoomFragment();
        if (fragment != null && fragment.isAdded()) {
            fragment.resetViews();
        }
        unbindMessageService();
        AudioRoomManager.getInstance().reset();
        releaseRoomModules();
        AudioPlayControllerCenter.getInstance().onPageReleased(this);
    }

    @Override
    public void onShare() {
        AudioRoomFragment fragment = getAudioRoomFragment();
        if (fragment != null && fragment.isAdded()) {
            fragment.showShare();
        }
    }

    @Override
    public void onGameClick() {
        StatHelper.trackClick(this, "game_voice", "", "room_list_page");
        showGameList();
        hideBottomPanel();
    }

    @Override
    public void onChatConfig(GChatConfig data) {

    }

    /**
     * Returns null unless the fragment is added, so callers must handle a missing manager.
     */
    @Override
    public FragmentManager getAddedFragmentManager() {
        if (getAudioRoomFragment() != null && getAudioRoomFragment().isAdded()) {
            return getAudioRoomFragment().getChildFragmentManager();
        }
        return null;
    }

    /**
     * Same "openChat" command as openPublicChat, but with type 2 instead of 1.
     */
    @Override
    public void uploadUserDanmuAutoOpen() {
        HashMap map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("type", 2);
        PkEventSender.INSTANCE.send("openChat", map, null);
    }

    /**
     * Adds the room owner's uid to the caller's map before sending it; onPlacardSave builds its
     * map and comes through here.
     */
    @Override
    public void saveRoomSettings(HashMap<String, Object> getMap) {
        getMap.put("roomUid", AppConfig.getRoomUid());
        updateRoomSettings(getMap);
    }

    /**
     * On success a "pwd" string in the sent params is encoded with PasswordCodec and stored on the
     * fragment's createInfo, so the local room copy matches the saved password. Failures show the
     * server's message, and exceptions are ignored.
     */
    public void updateRoomSettings(HashMap<String, Object> params) {
        mCompositeSubscription.add(LiveServiceLocator.getLiveService().updateLiveRoom(params).compose(SchedulerProvider2.ioToMain()).subscribe(new HttpResultCallback<JsonElement>() {
            @Override
            public void onFail(int code, String msg, JsonElement jsonElement) {
                ToastUtil.show(msg);
            }

            @Override
            public void onSuccess(JsonElement jsonElement, String msg) {
                ToastUtil.show("\u5df2\u4fdd\u5b58");
                Object password = params.get("pwd");
                if (password instanceof String) {
                    AudioRoomFragment fragment = AudioRoomActivity.this.getAudioRoomFragment();
                    if (fragment != null) {
                        AudioCreateInfo createInfo = fragment.createInfo;
                        if (createInfo != null) {
                            createInfo.liveroom.password = PasswordCodec.encode((String) password);
                        }
                    }
                }
            }

            @Override
            public void onException(@NonNull Throwable e) {
            }
        }));
    }

    @Override
    public void onPlacardVisibilityChanged(PlacardVisable placardVisable) {

    }

    /**
     * The record module is muted even when the fragment is not added; only the fragment's mute
     * view depends on isAdded.
     */
    @Override
    public void onMuteChanged(boolean muteOn) {
        if (audioRecordModule != null) {
            audioRecordModule.mute(muteOn);
        }
        AudioRoomFragment fragment = getAudioRoomFragment();
        if (fragment != null && fragment.isAdded()) {
            fragment.updateMute(muteOn);
        }
    }

    @Override
    public void hideLoading() {
        AudioRoomFragment fragment = getAudioRoomFragment();
        if (fragment != null && fragment.isAdded()) {
            fragment.dismissLoading();
        }
    }

    /**
     * A null bean, a missing fragment or no cultivate component leaves the view unchanged.
     */
    @Override
    public void onCultivate(@Nullable CultivateBean bean) {
        if (bean != null) {
            AudioRoomFragment fragment = getAudioRoomFragment();
            if (fragment != null && fragment.isAdded()) {
                CultivateComponent cultivateComponent = fragment.getCultivateComponent();
                if (cultivateComponent != null) {
                    cultivateComponent.bindCultivate(bean);
                }
            }
        }
    }

    /**
     * The fragment removes the gifts from its seats first. Cached users then lose their gift info
     * only when its endTime matches the pushed one as text: a cached 120 matches "120" and is
     * cleared, while 150 is kept, so a newer gift on the same uid survives.
     */
    @Override
    public void onRemoveGiftOnMic(List<RemoveGiftOnMicInfo> removeGiftOnMicInfos) {
        AudioRoomFragment fragment = getAudioRoomFragment();
        if (fragment != null && fragment.isAdded() && removeGiftOnMicInfos != null && !removeGiftOnMicInfos.isEmpty()) {
            fragment.onRemoveGiftOnMic(removeGiftOnMicInfos);
        }

        if (removeGiftOnMicInfos == null || removeGiftOnMicInfos.isEmpty()) {
            return;
        }

        //清除本地缓存中已到期的麦上礼物
        HashMap<String, UserInfo> userMap = UserInfoCache.INSTANCE.getUserInfoMap();
        for (RemoveGiftOnMicInfo removeGiftOnMicInfo : removeGiftOnMicInfos) {
            if (userMap.containsKey(removeGiftOnMicInfo.getUid())) {
                UserInfo userInfo = userMap.get(removeGiftOnMicInfo.getUid());
                if (userInfo != null && userInfo.giftInfo != null) {
                    if (TextUtils.equals("" + userInfo.giftInfo.endTime, removeGiftOnMicInfo.getEndTime())) {
                        userInfo.giftInfo = null;
                    }
                }
            }
        }
    }

    @Override
    public void refreshGame() {
        AudioRoomFragment fragment = getAudioRoomFragment();
        if (fragment != null && fragment.isAdded()) {
            fragment.refreshGame();
        }
    }

    /**
     * Pushes for any other room are dropped.
     */
    @Override
    public void onMicShow(OnMicShowResponse onMicShowResponse) {
        if (onMicShowResponse != null && TextUtils.equals(onMicShowResponse.getRoomId(), roomId)) {
            AudioRoomFragment fragment = getAudioRoomFragment();
            if (fragment != null && fragment.isAdded()) {
                fragment.onMicShow(onMicShowResponse);
            }
        }
    }

    @Override
    public void loadImage(ImageView imageView, String imageUrl, String session) {
        // An empty URL leaves the ImageView untouched.
        if (!TextUtils.isEmpty(imageUrl)) {
            // The sdk loader has no per-session cache key, so the session is not used.
            com.zalvotec.sdk.imageloader.ImageLoader.loadObject(this, imageUrl, imageView);
        }
    }

    /**
     * Only a detail fragment that is still added is refreshed; the tag matches the one onKeyDown
     * looks up.
     */
    @Override
    public void refreshNamingGift() {
        NamingGiftDetailFragment namingGiftDetailFragment = (NamingGiftDetailFragment) getSupportFragmentManager().findFragmentByTag("namingGiftDetailFragment");
        if (namingGiftDetailFragment != null && namingGiftDetailFragment.isAdded()) {
            namingGiftDetailFragment.refresh();
        }
    }

    /**
     * The page's skin is copied onto the shared camp before the fragment updates. Video playback
     * init, the fragment's camp and skin, and the player center's skin and positions are refreshed
     * whenever the fragment exists, while updateCamp itself also needs isAdded.
     */
    public void applyCamp(AudioCamp camp) {
        if (skinConfig != null) {
            AudioCampHolder.getAudioCamp().skinConfigBean = skinConfig;
        }
        updateCamp(camp);
        AudioRoomFragment fragment = getAudioRoomFragment();
        if (fragment != null) {
            AudioPlayControllerCenter.getInstance().initVideoPlayback(camp);
            fragment.refreshCamp();
            fragment.refreshSkin();
            AudioPlayControllerCenter.getInstance().refreshSkin();
            AudioPlayControllerCenter.getInstance().refreshPositions();
        }
    }

    /**
     * Only the "voice_room_group" type is handled; it shows the group upgrade at the pushed level.
     */
    @Override
    public void onUpgradePopup(UpgradePopupBean upgradePopupBean) {
        AudioRoomFragment fragment = getAudioRoomFragment();
        if (fragment != null && upgradePopupBean != null && !TextUtils.isEmpty(upgradePopupBean.type)) {
            if ("voice_room_group".equals(upgradePopupBean.type)) {
                fragment.showGroupUpgrade(upgradePopupBean.level);
            }
        }

    }

    @Override
    public void onPublicMessageStatus(PublicMessage data) {
        if (data == null) {
            return;
        }
        // Stored for other components that read ChatStatusHolder; the page itself keeps no copy.
        ChatStatusHolder.getInstance().chatStatus = data.getStatus();

    }

    /**
     * Presence by tag is enough; the same tag is checked in dispatchTouchEvent and onKeyDown.
     */
    public boolean isUserPanelShowing() {
        return (VoiceRoomUserPanelDialogFragment) getSupportFragmentManager().findFragmentByTag("VoiceRoomUserPanelDialogFragment") != null;
    }

    /**
     * The music module is told about the entry first; it is created in initModules, which runs in
     * onCreate before any entry can arrive.
     */
    public void showEnterResult(String userName, boolean succ) {
        audioRoomPlayModule.onUserEnter();
        AudioRoomFragment fragment = getAudioRoomFragment();
        if (fragment != null && fragment.isAdded()) {
            fragment.showEnterResult(userName, succ);
        }
    }

    /**
     * The image picker opens only when the chat module is registered, the owner has not closed
     * public chat (a toast and a notice otherwise) and video is not both enabled and playing.
     */
    @Override
    public void onSendImage() {
        BaseView pluginService = AudioRoomModulePool.Companion.getInstance().getModule("AudioRoomChatModule");
        if (!(pluginService instanceof AudioRoomChatModule)) {
            return;
        }
        AudioRoomChatModule messageModule = (AudioRoomChatModule) pluginService;
        if (messageModule.isChatClosed()) {
            ToastUtil.show("房主关闭了公屏消息");
            messageModule.notifyChatClosed();
            return;
        }

        if (VideoLiveManager.INSTANCE.isVideoEnabled() && AudioPlayControllerCenter.getInstance().isVideoPlaying()) {
            ToastUtil.show("视频模式下，不能发送图片");
            return;
        }

        pickImage();
    }

    @Override
    public void onHideInput() {
        hideKeyboard();
        closeKeyboard();
    }

    /**
     * Single selection without cropping. The service is flagged as picking after the picker
     * starts; every result or cancel path clears the flag, and an upload happens only when
     * resumeIfNeeded returns true. The size read from the first file, for example 720 x 1280, is
     * sent with the image.
     */
    private void pickImage() {
        CyrabexPickerImage.withActivity(this)
                .setSelectMode(CyrabexPickerImage.SelectMode.SINGLE, 0)
                .setMaxCount(0)
                .setCropOptions(false, 1, 4)
                .setResultListener(new CyrabexPickerImage.ResultListener() {
                    @Override
                    public void onAlbumResult(List<String> photos) {
                        audioMessageService.setPickingImage(false);
                        if (audioMessageService.resumeIfNeeded()) {
                            hideBottomPanel();
                            if (photos != null && photos.size() > 0) {
                                int[] size = BitmapEditUtils.getImageSize(photos.get(0));
                                uploadImage(photos.get(0), size[0], size[1]);
                            }
                        }

                    }

                    @Override
                    public void onCameraResult(String photo) {
                        audioMessageService.setPickingImage(false);
                        if (audioMessageService.resumeIfNeeded()) {
                            hideBottomPanel();
                            if (photo != null) {
                                int[] size = BitmapEditUtils.getImageSize(photo);
                                uploadImage(photo, size[0], size[1]);
                            }
                        }
                    }
                }).setCancelListener(() -> onPickerCancel())
                .build()
                .start();
        audioMessageService.setPickingImage(true);

    }

    /**
     * The bottom-menu handlers close the bottom panel and then open their own view, so two panels
     * never stack.
     */
    @Override
    public void onSoundEffectClick() {
        hideBottomPanel();
        showSoundEffectSettings();
    }

    @Override
    public void onViewersClick() {
        hideBottomPanel();
        AudioRoomFragment audioRoomFragment = getAudioRoomFragment();
        if (audioRoomFragment != null) {
            audioRoomFragment.showViewers();
        }
    }

    @Override
    public void onNameEffectClick() {
        hideBottomPanel();
        showNameEffectSettings();
    }

    @Override
    public void onExpression(ExpressionBean data) {
        AudioRoomFragment fragment = getAudioRoomFragment();
        if (fragment != null && fragment.isAdded()) {
            fragment.showExpression(data);
        }
    }

    @Override
    public void onSetPositionClick() {
        hideBottomPanel();
        showSetPosition();
    }

    /**
     * Sent as "toggleChatStatus" with the mode under "status"; the new state comes back through
     * onPublicMessageStatus.
     */
    @Override
    public void toggleChatStatus(int mode) {
        HashMap map = new HashMap<>();
        map.put("status", mode);
        PkEventSender.INSTANCE.send("toggleChatStatus", map, null);
        hideBottomPanel();
    }

    @Override
    public void onCustomPositionName(CustomPositionNameBean data) {
        if (data != null) {
            AudioRoomFragment fragment = getAudioRoomFragment();
            if (fragment != null) {
                fragment.updatePositionNames(data);
            }
        }
    }

    @Override
    public void onDanmuConfig(DanmuConfig danmuConfig) {

    }

    @Override
    public void onDanmu(Danmu data) {

    }

    @Override
    public void onMoreMenuClick() {
        AudioRoomFragment fragment = getAudioRoomFragment();
        if (fragment != null && fragment.isAdded()) {
            fragment.showMoreMenu();
        }
        hideBottomPanel();
    }

    @Override
    public void onAudioEffectListClick() {
        hideBottomPanel();
        showAudioEffectList();
    }

    @Override
    public void onGiftGuide(GiftOnsendGuideBean data) {

    }

    /**
     * An effect without a room id, or with this room's id, is shown; any other room's is dropped.
     */
    @Override
    public void onEnterRoomEffect(@Nullable EnterRoomEffect data) {
        if (data != null && (TextUtils.isEmpty(data.getRoomId()) || TextUtils.equals(data.getRoomId(), roomId))) {
            AudioRoomFragment fragment = getAudioRoomFragment();
            if (fragment != null) {
                fragment.onEnterRoomEffect(data);
            }
        }
    }

    /**
     * The whole seat list is redrawn because the caller does not say which seat changed.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void notifyAdapterChanged() {
        AudioRoomFragment fragment = getAudioRoomFragment();
        if (fragment != null && fragment.getMicAdapter() != null) {
            fragment.getMicAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onRoomTheme(RoomTheme roomTheme) {
        if (roomTheme != null) {
            AudioRoomFragment fragment = getAudioRoomFragment();
            if (fragment != null) {
                fragment.applyTheme(roomTheme);
            }
        }
    }

    @Override
    public void onRtcConfig(RtcConfig data) {
        // Nothing happens unless the pushed config differs from RtcManager's current one; a
        // showing float video is dismissed before the channel is left.
        if (data != null && RtcConfigComparator.isChanged(data, RtcManager.getInstance().getRtcConfig())) {
            if (FloatVideoManager.getInstance().isShowing()) {
                FloatVideoManager.getInstance().dismiss(this);
            }
            // When the rtc config changes, the channel is left and rejoined with the new config,
            // and the effect id is reset to -1. An ongoing PVP is resumed and stops further
            // handling.
            // The channel is left at once (the engine stand-in has no leave callback), then the
            // rejoin runs.
            RtcManager.getInstance().leaveChannel();
            // run() is called directly, so the block runs at once on this thread, and its return
            // only ends the block.
            new Runnable() {
                @Override
                public void run() {
                    // Resetting the sound id to -1 lets stopSoundEffect treat no effect as playing
                    // on the new channel.
                    RoomRole.INSTANCE.setSoundId(-1);
                    RtcManager.getInstance().setRtcConfig(data);
                    RtcManager.getInstance().joinChannel(AudioRoomActivity.this.roomId);
                    RtcManager.getInstance().initEngine();
                    VideoTrinityModule videoTrinityModule = VideoTrinityModule.Companion.getInstance();
                    if (videoTrinityModule != null) {
                        videoTrinityModule.release();
                    }
                    PVPManager pvpManager = PVPManager.instance;
                    // With PVP background music playing, it is replayed and the video-room
                    // handling below is skipped.
                    if (pvpManager.isBgMusicPlaying()) {
                        pvpManager.replayBgMusic();
                        return;
                    }
                    RoomSettings share = RoomSettings.INSTANCE;
                    // Only a video room where the local video role is 1 tells the root module that
                    // the room was left.
                    if (share.isVideoRoom() && share.getVideoRole() == 1) {
                        BaseView pluginService = AudioRoomModulePool.Companion.getInstance().getModule("AudioRoomRootModule");
                        if (pluginService instanceof RoomRootModule) {
                            ((RoomRootModule) pluginService).onRoomLeft();
                        }
                    }

                }
            }.run();
        }
    }

    /**
     * Video commands go to the fragment's video controller; nothing happens when the fragment is
     * not added or has no controller.
     */
    @Override
    public void onVideoMessage(MqttRevMessage data) {
        if (data == null) {
            return;
        }
        AudioRoomFragment fragment = getAudioRoomFragment();
        if (fragment != null && fragment.isAdded()) {
            AudioRoomViewProxy videoModule = fragment.videoController;
            if (videoModule != null) {
                videoModule.handleMqttMessage(data);
            }
        }
    }

    /**
     * Both panels are closed together; onAuctionToggle uses this before an auction mode change.
     */
    public void closePanels() {
        closeUserPanel();
        closeGiftPanel();
    }

    public void updateSpecialOperation(int operation) {
        SpecialOperationsKt.updateOperation(operation, null);
    }

    @Override
    public void onRoomNotice(String roomId) {
        AudioRoomFragment fragment = getAudioRoomFragment();
        if (fragment != null && fragment.isAdded()) {
            fragment.showNotice(roomId);
        }
    }

    /**
     * Unlike getAddedFragmentManager, this returns the child manager whenever the fragment exists,
     * without checking isAdded.
     */
    @Override
    @Nullable
    public FragmentManager getFragmentChildManager() {
        Fragment fragment = getAudioRoomFragment();
        if (fragment == null) return null;
        return fragment.getChildFragmentManager();
    }

    @Override
    public void onRoomMessage(MqttRevMessage data) {
        if (data == null) {
            return;
        }
        AudioRoomFragment fragment = getAudioRoomFragment();
        if (fragment != null && fragment.isAdded()) {
            fragment.onRoomMessage(data);
        }
    }

    @Override
    public void onHourRank(HourRankBean data) {
        if (data != null) {
            AudioRoomFragment fragment = getAudioRoomFragment();
            if (fragment != null) {
                fragment.showHourRank(data.getRanking(), data.getUnifyJump());
            }
        }
    }

    @Override
    public void onViewers(AudioRoomViewer viewer) {
        handleViewers(viewer);
    }

    @Override
    public void onRoomInfoUpdate() {
    }

    /**
     * The apply module is created and registered on first use and kept until onDestroy. A
     * successful apply leads to requestRecordPermission.
     */
    @Override
    public void checkMicPermission() {
        if (audioRoomAuctionPlaceholder == null) {
            audioRoomAuctionPlaceholder = new MicApplyModule(mCompositeSubscription);
            AudioRoomModulePool.Companion.getInstance().register(audioRoomAuctionPlaceholder);
        }
        audioRoomAuctionPlaceholder.apply(new MicApplyContract.Callback() {
            @Override
            public void onSuccess() {
                requestRecordPermission();
            }
        });
    }

    @Override
    public void onPanelShow() {

    }

    /**
     * The room's follow state changed (the title bar sets RoomSettings' following): the room's panels read it when
     * they open, and none open here keeps a copy of it to refresh.
     */
    public void notifyPanelDataChanged() {
    }

    /**
     * Same command as uploadUserDanmuAutoOpen, sent with type 1.
     */
    @Override
    public void openPublicChat() {
        HashMap map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("type", 1);
        PkEventSender.INSTANCE.send("openChat", map, null);
    }

    /**
     * Null viewers are dropped by ValidationUtils.isNotNull.
     */
    public void handleViewers(AudioRoomViewer viewer) {
        if (ValidationUtils.isNotNull(viewer)) {
            AudioRoomFragment fragment = getAudioRoomFragment();
            if (fragment != null && fragment.isAdded()) {
                fragment.updateViewers(viewer);
            }
        }
    }

    /**
     * Stops the room music module's playback if the module exists.
     */
    @Override
    public void pauseMusic() {
        AudioRoomMusicModule playModule = this.audioRoomPlayModule;
        if (playModule != null) {
            playModule.stopPlay();
        }
    }

    @Override
    public void onGiftEnd() {
    }

    /**
     * The select-user module shows the invite list with the "LIVEROOM_INVITE" source.
     */
    @Override
    public void onInviteClick() {
        hideBottomPanel();
        showInvite("LIVEROOM_INVITE");
    }

    @Override
    public void onEnterSuccess() {
    }

    @Override
    public void onGmMessage(GMBean data) {

    }

    @Override
    public void updateClubBadge(String color, String text) {
        if (audioRoomClubModule != null) {
            audioRoomClubModule.updateBadge(color, text);
        }
    }

    @Override
    public void onFailure(Throwable e) {

    }

    /**
     * Status 1 sets page state 7, removes float 1 and exits; onResume returns early while the
     * state is 7. Status 2 opens the enter-fail page for the room id held by the danmu module, and
     * only when that id is non-empty; leavingRoom is set first so the leave hint does not mark the
     * room as backgrounded.
     */
    @Override
    public void onStatusChanged(RoomStatusEvent data) {
        if (data != null && data.status == 1) {
            RoomSettings.INSTANCE.setPageState(7);
            RoomFloatManager.getInstance().remove(1);
            exitRoom();
        }
        if (data != null && data.status == 2) {
            AudioRoomDanmaModule danmuModule = (AudioRoomDanmaModule) AudioRoomModulePool.Companion.getInstance().getModule("AudioRoomDanmaModule");
            if (danmuModule != null) {
                String roomId = danmuModule.getToRoomId();
                if (!TextUtils.isEmpty(roomId)) {
                    leavingRoom = true;
                    Intent intent = new Intent(this, RoomEnterFailPageActivity.class);
                    intent.putExtra("roomId", roomId);
                    startActivity(intent);
                    finish();
                }
            }
        }
    }

    @Override
    public void onRoomReady() {

    }

    /**
     * Shown only to users who do not follow the room yet; the gift panel is closed first so the
     * notice is not covered.
     */
    @Override
    public void onAttentionReminder(AttentionReminderBean data) {
        if (!RoomSettings.INSTANCE.isFollowing()) {
            closeGiftPanel();
            showFollowNotice(data);
        }
    }

    @Override
    public void onEnterPrivilege(@Nullable EnterRoomPrivilegeBean data) {
        AudioRoomFragment fragment = getAudioRoomFragment();
        if (fragment != null && fragment.isAdded()) {
            EnterPrivilegeComponent component = fragment.getEnterPrivilegeComponent();
            if (component != null) {
                component.enqueuePrivilege(data);
            }
        }
    }

    /**
     * -1 is passed as the second argument to the module's leave call.
     */
    @Override
    public void onSelectUserLeave(boolean leave) {
        if (audioSelectUserModule != null)
            audioSelectUserModule.leave(leave, -1);
    }

    @Override
    public void showFragmentLoading() {
        AudioRoomFragment fragment = getAudioRoomFragment();
        if (fragment != null && fragment.isAdded()) {
            fragment.showLoading();
        }
    }

    /**
     * Asks the server for the danmaku config of the current game type; getChatConfig builds the
     * same map but sends "gChatClientConf". Both do nothing without a game config.
     */
    public void getDanmakuConfig() {
        V2GameConfig v2GameConfig = this.v2GameConfig;
        if (v2GameConfig != null) {
            PkEventSender.INSTANCE.send("barrageClientConf", RoomUtils.voiceRoomDanmuConfig4Map(v2GameConfig.gameConf.gameTypeId), null);
        }
    }

    /**
     * The gift module is found by name in the pool, so the call is dropped when no gift module is
     * registered.
     */
    @Override
    public void sendGiftToPosition(final int price, final int giftCount, final int targetPosition, final String targetUid, final String giftName) {
        BaseView pluginService = AudioRoomModulePool.Companion.getInstance().getModule("AudioRoomGiftModule");
        if (pluginService instanceof AudioRoomGiftModule) {
            ((AudioRoomGiftModule) pluginService).sendGiftToPosition(price, giftCount, targetPosition, targetUid, giftName);
        }
    }

    @Override
    public void onGiftReceived(GiftBean giftBean) {
    }

    /**
     * The music module is notified first, then the fragment plays the entry with the given target
     * and gift ids.
     */
    @Override
    public void onUserEnter(UserInfo userInfo, boolean isShowCustomAvatarEnter, int target, int giftIdd) {
        audioRoomPlayModule.onUserEnter();
        AudioRoomFragment fragment = getAudioRoomFragment();
        if (fragment != null && fragment.isAdded()) {
            fragment.onUserEnter(userInfo, isShowCustomAvatarEnter, target, giftIdd);
        }
    }

    /**
     * Same path as onUserEnter, with -1 for both target and gift id.
     */
    @Override
    public void onUserEnterRoom(UserInfo userInfo, boolean isShowCustomAvatarEnter) {
        audioRoomPlayModule.onUserEnter();
        AudioRoomFragment fragment = getAudioRoomFragment();
        if (fragment != null && fragment.isAdded()) {
            fragment.onUserEnter(userInfo, isShowCustomAvatarEnter, -1, -1);
        }
    }

    @Override
    public void sendGiftToUser(int price, String targetUid, int giftCount, String giftName) {
        BaseView pluginService = AudioRoomModulePool.Companion.getInstance().getModule("AudioRoomGiftModule");
        if (pluginService instanceof AudioRoomGiftModule) {
            ((AudioRoomGiftModule) pluginService).sendGiftToUser(price, targetUid, giftCount, giftName);
        }
    }

    /**
     * Only code 1 exits. Unlike onStatusChanged it does not set page state 7.
     */
    @Override
    public void onNoticeReceived(RoomErrorEvent event) {
        if (event != null && event.code == 1) {
            RoomFloatManager.getInstance().remove(1);
            exitRoom();
        }
    }

    /**
     * Any reported launch step error exits the room at once.
     */
    @Override
    public void onGameLaunchStep(WBGameLauncherTaskStep step, TaskStepEvent error) {
        RoomSettings.INSTANCE.setPageState(7);
        RoomFloatManager.getInstance().remove(1);
        exitRoom();
    }

    @Override
    public void onStep(WBGameLauncherTaskStep step) {
        if (step == WBGameLauncherTaskStep.STEP_COMPLETE) {
            firstEnter = false;
        }
    }

    /**
     * Records the room as an "audioroom" with game type "2000" and clears the game extra, then
     * adds a fresh room fragment and binds the service. handleIntent calls it when already
     * connected; otherwise musicEventCallback calls it at STEP_SUBSCRIBE_MQTT.
     */
    private void initRoom() {
        UserInfoSPManager.getInstance().setRoomId(roomId);
        UserInfoSPManager.getInstance().setCurrentRoom(roomId, "audioroom");
        UserInfoSPManager.getInstance().setCurrentRoomType("audioroom");
        UserInfoSPManager.getInstance().setAudioRoomId(roomId);
        UserInfoSPManager.getInstance().setAudioRoomType("audioroom");
        UserInfoSPManager.getInstance().setGameTypeId("2000");
        UserInfoSPManager.getInstance().setGameExtra(null);
        addRoomFragment();
        bindMessageService();
    }

    /**
     * Shown only when the user follows the room, and committed at once, allowing state loss.
     */
    @Override
    public void onPartyStar(PartyStarBean partyStartBean) {
        if (partyStartBean != null && RoomSettings.INSTANCE.isFollowing()) {
            PartyStarDialogFragment partyStarDialogFragment = PartyStarDialogFragment.newInstance(partyStartBean);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(partyStarDialogFragment, "partyStarDialogFragment");
            transaction.commitNowAllowingStateLoss();
        }
    }

    @Override
    public void quickSendGift(AudioClubInfo.QuickSendGift quickSendGift) {
        BaseView pluginService = AudioRoomModulePool.Companion.getInstance().getModule("AudioRoomGiftModule");
        if (pluginService instanceof AudioRoomGiftModule) {
            ((AudioRoomGiftModule) pluginService).quickSendGift(quickSendGift);
        }
    }

    /**
     * The queue module is registered as "AudioRoomQueueModule"; the gift is dropped when it is
     * missing.
     */
    @Override
    public void sendQueueGift(String targetUid, String userName, int giftId, int giftCount) {
        BaseView pluginService = AudioRoomModulePool.Companion.getInstance().getModule("AudioRoomQueueModule");
        if (pluginService instanceof MicQueueModule) {
            ((MicQueueModule) pluginService).sendGift(targetUid, userName, giftId, giftCount);
        }
    }

    @Override
    public void onGmNotice(GMBean data) {

    }

    /**
     * roomState takes the switch result even on failure. On success the old room's music and RTC
     * binding are released, the fragment shows its switch loading, roomId and the config's
     * roomInfo move to the new room, and the join is sent with the switch source. v2GameConfig
     * must be non-null here.
     */
    @Override
    public void onSwitchRoom(final SwitchRoomState switchRoomState) {
        if (switchRoomState == null) {
            return;
        }
        roomState = switchRoomState.isSuccess;
        dismissLoadingDialog();
        AudioPlayControllerCenter.getInstance().hideMarquee();
        if (switchRoomState.isSuccess()) {
            //切换房间成功释放资源
            stopRoomMusic();

            resetRtcRoom();

            AudioRoomFragment fragment = getAudioRoomFragment();
            if (fragment != null) {
                fragment.onSwitchRoom();
                fragment.resetViews();
                fragment.showSwitchLoading();
            }
            roomId = switchRoomState.toRoomId;
            v2GameConfig.roomInfo.roomId = roomId;
            //重新订阅房间
            if (audioMessageService != null) {
                audioMessageService.subscribeRoom(roomId);
            }
            UserInfoSPManager.getInstance().setRoomId(roomId);
            UserInfoSPManager.getInstance().setCurrentRoom(roomId, "audioroom");
            UserInfoSPManager.getInstance().setCurrentRoomType("audioroom");
            UserInfoSPManager.getInstance().setAudioRoomId(roomId);
            UserInfoSPManager.getInstance().setAudioRoomType("audioroom");
            joinRoom(switchRoomState.from);
        } else {
            AudioRoomFragment fragment = getAudioRoomFragment();
            if (fragment != null && fragment.isAdded()) {
                fragment.onSwitchFail();
            }
        }

    }

    @Override
    public void onChatMessage(VChatMessage data) {
        handleChatMessage(data);

    }

    @Override
    public void onViewerCountChanged() {
    }

    @Override
    public void onSeatChanged() {

    }

    @Override
    public void onOnlineUsers(UserInfosBean data) {

    }

    /**
     * Synchronized on the activity, so chat messages are handed to the fragment one at a time.
     */
    public final synchronized void handleChatMessage(final VChatMessage data) {
        AudioRoomFragment fragment = getAudioRoomFragment();
        if (fragment != null && fragment.isAdded()) {
            fragment.addChatMessage(data);
        }
    }

    //关闭
    public void handleCloseTip(final RoomCloseTip roomCloseTip) {
        RoomGameManager.getInstance().release();
        if (ValidationUtils.isNotNull(roomCloseTip)) {
            leavingRoom = true;
        }
        leaveRtcRoom();
        stopService(new Intent(this, SelectVoicePlayService.class));
        WBLogger.Remote.logCustom(2, "SelectVoicePlayService", "parserCloseTip stopService");

        stopRoomMusic();
        AudioRoomFragment fragment = getAudioRoomFragment();
        if (fragment != null) {
            fragment.onRoomClosed();
        }

    }

    @Override
    public void onRedPacket(String url) {
        showRedPacket(url, false);
    }

    //发放红包
    public void showRedPacket(String text, boolean fromErrorDialog) {
        AudioRoomFragment fragment = getAudioRoomFragment();
        if (fragment != null && fragment.isAdded()) {
            hideFollowNotice();
            fragment.showRedPacket(fromErrorDialog ? "get_redpacket" : text, fromErrorDialog);
        }
    }

    /**
     * The music module must already exist; onResume runs after onCreate's initModules has created
     * it.
     */
    public void resumePlayModule() {
        audioRoomPlayModule.reRegisterListeners();
    }

    @Override
    public void onAudioEffectClick(AudioEffectBean.AudioEffect audioEffect) {
        if (audioEffect == null) {
            return;
        }

        // Only the effect id is sent; playback happens in requestAudioEffect once the server
        // returns a sound URL.
        requestAudioEffect(audioEffect.id);
    }

    /**
     * Only the first camp's positions are returned; a missing camp, an empty camp list or missing
     * positions give null.
     */
    @Nullable
    public List<AudioCamp.Position> getPositions() {
        AudioCamp camp = AudioCampHolder.getAudioCamp();
        if (camp != null && camp.camps != null && !camp.camps.isEmpty() && camp.camps.get(0) != null && camp.camps.get(0).positions != null) {
            return camp.camps.get(0).positions;
        }
        return null;
    }

    @Override
    public void onMicMuteChanged(boolean muted) {
        AudioRoomFragment fragment = getAudioRoomFragment();
        if (fragment != null) {
            fragment.updateMicMute(muted);
        }
    }

    public final void updateRoomTopOffset() {
        roomTopOffset = DensityUtils.getStatusBarHeight(this);
    }

    private void updateCamp(final AudioCamp camp) {
        AudioRoomFragment fragment = getAudioRoomFragment();
        if (fragment != null && fragment.isAdded()) {
            fragment.updateCamp(camp);
        }
    }

    /**
     * Each call builds a new fragment, resets the player center and replaces the container
     * synchronously. Room-scoped modules are released afterwards because they hold the old
     * fragment's views; initRoomModules rebuilds them when the next room basics arrive.
     */
    public final void addRoomFragment() {
        audioRoomFragment = AudioRoomFragment.newInstance(tagId, giftId);
        AudioPlayControllerCenter.getInstance().reset();
        getSupportFragmentManager()
                .beginTransaction()
                .replace(com.zalvotec.who.voiceroom.R.id.fl_audio_room, audioRoomFragment, AudioRoomFragment.class.getName())
                .commitNowAllowingStateLoss();
        if (audioRoomFragment != null) {
            binding.errorBtn.setVisibility(View.GONE);
        }
        releaseRoomModules();
    }

    /**
     * Kept on the page as well, for the follow notice fragment.
     */
    @Override
    public void onCommonConfig(AudioRoomCommonConfigBean audioRoomCommonConfigBean) {
        audioRoomCommonConfig = audioRoomCommonConfigBean;
        AudioRoomFragment fragment = getAudioRoomFragment();
        if (fragment != null && fragment.isAdded()) {
            fragment.setCommonConfig(audioRoomCommonConfigBean);
        }
    }

    /**
     * Removing with a null token drops every pending tick, so no further addTime runs until
     * startTimer.
     */
    public void stopTimer() {
        Handler handler = timerHandler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * A fresh start takes the room, tag and gift ids from the intent and creates a roomInfo for
     * the room on the shared config. A restored start reads the config JSON that
     * onSaveInstanceState stored; onCreate only gets here without the recover flag. The room is
     * initialised only if AudioRoomManager is already connected.
     */
    public final void handleIntent(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            isIntentRestored = false;
            Intent intent = getIntent();

            roomId = intent.getStringExtra(AudioRoomActivity.KEY_ROOM_ID);
            tagId = intent.getIntExtra(AudioRoomActivity.KEY_TAG_ID, -1);
            giftId = intent.getIntExtra(AudioRoomActivity.KEY_GIFT_ID, -1);

            v2GameConfig = AppConfig.getGameConfig();
            if (v2GameConfig == null) {
                WBLogger.Remote.logError("AudioRoomActivity", "v2GameConfig == null");
            } else {
                V2GameConfig.RoomInfo roomInfo = new V2GameConfig.RoomInfo();
                roomInfo.roomId = roomId;
                v2GameConfig.roomInfo = roomInfo;
                skinConfig = v2GameConfig.skinConfigBean;
            }
        } else {
            isIntentRestored = true;
            WBLogger.Local.tag(AudioRoomActivity.class.getSimpleName()).d("==handleIntent=sava==" + savedInstanceState.containsKey("v2GameConfig"));
            String object = UserInfoSPManager.getInstance().getV2GameConfig();
            // Without a stored config the restored page stays empty, and initRoom is not reached
            // from here.
            if (TextUtils.isEmpty(object)) {
                return;
            }
            v2GameConfig = gson.fromJson(object, V2GameConfig.class);
            AppConfig.setGameConfig(v2GameConfig);
        }
        WBLogger.Local.tag(AudioRoomActivity.class.getSimpleName()).d("==handleIntent==" + (v2GameConfig == null));
        if (AudioRoomManager.getInstance().isConnected()) {
            initRoom();
        }

    }

    /**
     * The notice is removed without waiting for the transaction, allowing state loss.
     */
    public void hideFollowNotice() {
        FollowNoticeFragment fragment = (FollowNoticeFragment) getSupportFragmentManager().findFragmentByTag(TAG_FOLLOW_NOTICE);
        if (fragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.remove(fragment);
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Called after binding and on each onResume; nothing happens until the service is connected.
     */
    public void startMessageService() {
        if (audioMessageService != null) {
            audioMessageService.start();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Read before anything else so the opening transition can be suppressed in the same frame.
        forbidAnimFlag = intent.getBooleanExtra(KEY_FORBID_ANIM, false);
        if (forbidAnimFlag) {
            overridePendingTransition(0, 0);
        }

        sDestroyed = false;
        sFinishing = false;
        // Stored under the class's simple name, so a second page of this class replaces the first;
        // onDestroy removes the entry.
        AudioMessageService.activityMap.put(getClass().getSimpleName(), this);
        // A saved state carrying the recover flag means the system recreated the page; it shows a
        // toast and finishes before binding is set.
        if (savedInstanceState != null) {
            boolean save = savedInstanceState.getBoolean(KEY_FLAG_RECOVER, false);
            WBLogger.Remote.logImmediately(2, "AudioRoomActivity", "onCreate", "recover: " + save);
            if (save) {
                ToastUtil.show(getResources().getString(com.zalvotec.who.voiceroom.R.string.vr_tips_activity_recover));
                finish();
                return;
            }
        }
        WBLogger.Remote.logError("AudioRoomActivity", "onCreate==savedInstanceState" + (savedInstanceState == null));
        // The window does not resize for the keyboard; the send panel module reports the keyboard
        // height and the page moves containerLayout through its bottom margin instead.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        binding = DataBindingUtil.setContentView(this, com.zalvotec.who.voiceroom.R.layout.activity_audio_room_layout);
        if (AudioRoomManager.getInstance().placeholderType != -1) {
            audioRoomPlaceholder = new RoomPlaceholder(this, AudioRoomManager.getInstance().placeholderType);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            binding.errorLayout.addView(audioRoomPlaceholder.getView(), params);
        }
        // Both this page and musicEventCallback are registered as launch listeners, so a launch
        // step reaches both; onDestroy removes both, together with the AppEventObserveManager
        // listeners.
        GameLaunchListenerRegistry.getInstance().addListener(musicEventCallback);
        AppEventObserveManager.getInstance().registerIMusicEventListener(this);//音乐播放
        AppEventObserveManager.getInstance().registerISelectUserEventListenerListener(this);
        AppEventObserveManager.getInstance().registerICloseAudioFloatSeviceEventListener(this);
        AppEventObserveManager.getInstance().registerIAudioRoomCloseEventListener(this);
        AppEventObserveManager.getInstance().registerIPublishFeedEventListener(this);
        GameLaunchListenerRegistry.getInstance().addListener(this);
        AudioPlayControllerCenter.getInstance().setPage(this);
        EmojiLoader.init();
        configTheme();
        // Must run before initConnection, which needs the config that handleIntent loads.
        handleIntent(savedInstanceState);
        ActivityStackManager.getInstance().push(AudioRoomActivity.this);
        initConnection();
        // AudioClickTimerUtil throttles repeated taps on the error button before the room is
        // closed.
        binding.errorBtn.setOnClickListener(v -> {
            if (AudioClickTimerUtil.Companion.getInstance().canClick()) {
                onCloseClick(null);
            }
        });
        if (!com.zalvotec.common.util.NetworkUtils.isWifi(this)) {
            ToastUtil.show(getResources().getString(com.zalvotec.who.voiceroom.R.string.audio_net_work_not_wifi_tips));
        }
        RoomSettings share = RoomSettings.INSTANCE;
        // A stored PK invite is shown only if more than one second of its countdown is left. With
        // countDown 10 and rTime 4,000 ms ago, 10,000 minus 4,000 leaves 6,000 ms, so it is shown;
        // at 9,500 ms ago only 500 ms are left and it is skipped.
        if (share.getPkInvite() != null && share.getPkInvite().countDown * 1000L - (System.currentTimeMillis() - share.getPkInvite().rTime) > 1000L) {
            onPkInvite(share.getPkInvite());
        }
        // Created here because onStart sets its listener and registers it.
        audioRoomBackgroundHelper = new BackgroundHelper(this);
        initModules();
        registerGameInvite();
        // Missing RECORD_AUDIO shows the guide window and starts the request at once; the window
        // is dismissed later by the phone-state path or replaced on the next show.
        if (!PermissionUtils.hasSelfPermissions(this, android.Manifest.permission.RECORD_AUDIO)) {
            //没有开启语音权限,提示弹框
            showRecordPermissionWindow();
            AudioRoomActivityPermissionsDispatcher.requestRecordAudio(this);
        }
        // Posted so the status bar height is read after the root view is laid out.
        binding.getRoot().post(() -> updateRoomTopOffset());
    }

    @Override
    public void notifyPublishFeedEventListener(PublishFeedEventBase feedEvent) {

    }

    /**
     * A close from the float window goes through closeRoom, so the exit checks still run.
     */
    @Override
    public void notifyAudioRoomCloseEventListener(AudioRoomCloseEvent audioRoomCloseEvent) {
        closeRoom("close_floating_voice");
    }

    @Override
    public void notifyCloseAudioFloatServiceEventListener(CloseAudioFloatEvent xButtonEvent) {
        // Only type 4 exits, with page state 7 and float 1 removed, as onStatusChanged does.
        if (xButtonEvent.type == 4) {
            RoomSettings.INSTANCE.setPageState(7);
            RoomFloatManager.getInstance().remove(1);
            exitRoom();
        }
    }

    @Override
    public void notifySelectUserEventListener(ShareTargetParams selectUserEvent) {
        if (audioSelectUserModule != null)
            audioSelectUserModule.onSelectUserEvent(selectUserEvent);
    }

    /**
     * Receivers and listeners registered here are undone in onStop. Any background state change
     * unmutes the room audio.
     */
    @Override
    public void onStart() {
        super.onStart();
        registerNetworkReceiver();
        audioRoomBackgroundHelper.setListener(state -> AudioRoomManager.getInstance().setAudioMuted(false));
        audioRoomBackgroundHelper.register();
        AudioRoomManager.getInstance().addListener(this);
    }

    /**
     * Home or recent-apps leaves the room running in the background unless an exit is in progress.
     * The room owner's uid is saved either way.
     */
    @Override
    public void onUserLeaveHint() {
        super.onUserLeaveHint();
        if (!leavingRoom) {
            recoverFlag = true;
            AudioRoomManager.getInstance().setInBackground(recoverFlag);
        }
        UserInfoSPManager.getInstance().setAudioRoomUid(AppConfig.getRoomUid());
    }

    /**
     * Undoes onStart; AudioRoomManager is touched only if its instance exists, so onStop never
     * creates it.
     */
    @Override
    public void onStop() {
        super.onStop();
        WBLogger.Local.tag(AudioRoomActivity.class.getSimpleName()).d("==onStop==");
        if (receiverRegistered && netWorkReceiver != null) {
            unregisterReceiver(netWorkReceiver);
        }
        if (audioRoomBackgroundHelper != null) {
            audioRoomBackgroundHelper.unregister();
        }

        if (AudioRoomManager.hasInstance()) {
            AudioRoomManager.getInstance().removeListener(AudioRoomActivity.this);
        }
    }

    /**
     * Clears the background state, resumes the music module and service, and attaches the page to
     * AudioRoomManager. While the page state is 7 (exit under way) the rest is skipped; otherwise
     * the state becomes 3, a pending dialog is shown, float 1 is hidden and the game invite scene
     * is entered again.
     */
    @Override
    public void onResume() {
        super.onResume();

        recoverFlag = false;
        AudioRoomManager.getInstance().setInBackground(recoverFlag);

        GlobalBarrageManager.getInstance().setCurrentScene(64);

        resumePlayModule();
        startMessageService();
        AudioRoomManager.getInstance().attachActivity(this);
        RoomSettings pageState = RoomSettings.INSTANCE;
        if (pageState.getPageState() == 7) {
            return;
        }
        pageState.setPageState(3);
        RoomSettings share = RoomSettings.INSTANCE;
        if (share.hasPendingDialog()) {
            share.showPendingDialog(this);
        }

        RoomFloatManager.getInstance().hide(1);
        WBLogger.Local.tag(AudioRoomActivity.class.getSimpleName()).d("AudioRoomActivity--------onResume");
        registerGameInvite();
    }

    @Override
    public void onDestroy() {
        // Teardown order: game invite and switch listener, then each module unregistered from the
        // pool, then the service and RTC, then the event listeners, with sDestroyed set last.
        super.onDestroy();
        unregisterGameInvite();
        AudioRoomSwitchRoomManager.INSTANCE.removeListener(this);
        if (audioRoomAuctionPlaceholder != null) {
            audioRoomAuctionPlaceholder.destroy();
            audioRoomAuctionPlaceholder = null;
        }
        AudioRoomModulePool.Companion.getInstance().unregister(audioSelectUserModule);
        AudioRoomModulePool.Companion.getInstance().unregister(audioAudioRoomGiftModule);
        AudioRoomModulePool.Companion.getInstance().unregister(audioRoomQueueModule);
        AudioRoomModulePool.Companion.getInstance().unregister(audioRoomUserModule);
        AudioRoomModulePool.Companion.getInstance().unregister(audioRoomThemeModule);
        AudioRoomModulePool.Companion.getInstance().unregister(audioRoomActionModule);
        // The auction module is not held in a field, so it is found by name to release it.
        BaseView pluginService = AudioRoomModulePool.Companion.getInstance().getModule("AudioRoomAuctionModule");
        if (pluginService instanceof AudioRoomAuctionModule) {
            ((AudioRoomAuctionModule) pluginService).release();
        }
        // The record module is unregistered before it is destroyed and then cleared.
        if (audioRecordModule != null) {
            AudioRoomModulePool.Companion.getInstance().unregister(audioRecordModule);
            audioRecordModule.destroy();
            audioRecordModule = null;
        }

        AudioRoomModulePool.Companion.getInstance().unregister(audioRoomSendPanelModule);
        // The music and club modules are destroyed before they leave the pool.
        if (audioRoomPlayModule != null) {
            audioRoomPlayModule.destroy();
            AudioRoomModulePool.Companion.getInstance().unregister(audioRoomPlayModule);
        }

        if (audioRoomClubModule != null) {
            audioRoomClubModule.destroy();
            AudioRoomModulePool.Companion.getInstance().unregister(audioRoomClubModule);
        }

        AudioRoomModulePool.Companion.getInstance().unregister(audioRoomQuitModule);
        AudioRoomModulePool.Companion.getInstance().unregister(audioRoomEffectModuleHolder);
        AudioRoomModulePool.Companion.getInstance().unregister(audioRoomPkModule);
        // Cleared so a later initRoomModules would create them again.
        audioRoomPkModule = null;
        AudioRoomModulePool.Companion.getInstance().unregister(audioRoomCampModule);
        audioRoomCampModule = null;
        AudioRoomModulePool.Companion.getInstance().unregister(audioRoomCounterModule);
        AudioRoomModulePool.Companion.getInstance().unregister(audioRoomGmModule);
        AudioRoomModulePool.Companion.getInstance().unregister(audioRoomWishGiftModule);
        AudioRoomModulePool.Companion.getInstance().unregister(audioRoomSeatModule);
        AudioMessageService.activityMap.remove(getClass().getSimpleName());
        WBLogger.Local.tag(AudioRoomActivity.class.getSimpleName()).d("onDestroy====");


        GameLaunchListenerRegistry.getInstance().removeListener(musicEventCallback);
        AudioPlayControllerCenter.getInstance().onPageReleased(this);
        if (audioPlayModule != null) {
            audioPlayModule.destroy();
        }
        if (audioTimerModule != null) {
            audioTimerModule.destroy();
        }
        // The service is unbound before the RTC module is destroyed and its field cleared.
        unbindMessageService();
        releaseRtcService();
        if (audioRtcModule != null) {
            AudioRoomModulePool.Companion.getInstance().unregister(audioRtcModule);
            audioRtcModule = null;
        }
        AppEventObserveManager.getInstance().unregisterIMusicEventListener(this);//音乐播放
        AppEventObserveManager.getInstance().unregisterISelectUserEventListenerListener(this);
        AppEventObserveManager.getInstance().unregisterICloseAudioFloatSeviceEventListener(this);
        AppEventObserveManager.getInstance().unregisterIAudioRoomCloseEventListener(this);
        AppEventObserveManager.getInstance().unregisterIPublishFeedEventListener(this);
        GameLaunchListenerRegistry.getInstance().removeListener(this);
        // Clears the soft input's hold on this page after the listeners are gone.
        KeyboardUtils.fixSoftInputLeaks(this);
        sDestroyed = true;
    }

    /**
     * The recover flag makes a recreated page finish in onCreate. The config, including its
     * roomInfo, is stored as JSON for handleIntent's restored branch; v2GameConfig's roomInfo must
     * be set, which handleIntent does on a fresh start.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(KEY_FLAG_RECOVER, true);
        if (v2GameConfig == null) {
            return;
        }
        WBLogger.Local.tag(AudioRoomActivity.class.getSimpleName()).d("==onSaveInstanceState==" + v2GameConfig.roomInfo.roomId);
        UserInfoSPManager.getInstance().setV2GameConfig(gson.toJson(v2GameConfig));
    }

    /**
     * The room listener is removed in every case. The service is released and unbound only while
     * bound; the audioMessageService field keeps its reference because a normal unbind does not
     * call onServiceDisconnected. The room timer is always stopped.
     */
    public void unbindMessageService() {
        if (audioMessageService != null) {
            audioMessageService.removeRoomListener(this);
        }
        if (serviceBound) {
            if (audioMessageService != null) {
                audioMessageService.removeRoomListener(this);
                audioMessageService.setPlayCallback(null);
                audioMessageService.release();
            }
            unbindService(serviceConnection);
            serviceBound = false;

        }
        stopTimer();
    }

    /**
     * Full-screen with transparent status and navigation bars; roomTopOffset then accounts for the
     * status bar height behind the content.
     */
    @Override
    public void configTheme() {
        SystemBarUtil.setFullscreenFlags(getWindow(), true);
        SystemBarUtil.setStatusAndNavBarTransparent(this);
        SystemBarUtil.setStatusBarTransparent(AudioRoomActivity.this, true);
    }

    @Override
    public void confirmPasteText(@NonNull String key) {
    }

    //关闭
    public void closeRoom(String desc) {
        if ("kick".equals(desc)) {
            leaveRoom(desc);
        } else {
            SpecialOperationsKt.specialCheckBeforeExitRoom(0b01, (userResult, isKillActivity, otherInfo) -> { onLeaveChecked(desc, userResult, isKillActivity, otherInfo); return kotlin.Unit.INSTANCE; });
        }
    }

    /**
     * userResult true with isKillActivity true leaves; userResult true with isKillActivity false
     * stays; userResult false leaves. The returned value is always null.
     */
    public final OperationResult onLeaveChecked(String desc, Boolean userResult, Boolean isKillActivity, VerificationTip verificationTip) {
        if (userResult) {
            if (isKillActivity) {
                leaveRoom(desc);
            }
        } else {
            leaveRoom(desc);
        }
        return null;
    }

    /**
     * The full leave: the microphone is released, the service unbound, the exit tracked, RTC
     * stopped, AudioRoomManager closes the room with the reason, and the page finishes.
     */
    public final void leaveRoom(String desc) {
        leavingRoom = true;
        AudioPlayControllerCenter.getInstance().releaseMicrophone();
        unbindMessageService();


        StatHelper.trackExitRoom(this, "exit_voice", "", "2000", "", "", "");
        leaveRtcRoom();
        AudioRoomManager.getInstance().closeRoomInternal(null, desc, false);
        finish();
    }

    /**
     * A lighter exit than leaveRoom: no microphone release or closeRoomInternal. MusicEvent 0 is
     * broadcast so music listeners, this page included, update before RTC stops.
     */
    public void exitRoom() {
        leavingRoom = true;
        unbindMessageService();
        AppEventObserveManager.getInstance().notifyMusicEventListenerListener(new MusicEvent(0));
        leaveRtcRoom();
        finish();
    }

    /**
     * Each module is created once and registered on every call, because handleNewIntent runs this
     * again for a reused page. The views of the send and record panels come from view stubs, so
     * those modules are built only while their stub is available.
     */
    public final void initModules() {
        if (audioRoomQuitModule == null) {
            audioRoomQuitModule = new AudioRoomQuitModule(this, mCompositeSubscription, new AudioRoomQuitModule.QuitCallback() {
                @Override
                public void onExit(@Nullable String desc) {
                    closeRoom(desc);
                }

                // The module's exit with the room's cover and title: the room is quit; closing
                // the live (the owner) quits it for good.
                @Override
                public void onExitDialog(@NonNull String coverImageSmall, boolean isCloseLive, @NonNull String title) {
                    // Called with the room's cover and title; isCloseLive is passed as quitRoom's
                    // isQuitRoom.
                    quitRoom(roomId, isCloseLive, "exit_dialog");
                }
            });
        }
        AudioRoomModulePool.Companion.getInstance().register(audioRoomQuitModule);

        if (audioRoomSendPanelModule == null && binding.inputViewStub.getViewStub() != null) {
            audioRoomSendPanelModule = new AudioRoomSendPanelModule(this, binding.inputViewStub.getViewStub(), new AudioRoomSendPanelModule.KeyboardHeightCallback() {
                @Override
                public void onKeyboardHidden(int height) {
                    ScreenUtils.setBottomMargin(binding.containerLayout, height);
                }
            });
            // Added as a lifecycle observer only when first created.
            getLifecycle().addObserver(audioRoomSendPanelModule);
        }
        AudioRoomModulePool.Companion.getInstance().register(audioRoomSendPanelModule);

        if (audioRoomUserModule == null) {
            audioRoomUserModule = new AudioRoomUserModule(this, mCompositeSubscription);
        }
        AudioRoomModulePool.Companion.getInstance().register(audioRoomUserModule);


        if (audioRoomQueueModule == null) {
            audioRoomQueueModule = new MicQueueModule(mCompositeSubscription);
        }
        AudioRoomModulePool.Companion.getInstance().register(audioRoomQueueModule);

        // A reused music module only re-registers its listeners; resumePlayModule below
        // re-registers them again.
        if (audioRoomPlayModule == null) {
            audioRoomPlayModule = new AudioRoomMusicModule(this, binding.playMusicBut);
        } else {
            audioRoomPlayModule.reRegisterListeners();
        }

        // The root module is looked up by name; both the music and timer modules attach to it.
        RoomRootModule rootModule = (RoomRootModule) AudioRoomModulePool.Companion.getInstance().getModule("AudioRoomRootModule");
        audioRoomPlayModule.attach(rootModule);
        AudioRoomModulePool.Companion.getInstance().register(audioRoomPlayModule);

        if (audioTimerModule == null) {
            audioTimerModule = new TimerModule();
        }
        audioTimerModule.attach(rootModule);
        // Started on every call, including when the timer module already existed.
        audioTimerModule.start();

        if (audioRecordModule == null && binding.recoderPanelStub.getViewStub() != null) {
            audioRecordModule = new AudioRoomRecordModule(this, binding.recoderPanelStub.getViewStub());
        }
        AudioRoomModulePool.Companion.getInstance().register(audioRecordModule);

        resumePlayModule();

        initClubModule();

        if (audioSelectUserModule == null)
            audioSelectUserModule = new SelectUserModule(this, mCompositeSubscription);
        AudioRoomModulePool.Companion.getInstance().register(audioSelectUserModule);

        // The switch-room manager reports switches to onSwitchRoom; onDestroy removes this
        // listener.
        AudioRoomSwitchRoomManager.INSTANCE.addListener(this);

        //麦位
        if (audioRoomSeatModule == null) {
            audioRoomSeatModule = new SeatModule(this, this);
        }
        AudioRoomModulePool.Companion.getInstance().register(audioRoomSeatModule);

        if (audioAudioRoomGiftModule == null) {
            audioAudioRoomGiftModule = new AudioRoomGiftModule(this, new AudioRoomGiftModule.Callback() {
                @Override
                public void onClose() {
                    // Closing the gift module also closes the user panel, so a gift sent from a
                    // user's panel leaves neither open.
                    closeGiftPanel();
                    closeUserPanel();
                }
            });
        }
        AudioRoomModulePool.Companion.getInstance().register(audioAudioRoomGiftModule);

        if (audioRoomEffectModuleHolder == null) {
            audioRoomEffectModuleHolder = new EffectModuleHolder(this, mCompositeSubscription);
        }
        AudioRoomModulePool.Companion.getInstance().register(audioRoomEffectModuleHolder);

        if (audioRoomThemeModule == null) {
            audioRoomThemeModule = new AudioThemeModule(this, mCompositeSubscription);
        }
        AudioRoomModulePool.Companion.getInstance().register(audioRoomThemeModule); //房间主题模块

        if (audioRoomActionModule == null) {
            audioRoomActionModule = new AudioRoomActionModule(this, mCompositeSubscription);
        }
        AudioRoomModulePool.Companion.getInstance().register(audioRoomActionModule); //表情互动模块

        // The auction module is registered elsewhere; it only receives this page as its context
        // when present.
        BaseView pluginService = AudioRoomModulePool.Companion.getInstance().getModule("AudioRoomAuctionModule");
        if (pluginService instanceof AudioRoomAuctionModule) {
            ((AudioRoomAuctionModule) pluginService).setContext(this);
        }
    }

    /**
     * Only the bottom module's chat fragments are dismissed; nothing happens when that module is
     * not registered.
     */
    @Override
    public void hideBottomPanel() {
        BaseView pluginService = AudioRoomModulePool.Companion.getInstance().getModule("AudioRoomBottomModule");
        if (pluginService instanceof AudioRoomBottomModule) {
            ((AudioRoomBottomModule) pluginService).dismissChatFragments();
        }
    }

    /**
     * Reuses the page for the intent's room. The gift module is reset, and nothing else runs
     * without a global config. The room is persisted with the config's own game type, unlike
     * initRoom's fixed "2000"; an "endRecommend" intent joins at once over the existing binding,
     * and any other binds the service.
     */
    public void handleNewIntent(Intent intent) {
        if (intent != null) {
            WBLogger.Local.tag(AudioRoomActivity.class.getSimpleName()).d("AudioMessageRoomActivity--------handleNewIntent");
            leavingRoom = false;
            if (audioAudioRoomGiftModule != null)
                audioAudioRoomGiftModule.reset(true);
            v2GameConfig = AppConfig.getGameConfig();
            if (v2GameConfig != null) {
                String roomIdStr = intent.getStringExtra(AudioRoomActivity.KEY_ROOM_ID);
                this.roomId = roomIdStr;
                if (audioMessageService != null) {
                    audioMessageService.subscribeRoom(roomIdStr);
                }
                V2GameConfig.RoomInfo roomInfo = new V2GameConfig.RoomInfo();
                roomInfo.roomId = this.roomId;
                v2GameConfig.roomInfo = roomInfo;
                AudioPlayControllerCenter.getInstance().setPage(this);
                UserInfoSPManager.getInstance().setRoomId(roomId);
                UserInfoSPManager.getInstance().setCurrentRoom(roomId, "audioroom");
                UserInfoSPManager.getInstance().setCurrentRoomType("audioroom");
                UserInfoSPManager.getInstance().setAudioRoomId(roomId);
                UserInfoSPManager.getInstance().setAudioRoomType("audioroom");
                UserInfoSPManager.getInstance().setGameTypeId(v2GameConfig.gameConf.gameTypeId);
                UserInfoSPManager.getInstance().setGameExtra(null);
                initConnection();
                if (TextUtils.equals(intent.getStringExtra(KEY_FROM_RECOMMEND), "endRecommend")) {
                    joinRoom("");
                } else {
                    bindMessageService();
                }
                initModules();
                registerGameInvite();
            }
        }
    }

    @Override
    public void finish() {
        // The keyboard is hidden before super.finish(), while the window still has focus.
        hideKeyboard();
        super.finish();
        if (forbidAnimFlag) {
            overridePendingTransition(0, 0);
        } else {
            overridePendingTransition(com.zalvotec.core.widget.R.anim.basic_base_stand, com.zalvotec.core.widget.R.anim.basic_base_slide_out_to_bottom);
        }
    }

    /**
     * Uses the same transition rule as finish.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        if (forbidAnimFlag) {
            overridePendingTransition(0, 0);
        } else {
            overridePendingTransition(com.zalvotec.core.widget.R.anim.basic_base_stand, com.zalvotec.core.widget.R.anim.basic_base_slide_out_to_bottom);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        WBLogger.Local.tag("AudioRoomActivity").d("==onKeyDown===" + (keyCode == KeyEvent.KEYCODE_BACK));
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // While the placeholder is shown and no room basic has arrived, the back key is
            // swallowed.
            if (AudioRoomManager.getInstance().placeholderType != -1 && AppConfig.getRoomBasic() == null) {
                return true;
            }
            AudioRoomFragment fragment = getAudioRoomFragment();
            if (fragment != null) {
                // With neither the user panel nor the gift panel open, back first closes a naming
                // gift detail through its listener. During a video live without overlay permission
                // it only shows a toast; otherwise roomState 1 retracts the room and any other
                // state closes it with "slide_fail".
                if (!isUserPanelShowing()) {
                    AudioRoomGiftModule giftPanel = getGiftModule();
                    if (giftPanel == null || !giftPanel.isShowing()) {
                        NamingGiftDetailFragment namingGiftDetailFragment = (NamingGiftDetailFragment) getSupportFragmentManager()
                                .findFragmentByTag("namingGiftDetailFragment");
                        if (namingGiftDetailFragment != null) {
                            namingGiftDetailFragment.getMlistener().invoke();
                            return true;
                        }
                        if (VideoLiveManager.INSTANCE.isVideoStarted() && !RomUtils.canDrawOverlays(this)) {
                            ToastUtil.show("\u6b63\u5728\u89c6\u9891\u76f4\u64ad\u4e0d\u80fd\u6536\u8d77");
                        } else {
                            WBLogger.Local.tag("AudioRoomActivity").d("==onKeyDown===" + (roomState == 1));
                            if (roomState == 1) {
                                AudioRoomQuitModule quitModule = audioRoomQuitModule;
                                if (quitModule != null) {
                                    quitModule.retract(false);
                                }
                            } else {
                                closeRoom("slide_fail");
                            }
                        }
                        return true;
                    }
                }
                // With a panel open, back hides the gift panel and closes the user panel instead
                // of leaving.
                AudioRoomGiftModule openGiftPanel = getGiftModule();
                if (openGiftPanel != null) {
                    openGiftPanel.hide();
                }
                closeUserPanel();
                return true;
            }
            // Without a room fragment, back closes the room with "error".
            closeRoom("error");
            return true;
        }
        // Volume keys unmute the room audio and are still passed on for the system volume.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            AudioRoomManager.getInstance().setAudioMuted(false);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * RxBus subscriber. Only the first "kick" command is handled: the kicked flag set here makes
     * later kicks no-ops. The body goes to handleKick and to GameManager.
     */
    @Subscribe
    public void onKickAndClose(MqttRevMessage mqttRevMessage) {
        if (TextUtils.equals("kick", mqttRevMessage.cmd) && !AudioRoomManager.getInstance().isKicked()) {
            WBLogger.Local.tag("AudioRoomActivity").i("AudioRoomActivity onKickAndClose");
            AudioRoomManager.getInstance().setKicked(true);
            handleKick(mqttRevMessage.getBodyString());
            GameManager.getInstance().onKickMessage(mqttRevMessage.getBodyString(), false);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A page that finished in onCreate's recover path has no binding, so it finishes again
        // instead of reusing itself.
        if (binding == null) {
            WBLogger.Remote.logImmediately(2, "AudioRoomActivity", "onNewIntent", "binding is null");
            finish();
            return;
        }
        WBLogger.Local.tag("AudioRoomActivity").d("AudioMessageRoomActivity--------onNewIntent");
        String roomId = intent.getStringExtra(KEY_ROOM_ID);
        // Coming back from the background to the same room keeps the current state instead of
        // rejoining.
        if (recoverFlag && TextUtils.equals(this.roomId, roomId)) {
            return;
        }
        handleNewIntent(intent);
    }

    /**
     * Asks the RTC module, found by name, to stop its services; used by every exit path.
     */
    private void leaveRtcRoom() {
        BaseView pluginService = AudioRoomModulePool.Companion.getInstance().getModule("AudioRoomRtcModule");
        if (pluginService instanceof IRtcModule) {
            ((IRtcModule) pluginService).stopServices();
        }
    }

    /**
     * Called from onServiceConnected and from STEP_CAN_SEND_JOIN, and both conditions must hold,
     * so whichever event comes second starts the join. The config is made global, the connection
     * is initialised, and onRoomConnected runs once MQTT is connected.
     */
    public final void startJoinRoom() {
        DebugLog.log("startJoinRoom  isAudioMessageServiceConnected: " + isAudioMessageServiceConnected
                + "  AudioRoomManager.getInstance().isCanSendJoin(): " + AudioRoomManager.getInstance().isCanSendJoin());
        if (isAudioMessageServiceConnected && AudioRoomManager.getInstance().isCanSendJoin()) {
            WBLoggerPrinter printer = WBLogger.Local.tag("AudioRoomActivity");
            printer.d("===v2GameConfig==null=" + (v2GameConfig == null));
            if (ValidationUtils.isNotNull(v2GameConfig)) {
                AppConfig.setGameConfig(v2GameConfig);
                AudioRoomManager.getInstance().initConnection();
                WBLogger.Remote.logError("AudioRoomActivity", "initConnection false v2GameConfig == null" + (v2GameConfig == null));
                AudioRoomManager.getInstance().connectMqtt(v2GameConfig, () -> onRoomConnected());
            }
        }
    }

    /**
     * After MQTT is connected: join with no recommender, ask for the danmaku and chat configs, and
     * hide the gift module's bottom bar.
     */
    public final void onRoomConnected() {
        joinRoom("");
        getDanmakuConfig();
        getChatConfig();
        hideBottomModule();
    }

    private void hideBottomModule() {
        AudioRoomGiftModule module = audioAudioRoomGiftModule;
        if (module != null) {
            module.hideBottom();
        }
    }

    /**
     * Only the select-voice service binding is dropped; the RTC module keeps running, unlike
     * leaveRtcRoom.
     */
    private void resetRtcRoom() {
        BaseView pluginService = AudioRoomModulePool.Companion.getInstance().getModule("AudioRoomRtcModule");
        if (pluginService instanceof IRtcModule) {
            ((IRtcModule) pluginService).unbindSelectService();
        }
    }

    /**
     * 主动退出/清退
     *
     * @param isQuitRoom 是否正式退出
     */
    public final void quitRoom(final String roomId, boolean isQuitRoom, String quitType) {
        if (audioMessageService != null) {
            audioMessageService.quitRoom(roomId, isQuitRoom, quitType);
        }
        // For an exit that is not final the page tears down RTC, the service, PVP state and mini
        // games, finishes, and opens the main page. A final quit only tells the service and leaves
        // the page as it is.
        if (!isQuitRoom) {
            leaveRtcRoom();
            unbindMessageService();
            PVPManager.instance.resetState();
            MiniGameManager.INSTANCE.release();
            finish();
            // Posted to the main looper so the home is opened after finish() has been queued, not
            // during it; CLEAR_TOP | SINGLE_TOP hands it to the home that is there (onNewIntent).
            new Handler(Looper.getMainLooper()).post(() -> {
                JumpHandler.getInstance().jumpWithFlags(getApplicationContext(), AppPageUrls.MAIN_PAGE, Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            });
        }
    }

    /**
     * Fills in the session, room owner uid and current room for the full overload.
     */
    @Override
    public void sendOperation(String targetId, int type) {
        sendOperation(sessionId, AppConfig.getRoomUid(), roomId, targetId, type);
    }

    /**
     * The server's message is shown as a toast on both success and failure; exceptions are
     * ignored.
     */
    public void sendOperation(String sessionId, String roomUid, String roomId, String targetId, int type) {
        mCompositeSubscription.add(LiveServiceLocator.getLiveService().sendOperation(sessionId, roomUid, roomId, targetId, type).compose(SchedulerProvider2.ioToMain()).subscribe(new HttpResultCallback<JsonElement>() {
            @Override
            public void onFail(int code, String msg, JsonElement jsonElement) {
                ToastUtil.show(msg);
            }

            @Override
            public void onSuccess(JsonElement jsonElement, String msg) {
                ToastUtil.show(msg);
            }

            @Override
            public void onException(@NonNull Throwable e) {
            }
        }));
    }

    /**
     * Width and height are sent as text, for example "720" and "1280". The loading shown by
     * uploadImage is dismissed on success, failure and exception alike.
     */
    public final void sendImageMessage(String url, String key, int width, int height) {
        mCompositeSubscription.add(LiveServiceLocator.getLiveService().checkPublicScreenImage(AppConfig.getRoomUid(), roomId, url, key, "" + width, "" + height).compose(SchedulerProvider2.ioToMain()).subscribe(new HttpResultCallback<JsonElement>() {
            @Override
            public void onFail(final int code, final String msg, JsonElement jsonElement) {
                ToastUtil.show(msg);
                dismissLoading();
            }

            @Override
            public void onSuccess(JsonElement jsonElement, String msg) {
                dismissLoading();
            }

            @Override
            public void onException(@NonNull Throwable e) {
                e.printStackTrace();
                dismissLoading();
            }
        }));
    }

    /**
     * The body must be JSON with a "desc" string, for example {"desc": "...", "tspStatus": 2};
     * without "desc" the JSONException is printed and the room stays open. "tspStatus" is
     * optional. Room animations are cleared, the text is shown and closeRoom("kick") leaves
     * without the exit checks.
     */
    public void handleKick(String resp) {
        try {
            JSONObject jsonObject = new JSONObject(resp);
            String desc = jsonObject.getString("desc");
            if (jsonObject.has("tspStatus")) {
                ChatStatusHolder.getInstance().tspStatus = jsonObject.getInt("tspStatus");
            }
            RoomAnimationManager.INSTANCE.clear();

            ToastUtil.show(desc);
            closeRoom("kick");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMicShowEffect(@Nullable OnMicShowResponse data) {
        // A show without a resource URL has nothing to play and is dropped; onMicShowEnd applies
        // the same rule.
        if (data == null || TextUtils.isEmpty(data.getResourceUrl())) {
            return;
        }
        AudioRoomFragment fragment = getAudioRoomFragment();
        if (fragment != null && fragment.isAdded()) {
            fragment.onMicShowEffect(data);
        }
    }

    @Override
    public void onMicShowEnd(@Nullable OnMicShowResponse data) {
        if (data == null || TextUtils.isEmpty(data.getResourceUrl())) {
            return;
        }
        AudioRoomFragment fragment = getAudioRoomFragment();
        if (fragment != null && fragment.isAdded()) {
            fragment.onMicShowEnd(data);
        }
    }

    @Override
    public void onPlayMessage(@Nullable MqttRevMessage data) {
        AudioRoomFragment fragment = getAudioRoomFragment();
        if (fragment != null && fragment.isAdded()) {
            fragment.onPlayMessage(data);
        }
    }

    @Override
    public void onAuctionMessage(@Nullable MqttRevMessage data) {
        AudioRoomFragment fragment = getAudioRoomFragment();
        if (fragment != null && fragment.isAdded()) {
            fragment.onAuctionMessage(data);
        }
    }

    @Override
    public void onNamingGiftEntry(@Nullable NamingGiftEntryBean entry) {
        AudioRoomFragment fragment = getAudioRoomFragment();
        if (fragment != null) {
            fragment.showNamingGift(entry);
        }
    }

    @Override
    public void onRankList(RankListBean data) {
        AudioRoomFragment fragment = getAudioRoomFragment();
        if (fragment != null) {
            fragment.updateRankList(data);
        }
    }

    /**
     * The loading indicator stays up until sendImageMessage finishes. On upload success
     * ImageUrlUtil splits the uploaded address into the URL and the key that the check request
     * needs.
     */
    public final void uploadImage(String path, final int width, final int height) {
        showLoading();
        ImageUrlUtil.upload(path, new ImageUrlUtil.UploadCallback() {
            @Override
            public void fail(ResponseInfo responseInfo) {
                dismissLoading();
            }

            @Override
            public void success(String qnUrl) {
                final String token = ImageUrlUtil.getUrl(qnUrl);
                final String key = ImageUrlUtil.getKey(qnUrl);
                sendImageMessage(token, key, width, height);
            }
        });
    }

    @Override
    public void onCollapseGiftPanel() {
        collapseGiftPanel();
    }

    @Override
    public void collapseGiftPanel() {
        BaseView pluginService = AudioRoomModulePool.Companion.getInstance().getModule("AudioRoomGiftModule");
        if (pluginService instanceof AudioRoomGiftModule) {
            ((AudioRoomGiftModule) pluginService).collapseGiftPanel();
        }
    }

    /**
     * The decision is made on ACTION_DOWN and remembered in touchConsumed, so a consumed gesture's
     * later MOVE and UP events are swallowed too. The checks run in order: user panel, gift panel
     * mask, input area, area above containerLayout, then the recording panel.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            touchConsumed = false;
            VoiceRoomUserPanelDialogFragment fragment = (VoiceRoomUserPanelDialogFragment) getSupportFragmentManager().findFragmentByTag("VoiceRoomUserPanelDialogFragment");
            // A tap outside the panel's avatar area closes the user panel and consumes the
            // gesture; a tap inside is passed on.
            if (fragment != null) {
                boolean touched = fragment.isTouchInsideAvatar(ev);
                if (!touched) {//触摸点不在用户面板范围
                    closeUserPanel();
                    touchConsumed = true;
                    return true;
                } else {
                    return super.dispatchTouchEvent(ev);
                }
            }
            AudioRoomFragment baseFragment = getAudioRoomFragment();

            AudioRoomGiftModule giftModule = getGiftModule();
            if (baseFragment != null) {
                if (giftModule != null) {
                    int maskHeight = giftModule.getMaskHeight();
                    // With a gift mask of, say, 600 px, a touch at y 400 closes the gift panel and
                    // is consumed; a touch at y 800 goes on to the views.
                    if (maskHeight > 0) {
                        if (ev.getY() < maskHeight) {//关闭礼物面板
                            closeGiftPanel();
                            touchConsumed = true;
                            return true;
                        } else {
                            return super.dispatchTouchEvent(ev);
                        }
                    }
                }
                // A touch that is not in the input bar hides the input before the remaining
                // checks.
                baseFragment.onTouchDown(ev);
                boolean touched = baseFragment.isTouchInInput(ev);
                if (touched) {
                    return super.dispatchTouchEvent(ev);
                }
                baseFragment.hideInput();
            }
            int heightDifference = binding.containerLayout.getHeight();
            int[] location = new int[2];
            binding.containerLayout.getLocationOnScreen(location);

            // When containerLayout is taller than the status bar offset, touches below its top
            // pass through, and touches above it close the follow notice, club fans and gift panel
            // and are consumed. With an offset of 80 and the container at y 600, a touch at y 300
            // is consumed and one at 700 is passed on.
            if (heightDifference > roomTopOffset) {
                if (ev.getY() > location[1]) {
                    return super.dispatchTouchEvent(ev);
                }
                hideFollowNotice();

                if (audioRoomClubModule != null) {
                    audioRoomClubModule.dismissClubFansFragment();
                    audioRoomClubModule.dismissClubFansFragment();
                }

                collapseGiftPanel();

                touchConsumed = true;
                return true;
            }
            // When the record module takes the touch, a recording toast is shown and the gesture
            // is consumed.
            if (audioRecordModule != null && audioRecordModule.onTouch(ev)) {
                ToastUtil.show(getResources().getString(com.zalvotec.who.voiceroom.R.string.audio_recording_str));
                touchConsumed = true;
                return true;
            }
        }
        if (touchConsumed) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Set on each ACTION_DOWN and read for the rest of that gesture.
     */
    public boolean touchConsumed = false;

    /**
     * Ad commands reach the fragment's ad component only while the fragment is added.
     */
    @Override
    public void onAdMessage(MqttRevMessage data) {
        if (data == null) {
            return;
        }
        AudioRoomFragment fragment = getAudioRoomFragment();
        if (fragment != null && fragment.isAdded()) {
            AdComponent adComponent = fragment.getAdComponent();
            if (adComponent != null) {
                adComponent.onCmdArrived(data);
            }
        }
    }

    @Override
    public void onSpiritMessage(MqttRevMessage data) {
        AudioRoomFragment fragment = getAudioRoomFragment();
        if (fragment != null && fragment.isAdded()) {
            SpiritComponent component = fragment.getSpiritComponent();
            if (component != null) {
                component.onMqttMessage(data);
            }
        }
    }

    @Override
    public void onGameEnd() {
    }

    @Override
    public void closeKeyboard() {
        if (audioRoomSendPanelModule != null) {
            audioRoomSendPanelModule.closeKeyBoard();
        }
    }

    /**
     * With a send panel, only touches inside its input panel count as keyboard-area touches;
     * without one, the base class decides.
     */
    @Override
    public boolean onKeyboardAreaTouch(MotionEvent ev) {
        if (audioRoomSendPanelModule != null) {
            return audioRoomSendPanelModule.isTouchInInputPanel(ev);
        }
        return super.onKeyboardAreaTouch(ev);
    }

    /**
     * Takes Void so the error button's click lambda can call it; it closes the room with "error".
     */
    public final void onCloseClick(Void unused) {
        closeRoom("error");
    }

    public void showNameEffectSettings() {
        UserNameEffectSettingsDialog.Companion.create().show(getSupportFragmentManager(), "UserNameEffectSettingsDialog");
    }

    /**
     * When a slide start time is recorded, the time spent is logged in whole seconds: 12,500 ms
     * gives 12. The entry into the target room is reported, "switchRoom" is sent with source
     * "slide", and the current room's music and RTC binding are released.
     */
    public void switchToRoom(SlideRoom slideRoom) {
        RoomSettings share = RoomSettings.INSTANCE;
        if (share.getSlideTime() != 0L) {
            int time = (int) ((System.currentTimeMillis() - share.getSlideTime()) / 1000.0F);
            AppConfig roomData = AppConfig.INSTANCE;
            StatTracker.trackVoiceRoomExit(roomData.getRoomId(), time, "slide_out_room", roomData.getOwnerUid(), roomData.getLiveType());
        }
        GameStatsReporter.reportEnterRoom("slide_enter_room", Integer.parseInt("2000"), slideRoom.roomId, 0);
        HashMap map = new HashMap<>();
        map.put("toRoomId", slideRoom.roomId);
        map.put("from", "slide");
        PkEventSender.INSTANCE.send("switchRoom", map, null);
        stopRoomMusic();
        resetRtcRoom();
    }

    @Override
    public void showInvite(String from) {
        if (audioSelectUserModule != null) {
            audioSelectUserModule.showInvite(from);
        }
    }

    /**
     * After the close tip is handled, the fragment clears its room, the panels and club fans
     * close, and every open web-view dialog is dismissed, allowing state loss.
     */
    @Override
    public void onRoomClose(final RoomCloseTip roomCloseTip) {
        handleCloseTip(roomCloseTip);
        if (getAudioRoomFragment() != null) {
            getAudioRoomFragment().clearRoom();
        }
        collapseGiftPanel();
        closeUserPanel();
        if (audioRoomClubModule != null) {
            audioRoomClubModule.dismissClubFansFragment();
        }
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments.size() > 0) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof WebViewFragmentDialog) {
                    ((WebViewFragmentDialog) fragment).dismissAllowingStateLoss();
                }
            }
        }
    }

    public String getRoomName() {
        if (audioRoomFragment != null) {
            return audioRoomFragment.getRoomName();
        }
        return null;
    }

    /**
     * The cast assumes the pool's "AudioRoomGiftModule" entry is an AudioRoomGiftModule; null when
     * none is registered.
     */
    @Nullable
    public final AudioRoomGiftModule getGiftModule() {
        return (AudioRoomGiftModule) AudioRoomModulePool.Companion.getInstance().getModule("AudioRoomGiftModule");
    }

    @Override
    public void onOpenApp(AppInfo appInfo) {
        showOpenAppDialog(appInfo);
    }

    /**
     * Returns true when no danmu module is registered, and otherwise the module's own result.
     */
    @Override
    public boolean sendDanmuText(String content) {
        BaseView pluginService = AudioRoomModulePool.Companion.getInstance().getModule("AudioRoomDanmaModule");
        if (pluginService instanceof AudioRoomDanmaModule) {
            return ((AudioRoomDanmaModule) pluginService).sendDanmuText(content);
        }
        return true;
    }

    @Override
    public void sendDice(int dice) {

    }

    @Override
    public void sendImage(String path, String url, boolean isOriginal) {
    }

    /**
     * Needs the game config for the game name. The sender's name comes from the user cache, or
     * from the session when the cache has no entry.
     */
    @Override
    public void sendText(String text, Serializable extra) {
        if (v2GameConfig == null) {
            return;
        }
        UserInfo info = UserInfoCache.INSTANCE.getUserInfo(UserSession.getUid());
        PkEventSender.INSTANCE.send("gChat", RoomUtils.chatText4Map(v2GameConfig.gameConf.gameName, text, info != null ? info.getUsername() : UserSession.getUsername()),
                null);
    }

    @Override
    public void sendVoice(String path, String duration) {
    }

    /**
     * Sends "join" for the current room with RoomSettings' enter type and the recommender uid,
     * which is empty except for the switch source.
     */
    public final void joinRoom(String recommendUid) {
        WBLogger.Local.tag(AudioRoomActivity.class.getSimpleName()).d("===joinVoiceRoom==" + ValidationUtils.isNotNull(v2GameConfig));
        if (ValidationUtils.isNotNull(v2GameConfig)) {
            DebugLog.log("join  cmd  to  server  in AudioRoomActivity,roomId:    " + roomId);
            PkEventSender.INSTANCE.send("join", RoomUtils.mqttVoiceJoinMessage4Map(roomId, RoomSettings.INSTANCE.getEnterType(), recommendUid), null);
        }
    }

    /**
     * Leaving the room page clears the global barrage scene that onResume set.
     */
    @Override
    public void onPause() {
        super.onPause();
        sFinishing = isFinishing();
        GlobalBarrageManager.getInstance().setCurrentScene(0);
    }

    public void getChatConfig() {
        V2GameConfig v2GameConfig = this.v2GameConfig;
        if (v2GameConfig != null) {
            PkEventSender.INSTANCE.send("gChatClientConf", RoomUtils.voiceRoomDanmuConfig4Map(v2GameConfig.gameConf.gameTypeId), null);
        }
    }

    @Override
    public void onGiftPanelShow() {

    }

    /**
     * Accepting launches the app by package name and closes the game list.
     */
    public void showOpenAppDialog(AppInfo appInfo) {
        String string = getResources().getString(com.zalvotec.who.voiceroom.R.string.audio_open_game_tips, appInfo.appName);
        CustomAlertDialog dialogUtils = new CustomAlertDialog(this, string, "", getResources().getString(R.string.picker_sure), getResources().getString(com.zalvotec.core.base.R.string.cancel));

        dialogUtils.setAcceptClickListener(view -> openApp(appInfo, view));
        dialogUtils.show();
    }

    public final void openApp(AppInfo appInfo, View view) {
        AppLauncher.launch(this, appInfo.packageName);
        hideGameList();
    }

    public void hideGameList() {
        AudioGameFragment fragment = (AudioGameFragment) getSupportFragmentManager().findFragmentByTag("audioGameFragment");
        if (fragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.remove(fragment);
            transaction.commitNowAllowingStateLoss();
        }
    }

    /**
     * Each call adds a new game fragment under "audioGameFragment"; hideGameList removes the one
     * it finds under that tag.
     */
    public void showGameList() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(new AudioGameFragment(), "audioGameFragment");
        transaction.commitNowAllowingStateLoss();
    }


    /**
     * Cleared by onKick or onStep at STEP_COMPLETE; while true, a kick before the join is ignored
     * once.
     */
    public boolean firstEnter = true;

    /**
     * Only RESULT_OK results are handled. Code 100 changes the seat count (8 by default), 1000
     * fills an @ mention or adds a friend, 9057 goes to the select-user module, and 9058 starts
     * recording when "is_success" is true.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_POSITION_COUNT) {
                int count = data.getIntExtra("count", 8);
                updatePositionCount(count);
            }
            //@功能
            if (requestCode == 1000) {
                boolean at_ta = data.getBooleanExtra("at_ta", false);
                if (at_ta) {
                    String username = data.getStringExtra("username");
                    if (audioRoomSendPanelModule != null) {
                        audioRoomSendPanelModule.showToast("@" + username);
                    }
                } else {
                    boolean add_friend = data.getBooleanExtra("add_friend", false);
                    if (add_friend) {
                        String uid = data.getStringExtra("uid");
                        if (audioRoomUserModule != null) {
                            audioRoomUserModule.addFriend(uid, "profile");
                        }
                    }
                }
            }
            if (requestCode == 9057) {
                if (audioSelectUserModule != null) {
                    audioSelectUserModule.handleResult(data);
                }
            }
            if (requestCode == 9058 && data != null) {
                if (data.getBooleanExtra("is_success", false)) {
                    if (audioRecordModule != null) {
                        audioRecordModule.onStart();
                    }
                }
            }
        }
    }

    /**
     * The seat count change passes the special checks first; nothing is sent without a game
     * config.
     */
    public void updatePositionCount(int count) {
        if (v2GameConfig != null) {
            SpecialOperationsKt.specialCheckBeforeChangePositionSize(count, null);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        WBLogger.Local.tag(AudioRoomActivity.class.getSimpleName()).d("==onConfigurationChanged==");
        // The status bar height can change with the configuration, so the touch offset is measured
        // again.
        roomTopOffset = DensityUtils.getStatusBarHeight(this);
    }

    /**
     * Second launch listener next to the page itself. A status change or step error exits the
     * room. STEP_SUBSCRIBE_MQTT initialises the room when a global config exists, and
     * STEP_CAN_SEND_JOIN allows the join and tries it.
     */
    public GameLaunchStepListener musicEventCallback = new GameLaunchStepListener() {
        @Override
        public void onEnterSuccess() {
        }


        @Override
        public void onNoticeReceived(RoomErrorEvent sendGiftCallbackEvent) {

        }

        @Override
        public void onStatusChanged(RoomStatusEvent result) {
            exitRoom();
        }

        @Override
        public void onFailure(Throwable e) {
        }

        @Override
        public void onGameLaunchStep(WBGameLauncherTaskStep step, TaskStepEvent error) {
            exitRoom();
        }

        @Override
        public void onStep(WBGameLauncherTaskStep state) {
            DebugLog.log("AudioRoomActivity  --- step: " + state + "  isConnected: " + AudioRoomManager.getInstance().isConnected());
            if (state == WBGameLauncherTaskStep.STEP_SUBSCRIBE_MQTT) {
                v2GameConfig = AppConfig.getGameConfig();
                if (v2GameConfig != null) {
                    initRoom();
                }
            }
            if (state == WBGameLauncherTaskStep.STEP_CAN_SEND_JOIN) {
                AudioRoomManager.getInstance().setCanSendJoin(true);
                startJoinRoom();
            }
        }

        @Override
        public void onConfigReady(V2GameConfig config) {
            AppConfig.setGameConfig(config);
            v2GameConfig = config;
            DebugLog.log("AudioRoomActivity  -- > \u83b7\u53d6\u5230gameConf");
        }
    };

    /**
     * The shared playlist is cleared and refilled from the response, so the player sees only this
     * room's songs. The maximum loop count is stored on AudioRoomManager, and failures leave the
     * old list.
     */
    public void loadMusicList() {
        mCompositeSubscription.add(LiveServiceLocator.getLiveService().getPlayList(AppConfig.getRoomUid()).compose(SchedulerProvider2.ioToMain()).subscribe(new HttpResultCallback<MusicBean>() {
            @Override
            public void onSuccess(MusicBean musicBean, String msg) {
                if (musicBean != null) {
                    VoiceMusicPlayer.getInstance().getPlaylist().clear();
                    VoiceMusicPlayer.getInstance().getPlaylist().addAll(musicBean.list);
                    //最多播放次数
                    AudioRoomManager.getInstance().playLoopMaxNum = musicBean.playLoopMaxNum;
                }
            }

            @Override
            public void onFail(int code, String msg, MusicBean musicBean) {

            }

            @Override
            public void onException(@NonNull Throwable e) {

            }
        }));
    }

    /**
     * Only while room music is enabled and the service is connected: a theme with background music
     * goes to the service. A theme without it stops the current sound effect unless RoomSettings
     * keeps the theme music. theme must be non-null.
     */
    public void handleRoomTheme(RoomTheme theme) {
        if (RoomMusicManager.getInstance().isEnabled() && audioMessageService != null) {
            RoomTheme.RoomThemeInfo info = theme.info;
            if (info != null && ValidationUtils.isNotEmpty(info.backgroundMusic)) {
                audioMessageService.onRoomTheme(theme);
                return;
            }
            if (!RoomSettings.INSTANCE.isThemeMusicKept()) {
                stopSoundEffect();
            }
        }
    }

    @Override
    public void musicEventListener(MusicEvent musicEvent) {
        audioRoomPlayModule.showMusicItem(musicEvent);
    }


    /**
     * Swipe-back is off so horizontal gestures stay with the room.
     */
    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    public void closeGiftPanel() {
        AudioRoomGiftModule giftModule = getGiftModule();
        if (giftModule != null)
            giftModule.closeGiftPanel();
    }

    /**
     * The effect list gets the room owner uid and room id as arguments.
     */
    public void showAudioEffectList() {
        Fragment audioEffectListFragment = new AudioEffectListFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putString("room_uid", AppConfig.getRoomUid());
        bundle.putString("room_id", roomId);
        audioEffectListFragment.setArguments(bundle);
        transaction.add(audioEffectListFragment, "audioEffectListFragment");
        transaction.commitAllowingStateLoss();
    }

    /**
     * Plays only when the server returns a sound with a non-empty URL and the service is
     * connected; failures show the server message.
     */
    public void requestAudioEffect(int id) {
        mCompositeSubscription.add(LiveServiceLocator.getLiveService().useSound(roomId, AppConfig.getRoomUid(), id).compose(SchedulerProvider2.ioToMain()).subscribe(new HttpResultCallback<AudioEffectBean>() {
            @Override
            public void onSuccess(AudioEffectBean audioEffectBean, String msg) {
                if (audioEffectBean != null && audioEffectBean.sound != null) {
                    if (TextUtils.isEmpty(audioEffectBean.sound.soundUrl)) {
                        return;
                    }
                    if (audioMessageService != null) {
                        audioMessageService.playSoundEffect(audioEffectBean);
                    }
                }
            }

            @Override
            public void onFail(int code, String msg, AudioEffectBean audioEffectBean) {
                ToastUtil.show(msg);
            }

            @Override
            public void onException(@NonNull Throwable e) {
            }
        }));
    }

    public void showSoundEffectSettings() {
        SoundEffectSettingsDialog.Companion.newInstance().show(getSupportFragmentManager(), "SoundEffectSettingsDialog");
    }

    public void setRoomState(int i) {
        this.roomState = i;
    }

    /**
     * Only one request dialog is shown at a time, found by tag. Accept replies 1, refuse replies
     * 2, and a timeout sends no reply.
     */
    @Override
    public void onRequestOpenVideo(@NotNull final String id, @NotNull final String name, @NotNull final String avatar) {
        final Fragment fragment = getSupportFragmentManager().findFragmentByTag("RequestOpenVideoDialog");
        if (fragment != null && fragment.isAdded()) {
            return;
        }
        RequestOpenVideoDialogFragment.newInstance(name, roomId, id, avatar).setListener(new RequestOpenVideoDialogFragment.Listener() {
            @Override
            public void onRefused() {
                replyVideoRequest(id, 2, avatar);
            }

            @Override
            public void onAccepted() {
                replyVideoRequest(id, 1, avatar);
            }

            @Override
            public void onTimeout() {

            }
        }).show(getSupportFragmentManager(), "RequestOpenVideoDialog");
    }

    /**
     * The statistic is sent at once, whatever the server answers: type 1 records "agree", any
     * other type "refuse".
     */
    public final void replyVideoRequest(String targetId, int type, String avatar) {
        mCompositeSubscription.add(LiveServiceLocator.getLiveService().dealVideoRequest(targetId, roomId, type).compose(SchedulerProvider2.ioToMain()).subscribe(new HttpResultCallback<JsonElement>() {

            @Override
            public void onSuccess(@Nullable JsonElement jsonElement, @Nullable String msg) {

            }

            @Override
            public void onFail(final int code, @Nullable final String msg, @Nullable JsonElement jsonElement) {
                ToastUtil.show(msg);
            }

            @Override
            public void onException(@NonNull Throwable e) {
            }
        }));
        new StatHelper.Builder().popup().page("voice_room").action(type == 1 ? "agree" : "refuse").put("pop_name", "apply_video_permission")
                .gameType("2000").put("to_uid", targetId).put("room_id", roomId).put("misc", avatar).send();
    }

    @Override
    @Nullable
    public AudioRoomFragment getAudioRoomFragment() {
        return audioRoomFragment;
    }

    @Override
    public void onMicListChanged() {
        AudioRoomFragment fragment = getAudioRoomFragment();
        if (fragment != null) {
            fragment.onMicListChanged();
        }
    }

    /**
     * The stored invite is cleared so onCreate's pending-invite check does not show it again.
     */
    @Override
    public void onPkInvite(RoomPkInviteBean bean) {
        RoomSettings.INSTANCE.setPkInvite(null);
        PkInviteDialogFragment fragment = new PkInviteDialogFragment();
        fragment.setInviteBean(bean);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(fragment, "PkInviteDialogFragment");
        transaction.commitAllowingStateLoss();
    }

    public void refreshFollow() {
        AudioRoomFragment fragment = getAudioRoomFragment();
        if (fragment != null) {
            fragment.refreshFollow();
        }
    }

    /**
     * Also clears the service's room subscription; onSwitchRoom subscribes the new room
     * afterwards.
     */
    public void stopRoomMusic() {
        RoomMusicManager.getInstance().stop();
        if (audioMessageService != null) {
            audioMessageService.subscribeRoom(null);
        }
    }

    public void refreshRoomInfo() {
        AudioRoomFragment fragment = getAudioRoomFragment();
        if (fragment != null) {
            fragment.refreshRoomInfo();
        }
    }

    public void showRoomCard() {
        AudioRoomFragment fragment = getAudioRoomFragment();
        if (fragment != null) {
            fragment.showRoomCard();
        }
    }

    public void dismissDialogs() {
        AudioRoomFragment fragment = getAudioRoomFragment();
        if (fragment != null) {
            fragment.dismissDialogs();
        }
    }

    /**
     * Every room-scoped module is unregistered and its field cleared, so initRoomModules creates
     * fresh ones bound to the current fragment. The drawer module is also destroyed.
     */
    public final void releaseRoomModules() {
        AudioRoomModulePool.Companion.getInstance().unregister(audioRtcModule);
        AudioRoomModulePool.Companion.getInstance().unregister(audioRoomPkModule);
        audioRoomPkModule = null;
        AudioRoomModulePool.Companion.getInstance().unregister(audioPlayModule);
        AudioRoomModulePool.Companion.getInstance().unregister(audioRoomCampModule);
        AudioRoomModulePool.Companion.getInstance().unregister(audioRoomCounterModule);
        AudioRoomModulePool.Companion.getInstance().unregister(audioRoomGmModule);
        AudioRoomModulePool.Companion.getInstance().unregister(audioRoomWishGiftModule);
        if (audioRoomDrawerModule != null) {
            AudioRoomModulePool.Companion.getInstance().unregister(audioRoomDrawerModule);
            audioRoomDrawerModule.destroy();
        }
        audioRtcModule = null;
        audioPlayModule = null;
        audioRoomCampModule = null;
        audioRoomCounterModule = null;
        audioRoomGmModule = null;
        audioRoomWishGiftModule = null;
        audioRoomDrawerModule = null;
    }

    /**
     * An id of -1 means no effect is playing. After stopping, the id goes back to -1 and the
     * effect volume to 50.
     */
    public void stopSoundEffect() {
        RoomRole effectState = RoomRole.INSTANCE;
        if (effectState.getSoundId() != -1) {
            RtcManager.getInstance().stopEffect(effectState.getSoundId());
        }
        effectState.setSoundId(-1);
        effectState.setVolume(50);
    }

    /**
     * The bottom panel closes at once, before the sign-up info arrives. An HTTP 429 is ignored
     * silently, other exceptions show a network toast, and success opens the PK start dialog.
     */
    @Override
    public void onPkClick() {
        mCompositeSubscription.add(LiveServiceLocator.getLiveService().getSignUpPageInfo(UserSession.getUid()).compose(SchedulerProvider2.ioToMain()).subscribe(new HttpResultCallback<SignUpPageInfo>() {
            @Override
            public void onException(@NonNull Throwable e) {
                if (isHttpCode_429(e)) {
                    return;
                }
                ToastUtil.show("\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u518d\u91cd\u8bd5~");
            }

            @Override
            public void onFail(int code, String msg, SignUpPageInfo info) {
                ToastUtil.show(msg);
            }

            @Override
            public void onSuccess(SignUpPageInfo info, String msg) {
                PkStartFragment fragment = new PkStartFragment();
                fragment.setSignUpInfo(info);
                fragment.show(AudioRoomActivity.this.getSupportFragmentManager(), "PkStartFragment");
            }
        }));
        hideBottomPanel();
    }

    /**
     * Runs only while the fragment is added, after the fragment has applied the skin and basics.
     * Modules missing since the last releaseRoomModules are created against the fragment's current
     * controllers and views, while the wish-gift basics and the replay close listener are
     * refreshed on every call.
     */
    public void initRoomModules(VoiceRoomBasic basic) {
        AudioRoomFragment fragment = getAudioRoomFragment();
        if (fragment != null && fragment.isAdded()) {
            fragment.setSkinConfig(skinConfig);
            fragment.onRoomBasic(basic);
            if (audioRtcModule == null) {
                audioRtcModule = new AudioRoomRtcModule(this);
                RoomRootModule rootModule = (RoomRootModule) AudioRoomModulePool.Companion.getInstance().getModule("AudioRoomRootModule");
                audioRtcModule.attach(rootModule);
                AudioRoomModulePool.Companion.getInstance().register(audioRtcModule);
            }
            if (audioPlayModule == null) {
                // Built with the service as it is now; replayModuleReady is then set, so the
                // replay starts here if the camp has already arrived.
                audioPlayModule = new ReplayModule(audioMessageService);
                RoomRootModule rootModule = (RoomRootModule) AudioRoomModulePool.Companion.getInstance().getModule("AudioRoomRootModule");
                audioPlayModule.init();
                audioPlayModule.attach(rootModule);
                AudioRoomModulePool.Companion.getInstance().register(audioPlayModule);
                replayModuleReady = true;
                tryStartReplay();
            }
            audioPlayModule.setOnCloseListener(new ReplayModule.OnCloseListener() {
                @Override
                public void onClose() {
                    closeRoom("lubo_close_room");
                }
            });
            // 魅力PK: the room's pk* commands; the bottom bar's PK item reaches it by name
            if (audioRoomPkModule == null) {
                audioRoomPkModule = new AudioRoomPkModule(this, fragment.videoController, fragment.binding.voteScoreLayout, this);
                AudioRoomModulePool.Companion.getInstance().register(audioRoomPkModule);
            }
            if (audioRoomCampModule == null) {
                audioRoomCampModule = new AudioRoomCampSettingModule(this, fragment.videoController);
                AudioRoomModulePool.Companion.getInstance().register(audioRoomCampModule);
            }
            if (audioRoomCounterModule == null) {
                audioRoomCounterModule = new AudioCounterModule(this, fragment.videoController);
                AudioRoomModulePool.Companion.getInstance().register(audioRoomCounterModule); //计数器模块
            }
            if (audioRoomGmModule == null) {
                audioRoomGmModule = new AudioRoomGmModule(this, fragment.binding, fragment.videoController, () -> closeRoom("gm"));
                AudioRoomModulePool.Companion.getInstance().register(audioRoomGmModule); //GM模块
                // The GM button opens the GM fragment; the listener is set only when the module is
                // created.
                fragment.binding.gmButton.setOnClickListener(v -> audioRoomGmModule.showGmFragment());
            }
            if (audioRoomWishGiftModule == null) {
                audioRoomWishGiftModule = new AudioRoomWishGiftModule(fragment, v2GameConfig);
                AudioRoomModulePool.Companion.getInstance().register(audioRoomWishGiftModule); //心愿礼物模块
            }
            audioRoomWishGiftModule.setVoiceRoomBasic(basic);
            // the seats show the guess-number games the action module receives
            if (audioRoomActionModule != null && fragment.roomController != null) {
                audioRoomActionModule.setRoomComponentManager(fragment.roomController);
            }
            // the resource drawer beside the seats: the owner's drawer positions, the room's red packets, and the
            // room's countdown, wish and red packet messages; a packet with a page opens it
            DrawerViewHelper drawerViewHelper = fragment.roomController == null ? null : fragment.roomController.getDrawerViewHelper();
            if (audioRoomDrawerModule == null && drawerViewHelper != null) {
                audioRoomDrawerModule = new DrawerResourceModule(drawerViewHelper);
                audioRoomDrawerModule.setListener(redPackage -> RouteNavigator.navigate(this, redPackage.jumpUrl));
                // Tapping a drawer red packet opens its page.
                AudioRoomModulePool.Companion.getInstance().register(audioRoomDrawerModule);
                // the red packets load once the positions are in (DrawerResourceModule): a packet that came first
                // would be dropped when the positions replace the module's resource list
                audioRoomDrawerModule.setRoomId(basic.roomId);
                audioRoomDrawerModule.loadDrawerResources(basic.owner);
                audioRoomDrawerModule.showFloatIfEnabled();
            }
        }
    }

    /**
     * Enters the "voice_room" scene for the current room; onDestroy unbinds it for the same room.
     */
    public final void registerGameInvite() {
        GameInviteTeamManager.INSTANCE.enterScene("voice_room", roomId);
    }

    public final void unregisterGameInvite() {
        GameInviteTeamManager.INSTANCE.unbind("voice_room", roomId);
    }

    /**
     * Only a viewer who is not the owner and not yet following sends the request. needFollow is
     * cleared first, and every result is ignored.
     */
    public void followRoom() {
        RoomSettings roomData = RoomSettings.INSTANCE;
        if (!AppConfig.isRoomOwner() && !roomData.isFollowing()) {
            RoomSettings.INSTANCE.setNeedFollow(false);
            mCompositeSubscription.add(LiveServiceLocator.getLiveService().setUserFollowRoom(AppConfig.getRoomUid(), roomId, 0, "room").compose(SchedulerProvider2.ioToMain()).subscribe(new HttpResultCallback<ResultData>() {
                @Override
                public void onFail(int code, String msg, ResultData resultData) {
                }

                @Override
                public void onSuccess(ResultData resultData, String msg) {
                }

                @Override
                public void onException(@NonNull Throwable e) {
                }
            }));
        }
    }

    @Override
    public void onVoiceEmoji(VoiceEmojiBean bean) {
        AudioRoomFragment fragment = getAudioRoomFragment();
        if (fragment != null && fragment.isAdded()) {
            fragment.showVoiceEmoji(bean);
        }
    }

    @Override
    public void onMenuItemClick() {
        hideBottomPanel();
    }

    // 每秒累加房间时长，仅房主刷新显示
    public void addTime() {
        // Called by TimerHandler on each tick; only the owner's fragment shows the updated time.
        roomStartTime += 1L;
        if (AppConfig.isRoomOwner()) {
            AudioRoomFragment fragment = getAudioRoomFragment();
            if (fragment != null && fragment.isAdded()) {
                fragment.updateLiveTime(roomStartTime);
            }
        }
    }

    /**
     * Placed in the pk_content container with the common config and the reminder text under
     * "noice_tips".
     */
    public void showFollowNotice(AttentionReminderBean bean) {
        Fragment fragment = new FollowNoticeFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putSerializable("config", audioRoomCommonConfig);
        if (bean != null) {
            bundle.putString("noice_tips", bean.text);
        }
        fragment.setArguments(bundle);
        transaction.add(com.zalvotec.who.voiceroom.R.id.pk_content, fragment, "followNoticeFragment");
        transaction.commitAllowingStateLoss();
    }

    /**
     * Pending ticks are removed first so two chains never run. The first tick is sent at once;
     * TimerHandler repeats it every second only for the owner, so for others roomStartTime rises
     * once. Only the owner sends the first heartbeat.
     */
    public void startTimer() {
        stopTimer();
        VoiceRoomBasic basic = AppConfig.getRoomBasic();
        if (basic != null) {
            roomStartTime = basic.startTime;
        }
        if (timerHandler == null) {
            timerHandler = new TimerHandler(this);
        }
        timerHandler.sendEmptyMessage(1);
        if (!AppConfig.isRoomOwner()) {
            return;
        }
        // The first heartbeat goes out now; AudioMessageService's room timer sends the next ones.
        PkEventSender.INSTANCE.send("heartBeat", null, null);
    }

    @Override
    public void onFollowChanged() {
    }

    /**
     * The room basics trigger the room setup: the placeholder is removed, the player center gets
     * the basics, a pending follow is sent, the music list loads and music stops, the owner flag
     * is set, the timer starts, room modules are built, and the club module loads the room's club.
     */
    @Override
    public void onRoomBasic(VoiceRoomBasic voiceRoomBasic) {
        WBLogger.Local.tag(AudioRoomActivity.class.getSimpleName()).d("==receiveRoomBasic==" + voiceRoomBasic);
        if (voiceRoomBasic == null) {
            WBLogger.Remote.logError("AudioRoomActivity", "voiceRoomBasic == null");
            return;
        }
        if (audioRoomPlaceholder != null) {
            audioRoomPlaceholder.removeFrom(binding.errorLayout);
        }
        WBLogger.Remote.logError("AudioRoomActivity", "receiveRoomBasic.roomId " + voiceRoomBasic.roomId);
        AudioPlayControllerCenter.getInstance().setRoomBasic(voiceRoomBasic);
        if (RoomSettings.INSTANCE.isNeedFollow() && !RoomSettings.INSTANCE.isFollowing()) {
            followRoom();
        }
        loadMusicList();
        RoomMusicManager.getInstance().stop();
        RoomMusicManager.getInstance().setOwner(AppConfig.isRoomOwner());
        startTimer();
        OpDoubleAudioRoom.INSTANCE.resetClickCounter();
        initRoomModules(voiceRoomBasic);
        if (audioRoomClubModule != null) {
            audioRoomClubModule.setRoomId(voiceRoomBasic.roomId);
            audioRoomClubModule.setRoomUid(voiceRoomBasic.owner);
            audioRoomClubModule.setGameConfig(v2GameConfig);

            audioRoomClubModule.requestClubInfo();
        }
    }

    @Override
    public String getRoomId() {
        return roomId;
    }

    /**
     * RxBus subscriber. Type 1 shows the red packet from the error dialog, type 2 lets the club
     * module grab its packet, and type 3 replays the owner's entry with a custom avatar when room
     * basics exist; any other type is ignored.
     */
    @Subscribe
    public void grabRedPkgPermission(RedPacketPermissionEvent event) {
        if (event != null) {
            int type = event.type;
            if (type == 1) {
                showRedPacket("", true);
                return;
            }
            if (type != 2) {
                if (type == 3) {
                    if (AppConfig.getRoomBasic() != null) {
                        onUserEnterRoom(UserInfoCache.INSTANCE.getUserInfoMap().get(AppConfig.getRoomBasic().owner), true);
                        return;
                    }
                }
            } else {
                if (audioRoomClubModule != null) {
                    audioRoomClubModule.onGrabRedPacket();
                }
            }
        }
    }

    /**
     * campReady is set even for a null camp, so the replay can still start.
     */
    @Override
    public void onCamp(AudioCamp camp) {
        if (camp != null) {
            applyCamp(camp);
        }
        campReady = true;
        tryStartReplay();
    }

    @Subscribe
    public void handleMqttMessage(MqttRevMessage mqttRevMessage) {
    }

    /**
     * The page is the edit fragment's listener; saving goes through onPlacardSave.
     */
    public void showEditPlacard(PlacardBean bean) {
        AudioRoomEditPlacardFragment fragment = new AudioRoomEditPlacardFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putParcelable("placard_info", bean);
        fragment.setArguments(bundle);
        fragment.setListener(this);
        transaction.add(fragment, "audioRoomEditPlacardFragment");
        transaction.commitNowAllowingStateLoss();
    }

    /**
     * Makes the page's config global before AudioRoomManager initialises its connection; does
     * nothing without a config.
     */
    public void initConnection() {
        if (ValidationUtils.isNotNull(v2GameConfig)) {
            AppConfig.setGameConfig(v2GameConfig);
            AudioRoomManager.getInstance().initConnection();
        }
    }

    @Override
    public void onSelectUserCancel() {
        onSelectUserLeave(false);
    }

    public void showPlacard(PlacardBean bean) {
        Fragment fragment = new AudioRoomShowPlacardFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putParcelable("placard_info", bean);
        fragment.setArguments(bundle);
        transaction.add(fragment, "audioRoomShowPlacardFragment");
        transaction.commitNowAllowingStateLoss();
    }

    @Override
    @Nullable
    public ViewGroup getEffectContainer() {
        AudioRoomFragment fragment = getAudioRoomFragment();
        if (fragment == null) {
            return null;
        }
        return fragment.getEffectContainer();
    }

    public void refreshPk() {
        // The PK module is looked up as "AudioRoomPKModule" and cast to PkModule.
        PkModule pkModule = (PkModule) AudioRoomModulePool.Companion.getInstance().getModule("AudioRoomPKModule");
        if (pkModule != null) {
            pkModule.refresh();
        }
    }

    /**
     * The seat module is created in initModules, which runs before any seat refresh.
     */
    public void refreshSeats() {
        audioRoomSeatModule.refresh();
    }

    @Override
    public void onIntimatePositionClick() {
        hideBottomPanel();
        toggleIntimatePosition();
    }

    @Override
    public void playMusic() {
        AudioRoomMusicModule playModule = this.audioRoomPlayModule;
        if (playModule != null) {
            playModule.playMusic();
        }
    }

    /**
     * The seat dialog starts from the camp's current seat count.
     */
    public final void showSetPosition() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = new AudioRoomSetPositionFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("POSITION_COUNT", AudioCampHolder.getPositionCount());
        fragment.setArguments(bundle);
        transaction.add(fragment, "audioRoomSetPositionFragment");
        transaction.commitAllowingStateLoss();
    }

    /**
     * Waits for both the replay module and the camp. If onCamp comes first, nothing starts until
     * initRoomModules creates the module, and the reverse also works. Clearing both flags means
     * one start per pair of signals.
     */
    public final void tryStartReplay() {
        if (replayModuleReady && campReady) {
            ReplayModule replayModule = audioPlayModule;
            if (replayModule != null) {
                replayModule.start();
                replayModuleReady = false;
                campReady = false;
            }
        }
    }

    public void updateUserInfos(UserInfosBean bean) {
        AudioRoomFragment fragment = getAudioRoomFragment();
        if (fragment != null && fragment.isAdded()) {
            fragment.updateUserInfos(bean);
        }
    }

    @Subscribe
    public void refreshRoomFollow(RoomFollowEvent event) {
        refreshFollow();
    }

    /**
     * A restored page also starts the service with "cmd" 1 and the room id, so the service keeps
     * running after an unbind. The flag 1 is BIND_AUTO_CREATE, and the bind result becomes
     * serviceBound.
     */
    public void bindMessageService() {
        Intent intent = new Intent(this, AudioMessageService.class);
        if (isIntentRestored) {
            AppConfig.setGameConfig(v2GameConfig);
            intent.putExtra("cmd", 1);
            intent.putExtra("room_id", roomId);
            try {
                startService(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        serviceBound = bindService(intent, serviceConnection, 1);
        WBLogger.Remote.logError("AudioRoomActivity", "bind service" + serviceBound);
    }

    /**
     * Needs room basics. The title comes from the fragment's create info, or is empty when any
     * part is missing; the service shows it with the background flag.
     */
    public void updateNotification() {
        if (AppConfig.getRoomBasic() != null) {
            AudioRoomFragment fragment = getAudioRoomFragment();
            AudioCreateInfo info;
            AudioCreateInfo.LiveRoom liveroom;
            String title;
            if (fragment != null && fragment.isAdded() && (info = fragment.getCreateInfo()) != null
                    && (liveroom = info.liveroom) != null && !TextUtils.isEmpty(liveroom.title)) {
                title = info.liveroom.title;
            } else {
                title = "";
            }
            if (audioMessageService != null) {
                audioMessageService.updateNotification(recoverFlag, title);
            }
        }
    }

    /**
     * Runs on the main looper and holds the page weakly, so queued ticks do not keep a destroyed
     * page alive. Each tick with what 1 adds a second, and only the owner's timer sends the next
     * one 1000 ms later.
     */
    public static class TimerHandler extends Handler {
        public static final int MSG_TICK = 1;
        public final WeakReference<AudioRoomActivity> activityRef;

        public TimerHandler(AudioRoomActivity activity) {
            super(Looper.getMainLooper());
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message message) {
            AudioRoomActivity activity = activityRef.get();
            if (activity != null && message.what == 1) {
                activity.addTime();
                if (AppConfig.isRoomOwner()) {
                    sendEmptyMessageDelayed(1, 1000L);
                }
            }
        }
    }

    public interface OnViewUserListener {
        void onViewUser(ViewUserBean bean);
    }

    // DanmakuGuideHost: what the room's panels, adapters, dialogs and voiceRoom links ask of the page,
    // answered by the page's own actions for the same thing.

    @Override
    public void onDanmakuGuideShown() {
    }

    @Override
    public void onRedDotsCleared() {
    }

    /**
     * Any event starting with "follow" follows the room.
     */
    @Override
    public void onEventClick(String event) {
        // "follow_jia1" is the chat's follow (+1) link.
        if (event != null && event.startsWith("follow")) {
            followRoom();
        }
    }

    @Override
    public void onWishGiftClick(int giftId, String recvUid, int giftPrice, String giftName) {
        // The wish gift is sent as one gift to the receiver at its price; the gift id is not used.
        sendGiftToUser(giftPrice, recvUid, 1, giftName);
    }

    @Override
    public void onImageClick(ImageView image, String imgUrl, String smallImgUrl) {
    }

    @Override
    public void showUserProfile(String uid) {
        showUserPanel(uid);
    }

    /**
     * Sent as "micQueue" with the action under "operate", plus uid, type and seat position.
     */
    @Override
    public void handleMicQueue(String action, String uid, int type, int seatIndex) {
        HashMap map = new HashMap<>();
        map.put("operate", action);
        map.put("uid", uid);
        map.put("type", type);
        map.put("position", seatIndex);
        PkEventSender.INSTANCE.send("micQueue", map, null);
    }

    @Override
    public void joinFansClub(String costDesc, String clubName) {
    }

    @Override
    public void onCloseRoom() {
        closeRoom("gm");
    }

    @Override
    public void onCloseGm() {
    }

    @Override
    public void onTipSelected(int tag) {
        sendCivilizationTip(tag);
    }

    @Override
    public void onAppClick(AppInfo app) {
        onOpenApp(app);
    }

    /**
     * content and state are saved through saveRoomSettings, which adds the room owner's uid.
     */
    @Override
    public void onPlacardSave(String content, int state) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("content", content);
        map.put("state", state);
        saveRoomSettings(map);
    }

    @Override
    public void onRankClick(String uid) {
        showUserPanel(uid);
    }

    @Override
    public void refreshPage() {
        onRoomRefresh();
    }

    @Override
    public void openRoomSet() {
        hideBottomPanel();
        startActivity(new Intent(this, AudioRoomSettingActivity.class));
    }

    @Override
    public void openIntimacy() {
        onIntimatePositionClick();
    }

    @Override
    public void cancelFollow() {
    }

    @Override
    public void openShare() {
        onShare();
    }

    @Override
    public void toggleAllVoice() {
        onSpeakerClick();
    }

    @Override
    public void openHighQualityVoice() {
        onHighQualityClick();
    }

    @Override
    public void openMicLocation() {
        onSetPositionClick();
    }

    @Override
    public void openVideoPreview() {
        hideBottomPanel();
    }

    @Override
    public void openPaper() {
        hideBottomPanel();
        showEditPlacard(new PlacardBean());
    }

    @Override
    public void openPubScreen() {
        hideBottomPanel();
        openPublicChat();
    }

    @Override
    public void openGangUp() {
        onGameClick();
    }

    @Override
    public void startRecording() {
        hideBottomPanel();
    }

    @Override
    public void toggleMute() {
        onSpeakerClick();
    }

    @Override
    public void openCrossRoomPk() {
        hideBottomPanel();
        onPkClick();
    }

    /**
     * The room's "videoLinkEntry": the owner gets the list of users who apply for the video link (and whom he may
     * invite), every other user the application list with his own place in it. A tap on a user in either list shows
     * that user's panel; the apply and accept actions run at once (the server answers what it refuses).
     */
    @Override
    public void openVideoLink() {
        hideBottomPanel();
        String uid = UserSession.getUserId();
        String roomUid = AppConfig.getRoomUid();
        // The owner sees the applicant list and leaves here; every other user gets the application
        // list below.
        if (AppConfig.isRoomOwner()) {
            OwnerInteractListDialogFragment.builder(this, getSupportFragmentManager()).setArgs(uid, roomUid, roomId)
                    .withVisitor(new OwnerInteractListDialogFragment.Visitor(new VideoInteractCallback() {
                        @Override
                        public void onUserClick(@NonNull String userId) {
                            showUserPanel(userId);
                        }

                        @Override
                        public void checkBeforeAccept(@NonNull Function0<Void> action) {
                            // The action runs at once without a check before acceptance.
                            action.invoke();
                        }

                        @Override
                        public void onEntryViewed(@NonNull String entry) {
                        }

                        @Override
                        public void onDialogLeave() {
                        }
                    })).show();
            return;
        }
        InteractListDialogFragment.newBuilder(this, getSupportFragmentManager()).setRoomArgs(uid, roomUid, roomId)
                .withVisitor(new InteractListDialogFragment.Visitor(new VisitorCallback() {
                    @Override
                    public void selectUser(@NonNull String userId) {
                        showUserPanel(userId);
                    }

                    @Override
                    public void runAfterVerify(@NonNull Function0<Void> action) {
                        action.invoke();
                    }

                    @Override
                    public void release() {
                    }
                })).show();
    }

    @Override
    public void openDecorate() {
        hideBottomPanel();
    }

    @Override
    public void onDefaultRoute() {
        hideBottomPanel();
    }

    /**
     * Opens the room's gift panel for the given user (the user panel's "send gift") through the gift
     * module. The user panel passes false; no caller shows what true asks for.
     */
    public void openGiftPanel(UserInfo userInfo, boolean option) {
        BaseView pluginService = AudioRoomModulePool.Companion.getInstance().getModule("AudioRoomGiftModule");
        if (pluginService instanceof AudioRoomGiftModule) {
            ((AudioRoomGiftModule) pluginService).openGiftPanel(userInfo);
        }
    }

    /**
     * Called by AudioPlayControllerCenter before it asks the server to turn the blind-date function on: the bottom
     * panel the function is chosen from is closed first, as the other bottom-menu actions do.
     */
    public void prepareBlindMode() {
        hideBottomPanel();
    }

    /**
     * Called by the player layer's VideoManager before it shows the video permission dialog: the bottom panel the
     * video entry is chosen from is closed first, as openVideoLink does.
     */
    public void prepareVideoPanel() {
        hideBottomPanel();
    }

    /**
     * Called by the player layer's MeetingManager when the blind date is turned off: the stage animation it added
     * over the room (tag "BlindStageSvgaFragment") is removed.
     */
    /**
     * Called by the blind-date hand-rank dialog whenever it closes: the player center pauses its video playback.
     */
    public void pausePlayback() {
        AudioPlayControllerCenter.getInstance().pauseVideoPlayback();
    }

    /**
     * Called by TeamWarModule when the team-war mode is chosen (before it tells the server): the bottom panel the mode
     * is chosen from is closed first, as the other bottom-menu actions do.
     */
    public void switchTeamWarMode() {
        hideBottomPanel();
    }

    /**
     * Committed allowing state loss, so it can run after the page state is saved; nothing happens
     * when the stage animation is absent.
     */
    public void hideBlindDateViews() {
        androidx.fragment.app.Fragment stage = getSupportFragmentManager().findFragmentByTag("BlindStageSvgaFragment");
        if (stage != null) {
            getSupportFragmentManager().beginTransaction().remove(stage).commitAllowingStateLoss();
        }
    }

    /**
     * The auction module's toggle (after its verification passed), just before the switch request:
     * the user and gift panels are closed, as the room's other mode changes do.
     */
    public void onAuctionToggle() {
        closePanels();
    }

    /**
     * Told by the bottom bar when the seat queue closes (after it reset its own queue button). The page keeps no queue
     * state of its own (the list lives in the queue module), so there is nothing more to reset here.
     */
    public void onPositionQueueClosed() {
    }
}
