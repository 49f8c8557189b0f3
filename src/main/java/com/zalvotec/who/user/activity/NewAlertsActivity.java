/*
 * Shows and edits the user's push-alert preferences. initUI loads each toggle from
 * UserInfoSPManager and wires listeners that store each change and send it through
 * updateAlertSetting. It then asks for the server copy through fetchAlertSettings, and
 * bindAlertSettings applies that copy to both the toggles and the stored preferences. Each server
 * call takes one of two routes chosen by CrdkErrorUtils.isRustSettingModule(): the NewAlertsModel
 * view model, whose results come back through observers set in initViewObservable, or an ApiClient
 * request. Row visibility follows the system notification permission, which is rechecked on every
 * resume. The guide popup and the receive-notice toggle open system settings through
 * settingsLauncher, and on return syncNotificationMode reports the permission state.
 */
package com.zalvotec.who.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.zalvotec.common.core.base.activity.BaseMvvmActivity;
import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.common.psm.common.bean.Push;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.core.widget.ToggleButton;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.databinding.ActivityNewAlertsBinding;
import com.zalvotec.who.user.rust.NewAlertsModel;

import java.lang.reflect.Type;
import java.util.List;

import unnamed.ApiClient;
import unnamed.AppContextHolder;
import unnamed.CrdkErrorUtils;
import unnamed.HttpResultCallback;
import unnamed.LoadingStateManager;
import unnamed.NotificationPermissionChecker;
import unnamed.NotificationPermissionGuidePopup;
import unnamed.PopupHelper;
import unnamed.SchedulerProvider2;
import unnamed.SkinManager;
import unnamed.StatisticsTracker;
import unnamed.StatusBarHelper;
import unnamed.UserSession;

/**
 * Settings screen with no data-binding variable (initVariableId returns 0) and no loading manager;
 * its own state lives in the two fields below.
 */
public class NewAlertsActivity extends BaseMvvmActivity<ActivityNewAlertsBinding, BaseMvvmViewModel> {

    /**
     * Stays null until getAlertsModel first runs; read it through that getter rather than
     * directly.
     */
    public NewAlertsModel alertsModel;
    /**
     * Registered in initUI and used by the receive-notice toggle and the guide popup to open
     * system notification settings, with onPermissionResult handling the return.
     */
    public ActivityResultLauncher<Intent> settingsLauncher;

    private void setActionBar() {
        setTitle(getResources().getString(R.string.m_user_new_alerts));
        setNavigationClickListener(this);

    }

    /**
     * Copies the locally stored value of each preference into its toggle before any listener is
     * attached in this method, so these initial calls cannot reach updateAlertSetting; the
     * listeners are wired only afterwards.
     */
    public final void initToggleStates() {
        if (UserInfoSPManager.getInstance().isChatMessagePushOpen()) {
            binding.chatToggle.setToggleOn();
        } else {
            binding.chatToggle.setToggleOff();
        }
        if (UserInfoSPManager.getInstance().isNewAlertsFeed()) {
            binding.squareToggle.setToggleOn();
        } else {
            binding.squareToggle.setToggleOff();
        }

        if (UserInfoSPManager.getInstance().isNewAlertsCircle()) {
            binding.wechatCircleToggle.setToggleOn();
        } else {
            binding.wechatCircleToggle.setToggleOff();
        }

        if (UserInfoSPManager.getInstance().isNewAlertsInfo()) {
            binding.infoToggle.setToggleOn();
        } else {
            binding.infoToggle.setToggleOff();
        }

        if (UserInfoSPManager.getInstance().isNewAlertsGuard()) {
            binding.guardToggle.setToggleOn();
        } else {
            binding.guardToggle.setToggleOff();
        }

        if (UserInfoSPManager.getInstance().isNewAlertsVirbate()) {
            binding.vibrateButton.setToggleOn();
        } else {
            binding.vibrateButton.setToggleOff();
        }

        if (UserInfoSPManager.getInstance().isSetNewAlertsRing()) {
            binding.ringButton.setToggleOn();
        } else {
            binding.ringButton.setToggleOff();
        }
        // The two audio-room preferences use server types 7 and 8 in the listeners below.
        if (UserInfoSPManager.getInstance().isAudioRoomFriendPushOpen()) {
            binding.friendLiveToggle.setToggleOn();
        } else {
            binding.friendLiveToggle.setToggleOff();
        }
        if (UserInfoSPManager.getInstance().isAudioRoomLikePushOpen()) {
            binding.roomLiveToggle.setToggleOn();
        } else {
            binding.roomLiveToggle.setToggleOff();
        }


        // Each server-backed listener sends a type code with "1" for on or "0" for off, then
        // stores the same value locally without waiting for the server; chat uses type 9, feed 1,
        // circle 2, info 3 and guard 4.
        binding.chatToggle.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                if (on) {
                    updateAlertSetting("9", "1");
                    UserInfoSPManager.getInstance().setChatMessagePushOpen(true);
                } else {
                    updateAlertSetting("9", "0");
                    UserInfoSPManager.getInstance().setChatMessagePushOpen(false);
                }
            }
        });

        binding.squareToggle.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                if (on) {
                    updateAlertSetting("1", "1");
                    UserInfoSPManager.getInstance().setNewAlertsFeed(true);
                } else {
                    updateAlertSetting("1", "0");
                    UserInfoSPManager.getInstance().setNewAlertsFeed(false);
                }
            }
        });

        binding.wechatCircleToggle.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                if (on) {
                    updateAlertSetting("2", "1");
                    UserInfoSPManager.getInstance().setNewAlertsCircle(true);
                } else {
                    updateAlertSetting("2", "0");
                    UserInfoSPManager.getInstance().setNewAlertsCircle(false);
                }
            }
        });

        binding.infoToggle.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                if (on) {
                    updateAlertSetting("3", "1");
                    UserInfoSPManager.getInstance().setNewAlertsInfo(true);
                } else {
                    updateAlertSetting("3", "0");
                    UserInfoSPManager.getInstance().setNewAlertsInfo(false);
                }
            }
        });

        binding.guardToggle.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                if (on) {
                    updateAlertSetting("4", "1");
                    UserInfoSPManager.getInstance().setNewAlertsGuard(true);
                } else {
                    updateAlertSetting("4", "0");
                    UserInfoSPManager.getInstance().setNewAlertsGuard(false);
                }
            }
        });

        // Vibrate and ring are stored only locally, with no updateAlertSetting call and no server
        // type, so bindAlertSettings never overwrites them; their analytics value is "1" for on
        // and "2" for off.
        binding.vibrateButton.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                UserInfoSPManager.getInstance().setNewAlertsVirbate(on);
                String set_sound = on ? "1" : "2";
                StatisticsTracker.trackUserClickBottom(NewAlertsActivity.this, "set_shake", "change_set_page", set_sound);
            }
        });

        binding.ringButton.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                UserInfoSPManager.getInstance().setNewAlertsRing(on);
                String set_sound = on ? "1" : "2";
                StatisticsTracker.trackUserClickBottom(NewAlertsActivity.this, "set_sound", "change_set_page", set_sound);
            }
        });

        binding.friendLiveToggle.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                // The analytics value is worked out separately from the server status: on gives
                // "1" in both places, but off gives "2" here and "0" to updateAlertSetting.
                String friend_zhibo = on ? "1" : "2";
                if (on) {
                    updateAlertSetting("7", "1");
                    UserInfoSPManager.getInstance().setAudioRoomFriendPushOpen(true);
                } else {
                    updateAlertSetting("7", "0");
                    UserInfoSPManager.getInstance().setAudioRoomFriendPushOpen(false);
                }
                StatisticsTracker.trackUserClickBottom(NewAlertsActivity.this, "voice_friend_zhibo", "change_set_page", friend_zhibo);

            }
        });

        binding.roomLiveToggle.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                String follow_zhibo = on ? "1" : "2";
                if (on) {
                    updateAlertSetting("8", "1");
                    UserInfoSPManager.getInstance().setAudioRoomLikePushOpen(true);
                } else {
                    updateAlertSetting("8", "0");
                    UserInfoSPManager.getInstance().setAudioRoomLikePushOpen(false);
                }
                StatisticsTracker.trackUserClickBottom(NewAlertsActivity.this, "voice_follow_zhibo", "change_set_page", follow_zhibo);

            }
        });
        // Flipping this toggle either way only opens the system notification settings and stores
        // nothing; updateSectionVisibility resets it to off whenever the permission is missing.
        binding.receiveNoticeToggle.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                String open_all = on ? "1" : "2";
                NotificationPermissionChecker.openNotificationSettings(NewAlertsActivity.this, settingsLauncher);
                StatisticsTracker.trackUserClickBottom(NewAlertsActivity.this, "open_all", "change_set_page", open_all);

            }
        });
    }

    /**
     * Loads the server copy of the alert settings. On the Rust route the result arrives later
     * through the observePushSetting observer set in initViewObservable, while on the HTTP route
     * onSuccess passes the body straight to bindAlertSettings. Failures and exceptions are
     * ignored, so the locally stored values stay on screen.
     */
    public final void fetchAlertSettings() {
        if (CrdkErrorUtils.isRustSettingModule()) {
            getAlertsModel().getPushSetting();
        } else {
            mCompositeSubscription.add(ApiClient.getService().getPushSettings()
                    .compose(SchedulerProvider2.applySchedulers())
                    .subscribe(new HttpResultCallback<JsonElement>() {

                        @Override
                        public void onSuccess(JsonElement ms, String msg) {
                            bindAlertSettings(ms);
                        }

                        @Override
                        public void onFail(int httpCode, String errMsg, JsonElement data) {

                        }

                        @Override
                        public void onException(Throwable throwable) {

                        }
                    }));
        }
    }

    /**
     * Applies a response shaped {"setting": [Push entries]}. Each entry is checked against the
     * Push predicates in order, and the first match picks the toggle and preference to update.
     * Status "1" means on, and any other value, including null, means off. Entries matching no
     * predicate are skipped, and a null response changes nothing. Example: an entry for which
     * isGuardNotificationPush() is true, with status "0", turns guardToggle off and stores false.
     * If two entries are of the same kind, the later one wins.
     */
    public final void bindAlertSettings(JsonElement ms) {
        if (ms != null) {
            JsonArray jsonArray = ms.getAsJsonObject().get("setting").getAsJsonArray();
            // The TypeToken keeps the generic List<Push> type, so Gson builds Push objects rather
            // than maps.
            Type type = new TypeToken<List<Push>>() {
            }.getType();
            List<Push> userList = gson.fromJson(jsonArray, type);
            for (int i = 0; i < userList.size(); i++) {
                if (userList.get(i).isFeedNotificationPush()) {
                    if (TextUtils.equals(userList.get(i).status, "1")) {
                        binding.squareToggle.setToggleOn();
                        UserInfoSPManager.getInstance().setNewAlertsFeed(true);
                    } else {
                        binding.squareToggle.setToggleOff();
                        UserInfoSPManager.getInstance().setNewAlertsFeed(false);
                    }
                } else if (userList.get(i).isWeChartCircleNotificationPush()) {
                    if (TextUtils.equals(userList.get(i).status, "1")) {
                        binding.wechatCircleToggle.setToggleOn();
                        UserInfoSPManager.getInstance().setNewAlertsCircle(true);
                    } else {
                        binding.wechatCircleToggle.setToggleOff();
                        UserInfoSPManager.getInstance().setNewAlertsCircle(false);
                    }
                } else if (userList.get(i).isInfoNotificationPush()) {
                    if (TextUtils.equals(userList.get(i).status, "1")) {
                        binding.infoToggle.setToggleOn();
                        UserInfoSPManager.getInstance().setNewAlertsInfo(true);
                    } else {
                        binding.infoToggle.setToggleOff();
                        UserInfoSPManager.getInstance().setNewAlertsInfo(false);
                    }
                } else if (userList.get(i).isGuardNotificationPush()) {
                    if (TextUtils.equals(userList.get(i).status, "1")) {
                        binding.guardToggle.setToggleOn();
                        UserInfoSPManager.getInstance().setNewAlertsGuard(true);
                    } else {
                        binding.guardToggle.setToggleOff();
                        UserInfoSPManager.getInstance().setNewAlertsGuard(false);
                    }
                } else if (userList.get(i).isAudioRoomFriend()) {
                    if (TextUtils.equals(userList.get(i).status, "1")) {
                        binding.friendLiveToggle.setToggleOn();
                        UserInfoSPManager.getInstance().setAudioRoomFriendPushOpen(true);
                    } else {
                        binding.friendLiveToggle.setToggleOff();
                        UserInfoSPManager.getInstance().setAudioRoomFriendPushOpen(false);
                    }
                } else if (userList.get(i).isAudioRoomLike()) {
                    if (TextUtils.equals(userList.get(i).status, "1")) {
                        binding.roomLiveToggle.setToggleOn();
                        UserInfoSPManager.getInstance().setAudioRoomLikePushOpen(true);
                    } else {
                        binding.roomLiveToggle.setToggleOff();
                        UserInfoSPManager.getInstance().setAudioRoomLikePushOpen(false);
                    }
                } else if (userList.get(i).isChatMessagePush()) {
                    if (TextUtils.equals(userList.get(i).status, "1")) {
                        binding.chatToggle.setToggleOn();
                        UserInfoSPManager.getInstance().setChatMessagePushOpen(true);
                    } else {
                        binding.chatToggle.setToggleOff();
                        UserInfoSPManager.getInstance().setChatMessagePushOpen(false);
                    }
                }
            }
        }
    }

    /**
     * Shows every preference row and section header only while notifications are allowed, and the
     * app tip only while they are not; the two states are always opposite.
     */
    public final void updateSectionVisibility(boolean permissionEnabled) {
        // These rows are only shown while system notifications are allowed
        binding.engageMsgText.setVisibility(permissionEnabled ? View.VISIBLE : View.GONE);
        binding.chatMsgLayout.setVisibility(permissionEnabled ? View.VISIBLE : View.GONE);
        binding.noticeMsgLayout.setVisibility(permissionEnabled ? View.VISIBLE : View.GONE);
        binding.strangerCycleMsgLayout.setVisibility(permissionEnabled ? View.VISIBLE : View.GONE);
        binding.friendCycleMsgLayout.setVisibility(permissionEnabled ? View.VISIBLE : View.GONE);
        binding.headerText.setVisibility(permissionEnabled ? View.VISIBLE : View.GONE);

        binding.otherMsgText.setVisibility(permissionEnabled ? View.VISIBLE : View.GONE);
        binding.friendGuardMsgLayout.setVisibility(permissionEnabled ? View.VISIBLE : View.GONE);
        binding.roomLikeMsgLayout.setVisibility(permissionEnabled ? View.VISIBLE : View.GONE);
        binding.voiceMsgLayout.setVisibility(permissionEnabled ? View.VISIBLE : View.GONE);
        binding.vibrateMsgLayout.setVisibility(permissionEnabled ? View.VISIBLE : View.GONE);

        // The toggle is only ever forced off here; when permission is present it keeps whatever
        // state it had.
        if (!permissionEnabled) {
            binding.receiveNoticeToggle.setToggleOff();
        }
        binding.appTipText.setVisibility(permissionEnabled ? View.GONE : View.VISIBLE);
    }

    /**
     * Sends one preference change as a type code and a "1"/"0" status, by the same two routes as
     * fetchAlertSettings. The outcome is never reported back, and callers store the new value
     * locally regardless.
     */
    public final void updateAlertSetting(String type, String status) {
        if (CrdkErrorUtils.isRustSettingModule()) {
            getAlertsModel().setPushSetting(type, status);
        } else {
            mCompositeSubscription.add(ApiClient.getService().setPushSetting(type, status)
                    .compose(SchedulerProvider2.applySchedulers())
                    .subscribe(new HttpResultCallback<JsonElement>() {

                        @Override
                        public void onSuccess(JsonElement ms, String msg) {
                        }

                        @Override
                        public void onFail(int httpCode, String errMsg, JsonElement data) {

                        }

                        @Override
                        public void onException(Throwable throwable) {

                        }
                    }));
        }
    }

    @Override
    public void initParam(Bundle parms) {
        super.initParam(parms);

    }

    @Override
    public int initContentView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_alerts;
    }

    /**
     * Order matters: toggles are filled from local storage before fetchAlertSettings can overwrite
     * them with the server copy. registerForActivityResult must be called before the activity
     * reaches STARTED, which is why it runs in setup rather than in a click handler.
     */
    @Override
    public void initUI() {
        super.initUI();

        initializeToolbar();
        setActionBar();
        initToggleStates();
        // This check uses the application context; onResume repeats it with the activity, so
        // coming back from system settings refreshes the rows.
        updateSectionVisibility(NotificationPermissionChecker.isNotificationEnabled(AppContextHolder.getApplication()));
        fetchAlertSettings();

        SkinManager.getInstance().register(this);
        StatusBarHelper.applyTheme(this, true);
        settingsLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                ms -> onPermissionResult(ms)
        );
    }

    /**
     * Runs when the user returns from the settings screen. The result code is ignored and only the
     * current permission state counts; if notifications are still off, nothing is reported.
     */
    public final void onPermissionResult(ActivityResult ms) {
        boolean enabled = NotificationPermissionChecker.isNotificationEnabled(AppContextHolder.getApplication());
        if (enabled) {
            syncNotificationMode();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Observers are set only on the Rust route, because the HTTP route delivers its results in
        // its own callbacks; a system on/off update triggers a fresh fetch through
        // onRefreshSignal.
        if (CrdkErrorUtils.isRustSettingModule()) {
            getAlertsModel().observePushSetting(this, ms -> bindAlertSettings(ms));
            getAlertsModel().observeSystemOnOff(this, this::onRefreshSignal);
        }
    }

    /**
     * The payload is ignored, and any signal simply reloads the settings.
     */
    public final void onRefreshSignal(Object ms) {
        fetchAlertSettings();
    }

    @Override
    public void initSkin() {
    }

    @Override
    @Nullable
    public LoadingStateManager initLoading() {
        return null;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    /**
     * Pairs with the SkinManager register call in initUI.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        SkinManager.getInstance().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateSectionVisibility(NotificationPermissionChecker.isNotificationEnabled(this));
    }

    /**
     * Each time the window gains focus and shouldShowGuide allows it, a new full-screen guide
     * popup is built and shown; its dismiss callback decides what happens next.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (!hasFocus || !NotificationPermissionChecker.shouldShowGuide(this)) {
            return;
        }

        NotificationPermissionGuidePopup popupWindow = new NotificationPermissionGuidePopup(this);
        PopupHelper permissionPopup = new PopupHelper.Builder(this)
                .setPopupWindow(popupWindow)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setDimAmount(1.0f)
                .setOutsideTouchable(true)
                .setClippingEnabled(false)
                .setFocusable(true)
                .setDismissCallback(window -> onGuidePopupDismissed(popupWindow, window))
                .create();

        NotificationPermissionGuidePopup.stats.trackPopupOpen();
        permissionPopup.showAtLocation(binding.getRoot(), 0, 0);
    }

    /**
     * Acts only when the dismissed window is this same guide instance, compared by reference. A
     * confirmed popup logs "open" and opens system settings through settingsLauncher, with
     * onPermissionResult running on return; any other dismissal logs "exit".
     */
    public final void onGuidePopupDismissed(NotificationPermissionGuidePopup popupWindow, PopupWindow window) {
        if (window != popupWindow) {
            return;
        }

        if (popupWindow.isConfirmed()) {
            NotificationPermissionGuidePopup.stats.trackUserClick("open");
            NotificationPermissionChecker.openNotificationSettings(NewAlertsActivity.this, settingsLauncher);
            return;
        }

        NotificationPermissionGuidePopup.stats.trackUserClick("exit");
    }

    /**
     * Reports the current permission state to the server. On the HTTP route a successful report is
     * followed by fetchAlertSettings, so the toggles reflect the server's answer. On the Rust
     * route the refresh is left to the observeSystemOnOff observer, which calls onRefreshSignal.
     */
    public void syncNotificationMode() {
        String userId = UserSession.getUserId();
        boolean enabled = NotificationPermissionChecker.isNotificationEnabled(this);
        // 2 when system notifications are allowed, 1 otherwise
        int enabledFlag = enabled ? 2 : 1;
        // userId is sent only on the HTTP route; the Rust model call takes just the flag.
        if (CrdkErrorUtils.isRustSettingModule()) {
            getAlertsModel().setPushSystemOnOff(enabledFlag);
            return;
        }
        mCompositeSubscription.add(ApiClient.getService().setSystemPushOnOff(userId, String.valueOf(enabledFlag))
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<Object>() {

                    @Override
                    public void onSuccess(Object ms, String msg) {
                        fetchAlertSettings();
                    }

                    @Override
                    public void onFail(int httpCode, String errMsg, Object data) {

                    }

                    @Override
                    public void onException(Throwable throwable) {

                    }
                }));
    }

    /**
     * Gets the activity-scoped NewAlertsModel from ViewModelProvider on first use and caches it,
     * so every call shares one instance.
     */
    public final NewAlertsModel getAlertsModel() {
        if (alertsModel == null) {
            alertsModel = new ViewModelProvider(this).get(NewAlertsModel.class);
        }
        return alertsModel;
    }
}
