/*
 * Shows a pager of friend-activity tabs whose list the server returns for the current user.
 * loadTabs builds one fragment per returned tab, choosing FindFriendPlayFragment for tabType 1 and
 * FindFriendJoinFragment for every other type, and keeps the tab titles in a parallel list. The
 * pager adapter and the ScaleTabLayout are wired only after a non-empty response, and then the
 * page given by the injected defaultIndex is opened. Failures surface as toasts, because
 * initLoading sets up no loading-state manager.
 */
package com.zalvotec.who.feed.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonSyntaxException;
import com.zalvotec.common.core.base.activity.BaseMvvmActivity;
import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.core.widget.ScaleTabLayout;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.bean.FindPlayTabs;
import com.zalvotec.who.feed.databinding.ActivityFindFriendPlayBinding;
import com.zalvotec.who.feed.fragment.FindFriendJoinFragment;
import com.zalvotec.who.feed.fragment.FindFriendPlayFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.TrackEventReporter;
import unnamed.HttpResultCallback;
import unnamed.LoadingStateManager;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SchedulerProvider2;
import unnamed.SkinManager;
import unnamed.SystemBarUtil;
import unnamed.FeedApiClient;
import unnamed.UserSession;
import unnamed.AppToastUtil;

@Route(path = "/feed/findFriendJoinAndPlay")
public class FindFriendJoinAndPlayActivity extends BaseMvvmActivity<ActivityFindFriendPlayBinding, BaseMvvmViewModel> {
    /**
     * Titles in the same order as fragments; getPageTitle and getItem both read by pager position.
     */
    public List<String> tabTitles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();

    /**
     * Injected by ARouter in initParam from the extra named defaultIndex; it stays 0 when the
     * extra is absent.
     */
    @Autowired
    public int defaultIndex;

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_find_friend_play;
    }

    @Override
    public void initData() {
        super.initData();
        loadTabs();
    }

    public final void loadTabs() {

        // Asks for the tab list of the user id held by UserSession.
        mCompositeSubscription.add(FeedApiClient.getService().getMomentRecTabs(UserSession.getUid())
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<FindPlayTabs>() {
                    @Override
                    public void onException(Throwable e) {
                        // Gson parse errors get one fixed toast message and all other exceptions
                        // get another; no retry is offered.
                        if (e instanceof JsonSyntaxException) {
                            AppToastUtil.show("数据解析失败");
                        } else {
                            AppToastUtil.show("网络请求失败");
                        }
                    }

                    @Override
                    public void onSuccess(FindPlayTabs o, String msg) {
                        // An empty or missing tab list leaves the pager without an adapter and
                        // shows no message.
                        if (o != null && o.tabs != null && o.tabs.size() > 0) {
                            for (int i = 0; i < o.tabs.size(); i++) {
                                // Example: tab types 1, 2 and 5 give a play fragment followed by
                                // two join fragments, because only type 1 picks the play fragment.
                                if (1 == o.tabs.get(i).tabType) {
                                    fragments.add(FindFriendPlayFragment.newInstance(o.tabs.get(i)));
                                } else if (2 == o.tabs.get(i).tabType) {
                                    fragments.add(FindFriendJoinFragment.newInstance(o.tabs.get(i)));
                                } else {
                                    fragments.add(FindFriendJoinFragment.newInstance(o.tabs.get(i)));
                                }
                                tabTitles.add(o.tabs.get(i).name);
                            }


                            if (binding.viewPager != null) {
                                binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                                        FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

                                    @Override
                                    public int getCount() {
                                        return fragments.size();
                                    }

                                    @Override
                                    public Fragment getItem(int position) {
                                        return fragments.get(position);
                                    }

                                    @Override
                                    public CharSequence getPageTitle(int position) {
                                        return tabTitles.get(position);
                                    }
                                });
                                // Keeps every page's fragment attached, so tab switches never
                                // destroy off-screen views.
                                binding.viewPager.setOffscreenPageLimit(fragments.size());

                                if (binding.tabLayout != null) {
                                    // Bound after setAdapter, so the pager already has its pages
                                    // when the tab layout is attached.
                                    binding.tabLayout.setViewPager(binding.viewPager);
                                    binding.tabLayout.setOnTabSelectedListener(new ScaleTabLayout.OnTabSelectedListener() {
                                        @Override
                                        public void onTabSelected(int index) {
                                            HashMap<String, Object> tracker = new HashMap<>();
                                            tracker.put("event_type", "click");
                                            tracker.put("page_name", "friend_doing");
                                            // The button name follows the class of the fragment at
                                            // the tapped index, so any non-play tab is reported as
                                            // friend_tag.
                                            tracker.put("button_name", fragments.get(index) instanceof FindFriendPlayFragment ? "friend_play" : "friend_tag");
                                            TrackEventReporter.reportRawClick(tracker);
                                        }
                                    });
                                }

                                // A negative index keeps the first page, and ViewPager clamps an
                                // index past the end to the last page.
                                if (defaultIndex >= 0) {
                                    binding.viewPager.setCurrentItem(defaultIndex);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(int responseCode, String msg, FindPlayTabs o) {
                        // A failed response shows the server's message as a toast.
                        AppToastUtil.show(msg);
                    }
                }));


    }

    @Override
    public LoadingStateManager initLoading() {
        // No loading-state manager is returned, so request failures reach the user only through
        // the toasts in loadTabs.
        return null;
    }

    @Override
    public void initParam(Bundle savedInstanceState) {
        super.initParam(savedInstanceState);
        // Fills defaultIndex from the launching intent.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initSkin() {
        SkinManager.getInstance().register(this);
        SystemBarUtil.setStatusBarLightIcons(this, true);
    }

    @Override
    public void initUI() {
        super.initUI();
        setActionBar();
        // Tab text colours come from two named skin colours, so they follow the active skin.
        binding.tabLayout.setTextColor(SkinManager.getInstance().getSkinResources().getColor("text_t4_color"), SkinManager.getInstance().getSkinResources().getColor("text_t8_color"));
    }

    private void setActionBar() {
        binding.searchTagLayout.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back goes through onBackPressed rather than finish, so the activity's normal
                // back handling applies.
                FindFriendJoinAndPlayActivity.this.onBackPressed();
            }
        });

        binding.searchTagLayout.titleView.setText(getResources().getText(R.string.m_feed_find_friend_join_and_play));
    }

    @Override
    public boolean isPermission() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initSkin.
        SkinManager.getInstance().unregister(this);
    }
}
