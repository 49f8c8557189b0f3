/*
 * Shows four visibility choices (all, friends, strangers, only me) as a sheet that slides up from
 * the bottom, with the current choice marked. initParam reads the anonymous-topic flag. initUI
 * registers skinning and calls initView to mark the preselected option from the intent, then
 * bindListeners wires the rows. Tapping a row marks its icon, broadcasts the matching code 0–3
 * through AppEventObserveManager and finishes, and finish plays the slide-down exit. The friends
 * row is refused while anonymousTopic is set, and onDestroy undoes the skin registration made in
 * initUI.
 */
package com.zalvotec.who.feed.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.zalvotec.common.core.base.activity.BaseMvvmActivity;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.base.vm.CommonViewModel;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.databinding.ActivitySelectedVisibleBinding;

import java.util.List;

import kotlin.collections.CollectionsKt;
import unnamed.LoadingStateManager;
import unnamed.SkinManager;
import unnamed.SystemBarUtil;

/**
 * 选择谁可以看页
 */
public final class SelectedVisibleActivity extends BaseMvvmActivity<ActivitySelectedVisibleBinding, CommonViewModel> {

    public static final String EXTRA_CHECK_TYPE = "CHECK_TYPE";
    public static final String EXTRA_HAS_ANONYMOUS_TOPIC_KEY = "hasAnonymousTopicKey";  // 是否是匿名话题

    public boolean anonymousTopic;  // 匿名话题
    /**
     * Holds the four check icons in the order all, friends, strangers, only me. It stays null
     * until initView runs, and updateCheckedView does nothing while it is null.
     */
    public List<? extends ImageView> checkedViewList;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_selected_visible;
    }

    @Nullable
    @Override
    public LoadingStateManager initLoading() {
        return null;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initParam() {
        super.initParam();
        setTitle("谁可以看");
        // A missing extra means the topic is not anonymous, so the friends row stays selectable.
        anonymousTopic = getIntent().getBooleanExtra(EXTRA_HAS_ANONYMOUS_TOPIC_KEY, false);
    }

    @Override
    public void initUI() {
        super.initUI();
        // 从底部弹起的动画，使Activity像弹框一样弹出
        overridePendingTransition(com.zalvotec.core.widget.R.anim.basic_base_slide_in_from_bottom, com.zalvotec.core.widget.R.anim.basic_base_stand);
        SkinManager.getInstance().register(this);
        SystemBarUtil.setStatusBarLightIcons(this, true);
        initializeToolbar();
        initView();
        bindListeners();
    }

    @Override
    public void initSkin() {

    }

    private void initView() {
        if (getIntent() != null) {
            // An absent extra defaults to 1, so the all-visible row is marked. Codes outside 0–3
            // match no case, and no icon is changed.
            int checkType = getIntent().getIntExtra(EXTRA_CHECK_TYPE, 1);
            checkedViewList = CollectionsKt.listOf(binding.allVisibleCheck, binding.friendVisibleCheck, binding.strangeVisibleCheck, binding.meVisibleCheck);
            // 0-好友 1-所有人 2-陌生人 3-仅自己
            switch (checkType) {
                case 1:
                    updateCheckedView(binding.allVisibleCheck);
                    break;
                case 0:
                    updateCheckedView(binding.friendVisibleCheck);
                    break;
                case 2:
                    updateCheckedView(binding.strangeVisibleCheck);
                    break;
                case 3:
                    updateCheckedView(binding.meVisibleCheck);
                    break;
            }
        }
    }

    /**
     * Gives the passed icon the selected drawable and every other icon in checkedViewList the
     * unselected one, comparing with equals. For example, passing meVisibleCheck marks only the
     * fourth entry and clears the other three.
     */
    public final void updateCheckedView(ImageView checked) {
        if (checkedViewList != null) {
            for (ImageView checkedView : checkedViewList) {
                checkedView.setImageResource(checked.equals(checkedView) ? R.drawable.m_feed_checkbox_select_light : R.drawable.m_feed_checkbox_unselect_light);
            }
        }
    }

    public final boolean isAnonymousTopic() {
        return anonymousTopic;
    }

    public final void setAnonymousTopic(boolean anonymousTopic) {
        this.anonymousTopic = anonymousTopic;
    }

    private void bindListeners() {
        getToolbarLeftAction().setOnClickListener(this::onBackClick);
        binding.allVisibleLayout.setOnClickListener(this::onAllVisibleClick);
        binding.friendVisibleLayout.setOnClickListener(this::onFriendVisibleClick);
        binding.strangeVisibleLayout.setOnClickListener(this::onStrangeVisibleClick);
        binding.meVisibleLayout.setOnClickListener(this::onMeVisibleClick);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onAllVisibleClick(View v) {
        updateCheckedView(binding.allVisibleCheck);
        // The broadcast codes are the same as the EXTRA_CHECK_TYPE values handled in initView: 1
        // all, 0 friends, 2 strangers, 3 only me.
        AppEventObserveManager.getInstance().notifyISelectedVisibleListener(1);
        finish();
    }

    private void onFriendVisibleClick(View v) {
        // While the topic is anonymous, the friends choice is refused with a toast and the page
        // stays open. Nothing is marked or broadcast.
        if (anonymousTopic) {
            showToast(R.string.m_feed_anonymous_tip_tofriend);
            return;
        }
        updateCheckedView(binding.friendVisibleCheck);
        AppEventObserveManager.getInstance().notifyISelectedVisibleListener(0);
        finish();
    }

    private void onStrangeVisibleClick(View v) {
        updateCheckedView(binding.strangeVisibleCheck);
        AppEventObserveManager.getInstance().notifyISelectedVisibleListener(2);
        finish();
    }

    private void onMeVisibleClick(View v) {
        updateCheckedView(binding.meVisibleCheck);
        AppEventObserveManager.getInstance().notifyISelectedVisibleListener(3);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call made in initUI.
        SkinManager.getInstance().unregister(this);
    }

    @Override
    public void finish() {
        // The transition is set right after super.finish(), so the close uses the slide down to
        // the bottom instead of the default exit animation.
        super.finish();
        overridePendingTransition(com.zalvotec.core.widget.R.anim.basic_base_stand, com.zalvotec.core.widget.R.anim.basic_base_slide_out_to_bottom);  //退出
    }

}
