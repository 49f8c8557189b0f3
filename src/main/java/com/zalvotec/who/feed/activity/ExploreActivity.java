/*
 * Full-screen host for ExploreFragment. initUI adds the fragment to its container once, registers
 * the activity with SkinManager and sets light status-bar icons. onDestroy undoes the skin
 * registration. initSkin does nothing, and initLoading supplies no loading-state manager.
 */
package com.zalvotec.who.feed.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.common.core.base.activity.BaseMvvmActivity;
import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.databinding.ActivityExploreBinding;
import com.zalvotec.who.feed.fragment.ExploreFragment;

import unnamed.LoadingStateManager;
import unnamed.SkinManager;
import unnamed.SystemBarUtil;

@Route(path = "/feed/explore")
public class ExploreActivity extends BaseMvvmActivity<ActivityExploreBinding, BaseMvvmViewModel> {


    /**
     * Tag that addExploreFragment uses to find a fragment already attached to the container.
     */
    public static final String FRAGMENT_TAG = "ExploreFragment";

    @Override
    public int initContentView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_explore;
    }

    @Override
    public void initSkin() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    @Nullable
    public LoadingStateManager initLoading() {
        return null;
    }

    @Override
    public void initUI() {
        super.initUI();
        addExploreFragment();
        // Paired with the unregister in onDestroy.
        SkinManager.getInstance().register(this);
        SystemBarUtil.setStatusBarLightIcons(this, true);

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
     * The fragment is added on initUI only when no FRAGMENT_TAG fragment already exists.
     * State loss is allowed, so the commit does not throw after the instance state is
     * saved.
     */
    public final void addExploreFragment() {
        // After the activity is recreated, the fragment manager restores the earlier fragment
        // under this tag, and this check keeps a second instance from being added on top of it.
        if (getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG) != null) {
            return;
        }
        getSupportFragmentManager().beginTransaction().add(R.id.explore_container, ExploreFragment.newInstance(false), FRAGMENT_TAG).commitAllowingStateLoss();
    }
}
