/*
 * Shows one user's profile page: a collapsing header with reveal animations, a two-page pager of
 * profile sections and feed, a pet web view, a follow-room card and a bottom bar of friend, @,
 * rose and kick actions. initParam fills the routing fields, initUI builds the toolbar, tabs,
 * presenters and app bar listeners, initViewObservable ties the view model's LiveData results to
 * the matching handlers, and initData starts the first detail, pet and relation-pet requests. Each
 * detail result goes through onUserDetailLoaded into applyModules, which sends every module by its
 * type to a presenter or to the profile fragment. Several actions hand their result back to the
 * launching screen as setResult extras, and friend, refresh and finish events from the app event
 * manager and RxBus trigger reloads or closing.
 */
package com.zalvotec.who.user.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.zalvotec.common.bean.FollowRoomBean;
import com.zalvotec.common.core.base.activity.BaseMvvmActivity;
import com.zalvotec.common.core.base.fragment.dialog.CyrabexDialogFragment;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.common.core.base.vm.repository.HttpData;
import com.zalvotec.common.core.storage.db.cache.remark.RemarkDWDataResult;
import com.zalvotec.common.core.storage.db.cache.remark.RemarkDWManager;
import com.zalvotec.common.core.storage.db.event.SelfAddFriendEvent;
import com.zalvotec.common.core.storage.db.event.SelfRemoveFriendEvent;
import com.zalvotec.common.core.storage.db.event.UserDetailAppbarExpandEvent;
import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.common.psm.common.bean.PriceInfo;
import com.zalvotec.common.psm.common.bean.RelationPetInfo;
import com.zalvotec.common.psm.common.bean.ReportDataBean;
import com.zalvotec.common.psm.common.bean.TopicModel;
import com.zalvotec.common.psm.common.util.AddFriendWithBlackNameUtils;
import com.zalvotec.common.psm.provider.IFeedProvider;
import com.zalvotec.common.psm.provider.IFriendProvider;
import com.zalvotec.common.psm.provider.ILoginProvider;
import com.zalvotec.common.psm.relationPet.RelationPetManager;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.gamestart.api.bean.JoinGameConf;
import com.zalvotec.core.hybrid.bean.OpenPlatformJSModel;
import com.zalvotec.core.hybrid.view.widget.webview.BridgeWebView;
import com.zalvotec.core.liveroom.ILiveRoomProvider;
import com.zalvotec.core.share.WBShareModel;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.core.widget.effect.EffectResource;
import com.zalvotec.core.widget.userNameView.UserNameEffectBean;
import com.zalvotec.sdk.core.storage.db.dao.Friend;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.router.WBRouterGameStateManager;
import com.zalvotec.sdk.stat.WBDataStatisticsManager;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;
import com.zalvotec.sdk.utils.PagUtils;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.bean.AccountStatus;
import com.zalvotec.who.user.bean.BaseInfo;
import com.zalvotec.who.user.bean.CardData;
import com.zalvotec.who.user.bean.KickDialogBean;
import com.zalvotec.who.user.bean.ModuleTitleInfo;
import com.zalvotec.who.user.bean.PetInfo;
import com.zalvotec.who.user.bean.RevealEffect;
import com.zalvotec.who.user.bean.RevealPopup;
import com.zalvotec.who.user.bean.ShowJumpConfig;
import com.zalvotec.who.user.bean.User;
import com.zalvotec.who.user.bean.UserDetailBean;
import com.zalvotec.who.user.bean.UserDetailResponse;
import com.zalvotec.who.user.bean.UserProfileShow;
import com.zalvotec.who.user.databinding.ActivityViewBigHeaderBinding;
import com.zalvotec.who.user.dialog.KickTipsDialogFragment;
import com.zalvotec.who.user.listener.AppBarStateChangeListener;
import com.zalvotec.who.user.mvp.presenter.profile.UserProfileUserTitlePresenter;
import com.zalvotec.who.user.util.WebViewManager;
import com.zalvotec.who.user.viewmodel.UserDetailViewModel;
import com.zalvotec.who.user.widget.PetContainer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.libpag.PAGImageView;

import com.zalvotec.who.Event.ActivityControllEvent;
import unnamed.ActivityChecker;
import unnamed.ApiClient;
import unnamed.AppInfoSpManager;
import unnamed.UserBindingVariables;
import unnamed.BridgeCallback;
import unnamed.IBridgeWebView;
import com.zalvotec.core.gameinvite.GameInviteTeamManager;
import unnamed.AppConfig;
import unnamed.CardItemView;
import rx.functions.Action1;
import unnamed.ClickAgentHelper;
import unnamed.ServerColorParser;
import unnamed.BuildConfig;
import unnamed.DensityUtils;
import unnamed.DialogBuilder;
import unnamed.TrackEventReporter;
import unnamed.FooterPresenter;
import unnamed.GsonHolder;
import unnamed.HeaderPresenter;
import unnamed.HttpResultCallback;
import unnamed.VerifyCallback;
import unnamed.LoadingStateManager;
import unnamed.LoadingDialogManager;
import unnamed.StatusBarHelper;
import unnamed.PriceDialogHelper;
import unnamed.RateLimiter;
import unnamed.RealNameUrls;
import unnamed.RefreshDataEvent;
import unnamed.ResultSubscriber;
import unnamed.RoomEnterHelper;
import unnamed.RoomStateFlags;
import unnamed.GameToGameUrlChecker;
import unnamed.DefaultJumpNavigator;
import unnamed.RouteNavigator;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.CrdkErrorUtils;
import com.hwangjr.rxbus.RxBus;
import unnamed.SchedulerProvider2;
import unnamed.ShareReportUtil;
import unnamed.SkinManager;
import unnamed.StatisticsTracker;
import unnamed.SystemBarUtil;
import unnamed.AppToastUtil;
import unnamed.UrlBuilder;
import unnamed.UserDetailRefreshEvent;
import unnamed.UserSession;
import unnamed.ViewClickBinder;
import com.jakewharton.rxbinding.view.RxView;
import unnamed.ViewVisibility;
import unnamed.ViewPresenter;

/**
 * Routed page whose state lives in public fields shared by the lifecycle callbacks, LiveData
 * handlers, event listeners and the layout binding; most handlers assume initUI has already
 * created profileFragment, feedFragment and the presenters.
 */
@Route(path = "/user/showUserDetail")
public class UserDetailActivity extends BaseMvvmActivity<ActivityViewBigHeaderBinding, UserDetailViewModel>
        implements WebViewManager.WebViewManagerListener,
        EventInterfaceContract.ISelfAddFriendEventListener,
        EventInterfaceContract.ISelfRemoveFriendEventListener,
        EventInterfaceContract.IUserDetailRefreshEventListener,
        EventInterfaceContract.IActivityControllEventListener,
        EventInterfaceContract.IUpdateTitleWallListener {

    /** Intent key: show kick button */
    public static final String KEY_SHOW_KICK = "showKick";
    /** Intent key: show send message button */
    public static final String KEY_SHOW_SEND_MSG = "showSendMsg";
    /** Intent key: show @ button */
    public static final String KEY_SHOW_AT = "showAt";
    /** Intent key: show rose button */
    public static final String KEY_SHOW_ROSE = "showRose";
    /** Intent key: is new protocol */
    public static final String KEY_IS_NEW_PROTOCOL = "isNewProtocol";
    /**
     * Pet view side in dp; the same 120 dp appears as literals in moveViewTo, defaultPosition,
     * showRelationPet and setupPetWebView, so a change here alone does not resize anything.
     */
    public static final int PET_WIDTH_DP = 120;
    public static final int PET_HEIGHT_DP = 120;
    /**
     * Saved-state key with the same value as the literal used in onCreate and onSaveInstanceState,
     * which carry the played flag across recreation so the reveal entrance plays once per page.
     */
    public static final String KEY_HAS_PLAY_REVEAL_EFFECT = "hasPlayRevealEffect";
    /**
     * Saved-state keys for the pet container position, written in onSaveInstanceState and read
     * back in onRestoreInstanceState.
     */
    public static final String KEY_POSITION_X = "position_x";
    public static final String KEY_POSITION_Y = "position_y";
    /**
     * Same value as the 5000 ms literal in refreshUserDetail that throttles non-forced reloads.
     */
    public static final long REFRESH_INTERVAL_MS = 5000L;
    /**
     * Values that petJumpSource takes: 1 is set when the pet web view is touched, 2 by
     * jumpPetGame; the universalJump bridge handler turns them into an enter-room source.
     */
    public static final int JUMP_SOURCE_PET = 1;
    public static final int JUMP_SOURCE_LOVE_TREE = 2;
    /**
     * Assigned in the static initializer below and used as the log tag inside the pet bridge
     * handler.
     */
    public static final String TAG;
    /** Intent key: user id */
    public static final String KEY_UID = "uid";
    /**
     * Router and intent key for the url field, read in initParam when injection left it empty.
     */
    public static final String KEY_URL = "url";
    /** Intent key: avatar url */
    public static final String KEY_AVATAR = "avatar";
    /** Intent key: nickname */
    public static final String KEY_NICKNAME = "nickname";
    /**
     * Dialog types accepted by showAddFriendDialog; each type picks its own pair of free and
     * priced message strings.
     */
    public static final int TYPE_ADD_FRIEND = 0;
    public static final int TYPE_OPEN_ALBUM = 1;
    public static final int TYPE_NORMAL_GAME = 2;
    public static final int TYPE_SMALL_GAME = 3;
    /**
     * Request codes with the same values as the literals in onClickEdit and onClickMore;
     * onActivityResult reloads the detail when either returns RESULT_OK.
     */
    public static final int REQUEST_EDIT_USER = 100;
    public static final int REQUEST_FOLLOW_SETTING = 101;

    /**
     * Follow-room module from the last detail load, or null; read by refreshFollowRoomViews and
     * onFollowCheckResult and handed to the click listeners.
     */
    public FollowRoomBean followRoom;
    /**
     * Router-injected; initParam falls back to the intent extra when empty, and reportUserEntry
     * parses it as an integer game type, sending 0 when it is empty.
     */
    @Autowired(name = "gameType")
    public String gameType;
    public String source;
    /**
     * Pet page address built in onPetInfoLoaded; setupPetWebView creates the web view only once
     * this is non-empty.
     */
    public String petUrl;
    public PetContainer petContainer;
    /**
     * Set when a pet container exists after a pet info load; it is one of the preconditions for
     * creating the pet web view.
     */
    public boolean petAttached;
    /**
     * Created by the feed provider in setupTabs as the pager's second page; later attached, added,
     * shown, hidden and removed only through that provider.
     */
    public Fragment feedFragment;
    /**
     * Pager's first page; many handlers check isAdded on it and retry later, since its sections
     * cannot be filled before it is attached.
     */
    public ProfileDetailFragment profileFragment;
    public ProfileAdapter profileAdapter;

    /** UI state */
    public boolean appBarCollapsed;
    /**
     * Last vertical offset reported by the app bar, 0 when fully expanded and negative as it
     * scrolls up; measureHeaderOffset subtracts it so toolbarOffset does not depend on the scroll
     * position at measuring time.
     */
    public int appBarOffset;
    /**
     * Header background translation for a zero app bar offset, computed in measureHeaderOffset;
     * the offset listener adds the live offset to it.
     */
    public float toolbarOffset;
    /**
     * Stays false until measureHeaderOffset has run, so the offset listener does not move the
     * header background with an unset toolbarOffset.
     */
    public boolean layoutMeasured;

    /** Presenters */
    public CardItemView userCardPresenter;
    public HeaderPresenter headerPresenter;
    public UserProfileUserTitlePresenter titlePresenter;
    /**
     * All four presenters are added to lifecyclePresenters by initPresenters, which lets save,
     * restore, setUser, hide and destroy calls reach them in one loop.
     */
    public FooterPresenter footerPresenter;

    /** Feed provider */
    public IFeedProvider feedProvider;

    public String avatarUrl;
    public int userSource;
    /**
     * Toolbar title and name used in dialogs and results; applyUserInfo sets it to the username
     * and onRemarkLoaded replaces it with a local remark when one exists.
     */
    public String displayName;
    /**
     * Reveal effect of the last loaded base info, or null; entrance playback, the seal icon, the
     * replay button and the popup all read it.
     */
    public RevealEffect revealEffect;
    public String username;
    /**
     * Report data taken from the intent; onClickMore passes it to friend settings unless the entry
     * is "tempGroup".
     */
    public ReportDataBean reportData;
    /**
     * Amount shown in the kick dialog, taken from the loaded user or from a blocked response; not
     * shown when hideKickMoney is set.
     */
    public String kickMoney;
    /**
     * True when the photo wall module supplied a title; the photo wall entry is visible only on
     * the feed page while this holds.
     */
    public boolean moreTitleShown;
    /**
     * Pet page view; null until setupPetWebView builds it and again after releaseWebView, so every
     * user checks it first.
     */
    public BridgeWebView petWebView;
    /**
     * Relation pet page from onRelationPetLoaded; an empty value means no relation pet is shown.
     */
    public String relationPetUrl;
    /**
     * Router-injected, then overwritten in initParam by the intent extra with default 2. Value 1
     * makes add friend and kick confirmation return result extras to the caller instead of acting
     * here; value 0 makes isVisitorAuthorized require uid to be a logged-in account.
     */
    @Autowired
    public int protoType;
    @Autowired(name = "uid")
    public String uid;
    /**
     * Edit button on the own profile and more button otherwise, chosen in setActionBar;
     * updateToolbarActions swaps it with the show entrance icon.
     */
    public View activeSwitchView;
    @Autowired
    public boolean hideKickMoney;
    /**
     * Set by requestFinishOnResume; the next onResume clears it and posts finish instead of
     * resuming the page.
     */
    public boolean pendingFinish;
    @Autowired
    public String extraParam;

    /** Restoration state */
    public Bundle restorationBundle;
    @Autowired(name = "url")
    public String url;
    /**
     * Shared by the header mask fades and created on first use.
     */
    public LinearInterpolator interpolator;
    /**
     * Router-injected, else read from the intent; used as an add-friend source and returned to the
     * caller in the in-room protoType 1 add-friend result.
     */
    @Autowired
    public String friendContext;
    /**
     * How the page was entered; picks the report data in onClickMore, turns off entry reporting
     * for two values, and is overwritten with "follow_room" before the game dialog in
     * onFollowCheckResult.
     */
    @Autowired
    public String entry;
    @Autowired
    public String addFriendScene;
    @Autowired
    public String pageSource;
    @Autowired
    public String subSource;
    @Autowired
    public String buttonSource;
    @Autowired
    public String moduleSource;
    @Autowired
    public String dataSource;
    /**
     * Set whenever a bottom action becomes visible; onUserDetailLoaded hides the whole bottom bar
     * while it is still false after a successful load.
     */
    public boolean hasPetContent;
    /**
     * Time of the last detail request in milliseconds; starting at 0 lets the first non-forced
     * refresh through.
     */
    public long lastRefreshTime = 0L;
    /**
     * Mirrors what the bottom button shows; decides between chat and add friend in onAddFriend and
     * between the friend and non-friend paths of FollowRoomClickListener.
     */
    public boolean isFriend = false;
    /**
     * Set when the detail load fails with the blocked code, cleared on a successful load or after
     * removal from the blacklist; while set, onAddFriend offers blacklist removal instead of
     * adding.
     */
    public boolean isBlacklisted = false;
    /**
     * The show flags are router-injected and then overwritten in initParam from the intent extras
     * with default false; bindBottomActions, bindRelationButton and the blocked path read them.
     */
    @Autowired
    public boolean showKick = false;
    @Autowired
    public boolean showSendMsg = false;
    @Autowired
    public boolean showAt = false;
    @Autowired
    public boolean showRose = false;
    @Autowired
    public boolean isNewProtocol = false;
    /**
     * When true, reportUserEntry reports the entry source as "game" instead of entry.
     */
    @Autowired
    public boolean isGame = false;
    /**
     * With value 1 and a non-empty friendContext, friend mode 1 sends friendContext as the add
     * source instead of "profile".
     */
    @Autowired
    public int friendAddMode = 0;
    /**
     * Initial pager page; a value past the last page falls back to 0. Together with feedMode 1,
     * value 1 creates the feed fragment in preview mode.
     */
    @Autowired(name = "selectedIndex")
    public int selectedIndex = 0;
    @Autowired
    public int feedMode = 0;
    /**
     * Presenters in creation order; every loop over this list reaches card, header, title and
     * footer in that order.
     */
    public final List<ViewPresenter<?, ?>> lifecyclePresenters = new ArrayList<>();
    /**
     * Starts as an empty User so reportUserEntry and updateTabTitles have an object before base
     * info arrives; module type 1 replaces it.
     */
    public User user = new User();
    /**
     * Only the first failed detail load toasts its message; later failures, and failures after a
     * blacklist removal event, stay silent.
     */
    public boolean showErrorToast = true;
    /**
     * -1 until the pet is touched (1) or jumpPetGame runs (2); the bridge handler records nothing
     * for -1.
     */
    public int petJumpSource = -1;
    /**
     * Guards the one-time hideFragment call made when the feed page is selected for the first
     * time.
     */
    public boolean feedTabLoaded = false;

    /** Animation state */
    public boolean hasPlayRevealEffect = false;
    /**
     * Read once per instance; when true the entrance and replay are skipped and the effect views
     * receive it as a flag.
     */
    public final boolean effectDisabled = AppInfoSpManager.getInstance().isDeviceLevelLow();
    /**
     * Labels of the two avatar toggle tabs; the selected index is handed to the card presenter,
     * and index 1 is the one reported as show_tab.
     */
    public final List<String> avatarTabTitles = Arrays.asList("\u76f8\u518c", "\u70ab\u5f71");
    /**
     * Ends the fade started in hideHeaderPlaceholder by setting the mask GONE, so at zero alpha it
     * no longer takes layout space or touches.
     */
    public final Animator.AnimatorListener fadeOutListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animator) {
            super.onAnimationEnd(animator);
            if (binding.headerMask.getVisibility() != View.GONE) {
                binding.headerMask.setVisibility(View.GONE);
            }
        }
    };
    /**
     * Makes reportUserEntry report the profile entry at most once per activity instance, even
     * though every successful load calls it.
     */
    public boolean userDetailLoaded = false;

    static {
        TAG = "UserDetailActivity";
    }

    /**
     * Tears the pet web view down in steps: releases the bridge, stops loading, drops children and
     * client, detaches it from its parent, then destroys it and clears the field. Detaching comes
     * before destroy because a WebView is expected to be out of the view hierarchy when destroyed;
     * clearing the field lets setupPetWebView build a new one later. Called from onStackTop and
     * onDestroy, and does nothing when no web view exists.
     */
    private void releaseWebView() {
        BridgeWebView webView = petWebView;
        if (webView != null) {
            webView.release();
            petWebView.stopLoading();
            petWebView.removeAllViews();
            petWebView.setWebViewClient(null);
            if (petWebView.getParent() != null) {
                ((ViewGroup) petWebView.getParent()).removeView(petWebView);
            }
            petWebView.setTag(null);
            petWebView.clearHistory();
            petWebView.destroy();
            petWebView = null;
        }
    }

    /**
     * Returns defaultColor for any string Color.parseColor rejects, including null; e.g.
     * "#80FF0000" parses, "blue" parses as a named color, and "12ab" falls back to the default.
     */
    private int parseColorOrDefault(String colors, int defaultColor) {
        try {
            return Color.parseColor(colors);
        } catch (Exception e) {
            e.printStackTrace();
            return defaultColor;
        }
    }

    /**
     * Rebuilds the cached tag list for the feed publisher from JSON in preferences, returning null
     * when nothing is cached. Entries with tagId keep id and name; entries with only tagName get
     * the literal id "tagName"; entries with neither still add an empty model. Any parse error
     * ends the loop and returns the models read so far, which may be an empty list.
     */
    private ArrayList<TopicModel> loadTopicsFromCache() {
        ArrayList<TopicModel> topicModels = null;
        try {
            String topicJson = UserInfoSPManager.getInstance().getTagList();
            if (!TextUtils.isEmpty(topicJson)) {
                topicModels = new ArrayList<>();
                JSONArray array = new JSONArray(topicJson);
                for (int index = 0; index < array.length(); index++) {
                    JSONObject object = array.optJSONObject(index);
                    TopicModel model = new TopicModel();
                    if (object.has("tagId")) {
                        model.id = object.optString("tagId");
                        model.name = object.optString("name", "");
                    } else if (object.has("tagName")) {
                        model.id = "tagName";
                        model.name = object.optString("tagName", "");
                    }
                    if (object.has("anonymousType")) {
                        model.anonymousType = object.getInt("anonymousType");
                    }
                    topicModels.add(model);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return topicModels;
    }

    /**
     * Returns the viewed uid for statistics, or an empty string on the own profile.
     */
    @NonNull
    private String getUidOrEmpty() {
        // A null uid also gives an empty string, so the trackers never receive null.
        if (isSelfProfile()) {
            return "";
        }
        String currentUid = uid;
        if (currentUid == null) {
            return "";
        }
        return currentUid;
    }

    /**
     * Initializes the ViewPager with Profile and Feed tabs.
     */
    private void setupTabs() {
        /* Profile tab */
        List<Fragment> fragments = new ArrayList<>();
        // Added first so page 0 is the profile and page 1 the feed, the order onTabSelected, the
        // tab titles and selectedIndex assume.
        profileFragment = new ProfileDetailFragment();
        fragments.add(profileFragment);

        /* Feed tab */
        feedProvider = registerAndGetProvider(IFeedProvider.class, "/feed/provider");
        // E.g. selectedIndex 1 with feedMode 1 opens straight onto the feed in preview mode;
        // selectedIndex 1 with feedMode 0 opens the feed normally.
        boolean isPreviewMode = selectedIndex == 1 && feedMode == 1;
        feedFragment = feedProvider.createFeedFragment(uid, "userFeedActivity", false, isPreviewMode);
        fragments.add(feedFragment);

        /* Setup ViewPager */
        FragmentManager fm = getSupportFragmentManager();
        profileAdapter = new ProfileAdapter(fm, fragments);
        // Keeps both pages alive so switching tabs does not recreate the profile or feed fragment.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.setAdapter(profileAdapter);
        // An out-of-range index falls back to the profile: with two pages, selectedIndex 2 gives
        // page 0.
        binding.viewPager.setCurrentItem(selectedIndex <= fragments.size() - 1 ? selectedIndex : 0);
        binding.tabLayout.setOnTabSelectedListener(this::onTabSelected);

        // On the own profile outside an authorized room context the header mask is faded in; in
        // every other case it fades out.
        if (isSelfProfile() && !isVisitorAuthorized()) {
            showHeaderPlaceholder();
            return;
        }
        hideHeaderPlaceholder();
    }

    private boolean isFriendOfUser() {
        // Reads the local friend store, not the server relation; a null uid counts as not a
        // friend.
        return uid != null && FriendService.getInstance().isFriend(uid);
    }

    private boolean isSelfProfile() {
        // Compares with the current session uid; a null uid is never the own profile.
        return uid != null && uid.equals(UserSession.getCurrentUid());
    }

    /**
     * Sets up the action bar (toolbar).
     */
    private void setActionBar() {
        setNavigationIconCus(R.drawable.icon_profile_title_back);
        setNavigationClickListener(this);

        View toolbar = getToolBar();
        if (toolbar != null) {
            /* Add status bar height padding */
            int statusBarHeight = SystemBarUtil.getStatusBarHeight();
            // The status bar is made transparent in configTheme, so the toolbar grows by the
            // status bar height and pads its content below it.
            toolbar.setPaddingRelative(
                    toolbar.getPaddingStart(),
                    toolbar.getPaddingTop() + statusBarHeight,
                    toolbar.getPaddingEnd(),
                    toolbar.getPaddingBottom()
            );

            ViewGroup.LayoutParams params = toolbar.getLayoutParams();
            params.height += statusBarHeight;
            toolbar.setLayoutParams(params);
        }

        /* Show appropriate menu based on profile type */
        if (TextUtils.equals(uid, UserSession.getCurrentUid())) {
            // Own profile gets the edit button, others the more button; activeSwitchView remembers
            // which one updateToolbarActions toggles later.
            binding.moreButton.setVisibility(View.GONE);
            binding.editButton.setVisibility(View.VISIBLE);
            activeSwitchView = binding.editButton;
            return;
        }
        binding.moreButton.setVisibility(View.VISIBLE);
        binding.editButton.setVisibility(View.GONE);
        activeSwitchView = binding.moreButton;
    }

    /**
     * Sets the visibility of hide mode.
     */
    private void setHide() {
        // Hide mode value 1 hides the pet stub, the pet container and every presenter; this runs
        // after each detail and pet load so views created later are hidden too.
        if (1 == AppInfoSpManager.getInstance().getMineDetailHide()) {
            if (binding.viewStubProxy.getViewStub() != null) {
                binding.viewStubProxy.getViewStub().setVisibility(View.GONE);
            }
            View container = petContainer;
            if (container != null) {
                container.setVisibility(View.GONE);
            }
            for (ViewPresenter<?, ?> presenter : lifecyclePresenters) {
                presenter.hide();
            }
        }
    }

    /**
     * Handles each detail result from the view model. On success it waits until the profile
     * fragment is attached, then applies modules and rebinds the bottom bar, tab titles, entry
     * report and relation button; a bar with no visible action is hidden. On failure the first
     * message is toasted and the blocked code strips the page down. setHide runs last for any
     * non-null result.
     */
    public final void onUserDetailLoaded(HttpData data) {
        if (data == null) {
            return;
        }
        if (data.isSuccess()) {
            isBlacklisted = false;
            if (!profileFragment.isAdded()) {
                // Re-posts the whole handler every 50 ms rather than only applyModules, so the
                // bottom bar, tab and relation steps also wait for the fragment.
                binding.viewPager.postDelayed(() -> onUserDetailLoaded(data), 50L);
                return;
            }
            // A successful result is assumed to carry a UserDetailResponse in successData.
            applyModules(((UserDetailResponse) data.successData).getModuleList());
            bindBottomActions();
            // user was just replaced by the base info module inside applyModules, so the titles,
            // report and relation button use the loaded user.
            updateTabTitles(user);
            reportUserEntry(user);
            bindRelationButton(user);
            if (!hasPetContent) {
                hideBottomBar();
            }
        } else {
            if (showErrorToast) {
                AppToastUtil.showToast(data.msg);
                showErrorToast = false;
            }
            // The viewed user is blocked: hide everything except the kick entry
            if (data.code == 121003) {
                isBlacklisted = true;
                binding.tabLayout.setVisibility(View.GONE);
                binding.viewPager.setVisibility(View.GONE);
                binding.headerMask.setVisibility(View.GONE);
                binding.wbToolbarToggle.selectTab(0);
                binding.wbToolbarToggle.setVisibility(View.GONE);
                binding.showEntranceIcon.setVisibility(View.GONE);
                // Blocked responses carry the kick money in failData, so the kick dialog can still
                // show an amount.
                kickMoney = ((UserDetailResponse) data.failData).getKickMoney();
                // The kick button is the only action that can remain, and only for an authorized
                // visitor launched with showKick.
                if (isVisitorAuthorized() && showKick) {
                    binding.kickButton.setVisibility(View.VISIBLE);
                }
                binding.atButton.setVisibility(View.GONE);
                binding.atLine.setVisibility(View.GONE);
                binding.roseButton.setVisibility(View.GONE);
                binding.roseLine.setVisibility(View.GONE);
                binding.addFriendButton.setVisibility(View.GONE);
                // Null bindings clear the card and header of any earlier content.
                userCardPresenter.bindData(null);
                headerPresenter.bindData(null);
                hideFollowRoomViews();
            }
        }
        setHide();
    }

    /**
     * Sets tick update state for the web view.
     *
     * @param open True to enable tick updates, false to disable
     */
    public final void setTickUpdate(boolean open) {
        // Pauses or resumes the egret ticker in the pet page; onPause stops it and
        // setupPetWebView(true) from onResume restarts it. Nothing runs unless the web view exists
        // and is attached, and the script result is ignored.
        View webView = petWebView;
        if (webView != null && webView.isAttachedToWindow()) {
            String js = open ? "javascript:egret.resumeTickUpdate();" : "javascript:egret.stopTickUpdate();";
            petWebView.evaluateJavascript(js, value -> {
            });
        }
    }

    /**
     * Builds the pet page URL as petUrl2 plus "?toUid=" and the viewed uid, inflating the pet
     * container from its stub when the stub is still there. Once a container exists it creates the
     * web view, chooses visibility from the pet flags and places the container from a two-value
     * position.
     */
    public final void onPetInfoLoaded(PetInfo response) {
        if (response != null) {
            if (response.getPetUrl2() != null) {
                petUrl = response.getPetUrl2() + "?toUid=" + uid;

                View petView = null;
                if (binding.viewStubProxy.getViewStub() != null) {
                    // Inflating consumes the stub, so later loads skip this step and keep the
                    // petContainer from the first inflation.
                    petView = binding.viewStubProxy.getViewStub().inflate();
                }

                if (petView instanceof PetContainer) {
                    petContainer = (PetContainer) petView;
                }
            }

            if (petContainer != null) {
                petAttached = true;
                // false asks for creation, not resumption; nothing happens if the web view already
                // exists or petUrl is still empty.
                setupPetWebView(false);
                if (response.getHasPet() == 1) {
                    if (response.getCatPetStat() == 1) {
                        petContainer.setVisibility(View.VISIBLE);
                        // Removing first keeps addView from failing when the web view is already a
                        // child of this container after a repeated load.
                        petContainer.removeView(petWebView);
                        petContainer.addView(petWebView);
                    } else {
                        petContainer.setVisibility(View.GONE);
                    }
                } else if (uid.equals(UserSession.getCurrentUid())) {
                    petContainer.setVisibility(View.GONE);
                }

                List<Integer> pos = response.getPosition();
                if (pos != null && pos.size() == 2) {
                    int xPos = pos.get(0);
                    int yPos = pos.get(1);

                    // (-1, -1) asks for the default placement; any other pair is read as
                    // percentages of screen width and height, e.g. (50, 20).
                    if (xPos == -1 && yPos == -1) {
                        defaultPosition(petContainer);
                    } else {
                        moveViewTo(petContainer, xPos, yPos);
                    }
                }
            }
        }
        setHide();
    }

    /**
     * Bottom button handler reached through the layout's activity variable. Friends go to chat;
     * non-friends who are blacklisted, through the local record's relation 2 or through
     * isBlacklisted, get a dialog to remove them from the blacklist; everyone else gets the priced
     * add-friend dialog of type 0. Each click tracks one event with the matching button name.
     */
    public void onAddFriend() {
        // Empty text means bindRelationButton has not set the button yet, so clicks before the
        // first successful load do nothing.
        if (TextUtils.isEmpty(binding.addFriendButton.getText())) {
            return;
        }

        String trackButtonName;
        if (isFriend) {
            ARouter.getInstance()
                    .build("/chat/show")
                    .withString("user_id", uid)
                    .withString("user_name", username)
                    .navigation(this);
            trackButtonName = "profile_bottom_chat";
        } else {
            Friend mFriend = FriendService.getInstance().getFriend(uid);
            // Evaluated as (stored relation is 2) or isBlacklisted, so the blocked flag alone is
            // enough to show the dialog.
            if (mFriend != null && mFriend.getRelation() != null && mFriend.getRelation().intValue() == 2 || isBlacklisted) {
                DialogBuilder.create(UserDetailActivity.this, getSupportFragmentManager())
                        .setTitle("\u5c06Ta\u79fb\u51fa\u9ed1\u540d\u5355")
                        .setMessage("\u597d\u53cb\u5728\u9ed1\u540d\u5355\u4e2d\uff0c\u65e0\u6cd5\u8fdb\u884c\u4e92\u52a8\n\u4f60\u53ef\u4ee5\u8fdb\u5165\u9690\u79c1\u8bbe\u7f6e>\u9ed1\u540d\u5355\u7ba1\u7406\uff0c\u6062\u590d\u5173\u7cfb")
                        .setNegativeText("\u6b8b\u5fcd\u62d2\u7edd")
                        .setPositiveText("\u79fb\u51fa\u9ed1\u540d\u5355")
                        .setPositiveListener(null, new SystemDialogFragment.ButtonListener() {
                            @Override
                            public void onButtonClick(SystemDialogFragment dialog, int buttonIndex) {
                                LoadingDialogManager.getInstance().show(UserDetailActivity.this, "", true);
                                FriendService.getInstance().blackListRemove(uid, FriendService.BlackListRemovePosition_AddFriend, new ResultSubscriber<String>() {
                                    @Override
                                    public void onNext(String s) {
                                        super.onNext(s);
                                        // On success the tab strip and pager hidden by the blocked
                                        // path are shown again.
                                        isBlacklisted = false;
                                        LoadingDialogManager.getInstance().dismiss();
                                        binding.tabLayout.setVisibility(View.VISIBLE);
                                        binding.viewPager.setVisibility(View.VISIBLE);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        // Errors and failures only close the loading dialog;
                                        // isBlacklisted and the hidden views stay as they were.
                                        LoadingDialogManager.getInstance().dismiss();
                                    }

                                    @Override
                                    public void onFail(int i, String msg, JsonElement e) {
                                        super.onFail(i, msg, e);
                                        LoadingDialogManager.getInstance().dismiss();
                                    }
                                });
                            }
                        })
                        .show();

            } else {
                showAddFriendDialog(0);
            }
            trackButtonName = "profile_bottom_addfriend";
        }

        StatisticsTracker.trackUserProfileDetailClick(UserDetailActivity.this, trackButtonName, "bottom", getUidOrEmpty());
    }

    /**
     * Handles tab selection changes between Profile and Feed tabs.
     *
     * @param position Selected tab position (0=Profile, 1=Feed)
     */
    public final void onTabSelected(int position) {
        // The first selection of the feed page calls the provider's hideFragment once; while no
        // provider exists feedTabLoaded stays false and a later selection tries again.
        if (position == 1 && !feedTabLoaded) {
            IFeedProvider provider = feedProvider;
            if (provider != null) {
                provider.hideFragment(feedFragment);
                feedTabLoaded = true;
            }
        }
        StatisticsTracker.trackTabBarClick(position == 0 ? "tabBar_about" : "tabBar_feeds", uid);
        // The photo wall entry needs both the feed page and a title from module type 7.
        ViewVisibility.setVisibleIf(binding.photoWallLayout, position == 1 && moreTitleShown);
    }

    public final void reportUserEntry(User user) {
        // Reports the profile entry once, on the first successful detail load. Entries from feed
        // forwards and album enters are not reported. friendState is "1" for a local friend, "2"
        // for the own profile and "0" otherwise, and gameType is parsed to an int with 0 for
        // empty.
        if (!userDetailLoaded && user != null) {
            userDetailLoaded = true;

            /* Skip report for certain entry types */
            if (!TextUtils.equals("feed_forward_source", entry) && !TextUtils.equals("ALBUM_PROFILE_ENTER", entry)) {
                String enterSource = isGame ? "game" : entry;

                if (TextUtils.isEmpty(buttonSource)) {
                    // Fills the field itself, so the default also stays for any later read of
                    // buttonSource.
                    buttonSource = "user_head";
                }

                String friendState = isFriendOfUser() ? "1" : (isSelfProfile() ? "2" : "0");
                StatisticsTracker.trackEnterProfile(uid, enterSource, TextUtils.isEmpty(gameType) ? 0 : Integer.parseInt(gameType), "", "", pageSource, buttonSource, moduleSource, dataSource, friendState);
            }
        }
    }

    /**
     * Target of the delayed retry in applyModules, which calls back into applyModules once the
     * fragment may be attached.
     */
    public final void renderModules(List<UserDetailBean> modules) {
        applyModules(modules);
    }

    /**
     * Reports a follow-room click with a fixed page name and button detail;
     * FollowRoomClickListener passes "room_follow" or "send_message" as button and "top_bar" or
     * "room_status" as module.
     */
    public void trackFollowClick(String buttonName, String moduleName, String gameTypeId, String gameSubType,
                                 String toUid) {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("page_name", "user_profile_detail");
        stringObjectHashMap.put("module_name", moduleName);
        stringObjectHashMap.put("button_name", buttonName);
        stringObjectHashMap.put("button_detail", "profile_game_follow");
        stringObjectHashMap.put("gameTypeId", gameTypeId);
        stringObjectHashMap.put("gameSubType", gameSubType);
        stringObjectHashMap.put("to_uid", toUid);
        WBDataStatisticsManager.trackEvent("onUserClick", stringObjectHashMap);
    }

    /**
     * Opens the photo wall's more link and reports the click with the viewed uid.
     */
    public final void onPhotoWallClick(ModuleTitleInfo titleInfo, Void aVoid) {
        RouteNavigator.navigate(UserDetailActivity.this, titleInfo.getMoreJumpUrl());
        TrackEventReporter.newEventBuilder().clickType().pageName("user_profile_detail").buttonName("photo_wall")
                .moduleName("feed_feeds").putParam("to_uid", uid).send();
    }

    /**
     * The replay button is offered only when effects are enabled and the current reveal effect has
     * a foreground animation.
     */
    public final boolean shouldShowReplayButton() {
        if (effectDisabled) {
            return false;
        }
        RevealEffect effect = revealEffect;
        if (effect == null) {
            return false;
        }
        return effect.hasRevealFgEffect();
    }

    /**
     * Callback of the foreground reveal. When it has started successfully the looping background
     * and an open popup are paused so only the entrance plays; any other state restores the header
     * through resetHeaderState.
     */
    public final void onEntranceEffectStateChanged(boolean success, boolean started) {
        if (success && started) {
            binding.revealBgPag.pause();
            if (binding.revealPopLayout.getVisibility() == View.VISIBLE) {
                binding.revealPopPag.pause();
            }
            return;
        }
        resetHeaderState();
    }

    /**
     * Opens the feed publisher, asking about a saved draft first if one exists. Cancel discards
     * every draft part and opens a blank publisher; OK rebuilds the draft as an image, audio or
     * text post. Every path opens the publisher single-top with buttonType "10", and both dialog
     * choices are tracked.
     */
    public void showFeedDraftDialog() {
        if (UserInfoSPManager.getInstance().hasFeedDraft()) {
            CyrabexDialogFragment.CyraBexDialogBuilder builder = CyrabexDialogFragment.createBuilder(this, getSupportFragmentManager());
            builder.setCancelable(true);
            builder.setCancelableOnTouchOutside(true);

            CyrabexDialogFragment dialog = (CyrabexDialogFragment) builder.setTitle(getResources().getString(com.zalvotec.business.base.R.string.m_retry_post_feed))
                    .setOkText(getResources().getString(com.zalvotec.business.base.R.string.m_continue_post_feed))
                    .setCancelText(getResources().getString(com.zalvotec.business.base.R.string.m_post_new_feed))
                    .show();

            dialog.setOnClickListener(new CyrabexDialogFragment.OnClickListener() {
                @Override
                public void onCancelClick() {
                    // All four draft stores are cleared before the publisher opens, so it cannot
                    // pick up the old draft.
                    UserInfoSPManager.getInstance().clearFeedContentModel();
                    UserInfoSPManager.getInstance().clearFeedImagesDraft();
                    UserInfoSPManager.getInstance().clearFeedDraftPartial();
                    UserInfoSPManager.getInstance().clearFeedDraft();

                    Bundle bundle = new Bundle();
                    bundle.putString("buttonType", "10");
                    ARouter.getInstance()
                            .build("/feed/publish")
                            .with(bundle)
                            .withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            .navigation(UserDetailActivity.this);
                    // Drops the listener after its one use.
                    dialog.setOnClickListener(null);

                    HashMap<String, Object> event = new HashMap<>();
                    event.put("event_type", "click");
                    event.put("page_name", "profile_feeds");
                    event.put("button_name", "new");
                    event.put("module_name", "feed_draft");
                    TrackEventReporter.reportRawClick(event);
                }

                @Override
                public void onOkClick() {
                    List<String> images = null;
                    if (UserInfoSPManager.getInstance().getFeedImages() != null) {
                        images = UserInfoSPManager.getInstance().getFeedImages();
                    }
                    String feedType = UserInfoSPManager.getInstance().getFeedButtonType();
                    String feedContent = UserInfoSPManager.getInstance().getFeedContent();
                    String feedTopicId = UserInfoSPManager.getInstance().getFeedTopicId();
                    String feedTopicName = UserInfoSPManager.getInstance().getFeedTopicName();
                    String feedAudioUrl = UserInfoSPManager.getInstance().getFeedAudioUrl();
                    String atList = UserInfoSPManager.getInstance().getAtList();
                    String feedCard = UserInfoSPManager.getInstance().getFeedCard();
                    int feedAudioLen = UserInfoSPManager.getInstance().getFeedLength();
                    String similarTagInfo = UserInfoSPManager.getInstance().getSimilarTagInfo();
                    String draftImage = UserInfoSPManager.getInstance().getKeyImageUrl();
                    String pkThemeDraft = UserInfoSPManager.getInstance().getFeedPkThemeContent();

                    // A saved key image replaces any saved image list: e.g. three draft images
                    // plus a key image give a one-image post.
                    if (!TextUtils.isEmpty(draftImage)) {
                        if (images == null) {
                            images = new ArrayList<>();
                        } else {
                            images.clear();
                        }
                        images.add(draftImage);
                    }

                    JSONObject jsonObject = new JSONObject();

                    // Turns the saved label object with labelId and labelName into a
                    // similarTagList array holding one similarTagId and similarTagName pair; on a
                    // JSON error jsonObject stays empty and "{}" is sent.
                    if (!TextUtils.isEmpty(similarTagInfo)) {
                        JSONArray jsonArray = new JSONArray();
                        try {
                            JSONObject labelObject = new JSONObject(similarTagInfo);
                            JSONObject tag = new JSONObject();

                            tag.put("similarTagId", labelObject.getString("labelId"));
                            tag.put("similarTagName", labelObject.getString("labelName"));
                            jsonArray.put(tag);
                            jsonObject.put("similarTagList", jsonArray);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // Images take priority over audio and audio over text; the post type values 3,
                    // 6 and 1 tell the publisher which kind of draft it receives.
                    if (images != null && images.size() > 0) {
                        ArrayList<String> draftImages = new ArrayList<String>(images);

                        Bundle bundle1 = new Bundle();
                        bundle1.putInt("key_post_type", 3);
                        bundle1.putStringArrayList("images_url", draftImages);
                        bundle1.putSerializable("key_topic", null);
                        bundle1.putString("button_type", feedType);
                        bundle1.putString("buttonType", "10");

                        bundle1.putString("key_forward_content", feedContent);
                        bundle1.putString("topic_id", feedTopicId);
                        bundle1.putString("feed_error_msg", "");
                        bundle1.putSerializable("tag_list", loadTopicsFromCache());
                        bundle1.putString("at_list", atList);
                        bundle1.putString("similarTagInfo", jsonObject.toString());
                        bundle1.putString("feed_pk_theme_content", pkThemeDraft);

                        ARouter.getInstance()
                                .build("/feed/publish")
                                .with(bundle1)
                                .withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                .navigation(UserDetailActivity.this);
                    } else if (!TextUtils.isEmpty(feedAudioUrl)) {
                        // The topic is passed only when both its id and name were saved; otherwise
                        // key_topic is null.
                        TopicModel topicModel = null;
                        if (!TextUtils.isEmpty(feedTopicName) && !TextUtils.isEmpty(feedTopicId)) {
                            topicModel = new TopicModel();
                            topicModel.id = feedTopicId;
                            topicModel.name = feedTopicName;
                        }

                        Bundle bundle1 = new Bundle();
                        bundle1.putInt("key_post_type", 6);
                        bundle1.putString("key_audio_url", feedAudioUrl);
                        bundle1.putInt("key_audio_len", feedAudioLen);
                        bundle1.putSerializable("key_topic", topicModel);
                        bundle1.putString("button_type", feedType);
                        bundle1.putString("buttonType", "10");

                        bundle1.putString("key_forward_content", feedContent);
                        bundle1.putString("topic_id", feedTopicId);
                        bundle1.putString("feed_error_msg", "");
                        bundle1.putSerializable("tag_list", loadTopicsFromCache());
                        bundle1.putString("at_list", atList);
                        bundle1.putString("feed_card", feedCard);
                        bundle1.putString("similarTagInfo", jsonObject.toString());
                        bundle1.putString("feed_pk_theme_content", pkThemeDraft);

                        ARouter.getInstance()
                                .build("/feed/publish")
                                .with(bundle1)
                                .withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                .navigation(UserDetailActivity.this);
                    } else {
                        Bundle bundle1 = new Bundle();
                        bundle1.putInt("key_post_type", 1);
                        bundle1.putStringArrayList("images_url", null);
                        bundle1.putString("button_type", feedType);
                        bundle1.putString("buttonType", "10");

                        bundle1.putString("key_forward_content", feedContent);
                        bundle1.putString("topic_id", feedTopicId);
                        bundle1.putString("feed_error_msg", "");
                        bundle1.putSerializable("tag_list", loadTopicsFromCache());
                        bundle1.putString("at_list", atList);
                        bundle1.putString("similarTagInfo", jsonObject.toString());

                        ARouter.getInstance()
                                .build("/feed/publish")
                                .with(bundle1)
                                .withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                .navigation(UserDetailActivity.this);
                    }

                    dialog.setOnClickListener(null);

                    HashMap<String, Object> event = new HashMap<>();
                    event.put("event_type", "click");
                    event.put("page_name", "profile_feeds");
                    event.put("button_name", "continue");
                    event.put("module_name", "feed_draft");
                    TrackEventReporter.reportRawClick(event);
                }
            });

            TrackEventReporter.reportPopupOpenSource(UserDetailActivity.this, "feed_draft", "profile_feeds", "", "");
            return;
        }
        // Without a draft the publisher opens with only the button type.
        Bundle bundle = new Bundle();
        bundle.putString("buttonType", "10");

        ARouter.getInstance()
                .build("/feed/publish")
                .with(bundle)
                .withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation(this);
    }

    /**
     * Seal icon handler, registered by bindRevealEffect only while a reveal effect exists, so
     * revealEffect is read here without a null check.
     */
    public final void onSealIconClick() {
        showRevealPopup();
        String itemId = revealEffect.getItemId();
        TrackEventReporter.newEventBuilder().clickType().pageName("user_profile_detail").buttonName("reveal_mark")
                .putParam("to_uid", uid).putParam("item_id", itemId).send();
    }

    /**
     * Called from onDestroy; does nothing when the feed provider or fragment was never created.
     */
    public final void detachFeedFragment() {
        IFeedProvider provider = feedProvider;
        if (provider != null) {
            Fragment fragment = feedFragment;
            if (fragment != null) {
                provider.removeFeedFragment(fragment);
            }
        }
    }

    public final void onShowIconClick(ShowJumpConfig config, Void aVoid) {
        RouteNavigator.navigate(this, config.getShowJumpUrl());
        TrackEventReporter.newEventBuilder().clickType().pageName("user_profile_detail").buttonName("show_room").send();
    }

    /**
     * Fetches the feed provider again and attaches the feed fragment; applyModules calls this on
     * every load.
     */
    public final void registerFeedProvider() {
        feedProvider = registerAndGetProvider(IFeedProvider.class, "/feed/provider");
        feedProvider.attachFeedFragment(feedFragment);
    }

    /**
     * Remark lookup callback: a stored remark replaces displayName, otherwise the username stays,
     * and the toolbar title is set in both cases.
     */
    public final void onRemarkLoaded(RemarkDWDataResult result) {
        if (result != null && result.isHasRemark) {
            displayName = result.remark;
        }
        binding.wbToolbarTitle.setText(displayName);
    }

    /**
     * Acts only while the entrance container is visible, releasing the foreground animation before
     * hiding it.
     */
    public final void hideEntranceEffect() {
        if (binding.revealFgPagContainer.getVisibility() != View.VISIBLE) {
            return;
        }
        binding.revealFgPag.release();
        binding.revealFgPagContainer.setVisibility(View.GONE);
    }

    /**
     * Places the view at the given position, given in percent of the screen size.
     */
    public void moveViewTo(View view, int xPercent, int yPercent) {
        // Converts percentages to pixels with rounding and clamps so the 120 dp pet stays inside
        // the right and bottom edges. E.g. a 1080 x 2340 screen at density 3 (pet 360 px) with
        // (50, 90) gives left min(540, 720) = 540 and top min(2106, 1980) = 1980. Negative
        // percentages are not clamped.
        int screenWidth = DensityUtils.getScreenWidth(this);
        int screenHeight = DensityUtils.getScreenHeight(this);
        int petWidth = DensityUtils.dipToPx(this, 120.0F);
        int petHeight = DensityUtils.dipToPx(this, 120.0F);
        int left = Math.min((int) (xPercent * screenWidth / 100.0F + 0.5), screenWidth - petWidth);
        int top = Math.min((int) (yPercent * screenHeight / 100.0F + 0.5), screenHeight - petHeight);
        // The cast requires the view to sit in a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.leftMargin = left;
        layoutParams.topMargin = top;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Requests kick info from the API.
     */
    public void requestKickInfo() {
        // Tracks the click, then needs the current game type as an integer: a missing or
        // non-numeric value ends the request silently. The rust view model loads the config itself
        // and delivers it through getKickDialog, observed in initViewObservable; otherwise the API
        // is called here and only a success shows the dialog.
        StatisticsTracker.trackUserProfileDetailClick(UserDetailActivity.this, "profile_bottom_t", "bottom", getUidOrEmpty());
        String gameTypeStr = UserInfoSPManager.getInstance().getCurrentGameType();
        int kickGameType;
        try {
            kickGameType = Integer.parseInt(gameTypeStr);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return;
        }
        if (CrdkErrorUtils.isRustUserProfile()) {
            BaseMvvmViewModel currentViewModel = this.viewModel;
            if (currentViewModel instanceof com.zalvotec.who.user.rust.UserDetailViewModel) {
                ((com.zalvotec.who.user.rust.UserDetailViewModel) currentViewModel).getKickPopupConfig(gameTypeStr);
                return;
            }
        }
        // Kept in mCompositeSubscription with the activity's other subscriptions; the request runs
        // on the io scheduler and the result is handled on the main thread.
        mCompositeSubscription.add(
                ApiClient.getInstance()
                        .getKickPopupConfig(kickGameType)
                        .subscribeOn(SchedulerProvider2.io())
                        .observeOn(SchedulerProvider2.mainThread())
                        .subscribe(new HttpResultCallback<KickDialogBean>() {
                            @Override
                            public void onException(Throwable e) {
                            }

                            @Override
                            public void onFail(int code, String msg, KickDialogBean data) {
                            }

                            @Override
                            public void onSuccess(KickDialogBean data, String msg) {
                                showKickDialog(data);
                            }
                        }));
    }

    /**
     * A null config, which the LiveData path can deliver, is ignored; otherwise the popup open is
     * reported before the dialog is shown.
     */
    public final void showKickDialog(KickDialogBean dialog) {
        if (dialog != null) {
            HashMap<String, Object> eventParams = new HashMap<>();
            eventParams.put("page_name", "game_room");
            eventParams.put("gameTypeId", UserInfoSPManager.getInstance().getCurrentGameType());
            eventParams.put("pop_name", "kick_tips");
            eventParams.put("room_id", UserInfoSPManager.getInstance().getRoomId());
            TrackEventReporter.reportPopupOpen(this, eventParams);

            showKickTipsDialog(dialog);
        }
    }

    /**
     * Opens friend settings for a non-empty uid with request code 101, so a RESULT_OK return
     * reloads the detail. For the "tempGroup" entry the report data comes from the friend provider
     * instead of the intent.
     */
    public void onClickMore() {
        StatisticsTracker.trackUserProfileDetailClick(UserDetailActivity.this, "profile_more", "other", getUidOrEmpty());
        if (TextUtils.isEmpty(uid)) {
            return;
        }

        ReportDataBean currentReportData = this.reportData;
        ReportDataBean reportBean = TextUtils.equals("tempGroup", entry)
                ? ((IFriendProvider) ARouter.getInstance().build("/friend/provider").navigation()).getReportData()
                : currentReportData;

        ARouter.getInstance()
                .build("/friend/setting")
                .withString("user_id", uid)
                .withString("nickname", displayName)
                .withString("avatar", avatarUrl)
                .withString("source", "friends_profile")
                .withString("entry", entry)
                .withParcelable("key_report_info", reportBean)
                .navigation(this, 101);
    }

    /**
     * Rebuilds the profile from the module list. It waits for the profile fragment like
     * onUserDetailLoaded, attaches the feed fragment, clears follow-room views and fragment
     * sections so a reload does not stack them, then handles each module by type; unknown types
     * are ignored. A null or empty list leaves the page cleared and does not call setIsSelf.
     */
    public final void applyModules(List<UserDetailBean> modules) {
        // The profile fragment must be attached before its sections can be filled
        if (!profileFragment.isAdded()) {
            binding.viewPager.postDelayed(() -> renderModules(modules), 50L);
            return;
        }

        registerFeedProvider();

        // hideFollowRoomViews also hides the title container, which module type 2 or a seal icon
        // from module type 1 shows again.
        hideFollowRoomViews();
        profileFragment.clearData();

        if (modules != null && !modules.isEmpty()) {
            for (UserDetailBean module : modules) {
                switch (module.getModuleType()) {
                    case 0:
                        CardData cardData = module.getCardData();
                        userCardPresenter.bindData(cardData);
                        if (cardData != null) {
                            // A null card still clears the card presenter, but the account status
                            // badge and avatar toggle keep their earlier state.
                            bindAccountStatus(cardData.getAccountStatus());
                            bindUserProfileShow(cardData.getUserProfileShow());
                        }
                        break;

                    case 1:
                        BaseInfo baseInfo = module.getBaseInfo();
                        // The header reveal is turned off before binding and turned on again by
                        // bindRevealEffect or when the entrance effect ends.
                        headerPresenter.setRevealEnabled(false);
                        headerPresenter.bindData(baseInfo);
                        bindRevealEffect(baseInfo);
                        if (baseInfo != null) {
                            // Replaces user, and applyUserInfo then copies its uid, names, kick
                            // money and avatar into fields and presenters.
                            user = baseInfo.getUser();
                            applyUserInfo();
                        }
                        break;

                    case 2:
                        binding.titleContainer.setVisibility(View.VISIBLE);
                        titlePresenter.bindData(module.getTitleInfo());
                        break;

                    case 3:
                        followRoom = module.getFollowRoom();
                        if (followRoom != null) {
                            refreshFollowRoomViews();
                            // Both views share the bean; the second listener marks clicks from the
                            // collapsed side view as "top_bar" in tracking.
                            binding.playingGameView.setOnClickListener(new FollowRoomClickListener(followRoom));
                            binding.playingGameSideView.setOnClickListener(new FollowRoomClickListener(followRoom, true));
                        } else {
                            binding.playingGameView.setVisibility(View.GONE);
                            binding.playingGameSideView.setVisibility(View.GONE);
                        }
                        break;

                    case 7:
                        ModuleTitleInfo photoTitleInfo = module.getModuleTitleInfo();
                        if (photoTitleInfo == null || TextUtils.isEmpty(photoTitleInfo.getMoreTitle())) {
                            moreTitleShown = false;
                            ViewVisibility.setVisibleIf(binding.photoWallLayout, false);
                            break;
                        }
                        moreTitleShown = true;
                        binding.photoWallText.setText(photoTitleInfo.getMoreTitle());
                        // isResumed is true only while the feed page is current, because the
                        // adapter resumes only the current fragment.
                        ViewVisibility.setVisibleIf(binding.photoWallLayout, moreTitleShown && feedFragment.isResumed());
                        ViewClickBinder.bind(binding.photoWallLayout, view -> onPhotoWallClick(photoTitleInfo, view));
                        break;

                    case 8:
                        profileFragment.appendCustomInfoSection(module.getModuleTitleInfo(), module.getCustomInfo());
                        break;

                    case 9:
                        profileFragment.appendRecentlySection(module.getModuleTitleInfo(), module.getRecentlyList());
                        break;

                    case 10:
                        profileFragment.appendRelationSection(module.getModuleTitleInfo(),
                                module.getRelationList(), module.getRelationOwner());
                        break;

                    default:
                        break;
                }
            }

            // The profile sections learn whether they belong to the own profile only after all
            // modules are in.
            profileFragment.setIsSelf(isSelfProfile());
        }
    }

    /**
     * Opens the editor with request code 100; a RESULT_OK return reloads the detail.
     */
    public void onClickEdit() {
        ClickAgentHelper.onEvent(this, "M_INFO");
        ARouter.getInstance().build("/personal/editUserInfo").navigation(this, 100);
        StatisticsTracker.trackUserProfileDetailClick(UserDetailActivity.this, "profile_edit", "other", getUidOrEmpty());
    }

    /**
     * Plays the foreground entrance once when effects are allowed and the effect has one, marking
     * it played so bindRevealEffect does not start it again on later loads; the replay button
     * calls this too. Otherwise the header reveal is enabled and the foreground view is released.
     */
    public final void playEntranceEffect() {
        if (!effectDisabled) {
            RevealEffect effect = this.revealEffect;
            if (effect != null && effect.hasRevealFgEffect()) {
                hasPlayRevealEffect = true;
                binding.revealFgPagContainer.setVisibility(View.VISIBLE);
                binding.revealFgPag.playEffect(this.revealEffect.getEntranceAnimation(), false, true,
                        this::onEntranceEffectStateChanged, true, false);
                return;
            }
        }
        headerPresenter.setRevealEnabled(true);
        binding.revealFgPagContainer.setVisibility(View.GONE);
        binding.revealFgPag.release();
    }

    /**
     * Writes "at_ta" and the display name into the launching intent and finishes with it as the
     * result; a null intent still finishes with RESULT_OK.
     */
    public void onAt() {
        StatisticsTracker.trackUserProfileDetailClick(UserDetailActivity.this, "profile_bottom_at", "bottom", getUidOrEmpty());
        Intent intent = getIntent();
        if (intent != null) {
            intent.putExtra("at_ta", true);
            intent.putExtra("username", displayName);
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    public final void handleEntranceClick() {
    }

    /**
     * Shows a rounded status badge. A null status hides it; missing text or background color
     * leaves it as it was. A jump URL makes clicks navigate, keeping only the first click in 500
     * ms. Icon type 1 puts a help icon on the right, any other type a forbidden icon on the left,
     * and colors the server sends in a bad format fall back to fixed defaults.
     */
    public final void bindAccountStatus(AccountStatus accountStatus) {
        if (accountStatus == null) {
            binding.userStatusContainer.setVisibility(View.GONE);
            return;
        }

        String text = accountStatus.getText();
        String bgColor = accountStatus.getBgColor();
        String textColor = accountStatus.getTextColor();
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(bgColor)) return;
        binding.userStatusContainer.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(accountStatus.getJumpUrl())) {
            RxView.clicks(binding.userStatusContainer).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    RouteNavigator.navigate(UserDetailActivity.this, accountStatus.getJumpUrl());
                }
            });
        }
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);

        drawable.setColor(parseColorOrDefault(bgColor, Color.parseColor("#E6FB4E75")));

        // Corner radius of 6 dp, converted to pixels for the current density.
        drawable.setCornerRadius(DensityUtils.dipToPx(UserDetailActivity.this, 6.0F));

        binding.userStatusContainer.setBackground(drawable);
        if (accountStatus.getIconType() == 1) {
            Drawable drawableRight = getResources().getDrawable(R.drawable.icon_credit_help);
            drawableRight.setBounds(0, 0, (int) getResources().getDimension(com.zalvotec.core.base.R.dimen.width_16dp), (int) getResources().getDimension(com.zalvotec.core.base.R.dimen.width_16dp));
            binding.userStatusText.setCompoundDrawables(null, null, drawableRight, null);
            binding.userStatusText.setCompoundDrawablePadding((int) getResources().getDimension(com.zalvotec.core.base.R.dimen.width_5dp));

        } else {
            Drawable drawableLeft = getResources().getDrawable(R.drawable.icon_forbidden);
            drawableLeft.setBounds(0, 0, (int) getResources().getDimension(com.zalvotec.core.base.R.dimen.width_16dp), (int) getResources().getDimension(com.zalvotec.core.base.R.dimen.width_16dp));
            binding.userStatusText.setCompoundDrawables(drawableLeft, null, null, null);
            binding.userStatusText.setCompoundDrawablePadding((int) getResources().getDimension(com.zalvotec.core.base.R.dimen.width_5dp));
        }

        binding.userStatusText.setText(text);
        binding.userStatusText.setTextColor(parseColorOrDefault(textColor, Color.parseColor("#FFFFFF")));
    }

    /**
     * Makes the next onResume finish this activity.
     */
    public void requestFinishOnResume() {
        // Used when this page should close as soon as it is resumed again; onResume consumes the
        // flag.
        pendingFinish = true;
    }

    /**
     * Loads icon image for an ImageView using a skin drawable name.
     *
     * @param imageView    Target ImageView
     * @param drawableName Drawable resource name
     */
    public final void loadIconImage(ImageView imageView, String drawableName) {
        // The drawable is looked up by name in the current skin, which is how the collapsed
        // toolbar gets its folded icons.
        if (imageView != null) {
            imageView.setImageDrawable(SkinManager.getInstance().getSkinResources().getDrawable(drawableName));
        }
    }

    /**
     * Resets header state after the entrance effect.
     */
    public final void resetHeaderState() {
        // Runs when the entrance ends, is skipped or fails: hides it, resumes the background loop
        // and an open popup, and turns the header reveal back on.
        hideEntranceEffect();

        binding.revealBgPag.play();
        if (binding.revealPopLayout.getVisibility() == View.VISIBLE) {
            binding.revealPopPag.play();
        }

        headerPresenter.setRevealEnabled(true);
    }

    /**
     * Uses a compact bottom bar when kick, @ or rose buttons are shown.
     */
    public void adjustBottomBarLayout() {
        // With no kick, @ or rose button the bar is 70 dp high with a 14 dp start margin and a 50
        // dp add button; with any of them it is 55 dp without margins and the button is 40 dp.
        boolean hasSideAction = (binding != null && binding.kickButton.getVisibility() == View.VISIBLE)
                || (binding != null && binding.atButton.getVisibility() == View.VISIBLE)
                || (binding != null && binding.roseButton.getVisibility() == View.VISIBLE);
        if (!hasSideAction) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.operationLayout.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.height = DensityUtils.dipToPx(this, 70.0F);
                layoutParams.setMargins(DensityUtils.dipToPx(this, 14.0F), 0, 0, 0);
                binding.operationLayout.setLayoutParams(layoutParams);
            }
            if (binding != null) {
                LinearLayout.LayoutParams buttonParams = (LinearLayout.LayoutParams) binding.addFriendButton.getLayoutParams();
                if (buttonParams != null) {
                    buttonParams.height = DensityUtils.dipToPx(this, 50.0F);
                    buttonParams.gravity = Gravity.CENTER_VERTICAL;
                    binding.addFriendButton.setLayoutParams(buttonParams);
                }
            }
            return;
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.operationLayout.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.height = DensityUtils.dipToPx(this, 55.0F);
            layoutParams.setMargins(0, 0, 0, 0);
            binding.operationLayout.setLayoutParams(layoutParams);
        }
        if (binding != null) {
            LinearLayout.LayoutParams buttonParams = (LinearLayout.LayoutParams) binding.addFriendButton.getLayoutParams();
            if (buttonParams != null) {
                buttonParams.height = DensityUtils.dipToPx(this, 40.0F);
                buttonParams.gravity = Gravity.CENTER_VERTICAL;
                binding.addFriendButton.setLayoutParams(buttonParams);
            }
        }
    }

    /**
     * Chooses between the more/edit button and the show entrance icon: avatar tab 0 or a collapsed
     * app bar shows the button, tab 1 with an expanded bar shows the icon.
     */
    public final void updateToolbarActions(boolean collapsed) {
        if (binding.wbToolbarToggle.getCurrentIndex() == 0) {
            ViewVisibility.show(activeSwitchView);
            ViewVisibility.hide(binding.showEntranceIcon);
            return;
        }
        if (collapsed) {
            ViewVisibility.show(activeSwitchView);
            ViewVisibility.hide(binding.showEntranceIcon);
            return;
        }
        ViewVisibility.show(binding.showEntranceIcon);
        ViewVisibility.hide(activeSwitchView);
    }

    /**
     * Shows "send message" for friends and "add friend" otherwise, and updates the local friend record.
     *
     * @param user User object
     */
    public final void bindRelationButton(User user) {
        // Own profile has no relation button; uid must be non-null here.
        if (uid.equals(UserSession.getCurrentUid())) {
            binding.addFriendButton.setVisibility(View.GONE);
            return;
        }

        // Relation 1 means friend here; the local store is written with relation 1 in this branch
        // and with the server relation in the other.
        if (1 == user.getRelation()) {
            isFriend = true;
            Drawable icon = getResources().getDrawable(R.drawable.send_message_selector);
            binding.addFriendButton.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
            binding.addFriendButton.setText(getResources().getString(com.zalvotec.business.base.R.string.send_message));

            // Inside an authorized room context and outside game type "2000", send message needs
            // both the new protocol and showSendMsg; in every other case it is shown.
            if (isVisitorAuthorized() && !TextUtils.equals(UserInfoSPManager.getInstance().getCurrentGameType(), "2000")) {
                binding.addFriendButton.setVisibility(isNewProtocol && showSendMsg ? View.VISIBLE : View.GONE);
            } else {
                binding.addFriendButton.setVisibility(View.VISIBLE);
            }

            /* Update friend in database */
            FriendService.getInstance().updateFriend(uid, user.getUsername(), user.getIconImg(),
                    1, user.getMemberLevel(), user.getHeadDressList(),
                    null, UserNameEffectBean.getNickNameStrFromJson(user.getUsernameEffect()));
        } else {
            binding.addFriendButton.setBackground(ResourcesCompat.getDrawable(
                    getResources(),
                    com.zalvotec.business.base.R.drawable.m_feed_topic_post_feed, null));
            binding.addFriendButton.setVisibility(View.VISIBLE);
            isFriend = false;

            Drawable icon = getResources().getDrawable(R.drawable.add_friends_selector);
            binding.addFriendButton.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
            binding.addFriendButton.setText(getResources().getString(com.zalvotec.business.base.R.string.add_friend));

            /* Update friend in database */
            FriendService.getInstance().updateFriend(uid, user.getUsername(), user.getIconImg(),
                    user.getRelation(), user.getMemberLevel(), user.getHeadDressList(),
                    null, UserNameEffectBean.getNickNameStrFromJson(user.getUsernameEffect()));
        }

        /* The bottom bar has at least one action */
        if (binding.addFriendButton.getVisibility() == View.VISIBLE) {
            // A visible relation button alone is enough to keep the bottom bar.
            hasPetContent = true;
        }
    }

    /**
     * Shows the priced add-friend dialog.
     *
     * @param type 0 add friend, 1 open album, 2 normal game, 3 small game
     */
    public void showAddFriendDialog(int type) {
        // PriceDialogHelper looks up the price for uid and asks the describer for the text. For
        // types 0 to 3 a flower value of "0" picks a free message with the name and any other
        // value a priced one with the amount; a null price, an empty flower or another type gives
        // null.
        if (!isFinishing()) {
            PriceDialogHelper.create().setRequestUrl(uid).setDescriber(new PriceDialogHelper.DescribeProvider() {
                @Override
                public String getDescribeText(PriceInfo info) {
                    if (info != null && !TextUtils.isEmpty(info.flower)) {
                        if (type == 1) {
                            if (TextUtils.equals(info.flower, "0")) {
                                return getResources().getString(R.string.open_friend_album_0_tip, displayName);
                            }
                            return getResources().getString(R.string.open_friend_album_tip, displayName, info.flower, info.msg);
                        }
                        if (type == 0) {
                            if (TextUtils.equals(info.flower, "0")) {
                                return getResources().getString(R.string.add_friend_0_tip, displayName);
                            }
                            return getResources().getString(com.zalvotec.business.base.R.string.add_friend_tip, displayName, info.flower);
                        }
                        if (type == 2) {
                            if (TextUtils.equals(info.flower, "0")) {
                                return getResources().getString(R.string.open_normal_game_0_tip, displayName);
                            }
                            return getResources().getString(R.string.open_normal_game_tip, displayName, info.flower, info.msg);
                        }
                        if (type == 3) {
                            if (TextUtils.equals(info.flower, "0")) {
                                return getResources().getString(R.string.open_small_game_0_tip, displayName);
                            }
                            return getResources().getString(R.string.open_small_game_tip, displayName, info.flower, info.msg);
                        }
                    }
                    return null;
                }
            }).setPositiveListener(new SystemDialogFragment.ButtonListener() {
                @Override
                public void onButtonClick(SystemDialogFragment dialog, int buttonIndex) {
                    // The positive button only reports a click event.
                    TrackEventReporter.reportClick(UserDetailActivity.this, "cancel", "", "alert_addfriend_profile");
                }
            }).setFreeCallback(new SystemDialogFragment.ButtonListener() {
                @Override
                public void onButtonClick(SystemDialogFragment dialog, int buttonIndex) {
                    // With a room id: a set game type reports the add, protoType 0 stops, 1
                    // returns add_friend, uid and friend context to the caller, any other value
                    // adds directly. Without a room id: protoType 1 returns the result without the
                    // context, friend mode 1 adds with a chosen source, and otherwise the add uses
                    // the "follow_room" entry.
                    TrackEventReporter.reportClick(UserDetailActivity.this, "yes", "", "alert_addfriend_profile");
                    String roomId = UserInfoSPManager.getInstance().getRoomId();
                    String currentGameType = UserInfoSPManager.getInstance().getCurrentGameType();
                    String defaultSource = "profile";
                    if (!TextUtils.isEmpty(roomId)) {
                        if (!TextUtils.isEmpty(currentGameType)) {
                            TrackEventReporter.reportAddFriendDefault(UserDetailActivity.this, "room", uid, currentGameType, "user_profile");
                        }
                        if (protoType == 0) {
                            return;
                        }
                        if (1 == protoType) {
                            Intent intent = getIntent();
                            if (intent != null) {
                                intent.putExtra("add_friend", true);
                                intent.putExtra("uid", uid);
                                intent.putExtra("firendContext", friendContext);
                            }
                            setResult(RESULT_OK, intent);
                            finish();
                            return;
                        }
                        FriendService.getInstance().addFriendNew(uid, entry, "profile", "", "0", 0, 0L, 0,
                                AddFriendWithBlackNameUtils.createFailCallbackWithPage(UserDetailActivity.this, uid, "profile"));
                        return;
                    }
                    if (1 == protoType) {
                        Intent intent = getIntent();
                        if (intent != null) {
                            intent.putExtra("add_friend", true);
                            intent.putExtra("uid", uid);
                        }
                        setResult(RESULT_OK, intent);
                        finish();
                        return;
                    }
                    ResultSubscriber<String> subscriber = AddFriendWithBlackNameUtils.createFailCallbackWithPage(UserDetailActivity.this, uid, "profile");
                    if (UserInfoSPManager.getInstance().getFriendMode() == 1) {
                        // E.g. friendAddMode 1 with friendContext "chat" sends source "chat";
                        // friendAddMode 0, or an empty context, sends "profile".
                        String addSource = friendAddMode == 1 && !TextUtils.isEmpty(friendContext) ? friendContext : defaultSource;
                        FriendService.getInstance().addFriendNew(uid, entry, addSource, "", "0", 0, 0L, 0, "", "",
                                pageSource, "", subscriber, addFriendScene);
                        return;
                    }
                    if (!TextUtils.isEmpty(friendContext)) {
                        TrackEventReporter.reportAddFriendDefault(UserDetailActivity.this, friendContext, uid, "0", "user_profile");
                    }
                    FriendService.getInstance()
                            .addFriendNew(uid, "follow_room", "profile", "", "0", 0, 0L, 0, subscriber);
                }
            }).fromContext(this);
        }
    }

    @Nullable
    public String getUid() {
        return uid;
    }

    /**
     * Shows the kick tips for a loaded config; the amount comes from kickMoney unless
     * hideKickMoney was injected as true.
     */
    public final void showKickTipsDialog(KickDialogBean kickDialogBean) {
        KickTipsDialogFragment dialog = KickTipsDialogFragment.newInstance(kickDialogBean);
        if (!hideKickMoney) {
            dialog.setMoneyText(kickMoney);
        }
        dialog.setListener(new KickTipsDialogFragment.KickTipsListener() {
            @Override
            public void onConfirm() {
                // Only protoType 1 hands the kick back to the caller as extras; every confirmation
                // finishes the page.
                if (1 == protoType) {
                    Intent intent = getIntent();
                    if (intent != null) {
                        intent.putExtra("kick", true);
                        intent.putExtra("uid", uid);
                    }
                    setResult(RESULT_OK, intent);
                }
                finish();
            }

            @Override
            public void onCancel() {
                dialog.dismissAllowingStateLoss();
                HashMap<String, Object> event = new HashMap<>();
                event.put("event_type", "click");
                event.put("page_name", "game_room");
                event.put("gameTypeId", UserInfoSPManager.getInstance().getCurrentGameType());
                event.put("button_name", "no_kick");
                event.put("pop_name", "kick_tips");
                TrackEventReporter.reportRawClick(event);
            }
        }).showNow(getSupportFragmentManager(), "KickTipsDialogFragment");
    }

    /**
     * Reloads the user detail; without force at most once per refresh interval.
     */
    public void refreshUserDetail(boolean force) {
        // E.g. a load at t = 0 and an onResume at t = 3 s skips; at t = 6 s it reloads and
        // restarts the window. Forced calls from results and events always load.
        if (force) {
            viewModel.loadUserDetail(uid);
            lastRefreshTime = System.currentTimeMillis();
            return;
        }
        if (System.currentTimeMillis() - lastRefreshTime > 5000L) {
            viewModel.loadUserDetail(uid);
            lastRefreshTime = System.currentTimeMillis();
        }
    }

    public final void bindBottomActions() {
        // Outside both the new protocol and an authorized room context all side actions are
        // hidden; hasPetContent is left unchanged.
        if (!isNewProtocol && !isVisitorAuthorized()) {
            binding.atLine.setVisibility(View.GONE);
            binding.roseLine.setVisibility(View.GONE);
            binding.atButton.setVisibility(View.GONE);
            binding.kickButton.setVisibility(View.GONE);
            binding.roseButton.setVisibility(View.GONE);
        } else {
            if (uid.equals(UserSession.getCurrentUid())) {
                binding.kickButton.setVisibility(View.GONE);
            } else if (showKick) {
                hasPetContent = true;
                binding.kickButton.setVisibility(View.VISIBLE);
            } else {
                binding.kickButton.setVisibility(View.GONE);
            }
            if (showAt) {
                hasPetContent = true;
                binding.atButton.setVisibility(View.VISIBLE);
                binding.atLine.setVisibility(View.VISIBLE);
            } else {
                binding.atButton.setVisibility(View.GONE);
                binding.atLine.setVisibility(View.GONE);
            }
            if (showRose) {
                hasPetContent = true;
                binding.roseButton.setVisibility(View.VISIBLE);
                binding.roseLine.setVisibility(View.VISIBLE);
            } else {
                binding.roseButton.setVisibility(View.GONE);
                binding.roseLine.setVisibility(View.GONE);
            }
        }
        adjustBottomBarLayout();
    }

    /**
     * Hides the whole bar; nothing in the shown code shows it again.
     */
    public void hideBottomBar() {
        binding.operationLayout.setVisibility(View.GONE);
    }

    /**
     * Hide mode hides both follow-room views. Otherwise a collapsed app bar uses the side view and
     * an expanded one the main card, both fed from followRoom; setupAppBar calls this again each
     * time the collapsed state flips.
     */
    public final void refreshFollowRoomViews() {
        if (AppInfoSpManager.getInstance().getMineDetailHide() == 1) {
            binding.playingGameView.setVisibility(View.GONE);
            binding.playingGameSideView.setVisibility(View.GONE);
            return;
        }
        if (!UserInfoSPManager.getInstance().isCurrentUser(uid)) {
            FollowRoomBean bean = followRoom;
            if (bean != null && bean.getType() == 4 && appBarCollapsed) {
                binding.playingGameSideView.setVisibility(View.VISIBLE);
                binding.playingGameSideView.setData(uid, followRoom);
                binding.playingGameView.setVisibility(View.GONE);
                return;
            }
        }
        if (appBarCollapsed) {
            binding.playingGameSideView.setVisibility(View.VISIBLE);
            binding.playingGameSideView.setData(uid, followRoom);
            binding.playingGameView.setVisibility(View.GONE);
            return;
        }
        binding.playingGameView.setVisibility(View.VISIBLE);
        binding.playingGameView.setData(followRoom);
        binding.playingGameSideView.hide();
    }

    /**
     * Fades the mask out over 200 ms; fadeOutListener sets it GONE at the end.
     */
    public final void hideHeaderPlaceholder() {
        if (interpolator == null) {
            interpolator = new LinearInterpolator();
        }
        binding.headerMask.animate().setDuration(200L).alpha(0.0F).setInterpolator(interpolator)
                .setListener(fadeOutListener).start();
    }

    /**
     * Makes the mask visible and fades it to full opacity. Clearing the listener keeps a replaced
     * fade-out from setting the mask GONE when it stops.
     */
    public final void showHeaderPlaceholder() {
        if (binding.headerMask.getVisibility() != View.VISIBLE) {
            binding.headerMask.setVisibility(View.VISIBLE);
        }
        if (interpolator == null) {
            interpolator = new LinearInterpolator();
        }
        binding.headerMask.animate().alpha(1.0F).setInterpolator(interpolator).setListener(null).start();
    }

    /**
     * Releases the popup animation before hiding its layout, so a hidden popup holds no animation.
     */
    public final void hideRevealPopup() {
        binding.revealPopPag.release();
        binding.revealPopLayout.setVisibility(View.GONE);
    }

    /**
     * Without a relation pet URL the manager is told to drop this activity's pet. Otherwise a 120
     * dp pet is shown in its container, with a default position built from 0 and the screen width
     * minus 120 dp.
     */
    public final void showRelationPet() {
        if (TextUtils.isEmpty(relationPetUrl)) {
            RelationPetManager.getInstance().onActivityDestroyed(this);
            return;
        }
        int petSize = DensityUtils.dipToPx(this, 120.0F);
        RelationPetManager.getInstance().setDefaultPosition(0, DensityUtils.getScreenWidth(this) - DensityUtils.dipToPx(this, 120.0F))
                .showRelationPetWithSize(relationPetUrl, binding.relationPetContainer, 1, petSize, petSize);
    }

    /**
     * Also hides the title container, which callers rely on before reapplying modules.
     */
    public final void hideFollowRoomViews() {
        binding.titleContainer.setVisibility(View.GONE);
        binding.playingGameView.setVisibility(View.GONE);
        binding.playingGameSideView.setVisibility(View.GONE);
    }

    /**
     * Applies the base info reveal. With an effect the background texture is set; the entrance
     * plays if not yet played on this page, else the background starts unless the entrance is
     * showing. The seal icon goes to the title presenter and shows the title. Without an effect
     * every reveal view is released and hidden and the header reveal is turned on.
     */
    public final void bindRevealEffect(BaseInfo info) {
        if (info != null && info.getRevealEffect() != null) {
            revealEffect = info.getRevealEffect();
            RevealEffect effect = revealEffect;
            binding.revealBgPag.setEffect(effect.getPageTexture(), effectDisabled, true, null, false);
            if (!effectDisabled && revealEffect.hasRevealFgEffect() && !hasPlayRevealEffect) {
                playEntranceEffect();
            } else if (binding.revealFgPagContainer.getVisibility() != View.VISIBLE) {
                binding.revealBgPag.play();
                headerPresenter.setRevealEnabled(true);
            }
            titlePresenter.setRevealSealIcon(revealEffect.getSealIcon(), this::onSealIconClick);
            if (revealEffect.getSealIcon() != null) {
                binding.titleContainer.setVisibility(View.VISIBLE);
            }
            return;
        }
        revealEffect = null;
        titlePresenter.setRevealSealIcon(null, null);
        binding.revealPopPlay.setTag(null);
        binding.revealBgPag.release();
        binding.revealPopPag.release();
        binding.revealFgPag.release();
        binding.revealPopLayout.setVisibility(View.GONE);
        binding.revealFgPagContainer.setVisibility(View.GONE);
        headerPresenter.setRevealEnabled(true);
    }

    /**
     * Registers two offset listeners. The first moves the header background with the scroll once
     * it has been measured. The second maps state changes to toolbar looks: collapsed uses skin
     * colors and folded icons, expanded and in-between states restore the gradient. When the
     * collapsed flag flips, follow-room views, toolbar actions, presenters and the fragment's
     * animations are updated.
     */
    public final void setupAppBar() {
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                appBarOffset = verticalOffset;
                if (layoutMeasured) {
                    // E.g. toolbarOffset 120 and offset -50 give a translation of 70, so the
                    // background moves up with the bar.
                    binding.headerBackground.setTranslationY(toolbarOffset + verticalOffset);
                }
            }
        });
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, AppBarStateChangeListener.State state) {
                boolean wasCollapsed = appBarCollapsed;
                if (state == AppBarStateChangeListener.State.EXPANDED) {
                    binding.wbToolbarTitle.setVisibility(View.GONE);
                    binding.wbToolbarToggle.setVisibility(View.VISIBLE);
                    UserDetailActivity.this.getToolBar().setBackgroundResource(R.drawable.m_user_gradient_toolbar);
                    appBarCollapsed = false;
                } else if (state == AppBarStateChangeListener.State.COLLAPSED) {
                    binding.wbToolbarToggle.setVisibility(View.GONE);
                    binding.wbToolbarTitle.setText(displayName);
                    binding.wbToolbarTitle.setVisibility(View.VISIBLE);
                    int toolbarColor = SkinManager.getInstance().getSkinResources().getColor("bg_b11_color");
                    UserDetailActivity.this.setToolbarBackgroundColor(toolbarColor);
                    Drawable backIcon = SkinManager.getInstance().getSkinResources().getDrawable("icon_profile_title_back_folding");
                    UserDetailActivity.this.setNavigationIconDrawble(backIcon);
                    int titleColor = SkinManager.getInstance().getSkinResources().getColor("bg_b4_color");
                    binding.wbToolbarTitle.setTextColor(titleColor);
                    loadIconImage(binding.moreButton, "icon_profile_title_more_folding");
                    loadIconImage(binding.editButton, "icon_profile_title_edit_folding");
                    appBarCollapsed = true;
                } else {
                    binding.wbToolbarTitle.setVisibility(View.GONE);
                    binding.wbToolbarToggle.setVisibility(View.VISIBLE);
                    UserDetailActivity.this.setNavigationIconCus(R.drawable.icon_profile_title_back);
                    UserDetailActivity.this.getToolBar().setBackgroundResource(R.drawable.m_user_gradient_toolbar);
                    UserDetailActivity.this.setLeftBackTextColor(com.zalvotec.business.base.R.color.white);
                    if (binding != null) {
                        binding.moreButton.setImageResource(R.drawable.icon_profile_title_more);
                    }
                    if (binding != null) {
                        binding.editButton.setImageResource(R.drawable.icon_profile_title_edit);
                    }
                    appBarCollapsed = false;
                }
                // Comparing with the previous value runs these updates once per flip, not on every
                // state callback.
                if (wasCollapsed != appBarCollapsed) {
                    refreshFollowRoomViews();
                    updateToolbarActions(appBarCollapsed);
                    userCardPresenter.onCollapsedChanged(appBarCollapsed);
                    headerPresenter.onCollapsedChanged(appBarCollapsed);
                    titlePresenter.onCollapsedChanged(appBarCollapsed);
                    if (profileFragment != null) {
                        // A collapsed app bar leaves the screen to the profile list, whose relation
                        // animations then run.
                        profileFragment.setSvgaPlaying(appBarCollapsed);
                    }
                }
            }
        });
        binding.scrollTopView.setOnClickListener(this::onScrollTopClick);
    }

    /**
     * Shows the popup only for an effect whose entrance popup has an effect; otherwise the popup
     * layout is hidden.
     */
    public final void showRevealPopup() {
        RevealEffect effect = this.revealEffect;
        if (effect == null) {
            binding.revealPopLayout.setVisibility(View.GONE);
            return;
        }
        RevealPopup entrancePopup = effect.getEntrancePopup();
        if (entrancePopup != null && entrancePopup.hasPopEffect()) {
            binding.revealPopLayout.setVisibility(View.VISIBLE);
            binding.revealPopPlay.setVisibility(shouldShowReplayButton() ? View.VISIBLE : View.GONE);
            EffectResource background = entrancePopup.getBackground();
            String buttonBgColor = entrancePopup.getButtonBgColor();
            if (!TextUtils.isEmpty(buttonBgColor)) {
                // mutate gives this view its own drawable state, so recoloring does not change
                // other views using the same background resource.
                binding.revealPopPlay.getBackground().mutate();
                ((GradientDrawable) binding.revealPopPlay.getBackground())
                        .setColor(ServerColorParser.parse(buttonBgColor, "#4CFFFFFF"));
            }
            // The tag keeps the entrance animation with the replay button; bindRevealEffect clears
            // it when the effect goes away.
            binding.revealPopPlay.setTag(this.revealEffect.getEntranceAnimation());
            binding.revealPopPag.setPopupEffect(background, effectDisabled);
            return;
        }
        binding.revealPopLayout.setVisibility(View.GONE);
    }

    @Subscribe
    public void appbarExpandedEvent(UserDetailAppbarExpandEvent event) {
        // Events carry a uid, so only a page showing that user reacts.
        if (TextUtils.equals(event.getUid(), uid)) {
            binding.appBarLayout.setExpanded(event.getExpand());
        }
    }

    /**
     * Sets both tabs with the initial selection and routes later changes to onAvatarTabSelected.
     */
    public final void setupAvatarTabs(int selectedTab) {
        binding.wbToolbarToggle.setTabs(avatarTabTitles, selectedTab);
        binding.wbToolbarToggle.setTabSelectedListener(this::onAvatarTabSelected);
    }

    /**
     * A null show config hides the avatar toggle and resets the card to tab 0. Otherwise the
     * toggle starts on tab 1 for avatar type 1 and on tab 0 for any other type.
     */
    public final void bindUserProfileShow(UserProfileShow userProfileShow) {
        if (userProfileShow == null) {
            binding.wbToolbarToggle.setVisibility(View.GONE);
            userCardPresenter.switchTab(0);
            return;
        }
        ViewVisibility.show(binding.wbToolbarToggle);
        setupAvatarTabs(userProfileShow.getAvatarType() == 1 ? 1 : 0);
        // The show entrance icon is loaded only on the own profile when a show exists; in all
        // other cases its image is cleared.
        if (userProfileShow.hasShow() && isSelfProfile()) {
            ShowJumpConfig showJumpConfig = userProfileShow.getShowDetail().getShowJumpConfig();
            if (showJumpConfig != null) {
                com.zalvotec.sdk.imageloader.ImageLoader.loadImage(this, showJumpConfig.getShowIcon(), binding.showEntranceIcon);
                ViewClickBinder.bind(binding.showEntranceIcon, view -> onShowIconClick(showJumpConfig, view));
            }
            return;
        }
        binding.showEntranceIcon.setImageDrawable(null);
    }

    /**
     * With resume true and an existing web view it resumes the ticker. Otherwise it builds the web
     * view once, when the container, URL and attach flag are all set and none exists: a
     * universalJump bridge handler, a touch guard, 120 dp size, a transparent background and the
     * settings in configWebView. It is synchronized like configWebView.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final synchronized void setupPetWebView(boolean resume) {
        if (petWebView != null && resume) {
            setTickUpdate(true);
        } else if (petContainer != null && !TextUtils.isEmpty(petUrl) && petAttached && petWebView == null) {
            petWebView = new BridgeWebView(getApplicationContext());
            // Records where a nurture game was entered from; the handler returns false whether or
            // not it recorded anything.
            petWebView.addBridgeHandler("universalJump", new VerifyCallback.NoopVerifier() {
                public final OpenPlatformJSModel<String> parseModel(String json) {
                    try {
                        return (OpenPlatformJSModel<String>) GsonHolder.getGson()
                                .fromJson(json, new TypeToken<OpenPlatformJSModel<String>>() {
                                }.getType());
                    } catch (Exception e) {
                        e.printStackTrace();
                        return null;
                    }
                }

                @Override
                public boolean handler(@NonNull IBridgeWebView context, @NonNull String name, String data, @NonNull BridgeCallback callback) {
                    OpenPlatformJSModel<String> model = parseModel(data);
                    if (model == null) {
                        return false;
                    }
                    // Remember which pet entry opened the nurture game
                    if (!TextUtils.isEmpty(model.url) && model.url.contains("joingame/byinfo")) {
                        WBLogger.Logcat.tag(TAG).d("TEST------nurture");
                        // The game info is read under "gameinfo" and, if that fails, under
                        // "gameInfo"; when both fail JoinGameConf gets null.
                        String params = UrlBuilder.getParamsJson(Uri.parse(model.url));
                        JSONObject jsonObject;
                        try {
                            jsonObject = new JSONObject(params).getJSONObject("gameinfo");
                        } catch (JSONException e) {
                            try {
                                jsonObject = new JSONObject(params).getJSONObject("gameInfo");
                            } catch (JSONException e2) {
                                e2.printStackTrace();
                                jsonObject = null;
                            }
                        }
                        JoinGameConf conf = new JoinGameConf(jsonObject);
                        // Only the nurture game records a source: petJumpSource 1 gives
                        // profile_pet, 2 gives profile_lovetree, and -1 records nothing.
                        if (!TextUtils.isEmpty(conf.gameName) && TextUtils.equals(conf.gameName, "nurture")) {
                            if (petJumpSource == 1) {
                                UserInfoSPManager.getInstance().setEnterRoomSource("profile_pet");
                            } else if (petJumpSource == 2) {
                                UserInfoSPManager.getInstance().setEnterRoomSource("profile_lovetree");
                            }
                        }
                    }
                    return false;
                }
            });
            petWebView.setOnTouchListener(new View.OnTouchListener() {
                // Limits the toasts to one per second for this listener.
                public final RateLimiter<String> rateLimiter = new RateLimiter<>(1, TimeUnit.SECONDS);

                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    // Every touch marks the pet as the jump source before the checks.
                    petJumpSource = 1;
                    if (isInGameInvite()) {
                        if (rateLimiter.tryAcquire("event")) {
                            showToast("\u6b63\u5904\u4e8e\u6e38\u620f\u9080\u8bf7\u4e2d\uff0c\u6682\u4e0d\u80fd\u8ddf\u623f~");
                        }
                        // Returning true consumes the touch, so it never reaches the pet page
                        // while an invite or a game is running.
                        return true;
                    }
                    if (WBRouterGameStateManager.getInstance().checkIsGameRunning()) {
                        if (rateLimiter.tryAcquire("event")) {
                            AppToastUtil.showToast(getString(R.string.str_enter_game_playing_tips));
                        }
                        return true;
                    }
                    return false;
                }
            });
            petWebView.setLayoutParams(new ViewGroup.LayoutParams(DensityUtils.dipToPx(this, 120.0F), DensityUtils.dipToPx(this, 120.0F)));
            // Color 0 makes the page show through; the near-zero alpha applies only if a
            // background drawable exists.
            petWebView.setBackgroundColor(0);
            if (petWebView.getBackground() != null) {
                petWebView.getBackground().setAlpha(2);
            }
            configWebView();
        }
    }

    /**
     * The first title is a fixed prefix plus one of three fixed pronoun strings, for the own
     * profile, for gender "f" and for everything else, or no pronoun when user is null; the second
     * title is fixed. Titles are set before setViewPager so the tab strip can read them.
     */
    public final void updateTabTitles(User user) {
        String pronoun = user != null
                ? UserInfoSPManager.getInstance().isCurrentUser(user.getUid()) ? "\u6211"
                : TextUtils.equals("f", user.getGender()) ? "\u5979" : "\u4ed6" : "";
        List<String> titles = new ArrayList<>();
        titles.add("\u5173\u4e8e" + pronoun);
        titles.add("\u52a8\u6001");
        profileAdapter.setTitles(titles);
        binding.viewPager.setVisibility(View.VISIBLE);
        binding.tabLayout.setViewPager(binding.viewPager);
    }

    @Override
    public void configTheme() {
        // The status bar is transparent here, which is why setActionBar pads the toolbar by its
        // height.
        SystemBarUtil.setStatusBarTransparent(this, !SkinManager.getInstance().isNightMode());
        StatusBarHelper.applyNavigationBarColor(this);
    }

    @Override
    public void onStackTop() {
        releaseWebView();
    }

    /**
     * Must run after petWebView and petUrl are set. Cache mode -1 is WebSettings.LOAD_DEFAULT. The
     * bridge is bound to this activity and given petUrl's host before the page loads.
     */
    public final synchronized void configWebView() {
        petWebView.getSettings().setJavaScriptEnabled(true);
        petWebView.getSettings().setSupportZoom(false);
        petWebView.getSettings().setAllowFileAccess(true);
        petWebView.getSettings().setAllowContentAccess(true);
        petWebView.getSettings().setDefaultTextEncodingName("UTF-8");
        petWebView.getSettings().setDomStorageEnabled(true);
        petWebView.getSettings().setDatabaseEnabled(true);
        petWebView.getSettings().setCacheMode(-1);
        petWebView.bindContext(this);
        petWebView.updateHostname(petUrl);
        petWebView.loadUrl(petUrl);
    }

    /**
     * Copies the loaded user into the fields the other handlers read; uid is replaced by the
     * server user's uid. Presenters get the user together with userSource.
     */
    public final void applyUserInfo() {
        User currentUser = user;
        if (currentUser != null) {
            uid = currentUser.getUid();
            displayName = user.getUsername();
            username = user.getUsername();
            kickMoney = user.getKickMoney();
            avatarUrl = user.getIconImg();
            profileFragment.setUser(user);
            // The remark lookup runs only outside hide mode; in hide mode the toolbar title is not
            // updated here.
            if (AppInfoSpManager.getInstance().getMineDetailHide() == 0) {
                RemarkDWManager.getInstance().get(uid, displayName, this::onRemarkLoaded);
            }
            for (ViewPresenter<?, ?> presenter : lifecyclePresenters) {
                presenter.setUser(user, userSource);
            }
        }
    }

    /**
     * Places the view 120 dp from the right screen edge with a top margin of screen width minus
     * 238 dp; e.g. width 1080 px at density 3 gives left 720 and top 366.
     */
    public void defaultPosition(View view) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.leftMargin = DensityUtils.getScreenWidth(this) - DensityUtils.dipToPx(this, 120.0F);
        layoutParams.topMargin = DensityUtils.getScreenWidth(this) - DensityUtils.dipToPx(this, 238.0F);
        view.setLayoutParams(layoutParams);
    }

    /**
     * Creates the four presenters, wires the header background and registers them for lifecycle
     * calls; it runs in initUI after setupTabs and before setupAppBar, whose listeners call the
     * presenters.
     */
    public final void initPresenters() {
        userCardPresenter = new CardItemView(this, binding.basicInfoContainer);
        userCardPresenter.setup(null, getSupportFragmentManager());
        headerPresenter = new HeaderPresenter(this, binding.headerContainer);
        // initHeaderBackground needs headerPresenter, so it runs right after that presenter is
        // created.
        initHeaderBackground();
        titlePresenter = new UserProfileUserTitlePresenter(this, binding.titleContainer);
        footerPresenter = new FooterPresenter(this);
        lifecyclePresenters.add(userCardPresenter);
        lifecyclePresenters.add(headerPresenter);
        lifecyclePresenters.add(titlePresenter);
        lifecyclePresenters.add(footerPresenter);
        // restorationBundle is set only while super.onCreate runs, so presenters restore state
        // only when this runs inside that call with saved state.
        if (restorationBundle != null) {
            for (ViewPresenter<?, ?> presenter : lifecyclePresenters) {
                presenter.onRestoreInstanceState(restorationBundle);
            }
        }
    }

    /**
     * The entrance plays once (repeat count 1) while background and popup loop (count 0), and the
     * end of the entrance restores the header. The skip text ends the entrance early, the popup
     * closes on click, and the replay button plays the entrance again.
     */
    public final void initRevealEffectViews() {
        binding.revealFgPag.getPagView().setRepeatCount(1);
        binding.revealBgPag.getPagView().setRepeatCount(0);
        binding.revealPopPag.getPagView().setRepeatCount(0);
        binding.revealFgPag.getPagView().setScaleMode(3);
        binding.revealBgPag.getPagView().setScaleMode(3);
        binding.revealFgPag.getPagView().addListener(new PagUtils.AnimationListenerAdapter() {
            @Override
            public void onAnimationEnd(PAGImageView view) {
                resetHeaderState();
            }
        });
        ViewClickBinder.bind(binding.revealFgPagContainer, this::onEntranceLayoutClick);
        ViewClickBinder.bind(binding.revealFgPagSkipText, this::onEntranceSkipClick);
        ViewClickBinder.bind(binding.revealPopLayout, this::onRevealPopupClick);
        ViewClickBinder.bind(binding.revealPopPlay, this::onReplayClick);
    }

    /**
     * The background is 36% of the screen width high, e.g. 1080 px gives 388 px. The measurement
     * is posted so it runs after layout, when screen positions are known.
     */
    public final void initHeaderBackground() {
        headerPresenter.setHeaderBackground(binding.headerBackground);
        binding.headerBackground.getLayoutParams().height = (int) (DensityUtils.getScreenWidth(this) * 0.36F);
        binding.headerAnchor.post(this::measureHeaderOffset);
    }

    @Override
    public UserDetailViewModel initViewModel() {
        // The flag picks the rust subclass; requestKickInfo checks the instance type to choose its
        // path.
        if (CrdkErrorUtils.isRustUserProfile()) {
            return new ViewModelProvider(this).get(com.zalvotec.who.user.rust.UserDetailViewModel.class);
        }
        return new ViewModelProvider(this).get(UserDetailViewModel.class);
    }

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_view_big_header;
    }

    @Override
    public void initData() {
        super.initData();
        // The first detail load is forced; pet and relation pet results arrive through the
        // observers set in initViewObservable.
        if (getIntent() != null) {
            refreshUserDetail(true);
            viewModel.loadPetInfo(uid);
            viewModel.loadRelationPet(uid, 1);
        }
    }

    @Override
    public LoadingStateManager initLoading() {
        return null;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Injection runs first; the intent extras below then fill the string fields left empty and
        // overwrite the boolean flags.
        ARouter.getInstance().inject(this);
        if (getIntent() != null) {
            // Default 2 when the intent carries no value, which replaces any injected value.
            protoType = getIntent().getIntExtra("protoType", 2);
            if (TextUtils.isEmpty(uid)) {
                uid = getIntent().getStringExtra("uid");
            }
            source = getIntent().getStringExtra("source");
            if (TextUtils.isEmpty(gameType)) {
                gameType = getIntent().getStringExtra("gameType");
            }
            isGame = getIntent().getBooleanExtra("isGame", false);
            if (TextUtils.isEmpty(url)) {
                url = getIntent().getStringExtra("url");
            }
            showKick = getIntent().getBooleanExtra("showKick", false);
            showAt = getIntent().getBooleanExtra("showAt", false);
            showRose = getIntent().getBooleanExtra("showRose", false);
            showSendMsg = getIntent().getBooleanExtra("showSendMsg", false);
            isNewProtocol = getIntent().getBooleanExtra("isNewProtocol", false);
            reportData = (ReportDataBean) getIntent().getParcelableExtra("key_report_info");
            // Hide mode turns off the rose action whatever the intent asked for.
            if (1 == AppInfoSpManager.getInstance().getMineDetailHide()) {
                showRose = false;
            }
            if (TextUtils.isEmpty(friendContext)) {
                friendContext = getIntent().getStringExtra("friendContext");
            }
            if (TextUtils.isEmpty(entry)) {
                entry = getIntent().getStringExtra("entry");
            }
        }
    }

    @Override
    public void initSkin() {
        // Registered here and unregistered at the end of onDestroy.
        SkinManager.getInstance().register(this);
        int primaryColor = SkinManager.getInstance().getSkinResources().getColor("bg_b11_color");
        int appBarColor = SkinManager.getInstance().getSkinResources().getColor("bg_b12_color");
        binding.skinBackgroundLayout.setBackgroundColor(primaryColor);
        binding.appBarLayout.setBackgroundColor(appBarColor);
        binding.tabLayout.setBackgroundColor(primaryColor);
        binding.collapsingToolbar.setContentScrimColor(primaryColor);
        binding.collapsingToolbar.setBackgroundColor(primaryColor);
    }

    @Override
    public void initUI() {
        super.initUI();
        // Lets the base class handle RxBus registration for this page.
        mRxBusAutoRegister = true;
        binding.setLifecycleOwner(this);
        // the bottom buttons (add friend, at, rose, kick, more, edit) call this page through the layout's activity variable
        binding.setActivity(this);
        // Hidden until bindRelationButton decides its state, so onAddFriend is not reached before
        // the first load.
        binding.addFriendButton.setVisibility(View.GONE);
        initializeToolbar();
        setActionBar();
        configTheme();
        // setupTabs creates profileFragment and feedFragment, which initPresenters, setupAppBar
        // and every later handler use; initPresenters must come before setupAppBar because the app
        // bar listeners call the presenters.
        setupTabs();
        initPresenters();
        setupAppBar();
        initRevealEffectViews();
        AppInfoSpManager.getInstance().setProfileOpened(true);
    }

    @Override
    public int initVariableId() {
        return UserBindingVariables.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each view model result goes to its handler on the main thread while this page is at
        // least started.
        viewModel.getUserDetailResult().observe(this, this::onUserDetailLoaded);
        viewModel.getPetInfo().observe(this, this::onPetInfoLoaded);
        viewModel.getRelationInfo().observe(this, this::onRelationPetLoaded);
        viewModel.getFollowResult().observe(this, this::onFollowCheckResult);
        viewModel.getKickDialog().observe(this, this::showKickDialog);
    }

    /**
     * True only when a game other than an audio room is running and the live room provider reports
     * being in a live room.
     */
    public final boolean isGameRunningInLiveRoom() {
        ILiveRoomProvider provider = (ILiveRoomProvider) ARouter.getInstance().build("/liveroom/provider").navigation();
        return WBRouterGameStateManager.getInstance().checkIsGameRunningAllExceptAudioRoom() && provider.isInLiveRoom();
    }

    /**
     * A null uid gives false; otherwise only the game invite team state counts.
     */
    public final boolean isInGameInvite() {
        if (uid == null) {
            return false;
        }
        return GameInviteTeamManager.INSTANCE.isInTeam();
    }

    /**
     * Without a room id and with no join-game process it returns false. Otherwise protoType 0
     * requires uid to be a key of the logged-in accounts map, protoType 1 is always true, and any
     * other value is false.
     */
    public boolean isVisitorAuthorized() {
        boolean empty = TextUtils.isEmpty(UserInfoSPManager.getInstance().getRoomId());
        if (empty && !WBRouterGameStateManager.getInstance().isStartJoinGameProcess()) {
            return false;
        }
        int type = protoType;
        if (type == 0) {
            HashMap<String, UserInfo> accounts = ((ILoginProvider) ARouter.getInstance().build("/login/provider").navigation(this)).getUserInfoMap();
            if (!TextUtils.isEmpty(uid)) {
                // An exception while checking one entry is printed and the loop goes on to the
                // next.
                for (Map.Entry<String, UserInfo> accountEntry : accounts.entrySet()) {
                    try {
                        if (accountEntry.getKey().equals(uid)) {
                            return true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return false;
            }
            return false;
        }
        return 1 == type;
    }

    /**
     * True with a stored room id or when the app config reports being in a room.
     */
    public boolean isInRoom() {
        return !TextUtils.isEmpty(UserInfoSPManager.getInstance().getRoomId()) || AppConfig.isInRoom();
    }

    @Override
    public void notifyActivityControllEventListener(ActivityControllEvent event) {
        // Finishes only when the event asks for it.
        if (event.shouldFinish) {
            finish();
        }
    }

    @Override
    public void notifyUserDetailRefreshEventListener(UserDetailRefreshEvent event) {
        // Refreshes only the card presenter, and only when a uid is known.
        if (event.needRefresh && !TextUtils.isEmpty(uid)) {
            userCardPresenter.refresh();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Returns from the editor (100) and friend settings (101) reload the detail only on
        // RESULT_OK.
        if (resultCode == RESULT_OK && (requestCode == 100 || requestCode == 101)) {
            refreshUserDetail(true);
        }
        // Results for request 9057 are reported as shares, with sid "" when absent.
        if (requestCode == 9057 && intent != null) {
            WBShareModel shareModel = (WBShareModel) intent.getSerializableExtra("share_model");
            String sid = intent.getStringExtra("sid");
            ShareReportUtil.reportShare(shareModel, TextUtils.isEmpty(sid) ? "" : sid);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so code running inside it can restore presenter state, and
        // cleared right after.
        this.restorationBundle = savedInstanceState;
        if (savedInstanceState != null) {
            // Restored before creation so bindRevealEffect does not replay the entrance after
            // recreation.
            hasPlayRevealEffect = savedInstanceState.getBoolean("hasPlayRevealEffect", hasPlayRevealEffect);
        }
        super.onCreate(savedInstanceState);
        this.restorationBundle = null;
        // Each registration here has a matching unregister call in onDestroy.
        AppEventObserveManager.getInstance().regiesterISelfAddFriendEventListener(this);
        AppEventObserveManager.getInstance().registerISelfRemoveFriendEventListener(this);
        AppEventObserveManager.getInstance().registerIUserDetailRefreshEventListener(this);
        AppEventObserveManager.getInstance().registerIActivityControllEventListener(this);
        AppEventObserveManager.getInstance().registerIUpdateTitleWallListener(this);
        RxBus.get().register(this);
    }

    @Override
    public void onDestroy() {
        // Animations are released first, while the binding is still intact.
        binding.revealBgPag.release();
        binding.revealPopPag.release();
        binding.revealFgPag.release();
        RxBus.get().unregister(this);
        LoadingDialogManager.getInstance().dismiss();
        binding.playingGameView.stopAnimation();
        binding.playingGameSideView.hide();
        AppEventObserveManager.getInstance().unregiesterISelfAddFriendEventListener(this);
        AppEventObserveManager.getInstance().unregisterISelfRemoveFriendEventListener(this);
        AppEventObserveManager.getInstance().unregisterIUserDetailRefreshEventListener(this);
        AppEventObserveManager.getInstance().unregisterIActivityControllEventListener(this);
        AppEventObserveManager.getInstance().unregisterIUpdateTitleWallListener(this);
        // super.onDestroy runs before the web view, presenters and feed fragment are torn down.
        super.onDestroy();
        WebViewManager.WebViewManagerType.PET.getManager().removeListener(this);
        releaseWebView();
        for (ViewPresenter<?, ?> presenter : lifecyclePresenters) {
            presenter.onDestroy();
        }
        detachFeedFragment();
        SkinManager.getInstance().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(SelfRemoveFriendEvent event) {
        // Re-reads the local store after a successful removal for this uid: friends get the send
        // message look, others the add look, with tabs and pager invisible and the app bar
        // expanded while still blacklisted. It silences the error toast and forces a reload.
        if (uid.equals(event.uid) && event.success) {
            showErrorToast = false;
            boolean friend = FriendService.getInstance().isFriend(uid);
            boolean inBlackList = FriendService.getInstance().isInBlackList(uid);
            if (friend) {
                isFriend = true;
                binding.addFriendButton.setCompoundDrawablesWithIntrinsicBounds(
                        getResources().getDrawable(R.drawable.send_message_selector), null, null, null);
                binding.addFriendButton.setVisibility(View.VISIBLE);
                binding.addFriendButton.setText(getResources().getString(com.zalvotec.business.base.R.string.send_message));
            } else {
                binding.addFriendButton.setBackground(ResourcesCompat.getDrawable(getResources(),
                        com.zalvotec.business.base.R.drawable.m_feed_topic_post_feed, null));
                binding.addFriendButton.setVisibility(View.VISIBLE);
                isFriend = false;
                binding.addFriendButton.setCompoundDrawablesWithIntrinsicBounds(
                        getResources().getDrawable(R.drawable.add_friends_selector), null, null, null);
                binding.addFriendButton.setText(getResources().getString(com.zalvotec.business.base.R.string.add_friend));
                binding.tabLayout.setVisibility(inBlackList ? View.INVISIBLE : View.VISIBLE);
                binding.viewPager.setVisibility(inBlackList ? View.INVISIBLE : View.VISIBLE);
                if (inBlackList) {
                    binding.appBarLayout.setExpanded(true);
                }
            }
            refreshUserDetail(true);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back always finishes directly instead of going through the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the pet ticker while the page is not in front.
        setTickUpdate(false);
        WebViewManager.WebViewManagerType.PET.getManager().notifyListenersIfStacked();
        CardItemView presenter = userCardPresenter;
        if (presenter != null) {
            presenter.pause();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        com.zalvotec.sdk.permission.PermissionManager.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle bundle) {
        super.onRestoreInstanceState(bundle);
        PetContainer container = petContainer;
        if (container != null) {
            // The saved values are passed to moveViewTo, which reads them as percentages.
            moveViewTo(container, bundle.getInt("position_x"), bundle.getInt("position_y"));
        }
    }

    @Override
    public void onResume() {
        // In release builds an exception from super.onResume is only printed so the page keeps
        // resuming; debug builds rethrow it.
        try {
            super.onResume();
        } catch (Exception e) {
            e.printStackTrace();
            if (BuildConfig.DEBUG) {
                throw e;
            }
        }
        if (pendingFinish) {
            pendingFinish = false;
            // Posted so finish runs after onResume has returned.
            binding.skinBackgroundLayout.post(this::finish);
            return;
        }
        setupPetWebView(true);
        showRelationPet();
        // The pet page reloads once after a pet change and the flag is reset.
        if (RoomStateFlags.isPetChanged()) {
            WebView webView = petWebView;
            if (webView != null) {
                webView.reload();
            }
            RoomStateFlags.resetFlag(-33);
        }
        // Non-forced, so returning within 5 s of the last load does not reload.
        refreshUserDetail(false);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // Written before super so the values are in the bundle when it is saved.
        bundle.putBoolean("hasPlayRevealEffect", hasPlayRevealEffect);
        for (ViewPresenter<?, ?> presenter : lifecyclePresenters) {
            presenter.onSaveInstanceState(bundle);
        }
        PetContainer container = petContainer;
        if (container != null) {
            Point position = container.getPosition();
            if (position != null) {
                bundle.putInt("position_x", position.x);
                bundle.putInt("position_y", position.y);
            }
        }
        super.onSaveInstanceState(bundle);
    }

    @Override
    public void onStart() {
        super.onStart();
        binding.revealBgPag.play();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only the own profile reports the pet position when the page stops.
        if (TextUtils.equals(uid, UserSession.getCurrentUid())) {
            PetContainer container = petContainer;
            if (container != null && uid != null) {
                Point position = container.getPosition();
                if (position != null) {
                    viewModel.reportCatPosition(position);
                }
            }
        }
        // A running entrance is dropped and the background loop paused while the page is not
        // visible; onStart resumes the background.
        hideEntranceEffect();
        binding.revealBgPag.pause();
    }

    /**
     * Records the enter source and the viewed uid, then follows the bean's opt link when it has
     * one, else enters the room by id.
     */
    public final void enterFollowRoom(FollowRoomBean bean) {
        UserInfoSPManager.getInstance().setEnterRoomSource("profile_game_follow");
        UserInfoSPManager.getInstance().setEnterRoomUid(uid);
        if (!TextUtils.isEmpty(bean.getOpt())) {
            RouteNavigator.navigate(this, bean.getOpt());
            return;
        }
        RoomEnterHelper.INSTANCE.enterRoom(this, bean.getRoomId(), "profile_game_follow", uid);
    }

    /**
     * Marks the love tree as the jump source before asking the pet page to jump, so the bridge
     * handler records profile_lovetree.
     */
    public final void jumpPetGame() {
        View webView = petWebView;
        if (webView != null && webView.isAttachedToWindow()) {
            petJumpSource = 2;
            petWebView.evaluateJavascript("javascript:index.ifJumpGame();", value -> {
            });
        }
    }

    /**
     * Expands the app bar, scrolls the profile list to the top once attached, and asks the
     * provider to show the feed fragment.
     */
    public final void onScrollTopClick(View view) {
        binding.appBarLayout.setExpanded(true);
        if (profileFragment.isAdded()) {
            profileFragment.postScrollToTop();
        }
        Fragment fragment = feedFragment;
        if (fragment != null) {
            IFeedProvider provider = feedProvider;
            if (provider != null) {
                provider.showFeedFragment(fragment);
            }
        }
    }

    @Subscribe
    public void refreshData(RefreshDataEvent event) {
        refreshUserDetail(true);
    }

    /**
     * Switches the card tab and updates the toolbar action for the new tab.
     */
    public final void onAvatarTabSelected(int index, boolean fromUser) {
        userCardPresenter.switchTab(index);
        updateToolbarActions(appBarCollapsed);
        if (isSelfProfile() && fromUser) {
            // Only user-initiated changes on the own profile are saved as the profile background.
            viewModel.setProfileBackground(index);
        }
        if (fromUser && index == 1) {
            TrackEventReporter.newEventBuilder().clickType().pageName("user_profile_detail").buttonName("show_tab").send();
        }
    }

    @Override
    public void selfAddFriendEventListener(SelfAddFriendEvent event) {
        // Successful adds for this uid reload the detail and add the feed fragment through the
        // provider.
        if (event != null && uid.equals(event.uid)) {
            LoadingDialogManager.getInstance().dismiss();
            if (event.success) {
                refreshUserDetail(true);
                Fragment fragment = feedFragment;
                if (fragment != null) {
                    IFeedProvider provider = feedProvider;
                    if (provider != null) {
                        provider.addFeedFragment(fragment);
                        return;
                    }
                }
            } else {
                int code = event.code;
                // Only failure code 20006 (balance too low to add more friends) opens the
                // insufficient-balance page. Other codes do nothing more.
                if (code != 20011 && code == 20006) {
                    RouteNavigator.navigate(this, RealNameUrls.INSUFFICIENT_BALANCE_URL);
                }
            }
        }
    }

    @Override
    public void selfRemoveFriendEventListener(SelfRemoveFriendEvent event) {
        if (uid.equals(event.uid) && event.success) {
            refreshUserDetail(true);
        }
    }

    /**
     * Writes "send_rose" and the uid into the launching intent and finishes with it as the result.
     */
    public void sendRose() {
        StatisticsTracker.trackUserProfileDetailClick(this, "profile_bottom_flower", "bottom", getUidOrEmpty());
        Intent intent = getIntent();
        if (intent != null) {
            intent.putExtra("send_rose", true);
            intent.putExtra("uid", uid);
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    public final void onEntranceLayoutClick(Void aVoid) {
        handleEntranceClick();
    }

    public final void onEntranceSkipClick(Void aVoid) {
        resetHeaderState();
    }

    @Override
    public void updateTitleWall() {
        CardItemView presenter = userCardPresenter;
        if (presenter != null) {
            presenter.refresh();
        }
    }

    public final void onRevealPopupClick(Void aVoid) {
        hideRevealPopup();
    }

    public final void onReplayClick(Void aVoid) {
        playEntranceEffect();
    }

    /**
     * Aligns the header background with its anchor view, taking the current app bar offset into account.
     */
    public final void measureHeaderOffset() {
        // E.g. anchor at y 400 and background at y 300 with translation 0 and app bar offset -20:
        // translation 100, toolbarOffset 120, and the background ends at 100; later offsets are
        // added to 120.
        int[] anchorLocation = new int[2];
        int[] backgroundLocation = new int[2];
        binding.headerAnchor.getLocationOnScreen(anchorLocation);
        binding.headerBackground.getLocationOnScreen(backgroundLocation);
        int distance = anchorLocation[1] - backgroundLocation[1];
        float translation = binding.headerBackground.getTranslationY() + distance;
        int offset = appBarOffset;
        toolbarOffset = translation - offset;
        layoutMeasured = true;
        binding.headerBackground.setTranslationY(toolbarOffset + offset);
    }

    public final void onRelationPetLoaded(RelationPetInfo info) {
        // Status 1 supplies the relation pet URL; any other status or a null info clears it, and
        // showRelationPet then removes the pet.
        if (info != null && info.getStatus() == 1) {
            relationPetUrl = info.getJumpUrl();
        } else {
            relationPetUrl = "";
        }
        showRelationPet();
    }

    /**
     * With entry allowed and a followable room it enters; refused but followable switches entry to
     * "follow_room" and offers the normal game dialog (type 2); a room that cannot be followed
     * does nothing.
     */
    public final void onFollowCheckResult(Boolean canEnter) {
        FollowRoomBean bean = followRoom;
        if (bean != null) {
            if (canEnter) {
                if (bean.canFollow()) {
                    enterFollowRoom(bean);
                    return;
                }
            } else if (bean.canFollow()) {
                entry = "follow_room";
                showAddFriendDialog(2);
            }
        }
    }

    /**
     * Adapter for ViewPager showing Profile and Feed tabs.
     */
    public static class ProfileAdapter extends FragmentStatePagerAdapter {
        /**
         * Titles come from setTitles and must be set before getPageTitle is called;
         * updateTabTitles sets them before attaching the tab strip.
         */
        public List<String> titles;
        public final List<Fragment> fragments;

        public ProfileAdapter(FragmentManager fm, List<Fragment> fragments) {
            // Only the current page's fragment is resumed; applyModules relies on this through
            // feedFragment.isResumed.
            super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.fragments = fragments;
        }

        public void setTitles(List<String> titles) {
            this.titles = titles;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        @Nullable
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

    /**
     * Click handler for the follow-room card and side view. After tracking: for non-friends a
     * followable room, checked against invites and an open audio room, goes to the view model's
     * follow query, else the small game dialog (type 3); for friends a followable room is entered
     * directly; a room that cannot be followed opens its link for a friend owner or the type 3
     * dialog otherwise.
     */
    public class FollowRoomClickListener implements View.OnClickListener {
        public FollowRoomBean followRoom;
        public boolean fromTopBar;

        public FollowRoomClickListener(FollowRoomBean followRoom) {
            this.followRoom = followRoom;
            this.fromTopBar = false;
        }

        public FollowRoomClickListener(FollowRoomBean followRoom, boolean fromTopBar) {
            this.followRoom = followRoom;
            this.fromTopBar = fromTopBar;
        }

        @Override
        public void onClick(View view) {
            FollowRoomBean bean = followRoom;
            if (bean != null) {
                bean.getType();
                String buttonName = followRoom.canFollow() ? "room_follow" : "send_message";
                String moduleName = fromTopBar ? "top_bar" : "room_status";
                trackFollowClick(buttonName, moduleName, followRoom.getGameType(), followRoom.getSubType(), followRoom.getUid());
                if (!isFriend) {
                    if (followRoom.canFollow()) {
                        if (isInGameInvite()) {
                            showToast("\u6b63\u5904\u4e8e\u6e38\u620f\u9080\u8bf7\u4e2d\uff0c\u6682\u4e0d\u80fd\u8ddf\u623f~");
                            return;
                        }
                        // Entry is refused while another audio room activity is open, unless the
                        // target is a game-to-game link.
                        if (ActivityChecker.getInstance().hasActivity("com.zalvotec.who.voiceroom.activity.AudioRoomActivity")
                                && !GameToGameUrlChecker.isGameToGameUrl(followRoom.getOpt())) {
                            showToast("\u5df2\u5728\u8bed\u97f3\u623f\u5185");
                            return;
                        }
                        // The answer returns through getFollowResult to onFollowCheckResult.
                        viewModel.queryFollowStatus(uid);
                        return;
                    }
                    showAddFriendDialog(3);
                    return;
                }
                if (followRoom.canFollow()) {
                    if (isInGameInvite()) {
                        showToast("\u6b63\u5904\u4e8e\u6e38\u620f\u9080\u8bf7\u4e2d\uff0c\u6682\u4e0d\u80fd\u8ddf\u623f~");
                        return;
                    }
                    if (ActivityChecker.getInstance().hasActivity("com.zalvotec.who.voiceroom.activity.AudioRoomActivity")
                            && !GameToGameUrlChecker.isGameToGameUrl(followRoom.getOpt())) {
                        showToast("\u5df2\u5728\u8bed\u97f3\u623f\u5185");
                        return;
                    }
                    enterFollowRoom(followRoom);
                    return;
                }
                // A room owned by the current user does nothing.
                if (!UserInfoSPManager.getInstance().isCurrentUser(followRoom.getUid())) {
                    if (FriendService.getInstance().isFriend(followRoom.getUid())) {
                        RouteNavigator.navigateBasic(UserDetailActivity.this, followRoom.getOpt(), DefaultJumpNavigator.getDefaultExtras());
                        return;
                    }
                    showAddFriendDialog(3);
                }
            }
        }
    }
}
