/*
 * Hosts the app's main screen. It injects launch extras into its @Autowired fields through
 * ARouter, passes selected ones to a CyrabexHomeClient through its data bundle, and forwards
 * lifecycle, result, new-intent, focus and memory-trim events to that client. onCreate fixes the
 * order: restored AbsFragments are dropped, login is checked, fields are injected, the bundle is
 * filled, and only then is the client attached and created. The activity also reports a device
 * token to the backend at most once per instance, waiting on a listener while the token is empty,
 * and stores the result of isKillBySystem in app preferences on destroy.
 */
package com.zalvotec.who.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonElement;
import com.hwangjr.rxbus.RxBus;
import com.zalvotec.business.base.R;
import com.zalvotec.common.core.base.activity.BaseActivity;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.psm.deviceid.DeviceIdManager;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.core.AbsFragment;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.who.login.activity.OneClickLoginActivity;
import com.zalvotec.who.main.homecomponent.CyrabexHomeClient;
import com.zalvotec.who.voiceroom.viewmodel.MainActivityViewModel;

import unnamed.AppEnvConfig;
import unnamed.HomeClientKeys;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SafeCheckManager;
import unnamed.ApiManager;
import unnamed.ComposeSettings;
import unnamed.AppInfoSpManager;
import unnamed.UserSession;
import unnamed.AppDeviceInfoProvider;
import unnamed.ContainerRegistry;
import unnamed.TrackEventReporter;
import unnamed.SchedulerProvider2;
import unnamed.HttpResultCallback;
import unnamed.AppToastUtil;
import unnamed.SystemBarUtil;

@Route(path = "/main/enter")
public class MainActivity extends BaseActivity implements AppEventObserveManager.TXDeviceTokenCreatedListener {

    /**
     * These fields are filled by ARouter.inject in onCreate and again in onNewIntent; a field
     * whose extra is absent keeps its previous value.
     */
    @Autowired
    public String action;
    @Autowired
    public String tabId;
    @Autowired
    public String selectTab;
    @Autowired
    public String tabKey;
    @Autowired
    public int squareIndex;
    @Autowired
    public String params;
    @Autowired
    public boolean isPush;
    @Autowired
    public String gameType;
    @Autowired
    public String gameInfo;
    @Autowired
    public int chatTabIndex;
    @Autowired
    public int topTabId;
    @Autowired
    public int tabIdIndex;

    public CyrabexHomeClient homeClient;
    /**
     * Holds the time in ms of the last back press that showed the exit toast. It starts at 0, so
     * the first press falls outside the 3000 ms window.
     */
    public long lastBackPressedTime = 0;
    public MainActivityViewModel viewModel;


    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }


    @Override
    public void configTheme() {
        SystemBarUtil.setStatusBarTransparent(this);
        SystemBarUtil.disableFitsSystemWindows(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (homeClient != null)
            homeClient.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Two presses within 3000 ms exit. A press at 10,000 ms shows the toast and stores 10,000; a
     * second at 12,500 gives a gap of 2,500 and calls super. A second press at 14,000 would
     * instead give 4,000, show the toast again and restart the window.
     */
    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastBackPressedTime < 3000) {
            super.onBackPressed();
        } else {
            showToast(R.string.exit_wodi);
            lastBackPressedTime = currentTime;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = new ViewModelProvider(this).get(MainActivityViewModel.class);
        // The flag is cleared here, and onDestroy writes the result of isKillBySystem, so the
        // stored value describes the last destruction until the next onCreate clears it.
        AppInfoSpManager.getInstance().setMainKillBySystem(false);
        AppInfoSpManager.getInstance().setAudioRoomStatus(ComposeSettings.instance.getLevel());
        AppInfoSpManager.getInstance().setCurrentGameLauncherGameTypeOrAppId("");
        UserInfoSPManager.getInstance().initPreferences();

        if (savedInstanceState != null) { // 清除系统恢复出来的AbsFragment
            // Removals are committed allowing state loss and executed at once, so the old
            // fragments are gone before homeClient creates its own below. An empty transaction is
            // not committed.
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof AbsFragment) {
                    ft.remove(fragment);
                }
            }
            if (!ft.isEmpty()) {
                ft.commitAllowingStateLoss();
                getSupportFragmentManager().executePendingTransactions();
            }
        }

        // Without a login, the activity opens OneClickLoginActivity, finishes itself and kills its
        // own process.
        if (!UserSession.isLoggedIn()) {
            startActivity(new Intent(this, OneClickLoginActivity.class));
            finish();
            Process.killProcess(Process.myPid());
        }

        // Injection must come before the bundle is filled, because the puts below read the fields
        // it sets. Only five fields are passed at creation; isPush, gameInfo and gameType reach
        // the client only in onNewIntent.
        ARouter.getInstance().inject(this);

        homeClient = new CyrabexHomeClient();
        BaseBundle bundle = homeClient.getDataBundle();
        bundle.putString(HomeClientKeys.ACTION, action);
        bundle.putString(HomeClientKeys.TAB_ID, tabId);
        bundle.putString(HomeClientKeys.SELECT_TAB, selectTab);
        bundle.putInt(HomeClientKeys.SQUARE_INDEX, squareIndex);
        bundle.putInt(HomeClientKeys.CHAT_TAB_INDEX, chatTabIndex);
        // The client is attached before dispatchCreate receives the saved state, which includes
        // what onSaveState wrote in onSaveInstanceState.
        homeClient.attach(this);
        // The inherited auto-register flag is turned off before this activity registers with RxBus
        // itself; onDestroy unregisters it.
        mRxBusAutoRegister = false;
        homeClient.dispatchCreate(savedInstanceState);
        RxBus.get().register(this);
        configTheme();
        ContainerRegistry.setDebugMode(true);

        AppInfoSpManager.getInstance().logMmkvStep("main");
        checkTxDeviceToken();

    }


    @Override
    public void onDestroy() {
        // The value is read before super.onDestroy runs.
        boolean isKillBySystem = isKillBySystem();
        if (AppEnvConfig.debugEnabled) {
            AppToastUtil.showDebugToast(true, "首页被杀了~");
        }
        AppInfoSpManager.getInstance().setMainKillBySystem(isKillBySystem);
        super.onDestroy();
        AppEventObserveManager.getInstance().unRegisterTxDeviceTokenCreatedListener(this);
        RxBus.get().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume up or down calls requestReady on the view model; the key event is still forwarded
        // to super either way.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            if (viewModel != null) {
                viewModel.requestReady();
            }

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come before inject, which reads getIntent; otherwise the old extras would
        // be injected again. Fields whose keys the new Intent lacks keep their earlier values, and
        // those values are copied into the bundle.
        setIntent(intent);
        ARouter.getInstance().inject(this);
        if (homeClient != null) {
            homeClient.getDataBundle().putBoolean(HomeClientKeys.IS_PUSH, isPush);
            homeClient.getDataBundle().putString(HomeClientKeys.GAME_INFO, gameInfo);
            homeClient.getDataBundle().putString(HomeClientKeys.GAME_TYPE, gameType);
            homeClient.getDataBundle().putString(HomeClientKeys.TAB_ID, tabId);
            homeClient.getDataBundle().putString(HomeClientKeys.ACTION, action);
            homeClient.onNewIntent(intent);
        }
        // Clearing isPush matters because injection uses the field as its default. Without this, a
        // push Intent followed by one with no isPush extra would still report true.
        if (isPush)
            isPush = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        DeviceIdManager.reportFullDeviceInfo();
        SafeCheckManager.getInstance().scheduleCheck();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (homeClient != null) {
            // The client writes into the same Bundle that the system later hands back to onCreate.
            homeClient.onSaveState(outState);
        }

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onTxDeviceTokenCreated(String token) {
        // The check re-runs from the listener callback, and the hasUpdatedTxDeviceId guard keeps
        // the report to one per instance even if this fires repeatedly.
        checkTxDeviceToken();
        WBLogger.Local.tag("TaskTuring").d("tx turing:   " + "onTxDeviceTokenCreated:" + token);
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (homeClient != null) {
            homeClient.onVisibilityChanged(hasFocus);
        }
    }

    public CyrabexHomeClient getHomeClient() {
        return homeClient;
    }

    /**
     * 上报deviceToken给后台
     * 如果没有上报过则上报一次；token为空时先注册监听，等token生成后再上报
     */
    public boolean hasUpdatedTxDeviceId;

    public final void checkTxDeviceToken() {
        String token;
        // A null or empty token registers this activity as a listener and sends nothing; onDestroy
        // unregisters it.
        if (TextUtils.isEmpty(AppDeviceInfoProvider.getInstance().getTxDeviceToken())) {
            AppEventObserveManager.getInstance().registerTxDeviceTokenCreatedListener(this);
            WBLogger.Local.tag("TaskTuring").d("tx turing:   token null add register: ");
        } else {
            if (hasUpdatedTxDeviceId) {
                WBLogger.Local.tag("TaskTuring").d("tx turing:  hasUpdateTXDeviceId");
                return;
            }
            // The flag is set before the request is sent, so a failed request still counts and
            // this instance does not send another.
            hasUpdatedTxDeviceId = true;
            String uid = UserSession.getUid();

            WBLogger.Local.tag("TaskTuring").d("tx turing:   token: " + AppDeviceInfoProvider.getInstance().getTxDeviceToken() + "uid:" + uid);
            // The body is a one-key JSON object built by string concatenation; a token abc gives
            // {"spds":"abc"}.
            token = "{\"spds\":\"" + AppDeviceInfoProvider.getInstance().getTxDeviceToken() + "\"}";
            // Results are only logged, and onException ignores errors.
            ApiManager.getApi().checkSecurity(uid, "tx_spds_check", token).compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback<JsonElement>() {
                @Override
                public void onFail(int code, String msg, JsonElement data) {
                    WBLogger.Local.tag("TaskTuring").d("tx turing:   onFail code:" + code + "msg:" + msg);
                }

                @Override
                public void onSuccess(JsonElement data, String msg) {
                    if (data != null) {
                        WBLogger.Local.tag("TaskTuring").d("tx turing: onSuccess");
                    }
                }

                @Override
                public void onException(Throwable e) {
                }
            });
        }

    }
    @Override
    public void recreate() {
        super.recreate();
        TrackEventReporter.reportToggleState(-1, true, false);
    }

    /**
     * Each trim level calls super first and then passes the same level to homeClient.
     */
    @Override
    public void trimMemoryBackground() {
        super.trimMemoryBackground();
        homeClient.trimMemoryBackground();
    }

    @Override
    public void trimMemoryRunning() {
        super.trimMemoryRunning();
        homeClient.trimMemoryRunning();
    }

    @Override
    public void trimMemoryUIHidden() {
        super.trimMemoryUIHidden();
        homeClient.trimMemoryUIHidden();
    }
}
