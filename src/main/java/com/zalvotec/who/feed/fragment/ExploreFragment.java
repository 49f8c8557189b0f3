/*
 * Hosts the top-level feed screen: a tab strip over a view pager whose child feed fragments are
 * built from a tab configuration, plus a post button, a search button and a back button.
 * applyTabsConfig reads the configuration passed in, or the one stored in AppInfoSpManager, fills
 * the parallel lists tabTitles, fragments and tabsConfig, and then selects a starting tab. Tab
 * selection updates the shared fields buttonType, currentPageName, currentTabKey and currentFrom,
 * which the publish flow later copies into the "/feed/publish" route bundle. Publish progress
 * arrives through PublishStateListener, and app events arrive between onStart and onStop. Tab
 * jumps requested before the tabs exist wait in pendingTab until applyTabsConfig finishes.
 */
package com.zalvotec.who.feed.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.zalvotec.common.core.base.fragment.FirstTabMvvmFragment;
import com.zalvotec.common.core.base.fragment.dialog.CyrabexDialogFragment;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.psm.common.bean.TopicModel;
import com.zalvotec.common.psm.game.download.SilentDownloadManager;
import com.zalvotec.common.util.LocationPermissionHelper;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.core.widget.ScaleTabLayout;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.activity.SearchTagFollowActivity;
import com.zalvotec.who.feed.bean.FeedTabModel;
import com.zalvotec.who.feed.bean.SpecialConfigModel;
import com.zalvotec.who.feed.bean.StrategyTypeModel;
import com.zalvotec.who.feed.databinding.MFeedFragmentExploreBinding;
import com.zalvotec.who.feed.viewmodel.ExploreViewModel;
import com.zalvotec.who.feed.widget.LightningView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppEnvConfig;
import unnamed.AppBuildInfo;
import unnamed.AppInfoSpManager;
import unnamed.ClearFollowRedEvent;
import unnamed.CountFormatter;
import unnamed.CustomAlertDialog;
import rx.functions.Action1;
import unnamed.AppChannelInfo;
import unnamed.DensityUtils;
import unnamed.DismissTipsEvent;
import unnamed.TrackEventReporter;
import unnamed.EventTracker;
import unnamed.FeatureSwitch;
import unnamed.FeedCache;
import unnamed.FeedRefreshEvent;
import unnamed.FollowFeedEvent;
import unnamed.GsonHolder;
import unnamed.HideFeedPhotoEvent;
import unnamed.HttpResultCallback;
import unnamed.LocationCache;
import unnamed.NoticeEvent;
import unnamed.PermissionGuideWindow;
import unnamed.RefreshTimelineEvent;
import unnamed.PublishListenerHub;
import unnamed.PublishStateListener;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.RouteNavigator;
import unnamed.SchedulerProvider;
import unnamed.SystemBarUtil;
import unnamed.TabStatTracker;
import unnamed.ToastUtil;
import com.jakewharton.rxbinding.view.RxView;
import unnamed.ApiClient;
import unnamed.FeedApiClient;
import unnamed.UserSession;
import unnamed.BR;

public class ExploreFragment extends FirstTabMvvmFragment<MFeedFragmentExploreBinding, ExploreViewModel> implements PublishStateListener, ScaleTabLayout.OnTabSelectedListener, EventInterfaceContract.IDismissTipsEventListener, EventInterfaceContract.IClearNoticeEventListener, EventInterfaceContract.IRefreshTimelineEventListener
        , EventInterfaceContract.IFollowFeedEventListener, EventInterfaceContract.IClearFollowRedEventListener, ScaleTabLayout.OnTabReselectedListener, EventInterfaceContract.IRefreshFeedStrategyTypeListener {
    /**
     * Bundle and tab-name keys; the three tab names are also the titles of the default tab set,
     * and follow events search the titles for FOLLOW_TAB_NAME.
     */
    public static final String SELECT_TAB_KEY = "select_tab";
    public static final String SQUARE_INDEX_KEY = "square_index";
    public static final String FRIEND_TAB_NAME = "朋友圈";
    public static final String SQUARE_TAB_NAME = "广场";
    public static final String FOLLOW_TAB_NAME = "关注";
    public static final String TAB_KEY_KEY = "tabKey";
    public static final String HIDE_ACTION_BAR_KEY = "hideActionBar";
    /**
     * Button type of the current tab, sent as "buttonType" when posting; onTabSelected sets it to
     * 1, 2 or 4 for tabKey 1, 2 or 3 and leaves it unchanged for other keys.
     */
    public int buttonType = 1;
    /**
     * Pager position of the current tab, set by onTabSelected and used to index fragments,
     * tabTitles and tabsConfig.
     */
    public int selectedIndex = 0;
    /**
     * Page name used in click reports and as the source for the publish "from" value; the defaults
     * match the tabKey 2 branch of onTabSelected.
     */
    public String currentPageName = "square";
    public int currentTabKey = 2;
    public String currentFrom = "square";
    /**
     * Page name of the tab selected before; a change-of-page click is reported only when it
     * differs from currentPageName.
     */
    public String lastPageName;
    /**
     * True between onResume and onPause, read through isPageResumed.
     */
    public boolean resumed;
    public PopupWindow postTipsPopup;
    public LightningView lightningView;
    /**
     * Static so that it is shared by every instance; checkDraftAndPost refuses to start a new post
     * while it is false, and the publish callbacks set it back to true when a publish ends or
     * fails.
     */
    public static boolean canPost = true;
    /** Set by FeedPublisher when a publish or forward succeeds. */
    public static boolean needRefresh;
    /**
     * tabTitles, fragments and tabsConfig are kept index-aligned by applyTabsConfig, so position i
     * in one list describes the same tab in the others.
     */
    public List<String> tabTitles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();
    public List<SpecialConfigModel.TabsConfig> tabsConfig = new ArrayList<>();
    // 待选中的tab，等tab初始化完成后再应用
    public Pair<Integer, Boolean> pendingTab;
    public boolean dataLoaded = false;
    /**
     * Becomes true at the end of applyTabsConfig; until then setPendingTab only stores its
     * request.
     */
    public boolean tabsReady = false;

    /**
     * Default factory; it hides the back button because HIDE_ACTION_BAR_KEY is stored as true.
     */
    public static ExploreFragment newInstance() {
        return newInstance(true);
    }

    public static ExploreFragment newInstance(boolean hideActionBar) {
        Bundle args = new Bundle();
        args.putBoolean(HIDE_ACTION_BAR_KEY, hideActionBar);
        ExploreFragment fragment = new ExploreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Also stores KEY_FIRSTFRAGMENT, which onCreate copies into tabFirstFragment.
     */
    public static ExploreFragment newInstance(boolean hideActionBar, boolean isFirstFragment) {
        Bundle args = new Bundle();
        args.putBoolean(HIDE_ACTION_BAR_KEY, hideActionBar);
        args.putBoolean(KEY_FIRSTFRAGMENT, isFirstFragment);
        ExploreFragment fragment = new ExploreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Opens the system location settings when location services are off, then records the grant;
     * the report and the settings check run only if AppInfoSpManager then reports the permission
     * as granted.
     */
    private void handleLocationGranted() {
        if (!LocationCache.isLocationEnabled()) {
            LocationCache.openLocationSettings(getContext());
        }
        AppInfoSpManager.getInstance().markPermissionLbsGranted();
        if (AppInfoSpManager.getInstance().isPermissionLbs()) {
            TrackEventReporter.reportPermission(getContext(), "location", "normal", "allow", "");
            checkLocationSettings();
        }
    }

    /**
     * Runs only when CountFormatter.isIntervalPassedB(7) allows it. The guide window stays on
     * screen while the system permission request is pending and is dismissed on every outcome:
     * granted, denied, rationale or unavailable.
     */
    private void showPermissionGuide() {
        if (CountFormatter.isIntervalPassedB(7)) {
            final PermissionGuideWindow guideWindow = new PermissionGuideWindow(getContext());
            guideWindow.show(getActivity(), 1);

            LocationPermissionHelper.requestLocationPermission(this, new LocationPermissionHelper.LocationPermissionCallback() {
                @Override
                public void onGranted() {
                    handleLocationGranted();
                    guideWindow.dismiss();
                }

                @Override
                public void onDenied() {
                    guideWindow.dismiss();
                }

                @Override
                public void onShowRationale() {
                    guideWindow.dismiss();
                }

                @Override
                public void onUnavailable() {
                    guideWindow.dismiss();
                }
            });
        }
    }

    private void configTheme() {
        // Pads the root view for the status bar; it runs from onViewCreated, once the view exists.
        SystemBarUtil.addStatusBarPadding(getView());
    }

    /**
     * Shows the settings prompt only when no latitude is cached (latitude not above zero) and
     * CountFormatter.isIntervalPassedA(3) allows it. Inside that check the dialog appears only
     * when location services are off and coarse location is not granted; if either one is
     * available, nothing is shown.
     */
    private void checkLocationSettings() {
        if (!(LocationCache.latitude > 0.0D) && CountFormatter.isIntervalPassedA(3)) {
            int permission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION);

            boolean hasPermission = (permission == PackageManager.PERMISSION_GRANTED);
            boolean isLbsOpen = LocationCache.isLocationEnabled();

            if (!isLbsOpen && !hasPermission) {
                CustomAlertDialog dialog = new CustomAlertDialog(getContext(),
                        getString(R.string.m_feed_gps_tip_title),
                        getString(R.string.m_feed_gps_tip_content),
                        "去设置", "取消");
                // Accepting opens the general system settings screen rather than a
                // location-specific one.
                dialog.setAcceptClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 引导至系统设置界面
                        startActivity(new Intent(Settings.ACTION_SETTINGS));
                    }
                });
                dialog.show();
            }
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.m_feed_fragment_explore;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {

    }

    @Override
    public void initViewObservable() {
        // Makes the binding lifecycle-aware and exposes this fragment to the layout, which is how
        // layout click bindings such as onPostButtonClicked can reach it.
        binding.setLifecycleOwner(this);
        binding.setFragment(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Listeners are registered in onStart and removed in onStop, so tab-jump and refresh
        // events only arrive while the fragment is started; events sent while it is stopped are
        // not delivered here.
        AppEventObserveManager.getInstance().registerIDismissTipsEventListener(this);
        AppEventObserveManager.getInstance().registerIClearNoticeEventListener(this);
        AppEventObserveManager.getInstance().registerIRefreshTimelineEventListener(this);
        AppEventObserveManager.getInstance().registerIFollowFeedEventListener(this);
        AppEventObserveManager.getInstance().registerIClearFollowRedEventListener(this);
        AppEventObserveManager.getInstance().registerIRefreshFeedStrategyTypeListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        AppEventObserveManager.getInstance().unregisterIDismissTipsEventListener(this);
        AppEventObserveManager.getInstance().unregisterIClearNoticeEventListener(this);
        AppEventObserveManager.getInstance().unregisterIRefreshTimelineEventListener(this);
        AppEventObserveManager.getInstance().unregisterIFollowFeedEventListener(this);
        AppEventObserveManager.getInstance().unregisterIClearFollowRedEventListener(this);
        AppEventObserveManager.getInstance().unregisterIRefreshFeedStrategyTypeListener(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        configTheme();
    }

    @Override
    public void setupView(@NonNull View rootView) {
        // Sizes the title view in two ways. With the feature switch on it is 56x28 dp and keeps
        // its layout background. Otherwise it is 58x32 dp with a solid rounded background whose 16
        // dp radius is half the 32 dp height, which gives pill-shaped ends, and its text is 14 sp.
        // requestLayout applies the changed size.
        configActionBar();
        // Registers for publish callbacks for the lifetime of the view; onDestroyView unregisters.
        PublishListenerHub.getInstance().register(this);
        ViewGroup.LayoutParams col = binding.titleText.getLayoutParams();
        Context context = binding.titleText.getContext();
        if (FeatureSwitch.isEnabled()) {
            col.width = DensityUtils.dpToPx(context, 56);
            col.height = DensityUtils.dpToPx(context, 28);
        } else {
            col.width = DensityUtils.dpToPx(context, 58);
            col.height = DensityUtils.dpToPx(context, 32);
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(Color.parseColor("#fffff133"));
            gradientDrawable.setCornerRadius(DensityUtils.dpToPx(context, 16));
            binding.titleText.setBackground(gradientDrawable);
            binding.titleText.setTextSize(14);
        }
        binding.titleText.requestLayout();
    }

    @Override
    public void initLoading() {

    }

    @Override
    public void loadData(boolean defrost) {
        SilentDownloadManager.INSTANCE.stopSilentDownload();
        if (defrost) {
            applyTabsConfig(null);
            fetchStrategyType();
        }
        if (LocationCache.latitude > 0.0D && LocationCache.longitude > 0.0D) {
            binding.titleText.post(new Runnable() {
                @Override
                public void run() {
                    showPostTips();
                }
            });
        }
        FeedCache.clear();
        HideFeedPhotoEvent hideFeedPhotoEvent = new HideFeedPhotoEvent();
        hideFeedPhotoEvent.type = "newFeed_photo";
        AppEventObserveManager.getInstance().notifyHideFeedPhotoEventListener(hideFeedPhotoEvent);
    }

    /**
     * Shows the permission guide when its interval allows, and also checks location settings when
     * the permission is already recorded as granted.
     */
    public final void checkPermissions() {
        showPermissionGuide();
        if (AppInfoSpManager.getInstance().isPermissionLbs()) {
            checkLocationSettings();
        }
    }

    /**
     * Returns null when the view binding is not available.
     */
    public ScaleTabLayout getTabLayout() {
        if (binding != null) {
            return binding.tabLayout;
        }
        return null;
    }

    /**
     * Returns null when selectedIndex is not a valid position in fragments or the entry is
     * null.
     */
    public Fragment getCurrentFragment() {
        if (selectedIndex >= 0 && selectedIndex < fragments.size() && fragments.get(selectedIndex) != null) {
            return fragments.get(selectedIndex);
        } else {
            return null;
        }
    }

    /**
     * Falls back in order: the current tab's title, then the last tab name saved in
     * AppInfoSpManager, then FRIEND_TAB_NAME. The first branch reads tabTitles at selectedIndex,
     * so it relies on tabTitles and fragments having the same length.
     */
    public String getCurrentTabName() {
        if (getCurrentFragment() != null && tabTitles != null && tabTitles.size() > 0) {
            return tabTitles.get(selectedIndex);
        }
        if (!TextUtils.isEmpty(AppInfoSpManager.getInstance().getLastTabName())) {
            return AppInfoSpManager.getInstance().getLastTabName();
        }
        return FRIEND_TAB_NAME;
    }

    public boolean isPageResumed() {
        return resumed;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    public void onPause() {
        // Pauses Glide image loads for the whole activity and closes the post tip so the popup
        // does not outlive the visible page.
        super.onPause();
        resumed = false;
        if (getActivity() != null) {
            Glide.with(getActivity()).pauseRequests();
        }
        dismissPostTips();
    }

    @Override
    public void onDestroyView() {
        // Detaches tab listeners so the old tab layout cannot call back into this fragment, then
        // drops the feed cache, publish listeners and the tip animation.
        super.onDestroyView();
        if (binding != null) {
            binding.tabLayout.setOnTabSelectedListener((ScaleTabLayout.OnTabSelectedListener) null);
            binding.tabLayout.setOnTabReselectedListener((ScaleTabLayout.OnTabReselectedListener) null);
        }
        FeedCache.clear();
        PublishListenerHub.getInstance().unregister(this);
        // clear is called on the shared hub after this fragment unregisters, so any other listener
        // registered there is removed as well.
        PublishListenerHub.getInstance().clear();
        if (lightningView != null) {
            lightningView.stop();
        }
    }

    @Override
    public void onPublishFailed(String from, List<String> fileList, String sessionId, int errorCode) {
        canPost = true;
        if (TextUtils.equals("find", from)
                && getActivity() != null
                && isVisible()
                && binding.feedProgress != null) {
            if (errorCode != 7) {
                getActivity().runOnUiThread(() -> updateLightningList(fileList, sessionId, errorCode));
            }
        }
    }

    public final void updateLightningList(List fileList, String sessionId, int errorCode) {
        binding.feedProgress.showErrorView(fileList, sessionId, errorCode);
    }


    @Override
    public void onPublishProgress(String from, int total, int done, boolean end, int type, String sessionId) {
        if (end) {
            canPost = true;
        }
        if (TextUtils.equals("find", from)
                && getActivity() != null
                && isVisible()
                && binding.feedProgress != null) {
            if (type != 7 && total != 0 && done != 0 && getActivity() != null) {
                getActivity().runOnUiThread(() -> updateLightningProgress(done, total, end, sessionId, type));
            }
        }
    }

    /**
     * Percent complete, truncated: done 1 of total 3 gives (1f/3)*100 = 33.3, shown as 33, and
     * done equal to total gives exactly 100, so float rounding cannot leave a finished upload just
     * under 100.
     */
    public final void updateLightningProgress(int done, int total, boolean end, String sessionId, int type) {
        int progress = 0;
        if (done == total) {
            progress = 100;
        } else {
            progress = (int) ((float) done / total * 100);
        }
        binding.feedProgress.showProgress(progress, end, sessionId, type);
        binding.feedProgress.setType(type);
    }

    /**
     * Removes every current child fragment in one transaction and runs it at once, so the pager
     * will not find stale fragments when the default set is added next. commitAllowingStateLoss
     * lets this run even after state was saved.
     */
    private void clearTabs() {
        tabTitles.clear();
        if (!fragments.isEmpty()) {
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction trans = fragmentManager.beginTransaction();
            for (int i = 0; i < fragments.size(); i++) {
                if (fragments.get(i) != null) {
                    trans.remove(fragments.get(i));
                }
            }
            trans.commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
            fragments.clear();
        }
    }

    /**
     * Builds the tabs from model when it is given, otherwise from the JSON stored in
     * AppInfoSpManager. A non-null model means a server refresh: the first timeline tab then gets
     * no new-feed flag, and the adapter is told to rebuild its pages at the end. A missing or
     * empty config, or any exception while building, falls back to the three default tabs. Every
     * branch ends by wiring the pager, picking the first tab, binding the buttons and applying any
     * pending tab.
     */
    public final void applyTabsConfig(SpecialConfigModel model) {
        // One view pool is shared by every child feed fragment built in this call, so their lists
        // can reuse item views.
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        String data = AppInfoSpManager.getInstance().getSpecialConfig();
        try {
            SpecialConfigModel tabsModel = model != null ? model : GsonHolder.getGson().fromJson(data,
                    SpecialConfigModel.class);
            if (null != tabsModel && null != tabsModel.dynamicTabsConfig && tabsModel.dynamicTabsConfig.size() > 0) {

                if (null != tabsConfig) {
                    if (tabsConfig.size() > 0) {
                        tabsConfig.clear();
                    }
                    // From here tabsConfig is the same list object as tabsModel.dynamicTabsConfig,
                    // so removing entries during the loop below also shrinks tabsConfig and keeps
                    // it aligned with tabTitles and fragments.
                    tabsConfig = tabsModel.dynamicTabsConfig;
                }
                if (null != tabTitles && tabTitles.size() > 0) {
                    tabTitles.clear();
                }
                // Old child fragments are removed synchronously before new ones are built, for the
                // same reason as in clearTabs.
                if (null != fragments && fragments.size() > 0) {
                    FragmentManager fragmentManager = getChildFragmentManager();
                    FragmentTransaction trans = fragmentManager.beginTransaction();
                    for (int i = 0; i < fragments.size(); i++) {
                        trans.remove(fragments.get(i));
                    }
                    trans.commitAllowingStateLoss();
                    fragmentManager.executePendingTransactions();
                    fragments.clear();
                }
                if (null == tabTitles) {
                    tabTitles = new ArrayList<>();
                }
                boolean hasFind = false;
                for (int i = 0; i < tabsModel.dynamicTabsConfig.size(); i++) {
                    // Titles longer than four characters are cut to the first four: a name of six
                    // characters, such as "ABCDEF", becomes "ABCD".
                    if (tabsModel.dynamicTabsConfig.get(i).name.length() > 4) {
                        tabTitles.add(tabsModel.dynamicTabsConfig.get(i).name.substring(0, 4));
                    } else {
                        tabTitles.add(tabsModel.dynamicTabsConfig.get(i).name);
                    }
                    if (i == 0) {
                        // hasFind is set only while building the first entry: true when the saved
                        // last tab index is not 0 (including -1, meaning none saved). Its value is
                        // then reused for every tabKey 1 tab in this pass.
                        hasFind = AppInfoSpManager.getInstance().getLastTabIndex() != 0;
                        // 传入的配置覆盖时，第一个tab不带新动态
                        if (null != model) {
                            hasFind = false;
                        }
                    }

                    // The fragment type is chosen by the tab's shape. A tab with child tabs
                    // becomes a container. tabKey 1, 2 and 3 map to timeline, square and follow.
                    // Any other key with a url becomes a generic feed. Without a url, the fragment
                    // is chosen by position 0, 1 or 2, and a tab at any later position is left
                    // out.
                    Fragment fragment = null;
                    if (null != tabsModel.dynamicTabsConfig.get(i).childTabs && tabsConfig.get(i).childTabs.size() > 0) {
                        fragment = FeedContainerFragment.newInstance(tabsModel.dynamicTabsConfig.get(i).tabKey, tabsModel.dynamicTabsConfig.get(i).name, tabsModel.dynamicTabsConfig.get(i).flushType, tabsModel.dynamicTabsConfig.get(i).sourceName, tabsModel.dynamicTabsConfig.get(i).url, tabsModel.dynamicTabsConfig.get(i).childTabs, recycledViewPool);
                    } else {
                        if (1 == tabsModel.dynamicTabsConfig.get(i).tabKey) {
                            fragment = TimelineFragment.newInstanceWithPool(hasFind, recycledViewPool);
                        } else if (2 == tabsModel.dynamicTabsConfig.get(i).tabKey) {//广场
                            fragment = SquareFragment.newInstance(SquareFragment.LOADTYPE.LATEST, 1, tabsModel.dynamicTabsConfig.get(i).flushType, recycledViewPool);
                        } else if (3 == tabsModel.dynamicTabsConfig.get(i).tabKey) {//关注
                            fragment = AttentionFeedFragment.newInstance(tabsModel.dynamicTabsConfig.get(i).flushType, recycledViewPool);
                        } else if (!TextUtils.isEmpty(tabsModel.dynamicTabsConfig.get(i).url)) {
                            fragment = FeedFragment.newInstance(tabsModel.dynamicTabsConfig.get(i).tabKey, tabsModel.dynamicTabsConfig.get(i).name, tabsModel.dynamicTabsConfig.get(i).url, tabsModel.dynamicTabsConfig.get(i).flushType, tabsModel.dynamicTabsConfig.get(i).sourceName, tabsModel.dynamicTabsConfig.get(i).extInfo, recycledViewPool);
                        } else {
                            if (i == 0) {//朋友圈
                                fragment = TimelineFragment.newInstanceWithPool(false, recycledViewPool);
                            }
                            if (i == 1) {//广场
                                fragment = SquareFragment.newInstance(SquareFragment.LOADTYPE.LATEST, 1, 1, recycledViewPool);
                            }
                            if (i == 2) {//关注
                                fragment = AttentionFeedFragment.newInstance(1, recycledViewPool);
                            }
                        }
                    }
                    // A tab with no fragment is dropped from all lists, and i is stepped back so
                    // the entry that shifts into slot i is examined next. For example, with five
                    // entries where the entry at index 3 has an unknown key and no url, i goes 3,
                    // back to 2, then up to 3 again, and the old index 4 is examined at index 3.
                    if (null == fragment) {
                        tabTitles.remove(tabTitles.size() - 1);
                        tabsModel.dynamicTabsConfig.remove(i--);
                        continue;
                    }
                    fragments.add(fragment);
                }
            } else {
                clearTabs();
                tabTitles.add(FRIEND_TAB_NAME);
                tabTitles.add(SQUARE_TAB_NAME);
                tabTitles.add(FOLLOW_TAB_NAME);
                fragments.add(TimelineFragment.newInstanceWithPool(false, recycledViewPool));
                fragments.add(SquareFragment.newInstance(SquareFragment.LOADTYPE.LATEST, 1, 1, recycledViewPool));
                fragments.add(AttentionFeedFragment.newInstance(1, recycledViewPool));
            }
        } catch (Exception e) {
            e.printStackTrace();
            clearTabs();
            tabTitles.add(FRIEND_TAB_NAME);
            tabTitles.add(SQUARE_TAB_NAME);
            tabTitles.add(FOLLOW_TAB_NAME);
            fragments.add(TimelineFragment.newInstanceWithPool(false, recycledViewPool));
            fragments.add(SquareFragment.newInstance(SquareFragment.LOADTYPE.LATEST, 1, 1, recycledViewPool));
            fragments.add(AttentionFeedFragment.newInstance(1, recycledViewPool));
        }
        // Every tab fragment gets "isMain" set true in its existing arguments; a fragment created
        // without arguments is skipped.
        if (fragments != null && !fragments.isEmpty()) {
            Iterator iterator = this.fragments.iterator();

            while (iterator.hasNext()) {
                Fragment fragment = (Fragment) iterator.next();
                Bundle arg = fragment.getArguments();
                if (arg != null) {
                    arg.putBoolean("isMain", true);
                }
            }
        }
        // 切换tab只需要更换fragment
        if (null == binding.viewPager.getAdapter()) {
            // The adapter is created only once and reads the fields fragments and tabTitles live,
            // so a later rebuild only needs to refill those lists.
            // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT moves only the visible page to resumed; the
            // other pages stay started.
            binding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                @Override
                public Fragment getItem(int position) {
                    return fragments.get(position);
                }

                @Override
                public CharSequence getPageTitle(int position) {
                    return null == tabTitles.get(position) ? "" : tabTitles.get(position);
                }

                @Override
                public int getItemPosition(@NonNull Object object) {
                    // POSITION_NONE makes every page count as changed, so notifyDataSetChanged
                    // swaps in the new fragments instead of keeping the old pages.
                    return POSITION_NONE;
                }

                @Override
                public int getCount() {
                    return fragments.size();
                }
            });
        }
        // The limit equals the tab count, so every tab page stays created once it has been built.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.tabLayout.setViewPager(binding.viewPager);
        binding.tabLayout.setOnTabSelectedListener(this);
        binding.tabLayout.setOnTabReselectedListener(this);
        //设置默认显示的tab Item
        if (-1 == AppInfoSpManager.getInstance().getLastTabIndex()) {
            if (TextUtils.isEmpty(data)) {
                binding.viewPager.setCurrentItem(0);
            } else {
                try {
                    SpecialConfigModel specialConfigModelDA = GsonHolder.getGson().fromJson(data, SpecialConfigModel.class);
                    if (null != specialConfigModelDA) {
                        if (null != specialConfigModelDA.dynamicTabsConfig && specialConfigModelDA.dynamicTabsConfig.size() > 0) {
                            for (int i = 0; i < specialConfigModelDA.dynamicTabsConfig.size(); i++) {
                                if (1 == specialConfigModelDA.dynamicTabsConfig.get(i).selected) {
                                    if (fragments.size() > i) {
                                        binding.viewPager.setCurrentItem(i);
                                    }
                                    if (specialConfigModelDA.dynamicTabsConfig.get(i).tabKey == 2) {
                                        EventTracker.reportEnterSquareFromButton(getContext(), "tab_find", "square", "", "", "other");
                                    } else if (specialConfigModelDA.dynamicTabsConfig.get(i).tabKey == 3) {
                                        EventTracker.reportEnterSquareFromButton(getContext(), "tab_find", "tag_followed", "", "", "other");
                                    } else {
                                        //朋友圈
                                    }
                                    break;
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // A saved index is restored only when it lies between 1 and the title count minus one;
            // 0 or an out-of-range index opens the first tab. For example, a saved 4 with three
            // titles opens tab 0.
            int lastKey = AppInfoSpManager.getInstance().getLastTabIndex();
            if (lastKey > 0 && lastKey < tabTitles.size()) {
                if (fragments.size() > lastKey) {
                    binding.viewPager.setCurrentItem(lastKey);
                }
                // Report which tab was entered by comparing titles, so this works only for tabs
                // whose titles equal the default names.
                if (TextUtils.equals(tabTitles.get(lastKey), SQUARE_TAB_NAME)) {
                    EventTracker.reportEnterSquareFromButton(getContext(), "tab_find", "square", "", "", "other");
                } else if (TextUtils.equals(tabTitles.get(lastKey), FOLLOW_TAB_NAME)) {
                    EventTracker.reportEnterSquareFromButton(getContext(), "tab_find", "tag_followed", "", "", "other");
                } else {
                    //朋友圈
                }
            } else {
                binding.viewPager.setCurrentItem(0);
            }
        }
        // 非首次加载数据
        if (null != model) {
            binding.viewPager.getAdapter().notifyDataSetChanged();
        }
        //搜
        binding.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("event_type", "click");
                if (null != tabsConfig && selectedIndex < tabsConfig.size()) {
                    params.put("page_name", tabsConfig.get(selectedIndex).sourceName);
                }
                params.put("button_name", "search");
                params.put("module_name", "top_right");
                TrackEventReporter.reportRawClick(params);
                Intent intent = new Intent(getContext(), SearchTagFollowActivity.class);
                startActivity(intent);
            }
        });
        // throttleFirst drops extra taps within 2000 ms of the first one, so a double tap cannot
        // call finish twice.
        RxView.clicks(this.binding.backText).throttleFirst(2000L, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (ExploreFragment.this.getActivity() != null) {
                    ExploreFragment.this.getActivity().finish();
                }

            }
        });
        binding.titleText.setVisibility(View.VISIBLE);
        // 初始化完毕再加载其他数据
        tabsReady = true;
        // Tabs now exist, so a position requested earlier through setPendingTab is applied here.
        applyPendingTab();
    }

    /**
     * Applies and clears the stored request only when the tabs are ready; before that the request
     * stays stored. Without a binding the request is dropped without moving the tab.
     */
    public final void applyPendingTab() {
        if (null != pendingTab && tabsReady) {
            if (null != binding) {
                binding.tabLayout.setCurrentTab(pendingTab.first, pendingTab.second);
            }
            pendingTab = null;
        }
    }

    /**
     * A newer call replaces an older request that is still waiting, so only the last requested
     * position is applied.
     */
    public void setPendingTab(int position, boolean smooth) {
        pendingTab = new Pair<>(position, smooth);
        applyPendingTab();
    }

    @Override
    public void notifyDismissTipsEventListener(DismissTipsEvent event) {
    }

    public final void dismissPostTips() {
        if (null != postTipsPopup && postTipsPopup.isShowing()) {
            postTipsPopup.dismiss();
        }
    }

    @Override
    public void notifyRefreshTimelineEventListener(RefreshTimelineEvent event) {

    }

    /**
     * A "newFeed" event jumps straight to the first tab without animation; the RxBus NoticeEvent
     * below does the same with a smooth scroll.
     */
    @Override
    public void notifyClearNoticeEventListener(FeedRefreshEvent event) {
        if (event != null && "newFeed".equals(event.type) && binding != null) {
            if (binding.tabLayout.getTabCount() > 0) {
                binding.tabLayout.setCurrentTab(0, false);
            }
        }
    }

    @Subscribe
    public void noticeEventListener(NoticeEvent event) {
        if (event != null && "newFeed".equals(event.type) && binding != null) {
            if (binding.tabLayout.getTabCount() > 0) {
                binding.tabLayout.setCurrentTab(0, true);
            }
        }
    }

    /**
     * Moves to the first tab titled FOLLOW_TAB_NAME without animation; nothing happens when no
     * title matches or the tab layout is empty.
     */
    @Override
    public void notifyClearFollowRedEventListener(ClearFollowRedEvent event) {
        ClearFollowRedEvent clearFollowRedEvent = event;
        if (null != clearFollowRedEvent && clearFollowRedEvent.enabled) {
            if (null != tabTitles) {
                for (int i = 0; i < tabTitles.size(); i++) {
                    if (TextUtils.equals(FOLLOW_TAB_NAME, tabTitles.get(i))) {
                        if (binding != null && binding.tabLayout.getTabCount() > 0) {
                            binding.tabLayout.setCurrentTab(i, false);
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Same search as the clear-follow event, but the move to the follow tab is animated.
     */
    @Override
    public void notifyFollowFeedEventListener(FollowFeedEvent event) {
        FollowFeedEvent followFeedEvent = event;
        if (null != followFeedEvent && followFeedEvent.enabled) {
            if (null != tabTitles) {
                for (int i = 0; i < tabTitles.size(); i++) {
                    if (TextUtils.equals(FOLLOW_TAB_NAME, tabTitles.get(i))) {
                        if (binding != null && binding.tabLayout.getTabCount() > 0) {
                            binding.tabLayout.setCurrentTab(i, true);
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps the tab's key onto the publish and report fields: key 1 gives button 1 and "moment",
     * key 2 gives button 2 and "square", key 3 gives button 4 and "tag_followed". For a container
     * tab, the page name and key come from the child tab at the container's current position; for
     * other tabs they come from the tab's own sourceName and tabKey, and buttonType keeps its
     * previous value. The index and title are always saved, so applyTabsConfig can restore them
     * next time.
     */
    @Override
    public void onTabSelected(int position) {
        this.selectedIndex = position;
        if (tabsConfig != null && position < tabsConfig.size() && tabsConfig.get(position) != null) {
            if (tabsConfig.get(position).tabKey == 1) {
                this.buttonType = 1;
                this.currentPageName = "moment";
                this.currentTabKey = 1;
                this.currentFrom = "moment";
            } else if (tabsConfig.get(position).tabKey == 2) {
                this.buttonType = 2;
                this.currentPageName = "square";
                this.currentTabKey = 2;
                this.currentFrom = "square";
            } else if (tabsConfig.get(position).tabKey == 3) {
                this.buttonType = 4;
                this.currentPageName = "tag_followed";
                this.currentTabKey = 3;
                this.currentFrom = "tag_followed";
            } else {
                Fragment fragment = fragments.get(selectedIndex);
                if (fragment instanceof FeedContainerFragment) {
                    if (null != tabsConfig.get(selectedIndex).childTabs && tabsConfig.get(selectedIndex).childTabs.size() > 0) {
                        List<FeedTabModel> childTabModels = tabsConfig.get(selectedIndex).childTabs;
                        this.currentPageName = childTabModels.get(((FeedContainerFragment) fragment).getCurrentPosition()).sourceName;
                        this.currentTabKey = tabsConfig.get(selectedIndex).childTabs.get(((FeedContainerFragment) fragment).getCurrentPosition()).tabKey;
                        this.currentFrom = this.currentPageName;
                    }
                } else {
                    this.currentPageName = tabsConfig.get(position).sourceName;
                    this.currentTabKey = tabsConfig.get(position).tabKey;
                    this.currentFrom = "" + tabsConfig.get(position).sourceName;
                }
            }

            // The page-change click report is sent only when the page name differs from the last
            // tab's, with the old page as page_name and the new one as button_name.
            if (!TextUtils.equals(currentPageName, lastPageName)) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("event_type", "click");
                params.put("page_name", lastPageName);
                params.put("button_name", currentPageName);
                params.put("msg_id", currentTabKey);
                TrackEventReporter.reportRawClick(params);
            }

            TabStatTracker.getInstance().recordTabSelect(TabStatTracker.TAB_SELECT, tabsConfig.get(position).tabKey);
        }
        AppInfoSpManager.getInstance().setLastTabIndex(position);
        if (null != tabTitles && tabTitles.size() > position) {
            AppInfoSpManager.getInstance().setLastTabName(tabTitles.get(position));
        }
        // Recorded after the report so that the next selection compares against this tab.
        lastPageName = currentPageName;
    }

    /**
     * Reselecting a tab only records a tab-select statistic; page fields and saved index stay as
     * they are.
     */
    @Override
    public void onTabReselected(int position) {
        if (tabsConfig != null && position < tabsConfig.size() && tabsConfig.get(position) != null) {
            TabStatTracker.getInstance().recordTabSelect(TabStatTracker.TAB_SELECT, tabsConfig.get(position).tabKey);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            tabFirstFragment = getArguments().getBoolean(KEY_FIRSTFRAGMENT, false);
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    public final void configActionBar() {
        // HIDE_ACTION_BAR_KEY defaults to true when missing, but a fragment with no arguments at
        // all takes the else branch. The visible-back-button layout shifts the tabs right by 38 dp
        // to make room, sets the strip to 44 dp high with 12 dp left and 3 dp bottom padding, and
        // sets the tab text to scale between 14 and 18 sp.
        if (getArguments() != null && getArguments().getBoolean(HIDE_ACTION_BAR_KEY, true)) {
            binding.backText.setVisibility(View.GONE);
        } else {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.tabLayout.getLayoutParams();
            layoutParams.leftMargin = DensityUtils.dpToPx(binding.tabLayout.getContext(), 38f);
            layoutParams.height = DensityUtils.dpToPx(binding.tabLayout.getContext(), 44f);
            binding.tabLayout.setPadding(DensityUtils.dpToPx(binding.tabLayout.getContext(), 12f), 0, 0, DensityUtils.dpToPx(binding.tabLayout.getContext(), 3f));
            binding.tabLayout.setMinAndMaxTextSize(14f, 18f);
            binding.backText.setVisibility(View.VISIBLE);
        }
    }

    //点击+号
    public void onPostButtonClicked() {
        // Closes the first-time post tip as well, since the user has found the post button.
        checkDraftAndPost();
        dismissPostTips();
    }

    /**
     * Blocks while an earlier post is still in progress. When a saved draft exists, a dialog
     * offers to continue it (OK) or start a new post (Cancel); without a draft the publish page
     * opens directly. The dialog needs an activity, so without one a draft leads to nothing.
     */
    private void checkDraftAndPost() {
        if (!canPost) {
            ToastUtil.showToast("有一条朋友圈正在发送, 请稍后再发送");
            return;
        }
        if (UserInfoSPManager.getInstance().hasFeedDraft()) {
            if (getActivity() != null) {
                CyrabexDialogFragment.CyraBexDialogBuilder builder = CyrabexDialogFragment.createBuilder(getContext(), getActivity().getSupportFragmentManager());
                builder.setCancelable(true);
                builder.setCancelableOnTouchOutside(true);
                CyrabexDialogFragment dialogFragment = (CyrabexDialogFragment) builder.setTitle(getResources().getString(R.string.m_feed_retry_post_feed))
                        .setOkText(getResources().getString(R.string.m_feed_continue_post_feed))
                        .setCancelText(getResources().getString(R.string.m_feed_post_new_feed)).show();
                dialogFragment.setOnClickListener(new CyrabexDialogFragment.OnClickListener() {
                    @Override
                    public void onCancelClick() {
                        // Starting fresh opens the publish page first, then deletes every saved
                        // draft part and hides the progress bar, so the old draft cannot be
                        // offered again.
                        publishFeed();
                        UserInfoSPManager.getInstance().clearFeedContentModel();
                        UserInfoSPManager.getInstance().clearFeedImagesDraft();
                        UserInfoSPManager.getInstance().clearFeedDraft();
                        UserInfoSPManager.getInstance().clearFeedDraftPartial();
                        resetLightning();
                        dialogFragment.setOnClickListener(null);
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("event_type", "click");
                        params.put("page_name", currentPageName);
                        params.put("button_name", "new");
                        params.put("module_name", "feed_draft");
                        TrackEventReporter.reportRawClick(params);
                    }

                    @Override
                    public void onOkClick() {
                        // Rebuilds the draft for the publish page by choosing a post type. Any
                        // images give type 3, where a saved single image replaces the image list.
                        // Otherwise an audio file gives type 6, with its length and a topic made
                        // only when both topic id and name are saved. Anything else gives type 1,
                        // a text post. Each bundle also carries the current tab's source fields.
                        String buttonType = UserInfoSPManager.getInstance().getFeedButtonType();

                        // 草稿图片
                        List<String> imgs = null;
                        if (UserInfoSPManager.getInstance().getFeedImages() != null) {
                            imgs = UserInfoSPManager.getInstance().getFeedImages();
                        }
                        // 转发内容
                        String forwardContent = UserInfoSPManager.getInstance().getKeyForwardContent();
                        // 话题id
                        String topicIds = UserInfoSPManager.getInstance().getFeedTopicId();
                        String topicName = UserInfoSPManager.getInstance().getFeedTopicName();

                        // 音频 草稿
                        String audioFileName = UserInfoSPManager.getInstance().getFeedAudioUrl();

                        // 草稿箱的@列表
                        String atList = UserInfoSPManager.getInstance().getAtList();

                        // 关联的图片或者视频
                        String feedCardId = UserInfoSPManager.getInstance().getFeedCard();

                        // 录制音频时长
                        int length = UserInfoSPManager.getInstance().getFeedLength();

                        // 相似标签
                        JSONObject similarTagListObject = new JSONObject();
                        // The similar-tag draft is re-encoded as
                        // {"similarTagList":[{"similarTagId","similarTagName"}]}; if the stored
                        // JSON cannot be parsed, the object stays empty and "{}" is sent.
                        String similarTagInfo = UserInfoSPManager.getInstance().getSimilarTagInfo();
                        if (!TextUtils.isEmpty(similarTagInfo)) {
                            JSONArray array = new JSONArray();
                            try {
                                JSONObject tag = new JSONObject(similarTagInfo);
                                JSONObject tagInfo = new JSONObject();
                                tagInfo.put("similarTagId", tag.getString("labelId"));
                                tagInfo.put("similarTagName", tag.getString("labelName"));
                                array.put(tagInfo);
                                similarTagListObject.put("similarTagList", array);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        // 发单图
                        String singleImage = UserInfoSPManager.getInstance().getKeyImageUrl();
                        String feedPKThemeContent = UserInfoSPManager.getInstance().getFeedPkThemeContent();
                        if (!TextUtils.isEmpty(singleImage)) {

                            // 包含单个图片，直接发布图片内容
                            if (imgs == null) {
                                imgs = new ArrayList<>();
                            } else {
                                imgs.clear();
                            }

                            imgs.add(singleImage);
                        }

                        // Keep this branch order: images win over audio, and audio wins over a
                        // text post, when a draft holds more than one.
                        if (imgs != null && imgs.size() > 0) {
                            ArrayList<String> bean = new ArrayList<>(imgs);
                            Bundle bundle = new Bundle();
                            bundle.putInt("key_post_type", 3);
                            bundle.putStringArrayList("images_url", bean);
                            bundle.putSerializable("key_topic", null);
                            bundle.putString("button_type", buttonType);
                            bundle.putString("buttonType", String.valueOf(ExploreFragment.this.buttonType));

                            // 转发
                            bundle.putString("key_forward_content", forwardContent);
                            bundle.putString("topic_id", topicIds);
                            bundle.putString("feed_error_msg", "");
                            bundle.putSerializable("tag_list", getLocalTopics());
                            // 携带@列表
                            bundle.putString("at_list", atList);

                            bundle.putString("from", currentFrom);
                            bundle.putString("tabId", "" + currentTabKey);
                            bundle.putString("find", "find");
                            bundle.putString("similarTagInfo", similarTagListObject.toString());
                            bundle.putString("feed_pk_theme_content", feedPKThemeContent);
                            ARouter.getInstance().build("/feed/publish").with(bundle).withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation(getActivity());
                        } else if (!TextUtils.isEmpty(audioFileName)) {
                            TopicModel topic = null;
                            if (!TextUtils.isEmpty(topicName) && !TextUtils.isEmpty(topicIds)) {
                                topic = new TopicModel();
                                topic.id = topicIds;
                                topic.name = topicName;
                            }
                            Bundle bundle = new Bundle();
                            bundle.putInt("key_post_type", 6);
                            bundle.putString("key_audio_url", audioFileName);
                            // 录制音频时间长度
                            bundle.putInt("key_audio_len", length);
                            bundle.putSerializable("key_topic", topic);
                            bundle.putString("button_type", buttonType);
                            bundle.putString("buttonType", String.valueOf(ExploreFragment.this.buttonType));
                            // 转发
                            bundle.putString("key_forward_content", forwardContent);
                            bundle.putString("feed_error_msg", "");
                            bundle.putSerializable("tag_list", getLocalTopics());
                            // 携带@列表
                            bundle.putString("at_list", atList);
                            bundle.putString("feed_card", feedCardId);

                            bundle.putString("from", currentFrom);
                            bundle.putString("tabId", "" + currentTabKey);
                            bundle.putString("find", "find");
                            bundle.putString("similarTagInfo", similarTagListObject.toString());
                            bundle.putString("feed_pk_theme_content", feedPKThemeContent);

                            ARouter.getInstance().build("/feed/publish").with(bundle).withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation(getActivity());
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putInt("key_post_type", 1);
                            bundle.putStringArrayList("images_url", null);
                            bundle.putSerializable("key_topic", null);
                            bundle.putString("button_type", buttonType);
                            bundle.putString("buttonType", String.valueOf(ExploreFragment.this.buttonType));
                            // 转发
                            bundle.putString("key_forward_content", forwardContent);
                            bundle.putString("topic_id", topicIds);
                            bundle.putString("feed_error_msg", "");
                            bundle.putSerializable("tag_list", getLocalTopics());
                            // 携带@列表
                            bundle.putString("at_list", atList);

                            bundle.putString("from", currentFrom);
                            bundle.putString("tabId", "" + currentTabKey);
                            bundle.putString("find", "find");
                            bundle.putString("similarTagInfo", similarTagListObject.toString());
                            bundle.putString("feed_pk_theme_content", feedPKThemeContent);
                            ARouter.getInstance().build("/feed/publish").with(bundle).withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation(getActivity());
                        }
                        // The listener is dropped after the first choice, so a second click cannot
                        // start a second publish.
                        dialogFragment.setOnClickListener(null);
                        resetLightning();
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("event_type", "click");
                        params.put("page_name", currentPageName);
                        params.put("button_name", "continue");
                        params.put("module_name", "feed_draft");
                        TrackEventReporter.reportRawClick(params);
                    }
                });
                // Reports that the draft dialog was opened, with the current page as its source.
                TrackEventReporter.reportPopupOpenSource(getContext(), "feed_draft", currentPageName, "", "");
            }
        } else {
            publishFeed();
        }
    }

    /**
     * Parses the saved tag list. It returns null when nothing is saved or the JSON array cannot be
     * parsed. An entry with "tagId" keeps that id and its "name"; an entry with only "tagName"
     * gets the literal id "tagName"; an entry with neither is still added with default fields. An
     * exception partway through returns the entries read so far.
     */
    private ArrayList<TopicModel> getLocalTopics() {
        ArrayList<TopicModel> topics = null;
        try {
            String tagLists = UserInfoSPManager.getInstance().getTagList();
            if (!TextUtils.isEmpty(tagLists)) {
                topics = new ArrayList<>();
                JSONArray jsArray = new JSONArray(tagLists);
                for (int i = 0; i < jsArray.length(); i++) {
                    JSONObject obj = jsArray.optJSONObject(i);
                    TopicModel topicModel = new TopicModel();
                    if (obj.has("tagId")) {
                        topicModel.id = obj.optString("tagId");
                        topicModel.name = obj.optString("name", "");
                    } else if (obj.has("tagName")) {
                        topicModel.id = "tagName";
                        topicModel.name = obj.optString("tagName", "");
                    }
                    if (obj.has("anonymousType")) {
                        topicModel.anonymousType = obj.getInt("anonymousType");
                    }
                    topics.add(topicModel);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return topics;
    }

    private void publishFeed() {
        Bundle bundle = new Bundle();
        bundle.putString("buttonType", String.valueOf(buttonType));
        // The three known fragment types override currentFrom; other tab types keep the value
        // onTabSelected set for them.
        if (getCurrentFragment() instanceof com.zalvotec.who.feed.fragment.TimelineFragment) {
            currentFrom = "moment";
        } else if (getCurrentFragment() instanceof com.zalvotec.who.feed.fragment.SquareFragment) {
            currentFrom = "square";
        } else if (getCurrentFragment() instanceof com.zalvotec.who.feed.fragment.AttentionFeedFragment) {
            currentFrom = "tag_followed";
        }
        bundle.putString("from", currentFrom);
        bundle.putString("tabId", "" + currentTabKey);
        bundle.putString("find", "find");
        ARouter.getInstance().build("/feed/publish").with(bundle).withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation(getActivity());
    }

    public final void resetLightning() {
        if (binding != null) {
            binding.feedProgress.hideViews();
        }
    }

    /**
     * Reloads the tab configuration from the server; on success it marks the config as updated and
     * rebuilds the tabs with the new model. Failures and exceptions leave the current tabs as they
     * are.
     */
    public void fetchTabsConfig() {
        String userKey = UserSession.getUserId();
        mCompositeSubscription.add(FeedApiClient.getInstance().getSpecialConfig(userKey).observeOn(SchedulerProvider.mainThread()).subscribe(new HttpResultCallback<SpecialConfigModel>() {
            public void onSuccess(SpecialConfigModel model, String msg) {
                if (null != model) {
                    AppInfoSpManager.getInstance().setSpecialConfigUpdated(true);
                    applyTabsConfig(model);
                }
            }

            public void onFail(int code, String msg, SpecialConfigModel model) {

            }

            public void onException(Throwable e) {
            }
        }));
    }

    /**
     * A non-zero strategyType opens the strategy web page. In the "old_user" scene this happens
     * once per user: it is skipped when the stored marker equals "HasShowStrategyType" plus the
     * user id, and otherwise the marker is recorded after navigating. A null model or strategyType
     * 0 runs the location permission checks instead, so the permission prompts and the strategy
     * page do not both appear from this call.
     */
    public final void fetchStrategyType() {
        String userKey = UserSession.getUserId();
        mCompositeSubscription.add(FeedApiClient.getInstance().getCommunityPreStrategyConfig(userKey).observeOn(SchedulerProvider.mainThread()).subscribe(new HttpResultCallback<StrategyTypeModel>() {
            public void onSuccess(StrategyTypeModel model, String msg) {
                if (null != model && 0 != model.strategyType) {
                    if (!TextUtils.isEmpty(model.scene) && TextUtils.equals("old_user", model.scene)) {
                        String userId = UserSession.getUserId();
                        if (!TextUtils.equals(AppInfoSpManager.getInstance().getShowStrategyType(), "HasShowStrategyType" + userId)) {
                            RouteNavigator.navigate(getContext(), model.strategyWebpageUrl);
                            AppInfoSpManager.getInstance().setShowStrategyType(userId);
                            AppInfoSpManager.getInstance().setStrategyTypeOldUser(true);
                        }
                    } else {
                        RouteNavigator.navigate(getContext(), model.strategyWebpageUrl);
                        AppInfoSpManager.getInstance().setStrategyTypeOldUser(false);
                    }
                } else {
                    checkPermissions();
                }
            }

            public void onFail(int code, String msg, StrategyTypeModel model) {

            }

            public void onException(Throwable e) {
            }
        }));
    }

    public void showPostTips() {
        try {
            // The shown flag is set before the popup is built, so the tip is counted as shown even
            // if building it fails. The popup hangs below the title view and closes on tap or
            // after 5000 ms, whichever comes first, and the animation is stopped in both cases.
            if (getContext() != null && !AppInfoSpManager.getInstance().isFeedPostTipShown()) {
                AppInfoSpManager.getInstance().setFeedPostTipShown(true);
                HashMap<String, Object> detail = new HashMap<>();
                detail.put("appId", AppEnvConfig.APP_ID);
                detail.put("appVersion", AppBuildInfo.versionName);
                detail.put("channelId", AppChannelInfo.getChannelId());
                detail.put("contentType", "add_feed_guidance");
                detail.put("content", "add_feed");
                detail.put("page_name", "feed_publisher");
                TrackEventReporter.reportClickRaw("display", detail);

                final View postTipsView = LayoutInflater.from(getContext()).inflate(R.layout.m_feed_post_tips, null, false);
                lightningView = postTipsView.findViewById(R.id.light);
                lightningView.start();
                postTipsView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (lightningView != null) {
                            lightningView.stop();
                        }
                        dismissPostTips();
                    }
                });

                postTipsPopup = new PopupWindow(postTipsView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                postTipsPopup.setAnimationStyle(R.style.popu_anim);
                postTipsPopup.showAsDropDown(binding.titleText, 0, 0);
                postTipsView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (lightningView != null) {
                            lightningView.stop();
                        }
                        dismissPostTips();
                    }
                }, 5000);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void refreshFeedStrategyType() {
        fetchTabsConfig();
    }

}
