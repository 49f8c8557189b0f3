/*
 * Settings screen for automatic game updates. A toggle turns the feature on or off, and three rows
 * choose its scope: often played, hot, or all games. Status and type are stored in
 * UserInfoSPManager; while the status is STATE_UNSET the screen shows the stored defaults instead.
 * initUI fills optionViews before initViews draws the state, so updateOptionIcons has icons to
 * mark. Each change writes the preference, tells SilentDownloadManager to start, restart or stop,
 * and sends a statistics event.
 */
package com.zalvotec.who.user.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.IntRange;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.common.core.base.activity.BaseMvvmActivity;
import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.common.psm.game.download.SilentDownloadManager;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.databinding.ActivityAutoDownloadSetttingBinding;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import unnamed.LoadingStateManager;
import unnamed.SkinManager;
import unnamed.StatusBarHelper;
import unnamed.StatisticsTracker;

@Route(path = "/setting/autoUpdate")
public class AutoDownloadSetttingActivity extends BaseMvvmActivity<ActivityAutoDownloadSetttingBinding, BaseMvvmViewModel> {
    public final static int OPTION_OFTEN_PLAY = 1;
    //热门
    public final static int OPTION_HOT = 2;
    //所有游戏
    public final static int OPTION_ALL_GAME = 3;

    public final static int STATE_ON = 1;
    public final static int STATE_OFF = 0;
    public final static int STATE_UNSET = -1;

    /**
     * Keyed by the OPTION_* values and filled in initOptionViews; while it is empty,
     * updateOptionIcons changes nothing.
     */
    public final Map<Integer, ImageView> optionViews = new HashMap<>();

    @Override
    public int initContentView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_auto_download_settting;
    }

    @Nullable
    @Override
    public LoadingStateManager initLoading() {
        return null;
    }

    @Override
    public void initParam(Bundle savedInstanceState) {
        super.initParam(savedInstanceState);
    }

    @Override
    public void initSkin() {
    }


    private void initViews() {
        // Three cases: unset status follows the default, then ON, then anything else counts as
        // off. Example: status -1 and default 1 turn the toggle on and show the options.
        if (UserInfoSPManager.getInstance().getAutoUpdateCocosStatus() == STATE_UNSET) {
            if (UserInfoSPManager.getInstance().getDefaultAutoUpdateCocos() == STATE_ON) {
                binding.updateToggle.setToggleOn();
                binding.layout.setVisibility(View.VISIBLE);
                refreshSelectedOption();
            } else {
                binding.updateToggle.setToggleOff();
                binding.layout.setVisibility(View.GONE);
            }
        } else if (UserInfoSPManager.getInstance().getAutoUpdateCocosStatus() == STATE_ON) {
            binding.updateToggle.setToggleOn();
            binding.layout.setVisibility(View.VISIBLE);
            refreshSelectedOption();
        } else {
            binding.updateToggle.setToggleOff();
            binding.layout.setVisibility(View.GONE);
        }
        binding.updateToggle.setOnToggleChanged((isOn) -> {
            onToggleChanged(isOn);
        });
    }

    private void setActionBar() {
        setTitle(getResources().getString(R.string.m_user_auto_update));
        setNavigationClickListener(this);
    }

    /**
     * 所有游戏
     *
     * @param view
     */
    private void onAllGameSelected(View view) {
        selectUpdateOption(OPTION_ALL_GAME);
    }

    /**
     * Choosing a row also sets the status to ON, even if it was unset or off. The type is saved
     * before tracking, so getTrackSource reports the new choice.
     */
    public final void selectUpdateOption(@IntRange(from = 1, to = 3) int type) {
        updateOptionIcons(type);
        UserInfoSPManager.getInstance().setAutoUpdateCocosStatus(STATE_ON);
        UserInfoSPManager.getInstance().setAutoUpdateCocosType(type);
        SilentDownloadManager.instance.restartSilentDownload();
        StatisticsTracker.trackOptionalClick(this, "me_set", "open", "click",
                "auto_update", getTrackSource());
    }

    /**
     * While the status is unset, the default type is marked rather than the stored type.
     */
    public final void refreshSelectedOption() {
        if (UserInfoSPManager.getInstance().getAutoUpdateCocosStatus() == STATE_UNSET) {
            updateOptionIcons(UserInfoSPManager.getInstance().getDefaultAutoUpdateCocosType());
        } else {
            updateOptionIcons(UserInfoSPManager.getInstance().getAutoUpdateCocosType());
        }
    }

    /**
     * The selected icon comes from app resources and the unselected one from the skin. The entry
     * whose key equals type gets the selected icon; a type outside 1..3 leaves every row
     * unselected.
     */
    public final void updateOptionIcons(@IntRange(from = 1, to = 3) int type) {
        Drawable unselectRes = SkinManager.getInstance().getResourceManager().getDrawable("icon_unselect_oval");
        Drawable selectedRes = ResourcesCompat.getDrawable(getResources(), com.zalvotec.business.base.R.drawable.download_4g_idtor, null);
        Iterator iterator = optionViews.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, ImageView> entry = (Map.Entry) iterator.next();
            if (type == entry.getKey()) {
                entry.getValue().setImageDrawable(selectedRes);
            } else {
                entry.getValue().setImageDrawable(unselectRes);
            }
        }
    }

    @Override
    public void initUI() {
        super.initUI();
        initializeToolbar();
        setActionBar();

        // Must precede initViews, which may call refreshSelectedOption and so needs the icon map
        // filled.
        initOptionViews();

        initViews();
        SkinManager.getInstance().register(this);
        StatusBarHelper.applyTheme(this, true);
        binding.allGameDownloadLayout.setOnClickListener(this::onAllGameSelected);
        binding.partGameDownloadLayout.setOnClickListener(this::onOftenPlaySelected);
        binding.hotGameDownloadLayout.setOnClickListener(this::onHotSelected);
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SkinManager.getInstance().unregister(this);
    }

    /**
     * Reads the stored type, not the default; any value other than 1, 2 or 3 gives an empty
     * string.
     */
    public final String getTrackSource() {
        switch (UserInfoSPManager.getInstance().getAutoUpdateCocosType()) {
            case OPTION_OFTEN_PLAY:
                return "often_play";
            case OPTION_HOT:
                return "hot";
            case OPTION_ALL_GAME:
                return "all_game";
            default:
                return "";
        }
    }

    public final void initOptionViews() {
        optionViews.put(OPTION_OFTEN_PLAY, binding.selectPart);
        optionViews.put(OPTION_HOT, binding.selectHot);
        optionViews.put(OPTION_ALL_GAME, binding.selectAll);
    }

    /**
     * 常玩游戏
     *
     * @param view
     */
    public final void onOftenPlaySelected(View view) {
        selectUpdateOption(OPTION_OFTEN_PLAY);
    }

    /**
     * 热门游戏
     *
     * @param view
     */
    public final void onHotSelected(View view) {
        selectUpdateOption(OPTION_HOT);
    }

    public final void onToggleChanged(boolean isChecked) {
        // The status is written before refreshSelectedOption, so from the first toggle-on the
        // stored type is marked instead of the default.
        UserInfoSPManager.getInstance().setAutoUpdateCocosStatus(isChecked ? STATE_ON : STATE_OFF);
        if (isChecked) {
            binding.layout.setVisibility(View.VISIBLE);
            refreshSelectedOption();
            SilentDownloadManager.instance.tryStartSilentDownload();

        } else {
            binding.layout.setVisibility(View.GONE);
            SilentDownloadManager.instance.stopSilentDownload();
        }

        StatisticsTracker.trackOptionalClick(this, "me_set", isChecked ? "open" : "close",
                "click", "auto_update", getTrackSource());
    }
}
