/*
 * Builds the game home tab: a pull-to-refresh grid of mixed module items, a pull-down header that
 * can open a configured "second floor" page, a floating operation banner and a sticky "find
 * people" and search bar that appear while scrolling. Data flows one way: the activity-scoped
 * HomeGameViewModel publishes LiveData, the observers registered in initViewObservable push it
 * into the MVVMAdapter, and a view-type factory picks a binder for each item. The opening header
 * animation ends only after two independent gates are set, home items loaded (dataLoaded) and
 * second-floor state settled (secondFloorReady), so whichever arrives last calls
 * tryFinishInitialLoadNow. Global event and red-dot listeners are registered in onCreate and must
 * be removed in onDestroy. setupView must run before the observers deliver data, because it
 * creates the adapter they write into.
 */
package com.zalvotec.who.main.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zalvotec.common.bean.AppLaunchAnalysis;
import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.common.core.base.fragment.FirstTabMvvmFragment;
import com.zalvotec.common.core.base.listener.DialogFragmentCallback;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.base.listener.GameHomeIconListener;
import com.zalvotec.common.core.base.listener.GameHomeTopTabRedListener;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.base.manager.ExposerHomeGameManager;
import com.zalvotec.common.core.base.manager.GameHomeIconManager;
import com.zalvotec.common.core.base.manager.GameHomeTopTabRedManager;
import com.zalvotec.common.psm.common.bean.HomeHeaderBaan;
import com.zalvotec.common.psm.common.bean.HomeIconBean;
import com.zalvotec.common.psm.common.bean.TopTabRedBean;
import com.zalvotec.common.psm.sensors.SensorsAnalyticsMainUtil;
import com.zalvotec.common.support.global.danmu.GlobalBarrageManager;
import com.zalvotec.common.widget.floatoperation.FloatOperationView;
import com.zalvotec.core.base.mvvm.recycler.BaseItemViewModel;
import com.zalvotec.core.base.mvvm.recycler.MVVMAdapter;
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder;
import com.zalvotec.core.hybrid.WebViewArgumentsManager;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.core.widget.swicher.WBTextSwitcher;
import com.zalvotec.core.widget.userNameView.UserNamePAGRecyclerViewOnScrollListener;
import com.zalvotec.dcs.DcsEvent;
import com.zalvotec.dcs.DcsScene;
import com.zalvotec.sdk.headerdress.svga.SvgaRecyclerViewOnScrollListener;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.ptr.WBHomeHeader;
import com.zalvotec.sdk.ptr.WBRefreshHeader;
import com.zalvotec.sdk.utils.view.BaseThemeUtil;
import com.zalvotec.who.feed.listener.FeedTopBgSvgaRvOnScrollListener;
import com.zalvotec.who.main.R;
import com.zalvotec.who.main.adapter.homegame.BannerAndListViewBinder;
import com.zalvotec.who.main.adapter.homegame.BannerHomeItemViewBinder;
import com.zalvotec.who.main.adapter.homegame.ConfigItemViewBinder;
import com.zalvotec.who.main.adapter.homegame.FindPeopleToPlayListViewBinder;
import com.zalvotec.who.main.adapter.homegame.FindPlayFeedViewBinder;
import com.zalvotec.who.main.adapter.homegame.FindPlayVoiceRoomViewBinder;
import com.zalvotec.who.main.adapter.homegame.FriendPlayingV2ViewBinder;
import com.zalvotec.who.main.adapter.homegame.FriendPlayingViewBinder;
import com.zalvotec.who.main.adapter.homegame.GameListForNew;
import com.zalvotec.who.main.adapter.homegame.HappyPartyGameViewBinder;
import com.zalvotec.who.main.adapter.homegame.HeaderGameItemViewBinder;
import com.zalvotec.who.main.adapter.homegame.ManyGameItemViewBinder;
import com.zalvotec.who.main.adapter.homegame.SmallGameHalfItemViewBinder;
import com.zalvotec.who.main.adapter.homegame.SmallGameItemViewBinder;
import com.zalvotec.who.main.adapter.homegame.TitleItemViewBinder;
import com.zalvotec.who.main.adapter.homegame.TopItemViewBinder;
import com.zalvotec.who.main.adapter.homegame.VoiceRoomItem;
import com.zalvotec.who.main.adapter.homegame.WonderfulTopicViewBinder;
import com.zalvotec.who.main.bean.FindPlayFeed;
import com.zalvotec.who.main.bean.FindSomeonePlay;
import com.zalvotec.who.main.bean.FindSomeonePlayV2;
import com.zalvotec.who.main.databinding.FragmentHomeGameBinding;
import com.zalvotec.who.main.viewmodel.HomeGameViewModel;
import com.zalvotec.who.main.widget.HomeLevelView;
import com.zalvotec.who.main.widget.SpaceItemDecoration;
import com.zalvotec.who.main.widget.WBHomeRefreshFooter;
import com.zalvotec.who.nativegame.bean.HomeGameModel;
import com.zalvotec.who.nativegame.bean.NewVersionHomeGameBean;
import com.zalvotec.who.nativegame.bean.SecondFloorConfigBean;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

import unnamed.FontScaleUtils;
import unnamed.GsonHolder;
import unnamed.BaseEvent;
import unnamed.RouteNavigator;
import unnamed.LoadingStateManager;
import unnamed.RefreshHomePageEvent;
import unnamed.RoomEnterHelper;
import rx.Subscription;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.zalvotec.common.util.WeakHandler;
import unnamed.PopupHelper;
import unnamed.LoaderBinder;
import unnamed.EmptyMarker4;
import unnamed.ListenerDispatcher;
import unnamed.DefaultJumpNavigator;
import unnamed.EmptyViewState;
import unnamed.OnLoaderCreatedListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import unnamed.RoomDialogEvent;
import unnamed.ConfigDiffUtil;
import unnamed.AppInfoSpManager;
import unnamed.SkinChangeEvent;
import unnamed.HomeFragmentHelper;
import unnamed.UserSession;
import unnamed.ItemTransformer;
import unnamed.DensityUtils;
import permissions.dispatcher.PermissionUtils;
import rx.functions.Action1;
import unnamed.ImageUrlUtil;
import unnamed.BR;
import unnamed.LikeFeedEvent;
import unnamed.OfflineViewState;
import unnamed.ItemViewFactory;
import com.jakewharton.rxbinding.view.RxView;
import unnamed.LikeFeedEventBase;
import unnamed.BitmapTarget;
import unnamed.RateLimiter;
import unnamed.WifiAutoDownloadPrompt;
import unnamed.LoadingPlaceholderHolder;
import unnamed.GrayscaleHelper;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import unnamed.AppStringUtils;
import unnamed.SystemBarUtil;
import unnamed.LazyInflateViewHolder;
import unnamed.ImageTransition;
import unnamed.TopGamePopupWindow;
import unnamed.DcsLogHelper;

/**
 * 首页---游戏
 */
public class HomeGameFragment extends FirstTabMvvmFragment<FragmentHomeGameBinding, HomeGameViewModel> implements DialogFragmentCallback,
        EventInterfaceContract.IRoomDialogEventListener, EventInterfaceContract.IRefreshDataEventListener, EventInterfaceContract.IRefreshHomePageEventListener, GameHomeIconListener,
        ListenerDispatcher.Listener, EventInterfaceContract.ISecondLevelListener, EventInterfaceContract.ISkinChangeRefreshEventListener, GameHomeTopTabRedListener,
        EventInterfaceContract.OnGrayChangedListener, EventInterfaceContract.ILikeFeedEventListener {
    /**
     * Tag of the room-number input dialog; acceptCallback only acts on callbacks carrying this
     * tag.
     */
    public static final String DIALOG_ROOM_ID_TAG = "dialog_roomId";

    /**
     * Created in setupRefreshAndList; every LiveData observer and event listener writes into it,
     * so it is null until setupView has run.
     */
    public MVVMAdapter<Object> adapter;
    /**
     * Runs every delayed step here (launch report, rebound reset, second-floor navigation and
     * close).
     */
    public WeakHandler handler = new WeakHandler();

    /**
     * Lets onResume skip the exposure reporting on the first resume, since the list has not loaded
     * yet.
     */
    public boolean firstResume = true;

    /**
     * Keyed by "homePage" with a 10-minute window; loadData asks it whether a full reload is due
     * or only the friend-playing module should refresh.
     */
    public RateLimiter<String> timedCache = new RateLimiter<>(10, TimeUnit.MINUTES);
    /**
     * Total column count of the grid; getSpanSize2 gives each item either all of it (120, one per
     * row) or half (60, two per row).
     */
    public int spanCount = 120;

    /**
     * Static, so it is shared by every instance: set true by loadData and false in onDestroy.
     */
    public static boolean sActive;
    /**
     * Latest header from headerLive; iconListener and the retry listeners use null here to mean
     * the header has not loaded yet.
     */
    public HomeHeaderBaan headerData;
    /**
     * Last second-floor config applied; secondFloorLive compares new values against it to avoid
     * reloading images for an unchanged config.
     */
    public SecondFloorConfigBean secondFloorConfig;
    /**
     * One of the two gates of tryFinishInitialLoadNow; set once the second-floor images loaded,
     * failed, or there was nothing to load.
     */
    public boolean secondFloorReady;
    /**
     * The other gate of tryFinishInitialLoadNow; set when the first non-empty item list reaches
     * the adapter.
     */
    public boolean dataLoaded;
    /**
     * Static and starting true, so the jump-table request runs only once per process, after the
     * first non-empty list, even across fragment recreation.
     */
    public static boolean autoRefreshPending = true;
    /**
     * Set by tryFinishInitialLoadNow; while true, the next onRefresh callback only closes the
     * header after one second and clears it, without loading data.
     */
    public boolean refreshing;

    /**
     * Set by showKingKongPopup so onPause can dismiss the popup.
     */
    public PopupHelper floatPopup;

    /**
     * Second-floor layout built in setupHeaders; loadSecondFloorImages fills it with the loading
     * bitmap and entry logo.
     */
    public HomeLevelView levelView;

    /**
     * Created only when the list has no footer yet; tipLive writes its message into it during
     * load-more.
     */
    public WBHomeRefreshFooter refreshFooter;
    /**
     * Pull header whose texts applySecondFloorTexts replaces from the second-floor config.
     */
    public WBHomeHeader homeHeader;
    /**
     * Plain refresh header that setupRefreshHeader installs whenever no second floor is used.
     */
    public WBRefreshHeader refreshHeader;

    /**
     * 4 dp in pixels, set in setupRefreshAndList; used both as extra padding of the sticky bar and
     * as the scroll offset at which the find-people title counts as reaching the top.
     */
    public int headerPaddingOffset;

    /**
     * The three animation scroll listeners are created together in setupScrollListeners, paused
     * and resumed with the fragment, and cleared in onDestroyView.
     */
    public UserNamePAGRecyclerViewOnScrollListener userNameScrollListener;
    public SvgaRecyclerViewOnScrollListener svgaScrollListener;
    public FeedTopBgSvgaRvOnScrollListener feedBgScrollListener;

    /**
     * Set by every setMenuVisibility call and consumed by the next onResume, which then reports
     * exposure with argument 0 instead of 1.
     */
    public boolean menuVisibleChanged;
    public Subscription subscription;

    /**
     * Time of the last real reload; 0 means none yet, which disables the refresh-interval check in
     * onRefresh.
     */
    public long lastRefreshTime = 0L;

    /**
     * Makes tryFinishInitialLoadNow do its work at most once.
     */
    public boolean initialLoadPending = true;
    /**
     * Lets only the first home-items emission record the launch time.
     */
    public boolean launchPending = true;
    /**
     * True while the panel reported by onFinished is shown; the banner observer, onFinished and
     * onStateChanged read it to pick the banner's bottom margin.
     */
    public boolean bannerOffsetRaised = false;

    /**
     * Puts the flag into the arguments bundle rather than a field, so the framework restores it
     * when it recreates the fragment; initParam reads it back.
     */
    public static HomeGameFragment newInstance(boolean firstFragment) {
        HomeGameFragment fragment = new HomeGameFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(FirstTabMvvmFragment.KEY_FIRSTFRAGMENT, firstFragment);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initParam() {
        // Missing arguments leave tabFirstFragment unchanged; a missing key reads as false.
        if (getArguments() != null) {
            this.tabFirstFragment = getArguments().getBoolean(KEY_FIRSTFRAGMENT, false);
        }
    }

    @Override
    public int initVariableId() {
        // Binding variable id through which the layout receives the view model.
        return BR.viewModel;
    }


    /**
     * Attaches the stored red-dot state to each title item (ExtraBean) that has a button, looked
     * up by its module type and button name, so the title binder can draw it; items of any other
     * class and ExtraBeans without a button are left as they are. Called on each list before it is
     * given to the adapter.
     */
    private void bindExtraRedDotsList(List<Object> list) {
        for (Object item : list) {
            if (item instanceof NewVersionHomeGameBean.GameListBean.ExtraBean) {
                NewVersionHomeGameBean.GameListBean.ExtraBean extraBean = (NewVersionHomeGameBean.GameListBean.ExtraBean) item;
                if (extraBean.getButton() != null) {
                    extraBean.homeTitleRedBean = viewModel.getTopTabRed(extraBean.getModuleType(), extraBean.getButton().getButtonName());
                }
            }
        }
    }

    /**
     * 是否需要重新刷新
     */
    public static boolean isAutoRefreshPending() {
        // Read by the home-items observer to decide whether the jump table still has to be
        // requested.
        return autoRefreshPending;
    }

    public static void setAutoRefreshPending(boolean autoRefreshPending) {
        HomeGameFragment.autoRefreshPending = autoRefreshPending;
    }

    @Override
    public HomeGameViewModel initViewModel() {
        // Scoped to the activity, so the same view model instance outlives this fragment's view
        // and is shared with any other fragment of that activity asking for this class.
        return new ViewModelProvider(getActivity()).get(HomeGameViewModel.class);
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_home_game;
    }

    @Override
    public void initLoading() {
        // Wraps the list in a loading-state manager with a home placeholder and immediately shows
        // that placeholder; each time the state views are inflated, onLoadingRetry wires their
        // retry buttons.
        loaderManager = LoadingStateManager.with(binding.homeGameList)
                .addPlaceholder(new LoadingPlaceholderHolder(com.zalvotec.business.base.R.layout.layout_loading_placeholder_home))
                .setOnLoaderCreatedListener(new OnLoaderCreatedListener() {
                    @Override
                    public void onLoaderCreated(@NonNull LazyInflateViewHolder holder) {
                        onLoadingRetry(holder);
                    }
                });//增加loading占位功能
        loaderManager.showCallback(LoadingPlaceholderHolder.class);
    }

    @Override
    public void initViewObservable() {
        // Shows the floating banner when a list arrives and hides it on null; its bottom margin is
        // recomputed each time because the panel may already be open when new banner data comes
        // in.
        viewModel.bannerLive.observe(getViewLifecycleOwner(), new Observer<List<NewVersionHomeGameBean.GameListBean.ListBean.BannerList>>() {
            @Override
            public void onChanged(List<NewVersionHomeGameBean.GameListBean.ListBean.BannerList> bannerList) {
                // The observer can fire when no binding is present, so it returns without touching
                // views.
                if (binding == null) {
                    return;
                }

                if (null != bannerList) {
                    binding.floatView.setData(bannerList);
                    binding.floatView.setVisibility(View.VISIBLE);

                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.floatView.getLayoutParams();
                    if (layoutParams != null) {

                        // The float banner sits 68 dp above the bottom. While the panel is shown
                        // it sits 100 dp, or 150 dp on large screens. This must stay equal to the
                        // values set in onFinished (panel shown) and onStateChanged (panel hidden).
                        float extraSpaceDp = bannerOffsetRaised ? (FontScaleUtils.isLargeScreen() ? 150f : 100f) : 68f;
                        // The dp value is converted to pixels for the current screen before it
                        // becomes the margin.
                        layoutParams.bottomMargin = DensityUtils.dpToPx(getContext(), extraSpaceDp);
                        binding.floatView.requestLayout();
                    }

                    // Only the first banner's id is reported as shown, and nothing is reported for
                    // an empty list.
                    if (bannerList.size() > 0) {
                        SensorsAnalyticsMainUtil.reportFloatBannerShow(String.valueOf(bannerList.get(0).getBannerId()));
                    }
                } else {
                    binding.floatView.setVisibility(View.GONE);
                }
            }
        });

        // Feeds the main item list into the adapter; it also closes the launch-time measurement,
        // ends the initial load and triggers the one-time jump-table request.
        viewModel.homeItemsLive.observe(getViewLifecycleOwner(), new Observer<List<Object>>() {
            @Override
            public void onChanged(List<Object> list) {
                // Adds the time from the app's launch start to this first list emission onto
                // launchTime; later emissions skip this block.
                if (launchPending) {
                    launchPending = false;
                    long finish = System.currentTimeMillis();
                    AppLaunchAnalysis launchAnalysis = BaseApplication.analysis;
                    launchAnalysis.launchTime = launchAnalysis.launchTime + (finish - launchAnalysis.totalStart);

                    // Two seconds later, if the measurement is still valid, the start stamps are
                    // zeroed, the object is serialized to JSON and logged, and isValidate is
                    // cleared so the report is sent only once.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(launchAnalysis.isValidate){
                                launchAnalysis.totalStart = 0;
                                launchAnalysis.stepStart = 0;
                                String appLaunStr = GsonHolder.getGson().toJson(launchAnalysis);
                                DcsLogHelper.warnSceneEvent(DcsScene.Default, DcsEvent.Sys, "launchTime", appLaunStr, "HomeGameFragment.java", "HomeGameFragment.java");
                                Log.d("hahaha_tag",appLaunStr);
                                launchAnalysis.isValidate = false;
                            }
                        }
                    }, 2000);
                }
                
                // A null or empty list leaves the adapter and both load gates unchanged, but the
                // refresh below still finishes.
                if (list != null && list.size() > 0) {
                    // Red dots are attached before the adapter sees the list, so the first bind of
                    // each title already shows them.
                    bindExtraRedDotsList(list);
                    viewModel.showLoadingSuccess();
                    adapter.addFirstDataSet(list);
                    dataLoaded = true;
                    // Ends the opening animation here only if the second floor has already
                    // settled; otherwise the second-floor path calls it later.
                    tryFinishInitialLoadNow();
                    // Starts the 10-minute window only if none is running, so the next loadData
                    // within it refreshes just the friend-playing module.
                    if (timedCache.peek("homePage") == null) {
                        timedCache.tryAcquire("homePage");
                    }

                    if (isAutoRefreshPending()) {
                        // Posted to the list so the request runs after the current frame's work
                        // rather than inside the observer.
                        binding.homeGameList.post(() -> {
                            // 请求跳转表接口
                            requestJumpInfoAndClearFlag();
                        });
                    }
                }

                // Runs for every emission, including null or empty ones, so the pull header never
                // stays open after a reload.
                binding.homeGameList.finishRefresh();
            }

            // Clears the static flag right after the request, so later emissions in this process
            // do not repeat it.
            private void requestJumpInfoAndClearFlag() {
                viewModel.requestJumpInfo(getContext());
                autoRefreshPending = false;
            }

        });

        // Appends the next page of find-people items; load-more, turned off by beginRefreshCycle,
        // is turned back on here.
        viewModel.findSomeoneLive.observe(getViewLifecycleOwner(), new Observer<List<Object>>() {
            @Override
            public void onChanged(List<Object> list) {
                bindExtraRedDotsList(list);

                // Load-more is enabled before the empty check, so an empty page still allows the
                // next attempt.
                binding.homeGameList.setEnableLoadMore(true);
                if (list != null && !list.isEmpty()) {
                    adapter.addMoreDataSet(list);
                    // Other app listeners are told only when items were actually appended.
                    AppEventObserveManager.getInstance().notifyDataChange();
                }
                if (binding.homeGameList.isLoading()) {
                    binding.homeGameList.finishLoadMore();
                }
            }
        });

        // Shows the view model's message in the footer, but only while a load-more is running;
        // finishing the load-more 500 ms later keeps the text visible for that long.
        viewModel.tipLive.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String text) {
                if (binding.homeGameList.isLoading()) {
                    refreshFooter.setText(text);
                    refreshFooter.refresh();
                    binding.homeGameList.getRefreshLayout().finishLoadMore(500);
                }

            }
        });

        // Stores the newest header; the list's first item is replaced only when it already is a
        // header, so the order of the other items never shifts.
        viewModel.headerLive.observe(getViewLifecycleOwner(), new Observer<HomeHeaderBaan>() {
            @Override
            public void onChanged(HomeHeaderBaan homeHeaderBaan) {
                if (homeHeaderBaan != null) {
                    headerData = homeHeaderBaan;
                    if (adapter != null && adapter.getDataSource().size() > 0 && adapter.getDataSource().get(0) instanceof HomeHeaderBaan) {
                        adapter.setFirstItem(headerData);
                    }
                }
            }
        });

        // A changed config is stored and rebuilt through updateSecondFloorState, which sets
        // secondFloorReady itself once images load or fail; an unchanged config is marked ready at
        // once.
        viewModel.secondFloorLive.observe(getViewLifecycleOwner(), new Observer<SecondFloorConfigBean>() {
            @Override
            public void onChanged(SecondFloorConfigBean secondFloorConfigBean) {
                if (ConfigDiffUtil.hasChanged(secondFloorConfig, secondFloorConfigBean)) {
                    secondFloorConfig = secondFloorConfigBean;
                    updateSecondFloorState();
                    return;
                }

                secondFloorReady = true;
            }
        });
        // Redraws a single row; positions that are null, negative or past the adapter's end are
        // ignored.
        viewModel.friendScrollLive.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(final Integer pos) {
                if (pos != null && pos >= 0 && pos < adapter.getItemCount()) {
                    adapter.notifyItemChanged(pos);
                }
            }
        });
    }

    /**
     * Ends the opening header animation once both gates are set: for example, if items arrive
     * first it returns at the gate, and the later image callback of the second floor gets through.
     * It scrolls to the top, lets the header close over 1500 ms starting after 500 ms, then
     * restores the normal 300 ms rebound, and marks refreshing so the refresh callback this
     * triggers does not reload.
     */
    public final void tryFinishInitialLoadNow() {
        // Image callbacks can arrive when the binding or its refresh layout is gone, so it returns
        // without doing anything.
        if (binding == null || binding.homeGameList.getRefreshLayout() == null) {
            return;
        }
        if (!dataLoaded || !secondFloorReady || !initialLoadPending) {
            return;
        }
        refreshing = true;
        initialLoadPending = false;
        binding.homeGameList.getRecyclerView().scrollToPosition(0);
        binding.homeGameList.getRefreshLayout().setReboundDuration(1500);
        binding.homeGameList.getRefreshLayout().finishRefresh(500);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.homeGameList.getRefreshLayout().setReboundDuration(300);
            }
        }, 500);
    }

    /**
     * With true, asks the view model to refresh user info; with false, it returns without doing
     * any work.
     */
    public final void requestDataNow(boolean bgUpdate) {
        if (bgUpdate) {
            viewModel.refreshUserInfo();
        }
    }

    /**
     * Starts a full reload: stamps the time for the interval check, reloads the home items, turns
     * off load-more and cancels any pending find-people page so an old page cannot be appended to
     * the new list, and ends a running load-more.
     */
    private void beginRefreshCycle() {
        lastRefreshTime = System.currentTimeMillis();
        viewModel.loadHome();
        binding.homeGameList.setEnableLoadMore(false);
        viewModel.cancelFindSomeone();
        if (binding.homeGameList.isLoading()) {
            binding.homeGameList.finishLoadMore();
        }
    }

    /**
     * Requests the second-floor config; the result arrives through secondFloorLive.
     */
    private void fetchHomeTabsNow() {
        viewModel.loadSecondFloor();
    }

    /**
     * 刷新列表
     */
    public final void refreshAdapter() {
        // Rebinds every row; used after a skin change so all items pick up the new theme.
        adapter.notifyDataSetChanged();
    }

    /**
     * Converts a Gson object into a map by reparsing its JSON text with org.json; each value is
     * read with getString, so numbers and nested objects become their text, for example {"a":1}
     * gives "a" -> "1". A null object gives an empty map, and a parse error is printed and returns
     * whatever was collected before it.
     */
    public HashMap<String, Object> jsonToMap(JsonObject jsonObject) {
        HashMap<String, Object> map = new HashMap<>();
        if (jsonObject != null) {
            try {
                JSONObject json = new JSONObject(jsonObject.toString());
                Iterator<String> keys = json.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    map.put(key, json.getString(key));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return map;
    }

    /**
     * Foreground loads (bgUpdate false) refresh user info after 500 ms, then either reload
     * everything or only the friend-playing module, update the header UI and may show the Wi-Fi
     * download prompt; background loads do nothing through requestDataNow(false). Both paths mark
     * the fragment active and rewire the retry buttons.
     */
    @Override
    public void loadData(boolean bgUpdate) {
        if (!bgUpdate) {
            mCompositeSubscription.add(Observable.timer(500L, TimeUnit.MILLISECONDS)
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            requestDataNow(true);
                        }
                    }));
            // Only when the rate limiter refuses "homePage" and the list already has items is the
            // friend-playing module refreshed alone; an empty list always forces a full reload
            // with the second floor.
            if (!timedCache.tryAcquire("homePage") && adapter.getDataSource().size() != 0) {
                viewModel.refreshFriendPlaying();
            } else {
                beginRefreshCycle();
                fetchHomeTabsNow();
            }

            HomeFragmentHelper.refreshCyrabexUi(getActivity());

            // 弹窗提示用户开启WiFi自动下载
            WifiAutoDownloadPrompt.INSTANCE.showWifiDownloadPrompt(requireActivity());
        } else {
            requestDataNow(false);
        }
        sActive = true;

        if (loaderManager != null) {
            onLoadingRetry(loaderManager.getViewHolder());
        }
    }

    /**
     * Binds themed offline and error views; both retry buttons do the same thing: a full reload
     * plus the second-floor config, with the header request step added when no header has loaded
     * yet.
     */
    private void onLoadingRetry(@NonNull LazyInflateViewHolder holder) {
        LoaderBinder.applyTheme(getActivity(), holder, new OfflineViewState.RetryListener() {
            @Override
            public void onRetry() {
                beginRefreshCycle();
                fetchHomeTabsNow();
                if (headerData == null) {
                    requestDataNow(false);
                }
            }
        }, new EmptyViewState.ErrorRetryListener() {
            @Override
            public void onRetry() {
                beginRefreshCycle();
                fetchHomeTabsNow();
                if (headerData == null) {
                    requestDataNow(false);
                }
            }
        });
    }


    /**
     * Any non-null refresh event reloads user info; a null event is ignored.
     */
    @Override
    public void notifyRefreshDataEventListener(BaseEvent event) {
        if (event == null) {
            return;
        }
        requestDataNow(true);
    }

    /**
     * Scrolls to the top before auto-refresh so the pull header is visible; the refresh then goes
     * through onRefresh, including its interval check.
     */
    @Override
    public void notifyRefreshHomePageEventListener(RefreshHomePageEvent event) {
        if (event == null) {
            return;
        }
        binding.homeGameList.getRecyclerView().scrollToPosition(0);
        binding.homeGameList.autoRefresh();
    }

    /**
     * Reapplies the second-floor background at once, while the full rebind is posted so it runs
     * after the current event has been handled.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void notifySkinChangeRefreshEventListener(SkinChangeEvent event) {
        levelView.setArgBg();
        binding.getRoot().post(() -> refreshAdapter());
    }

    /**
     * The enter source is set before entering the room, marking the entry as coming from a home
     * recommendation.
     */
    @Override
    public void notifyRoomDialogEventListener(RoomDialogEvent drag) {
        RoomDialogEvent roomDialogEvent = drag;
        UserInfoSPManager.getInstance().setRoomEnterSource("homeRecommand");
        RoomEnterHelper.INSTANCE.enterRoom(getActivity(), roomDialogEvent.getRoomId());
    }

    /**
     * Same entry path as the room dialog event, but recorded with the room-number entry source.
     */
    public final void openRoom(String rid) {
        UserInfoSPManager.getInstance().setRoomEnterSource("enterNum");
        RoomEnterHelper.INSTANCE.enterRoom(getActivity(), rid);
    }

    /**
     * Ignored until the header has loaded; otherwise it posts a redraw of position 0, where the
     * header item sits, so header icons update outside the caller's thread flow.
     */
    @Override
    public void iconListener(HomeIconBean roomIcon) {
        if (headerData == null || handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (adapter != null && adapter.getItemCount() > 0) {
                    adapter.notifyItemChanged(0);
                }
            }
        });
    }

    @Override
    public void onProgress(int position) {

    }

    @Override
    public void cancelCallback() {


    }

    /**
     * Handles the room-number dialog: the login check comes first, so a logged-out user always
     * sees that tip; then an empty text and then a non-numeric text are rejected with their own
     * tips, and only a numeric id opens the room.
     */
    @Override
    public void acceptCallback(String text, String tag, Bundle bundle) {
        if (TextUtils.equals(DIALOG_ROOM_ID_TAG, tag)) {
            if (TextUtils.isEmpty(UserSession.getUid())) {
                showToast(getString(com.zalvotec.who.nativegame.R.string.tips_weixin_not_login));
                return;
            }
            if (TextUtils.isEmpty(text)) {
                showToast(getString(com.zalvotec.who.nativegame.R.string.tips_roomid_not_empty));
                return;
            }
            if (AppStringUtils.isNumeric(text)) {
                openRoom(text);
            } else {
                showToast(getString(com.zalvotec.who.nativegame.R.string.tips_input_correct_roomid));
            }
        }
    }

    /**
     * 置灰
     */
    @Override
    public void onGrayChanged(boolean isGray) {
        // Applies or removes grayscale on the whole fragment view.
        GrayscaleHelper.instance.setGrayscale(binding.getRoot(), isGray);
    }

    /**
     * Pauses the username, SVGA and feed-background animations of rows still on screen, dismisses
     * the popup, sets the barrage scene to 0 and stops the search text rotation; onResume undoes
     * each step.
     */
    @Override
    public void onPause() {
        // The three listeners are created and cleared together, so checking one of them is enough.
        if (null != userNameScrollListener) {
            RecyclerView recyclerView = binding.homeGameList.getRecyclerView();
            userNameScrollListener.pauseAll(recyclerView);
            svgaScrollListener.pauseAll(recyclerView);
            feedBgScrollListener.pauseAllItems(recyclerView);
        }

        super.onPause();
        if (null != floatPopup) {
            floatPopup.dismiss();
        }
        GlobalBarrageManager.getInstance().setCurrentScene(0);
        binding.textSwitcher.stopSwitch();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The home load starts as soon as the view exists, and the list first gets the padding
        // without a second floor; the second-floor image callback switches it later.
        super.onViewCreated(view, savedInstanceState);
        viewModel.loadHome();
        applyThemePaddingNow(false);
    }

    /**
     * Resumes animations and the barrage scene, then, from the second resume on, reports exposure
     * (argument 0 after a menu visibility change, 1 otherwise), banner visibility and the
     * find-people module when it is the last visible row, and restarts the search text rotation.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (null != userNameScrollListener) {
            RecyclerView recyclerView = binding.homeGameList.getRecyclerView();
            userNameScrollListener.resumeAll(recyclerView);
            svgaScrollListener.resumeAll(recyclerView);
            feedBgScrollListener.playVisibleItems(recyclerView);
        }
        SensorsAnalyticsMainUtil.reportPageShow("home");

        GlobalBarrageManager.getInstance().setCurrentScene(32);

        if (firstResume) {
            firstResume = false;
            return;
        }
        if (menuVisibleChanged) {
            menuVisibleChanged = false;
            ExposerHomeGameManager.Companion.getInstance().setRefreshed(Boolean.FALSE);
            ExposerHomeGameManager.Companion.getInstance().notifyExposer(0);
        } else {
            ExposerHomeGameManager.Companion.getInstance().setRefreshed(Boolean.FALSE);
            ExposerHomeGameManager.Companion.getInstance().notifyExposer(1);
        }


        if (binding.floatView.getVisibility() == View.VISIBLE) {
            SensorsAnalyticsMainUtil.reportFloatBannerVisible();
        }

        RecyclerView recyclerView = binding.homeGameList.getRecyclerView();
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;

            int lastVisibleItemPosition = gridLayoutManager.findLastVisibleItemPosition();
            View lastView = gridLayoutManager.findViewByPosition(lastVisibleItemPosition);
            if (lastView == null) {
                return;
            }
            // The find-people row's binder marks its view with this Boolean tag, which is how the
            // row is recognised here and in onScrolled.
            if (lastView.getTag(R.id.is_find_people_to_play_item) instanceof Boolean) {
                SensorsAnalyticsMainUtil.reportTopModuleShow("find_fun");
            }
        }

        binding.textSwitcher.startSwitch();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * The flag is set on every call, whether the menu becomes visible or hidden.
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        this.menuVisibleChanged = true;
    }

    /**
     * Registers with every app-wide event source this fragment listens to and resets the home
     * entered and refreshed flags; each registration has a matching removal in onDestroy, and a
     * new source must be added to both.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppEventObserveManager.getInstance().registerIRoomDialogEventListener(this);
        AppEventObserveManager.getInstance().registerIRefreshDataEventListener(this);
        AppEventObserveManager.getInstance().registerIRefreshHomePageEventListener(this);
        AppEventObserveManager.getInstance().registerOnGrayChangedListener(this);
        AppEventObserveManager.getInstance().registerILikeFeedEventListener(this);
        GameHomeIconManager.getInstance().registerListener(this);
        UserInfoSPManager.getInstance().setHomeEntered(false);
        UserInfoSPManager.getInstance().setHomeRefreshed(false);
        ListenerDispatcher.getInstance().addListener(this);
        AppEventObserveManager.getInstance().registerIsSecondLevel(this);
        AppEventObserveManager.getInstance().registerISkinChangeRefreshEventListener(this);
        GameHomeTopTabRedManager.getInstance().registerGameHomeTopTabListener(this);
    }

    @Override
    public void onDestroy() {
        // Drops pending Rx work before the listeners are removed, so none of it runs after
        // destruction.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            subscription = null;
        }
        if (viewModel.mCompositeSubscription != null) {
            viewModel.mCompositeSubscription.clear();
        }
        sActive = false;
        AppEventObserveManager.getInstance().unregisterIRoomDialogEventListener(this);
        AppEventObserveManager.getInstance().unregisterIRefreshDataEventListener(this);
        AppEventObserveManager.getInstance().unregisterIRefreshHomePageEventListener(this);
        AppEventObserveManager.getInstance().unRegisterOnGrayChangedListener(this);
        AppEventObserveManager.getInstance().unRegisterIsSecondLevel(this);
        AppEventObserveManager.getInstance().unregisterISkinChangeRefreshEventListener(this);
        AppEventObserveManager.getInstance().unregisterILikeFeedEventListener(this);
        GameHomeIconManager.getInstance().unregisterListener(this);
        ListenerDispatcher.getInstance().removeListener(this);
        GameHomeTopTabRedManager.getInstance().unregisterGameHomeTopTabListener(this);
        super.onDestroy();
    }

    /**
     * When the second floor opens, the banner is hidden; after 500 ms the config's value object is
     * stored as web arguments and its route is opened, and after 1500 ms the second floor is
     * closed, the banner shown again and the closed state broadcast. Both steps are skipped
     * without a config, and a false call does nothing.
     */
    @Override
    public void onTwoLevel(boolean isTwoLevel) {
        if (isTwoLevel) {
            binding.floatView.setVisibility(View.GONE);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (secondFloorConfig != null) {
                        String opt = secondFloorConfig.getOpt();
                        JsonObject value = secondFloorConfig.getValue();
                        HashMap<String, Object> map = jsonToMap(value);
                        // The arguments are stored before navigation so the page opened by the
                        // route can use them.
                        WebViewArgumentsManager.getInstance().setWebViewArgs(map);
                        RouteNavigator.navigate(getActivity(), opt);
                    }
                }
            }, 500);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (secondFloorConfig != null) {
                        binding.homeGameList.finishTwoLevel();
                        binding.floatView.setVisibility(View.VISIBLE);
                        AppEventObserveManager.getInstance().notifyIsSecondLevel(false);
                    }
                }
            }, 1500);
        }
    }

    /**
     * Order matters: setupRefreshAndList creates the adapter and layout manager before
     * setupHeaders attaches headers to the same list, and setupScrollListeners needs the finished
     * RecyclerView.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void setupView(@NonNull View view) {
        GrayscaleHelper.instance.setGrayscale(binding.getRoot(), AppInfoSpManager.getInstance().isGrayMode());
        setupRefreshAndList();

        setupHeaders(getActivity());

        // The banner view gets each entry's image URL through this transform.
        binding.floatView.setTransform(new ItemTransformer<NewVersionHomeGameBean.GameListBean.ListBean.BannerList>() {
            @Override
            public String transform(NewVersionHomeGameBean.GameListBean.ListBean.BannerList model) {
                return model.getImgUrl();
            }
        });
        // A click is always reported; navigation happens only when the entry has a route.
        binding.floatView.setOnItemClickListener(new FloatOperationView.OnItemClickListener<NewVersionHomeGameBean.GameListBean.ListBean.BannerList>() {
            @Override
            public void onItemClick(NewVersionHomeGameBean.GameListBean.ListBean.BannerList o, int position) {
                SensorsAnalyticsMainUtil.reportFloatBannerClick(Integer.toString(o.getBannerId()));
                if (!TextUtils.isEmpty(o.getOpt())) {
                    RouteNavigator.navigate(getContext(), o.getOpt());
                }
            }
        });

        //user name gif
        setupScrollListeners();

        // A double tap on the sticky bar smooth-scrolls the list back to the top.
        binding.findFriendLayout.setOnTouchListener(new View.OnTouchListener() {
            private final GestureDetector gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    // Returning true from onDown is needed for GestureDetector to keep receiving
                    // the gesture and detect the double tap.
                    return true;
                }

                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    binding.homeGameList.getRecyclerView().smoothScrollToPosition(0);
                    return true;
                }
            });

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return gestureDetector.onTouchEvent(event);
            }
        });
    }


    /**
     * Title binders forward clicks to onExtraBeanClicked, which saves or removes the title's red
     * dot.
     */
    public final TitleItemViewBinder createTitleBinderFor(Context context) {
        TitleItemViewBinder binder = new TitleItemViewBinder(context);
        binder.setListener(bean -> onExtraBeanClicked(bean));
        return binder;
    }

    /**
     * Gives each position its column width: a header takes all 120 columns, a list bean of type 7,
     * 5, 22 or 24 takes 60 so two sit in one row, and every other type, class or out-of-range
     * position takes the full 120. For example, two consecutive type-5 items share one row, while
     * a type-4 item fills a row alone.
     */
    public final int getSpanSize2(int position) {
        List<Object> list = adapter.getDataSource();
        if (list != null && position >= 0 && position < list.size()) {
            if (list.get(position) instanceof HomeHeaderBaan) {
                return spanCount;
            } else if (list.get(position) instanceof NewVersionHomeGameBean.GameListBean.ListBean) {
                NewVersionHomeGameBean.GameListBean.ListBean bean = (NewVersionHomeGameBean.GameListBean.ListBean) list.get(position);
                if (null != bean) {
                    switch (bean.getType()) {
                        case 3:
                        case 6:
                        case 4:
                            return spanCount;


                        case 7:
                        case 5:
                        case 22:
                        case 24:
                            return spanCount / 2;
                    }
                }
                return spanCount;
            }
            return spanCount;
        }
        return spanCount;
    }

    /**
     * 是否有位置权限
     *
     * @return
     */
    public final boolean hasLocationPermission() {
        // Either coarse or fine location counts as granted.
        return PermissionUtils.hasSelfPermissions(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
                || PermissionUtils.hasSelfPermissions(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Without a second floor, the list gets the system-bar padding with a 50 dp value. With one
     * and the HIGH theme config, the container loses its top padding and the RecyclerView gets the
     * status-bar height minus 5 dp (72 px with 15 px for 5 dp gives 57 px) with clipping off, so
     * rows can draw into the padding area. With one but another theme config, nothing changes.
     */
    public final void applyThemePaddingNow(boolean success) {
        if (!success) {
            SystemBarUtil.applyListPadding(DensityUtils.dpToPx(getContext(), 50), binding.homeGameList);
            return;
        }
        if (BaseThemeUtil.h() == BaseThemeUtil.VersionConfig.HIGH) {
            binding.homeGameList.setPadding(binding.homeGameList.getPaddingLeft(), 0, binding.homeGameList.getPaddingRight(), binding.homeGameList.getPaddingBottom());
            binding.homeGameList.setClipToPadding(true);
            binding.homeGameList.setClipChildren(true);
            RecyclerView recyclerView = binding.homeGameList.getRecyclerView();
            recyclerView.setPadding(recyclerView.getPaddingLeft(), SystemBarUtil.getStatusBarHeight() - DensityUtils.dpToPx(getActivity(), 5), recyclerView.getPaddingRight(), recyclerView.getPaddingBottom());
            recyclerView.setClipToPadding(false);
            recyclerView.setClipChildren(false);
        }
    }

    /**
     * Installs the plain header first, then builds the second-floor layout and a full-width pull
     * header 12% of the screen high. The pull thresholds are fractions of screen height: on a 2000
     * px screen they are 240, 400, 600 and 760 px.
     */
    public final void setupHeaders(Context context) {
        if (context == null) {
            return;
        }

        setupRefreshHeader();

        levelView = new HomeLevelView(context);


        int height = (int) (DensityUtils.getScreenHeight(context) * 0.12f);
        homeHeader = new WBHomeHeader(context)
                .setArrowDrawable(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.icon_home_refresh, null))
                .setTipText("")
                .setRootSize(DensityUtils.getScreenWidth(context), height);
        refreshHeader = new WBRefreshHeader(context);

        binding.homeGameList.setLevelLayout(levelView);
        binding.homeGameList.setHeaderListener(homeHeader);
        binding.homeGameList.setSceondLevelListener(levelView);
        binding.homeGameList.setNormalThreshold(DensityUtils.getScreenHeight(context) * 0.12f) //普通
                .setAccelerateThreshold(DensityUtils.getScreenHeight(context) * 0.2f) //加速
                .setExpressionThreshold(DensityUtils.getScreenHeight(context) * 0.3f) //切换表情
                .setSecondFloorThreshold(DensityUtils.getScreenHeight(context) * 0.38f);// 二楼 唤醒临界值
        // Posted so the height is computed after the refresh layout has been attached and laid
        // out.
        binding.homeGameList.getRefreshLayout().post(new Runnable() {
            @Override
            public void run() {
                adjustRefreshLayoutHeight(false);
            }
        });
    }

    /**
     * Falls back to the plain header and turns off the second-floor gesture on the level view; on
     * the first call from setupHeaders the level view does not exist yet, so only the header is
     * set.
     */
    public final void setupRefreshHeader() {
        if (refreshHeader == null) {
            refreshHeader = new WBRefreshHeader(getActivity());
        }
        if (levelView != null) {
            levelView.setTwoLevelEnabled(false);
        }
        binding.homeGameList.getRefreshLayout().setRefreshHeader(refreshHeader);
    }

    /**
     * Copies the config's tip texts into the pull header; with second-floor status 1 the last two
     * stages use the pull-to-full and will-full texts, with any other status they repeat the
     * pulling text. Only called with a non-null config.
     */
    public final void applySecondFloorTexts() {
        if (homeHeader == null) {
            return;
        }
        SecondFloorConfigBean.TipTextListBean tipTextListBean = secondFloorConfig.getTipTextList();
        if (tipTextListBean == null) {
            return;
        }
        int status = secondFloorConfig.getSecondFloorStatus();
        homeHeader.setPullText(tipTextListBean.getIdle())// normal_text
                .setReleaseText(tipTextListBean.getPulling())//pull_text
                .setRefreshingText(tipTextListBean.getRefreshing())//refreshing_text
                .setSecondaryPullText(status == 1 ? tipTextListBean.getPullToFull() : tipTextListBean.getPulling())//pull_to_full_text
                .setTwoLevelText(status == 1 ? tipTextListBean.getWillFull() : tipTextListBean.getPulling());//will_fulll_text
    }


    /**
     * Sizes the refresh layout to the bar heights: with gifFlag and the HIGH theme config, status
     * bar plus tab height (72 + 150 = 222 px); otherwise the status-bar term cancels out and the
     * height equals the tab height (150 px). If either height is still 0, the layout falls back to
     * the full screen height with 150 dp bottom padding.
     */
    public final void adjustRefreshLayoutHeight(boolean gifFlag) {
        View v = binding.homeGameList.getRefreshLayout();
        if (v == null) {
            return;
        }

        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (lp == null) {
            return;
        }

        int screenHeight = DensityUtils.getScreenHeight(v.getContext());
        int tabHeight = AppInfoSpManager.getInstance().getHomeTabHeight();
        int stateBarHeight = SystemBarUtil.getStatusBarHeight();

        int layoutHeight;
        if (gifFlag && BaseThemeUtil.h() == BaseThemeUtil.VersionConfig.HIGH) {
            layoutHeight = stateBarHeight + tabHeight;
        } else {
            layoutHeight = stateBarHeight + tabHeight - SystemBarUtil.getStatusBarHeight();
        }

        lp.height = (stateBarHeight == 0 || tabHeight == 0) ? screenHeight : layoutHeight;

        v.setLayoutParams(lp);

        // The bottom padding keeps the last rows above the tab bar, and the footer inset is set to
        // the same value so load-more sits above it too.
        v.setPadding(0, 0, 0, stateBarHeight == 0 || tabHeight == 0 ? DensityUtils.dpToPx(v.getContext(), 150) : tabHeight);
        binding.homeGameList.getRefreshLayout().setFooterInsetStartPx(v.getPaddingBottom());
    }

    /**
     * Loads the second-floor images into the level view; needs a non-null config. Success of the
     * loading image enables the second floor, switches padding and height to the second-floor
     * layout and sets the ready gate; failure only sets the gate.
     */
    public final void loadSecondFloorImages() {
        if (levelView == null) {
            return;
        }

        String url = secondFloorConfig.getLoadingImg();
        // The loading image URL is resized to 750 by 1624 before loading.
        ImageLoader.loadUrlWithStrategy(getContext(),//等待二楼加载图片中间过程图片
                ImageUrlUtil.resize(url, 750, 1624),
                new BitmapTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable ImageTransition<? super Bitmap> transition) {
                        levelView.setLoadingBitmap(resource).setTwoLevelEnabled(true);
                        binding.homeGameList.attachTwoLevelHeader();
                        applyThemePaddingNow(true);
                        adjustRefreshLayoutHeight(true);
                        secondFloorReady = true;
                        tryFinishInitialLoadNow();
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // A loading image that fails still settles the state, so the opening peek runs.
                        secondFloorReady = true;
                        tryFinishInitialLoadNow();
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                }
        );

        String loadImg = secondFloorConfig.getPreviewImg();//二楼入口图
        // Type 0 loads the entry image as a bitmap; any other type is handed to the level view as
        // an SVGA source.
        int loadImgType = secondFloorConfig.getPreviewImgType();//0图片,1gif
        levelView.setImageType(loadImgType);
        if (loadImgType == 0) {
            ImageLoader.loadUrlWithStrategy(getContext(), loadImg, new BitmapTarget<Bitmap>() {

                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable ImageTransition<? super Bitmap> transition) {
                    // A null bitmap is ignored, leaving the previous logo in place.
                    if (resource == null) {
                        return;
                    }
                    levelView.setLogoBitmap(resource);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        } else {
            levelView.setLogoSvga(loadImg);
        }

    }

    public final void updateSecondFloorState() {
        // A config without a loading image is treated like no config at all.
        if (secondFloorConfig == null || secondFloorConfig.getLoadingImg() == null) {
            // With no second floor to load, the state is settled as soon as the plain header is set.
            setupRefreshHeader();
            secondFloorReady = true;
            tryFinishInitialLoadNow();
        } else {
            // Texts and the gesture switch are set before the images are requested, so the header
            // already shows the right texts while loading.
            applySecondFloorTexts();
            binding.homeGameList.setTwoLevelEnabled(secondFloorConfig.getSecondFloorStatus() == 1);//是否开启监听二楼接触到指定距离
            loadSecondFloorImages();
        }
    }

    /**
     * Wires pull-to-refresh, the load-more footer, the grid and its view-type factory, then sizes
     * the sticky bar.
     */
    public final void setupRefreshAndList() {
        binding.homeGameList.setOnRefreshListener(new OnRefreshListener() {//设置，触发下拉刷新的监听
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (refreshing) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.homeGameList.finishRefresh();
                            refreshing = false;
                        }
                    }, 1000);
                    return;
                }
                // The interval is in seconds: with the last reload at 100000 ms and an interval of
                // 30, pulls before 130000 ms only close the header.
                long delta = UserInfoSPManager.getInstance().getHomeRefreshInterval();
                //上次刷新 + 刷新间隔时间 应该小于 当前刷新时间
                if (lastRefreshTime != 0 && lastRefreshTime + delta * 1000 > System.currentTimeMillis()) {
                    binding.homeGameList.finishRefresh();
                    return;
                }

                // A pull that passes both checks reloads the items and the second-floor config.
                beginRefreshCycle();
                fetchHomeTabsNow();
                requestDataNow(false);
            }
        });

        // The footer is created only if the list has none yet; load-more pages come from
        // reloadFindSomeone and stay off until the first find-people page turns them on.
        if (binding.homeGameList.getRefreshLayout().getRefreshFooter() == null) {
            refreshFooter = new WBHomeRefreshFooter(getContext());//添加底部刷新逻辑
            binding.homeGameList.getRefreshLayout().setRefreshFooter(refreshFooter);
            binding.homeGameList.setLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    viewModel.reloadFindSomeone();
                }
            }, 0);
            binding.homeGameList.setEnableLoadMore(false);
        }

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), spanCount);
        GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return getSpanSize2(position);
            }
        };
        // Caches span indices so the lookup does not rescan from position 0 for each row.
        spanSizeLookup.setSpanIndexCacheEnabled(true);
        layoutManager.setSpanSizeLookup(spanSizeLookup);

        RecyclerView.RecycledViewPool recycledViewPool = binding.homeGameList.getRecyclerView().getRecycledViewPool();
        recycledViewPool.setMaxRecycledViews(260, 30);

        // Without an item animator, single-row redraws from notifyItemChanged happen without a
        // cross-fade.
        binding.homeGameList.getRecyclerView().setItemAnimator(null);
        adapter = new MVVMAdapter<Object>(getContext()) {
            @Override
            public MvvmViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                MvvmViewHolder viewHolder = super.onCreateViewHolder(parent, viewType);
                return viewHolder;
            }
        };

        // Binders observe LiveData with the fragment as lifecycle owner.
        adapter.setLifecycleOwner(this);
        // Keeps the adapter from installing its own grid layout manager, since the 120-column one
        // above is set instead.
        adapter.setCloseDefaultGridLayoutManager(true);
        adapter.setItemFactory(new ItemViewFactory() {

            @Override
            public BaseItemViewModel createViewModel(Context context, ViewGroup parent, int viewType) {
                // Maps each view type from getItemViewType to a binder; type 4 and any type not
                // listed fall through to ManyGameItemViewBinder.
                switch (viewType) {
                    case 0:  //header view
                        return new HeaderGameItemViewBinder(context);
                    case 1:
                        return new BannerHomeItemViewBinder(context);
                    case 2:// title item
                        return createTitleBinderFor(context);
                    case 3:
                        return new TopItemViewBinder(context);
                    case 5:
                        return new SmallGameItemViewBinder(context);
                    case 6: //半行
                        return new SmallGameHalfItemViewBinder(context);
                    case 7: // 中-- 语聊房
                        return new VoiceRoomItem(context);
                    case 8:
                        return new ConfigItemViewBinder(context);
                    case 9:
                        return new FriendPlayingViewBinder(context);
                    case 10:
                        return new WonderfulTopicViewBinder(context);
                    case 11: //约玩
                        return new FindPeopleToPlayListViewBinder(context);
                    case 12: //新版本的游戏入口
                        return new GameListForNew(context);
                    case 13: //9宫格的轮播
                        return new BannerAndListViewBinder(context);
                    case 14:
                        return new FriendPlayingV2ViewBinder(context);

                    case 15:  // 开黑有道中，类型为约玩且是动态的
                        return new FindPlayFeedViewBinder(context);

                    case 16:  // 开黑有道中，类型为约玩且是语聊房 (模板和当前的【 语聊房】不同)
                        return new FindPlayVoiceRoomViewBinder(context);

                    case 17:  // 欢乐开黑
                        return new HappyPartyGameViewBinder(context);

                    default:
                        return new ManyGameItemViewBinder(context);
                }
            }

            // Picks a view type from the item's class and, for list beans, their module type: for
            // example module type 3 gives 1, 13 gives 3, and 12 gives 8 only when the
            // diamond-and-gold hide flag is 1 and 4 otherwise. Any class or module type not
            // matched ends at the default 4.
            @Override
            public int getItemViewType(int position, Object content) {
                if (content instanceof HomeHeaderBaan) {
                    return 0;
                } else {
                    if (content instanceof NewVersionHomeGameBean.GameListBean.ExtraBean) {
                        return 2;
                    } else if (content instanceof NewVersionHomeGameBean.GameListBean.ListBean) {
                        NewVersionHomeGameBean.GameListBean.ListBean homeGameBean = (NewVersionHomeGameBean.GameListBean.ListBean) content;
                        int moduleType = homeGameBean.getType();
                        if (moduleType == 3) {
                            return 1;
                        } else if (moduleType == 13) {
                            return 3;
                        } else if (moduleType == 7 || moduleType == 6) {
                            return 4;
                        } else if (moduleType == 4) {
                            return 5;
                        } else if (moduleType == 5) {
                            return 6;
                        } else if (moduleType == 11) {
                            return 7;
                        } else if (moduleType == 12) {
                            if (1 == AppInfoSpManager.getInstance().getHomeDiamondAndGoldHide()) {
                                return 8;
                            }
                            return 4;
                        } else if (moduleType == 14) {
                            return 9;
                        } else if (moduleType == 21
                                || moduleType == 22
                                || moduleType == 24) {
                            return 10;
                        } else if (moduleType == 36) {
                            return 12;
                        } else if (moduleType == 37) {
                            return 13;
                        }
                    } else if (content instanceof FindSomeonePlay) {
                        return 11;
                    } else if (content instanceof NewVersionHomeGameBean.FriendPlayingListBean) {
                        return 14;
                    } else if (content instanceof HomeGameModel && ((HomeGameModel) content).getModuleType() == 39) {
                        return 17;
                    } else if (content instanceof FindSomeonePlayV2) { // 开黑有道模块类型
                        FindSomeonePlayV2 playV2 = (FindSomeonePlayV2) content;

                        boolean isFeed = playV2.isFeed();

                        if (isFeed) { // v2 约玩的是动态
                            return 15;
                        } else { // v2 约玩的是语聊房
                            return 16;
                        }

                    }
                }


                return 4;
            }
        });

        binding.homeGameList.getRecyclerView().setLayoutManager(layoutManager);
        // With the home banner hidden, the decoration uses 15 dp instead of 9 dp for its first
        // spacing value; the second value stays 14 dp.
        if (1 == AppInfoSpManager.getInstance().getHomeBannerHide()) {
            binding.homeGameList.getRecyclerView().addItemDecoration(new SpaceItemDecoration(spanCount, DensityUtils.dpToPx(getContext(), 15), DensityUtils.dpToPx(getContext(), 14)));
        } else {
            binding.homeGameList.getRecyclerView().addItemDecoration(new SpaceItemDecoration(spanCount, DensityUtils.dpToPx(getContext(), 9), DensityUtils.dpToPx(getContext(), 14)));
        }
        binding.homeGameList.getRecyclerView().setAdapter(adapter);

        headerPaddingOffset = DensityUtils.dpToPx(getContext(), 4);
        // The sticky bar starts below the status bar plus 4 dp and has 3 dp plus 4 dp at the
        // bottom.
        binding.findFriendLayout.setPadding(DensityUtils.dpToPx(getContext(), 14),
                SystemBarUtil.getStatusBarHeight() + headerPaddingOffset,
                DensityUtils.dpToPx(getContext(), 14),
                DensityUtils.dpToPx(getContext(), 3) + headerPaddingOffset);
    }

    /**
     * Adds the three animation listeners, plus one that pauses the floating banner while scrolling
     * and shows or hides the sticky find-people and search bar from the first visible row.
     */
    public void setupScrollListeners() {
        RecyclerView recyclerView = binding.homeGameList.getRecyclerView();


        userNameScrollListener = new UserNamePAGRecyclerViewOnScrollListener();
        svgaScrollListener = new SvgaRecyclerViewOnScrollListener();
        feedBgScrollListener = new FeedTopBgSvgaRvOnScrollListener();

        recyclerView.addOnScrollListener(userNameScrollListener);
        recyclerView.addOnScrollListener(svgaScrollListener);
        recyclerView.addOnScrollListener(feedBgScrollListener);

        binding.homeGameList.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The banner resumes only once scrolling stops, and any other scroll state pauses
                // it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    binding.floatView.resume();
                } else {
                    binding.floatView.pause();
                }
            }

            // The bar is shown when the first visible row is the find-people title scrolled to
            // within 4 dp of the top, or a find-people item; any other row, a missing view or a
            // null title hides it. The title is set and the module show is reported only when the
            // bar changes from hidden to shown, and the report only while the view model's
            // home-ready flag is set, which it then clears.
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = binding.homeGameList.getRecyclerView().getLayoutManager();
                if (!(layoutManager instanceof GridLayoutManager)) {
                    binding.findFriendLayout.setVisibility(View.GONE);
                    return;
                }
                GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                int position = gridLayoutManager.findFirstVisibleItemPosition();
                View view = gridLayoutManager.findViewByPosition(position);

                if (view == null) {
                    binding.findFriendLayout.setVisibility(View.GONE);
                    return;
                }

                if (view.getTag(R.id.is_find_people_to_play_title) instanceof Boolean) {
                    int top = view.getTop();
                    if (top <= headerPaddingOffset) {
                        // 约玩模块数据
                    } else {
                        binding.findFriendLayout.setVisibility(View.GONE);
                        return;
                    }
                } else if (view.getTag(R.id.is_find_people_to_play_item) instanceof Boolean) {
                    // 约玩模块数据
                } else {
                    binding.findFriendLayout.setVisibility(View.GONE);
                    return;
                }

                //子标题
                String title = viewModel.getFindPeopleTitle();
                if (title == null) {
                    binding.findFriendLayout.setVisibility(View.GONE);
                    return;
                }

                if (binding.findFriendLayout.getVisibility() != View.VISIBLE) {
                    binding.findFriendLayout.setVisibility(View.VISIBLE);
                    binding.titleText.setText(title);

                    if (viewModel.isHomeReady()) {
                        SensorsAnalyticsMainUtil.reportTopModuleShow("find_fun");
                        viewModel.setHomeReady(false);
                    }
                }


                // Without a header or search buttons, the search area is hidden but the
                // find-people bar stays as it is.
                HomeHeaderBaan header = viewModel.getHeader();
                if (header == null) {
                    binding.contentLayout.setVisibility(View.GONE);
                    return;
                }
                HomeHeaderBaan.Search search = header.getSearch();
                if (search == null || search.getButtons() == null) {
                    binding.contentLayout.setVisibility(View.GONE);
                    return;
                }

                // The widest button text, measured with the placeholder's own paint, becomes the
                // placeholder, so the area is sized for the longest hint the switcher will rotate
                // through; null buttons and null texts are skipped.
                Paint paint = binding.placeholderText.getPaint();
                List<HomeHeaderBaan.Search.Button> buttons = search.getButtons();
                float width = 0f;
                float r;
                String placeholder = null;
                for (HomeHeaderBaan.Search.Button btn : buttons) {
                    if (btn == null || btn.text == null) {
                        continue;
                    }
                    r = paint.measureText(btn.text);
                    if (r > width) {
                        width = r;
                        placeholder = btn.text;
                    }
                }

                binding.placeholderText.setText(placeholder);
                binding.contentLayout.setVisibility(View.VISIBLE);

                WBTextSwitcher switcher = binding.textSwitcher;
                // A click reports the search and opens the route of the button currently shown by
                // the switcher, not the placeholder's; clicks within 500 ms of each other are
                // dropped.
                Action1<Void> callback = new Action1<Void>() {
                    @Override
                    public void call(Void v) {
                        SensorsAnalyticsMainUtil.reportSearchClick(search.getDataModuleName(), search.getDataButtonName());
                        HomeHeaderBaan.Search.Button bean = (HomeHeaderBaan.Search.Button) switcher.getCurrentItem();
                        if (bean != null) {
                            RouteNavigator.navigateBasic(getContext(), bean.opt, DefaultJumpNavigator.getDefaultConfig());
                        }
                    }
                };
                RxView.clicks(binding.contentLayout).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(callback);
                RxView.clicks(binding.placeholderText).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(callback);

                // The tag holds the list last given to the switcher; it is compared by reference,
                // so the switcher is rebuilt only when a new list object arrives, not on every
                // scroll.
                if (switcher.getTag() != buttons) {
                    switcher.setTextView(R.layout.layout_home_game_banner_search_swicher);
                    switcher.setAdapter(new WBTextSwitcher.TextAdapter<HomeHeaderBaan.Search.Button>() {
                        @Override
                        public String getText(HomeHeaderBaan.Search.Button item) {
                            return item == null ? null : item.text;
                        }
                    });
                    switcher.setData(buttons);
                    switcher.setTag(buttons);
                }

            }
        });
    }

    /**
     * After a title click, a title that should show a bubble has its red-dot state saved, and
     * otherwise it is removed; titles without red-dot state are ignored.
     */
    public final void onExtraBeanClicked(NewVersionHomeGameBean.GameListBean.ExtraBean bean) {
        TopTabRedBean opt = bean.homeTitleRedBean;
        if (opt == null) {
            return;
        }

        if (opt.showRedBubble()) {
            viewModel.saveTopTabRed(opt.moduleType, opt.enterKey, opt);
        } else {
            viewModel.removeTopTabRed(opt.moduleType, opt.enterKey);
        }
    }

    /**
     * Applies a pushed red-dot state to every title item with the same module type and button
     * name, saves it and redraws the row through its stored position, unless that position is -1.
     */
    @Override
    public void topTabRedDotListener(TopTabRedBean homeTitleRedBean) {
        if (adapter == null || adapter.getDataSource() == null) {
            return;
        }
        for (Object item : adapter.getDataSource()) {
            if (item instanceof NewVersionHomeGameBean.GameListBean.ExtraBean) {
                NewVersionHomeGameBean.GameListBean.ExtraBean extraBean = (NewVersionHomeGameBean.GameListBean.ExtraBean) item;
                if (extraBean.getModuleType() == homeTitleRedBean.moduleType
                        && extraBean.getButton() != null
                        && TextUtils.equals(extraBean.getButton().getButtonName(), homeTitleRedBean.enterKey)) {
                    extraBean.homeTitleRedBean = homeTitleRedBean;
                    viewModel.saveTopTabRed(homeTitleRedBean.moduleType, homeTitleRedBean.enterKey, homeTitleRedBean);
                    if (extraBean.positionId != -1) {
                        adapter.notifyItemChanged(extraBean.positionId);
                    }
                }
            }
        }
    }

    public RecyclerView getRecyclerView2() {
        return binding.homeGameList.getRecyclerView();
    }


    /**
     * Cleared so onPause and onResume skip the animation calls while there is no view.
     */
    @Override
    public void onDestroyView() {
        userNameScrollListener = null;
        svgaScrollListener = null;
        feedBgScrollListener = null;
        super.onDestroyView();

    }

    /**
     * Shows the top games popup below the anchor view with a full dim and no outside touch, keeps
     * it in floatPopup so onPause can dismiss it, and reports the module show.
     */
    public void showKingKongPopup(Context context, View attachView, int userLevel, List<NewVersionHomeGameBean.GameListBean.ListBean.TopList> topLists) {
        TopGamePopupWindow topGamePopupWindow = new TopGamePopupWindow(context, userLevel, topLists);
        floatPopup = new PopupHelper.Builder(context).setPopupWindow(topGamePopupWindow).setSize(-1, -1)
                .setDimAmount(1.0f).setOutsideTouchable(false).create();
        floatPopup.getPopupWindow().showAsDropDown(attachView, 0, 0);
        SensorsAnalyticsMainUtil.reportTopModuleShow("kingkong_more");
    }

    /**
     * The flag is cleared even when the banner is hidden, so a banner that arrives later gets the
     * 68 dp margin from the banner observer.
     */
    @Override
    public void onStateChanged(int collapsedHeight) {
        if (bannerOffsetRaised) {
            bannerOffsetRaised = false;
            if (binding.floatView != null && binding.floatView.getVisibility() == View.VISIBLE) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.floatView.getLayoutParams();
                if (layoutParams != null) {
                    // 设置新的底部边距
                    float extraSpaceDp = 68f;
                    layoutParams.bottomMargin = DensityUtils.dpToPx(getContext(), extraSpaceDp);
                    binding.floatView.requestLayout();
                }
            }
        }
    }

    /**
     * The flag is set before the margin check, so a hidden banner still gets the raised margin
     * when the banner observer shows it later.
     */
    @Override
    public void onFinished(int flag) {
        // 避免重复调用
        if (!bannerOffsetRaised) {
            bannerOffsetRaised = true;
            if (binding.floatView != null && binding.floatView.getVisibility() == View.VISIBLE) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.floatView.getLayoutParams();
                if (layoutParams != null) {
                    // 设置新的底部边距
                    float extraSpaceDp = bannerOffsetRaised ? (FontScaleUtils.isLargeScreen() ? 150f : 100f) : 10f;
                    layoutParams.bottomMargin = DensityUtils.dpToPx(getContext(), extraSpaceDp);
                    binding.floatView.requestLayout();
                }
            }
        }
    }

    /**
     * For a like event, updates the like flag and count of every feed-type find-people item whose
     * feed id matches and redraws that row; other events and other items are ignored.
     */
    @Override
    public void notifyMyLikeFeedEventListener(LikeFeedEventBase event) {
        if (event instanceof LikeFeedEvent) {
            if (adapter != null && adapter.getDataSource() != null) {
                List<Object> list = adapter.getDataSource();
                for (int i = 0; i < list.size(); i++) {
                    Object object = list.get(i);
                    if (object instanceof FindSomeonePlayV2) {
                        FindSomeonePlayV2 findSomeonePlayV2 = (FindSomeonePlayV2) object;

                        if (findSomeonePlayV2.isFeed()) {
                            FindPlayFeed findPlayFeed = findSomeonePlayV2.getFeedData();

                            if (findPlayFeed != null) {
                                LikeFeedEvent likeFeedEvent = (LikeFeedEvent) event;

                                if (TextUtils.equals(likeFeedEvent.feedId, findPlayFeed.getFeedId())) {
                                    findPlayFeed.setLikeFlag(likeFeedEvent.likeFlag);
                                    findPlayFeed.setLikeCount(likeFeedEvent.likeCount);
                                    //这里条目刷新
                                    adapter.notifyItemChanged(i);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
