/*
 * Hosts one native game as a fragment chosen from the JSON game config passed in the launching
 * intent. onCreate parses the config, adds the fragment synchronously and reports a status code to
 * the main process. Touches, input-panel status, restarts and presenter lookups are all forwarded
 * to that fragment, so they rely on loadFragment having run. onDestroy removes the fragment and
 * reports a different status code, and back presses are ignored.
 */
package com.zalvotec.who.nativegame.nativegame;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.psm.msgpanel.bean.InputPanelStatus;
import com.zalvotec.core.game.plugins.status.GlobalGameStatusCenter;
import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.activity.BaseNativeGameActivity;
import com.zalvotec.who.nativegame.nativegame.event.EventClickTelestration;
import com.zalvotec.who.nativegame.nativegame.fragment.AbsGameNativeFragment;
import com.zalvotec.who.nativegame.nativegame.ginterface.TouchEventDispatcher;
import com.zalvotec.who.nativegame.nativegame.presenter.AbsGameNativePresenter;

import unnamed.DensityUtils;
import unnamed.FontScaleUtils;
import unnamed.InputStatusCallback;

@Route(path = "/nativegame/container")
public class GameNativeActivity extends BaseNativeGameActivity implements InputStatusCallback {
    AbsGameNativeFragment absGameNativeFragment;
    V2GameConfig v2GameConfig;
    TouchEventDispatcher touchEventDispatcher;

    /**
     * gson is inherited from the base activity; the same config later goes to the fragment through
     * its arguments.
     */
    private void handleIntent() {
        String game_config = getIntent().getStringExtra("native_game_config");
        v2GameConfig = gson.fromJson(game_config, V2GameConfig.class);
    }

    /**
     * The game fragment sees every touch first; whatever it returns, the event still goes through
     * the activity's normal dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (touchEventDispatcher.dispatchTouchEvent(ev)) {
            return super.dispatchTouchEvent(ev);
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * Left empty so the back key cannot close the game screen; leaving goes through the game's own
     * flow.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_native);

        // On tablets the content container is narrowed to half the screen width, e.g. 600 px on a
        // 1200 px wide screen.
        if (FontScaleUtils.isPad()) {
            View view = findViewById(R.id.content);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = (int) (DensityUtils.getScreenWidth(this)*0.5);
            view.setLayoutParams(layoutParams);
        }

        // The config must be parsed before loadFragment, because the factory picks the fragment
        // type from it.
        handleIntent();
        loadFragment();

        // Reports status code 2 to the main process; onDestroy reports -3.
        GlobalGameStatusCenter.appendGameStatusWithToMainProcess(false, 2);
    }

    /**
     * Valid only after onCreate has added the fragment.
     */
    public AbsGameNativePresenter getPresenter() {
        return absGameNativeFragment.getPresenter();
    }

    /**
     * commitNowAllowingStateLoss adds the fragment synchronously, so it is in place before
     * onCreate returns, and executePendingTransactions then runs any transactions still queued on
     * the manager.
     */
    private void loadFragment() {
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        absGameNativeFragment = GameNativeFactory.getFragment(v2GameConfig);
        if (absGameNativeFragment != null) {
            touchEventDispatcher = absGameNativeFragment;
        }
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(R.id.content, absGameNativeFragment);
        ft.commitNowAllowingStateLoss();
        fragmentManager.executePendingTransactions();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the fragment synchronously after the base teardown, then reports the closing
        // status.
        uninstallFragment();
        GlobalGameStatusCenter.appendGameStatusWithToMainProcess(false, -3);
    }

    @Override
    public void onInputStatus(InputPanelStatus status) {
        absGameNativeFragment.inputStatus(status);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        absGameNativeFragment.onRestart();
    }

    /**
     * After the base handling, tells the telestration click listeners that the yes button was
     * chosen, with object set to 1.
     */
    @Override
    public void quitGameAndStartNewPage(String gameMessage) {
        super.quitGameAndStartNewPage(gameMessage);


        EventClickTelestration eventClickTelestration = new EventClickTelestration(R.id.yes);
        eventClickTelestration.object = 1;
        AppEventObserveManager.getInstance().notifyIEventClickTelestrationListener(eventClickTelestration);
    }

    private void uninstallFragment() {
        getSupportFragmentManager().beginTransaction().remove(absGameNativeFragment).commitNowAllowingStateLoss();
    }
}
