/*
 * Shows the cat diary feed for the user named by targetUid: the id is injected from the route's
 * extras, a tip is shown only on the session user's own diary until dismissed, and the list itself
 * is a CatDiaryFeedsFragment placed in the fragment container. Skin changes are registered in
 * initUI and unregistered in onDestroy.
 */
package com.zalvotec.who.feed.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.common.core.base.activity.BaseMvvmActivity;
import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.databinding.MFeedCatDiaryFeedLayoutBinding;
import com.zalvotec.who.feed.fragment.CatDiaryFeedsFragment;

import unnamed.LoadingStateManager;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SkinManager;
import unnamed.AppInfoSpManager;
import unnamed.StatusBarHelper;
import unnamed.UserSession;

@Route(path = "/feed/catDiary")
public class CatDiaryFeedsActivity extends BaseMvvmActivity<MFeedCatDiaryFeedLayoutBinding, BaseMvvmViewModel> {

    @Autowired
    public String targetUid;

    public String hintText = "这里记录着你和喵喵的生活点滴，在噜噜喵里拍照后分享，会自动同步到这里哦";

    @Override
    public int initContentView(@Nullable Bundle savedInstanceState) {
        return R.layout.m_feed_cat_diary_feed_layout;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    @Nullable
    public LoadingStateManager initLoading() {
        return null;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Injection sets targetUid, which initUI and initFragment read; it stays null when the
        // caller passes none.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        super.initUI();

        setupHeader();

        // The if/else below sets the final visibility either way: the tip shows only when
        // targetUid equals the session uid and the tip has not been dismissed, so another user's
        // diary always hides it.
        if (AppInfoSpManager.getInstance().isCatDiaryFeedShow()) {
            binding.tipsLayout.setVisibility(View.GONE);
        }
        if(TextUtils.equals(UserSession.getUid(), targetUid) && !AppInfoSpManager.getInstance().isCatDiaryFeedShow()) {
            binding.tipsLayout.setVisibility(View.VISIBLE);
        }  else {
            binding.tipsLayout.setVisibility(View.GONE);
        }

        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal is persisted, so later visits hide the tip through the check above.
                binding.tipsLayout.setVisibility(View.GONE);
                AppInfoSpManager.getInstance().setCatDiaryFeedShow(true);
            }
        });

        initFragment();

        SkinManager.getInstance().register(this);
        StatusBarHelper.applyTheme(this, true);
    }

    private void setupHeader() {
        binding.wbToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CatDiaryFeedsActivity.this.onBackPressed();
            }
        });
        setTitle("喵喵日记");
        binding.tvMessage.setText(hintText);
    }

    public final void initFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace removes whatever the container already holds, so running this again does not
        // stack feeds.
        fragmentTransaction.replace(R.id.fragment_container, CatDiaryFeedsFragment.newInstance(targetUid));
        fragmentTransaction.commit();
    }


    @Override
    public void initSkin() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initUI.
        SkinManager.getInstance().unregister(this);
    }
}
