/*
 * Shows a user's gift details in two tabs, received gifts and the monthly contribution list, for
 * the uid passed in the launching intent. onCreate runs in a fixed order: layout, then the uid
 * from the intent, then view lookup, then fragment creation with that uid, then adapter and tab
 * setup. Each step uses what the step before it produced. Tab selections report a click event only
 * when the uid belongs to the current user.
 */
package com.zalvotec.who.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.zalvotec.common.core.base.activity.BaseActivity;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.adapter.GiftDetailPagerAdapter;
import com.zalvotec.who.user.fragment.PlayTicketMonthFragment;
import com.zalvotec.who.user.fragment.ReceiveGiftFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.TrackEventReporter;
import unnamed.SystemBarUtil;

@Route(path = "/personal/giftDetail")
public class GiftDetailActivity extends BaseActivity {

    /**
     * Null when there is no intent or no "uid" extra; it is passed to both fragments unchanged.
     */
    public String uid;

    public List<String> tabTitles;
    public List<Fragment> fragments;
    public GiftDetailPagerAdapter adapter;

    public TabLayout tabLayout;
    public ViewPager viewPager;

    private void handleIntent() {
        Intent intent = this.getIntent();
        if (intent != null) {
            uid = intent.getStringExtra("uid");
        }
    }

    /**
     * The fragment order must match tabTitles: index 0 is received gifts, index 1 the monthly
     * list.
     */
    private void initFragment() {
        fragments = new ArrayList<>();
        ReceiveGiftFragment receiveGiftFragment = ReceiveGiftFragment.newInstance(uid, "");
        PlayTicketMonthFragment playTicketMonthFragment = PlayTicketMonthFragment.newInstance(uid, "");
        fragments.add(receiveGiftFragment);
        fragments.add(playTicketMonthFragment);
    }

    private void initView() {
        initializeToolbar();
        setActionBar();
        tabTitles = new ArrayList<>();
        tabTitles.add("收到礼物");
        tabTitles.add("月贡献榜");
        adapter = new GiftDetailPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        viewPager.setAdapter(adapter);
        // setupWithViewPager builds the tabs from the adapter's page titles and keeps tab and page
        // selection in step.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Events are sent only when viewing one's own gift details; position 0 and all
                // other positions report different click names.
                if (UserInfoSPManager.getInstance().isSelf(uid)) {
                    if (tab.getPosition() == 0) {
                        TrackEventReporter.reportPageClick("profile_gift_detail", "month_gift_list");
                    } else {
                        TrackEventReporter.reportPageClick("profile_gift_detail", "receive_gift");
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The TabLayout's first child is its internal tab strip, a LinearLayout. The dividers are
        // drawn between tabs only, and the strip's padding is cleared.
        LinearLayout linearLayout = (LinearLayout) tabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setPadding(0, 0, 0, 0);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.divider_vertical));
    }

    /**
     * Must run after setContentView, or findViewById finds nothing.
     */
    private void bindViews(Activity activity) {
        tabLayout = activity.findViewById(R.id.tab);
        viewPager = activity.findViewById(R.id.view_pager);
    }

    private void setActionBar() {
        String title = "礼物详情";
        setTitle(title);
        setNavigationIconCus(com.zalvotec.core.base.R.drawable.icon_toolbar_back_light);
        setNavigationClickListener(this);
        setToolbarBackgroundColor(getResources().getColor(com.zalvotec.business.base.R.color.white));
    }

    @Override
    public void configTheme() {
        SystemBarUtil.applyStatusBarTheme(this);
        SystemBarUtil.applyStatusBarColor(this);
        SystemBarUtil.applyToolbarPadding(this, getToolBar());
        SystemBarUtil.applyNavBarPaddingListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_detail);
        handleIntent();
        bindViews(this);
        initFragment();
        initView();
    }
}
