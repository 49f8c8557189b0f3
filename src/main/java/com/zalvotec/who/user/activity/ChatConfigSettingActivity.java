/*
 * Shows four chat bubble toggles for the live room, game, activity page and roam, and passes each
 * user change to the view model as a 1/0 flag. initUI sets the first three toggles from
 * UserInfoSPManager values, where 1 means on. The observers registered in initViewObservable then
 * copy view-model values onto the same toggles whenever those values emit, overriding the stored
 * defaults. The roam row is made visible, and its state loaded, only when RoamMessageSyncProxy
 * reports the roam switch as open. SkinManager registration in initUI is paired with the
 * unregister call in onDestroy.
 */
package com.zalvotec.who.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.zalvotec.common.core.base.activity.BaseMvvmActivity;
import com.zalvotec.common.core.storage.db.service.RoamMessageSyncProxy;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.core.widget.ToggleButton;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.databinding.ActivityChatConfigSetttingBinding;
import com.zalvotec.who.user.viewmodel.ChatConfigSettingModel;

import unnamed.CrdkErrorUtils;
import unnamed.LoadingStateManager;
import unnamed.SkinManager;
import unnamed.StatusBarHelper;

public class ChatConfigSettingActivity extends BaseMvvmActivity<ActivityChatConfigSetttingBinding, ChatConfigSettingModel> {
    private void setActionBar() {
        setTitle("聊天相关功能");
        setNavigationClickListener(this);
    }


    @Override
    public void initParam(Bundle params) {
        super.initParam(params);
    }

    /**
     * Returning null gives the base activity no loading-state manager for this screen.
     */
    @Nullable
    @Override
    public LoadingStateManager initLoading() {
        return null;
    }

    @Override
    public ChatConfigSettingModel initViewModel() {
        // Use the Rust-backed view model when it is enabled
        if (CrdkErrorUtils.isRustSettingModule()) {
            // The rust model is returned where a ChatConfigSettingModel is expected, so it must be
            // assignable to that type. ViewModelProvider scoped to this activity hands back the
            // same instance for later calls while the activity's store lives.
            return new ViewModelProvider(this).get(com.zalvotec.who.user.rust.ChatConfigSettingModel.class);
        } else {
            return new ViewModelProvider(this).get(ChatConfigSettingModel.class);
        }
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public int initContentView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_chat_config_settting;
    }

    @Override
    public void initSkin() {

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each boolean LiveData is mirrored onto its toggle, so a later emission replaces whatever
        // initUI set from preferences.
        viewModel.getGameBubble().observe(this, aBoolean -> {
            if (aBoolean) {
                binding.gameToggle.setToggleOn();
            } else {
                binding.gameToggle.setToggleOff();
            }
        });
        viewModel.getLiveroomBubble().observe(this, aBoolean -> {
            if (aBoolean) {
                binding.liveToggle.setToggleOn();
            } else {
                binding.liveToggle.setToggleOff();
            }
        });
        viewModel.getActivityBubble().observe(this, aBoolean -> {
            if (aBoolean) {
                binding.activityToggle.setToggleOn();
            } else {
                binding.activityToggle.setToggleOff();
            }
        });
        // Bubble status is an Integer, so a null value or any value other than 1 turns the roam
        // toggle off; for example, 0 or 2 both show it off.
        viewModel.getBubbleStatus().observe(this, status -> {
            if (status != null && status == 1) {
                binding.roamToggle.setToggleOn();
            } else {
                binding.roamToggle.setToggleOff();
            }
        });
    }

    @Override
    public void initUI() {
        super.initUI();
        initializeToolbar();
        setActionBar();
        // Only a stored value of exactly 1 shows the toggle on; 0, or any other number, shows it
        // off.
        if (UserInfoSPManager.getInstance().getLiveroomChatBubble() == 1) {
            binding.liveToggle.setToggleOn();
        } else {
            binding.liveToggle.setToggleOff();
        }
        if (UserInfoSPManager.getInstance().getGameChatBubble() == 1) {
            binding.gameToggle.setToggleOn();
        } else {
            binding.gameToggle.setToggleOff();
        }
        if (UserInfoSPManager.getInstance().getActivityPageBubble() == 1) {
            binding.activityToggle.setToggleOn();
        } else {
            binding.activityToggle.setToggleOff();
        }
        // Each listener turns the toggle's boolean into the 1/0 flag the view model setters take:
        // on gives 1 and off gives 0.
        binding.liveToggle.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                viewModel.setLiveroomBubble(on ? 1 : 0);
            }
        });
        binding.gameToggle.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                viewModel.setGameBubble(on ? 1 : 0);
            }

        });
        binding.activityToggle.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                viewModel.setActivityBubble(on ? 1 : 0);
            }

        });
        binding.roamToggle.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                // The roam toggle goes through updateBubbleStatus rather than a setter, and its
                // displayed state comes back through the getBubbleStatus observer.
                viewModel.updateBubbleStatus(on ? 1 : 0);
            }

        });
        // Roam controls appear only when the roam switch is open, and only then is the status
        // requested, so the bubble-status observer receives roam data only in that case.
        if (RoamMessageSyncProxy.INSTANCE.isRoamMessageSwitchOpen()) {
            binding.roamLayout.setVisibility(View.VISIBLE);
            // The description and the "more" links both open RoamDescriptionActivity.
            binding.roamDesc.setOnClickListener(this::openRoamDescriptionFirst);
            binding.roamMore.setOnClickListener(this::openRoamDescriptionSecond);
            viewModel.loadBubbleStatus();
        }
        SkinManager.getInstance().register(this);
        StatusBarHelper.applyTheme(this, true);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the instance that initUI registered with SkinManager.
        SkinManager.getInstance().unregister(this);
    }

    private void openRoamDescriptionFirst(View view) {
        Intent intent = new Intent(this, RoamDescriptionActivity.class);
        startActivity(intent);
    }

    private void openRoamDescriptionSecond(View view) {
        Intent intent = new Intent(this, RoamDescriptionActivity.class);
        startActivity(intent);
    }
}
