/*
 * Shows a page after entering a room fails. The "back" button retries entering the room whose id
 * came in the "roomId" extra, and the quit button closes the page. The page registers with the
 * shared LaunchPageListenerRegistry while it exists, so a later successful entry reported there
 * closes it. Of the PopupFragment callbacks, only onEnterSuccess acts.
 */
package com.zalvotec.who.voiceroom.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zalvotec.common.core.base.activity.BaseActivity;
import com.zalvotec.core.gamestart.listener.WBGameLauncherTaskStep;
import com.zalvotec.who.voiceroom.R;

import unnamed.RoomEnterHelper;
import unnamed.SkinManager;
import unnamed.StatusBarHelper;
import unnamed.TaskStepEvent;
import unnamed.RoomStatusEvent;
import unnamed.PopupFragment;
import unnamed.RoomErrorEvent;
import unnamed.LaunchPageListenerRegistry;
import unnamed.SystemBarUtil;

public class RoomEnterFailPageActivity extends BaseActivity implements View.OnClickListener, PopupFragment {

    public TextView backTv;
    public TextView quitOutTv;
    public String roomId;

    @Override
    public void onGameLaunchStep(WBGameLauncherTaskStep wbGameLauncherTaskStep, TaskStepEvent event) {

    }

    @Override
    public void onStatusChanged(RoomStatusEvent event) {

    }

    /**
     * Closes the page once a room entry reports success, for example after a retry from the back
     * button.
     */
    @Override
    public void onEnterSuccess() {
        finish();
    }

    @Override
    public void onNoticeReceived(RoomErrorEvent event) {

    }

    @Override
    public void onFailure(Throwable e) {

    }

    @Override
    public void configTheme() {
        SystemBarUtil.setFullscreenFlags(getWindow(), true);
        SystemBarUtil.setStatusAndNavBarTransparent(this);
        SystemBarUtil.setStatusBarTransparent(this, false);
        StatusBarHelper.applyNavigationBarColor(this);
    }

    private void bindView(View rootView) {
        backTv = rootView.findViewById(R.id.back);
        quitOutTv = rootView.findViewById(R.id.quit_out);
    }

    @Override
    public void onClick(View v) {
        // The "back" view retries entering the room rather than navigating back.
        if (v.getId() == R.id.back) {
            RoomEnterHelper.INSTANCE.enterRoom(this, roomId);
        }
        if (v.getId() == R.id.quit_out) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_enter_fail_page);
        configTheme();
        bindView(getWindow().getDecorView());
        // Registration here is paired with removal in onDestroy, so the registry holds this page
        // only while it exists.
        LaunchPageListenerRegistry.Companion.getSharedInstance().addListener(this);
        backTv.setOnClickListener(this);
        quitOutTv.setOnClickListener(this);
        // A missing extra leaves roomId null, and that null is what a retry passes to enterRoom.
        roomId = getIntent().getStringExtra("roomId");
        SkinManager.getInstance().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LaunchPageListenerRegistry.Companion.getSharedInstance().removeListener(this);
        SkinManager.getInstance().unregister(this);
    }
}
