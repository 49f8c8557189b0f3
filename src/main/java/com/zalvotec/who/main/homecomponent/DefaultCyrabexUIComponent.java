/*
 * Drives the home screen's bottom tabs and their pages. onCreate inflates the layout, gives the
 * tab host and background to an AppTabManager, and backs the ViewPager with that manager's
 * fragment list, so a tab's index and its page's index are the same number. selectTab keeps
 * currentIndex, the tab highlight, the tab host and the pager in step, and currentIndex is saved
 * and restored across recreation. Feed, message and profile events become red dots or an unread
 * badge on the tab found by its flag, and these changes do nothing while that tab is absent.
 */
package com.zalvotec.who.main.homecomponent;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zalvotec.common.psm.homecomponent.AbstractHomeClient;
import com.zalvotec.who.main.R;
import com.zalvotec.who.main.bean.TabInfoWithSkins.TabsBean;
import com.zalvotec.who.main.databinding.ActivityMainBinding;

import java.util.List;

import unnamed.AppInfoSpManager;
import unnamed.AppTabManager;
import unnamed.HomeClient;
import unnamed.ClearFollowRedEvent;
import unnamed.FeedRefreshEvent;
import unnamed.HideFeedPhotoEvent;
import unnamed.HomeClientKeys;
import unnamed.NewFeedPhotoEvent;
import unnamed.NewFollowFeedEvent;
import unnamed.NoticeEvent;
import com.zalvotec.who.event.ProfileFirstTabEvent;
import unnamed.SkinChangeEvent;

/**
 * 首页界面：底部 tab（服务端配置，{@link AppTabManager}）和对应页面的 ViewPager，tab 上的红点。
 * The tabs are built in onCreate; the client is told through {@link TabReadyCallback} once they
 * exist, and only then finishes its own setup.
 */
public class DefaultCyrabexUIComponent<T extends AbstractHomeClient> extends HomeClient<AbstractHomeClient> {
    /**
     * This bundle key is written by onSaveState and read back in onCreate.
     */
    private static final String KEY_CURRENT_TAB = "main_current_tab";

    public interface TabReadyCallback {
        void onTabReady();
    }

    public ActivityMainBinding binding;
    public AppTabManager tabManager;
    public TabReadyCallback tabReadyCallback;
    /**
     * Holds the tab last accepted by selectTab. It is also the pager item, the value saved in
     * state, and the page that receives onActivityResult.
     */
    public int currentIndex;

    public DefaultCyrabexUIComponent(T client) {
        super(client);
    }

    public void setTabReadyCallback(TabReadyCallback callback) {
        this.tabReadyCallback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = client.activity;
        binding = ActivityMainBinding.inflate(activity.getLayoutInflater());
        activity.setContentView(binding.getRoot());
        // The tab host is set up with the activity's fragment manager before AppTabManager.init
        // receives it.
        binding.tabHost.setup(activity, activity.getSupportFragmentManager());
        tabManager = new AppTabManager().init(activity, binding.tabHost, binding.bottomBg);
        // Tapping a tab goes through selectTab, so the pager follows the bar.
        tabManager.setOnTabClickListener((tabView, position) -> selectTab(position));
        // Keeps this many pages on each side of the current one attached, instead of recreating
        // them on every swipe.
        binding.viewPager.setOffscreenPageLimit(DEFAULT_PAGE_LIMIT);
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the page on screen reach RESUMED; the
        // other pages stop at STARTED.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(activity.getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Pages come directly from the manager's list, so page n is tab n.
                return tabManager.getFragments().get(position);
            }

            @Override
            public int getCount() {
                return tabManager.getFragments().size();
            }
        });

        // A tabId in the launch data takes priority, and the saved index is used only when no tab
        // matches it. For example, no tabId and a saved 2 gives tab 2, while neither gives tab 0.
        int index = findTabIndex(client.getDataBundle().getString(HomeClientKeys.TAB_ID));
        if (index < 0 && savedInstanceState != null) {
            index = savedInstanceState.getInt(KEY_CURRENT_TAB, 0);
        }
        // Math.max turns the -1 of a fresh start into tab 0.
        selectTab(Math.max(index, 0));
        if (tabReadyCallback != null) {
            tabReadyCallback.onTabReady();
        }
    }

    private static final int DEFAULT_PAGE_LIMIT = AppTabManager.DEFAULT_TAB_COUNT;

    /**
     * Index of the tab with this tabFlag, or -1.
     */
    public int findTabIndex(String tabFlag) {
        // Returns -1 when there is no manager, no tab list yet, or an empty flag. If several tabs
        // share a flag, the first match wins.
        List<TabsBean> tabs = tabManager == null ? null : tabManager.getTabs2();
        if (tabs == null || TextUtils.isEmpty(tabFlag)) {
            return -1;
        }
        for (int i = 0; i < tabs.size(); i++) {
            if (TextUtils.equals(tabs.get(i).getTabFlag(), tabFlag)) {
                return i;
            }
        }
        return -1;
    }

    public void selectTab(int index) {
        // An index past the end of the fragment list is ignored, and currentIndex keeps its old
        // value.
        if (tabManager == null || index >= tabManager.getFragments().size()) {
            return;
        }
        currentIndex = index;
        tabManager.updateTabSelection(index);
        binding.tabHost.setCurrentTab(index);
        // Passing false makes the pager jump straight to the page without the swipe animation.
        binding.viewPager.setCurrentItem(index, false);
    }

    public Fragment getFragment(String tag) {
        return tabManager == null ? null : tabManager.getFragmentByFlag(tag);
    }

    /**
     * 刷新主页底部Tab: the tab bar's background and the selected tab's look, as the first tab's page is shown
     * again (its skin may have changed meanwhile); the pages stay.
     */
    public void refresh() {
        if (tabManager == null) {
            return;
        }
        tabManager.applyBackground();
        tabManager.updateTabSelection(currentIndex);
    }

    public void onSetupFinished() {
        if (tabManager != null) {
            // Tab fetching starts here, not in onCreate.
            tabManager.fetchTabs();
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only the page on screen receives the result. Nothing is forwarded when currentIndex is
        // past the list.
        Fragment fragment = currentFragment();
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, intent);
        }
    }

    /**
     * A new intent may name another tab (tabId), which is then shown.
     */
    public void onNewIntent(Intent intent) {
        // Unlike onCreate, a tabId that matches no tab leaves the current tab unchanged.
        int index = findTabIndex(client.getDataBundle().getString(HomeClientKeys.TAB_ID));
        if (index >= 0) {
            selectTab(index);
        }
    }

    public void onSaveState(Bundle bundle) {
        bundle.putInt(KEY_CURRENT_TAB, currentIndex);
    }

    public void trimMemoryBackground() {
    }

    public void trimMemoryRunning() {
    }

    public void trimMemoryUIHidden() {
    }

    public void onNotice(NoticeEvent event) {
        if (event == null) {
            return;
        }
        // Event types other than these two are ignored.
        if (TextUtils.equals(event.type, NoticeEvent.NEW_FEED)) {
            showRedDot(AppTabManager.TAG_FEED, true);
        } else if (TextUtils.equals(event.type, NoticeEvent.INTERACT_MESSAGE)) {
            showRedDot(AppTabManager.TAG_MSG, true);
        }
    }

    public void onNewFeedPhoto(NewFeedPhotoEvent event) {
        showRedDot(AppTabManager.TAG_FEED, true);
    }

    public void onNewFollowFeed(NewFollowFeedEvent event) {
        // A null event, or one with enabled false, hides the feed dot.
        showRedDot(AppTabManager.TAG_FEED, event != null && event.enabled);
    }

    public void onHideFeedPhoto(HideFeedPhotoEvent event) {
        showRedDot(AppTabManager.TAG_FEED, false);
    }

    public void onClearNotice(FeedRefreshEvent event) {
        showRedDot(AppTabManager.TAG_FEED, false);
    }

    public void onProfileFirstTab(ProfileFirstTabEvent event) {
        // A null event hides the profile dot.
        showRedDot(AppTabManager.TAG_PROFILE, event != null && event.getFirstTab());
    }

    public void onClearFollowRed(ClearFollowRedEvent event) {
        showRedDot(AppTabManager.TAG_FEED, false);
    }

    public void onSkinChange(SkinChangeEvent event) {
        // Skipped until the tab list exists. The icons are redrawn for the current skin id, and
        // then the selection is reapplied so the selected tab also takes on the new skin.
        if (tabManager != null && tabManager.getTabs2() != null) {
            tabManager.updateTabIcons(currentIndex, AppInfoSpManager.getInstance().getSkinId());
            tabManager.updateTabSelection(currentIndex);
        }
    }

    /**
     * The unread message count on the message tab; hidden at 0, "99+" above 99.
     */
    public void showUnreadCount(int count) {
        int index = findTabIndex(AppTabManager.TAG_MSG);
        if (index < 0) {
            return;
        }
        // If the tab view or its badge is missing, nothing changes.
        View tabView = binding.tabHost.getTabWidget().getChildTabViewAt(index);
        TextView unread = tabView == null ? null : tabView.findViewById(R.id.msg_unread_count);
        if (unread == null) {
            return;
        }
        // For example, 0 hides the badge, 42 shows "42" and 150 shows "99+".
        unread.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        unread.setText(count > 99 ? "99+" : String.valueOf(count));
    }

    private Fragment currentFragment() {
        // Uses the same bound check as selectTab.
        if (tabManager == null || currentIndex >= tabManager.getFragments().size()) {
            return null;
        }
        return tabManager.getFragments().get(currentIndex);
    }

    /**
     * Shows or hides the red dot on the tab with this flag, if that tab exists.
     */
    private void showRedDot(String tabFlag, boolean show) {
        int index = findTabIndex(tabFlag);
        if (index < 0) {
            return;
        }
        View tabView = binding.tabHost.getTabWidget().getChildTabViewAt(index);
        // A tab without a red_dot view is left as it is.
        View redDot = tabView == null ? null : tabView.findViewById(R.id.red_dot);
        if (redDot != null) {
            redDot.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
}
