/*
 * Hosts a GameSecondaryPageMvvmFragment as an ARouter destination. onCreate injects the route
 * parameters, themes the window, adds the fragment and reports entry with the game center type.
 * While resumed it registers that type with PushStateManager, and onDestroy resets it to -1 and
 * reports the exit. When AppInfoSpManager holds a game center id, leaving by back press needs a
 * second press within three seconds.
 */
package com.zalvotec.who.nativegame.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.RequiresApi;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.common.core.base.activity.BaseActivity;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.fragment.GameSecondaryPageMvvmFragment;

import unnamed.ActivityChecker;
import unnamed.FeatureSwitch2;
import unnamed.GameStatReporter;
import unnamed.PushStateManager;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.AppInfoSpManager;
import unnamed.StatusBarHelper;
import unnamed.StatEventReporter;
import unnamed.WifiAutoDownloadPrompt;
import unnamed.SystemBarUtil;

/**
 * 类描述：游戏二级页面
 */
@Route(path = "/gamecenter/gameCenter")
public class GameSecondaryPageActivity extends BaseActivity {

    /**
     * Also used as the fragment tag, which lets initView find a fragment that was restored after
     * recreation.
     */
    public static final String TAG = "GameSecondaryPageFragment";

    public final static String GAME_CENTER_TYPE = "gameCenterType";

    //游戏类型，1004: 通用游戏
    @Autowired
    int gameCenterType = 1004;

    //0：不需要校验包名，1：需要校验包名
    @Autowired
    int checkPackage = 0;

    /**
     * Passed on to the fragment; it stays true when the route sets no value.
     */
    @Autowired
    boolean showActionBar = true;

    @Override
    public boolean isSupportSwipeBack() {
        // Swipe-back is on only while feature switch "10002" is enabled.
        if (FeatureSwitch2.isEnabled("10002")) {
            return true;
        }
        return false;
    }

    @Override
    public void configTheme() {
        SystemBarUtil.setStatusBarTransparent(this);
        SystemBarUtil.disableFitsSystemWindows(this);
        StatusBarHelper.applyDefaultNavigationBar(this);
    }

    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public void hideNavigationButton() {
        // Hides the navigation and status bars; with IMMERSIVE_STICKY, an edge swipe shows them
        // briefly and they hide again.
        View v = this.getWindow().getDecorView();
        int flag = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        v.setSystemUiVisibility(flag);
    }

    /**
     * Time of the last back press that showed the exit toast; it is 0 until the first such press.
     */
    private long mBackPressedTime = 0;

    @Override
    public void onBackPressed() {
        if (AppInfoSpManager.getInstance().getGameCenterId() != -1) {
            long now = System.currentTimeMillis();
            // The first press is compared against 0, so it shows the toast; a press at 12000 ms
            // after one at 10000 ms is 2000 ms apart and exits.
            if (now - mBackPressedTime < 3000L) {
                // Finishes every activity except MainActivity, and finishAll then closes the
                // remaining ones as well.
                ActivityChecker.getInstance().finishAllExcept("MainActivity");
                ActivityChecker.getInstance().finishAll();
            } else {
                showToast(com.zalvotec.business.base.R.string.exit_wodi);
                mBackPressedTime = now;
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_secondary_page);
        // Injection runs before initView and the reports, so they see the routed values rather
        // than the field defaults.
        ARouter.getInstance().inject(this);

        configTheme();
        initView();

        GameStatReporter.reportEnterGameCenter(this, gameCenterType);
        StatEventReporter.report("gameCenter", "enter", "native", String.valueOf(gameCenterType));
    }

    @Override
    public void onResume() {
        super.onResume();
        WifiAutoDownloadPrompt.INSTANCE.showWifiDownloadPrompt(this);

        PushStateManager.getInstance().setCurrentGameCenter(gameCenterType);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        PushStateManager.getInstance().setCurrentGameCenter(-1);
        StatEventReporter.report("gameCenter", "exit", "native", String.valueOf(gameCenterType));
    }

    private void initView() {
        //初始化游戏二级页面的fragment
        GameSecondaryPageMvvmFragment gameSecondaryPageFragment = (GameSecondaryPageMvvmFragment) getSupportFragmentManager().findFragmentByTag(TAG);
        // The check stops a second fragment from being added when the system restores the first
        // one together with the activity.
        if (gameSecondaryPageFragment == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, GameSecondaryPageMvvmFragment.newInstanceWithPackage(gameCenterType, checkPackage, showActionBar), TAG)
                    .commitAllowingStateLoss();
        }
    }
}
