/*
 * Hosts a profile's feed as one TimelineFragment per label inside a ViewPager with a sliding tab
 * strip. setupTabs builds the tabs and needs both the labels from bindUserInfo and a ready view.
 * setupView calls it and then sets viewReady, while bindUserInfo calls it directly only when
 * viewReady is already true and no pages exist yet, so whichever of the two comes last builds the
 * pages. labels, fragments and labelNames are filled in the same loop, so one pager position
 * indexes all three. Tab selection is reported as a tracking event, and refresh, auto-refresh and
 * RecyclerView access are passed on to every page.
 */
package com.zalvotec.who.feed.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvotec.common.core.base.fragment.BaseMvvmFragment;
import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.databinding.FragmentUserFeedContainerBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.EventReporter;
import unnamed.TrackEventReporter;
import unnamed.TabSelectListeners;
import unnamed.UserSession;

/**
 * 个人页的容器Fragment，包含多个标签页的TimelineFragment
 */
public class UserFeedContainerFragment extends BaseMvvmFragment<FragmentUserFeedContainerBinding, BaseMvvmViewModel>
        implements TabSelectListeners {

    /**
     * This is the argument key for autoRefresh; if it is missing from the bundle it reads back as
     * true.
     */
    public static final String ARG_AUTO_REFRESH = "args_auto_refresh";

    public boolean autoRefresh = true;
    public String uid;
    public String pageType;
    public List<TimelineFragment> fragments = new ArrayList<>();
    public List<UserInfo.Label> labels = new ArrayList<>();
    public List<String> labelNames = new ArrayList<>();
    public int currentIndex = 0;
    public UserInfo userInfo;
    /**
     * Once this is true, later bindUserInfo calls only replace userInfo and leave the tabs as
     * built.
     */
    public boolean labelsInitialized = false;  // 用于跟踪标签是否已初始化
    public boolean viewReady = false;  // 标记View是否已准备好

    public static UserFeedContainerFragment newInstance(String uid, String pageType, boolean autoRefresh) {
        UserFeedContainerFragment fragment = new UserFeedContainerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("uid", uid);
        bundle.putString("page_type", pageType);
        bundle.putBoolean(ARG_AUTO_REFRESH, autoRefresh);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initParam() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            uid = arguments.getString("uid");
            // A missing page_type becomes an empty string rather than null before it is passed to
            // each TimelineFragment.
            pageType = arguments.getString("page_type", "");
            autoRefresh = arguments.getBoolean(ARG_AUTO_REFRESH, true);
            // An empty or null uid falls back to the current session uid, so the page shows that
            // user's own feed. This fallback only happens when arguments exist.
            if (TextUtils.isEmpty(uid)) {
                uid = UserSession.getCurrentUid();
            }
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_user_feed_container;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public void initLoading() {
        // No loading view in this fragment
    }

    @Override
    public void setupView(@NonNull View rootView) {
        // 先将 labels 添加到 labelNames
        // 然后创建 FragmentPagerAdapter
        // 最后设置 ViewPager 和 SlidingTabLayout
        setupTabs();
        // If no labels have arrived yet, the setupTabs call above builds nothing. This flag then
        // lets a later bindUserInfo build the tabs itself.
        viewReady = true;  // 标记View已准备好
    }

    public boolean isPermission() {
        return true;
    }

    @Override
    public void loadData(boolean isFirstVisible) {
        // 不在这里加载数据，等待 bindUserInfo 调用后由 setupTabs() 创建 fragments
    }

    private void setupTabs() {
        // Nothing is built until labels holds at least one entry, but the dynamic header update at
        // the end still runs either way.
        if (fragments != null && labels != null && labels.size() > 0) {
            fragments.clear();
            labelNames.clear();

            // 只有一个标签时，隐藏滑动标签栏
            if (labels.size() == 1 && binding != null) {
                binding.slidingTab.setVisibility(View.GONE);
            }

            // Example: for labels 全部, A and B this yields three pages at positions 0, 1 and 2 with
            // titles in the same order, and page 0 is created with a null tag name.
            for (int i = 0; i < labels.size(); i++) {
                // 复用 ViewPager 已恢复的子 Fragment（FragmentPagerAdapter 按 tag 重新关联）
                Fragment existing = (isAdded() && binding != null)
                        ? getChildFragmentManager().findFragmentByTag("android:switcher:" + binding.viewPager.getId() + ":" + i)
                        : null;
                // After a configuration change the child manager already holds the restored pages
                // under these tags, and reusing them keeps one instance per position.
                if (existing instanceof TimelineFragment) {
                    fragments.add((TimelineFragment) existing);
                } else if (TextUtils.equals("全部", labels.get(i).tagName)) {
                    // 全部标签
                    fragments.add(TimelineFragment.newInstanceWithArgs(uid, pageType, autoRefresh, i, labels.get(i).tagId, null, null, false));
                } else {
                    // 其他标签
                    fragments.add(TimelineFragment.newInstanceWithArgs(uid, pageType, autoRefresh, i, labels.get(i).tagId, labels.get(i).tagName, null, false));
                }
                labelNames.add(labels.get(i).tagName);
            }

            if (isAdded() && binding != null) {
                // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the selected page, and the
                // others stay started.
                binding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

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
                        return labelNames.get(position);
                    }
                });

                // The off-screen limit equals the page count, so every page stays attached once
                // created instead of being torn down when swiped away.
                binding.viewPager.setOffscreenPageLimit(fragments.size());

                if (binding.slidingTab != null) {
                    // The tab strip gets the same titles as getPageTitle, in pager order.
                    binding.slidingTab.setViewPager(binding.viewPager, labelNames.toArray(new String[labelNames.size()]));
                    binding.slidingTab.setOnTabSelectListener(this);
                }

                // Selection goes back to the first page on every build, but currentIndex itself is
                // not reset here.
                binding.viewPager.setCurrentItem(0);
            }
        }

        // userInfo 已加载时更新动态入口
        if (userInfo != null) {
            // This runs even when no tabs were built; updateDynamicHeader then does nothing if no
            // page exists yet.
            updateDynamicHeader(userInfo.uid, userInfo.username, userInfo.dynamicFirstTitle, userInfo.dynamicFirstUrl);
        }
    }

    /**
     * The flag is applied only to pages already created. The autoRefresh field is not changed, so
     * pages built later still receive its old value.
     */
    public void setAutoRefreshAll(boolean autoRefresh) {
        if (fragments != null && fragments.size() > 0) {
            for (int i = 0; i < fragments.size(); i++) {
                fragments.get(i).setRefreshEnabled(autoRefresh);
            }
        }
    }

    public void bindUserInfo(UserInfo userInfo) {
        // 保存 userInfo，setupTabs 时使用
        this.userInfo = userInfo;

        // userInfo is dereferenced outside the try block, so it must be non-null, while its
        // sameTagDynamicList may be null or empty.
        List<UserInfo.Label> labelList = userInfo.sameTagDynamicList;

        try {
            // 只初始化一次标签
            if (!labelsInitialized) {
                labelsInitialized = true;

                if (labels != null) {
                    labels.clear();
                    if (labelList != null && labelList.size() > 0) {
                        // 在列表头部添加"全部"标签
                        UserInfo.Label allLabel = new UserInfo.Label();
                        allLabel.tagName = "全部";
                        allLabel.tagId = 0;
                        // The 全部 entry is inserted into userInfo's own list, so that list also
                        // starts with it after this call. Example: tags A and B become 全部, A, B,
                        // with 全部 at tagId 0.
                        labelList.add(0, allLabel);
                        labels.addAll(labelList);
                    } else {
                        // 没有其他标签时，只添加"全部"标签
                        UserInfo.Label item = new UserInfo.Label();
                        item.tagName = "全部";
                        item.tagId = 0;
                        labels.add(item);
                    }
                }

                // setupTabs runs from here only if the view is ready and no pages exist; otherwise
                // setupView builds them.
                if (fragments != null && fragments.size() == 0) {
                    // 只有view已准备好时才调用setupTabs，否则等到setupView
                    if (viewReady) {
                        setupTabs();
                    }
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls onRefresh2 on each created page, and does nothing before the tabs exist.
     */
    public void refreshAll() {
        if (fragments != null && fragments.size() > 0) {
            for (int i = 0; i < fragments.size(); i++) {
                fragments.get(i).onRefresh2();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getContext() != null) {
            // Glide's memory cache is cleared for the whole app when this fragment is destroyed,
            // not only the images of its pages.
            Glide.get(getContext()).clearMemory();
        }
    }

    @Override
    public void onTick(int position) {
    }

    @Override
    public void onFinish(int position) {
        // position is the pager index, which matches the labels index because both lists are
        // filled in one loop.
        currentIndex = position;

        // The bounds check skips tracking for a position beyond labels, though currentIndex has
        // still been updated.
        if (labels != null && position < labels.size()) {
            String button_name;
            if (TextUtils.equals("全部", labels.get(currentIndex).tagName)) {
                button_name = "all";
            } else {
                button_name = "label";
            }
            trackLabelClick(button_name, labels.get(currentIndex).tagId, labels.get(currentIndex).tagName);
        }
    }

    // ========== 埋点 ==========

    private boolean isFriend2() {
        return uid != null && FriendService.getInstance().isFriend(uid);
    }

    private boolean isSelf() {
        return uid != null && TextUtils.equals(uid, UserSession.getCurrentUid());
    }

    public final void trackLabelClick(String buttonName, int labelId, String labelName) {
        // No event is reported once the fragment has no context.
        if (getContext() == null) return;
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("event_type", "click");
        properties.put("page_name", "profile_feeds");
        properties.put("button_name", buttonName);
        properties.put("to_uid", uid);
        // to_uid_type is 1 for the current user, 2 for a friend and 3 for anyone else, and the
        // self check wins over the friend check.
        int friendType = isFriend2() ? 2 : 3;
        properties.put("to_uid_type", isSelf() ? 1 : friendType);
        properties.put("label_id", labelId);
        properties.put("label_name", labelName);
        TrackEventReporter.reportRawClick(properties);
    }

    /**
     * 更新第一个子Fragment的动态入口
     */
    public void updateDynamicHeader(String uid, String nickName, String dynamicFirstTitle, String dynamicFirstUrl) {
        if (fragments != null && fragments.size() > 0) {
            // Only the first page gets the entry, and that is the 全部 page whenever bindUserInfo
            // built the labels.
            fragments.get(0).showLabelEntry(uid, nickName, dynamicFirstTitle, dynamicFirstUrl);
        }
    }

    /**
     * 获取当前选中的标签
     */
    public UserInfo.Label getSelectedLabel() {
        // Returns null when labels is empty. currentIndex starts at 0 and then follows onFinish.
        if (labels != null && currentIndex < labels.size()) {
            return labels.get(currentIndex);
        }
        return null;
    }

    /**
     * 获取所有子Fragment的RecyclerView
     */
    public List<RecyclerView> getRecyclerViews() {
        // Returns null rather than an empty list before any page exists; otherwise the list
        // follows page order.
        if (fragments != null && fragments.size() > 0) {
            List<RecyclerView> recyclerViews = new ArrayList<>();
            for (int i = 0; i < fragments.size(); i++) {
                recyclerViews.add(fragments.get(i).getRecyclerView());
            }
            return recyclerViews;
        }
        return null;
    }
}
