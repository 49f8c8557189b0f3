/*
 * This activity shows a group's member feed: a toolbar titled "成员动态", a GroupFeedFragment for the
 * group, and a post button that opens the publish page. initParam injects groupId, which both
 * initFragment and openPublishPage read; it stays 0 when the extra is absent. initLoading returns
 * null, so this screen has no loading manager.
 */
package com.zalvotec.who.feed.activity;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.common.core.base.activity.BaseMvvmActivity;
import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.databinding.MFeedGroupFeedLayoutBinding;
import com.zalvotec.who.feed.fragment.GroupFeedFragment;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import com.alibaba.android.arouter.launcher.ARouter;
import rx.functions.Action1;
import unnamed.FeatureSwitch2;
import unnamed.LoadingStateManager;
import com.jakewharton.rxbinding.view.RxView;
import unnamed.SkinManager;
import unnamed.StatusBarHelper;
import unnamed.DensityUtils;
import unnamed.TrackEventReporter;

@Route(path = "/feed/groupFeedList")
public class GroupFeedsActivity extends BaseMvvmActivity<MFeedGroupFeedLayoutBinding, BaseMvvmViewModel> {

    @Autowired
    public long groupId;

    @Override
    public int initContentView( @Nullable Bundle bundle ) {
        return R.layout.m_feed_group_feed_layout;
    }

    @Nullable
    @Override
    public LoadingStateManager initLoading() {
        return null;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Must run before initUI's initFragment, because that call reads groupId.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initSkin() {

    }

    @Override
    public void initUI() {
        super.initUI();
        setupHeader();
        initFragment();

        SkinManager.getInstance().register(this);
        StatusBarHelper.applyTheme(this, false);
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    private void initFragment() {
        // Each call builds a new fragment and replaces whatever is in fragment_container.
        GroupFeedFragment groupFeedFragment = GroupFeedFragment.newInstance(groupId);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, groupFeedFragment).commit();
    }

    // ---------------------------------------------------------------------------------------------
    private void setupHeader() {
        binding.wbToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                onBackPressed();
            }
        });
        binding.wbToolbarTitle.setText("成员动态");

        // throttleFirst passes the first tap and drops any taps in the 500ms after it, so a double
        // tap opens the publish page once.
        RxView.clicks(binding.postFeedBtn)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call( Void Void ) {
                        openPublishPage();
                    }
                });

        ViewGroup.LayoutParams btnLP = binding.postFeedBtn.getLayoutParams();
        // Chooses between two button sizes; only the disabled branch also sets a rounded
        // background and a 14sp text size.
        if (FeatureSwitch2.isEnabled()) {
            btnLP.width = DensityUtils.dpToPx(this, 56.0F);
            btnLP.height = DensityUtils.dpToPx(this, 28.0F);
        } else {
            btnLP.width = DensityUtils.dpToPx(this, 58.0F);
            btnLP.height = DensityUtils.dpToPx(this, 32.0F);

            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(Color.parseColor("#fffff133"));
            gradientDrawable.setCornerRadius(DensityUtils.dpToPx(this, 16.0F));
            binding.postFeedBtn.setBackground(gradientDrawable);
            binding.postFeedBtn.setTextSize(14.f);
        }
        // The layout params were changed in place without setLayoutParams, so requestLayout is
        // what applies the new size.
        binding.postFeedBtn.requestLayout();
    }

    public final void openPublishPage() {
        Bundle bundle = new Bundle();
        bundle.putString("buttonType", String.valueOf(9));
        bundle.putString("fromType", "");
        JSONObject jsonObject = new JSONObject();
        // Example result: {"sceneType":12,"sceneParam":"{\"groupId\":42}"}. sceneParam is a nested
        // JSON string, not an object. If building the JSON throws, sceneInfo is left out and
        // navigation still happens.
        try {
            jsonObject.put("sceneType", 12);
            JSONObject paramsObject = new JSONObject();
            paramsObject.put("groupId", groupId);
            jsonObject.put("sceneParam", paramsObject.toString());
            String jsonString = jsonObject.toString();
            bundle.putString("sceneInfo", jsonString);
        } catch (Exception e) {
        }
        // 536870912 is Intent.FLAG_ACTIVITY_SINGLE_TOP (0x20000000).
        ARouter.getInstance().build("/feed/publish")
                .with(bundle)
                .withFlags(536870912)
                .navigation(this);
        // Reported after navigation is started, whether or not sceneInfo was added.
        TrackEventReporter.reportSourceClick("publish", "group_member_feeds", "club");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the register call in initUI.
        SkinManager.getInstance().unregister(this);
    }
    // ---------------------------------------------------------------------------------------------
}
