/*
 * Base screen for native games. On create it may switch to a transparent theme, sets the global
 * barrage scene to 256 and listens for the "kick_game" IPC event. On destroy it undoes both and
 * opens any page URL that a kick event left behind. A kick only records the URL, so the page opens
 * only after this activity is destroyed.
 */
package com.zalvotec.who.nativegame.activity;

import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;

import com.zalvotec.common.activity.SwitchGameActivity;
import com.zalvotec.common.core.base.activity.BaseActivity;
import com.zalvotec.common.support.global.danmu.GlobalBarrageManager;
import com.zalvotec.core.base.R;
import com.zalvotec.polaris.event.IPCEvent;
import com.zalvotec.sdk.log.WBLogger;

import unnamed.IpcEventListener;
import unnamed.PolarisIpcApi;
import unnamed.ThemeHelper;

public abstract class BaseNativeGameActivity extends BaseActivity implements IpcEventListener {
    private String newPageJumpUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setTheme has to run before super.onCreate, or the window is built with the old theme.
        if(ThemeHelper.Companion.isTransparentTheme()){
            setTheme(R.style.TransparentActivityTheme);
        }

        super.onCreate(savedInstanceState);

        GlobalBarrageManager.getInstance().setCurrentScene(256);
        PolarisIpcApi.registerNamedListener("kick_game", this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener is removed before the pending jump runs, so a late kick event cannot change
        // the URL while it is used.
        PolarisIpcApi.unregisterNamedListener(this);
        GlobalBarrageManager.getInstance().setCurrentScene(0);
        // open the page requested by a "kick_game" event once this screen is gone
        if (!TextUtils.isEmpty(newPageJumpUrl)) {
            SwitchGameActivity.start(this, 1, newPageJumpUrl);
            newPageJumpUrl = null;
        }
    }

    @Override
    public void onEvent(IPCEvent event) {
        String name = event.getName();
        BaseBundle data = event.getData();
        WBLogger.Logcat.tag(this.getClass().getSimpleName()).d("onEvent() name:" + name);
        switch (name) {
            case "kick_game":
                // A missing "newPageJumpUrl" key gives "", which onDestroy treats as nothing to
                // open.
                quitGameAndStartNewPage(data.getString("newPageJumpUrl", ""));
                break;
        }
    }

    /**
     * This only stores the URL and replaces any earlier value; nothing opens until onDestroy runs.
     */
    public void quitGameAndStartNewPage(String newPageJumpUrl) {
        this.newPageJumpUrl = newPageJumpUrl;
    }
}
