/*
 * Screen opened through the router path "/feed/nearby". It places one NearFeedsFragment in its
 * container, hooks the toolbar buttons to it, and stays registered with SkinManager from creation
 * until destroy.
 */
package com.zalvotec.who.feed.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.common.core.base.activity.BaseMvvmActivity;
import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.databinding.MFeedNearFeedLayoutBinding;
import com.zalvotec.who.feed.fragment.NearFeedsFragment;

import unnamed.LoadingStateManager;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SkinManager;
import unnamed.StatusBarHelper;

@Route(path = "/feed/nearby")
public class NearFeedsActivity extends BaseMvvmActivity<MFeedNearFeedLayoutBinding, BaseMvvmViewModel> {
    /**
     * Kept so the right toolbar action can call into the fragment. It is null until initFragment
     * runs.
     */
    public NearFeedsFragment nearFeedsFragment;

    @Override
    public int initContentView(@Nullable Bundle savedInstanceState) {
        return R.layout.m_feed_near_feed_layout;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Nullable
    @Override
    public LoadingStateManager initLoading() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        // Views are wired before the fragment exists, so the right-action handler checks
        // nearFeedsFragment for null.
        initViews();
        initFragment();
        SkinManager.getInstance().register(this);
        StatusBarHelper.applyTheme(this, false);
    }

    private void initFragment() {
        nearFeedsFragment = NearFeedsFragment.newInstance();
        // replace swaps out whatever sits in fragment_container. Because savedInstanceState is not
        // checked, a recreated activity also gets a fresh fragment. commit is asynchronous, so the
        // fragment attaches after this method returns.
        getSupportFragmentManager()
                .beginTransaction().replace(R.id.fragment_container, nearFeedsFragment).commit();
    }

    private void initViews() {
        binding.wbToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.wbToolbarTitle.setText("附近动态");
        binding.wbRightAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (nearFeedsFragment != null)
                    nearFeedsFragment.showGenderDialog();
            }
        });
    }

    @Override
    public void initSkin() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so SkinManager no longer holds this destroyed
        // activity.
        SkinManager.getInstance().unregister(this);
    }
}
