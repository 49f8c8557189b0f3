package com.zalvotec.who.user.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.zalvotec.common.core.base.activity.BaseMvvmActivity;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.databinding.ActivityAutoPlayMusicSetttingBinding;

import unnamed.LoadingStateManager;
import unnamed.SkinManager;
import unnamed.StatusBarHelper;
import unnamed.SkinChangeEvent;
import unnamed.ViewClickBinder;

/**
 * Lets a user turn music auto-play on or off with a toggle. When it is on, a group of three
 * network choices is shown: Wi-Fi, mobile traffic, or all, stored as "wifi", "traffic" and "all".
 * initUI sets the toggle from the stored flag, marks the stored choice, then binds the row clicks.
 * Each row saves its string and re-marks the icons directly. A skin-change event, listened for
 * from onCreate, redraws the icons because the unselected one comes from the skin.
 */
public class AutoPlayMusicSettingActivity extends BaseMvvmActivity<ActivityAutoPlayMusicSetttingBinding, BaseMvvmViewModel> implements EventInterfaceContract.ISkinChangeRefreshEventListener {
    public static void start(Context context) {
        Intent intent = new Intent(context, AutoPlayMusicSettingActivity.class);
        context.startActivity(intent);
    }

    /**
     * These values only select icons in updateOptionIcons; the saved choice is the string.
     */
    public final static int OPTION_WIFI = 0;
    public final static int OPTION_TRAFFIC = 1;
    public final static int OPTION_ALL = 2;


    @Override
    public int initContentView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_auto_play_music_settting;
    }

    @Nullable
    @Override
    public LoadingStateManager initLoading() {
        return null;
    }

    @Override
    public void initSkin() {
        // Paired with the unregister call in onDestroy.
        SkinManager.getInstance().register(this);
        StatusBarHelper.applyTheme(this, true);
    }

    @Override
    public void initUI() {
        super.initUI();
        initializeToolbar();
        setActionBar();
        initSwitch();
        refreshSelectedOption();
        bindClickListeners();
    }

    private void setActionBar() {
        setTitle(getResources().getString(R.string.m_user_str_music_setting));
        setNavigationClickListener(this);
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    private void bindClickListeners() {
        ViewClickBinder.setOnClick(binding.selectWifiLayout, this::selectWifi);
        ViewClickBinder.setOnClick(binding.select4gLayout, this::selectTraffic);
        ViewClickBinder.setOnClick(binding.selectAllLayout, this::selectAll);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered after super.onCreate and removed in onDestroy, so skin events reach
        // notifySkinChangeRefreshEventListener only in between.
        AppEventObserveManager.getInstance().registerISkinChangeRefreshEventListener(this);
    }

    public final void refreshSelectedOption() {
        // Any stored string other than "wifi" or "traffic", including null and "all", marks the
        // All row.
        if ("wifi".equals(UserInfoSPManager.getInstance().getMusicNetwork())) {
            updateOptionIcons(OPTION_WIFI);
        } else if ("traffic".equals(UserInfoSPManager.getInstance().getMusicNetwork())) {
            updateOptionIcons(OPTION_TRAFFIC);
        } else {
            updateOptionIcons(OPTION_ALL);
        }
    }

    public final void updateOptionIcons(int type) {
        Drawable unselectRes = SkinManager.getInstance().getResourceManager().getDrawable("icon_unselect_oval");
        Drawable selectedRes = ResourcesCompat.getDrawable(getResources(), com.zalvotec.business.base.R.drawable.download_4g_idtor, null);
        // default shares the OPTION_WIFI branch, so an unknown int marks Wi-Fi, unlike an unknown
        // stored string, which marks All.
        switch (type) {
            case OPTION_WIFI:
            default:
                binding.imgSelectWifi.setImageDrawable(selectedRes);
                binding.imgSelectTraffic.setImageDrawable(unselectRes);
                binding.imgSelectAll.setImageDrawable(unselectRes);
                break;
            case OPTION_TRAFFIC:
                binding.imgSelectWifi.setImageDrawable(unselectRes);
                binding.imgSelectTraffic.setImageDrawable(selectedRes);
                binding.imgSelectAll.setImageDrawable(unselectRes);
                break;
            case OPTION_ALL:
                binding.imgSelectWifi.setImageDrawable(unselectRes);
                binding.imgSelectTraffic.setImageDrawable(unselectRes);
                binding.imgSelectAll.setImageDrawable(selectedRes);
                break;

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SkinManager.getInstance().unregister(this);
        AppEventObserveManager.getInstance().unregisterISkinChangeRefreshEventListener(this);
    }

    public final void initSwitch() {
        // The choice group's visibility follows the stored flag; the listener is attached only
        // after the initial state is set.
        if (UserInfoSPManager.getInstance().isMusicToggle()) {
            binding.musicDownloadLayout.setVisibility(View.VISIBLE);
            binding.musicToggle.toggleOn();
        } else {
            binding.musicDownloadLayout.setVisibility(View.GONE);
            binding.musicToggle.toggleOff();
        }
        binding.musicToggle.setOnToggleChanged((isOn) -> {
            onSwitchChanged(isOn);
        });
    }

    /**
     * The Void argument is unused; the string is saved before the icons are re-marked.
     */
    public final void selectWifi(Void v) {
        UserInfoSPManager.getInstance().setMusicNetwork("wifi");
        updateOptionIcons(OPTION_WIFI);
    }

    public final void selectTraffic(Void v) {
        UserInfoSPManager.getInstance().setMusicNetwork("traffic");
        updateOptionIcons(OPTION_TRAFFIC);
    }

    public final void selectAll(Void v) {
        UserInfoSPManager.getInstance().setMusicNetwork("all");
        updateOptionIcons(OPTION_ALL);
    }

    public final void onSwitchChanged(boolean isChecked) {
        // Turning the toggle off keeps the saved network string, so switching it back on shows the
        // earlier choice.
        UserInfoSPManager.getInstance().setMusicToggle(isChecked);
        binding.musicDownloadLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    @Override
    public void notifySkinChangeRefreshEventListener(SkinChangeEvent event) {
        // Re-marking fetches the unselected drawable again from the skin, so the icons follow the
        // new skin.
        refreshSelectedOption();
    }
}
