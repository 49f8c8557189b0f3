/*
 * Runs the one-to-one voice call screen. It reads the peer id and a RelationVoiceConfig from the
 * intent, binds and starts CommunicationService, and once the service connects it registers with
 * the GameInviteMonitor singleton, whose callbacks drive the screen. The phone status from
 * CommunicationStatusManager picks the layout: 1 shows the waiting layout and 2 shows the in-call
 * layout. userStatus picks the caller (1) or callee (2) variant. PhoneTimeUtil ticks drive the
 * caller's timeout tips and the call duration text. Headset broadcasts toggle the hands-free
 * checkbox, and accepting a call first needs RECORD_AUDIO through the
 * PermissionsDispatcher-generated dispatcher.
 */
package com.zalvotec.common.psm.netphone;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Service;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.IBinder;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.zalvotec.business.base.R;
import com.zalvotec.common.core.base.activity.BaseActivity;
import com.zalvotec.common.core.storage.db.cache.DWCallBack;
import com.zalvotec.common.core.storage.db.cache.remark.RemarkDWDataResult;
import com.zalvotec.common.core.storage.db.cache.remark.RemarkDWManager;
import com.zalvotec.common.psm.netphone.anim.FloatAnimatorView;
import com.zalvotec.common.psm.netphone.bean.RelationVoiceConfig;
import com.zalvotec.common.psm.netphone.service.CommunicationService;
import com.zalvotec.sdk.headerdress.HeaderDressManager;
import com.zalvotec.sdk.headerdress.HeaderDressView;
import com.zalvotec.sdk.headerdress.bean.HeadDressBean;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.permission.PermissionGuard;
import com.zalvotec.sdk.permission.bean.PermissionGroup;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.sdk.utils.view.BaseThemeUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.DefaultJumpNavigator;
import unnamed.RtcAudioManager;
import unnamed.BitmapTarget;
import unnamed.ClassRetainedMarker;
import rx.functions.Action1;
import unnamed.CommunicationStatusManager;
import unnamed.ConfirmCallback;
import unnamed.TrackEventReporter;
import unnamed.GameInviteMonitor;
import unnamed.ImageTransition;
import unnamed.MatchStateHelper;
import permissions.dispatcher.NeedsPermission;
import unnamed.NetworkUtils3;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnNeverAskAgain;
import unnamed.PermissionGuideWindow;
import permissions.dispatcher.PermissionUtils;
import unnamed.PhoneActivityPermissionsDispatcher;
import unnamed.PhoneTimeUtil;
import unnamed.RealNameUrls;
import unnamed.RouteNavigator;
import unnamed.SelectableItem;
import unnamed.SkinManager;
import unnamed.AppStringUtils;
import unnamed.SystemBarUtil;
import unnamed.TeamInviteListener;
import unnamed.AppToastUtil;
import unnamed.UserSession;
import com.jakewharton.rxbinding.view.RxView;

@Route(path = "/phone/enter")
@ClassRetainedMarker
public class PhoneActivity extends BaseActivity implements TeamInviteListener,
        PhoneTimeUtil.TimeCallback {

    /**
     * Intent extra keys: toId is read as a String and the relation config as a Serializable
     * RelationVoiceConfig.
     */
    public static final String EXTRA_RELATION_CONFIG = "relation_config";
    public static final String EXTRA_TO_ID = "toId";
    public static final String EXTRA_STATUS = "status";
    public static final String EXTRA_JUMP_TYPE = "jump_type";
    /**
     * A jump type equal to 1 gives a scale-in-from-top-right entry; any other value, including a
     * missing key (getInt returns 0), slides in from the bottom.
     */
    public static final int JUMP_TYPE_SCALE = 1;
    private TextView nameText;
    private TextView timeText;
    private TextView tipText;
    private ImageView relationIcon;
    private FrameLayout avatarLayout;
    private ImageView avatarImage;
    private FrameLayout connectLayout;
    private CheckBox muteCheckBox;
    private CheckBox handsFreeCheckBox;
    private ImageView connectHangUpButton;
    private FrameLayout guestPrepareLayout;
    private ImageView prepareAcceptButton;
    private ImageView prepareHangUpButton;
    private SVGAPlayerImageView svgaView;
    private FloatAnimatorView animatorView;
    private FrameLayout hostPrepareLayout;
    private ImageView zoomButton;
    private ImageView hostCancelButton;
    /**
     * Stays null when the extra is absent, so every method that reads it checks for null first.
     */
    private RelationVoiceConfig relationConfig;
    /**
     * Copied from relationConfig in initData; 1 selects the caller layouts and 2 the callee
     * layouts. It stays 0 without a config, and then updatePrepareView only switches the connect
     * layout, timer and animation views.
     */
    private int userStatus;
    private String toId;
    /**
     * Time in milliseconds of the last click accepted by checkClickDebounce; starts at 0, so the
     * first click always passes.
     */
    private long lastClickTime;
    /**
     * Set only while the microphone guide window is showing; dismissPermissionWindow clears it.
     */
    private PermissionGuideWindow voicePermissionDialog;
    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    private BroadcastReceiver headsetReceiver;
    /**
     * Fetched at the end of onCreate; every vibrate call checks for null, so callbacks that arrive
     * before then skip vibration.
     */
    private Vibrator vibrator;

    /**
     * 蓝牙 耳机连接 广播接收器
     */
    public class AudioHeadsetBroadcast extends BroadcastReceiver {
        /**
         * Turns audio route changes into the hands-free checkbox state: a wired unplug or a
         * Bluetooth disconnect enables it (true), and a plug-in or connect disables it (false).
         * The becoming-noisy action is only logged.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            WBLogger.Logcat.tag("PhoneActivity").d("AudioHeadsetBroadcast onReceive()");
            if (null != intent) {
                String action = intent.getAction();
                if (action == AudioManager.ACTION_AUDIO_BECOMING_NOISY) {
                    WBLogger.Logcat.tag("PhoneActivity").d("ACTION_AUDIO_BECOMING_NOISY");
                } else if (action == Intent.ACTION_HEADSET_PLUG) { // 耳机插入/拔出
                    WBLogger.Logcat.tag("PhoneActivity").d("ACTION_HEADSET_PLUG");
                    // For ACTION_HEADSET_PLUG, "state" 0 means unplugged and 1 means plugged; if
                    // the extra is missing, or has any other value, nothing changes.
                    if (intent.hasExtra("state")) {
                        if (intent.getIntExtra("state", 0) == 0) {
                            // 拔出
                            WBLogger.Logcat.tag("PhoneActivity").d("headset not connected");
                            setHandsFreeEnabledInternal(true);
                        } else if (intent.getIntExtra("state", 0) == 1) {
                            // 插入
                            WBLogger.Logcat.tag("PhoneActivity").d("headset connected");
                            setHandsFreeEnabledInternal(false);
                        }
                    }
                } else if (action == BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED) { // 蓝牙耳机连接
                    // 接收蓝牙连接状态的广播
                    WBLogger.Logcat.tag("PhoneActivity")
                            .d("BLUETOOTHHeadset_ACTION_CONNECTION_STATE_CHANGED");
                    // -1 is the default when EXTRA_STATE is missing, so it falls to the default
                    // branch. Intermediate states such as connecting are ignored too.
                    int state = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, -1);
                    switch (state) {
                        case BluetoothHeadset.STATE_CONNECTED: // 连接成功
                            setHandsFreeEnabledInternal(false);
                            break;
                        case BluetoothHeadset.STATE_DISCONNECTED: // 连接断开
                            setHandsFreeEnabledInternal(true);

                            break;

                        default:
                    }
                } else if (action == BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED) { // 蓝牙耳机连接
                    // 接收蓝牙连接状态的广播
                    WBLogger.Logcat.tag("PhoneActivity")
                            .d("BLUETOOTHA2dp_ACTION_CONNECTION_STATE_CHANGED");
                    // Same rule as the headset profile, applied to the A2DP profile, so either
                    // Bluetooth profile can toggle hands-free.
                    int state = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, -1);
                    switch (state) {
                        case BluetoothA2dp.STATE_CONNECTED: // 连接成功
                            WBLogger.Logcat.tag("PhoneActivity")
                                    .d("BLUETOOTHA2dp_ACTION_CONNECTION_STATE_CHANGED_connected");
                            setHandsFreeEnabledInternal(false);
                            break;
                        case BluetoothA2dp.STATE_DISCONNECTED: // 连接断开
                            WBLogger.Logcat.tag("PhoneActivity")
                                    .d("BLUETOOTHA2dp_ACTION_CONNECTION_STATE_CHANGED_disconnected");
                            setHandsFreeEnabledInternal(true);
                            break;
                        default:
                    }
                }

            }
        }

    }

    /**
     * 绑定视图
     */
    private void bindViews(Activity activity) {
        // These ids come from activity_phone; this must run after setContentView, or findViewById
        // returns null.
        this.avatarImage = activity.findViewById(R.id.avatar_iv);
        this.zoomButton = activity.findViewById(R.id.phone_zoom_btn);
        this.nameText = activity.findViewById(R.id.name_tv);
        this.tipText = activity.findViewById(R.id.tip_tv);
        this.timeText = activity.findViewById(R.id.phone_time_tv);
        this.relationIcon = activity.findViewById(R.id.relation_iv);
        this.svgaView = activity.findViewById(R.id.svga_iv);
        this.animatorView = activity.findViewById(R.id.animator_layout);
        this.avatarLayout = activity.findViewById(R.id.avatar_layout);
        this.connectLayout =     activity.findViewById(R.id.operation_connect_layout);
        //通话中的按钮视图
        this.muteCheckBox =      activity.findViewById(R.id.connect_phone_mute_cb);
        this.connectHangUpButton =     activity.findViewById(R.id.connect_phone_hang_up_btn);
        this.handsFreeCheckBox =     activity.findViewById(R.id.connect_phone_hands_free_cb);
        //访客等待接听视图
        this.guestPrepareLayout =     activity. findViewById(R.id.operation_guest_prepare_layout);
        this.prepareHangUpButton =     activity.findViewById(R.id.prepare_phone_hang_up_btn);
        this.prepareAcceptButton = activity. findViewById(R.id.prepare_phone_accept_btn);
        //主叫等待接听视图
        this.hostPrepareLayout =     activity.findViewById(R.id.operation_host_prepare_layout);
        this.hostCancelButton = activity.findViewById(R.id.host_prepare_phone_cancel_btn);
    }

    /**
     * Can be called more than once; clearing the field makes the next showVoicePermission create a
     * fresh window.
     */
    private void dismissPermissionWindow() {
        if (voicePermissionDialog != null) {
            voicePermissionDialog.dismiss();
            voicePermissionDialog = null;
        }
    }


    /**
     * 初始化数据
     */
    private void initData() {
        // Needs readIntentExtras and bindViews to have run first. The displayed name is set later,
        // in the RemarkDWManager callback, from the remark it returns for toId and the config
        // username.
        if (relationConfig != null) {
            userStatus = relationConfig.getUserStatus();
            RemarkDWManager.getInstance().get(toId, relationConfig.getUsername(), new DWCallBack<RemarkDWDataResult>() {
                @Override
                public void callBack(@NonNull RemarkDWDataResult remarkDWDataResult) {
                    nameText.setText(AppStringUtils.safeText(remarkDWDataResult.remark));
                }
            });
            // Copies the dress list so the extra entry added below goes into this local list, not
            // the config's list.
            List<HeadDressBean> headDressBeans = new ArrayList<>();
            if (relationConfig.getHeadDressList() != null) {
                headDressBeans.addAll(relationConfig.getHeadDressList());
            }
            // With a dynamic relation, the static icon is hidden and the dynamic icon URL is
            // appended as one more dress entry (sort -10000, urlType 1). Otherwise the static icon
            // is shown from getHeadUrl.
            if (relationConfig.shouldShowDynamicRelation()) {
                relationIcon.setVisibility(View.GONE);
                HeadDressBean resultBean = new HeadDressBean();
                resultBean.setDressSort(-10000);
                resultBean.setUrlType(1);
                resultBean.setDressUrl(relationConfig.getDynamicRelationIcon());
                headDressBeans.add(resultBean);
            } else {
                relationIcon.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(this, relationConfig.getHeadUrl(), relationIcon);
            }

            loadAvatar(relationConfig.getIconImgLarge(), avatarImage);
            // Dresses are drawn over avatarImage using target index -1 and dress type 1.
            HeaderDressManager.loadFromListNoView(HeaderDressView.builder(this).setTargetAt(avatarImage, -1).setDressType(1), headDressBeans);
        }


    }


    /**
     * Called from onCreate after the views and listeners are set up; super runs first so these
     * window and status bar settings are applied last.
     */
    @Override
    public void configTheme() {
        super.configTheme();
        SystemBarUtil.disableFitsSystemWindows(this);
        BaseThemeUtil.applyWindowTheme(this);
        BaseThemeUtil.applyStatusBarTheme(this);
    }

    /**
     * Hides the keyboard before finishing and requests a slide-out-to-bottom exit. exitCall and
     * onUserLeaveHint call overridePendingTransition again after finish, so their scale-out
     * animation is the one requested last.
     */
    @Override
    public void finish() {
        hideKeyboard();
        super.finish();
        overridePendingTransition(com.zalvotec.core.widget.R.anim.basic_base_stand,
                com.zalvotec.core.widget.R.anim.basic_base_slide_out_to_bottom);
    }


    /**
     * Listener callback that moves to the in-call state through acceptCall: the timer starts, the
     * connected layout shows, and the monitor starts the call.
     */
    @Override
    public void onFinished() {
        acceptCall();
    }

    /**
     * Vibrates once for 500 ms at the default amplitude (-1), shows the call-ended toast, stops
     * the timer and disables the accept, zoom and avatar controls. reason and subType are not
     * read.
     */
    @Override
    @SuppressLint("MissingPermission")
    public void onProgressChanged(int reason, int subType) {
        WBLogger.Logcat.tag("PhoneActivity").d("---toast show--3");
        if (vibrator != null) {
            vibrator.vibrate(VibrationEffect.createOneShot(500, -1));
        }
        AppToastUtil.show(getString(R.string.str_phone_end));

        PhoneTimeUtil.getInstance().release();
        setCallControlsEnabled(false);
    }

    /**
     * Same ending steps as onProgressChanged, but with the call-cancelled text.
     */
    @Override
    @SuppressLint("MissingPermission")
    public void onReset() {
        if (vibrator != null) {
            vibrator.vibrate(VibrationEffect.createOneShot(500, -1));
        }
        AppToastUtil.show(getString(R.string.str_phone_cancel));
        PhoneTimeUtil.getInstance().release();
        setCallControlsEnabled(false);
    }

    /**
     * Builds the duration message from whatever timeText shows before the timer is released, and
     * sends it to toId as a weak message. The ending toast here is an info toast and there is no
     * vibration.
     */
    @Override
    public void onPaused() {
        WBLogger.Logcat.tag("PhoneActivity").d("---toast show--1");
        AppToastUtil.showInfoToast(getString(R.string.str_phone_end));
        String msg = String.format(getString(R.string.str_phone_holding_time), timeText.getText()
                .toString());
        WBLogger.Logcat.tag("PhoneActivity").d("---sendWeakMessage--4");
        MatchStateHelper.sendWeakMessage(msg, toId);
        PhoneTimeUtil.getInstance().release();
        setCallControlsEnabled(false);
    }

    /**
     * Code 0 vibrates and shows the cancel toast. Codes 0, 100001 and 100002 end the call UI. Any
     * other code leaves the screen unchanged.
     */
    @Override
    @SuppressLint("MissingPermission")
    public void onErrorCode(int reason) {
        if (reason == 0) {
            if (vibrator != null) {
                vibrator.vibrate(VibrationEffect.createOneShot(500, -1));
            }
            AppToastUtil.show(getString(R.string.str_phone_cancel));
        }
        if (reason == 0
                || reason == 100001
                || reason == 100002) {
            PhoneTimeUtil.getInstance().release();
            setCallControlsEnabled(false);
        }
    }

    /**
     * Closes the screen directly, without minimizing the call through the monitor.
     */
    @Override
    public void onResumed() {
        finishActivity();
    }

    /**
     * Runs only while the phone status is 1 (waiting). With timeline1 = 15 and timeline2 = 30:
     * second 10 shows tip 1, second 20 shows tip 2, and second 31 shows the end toast, cancels the
     * call and stops the timer.
     */
    @Override
    public void onSecondChanged(int second) {
        int phoneStatus = CommunicationStatusManager.getInstance().getPhoneStatus();
        if (phoneStatus == 1) {
            if (relationConfig != null) {
                if (second <= relationConfig.getTimeline1()) {
                    tipText.setText(getString(R.string.str_phone_host_prepare_tip_1));
                } else if (relationConfig.getTimeline1() < second && second <= relationConfig
                        .getTimeline2()) {
                    tipText.setText(getString(R.string.str_phone_host_prepare_tip_2));
                } else if (second > relationConfig.getTimeline2()) {
                    WBLogger.Logcat.tag("PhoneActivity").d("---toast show--2");
                    AppToastUtil.show(getString(R.string.str_phone_end));
                    GameInviteMonitor.getInstance().cancelCall();
                    PhoneTimeUtil.getInstance().release();
                }
            }

        }
    }

    /**
     * The formatted time is shown only in status 2, so ticks during the waiting phase never reach
     * timeText.
     */
    @Override
    public void onTimeChanged(String time) {
        int phoneStatus = CommunicationStatusManager.getInstance().getPhoneStatus();
        if (phoneStatus == 2
                ) {
            timeText.setText(time);
        }
    }

    /**
     * Swipe-back is off, so leaving by gesture cannot bypass onBackPressed and its minimize step.
     */
    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    /**
     * Back minimizes the call instead of ending it.
     */
    @Override
    public void onBackPressed() {
        exitCall();
    }

    /**
     * Order matters here: views are bound after setContentView. Extras are read before initData,
     * which sets userStatus, and userStatus must be set before initCallState and updatePrepareView
     * read it. RxBus registration is done by hand after mRxBusAutoRegister is cleared, and
     * onDestroy unregisters it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        // getInt returns 0 when the key is absent, which selects the slide-in branch.
        int jumpType = bundle.getInt(EXTRA_JUMP_TYPE);

        if(jumpType == JUMP_TYPE_SCALE){
            overridePendingTransition(com.zalvotec.core.widget.R.anim.basic_base_scale_in_from_top_right,
                    com.zalvotec.core.widget.R.anim.basic_base_stand);
        }else {
            overridePendingTransition(com.zalvotec.core.widget.R.anim.basic_base_slide_in_from_bottom,
                    com.zalvotec.core.widget.R.anim.basic_base_stand);
        }
        setContentView(R.layout.activity_phone);
        mRxBusAutoRegister = false;
        bindViews(this);
        RxBus.get().register(this);
        readIntentExtras();
        startCommunicationService();
        initData();
        registerHeadsetReceiver();
        bindClickListeners();
        initCallState();
        // Any status other than 1 or 2 leaves the operation layouts as they were inflated.
        if (CommunicationStatusManager.getInstance().getPhoneStatus() == 1) {
            updatePrepareView(true);
        } else if (CommunicationStatusManager.getInstance().getPhoneStatus() == 2) {
            updatePrepareView(false);

        }
        configTheme();
        vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
        SkinManager.getInstance().register(this);
    }

    /**
     * Undoes each registration made in onCreate and on service connect. Removing both listeners
     * stops the singletons from calling into this destroyed activity.
     */
    @Override
    public void onDestroy() {
        WBLogger.Logcat.tag("PhoneActivity").d("onDestroy()");
        super.onDestroy();
        if (animatorView != null) {
            animatorView.releaseSurface();
        }
        // Only unbinds; the service started with startForegroundService is not stopped here.
        unbindService(serviceConnection);
        unregisterReceiver(headsetReceiver);
        svgaView.stopAnimation(true);
        RxBus.get().unregister(this);
        PhoneTimeUtil.getInstance().removeListener(this);
        GameInviteMonitor.getInstance().removeListener(this);
        SkinManager.getInstance().unregister(this);
    }

    /**
     * Only logs. setIntent is not called, so getIntent still returns the original intent and new
     * extras are never read.
     */
    @Override
    public void onNewIntent(Intent intent) {
        WBLogger.Logcat.tag("PhoneActivity").d("onNewIntent()");
        super.onNewIntent(intent);
    }

    /**
     * Stops the animation thread; onResume restarts it through loadAnimation.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (animatorView != null) {
            animatorView.stopThread();
        }
    }

    /**
     * Clears the pending flag so leaving the app finishes the screen again, shows the permission
     * guide, and reports a rejection. The never-ask-again variant below differs only in the last
     * report argument.
     */
    @OnPermissionDenied(Manifest.permission.RECORD_AUDIO)
    public void onRecordAudioDenied() {
        this.permissionPending = false;
        requestMicPermission();
        TrackEventReporter.reportPermission(this,"mic","normal","reject","");
    }

    @OnNeverAskAgain(Manifest.permission.RECORD_AUDIO)
    public void onRecordAudioNeverAskAgain() {
        this.permissionPending = false;
        requestMicPermission();
        TrackEventReporter.reportPermission(this,"mic","normal","reject","yes");
    }

    /**
     * Forwards the result to the generated dispatcher, which calls showVoice on a grant or one of
     * the denial handlers.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PhoneActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Restarts the avatar animation, notifies the monitor that the page is visible, and paints the
     * decor view white.
     */
    @Override
    public void onResume() {
        WBLogger.Logcat.tag("PhoneActivity").d("onResume()");
        super.onResume();
        loadAnimation();
        GameInviteMonitor.getInstance().onPageResume();
        getWindow().getDecorView().setBackgroundColor(Color.WHITE);
    }


    /**
     * Minimizing always happens, but the activity finishes only when no RECORD_AUDIO request is in
     * flight, so it stays open while that request is pending.
     */
    @Override
    public void onUserLeaveHint() {
        super.onUserLeaveHint();
        GameInviteMonitor.getInstance().minimize();
        if (!permissionPending) {
            finish();
            overridePendingTransition(com.zalvotec.core.widget.R.anim.basic_base_stand,
                    com.zalvotec.core.widget.R.anim.basic_base_scale_out_to_top_right);
        }

    }

    /**
     * Reapplies the window theme each time focus changes.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        BaseThemeUtil.applyWindowTheme(this);
    }

    /**
     * The ConfirmCallback is not used; it only shows the microphone guide.
     */
    @NeedsPermission(Manifest.permission.RECORD_AUDIO)
    public void showRationaleForRecordAudio(final ConfirmCallback request) {
        this.requestMicPermission();
    }

    /**
     * Runs only with RECORD_AUDIO granted. The foreground service is started here when
     * startCommunicationService skipped setting serviceStarted because the permission was missing
     * then; after that, the call is accepted.
     */
    @NeedsPermission(Manifest.permission.RECORD_AUDIO)
    public void showVoice() {
        this.permissionPending = false;
        this.dismissPermissionWindow();
        if(!serviceStarted){
            Intent intent = new Intent(this, CommunicationService.class);
            startForegroundService(intent);
            serviceStarted = true;
        }
        GameInviteMonitor.getInstance().onPermissionGranted();
        acceptCall();
        TrackEventReporter.reportPermission(this,"mic","normal","allow","");

    }

    /**
     * RxBus event: it ends the call UI only when environment status is 3, the item is selected,
     * and the phone status is 2 (in call).
     */
    @Subscribe
    public void handleCocosVoice(SelectableItem object) {
        if (CommunicationStatusManager.getInstance().getEnvironmentStatus() == 3 && object.selected &&
                CommunicationStatusManager.getInstance().getPhoneStatus() == 2) {
            WBLogger.Logcat.tag("PhoneActivity").d("---toast show--5");
            AppToastUtil.showInfoToast(getString(R.string.str_phone_end));
            PhoneTimeUtil.getInstance().release();
            setCallControlsEnabled(false);
        }
    }


    /**
     * 初始化事件
     */
    private void bindClickListeners() {
        // Each button click is throttled to one per 500 ms by RxView, and most handlers also pass
        // checkClickDebounce (1000 ms). Accept and the avatar rely on the throttle alone.
        RxView.clicks(prepareAcceptButton).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The guide window is shown and permissionPending set before the permission check.
                // If the permission is already granted, the dispatcher calls showVoice at once,
                // which clears both.
                if (NetworkUtils3.isNetworkAvailable(PhoneActivity.this)) {
                    showVoicePermission();
                    permissionPending = true;
                    PhoneActivityPermissionsDispatcher.showVoiceWithPermissionCheck(PhoneActivity.this);
                } else {
                    showToast(getString(R.string.network_error));
                }

            }
        });
        RxView.clicks(prepareHangUpButton).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (checkClickDebounce()) {
                    // Rejects with code 0; the timer is not released here.
                    GameInviteMonitor.getInstance().rejectCall(0);
                    setCallControlsEnabled(false);

                }

            }

        });
        RxView.clicks(connectHangUpButton).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Logged before the debounce, so every throttled click is logged, even ones the
                // debounce rejects.
                WBLogger.logCustom(2, "phone-find", UserSession.getUid() + "主动挂断了" + toId);
                if (checkClickDebounce()) {
                    // hangUp comes first; finishCallWithDuration then sends the shown duration and
                    // stops the timer.
                    GameInviteMonitor.getInstance().hangUp();
                    finishCallWithDuration();
                    setCallControlsEnabled(false);
                }
            }
        });
        //点击缩小按钮

        RxView.clicks(zoomButton).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (checkClickDebounce()) {
                    exitCall();
                }

            }
        });
        RxView.clicks(hostCancelButton).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (checkClickDebounce()) {
                    // Caller cancels while waiting: the monitor cancels and the waiting timer
                    // stops.
                    GameInviteMonitor.getInstance().cancelCall();
                    PhoneTimeUtil.getInstance().release();
                    setCallControlsEnabled(false);
                }
            }
        });
        RxView.clicks(avatarLayout).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                openUserProfile();
            }
        });
        // setChecked in syncCheckBoxesInternal also fires these listeners when the state changes,
        // which pushes the same value back to the monitor.
        handsFreeCheckBox
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        GameInviteMonitor.getInstance().setHandsFree(isChecked);
                    }
                });
        muteCheckBox
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Inverted: a checked mute box disables the microphone.
                        GameInviteMonitor.getInstance().setMicEnabled(!isChecked);
                    }
                });
    }


    /**
     * 设置免提可用状态
     */
    private void setHandsFreeEnabledInternal(boolean enabled) {
        // Enabling also posts handsFreeCheckRunnable 1 second later on hostPrepareLayout's handler
        // to reapply the speaker route. Disabling only greys out the checkbox.
        if (enabled) {
            if (hostPrepareLayout != null) {
                hostPrepareLayout.postDelayed(handsFreeCheckRunnable, 1000);
            }
        }
        if (handsFreeCheckBox != null) {
            WBLogger.Logcat.tag("PhoneActivity").d("isAbleCheckHandsFree  " + enabled);
            handsFreeCheckBox.setEnabled(enabled);
        }

    }

    /**
     * 注册计时监听，主叫等待接听时开始计时
     */
    private void initCallState() {
        // Every instance listens to the timer, but only the caller in status 1 starts it here, and
        // that tick stream drives the timeout in onSecondChanged.
        PhoneTimeUtil.getInstance().addListener(this);
        if (userStatus == 1) {
            if (CommunicationStatusManager.getInstance().getPhoneStatus() == 1) {
                PhoneTimeUtil.getInstance().start();
            }

        }
    }

    /**
     * 恢复通话和状态
     */
    private void resumeCallIfNeededInternal() {
        // Only a callee whose phone status is still 1 (waiting) asks the monitor to resume the
        // call.
        if (relationConfig != null && relationConfig.getUserStatus() == 2) {
            if (CommunicationStatusManager.getInstance().getPhoneStatus() == 1) {
                GameInviteMonitor.getInstance().resumeCall();
            }
        }
    }

    /**
     * 访客 开启通话的预处理
     */
    private void startCallSession() {
        GameInviteMonitor.getInstance().startCall();
    }


    /**
     * 注册通话状态监听
     */
    private void registerCallListener() {
        // Called from onServiceConnected, so GameInviteMonitor callbacks reach this activity only
        // after the service is bound.
        GameInviteMonitor.getInstance().addListener(this);
    }

    /**
     * 通话服务启动
     */
    private void startCommunicationService() {
        // Binding with BIND_AUTO_CREATE comes before the foreground start. serviceStarted becomes
        // true only if RECORD_AUDIO is already held; otherwise showVoice starts the service after
        // the grant. An exception is printed and swallowed, while the bind request already stands.
        Intent intent = new Intent(this, CommunicationService.class);
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        try {
            if (PermissionUtils.hasSelfPermissions(this, Manifest.permission.RECORD_AUDIO)) {
                serviceStarted = true;
            }
            startForegroundService(intent);

        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

    }

    /**
     * The filter covers the four actions that AudioHeadsetBroadcast handles.
     */
    private void registerHeadsetReceiver() {
        headsetReceiver = new AudioHeadsetBroadcast();
        IntentFilter headsetFilter = new IntentFilter();
        headsetFilter.addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        headsetFilter.addAction(Intent.ACTION_HEADSET_PLUG);
        headsetFilter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
        headsetFilter.addAction(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED);
        registerReceiver(headsetReceiver, headsetFilter);
    }

    /**
     * 判断是否需要检测免提的复选框
     */
    private Runnable handsFreeCheckRunnable = new Runnable() {

        // After the delay, the speakerphone is set to match the monitor's hands-free flag; nothing
        // happens if RtcAudioManager has no instance.
        @Override
        public void run() {
            if (RtcAudioManager.getInstance() != null) {
                if (GameInviteMonitor.getInstance().isHandsFree()) {
                    RtcAudioManager.getInstance().setSpeakerphoneOn(true);
                } else {
                    RtcAudioManager.getInstance().setSpeakerphoneOn(false);
                }
            }
        }
    };

    /**
     * 开启通话
     */
    private void acceptCall() {
        // The timer starts before the view switch, so updatePrepareView(false) shows the current
        // formatted time; startCall runs last.
        PhoneTimeUtil.getInstance().start();
        updatePrepareView(false);
        startCallSession();
    }

    /**
     * 缩小通话
     */
    private void exitCall() {
        // Minimizing through the monitor first keeps the call alive after the screen closes with
        // the scale-out animation.
        GameInviteMonitor.getInstance().minimize();
        finish();
        overridePendingTransition(com.zalvotec.core.widget.R.anim.basic_base_stand,
                com.zalvotec.core.widget.R.anim.basic_base_scale_out_to_top_right);
    }


    /**
     * 同步按钮复选框数据
     */
    private void syncCheckBoxesInternal() {
        // Copies the monitor's mute and hands-free state into the checkboxes after the service
        // connects.
        muteCheckBox.setChecked(GameInviteMonitor.getInstance().isMuted());
        handsFreeCheckBox.setChecked(GameInviteMonitor.getInstance().isHandsFree());
    }

    /**
     * 显示麦克风权限
     */
    private void showVoicePermission() {
        // The guide is created only when canShow allows it, and is shown after a delay of 8 as
        // passed to showDelayed.
        if (PermissionGuideWindow.Companion.canShow(this)) {
            voicePermissionDialog = new PermissionGuideWindow(this);
            voicePermissionDialog.showDelayed(this, 8);
        }
    }

    /**
     * 判断是否超过1s,防止连续点击
     */
    synchronized boolean checkClickDebounce() {
        // With lastClickTime = 10000: now = 10400 returns false and keeps 10000; now = 11000
        // returns true and stores 11000. Rejected clicks do not move the mark. If the clock goes
        // back (lastClickTime > now), the click passes.
        long now = System.currentTimeMillis();
        if (lastClickTime <= now && (now - lastClickTime) < 1000) {
            return false;
        }
        lastClickTime = now;
        return true;
    }


    private void finishActivity() {
        finish();
    }

    /**
     * 切换等待接听与通话中的视图
     */
    private synchronized void updatePrepareView(boolean isShow) {
        // isShow true means waiting. The caller sees the host layout with tip 1, and the callee
        // sees the guest layout with the guest tip. The connect layout always takes the opposite
        // visibility. The SVGA animation runs while waiting, and the duration text replaces it
        // once in the call.
        if (this.userStatus == 1) {
            this.guestPrepareLayout.setVisibility(View.GONE);
            this.hostPrepareLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
            if (isShow) {
                this.tipText.setVisibility(View.VISIBLE);
                this.tipText.setText(getString(R.string.str_phone_host_prepare_tip_1));
            } else {
                this.tipText.setVisibility(View.GONE);
            }
        } else if (this.userStatus == 2) {
            this.hostPrepareLayout.setVisibility(View.GONE);
            this.guestPrepareLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
            if (isShow) {
                this.tipText.setVisibility(View.VISIBLE);
                this.tipText.setText(getString(R.string.str_phone_guest_prepare_tip));
            } else {
                this.tipText.setVisibility(View.GONE);
            }
        }
        this.connectLayout.setVisibility(isShow ? View.GONE : View.VISIBLE);
        if (isShow) {
            this.timeText.setVisibility(View.GONE);
            this.svgaView.setVisibility(View.VISIBLE);
            this.svgaView.startAnimation();
        } else {
            this.svgaView.setVisibility(View.GONE);
            this.timeText.setVisibility(View.VISIBLE);
            this.timeText.setText(PhoneTimeUtil.getInstance().getFormattedTime());
        }
    }

    /**
     * 申请麦克风权限
     */
    private void requestMicPermission() {
        // Any open guide window is closed before PermissionGuard shows its own request for the
        // microphone group.
        dismissPermissionWindow();
        List<PermissionGroup> list = new ArrayList<>();
        list.add(new PermissionGroup(
                R.drawable.icon_permission_mp, this.getResources().getString(com.zalvotec.sdk.permission.R.string.str_permission_mp),
                this.getResources().getString(com.zalvotec.business.base.R.string.str_permission_mp_desc)));
        PermissionGuard.requestPermissionsSimple(this, list);
    }

    /**
     * 打开用户页
     */
    private void openUserProfile() {
        // toId is appended to the query as-is; a null toId becomes the text "null".
        RouteNavigator.navigateBasic(this,
                RealNameUrls.USER_PROFILE_URL + "?uid=" + toId, DefaultJumpNavigator.routeOptions());
    }

    private void loadAnimation() {
        // The bitmap is downloaded by Glide only the first time. Later resumes restart the thread
        // on the bitmaps the animator already holds. Nothing runs without a config.
        if (relationConfig != null) {
            if (!animatorView.hasBitmaps()) {
                Glide.with(this).asBitmap()
                        .load(relationConfig.getAnimationUrl())
                        .into(new BitmapTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap bitmap,
                                                        @Nullable ImageTransition<? super Bitmap> transition) {
                                if (animatorView != null) {
                                    animatorView.setBitmap(bitmap);
                                    animatorView.startThread();
                                }

                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });
            } else {
                animatorView.startThread();
            }
        }
    }


    /**
     * On connect, the listener is added before resumeCall so the callbacks it triggers can reach
     * this activity; checkboxes are synced last. Disconnect is only logged.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            WBLogger.Logcat.tag("PhoneActivity").d("Communication service connected");
            registerCallListener();
            resumeCallIfNeededInternal();
            PhoneActivity.this.syncCheckBoxesInternal();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            WBLogger.Logcat.tag("PhoneActivity").d("Communication service disconnected");
        }
    };

    /**
     * Keeps showVoice from starting the foreground service a second time.
     */
    private boolean serviceStarted = false;
    /**
     * True from an accept click until showVoice or a denial handler runs; it keeps onUserLeaveHint
     * from finishing the screen.
     */
    private boolean permissionPending = false;

    /**
     * 获取传递过来的参数数据
     */
    private void readIntentExtras() {
        // Each field is left unchanged (null) when its key, the bundle or the intent is missing.
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                if (bundle.containsKey(EXTRA_TO_ID)) {
                    toId = bundle.getString(EXTRA_TO_ID);
                }
                if (bundle.containsKey(EXTRA_RELATION_CONFIG)) {
                    relationConfig = (RelationVoiceConfig) bundle.getSerializable(EXTRA_RELATION_CONFIG);
                }
            }
        }

    }

    private void finishCallWithDuration() {
        // The duration is read from timeText before the timer is released, so the message carries
        // the last shown time.
        String msg = String.format(getString(R.string.str_phone_holding_time), timeText.getText()
                .toString());
        WBLogger.Logcat.tag("PhoneActivity").d("---sendWeakMessage--3");
        MatchStateHelper.sendWeakMessage(msg, toId);
        PhoneTimeUtil.getInstance().release();
        setCallControlsEnabled(false);
    }

    private void setCallControlsEnabled(boolean enabled) {
        // Affects only accept, zoom and the avatar; the hang-up buttons and checkboxes keep their
        // state.
        this.prepareAcceptButton.setEnabled(enabled);
        this.zoomButton.setEnabled(enabled);
        this.avatarLayout.setEnabled(enabled);
    }
}
