/*
 * Builds and runs a bottom tab bar inside a TabHost from a TabInfoWithSkins configuration. The
 * configuration comes from JSON stored in user preferences or from a bundled asset. init stores
 * the context, TabHost and background view, then calls reloadTabs, which parses the configuration,
 * creates one Fragment per tab into fragmentList and fragmentMap, adds a clickable indicator view
 * per tab and applies the skin background. Selection styling, icon reloading and per-tab reminders
 * (a temporary remind view and a tip popup, limited by counters kept per user) all read the shared
 * tabInfo, background, tabTextViews and selectedIndex fields. fetchTabs requests a new
 * configuration, carries red-dot state over from the current tabs and stores the new JSON once all
 * its icons are downloaded, so the new tabs appear only on a later loadTabInfo. init must run
 * first, because the other methods use context and tabHost.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import rx.subscriptions.CompositeSubscription;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TabHost.TabSpec;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tencent.mmkv.MMKV;
import com.zalvotec.common.psm.hybrid.tab.BrowserFragment;
import com.zalvotec.common.psm.hybrid.tab.TabWeexFragment;
import com.zalvotec.core.storage.file.WBStorageDirectoryManager;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.who.feed.fragment.ExploreFragment;
import com.zalvotec.who.friend.fragment.SessionFragment;
import com.zalvotec.who.main.bean.TabInfoWithSkins;
import com.zalvotec.who.main.bean.TabInfoWithSkins.BackGround;
import com.zalvotec.who.main.bean.TabInfoWithSkins.RemindConfig;
import com.zalvotec.who.main.bean.TabInfoWithSkins.TabsBean;
import com.zalvotec.who.main.fragment.HomeGameFragment;
import com.zalvotec.who.main.widget.tabbar.AppTabLayout;
import com.zalvotec.who.nativegame.fragment.BattleGameCenterFragment;
import com.zalvotec.who.nativegame.fragment.GameSecondaryPageMvvmFragment;
import com.zalvotec.who.nativegame.fragment.RankFragment;
import com.zalvotec.who.user.fragment.ProfileFragment;
import com.zalvotec.who.voiceroom.fragment.LiveRoomHomeContainerFragment;
import com.zalvotec.who.voiceroom.fragment.PartyFragment;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.bumptech.glide.request.transition.Transition;

public class AppTabManager {
    /**
     * Fallback size for the tabTextViews cache when there is no tab list, and the fallback divisor
     * for popup arrow placement when the tab count cannot be read.
     */
    public static final int DEFAULT_TAB_COUNT = 5;
    /**
     * Prefix of the per-user reminder store name; the user id is appended. Inside that store, the
     * other key constants get the tab index appended: for tab 2 they become "app_remind_tab2",
     * "preShowTime2" and "nowday2", and that day's show count sits under "<yyyy-MM-dd>2".
     */
    public static final String REMIND_KEY_PREFIX = "app_remind_";
    public static final String REMIND_TAB_KEY = "app_remind_tab";
    public static final String PRE_SHOW_TIME_KEY = "preShowTime";
    public static final String NOW_DAY_KEY = "nowday";
    
    /**
     * Tab flags that createFragment switches on and getPageName maps. They are also the TabSpec
     * tags and the fragmentMap keys.
     */
    public static final String TAG_GAME = "game";
    public static final String TAG_MSG = "msg";
    public static final String TAG_FEED = "feed";
    public static final String TAG_PROFILE = "profile";
    public static final String TAG_AUDIO_ROOM_LIST = "audioRoomList";
    public static final String TAG_WEB_VIEW = "webView";
    public static final String TAG_WEEX = "weex";
    public static final String TAG_GAME_CENTER = "gameCenter";
    public static final String TAG_FLOWER_KING = "flowerKing";
    public static final String TAG_COCOS_GAME_CENTER = "cocosGameCenter";

    public Context context;
    public TabHost tabHost;
    public TabClickListener tabClickListener;
    public ImageView backgroundView;
    public TabInfoWithSkins tabInfo;
    public ArrayList<Fragment> fragmentList = new ArrayList<>();

    public Map<String, Fragment> fragmentMap = new HashMap<>();

    /**
     * Index of the tab that last got a remind view, or -1 if none. The first click on that tab can
     * go to the remind's opt URL instead of selecting the tab.
     */
    public int selectedIndex = -1;
    /**
     * Cache of tab label views, indexed by tab position. buildTabs allocates it again on each
     * build, and getTabTextView fills it lazily.
     */
    public TextView[] tabTextViews;
    /**
     * The remind configuration most recently passed to showRemindForTab. The click handlers of all
     * tabs read this single field.
     */
    public RemindConfig remindConfig;
    public PopupWindow remindPopup;
    public String tabJson;
    /**
     * Set on the first click of the reminded tab, so the opt URL is followed only once per shown
     * remind.
     */
    public boolean remindClicked = false;
    /**
     * Height in pixels of the last tab view built: 48dp normally, or 62dp when iconType is 1. It
     * lifts the tip popup above the tab.
     */
    public int tabHeight;
    /**
     * Holds the tab request subscription so that release() can cancel it.
     */
    public CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Skin background chosen by applyBackground. While it is null, updateTabSelection falls back
     * to black or white text depending on light mode.
     */
    public TabInfoWithSkins.BackGround background;

    public interface TabClickListener {
        void onClick(View tabView, int position);
    }

    /**
     * Returns the live tab list of the current configuration, not a copy, or null before any
     * configuration is loaded.
     */
    public List<TabsBean> getTabs2() {
        if (tabInfo != null) {
            return tabInfo.getTabs();
        }
        return null;
    }

    /**
     * Inflates one tab indicator with the remind container hidden and the normal content visible.
     * It sets the label and loads each icon whose skinId equals the current skin id. When iconType
     * is 1, the badge, unread count, background image and remind container get larger margins and
     * sizes, and tabHeight becomes 62dp instead of 48dp.
     */
    public final View createTabView(int position, TabsBean tab) {
        View tabView = View.inflate(context, com.zalvotec.who.main.R.layout.layout_tab_content, null);
        LinearLayout llRemindTab = (LinearLayout) tabView.findViewById(com.zalvotec.who.main.R.id.tab_remind_ll);
        LinearLayout llTab = (LinearLayout) tabView.findViewById(com.zalvotec.who.main.R.id.tab_ll);
        AppTabLayout appTabLayoutRemind = (AppTabLayout) tabView.findViewById(com.zalvotec.who.main.R.id.tab_layout_remind);
        ImageView ivRemindBg = (ImageView) tabView.findViewById(com.zalvotec.who.main.R.id.tab_layout_remind_bg);

        llRemindTab.setVisibility(View.GONE);
        llTab.setVisibility(View.VISIBLE);

        // 显示底部内容
        TextView tv = getTabTextView(tabView, position);
        AppTabLayout appTabLayout = (AppTabLayout) tabView.findViewById(com.zalvotec.who.main.R.id.tab_layout);
        tv.setText(tab.getName());
        if (tab.getIcons() != null) {
            for (TabsBean.DynamicImgUrlBean urlBean : tab.getIcons()) {
                if (urlBean == null) {
                    continue;
                }
                if (TextUtils.equals(urlBean.getSkinId(), AppInfoSpManager.getInstance().getSkinId())) {
                    appTabLayout.loadTab(position, urlBean.getUrl(), false);
                }
            }
        }
        // tabHeight is overwritten by every call, so after buildTabs it holds the value from the
        // last tab built.
        tabHeight = DensityUtils.dip2px(context, 48.0F);
        if (tabInfo != null && tabInfo.getIconType() == 1) {
            ImageView redDot = (ImageView) tabView.findViewById(com.zalvotec.who.main.R.id.red_dot);
            TextView unread = (TextView) tabView.findViewById(com.zalvotec.who.main.R.id.msg_unread_count);
            ImageView tabBg = (ImageView) tabView.findViewById(com.zalvotec.who.main.R.id.user_photo);
            FrameLayout.LayoutParams redParams = (FrameLayout.LayoutParams) redDot.getLayoutParams();
            redParams.topMargin = DensityUtils.dip2px(context, 11.0F);
            redDot.setLayoutParams(redParams);
            FrameLayout.LayoutParams unReadParams = (FrameLayout.LayoutParams) unread.getLayoutParams();
            unReadParams.topMargin = DensityUtils.dip2px(context, 10.0F);
            unread.setLayoutParams(unReadParams);
            FrameLayout.LayoutParams bgParams = (FrameLayout.LayoutParams) tabBg.getLayoutParams();
            bgParams.topMargin = DensityUtils.dip2px(context, 10.0F);
            tabBg.setLayoutParams(bgParams);
            FrameLayout.LayoutParams remindParams = (FrameLayout.LayoutParams) llRemindTab.getLayoutParams();
            remindParams.width = DensityUtils.dip2px(context, 60.0F);
            remindParams.height = DensityUtils.dip2px(context, 60.0F);
            llRemindTab.setLayoutParams(remindParams);
            FrameLayout.LayoutParams remindBgParams = (FrameLayout.LayoutParams) ivRemindBg.getLayoutParams();
            int margin = DensityUtils.dip2px(context, 6.0F);
            remindBgParams.setMargins(margin, margin, margin, margin);
            ivRemindBg.setLayoutParams(remindBgParams);
            tabHeight = DensityUtils.dip2px(context, 62.0F);
        }
        return tabView;
    }

    /**
     * A position outside the cache is clamped to slot 0. On a cache miss, the view is looked up in
     * tabView and stored. Example: with a cache of 4, position 6 uses slot 0, so whichever tab
     * view fills slot 0 first is the one that slot returns afterwards. buildTabs must have run,
     * because it allocates the array.
     */
    public final TextView getTabTextView(View tabView, int position) {
        position = (position >= 0 && position < tabTextViews.length) ? position : 0;
        TextView result = position < tabTextViews.length ? tabTextViews[position] : null;
        if (result == null) {
            result = (TextView) tabView.findViewById(com.zalvotec.who.main.R.id.text_view);
            tabTextViews[position] = result;
            return result;
        }
        return result;
    }

    /**
     * Stores the views and immediately loads and builds the tabs. It returns this so
     * setOnTabClickListener can be chained.
     */
    public AppTabManager init(Context context, TabHost tabHost, ImageView bgView) {
        this.context = context;
        this.tabHost = tabHost;
        this.backgroundView = bgView;
        reloadTabs();
        return this;
    }

    /**
     * Clearing both fragment collections first keeps buildTabs(true) from appending to fragments
     * from an earlier build. applyBackground still runs when the configuration has no tab list.
     */
    public final void reloadTabs() {
        loadTabInfo();
        if (tabInfo != null) {
            if (tabInfo.getTabs() != null) {
                fragmentList.clear();
                fragmentMap.clear();
                buildTabs(true);
            }
            applyBackground();
        }
    }

    /**
     * Styles every tab against the chosen index. The chosen tab gets bold text in the background's
     * selected color, and the others get normal text in its text color; without a background, both
     * use black in light mode and white otherwise. Each AppTabLayout is told the selected index
     * and its own position. If the chosen tab is the reminded one, its remind view is swapped back
     * to normal content.
     */
    public void updateTabSelection(int index) {
        if (tabInfo == null) {
            return;
        }
        for (int i = 0; i < tabInfo.getTabs().size(); i++) {
            View tabView = tabHost.getTabWidget().getChildTabViewAt(i);
            TextView tv = getTabTextView(tabView, i);
            if (i == index) {
                tv.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                if (background != null) {
                    tv.setTextColor(ColorParser.parseColorCached(background.getTabSelectedColor()));
                } else {
                    if (SkinManager.getInstance().isLightMode()) {
                        tv.setTextColor(Color.BLACK);
                    } else {
                        tv.setTextColor(Color.WHITE);
                    }
                }
            } else {
                tv.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                if (background != null) {
                    tv.setTextColor(ColorParser.parseColorCached(background.getTabTextColor()));
                } else if (SkinManager.getInstance().isLightMode()) {
                    tv.setTextColor(Color.BLACK);
                } else {
                    tv.setTextColor(Color.WHITE);
                }
            }
            AppTabLayout appTabLayout = (AppTabLayout) tabView.findViewById(com.zalvotec.who.main.R.id.tab_layout);
            if (appTabLayout != null) {
                appTabLayout.updateTabState(index, i);
            }
            if (selectedIndex == index && i == index) {
                LinearLayout llRemindTab = (LinearLayout) tabView.findViewById(com.zalvotec.who.main.R.id.tab_remind_ll);
                LinearLayout llTab = (LinearLayout) tabView.findViewById(com.zalvotec.who.main.R.id.tab_ll);
                llRemindTab.setVisibility(View.GONE);
                llTab.setVisibility(View.VISIBLE);
                AppTabLayout appTabLayoutRemind = (AppTabLayout) tabView.findViewById(com.zalvotec.who.main.R.id.tab_layout_remind);
                // Passes unequal values (i, i + 1), as the click handler does for the same remind
                // layout.
                appTabLayoutRemind.updateTabState(i, i + 1);
            }
        }
    }

    /**
     * Sets the static AppTabLayout.currentIndex, then reloads each tab's icon from the first entry
     * whose skinId equals the stored skin id. Tabs without a layout or without icons are skipped.
     * tabInfo must already be loaded, since it is not checked here.
     */
    public void updateTabIcons(int type, String skinId) {
        AppTabLayout.currentIndex = type;
        for (int i = 0; i < tabInfo.getTabs().size(); i++) {
            View tabView = tabHost.getTabWidget().getChildTabViewAt(i);
            AppTabLayout appTabLayout = (AppTabLayout) tabView.findViewById(com.zalvotec.who.main.R.id.tab_layout);
            if (appTabLayout == null || tabInfo.getTabs().get(i) == null || tabInfo.getTabs().get(i).getIcons() == null) {
                continue;
            }
            for (TabsBean.DynamicImgUrlBean urlBean : tabInfo.getTabs().get(i).getIcons()) {
                if (TextUtils.equals(urlBean.getSkinId(), AppInfoSpManager.getInstance().getSkinId())) {
                    appTabLayout.loadTab(i, urlBean.getUrl(), false);
                    break;
                }
            }
        }
    }

    /**
     * Cancels any pending tab request. With an RxJava 1 CompositeSubscription, anything added
     * after this is unsubscribed at once, so requestTabs on this instance has no effect
     * afterwards.
     */
    public void release() {
        subscriptions.unsubscribe();
    }

    /**
     * Recreates the fragments without adding TabSpecs. Neither collection is cleared here, so new
     * fragments are appended to fragmentList and fragmentMap entries are replaced by flag.
     */
    public void refreshFragments() {
        if (tabInfo != null && tabInfo.getTabs() != null) {
            buildTabs(false);
        }
    }

    /**
     * Replaces the single listener that each tab click reports to after selection styling.
     */
    public AppTabManager setOnTabClickListener(TabClickListener listener) {
        this.tabClickListener = listener;
        return this;
    }
    
    /**
     * Download results for tab icons, used by TabIconDownloader in fetchTabs. Failures arrive per
     * task; success arrives once with the whole configuration.
     */
    public interface TabDownloadCallback {
        void onAllDownloaded(TabInfoWithSkins tabInfo, DownloadTask task);

        void onDownloadFailed(DownloadTask task, Throwable throwable);
    }

    /**
     * Receives the configuration from requestTabs; it is called only on success with a non-null
     * result.
     */
    public interface TabSkinCallback {
        void onSkinsLoaded(TabInfoWithSkins tabInfo);
    }
    
    /**
     * Decides whether the tab at index should show its remind now. If so, it shows a remind view
     * (types 1 and 3), a tip popup (types 2 and 3 with tip text), or both. It then records the
     * showing in the per-user MMKV store so the daily frequency and the minimum interval can be
     * enforced.
     */
    public final void showRemindForTab(int index, TabsBean tab, View tabView) {
        LinearLayout llRemindTab = (LinearLayout) tabView.findViewById(com.zalvotec.who.main.R.id.tab_remind_ll);
        LinearLayout llTab = (LinearLayout) tabView.findViewById(com.zalvotec.who.main.R.id.tab_ll);
        AppTabLayout appTabLayoutRemind = (AppTabLayout) tabView.findViewById(com.zalvotec.who.main.R.id.tab_layout_remind);
        ImageView ivRemindBg = (ImageView) tabView.findViewById(com.zalvotec.who.main.R.id.tab_layout_remind_bg);
        
        remindConfig = tab.getRemindConfig();
        // One store per user id, opened in multi-process mode, so counters are kept apart per
        // account.
        MMKV remindMmkv = MmkvStore.getInstance().openMultiProcess(REMIND_KEY_PREFIX + UserSession.getUid());
        
        // A config whose hashCode differs from the one stored for this index counts as new. Its
        // last show time, stored day and that day's count are removed before the new hash is
        // saved, so a changed config starts with a fresh quota and interval.
        if (remindConfig != null) {
            int remindHash = remindConfig.hashCode();
            int savedHash = MmkvStore.getInstance().getInt(remindMmkv, REMIND_TAB_KEY + index);
            if (remindHash != savedHash) {
                MmkvStore.getInstance().remove(remindMmkv, REMIND_TAB_KEY + index);
                MmkvStore.getInstance().remove(remindMmkv, PRE_SHOW_TIME_KEY + index);
                String savedDay = MmkvStore.getInstance().getString(remindMmkv, NOW_DAY_KEY + index);
                if (!AppStringUtils.isEmpty(savedDay)) {
                    MmkvStore.getInstance().remove(remindMmkv, savedDay + index);
                    MmkvStore.getInstance().remove(remindMmkv, NOW_DAY_KEY + index);
                }
                MmkvStore.getInstance().putInt(remindMmkv, REMIND_TAB_KEY + index, remindHash);
            }
        }
        
        // Nothing is shown without a config, with a remind type of 0 or below, or when the current
        // time is before the start time or after the end time.
        if (remindConfig == null || remindConfig.getRemindType() <= 0 || 
            remindConfig.getStartTime() > System.currentTimeMillis() || 
            remindConfig.getEndTime() < System.currentTimeMillis()) {
            return;
        }
        
        // extraDuration holds the start time and extraTime holds the end time, both as epoch
        // milliseconds compared against System.currentTimeMillis().
        long extraDuration = remindConfig.getStartTime();
        long extraTime = remindConfig.getEndTime();
        long frequency = remindConfig.getFrequency();
        int remindType = remindConfig.getRemindType();
        // The interval comes in seconds: 3600 becomes 3,600,000 ms.
        long intervalTime = remindConfig.getIntervalTime() * 1000L;
        
        long now = System.currentTimeMillis();
        boolean timeOk = now >= extraDuration && System.currentTimeMillis() <= extraTime;
        // Milliseconds left until the end time. The remind view is hidden after this delay: an end
        // time two hours away gives 7,200,000 ms.
        long duration = extraTime - System.currentTimeMillis();
        
        Date date = new Date();
        // Day keys use the device's default time zone, so the daily count resets at local
        // midnight.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        String nowDay = sf.format(date);
        
        int showedCount = 0;
        boolean isNewDay = false;
        // isNewDay is true when another showing is allowed today. If the stored day is today, the
        // stored count must be below frequency: with frequency 2, counts 0 and 1 pass and 2 does
        // not. On a different day, the old day's count is dropped, today is stored and the showing
        // is allowed, even when frequency is 0.
        String savedDay = MmkvStore.getInstance().getString(remindMmkv, NOW_DAY_KEY + index);
        if (!AppStringUtils.isEmpty(savedDay) && savedDay.equals(nowDay)) {
            showedCount = MmkvStore.getInstance().getInt(remindMmkv, savedDay + index);
            isNewDay = frequency > showedCount;
        } else {
            if (!AppStringUtils.isEmpty(savedDay)) {
                MmkvStore.getInstance().remove(remindMmkv, savedDay + index);
            }
            MmkvStore.getInstance().putString(remindMmkv, NOW_DAY_KEY + index, nowDay);
            isNewDay = true;
            showedCount = 0;
        }
        
        long lastShowTime = MmkvStore.getInstance().getLong(remindMmkv, PRE_SHOW_TIME_KEY + index);
        // Requires strictly more than intervalTime since the last recorded showing.
        boolean intervalOk = System.currentTimeMillis() - lastShowTime > intervalTime;
        
        if (!timeOk || !isNewDay || !intervalOk || remindType <= 0) {
            return;
        }
        
        // Types 1 and 3 swap the tab to its remind view. selectedIndex and remindClicked arm the
        // one-time opt URL jump in the click handler.
        if (remindType == 1 || remindType == 3) {
            selectedIndex = index;
            remindClicked = false;
            llRemindTab.setVisibility(View.VISIBLE);
            llTab.setVisibility(View.INVISIBLE);
            
            ImageLoader.loadUrl(context, remindConfig.getIconUrl(), ivRemindBg);
            
            if (!AppStringUtils.isEmpty(remindConfig.getDynamicEffectUrl())) {
                appTabLayoutRemind.loadTab(index, remindConfig.getDynamicEffectUrl(), true);
            }
            
            // A Handler built without a Looper binds to the calling thread's looper, so this
            // method must run on a looper thread, normally the main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    llRemindTab.setVisibility(View.GONE);
                    llTab.setVisibility(View.VISIBLE);
                }
            }, duration);
        }
        
        // Types 2 and 3 show a tip popup above the tab, but only when tip text is set. It is
        // posted 400 ms later.
        if ((remindConfig.getRemindType() == 2 || remindConfig.getRemindType() == 3) && 
            !AppStringUtils.isEmpty(remindConfig.getTipText())) {
            
            int heightTip = tabHeight;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Skipped unless the context is a live Activity; the dismiss timer below is
                    // still scheduled.
                    if (context instanceof Activity && ActivityUtils.isContextAlive(context)) {
                        int displayLayout = com.zalvotec.who.feed.R.layout.m_tab_remindconfig_tips;
                        // The first tab uses the left-arrow layout, the last tab uses the
                        // right-arrow layout, and others use the centered one. With a single tab,
                        // the right layout wins because it is checked second.
                        if (index == 0) {
                            displayLayout = com.zalvotec.who.feed.R.layout.m_tab_remindconfig_tips_left;
                        }
                        if (tabInfo != null && tabInfo.getTabs() != null &&
                            tabInfo.getTabs().size() - 1 == index) {
                            displayLayout = com.zalvotec.who.feed.R.layout.m_tab_remindconfig_tips_right;
                        }
                        View popView = LayoutInflater.from(context).inflate(displayLayout, null, false);
                        TextView tv = (TextView) popView.findViewById(com.zalvotec.who.feed.R.id.tv_tips);
                        tv.setText(remindConfig.getTipText());
                        // -2 is WRAP_CONTENT for both dimensions.
                        remindPopup = new PopupWindow(popView, -2, -2);
                        // measure(0, 0) uses UNSPECIFIED specs, giving the popup's natural size
                        // before it is shown.
                        popView.measure(0, 0);
                        int popViewHeight = popView.getMeasuredHeight();
                        int popViewWidth = popView.getMeasuredWidth();
                        // showAsDropDown places the popup below the anchor, so a y offset of minus
                        // (popup height plus tab height) moves it to sit above the tab.
                        popViewHeight = popViewHeight + heightTip;
                        int width = DensityUtils.getScreenWidth(context);
                        int count = DEFAULT_TAB_COUNT;
                        try {
                            // The try covers a null tabInfo or tab list; an empty list also falls
                            // back to DEFAULT_TAB_COUNT.
                            count = (tabInfo.getTabs().size() > 0) ? tabInfo.getTabs().size() : DEFAULT_TAB_COUNT;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        
                        if (tabInfo != null && tabInfo.getTabs() != null &&
                            tabInfo.getTabs().size() - 1 == index) {
                            ImageView ivArrow = (ImageView) popView.findViewById(com.zalvotec.who.feed.R.id.tv_tips_arrow);
                            LinearLayout.LayoutParams llParam = new LinearLayout.LayoutParams(-2, -2);
                            // width / (count * 2) is half of one tab's width when tabs share the
                            // screen equally. With 1080 px and 5 tabs, the right margin is 108 -
                            // 20 = 88 px, keeping the arrow over the last tab's center. Gravity 5
                            // is RIGHT.
                            llParam.setMargins(0, 0, width / (count * 2) - 20, 0);
                            llParam.gravity = 5;
                            ivArrow.setLayoutParams(llParam);
                        }
                        
                        if (index == 0) {
                            ImageView ivArrow = (ImageView) popView.findViewById(com.zalvotec.who.feed.R.id.tv_tips_arrow);
                            LinearLayout.LayoutParams llParam = new LinearLayout.LayoutParams(-2, -2);
                            // The mirror case for the first tab: a left margin of 88 px in the
                            // same example, with gravity 3 (LEFT).
                            llParam.setMargins(width / (count * 2) - 20, 0, 0, 0);
                            llParam.gravity = 3;
                            ivArrow.setLayoutParams(llParam);
                        }
                        
                        // Centers the popup on the tab. With a 300 px popup, a 1080 px screen and
                        // 5 tabs, offset = 150 - 108 = 42. Shifting 42 px left puts the popup's
                        // middle 108 px from the tab's left edge, which is the center of a 216 px
                        // tab.
                        int offset = popViewWidth / 2 - width / (count * 2);
                        
                        try {
                            if (!remindPopup.isShowing()) {
                                remindPopup.showAsDropDown(tabView, -offset, -popViewHeight);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    
                    // Dismisses after showTime seconds, or after 4000 ms when showTime is 0 or
                    // less.
                    tabView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (remindPopup != null && remindPopup.isShowing()) {
                                remindPopup.dismiss();
                            }
                        }
                    }, remindConfig.getShowTime() > 0 ? remindConfig.getShowTime() * 1000 : 4000L);
                }
            }, 400L);
        }
        
        // The showing is counted and timed as soon as everything is scheduled, whether or not the
        // popup actually appears later.
        MmkvStore.getInstance().putInt(remindMmkv, nowDay + index, showedCount + 1);
        MmkvStore.getInstance().putLong(remindMmkv, PRE_SHOW_TIME_KEY + index, System.currentTimeMillis());
    }

    /**
     * Empties the fragment collections; TabHost tabs and cached views are kept.
     */
    public void clear() {
        fragmentList.clear();
        fragmentMap.clear();
    }

    /**
     * Copies red-dot state into newInfo's tabs, matching them to current tabs by tab flag, then
     * serializes newInfo with fastjson. A kept flag with the same unifyJump keeps its old red-dot
     * value. A changed jump or a new flag gets a red dot. Example: old feed tab with jump A and no
     * dot; a new feed tab with jump A has no dot, one with jump B has a dot. Returns null when
     * newInfo has no tabs; tabInfo and its tab list must be non-null.
     */
    public final String applyRedDotsAndSerialize(TabInfoWithSkins newInfo) {
        List<TabsBean> newTabs = newInfo.getTabs();
        if (newTabs != null) {
            List<TabsBean> oldTabs = tabInfo.getTabs();
            Map<String, TabsBean> oldMap = new HashMap<>();
            
            for (int i = 0; i < oldTabs.size(); i++) {
                // If old tabs share a flag, the later one overwrites the earlier in the map.
                oldMap.put(oldTabs.get(i).getTabFlag(), oldTabs.get(i));
            }
            
            for (int i = 0; i < newTabs.size(); i++) {
                String key = newTabs.get(i).getTabFlag();
                if (oldMap.get(key) != null) {
                    boolean sameJump = TextUtils.equals(oldMap.get(key).getUnifyJump(),
                            newTabs.get(i).getUnifyJump());
                    if (sameJump) {
                        newTabs.get(i).setShowRedDot(oldMap.get(key).isShowRedDot());
                    } else {
                        newTabs.get(i).setShowRedDot(true);
                    }
                } else {
                    newTabs.get(i).setShowRedDot(true);
                }
            }
            return JSON.toJSONString(newInfo);
        }
        return null;
    }

    /**
     * Chooses the background entry whose skinId equals the current skin mode, or a default one. It
     * then paints backgroundView with, in order of preference: the background image, the
     * background color, or plain white or black by light mode. It does nothing when there is no
     * configuration or no current mode.
     */
    public void applyBackground() {
        if (tabInfo == null || SkinManager.getInstance().getCurrentMode() == null) {
            return;
        }
        
        if (tabInfo.getBackgrounds() != null) {
            for (TabInfoWithSkins.BackGround bg : tabInfo.getBackgrounds()) {
                if (TextUtils.equals(bg.getSkinId(), SkinManager.getInstance().getCurrentMode())) {
                    background = bg;
                    break;
                }
            }
            if (background == null) {
                background = createDefaultBackground();
            }
        } else {
            background = createDefaultBackground();
        }
        
        if (background == null) {
            WBLogger.Local.tag(AppTabManager.class.getSimpleName()).d("底部背景配置为空");
            return;
        }
        
        if (!TextUtils.isEmpty(background.getTabBackgroundImg())) {
            ImageLoader.fetchBitmap(context, background.getTabBackgroundImg(), new BitmapTarget<Bitmap>() {
                // Scales the bitmap uniformly so its width fills the screen: a 540 px image on a
                // 1080 px screen gets scale 2.0. The matrix anchors it at the top-left, so extra
                // height is cut off at the bottom.
                @Override
                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable ImageTransition<? super Bitmap> transition) {
                    // 计算缩放比例 - 使背景宽度适配设备
                    float scale = (float) DensityUtils.getScreenWidth(context) / bitmap.getWidth();
                    Matrix matrix = new Matrix();
                    matrix.setScale(scale, scale);
                    backgroundView.setScaleType(ScaleType.MATRIX);
                    backgroundView.setImageMatrix(matrix);
                    backgroundView.setImageBitmap(bitmap);
                    // Color 0 is fully transparent, so an earlier background color does not show
                    // around the image.
                    backgroundView.setBackgroundColor(0);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                    if (backgroundView != null) {
                        backgroundView.setImageBitmap(null);
                    }
                }
            });
        } else if (!TextUtils.isEmpty(background.getTabBackgroundColor())) {
            backgroundView.setBackgroundColor(ColorParser.parseColorCached(background.getTabBackgroundColor()));
        } else if (SkinManager.getInstance().isLightMode()) {
            backgroundView.setBackgroundColor(Color.WHITE);
        } else {
            backgroundView.setBackgroundColor(Color.BLACK);
        }
    }

    /**
     * Maps a tab's flag to a new Fragment. isFirstLevel is true only when the tab's index field is
     * 1. Unknown flags fall back to the same fragment as "game". A null flag makes the switch
     * throw a NullPointerException.
     */
    public final Fragment createFragment(TabsBean tab) {
        boolean isFirstLevel = tab.getIndex() == 1;
        
        switch (tab.getTabFlag()) {
            case TAG_GAME:
                return HomeGameFragment.newInstance(isFirstLevel);
            case TAG_MSG:
                return SessionFragment.newInstance(isFirstLevel);
            case TAG_FEED:
                return ExploreFragment.newInstance(true, isFirstLevel);
            case TAG_PROFILE:
                return ProfileFragment.newInstance(isFirstLevel);
            case TAG_AUDIO_ROOM_LIST:
                // FeatureSwitch2 chooses between the container fragment and PartyFragment for the
                // room list tab.
                if (FeatureSwitch2.isEnabled()) {
                    return LiveRoomHomeContainerFragment.createWithFlags(true, isFirstLevel);
                }
                return new PartyFragment();
            case TAG_WEB_VIEW:
                // The tab's unifyJump is parsed as a URI. Its JSON parameter must contain a "url"
                // field for the web view.
                return BrowserFragment.newInstance(JSON.parseObject(UrlBuilder.getJsonParam(Uri.parse(tab.getUnifyJump())))
                        .getString("url"), isFirstLevel);
            case TAG_WEEX:
                String weexUrl = UrlBuilder.getJsonParam(Uri.parse(tab.getUnifyJump()));
                return TabWeexFragment.newInstance(weexUrl, isFirstLevel);
            case TAG_GAME_CENTER:
                return BattleGameCenterFragment.newInstanceFirstTab(0, false, isFirstLevel);
            case TAG_FLOWER_KING:
                return RankFragment.newInstanceWithFirstFragment(0, 0, "", false, isFirstLevel);
            case TAG_COCOS_GAME_CENTER:
                return GameSecondaryPageMvvmFragment.newInstanceWithFirstTab(JSON.parseObject(UrlBuilder.getJsonParam(Uri.parse(tab.getUnifyJump())))
                        .getInteger("gameCenterType"), false, isFirstLevel);
            default:
                return HomeGameFragment.newInstance(isFirstLevel);
        }
    }

    /**
     * Adds the TabSpec tagged with the tab flag. Tabs must be added in index order so that
     * getChildTabViewAt(index) is this tab's view. Replacing the view's click listener means the
     * TabHost no longer switches tabs by itself; selection is left to updateTabSelection and
     * tabClickListener.
     */
    public final TabSpec addTabSpec(int index, TabsBean tab) {
        TabSpec spec = tabHost.newTabSpec(tab.getTabFlag())
                .setIndicator(createTabView(index, tab))
                .setContent(new SimpleTabContentFactory(context));
        tabHost.addTab(spec);
        tabHost.getTabWidget().getChildTabViewAt(index).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any tip popup is closed on every click, and clicks are ignored while the push
                // dialog is showing.
                if (remindPopup != null && remindPopup.isShowing()) {
                    remindPopup.dismiss();
                }
                if (PushDialogManager.getInstance().isShowing()) {
                    return;
                }
                // The first click on the reminded tab, when an opt URL is set, restores the normal
                // tab view and navigates to the URL instead of selecting the tab. Without a URL,
                // the flag is still set and the click continues as a normal selection.
                if (selectedIndex == index && !remindClicked) {
                    remindClicked = true;
                    if (remindConfig != null) {
                        String url = remindConfig.getOptUrl();
                        if (!TextUtils.isEmpty(url)) {
                            LinearLayout llRemindTab = (LinearLayout) view.findViewById(com.zalvotec.who.main.R.id.tab_remind_ll);
                            LinearLayout llTab = (LinearLayout) view.findViewById(com.zalvotec.who.main.R.id.tab_ll);
                            llRemindTab.setVisibility(View.GONE);
                            llTab.setVisibility(View.VISIBLE);
                            AppTabLayout appTabLayoutRemind = (AppTabLayout) view.findViewById(com.zalvotec.who.main.R.id.tab_layout_remind);
                            appTabLayoutRemind.updateTabState(index, index + 1);
                            RouteNavigator.navigate(context, url);
                            return;
                        }
                    }
                }
                updateTabSelection(index);
                if (tabClickListener != null) {
                    // The tab flag is put on the view as its tag so the listener can tell tabs
                    // apart without an index lookup.
                    view.setTag(tab.getTabFlag());
                    tabClickListener.onClick(view, index);
                }
            }
        });
        return spec;
    }

    /**
     * With addToHost true it also adds a TabSpec per tab; with false it only creates fragments.
     * Callers call it only with a non-null tab list.
     */
    public final void buildTabs(boolean addToHost) {
        int listSum;
        // Without a tab list, the text-view cache gets DEFAULT_TAB_COUNT slots; getTabTextView
        // maps positions outside the cache to slot 0.
        if (tabInfo.getTabs() != null) {
            listSum = tabInfo.getTabs().size();
        } else {
            listSum = DEFAULT_TAB_COUNT;
        }
        tabTextViews = new TextView[listSum];
        
        // When the stored hide flag is 1, the first tab flagged "feed" is removed from the tab
        // list itself before building. The array size above was taken before removal, so it keeps
        // one spare slot.
        int tabHideFeed = AppInfoSpManager.getInstance().getFindTabHide();
        if (1 == tabHideFeed) {
            int feedIndex = -1;
            for (int i = 0; i < tabInfo.getTabs().size(); i++) {
                if (TextUtils.equals(tabInfo.getTabs().get(i).getTabFlag(), TAG_FEED)) {
                    feedIndex = i;
                    break;
                }
            }
            if (feedIndex != -1 && feedIndex < tabInfo.getTabs().size()) {
                tabInfo.getTabs().remove(feedIndex);
            }
            for (int i = 0; i < tabInfo.getTabs().size(); i++) {
                Fragment fragment = createFragment(tabInfo.getTabs().get(i));
                if (addToHost) {
                    addTabSpec(i, tabInfo.getTabs().get(i));
                }
                fragmentList.add(fragment);
                fragmentMap.put(tabInfo.getTabs().get(i).getTabFlag(), fragment);
            }
        } else {
            for (int i = 0; i < tabInfo.getTabs().size(); i++) {
                Fragment fragment = createFragment(tabInfo.getTabs().get(i));
                if (addToHost) {
                    addTabSpec(i, tabInfo.getTabs().get(i));
                }
                fragmentList.add(fragment);
                fragmentMap.put(tabInfo.getTabs().get(i).getTabFlag(), fragment);
            }
        }
    }

    /**
     * Requests configurations for the light and dark skins. When one arrives, its red-dot state is
     * merged and the JSON is staged in tabJson. Icon downloads start, and the JSON is saved only
     * after all of them finish. If tabs are already shown, the first new tab with a remind config
     * is looked up by flag among the current tabs and shown there.
     */
    public void fetchTabs() {
        String localSkinIds = "light,dark";
        String nullParam = null;
        
        TabSkinCallback callback = new TabSkinCallback() {
            @Override
            public void onSkinsLoaded(TabInfoWithSkins newInfo) {
                String serializedJson = applyRedDotsAndSerialize(newInfo);
                tabJson = serializedJson;

                TabIconDownloader tabSkinLoader = new TabIconDownloader();
                tabSkinLoader.prepareDownloads(localSkinIds, newInfo, new TabDownloadCallback() {
                    @Override
                    public void onDownloadFailed(DownloadTask task, Throwable throwable) {
                        // A failed download deletes whatever file exists at that URL's save path,
                        // so a partial icon is not kept.
                        String savePath = WBStorageDirectoryManager.getPrivateDownloadTabFilePath(task.getUrl());
                        try {
                            File file = new File(savePath);
                            if (file.exists()) {
                                file.delete();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onAllDownloaded(TabInfoWithSkins info, DownloadTask task) {
                        // tabJson is null when the new configuration had no tabs; nothing is saved
                        // then.
                        if (tabJson != null) {
                            WBLogger.Local.tag("AppTab").d("AppTab：全部下载完毕 --- " + GsonHolder.getGson().toJson(info));
                            UserInfoSPManager.getInstance().setTabInfoJson(tabJson);
                        }
                    }
                });

                if (tabHost != null && tabHost.getTabWidget().getTabCount() > 0) {
                    if (newInfo.getTabs() == null) {
                        return;
                    }
                    TabsBean remindTab = null;
                    for (TabsBean tab : newInfo.getTabs()) {
                        if (tab.getRemindConfig() != null) {
                            remindTab = tab;
                            break;
                        }
                    }

                    // The index is a position in the current tab bar, not in the new
                    // configuration. A match at index 0 or beyond the tab count is not reminded.
                    if (remindTab != null && tabInfo != null && tabInfo.getTabs() != null) {
                        int remindTabIndex = -1;
                        for (int i = 0; i < tabInfo.getTabs().size(); i++) {
                            if (TextUtils.equals(remindTab.getTabFlag(), tabInfo.getTabs().get(i).getTabFlag())) {
                                remindTabIndex = i;
                                break;
                            }
                        }
                        if (remindTabIndex > 0 && tabHost.getTabWidget().getTabCount() > remindTabIndex) {
                            View tabView = tabHost.getTabWidget().getChildTabViewAt(remindTabIndex);
                            showRemindForTab(remindTabIndex, remindTab, tabView);
                        }
                    }
                }
            }
        };

        requestTabs(localSkinIds, nullParam, callback);
    }

    /**
     * Failures and exceptions are dropped without callback. Only a non-null result reaches the
     * callback, and the subscription is kept so release() can cancel it.
     */
    public final void requestTabs(String localSkinIds, String nullParam, TabSkinCallback callback) {
        subscriptions.add(ApiManager.getApi().getNavTabsWithSkin(UserSession.getUid(), localSkinIds, nullParam).compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback<TabInfoWithSkins>() {
            @Override
            public void onFail(int i, String msg, TabInfoWithSkins result) {
            }

            @Override
            public void onException(Throwable throwable) {
            }

            @Override
            public void onSuccess(TabInfoWithSkins result, String msg) {
                if (result != null) {
                    callback.onSkinsLoaded(result);
                }
            }
        }));
    }

    /**
     * On the first run, when the clear-old-data flag is unset, the flag is set and the stored JSON
     * is wiped, so the bundled default is used. Gson returns null for empty input, so if the asset
     * cannot be read, tabInfo becomes null and reloadTabs builds nothing.
     */
    public void loadTabInfo() {
        if (!AppInfoSpManager.getInstance().isClearOldTabData()) {
            AppInfoSpManager.getInstance().setClearOldTabData(true);
            UserInfoSPManager.getInstance().setTabInfoJson("");
        }
        String json = UserInfoSPManager.getInstance().getTabInfoJson();
        WBLogger.Local.tag("AppTab").d("AppTab：loadTabInfo --- " + GsonHolder.getGson().toJson(json));
        if (json == null || json.length() <= 0) {
            json = readDefaultTabJson();
            tabInfo = GsonHolder.getGson().fromJson(json, TabInfoWithSkins.class);
        } else {
            tabInfo = GsonHolder.getGson().fromJson(json, TabInfoWithSkins.class);
        }
    }

    /**
     * Returns early without a tab container. Otherwise it paints the container and label from the
     * skin resources named "bg_b9_color" and "main_tab_text_color".
     */
    public final void applySkinColors(View v, TextView tv, RelativeLayout rlTab) {
        if (rlTab == null) {
            return;
        }
        if (SkinManager.getInstance().isSkinApplied() && SkinManager.getInstance().getSkinResources() != null) {
            rlTab.setBackgroundColor(SkinManager.getInstance().getSkinResources().getColor("bg_b9_color"));
            tv.setTextColor(SkinManager.getInstance().getSkinResources().getColorStateList("main_tab_text_color"));
        } else {
            rlTab.setBackgroundColor(SkinManager.getInstance().getSkinResources().getColor("bg_b9_color"));
            tv.setTextColor(SkinManager.getInstance().getSkinResources().getColorStateList("main_tab_text_color"));
        }
    }

    /**
     * Returns the live list; clear() and later builds change what callers hold.
     */
    public ArrayList<Fragment> getFragments() {
        return fragmentList;
    }

    /**
     * A null mode gets the same light defaults as "light". Any other mode gets the dark defaults
     * with skinId "dark".
     */
    public final BackGround createDefaultBackground() {
        BackGround defaultBackground = new BackGround();
        
        if (SkinManager.getInstance().getCurrentMode() == null) {
            defaultBackground.setTabBackgroundColor("#FFFFFF");
            defaultBackground.setSkinId("light");
            defaultBackground.setTabSelectedColor("#000000FF");
            defaultBackground.setTabTextColor("#000000FF");
        } else if (SkinManager.getInstance().getCurrentMode().equals("light")) {
            defaultBackground.setTabBackgroundColor("#FFFFFF");
            defaultBackground.setSkinId("light");
            defaultBackground.setTabSelectedColor("#000000FF");
            defaultBackground.setTabTextColor("#000000FF");
        } else {
            defaultBackground.setTabBackgroundColor("#000000");
            defaultBackground.setSkinId("dark");
            defaultBackground.setTabSelectedColor("#FFFFFFFF");
            defaultBackground.setTabTextColor("#99999950");
        }
        
        return defaultBackground;
    }

    /**
     * A shallow copy: the Fragment objects are shared, but later clear() or builds do not change
     * the copy.
     */
    public ArrayList<Fragment> copyFragments() {
        ArrayList<Fragment> copy = new ArrayList<>(fragmentList);
        return copy;
    }

    /**
     * Reads assets/tab_default.json in the default charset. readLine drops line breaks, so the
     * lines are joined directly. On an IOException it returns whatever was read so far, possibly
     * an empty string.
     */
    public final String readDefaultTabJson() {
        StringBuilder build = new StringBuilder();
        try {
            InputStream inputStream = context.getResources().getAssets().open("tab_default.json");
            InputStreamReader read = new InputStreamReader(inputStream);
            BufferedReader br = new BufferedReader(read);
            String line;
            while ((line = br.readLine()) != null) {
                build.append(line);
            }
            br.close();
            read.close();
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return build.toString();
    }
    
    /**
     * 根据tabFlag获取对应的Fragment
     */
    public Fragment getFragmentByFlag(String tabFlag) {
        // Returns null before the tabs are built, or for a flag with no tab, such as a removed
        // feed tab.
        return fragmentMap.get(tabFlag);
    }
    
    /**
     * 根据tabFlag获取对应的页面名称
     */
    public String getPageName(String tabFlag) {
        // A null flag and any flag not listed below both map to "home".
        if (tabFlag == null) {
            return "home";
        }
        switch (tabFlag) {
            case TAG_FEED:
                return "find_list_page";
            case TAG_PROFILE:
                return "user_profile";
            case TAG_MSG:
                return "message_list_page";
            case TAG_AUDIO_ROOM_LIST:
                return "room_list_page";
            default:
                return "home";
        }
    }
}
