/*
 * Shows a paged list of feed rows in a RecyclerView and keeps it in step with events raised
 * elsewhere in the app. Pages are requested from SquareViewModel through loadFeeds, and the
 * observer in initViewObservable merges each result into feedItems and the adapter. Load-more
 * results are appended; refresh results replace or prepend according to flushType. The listener
 * interfaces registered in onAttach, and the RxBus subscription made in onCreate, edit rows in
 * place (friend flags, likes, topic follows, comments, votes) and notify only the changed
 * positions. Lifecycle callbacks also drive a one-time paint dialog, location permission prompts,
 * a notification permission popup and a sliding "updated N items" tip, all timed through the
 * shared handler.
 */
package com.zalvotec.who.feed.fragment;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.base.vm.VMLoadData;
import com.zalvotec.common.core.storage.db.event.OtherAddFriendEvent;
import com.zalvotec.common.core.storage.db.event.OtherRemoveFriendEvent;
import com.zalvotec.common.core.storage.db.event.SelfAddFriendEvent;
import com.zalvotec.common.core.storage.db.event.SelfRemoveFriendEvent;
import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.common.support.share.bean.FeedModelShare;
import com.zalvotec.common.util.LocationPermissionHelper;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.core.widget.multitype.Items;
import com.zalvotec.core.widget.multitype.MultiTypeAdapter;
import com.zalvotec.sdk.ui.dialog.base.BaseDialogFragment;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.bean.FeedModel;
import com.zalvotec.who.feed.bean.SquareFeedModel;
import com.zalvotec.who.feed.bean.SyncStickFeedManager;
import com.zalvotec.who.feed.databinding.MFeedSquareFragmentLayoutBinding;
import com.zalvotec.who.feed.dialog.PaintDialogFragment;
import com.zalvotec.who.feed.viewmodel.SquareViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.OfflineViewState;
import unnamed.AppContextHolder;
import unnamed.AppInfoSpManager;
import unnamed.BaseModel;
import unnamed.SqureLoadMoreEvent;
import unnamed.LazyInflateViewHolder;
import unnamed.BroadcastDeleteEvent;
import unnamed.CommentListResult;
import unnamed.FeedPublishConfig;
import unnamed.CountFormatter;
import unnamed.CustomAlertDialog;
import unnamed.DeleteFeedEvent;
import unnamed.DeleteFeedModelEvent;
import unnamed.DensityUtils;
import unnamed.EmptyViewState;
import unnamed.TrackEventReporter;
import unnamed.EventTracker;
import unnamed.FastCommentItemEvent;
import unnamed.FeedBinderRegistry;
import unnamed.FeedLoadResult;
import unnamed.FeedPlayerManager;
import unnamed.FeedProcessor;
import unnamed.FollowTopicEvent;
import unnamed.FeedFollowTopicEvent;
import unnamed.FollowTopicEventBase;
import unnamed.FollowTopicFeedEventBase;
import unnamed.LoadingPlaceholderHolder;
import unnamed.LikeFeedEvent;
import unnamed.LikeFeedEventBase;
import unnamed.LoaderBinder;
import unnamed.LoadingStateManager;
import unnamed.LocationCache;
import unnamed.NotificationPermissionChecker;
import unnamed.NotificationPermissionPopup;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import unnamed.OnLoaderCreatedListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import unnamed.PkVoteEventBase;
import unnamed.PkVoteFeedItem;
import unnamed.PlaceholderBean;
import unnamed.PopupHelper;
import unnamed.PublishFeedEventBase;
import unnamed.PublishFeedHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.RefreshSquareEvent;
import unnamed.RetryCounter;
import com.zalvotec.who.event.ScrollTopEvent;
import unnamed.SkinChangeEvent;

public class SquareFragment extends BaseFeedListFragment<MFeedSquareFragmentLayoutBinding, SquareViewModel> implements EventInterfaceContract.ISelfAddFriendEventListener
        , EventInterfaceContract.ISelfRemoveFriendEventListener, EventInterfaceContract.IOtherAddFriendEventListener
        , EventInterfaceContract.IOtherRemoveFriendEventListener, EventInterfaceContract.IDeleteFeedEventListener, EventInterfaceContract.INotifyFastCommentitemEventListener, EventInterfaceContract.IFollowTopicEventListener, EventInterfaceContract.IFollowTopicFeedEventListener, EventInterfaceContract.IPublishFeedEventListener, EventInterfaceContract.IRefreshSquareEventListener,
        EventInterfaceContract.ILikeFeedEventListener, EventInterfaceContract.IScrollTopEventListener, EventInterfaceContract.ISqureLoadMoreEventListener, EventInterfaceContract.IRefreshFeedItemEventListener, EventInterfaceContract.ISkinChangeRefreshEventListener, EventInterfaceContract.IH5DialogOpenMemberListener, EventInterfaceContract.IPkVoteEventListener {
    public static final String TAG = "CommonFeedFragment";
    public static final String KEY_LOAD_TYPE = "key_load_type";
    public static final String KEY_TOPIC_ID = "key_topic_id";
    /**
     * Static, so it is shared by every instance. When true, the observer drops one BROADCAST_AD
     * row from each incoming page before the page is merged.
     */
    public static Boolean HIDE_BROADCAST_AD = false;
    public String pageKey;
    /**
     * Assigned only in newInstance and never put into the arguments bundle. An instance built any
     * other way hands null to setRecycledViewPool in setupView.
     */
    public RecyclerView.RecycledViewPool recycledViewPool;
    /**
     * Runs the 600 ms delayed autoplay/report task and the delayed refresh tip. onDestroyView
     * clears its queue and nulls it, and onViewCreated creates a new one.
     */
    public Handler handler = new Handler();
    /**
     * Gates the pull-up load-more listener. Every refresh and retry path sets it back to true
     * before calling refreshFeeds.
     */
    public boolean canLoadMore = true;
    /**
     * True from loadMoreFeeds until the next refreshFeeds. It is sent to the view model with each
     * request, and the observer reads it to decide whether placeholder rows are stripped from the
     * current list.
     */
    public boolean loadingMore = false;
    public int retryCount = 0;
    /**
     * Compared with SyncStickFeedManager's page name in openMember. It is also passed to
     * loadSquareFeeds and to the binder factory.
     */
    public String pageName = "square";
    /**
     * Read from the arguments. Only its identity is used here: HOT makes setupAdapter pass 2 to
     * createBinders, and anything else, including null when no arguments were given, passes 1.
     */
    public LOADTYPE loadType;
    /**
     * Mapped to the binders' source page in setupAdapter: 1 or 2 gives "square", 3 or 4 gives
     * "topic_detail", and any other value leaves it empty.
     */
    public int contentType;
    public MultiTypeAdapter adapter;
    public Items feedItems;
    /**
     * Chooses how a visible loadData starts a refresh. When true, refreshFeeds is called directly.
     * When false, autoRefresh is asked of the list view, which reaches refreshFeeds through the
     * refresh listener set up in setupView.
     */
    public boolean autoRefresh = true;
    public String topicId;
    public String listType = "square";
    /**
     * Decides how a refresh page is merged: 2 replaces the list, and any other value prepends. The
     * default of 1 only survives when there are no arguments. With arguments that lack
     * "flushType", getInt returns 0, which also prepends.
     */
    public int flushType = 1;
    /**
     * Kept between showFeedTipPopup calls so an existing popup can be shown again.
     * onTipPopupAction sets it back to null, so the next show builds a fresh popup.
     */
    public PopupHelper tipPopup = null;
    /**
     * Registered in onCreate. onTipPopupAction passes it to openNotificationSettings, and whatever
     * comes back is handled by onLocationSettingsResult.
     */
    public ActivityResultLauncher<Intent> locationSettingsLauncher;
    /**
     * Set to 1 or 0 from the popup's switches in onTipPopupAction, then sent with rightOpenState
     * to postFeedAction once the user returns from settings.
     */
    public int leftOpenState;
    public int rightOpenState;

    @Override
    public int getContentViewId() {
        return R.layout.m_feed_square_fragment_layout;
    }


    @Override
    public void initLoading() {
        // Without a container, loaderManager stays unset. onResume and the skin-change handler
        // both check it for null before using it.
        if (binding.container == null) {
            return;
        }
        loaderManager = LoadingStateManager.attach(binding.container)
                .setPlaceholder(new LoadingPlaceholderHolder(R.layout.layout_loading_placeholder_feed))
                .setLoaderCreatedListener(new OnLoaderCreatedListener() {
                    @Override
                    public void onLoaderCreated(@NonNull LazyInflateViewHolder view) {
                        applyRefreshState(view);
                    }
                });
        loaderManager.into(LoadingPlaceholderHolder.class);
    }

    /**
     * Both retry actions, offline and error, do the same thing: re-enable load-more and reload
     * from the top. onResume calls this again with the current holder, so the actions are bound on
     * every resume as well as when the loader is created.
     */
    private void applyRefreshState(@NonNull LazyInflateViewHolder contentView) {
        LoaderBinder.bind(contentView, new OfflineViewState.RetryListener() {
            @Override
            public void onRetry() {
                canLoadMore = true;
                refreshFeeds();
            }
        }, new EmptyViewState.ErrorRetryListener() {
            @Override
            public void onRetry() {
                canLoadMore = true;
                refreshFeeds();
            }
        });
    }

    @Override
    public void initParam() {
        if (getArguments() != null) {
            loadType = (LOADTYPE) getArguments().get(KEY_LOAD_TYPE);
            contentType = getArguments().getInt("type");
            topicId = getArguments().getString(KEY_TOPIC_ID);
            flushType = getArguments().getInt("flushType");
        }
    }

    @Override
    public void setupView(@NonNull View view) {

        getEmptyViewManager().setOffset(0.3f);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.getRecyclerView().setLayoutManager(linearLayoutManager);
        binding.recyclerView.getRecyclerView().setRecycledViewPool(recycledViewPool);
        // Makes the layout manager recycle its child views when the RecyclerView is detached from
        // the window, which returns them to the pool set just above.
        linearLayoutManager.setRecycleChildrenOnDetach(true);
        binding.recyclerView.setLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // A load-more gesture does nothing here while canLoadMore is false.
                if (canLoadMore) {
                    loadMoreFeeds();
                }
            }
        }, 0);
        binding.recyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                canLoadMore = true;
                refreshFeeds();
            }
        });
        binding.recyclerView.setClipToPadding(false);
        // Adds 1 dp of top padding. clipToPadding was set to false just above, so rows still draw
        // inside that padding while scrolling.
        binding.recyclerView.setPadding(0, DensityUtils.dpToPx(getActivity(), 1), 0, 0);
        setupAdapter();
        // Stops a multi-touch gesture from being split across several child rows at once.
        binding.recyclerView.getRecyclerView().setMotionEventSplittingEnabled(false);
        //禁止顶部和底部滚动过渡
        binding.recyclerView.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        //禁止出现滚动条
        binding.recyclerView.getRecyclerView().setVerticalScrollBarEnabled(false);
    }

    @Override
    public void loadData(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            if (autoRefresh) {
                canLoadMore = true;
                refreshFeeds();
            } else {
                binding.recyclerView.autoRefresh();
            }
        }
    }

    @Override
    public void initViewObservable() {
        // Fired once a request ends. It stops both the refresh and the load-more indicators,
        // whichever one started the request.
        viewModel.getCompletedEvent().observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                binding.recyclerView.finishRefresh();
                binding.recyclerView.finishLoadMore();
            }
        });
        viewModel.getSquareFeeds().observe(getViewLifecycleOwner(), new Observer<VMLoadData<SquareFeedModel>>() {
            @Override
            public void onChanged(VMLoadData<SquareFeedModel> listVMLoadData) {
                // Merging only happens for a non-empty page. An empty refresh page still reaches
                // the tip code below and shows the "no new items" text.
                if (listVMLoadData != null && listVMLoadData.data != null && listVMLoadData.data.feeds != null && !listVMLoadData.data.feeds.isEmpty()) {
                    // Only the first BROADCAST_AD is removed, because of the break. For example,
                    // the page [A, AD1, B, AD2] becomes [A, B, AD2].
                    for (Iterator<FeedModel> it = listVMLoadData.data.feeds.iterator(); it.hasNext(); ) {
                        FeedModel value = it.next();
                        if (value.getFeedType() == FeedModelShare.FEEDTYPE.BROADCAST_AD) {
                            if (HIDE_BROADCAST_AD) {
                                it.remove();
                                break;
                            }
                        }
                    }
                    // Runs only on refresh, when loadingMore is false. CLICK_REFRESH, NEARFEED and
                    // HOT_TAG rows are always removed. Rows with recommend 2 go when the new page
                    // hasTop, and rows with recommend 1 go when it hasRecommend. The casts need
                    // the list to be an ArrayList whose items are all FeedModel; any other item
                    // throws ClassCastException.
                    if (adapter != null && adapter.l() != null && adapter.l().size() > 0) {
                        ArrayList itemList = (ArrayList) adapter.l();
                        for (Iterator<Object> it = itemList.iterator(); it.hasNext(); ) {
                            FeedModel value = (FeedModel) it.next();
                            if (!loadingMore && (value.getFeedType() == FeedModelShare.FEEDTYPE.CLICK_REFRESH
                                    || value.getFeedType() == FeedModelShare.FEEDTYPE.NEARFEED
                                    || value.getFeedType() == FeedModelShare.FEEDTYPE.HOT_TAG
                                    || (value.recommend == 2 && listVMLoadData.data.hasTop)
                                    || (value.recommend == 1 && listVMLoadData.data.hasRecommend))) {
                                it.remove();
                            }
                        }

                    }
                    // lastSize is taken before addAll so the range notification matches the new
                    // rows. For example, 20 existing rows plus 10 new ones gives
                    // notifyItemRangeInserted(20, 10).
                    if (listVMLoadData.isLoadMore) {
                        int lastSize = feedItems.size();
                        feedItems.addAll(listVMLoadData.data.feeds);
                        adapter.notifyItemRangeInserted(lastSize, listVMLoadData.data.feeds.size());

                    } else {

                        // 2 clears the list and shows only the new page. 1, and every other value,
                        // puts the new page in front of the rows already kept.
                        if (2 == flushType) {
                            feedItems.clear();
                            feedItems.addAll(listVMLoadData.data.feeds);
                        } else if (1 == flushType) {
                            feedItems.addAll(0, listVMLoadData.data.feeds);
                        } else {
                            feedItems.addAll(0, listVMLoadData.data.feeds);
                        }
                        adapter.u(feedItems);
                        adapter.notifyDataSetChanged();
                    }
                    // Waits 600 ms after the merge, then autoplays the visible video without
                    // forcing it and reports the rows now on screen. This uses handler, so it only
                    // runs while the view exists.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            autoPlayVisibleVideo(false);
                            reportVisibleItems();
                        }
                    }, 600);

                }
                // Only refresh results with a non-null feeds list show the tip, including an empty
                // page; load-more results never do.
                if (listVMLoadData != null && listVMLoadData.data != null && listVMLoadData.data.feeds != null) {
                    if (!listVMLoadData.isLoadMore) {
                        int pageSize = listVMLoadData.data.feeds.size();
                        SquareFragment.this.postShowTip(pageSize);
                    }
                }
            }
        });
    }


    @Override
    public int initVariableId() {
        return 0;
    }


    /**
     * Only loadType, contentType and flushType go into the bundle. topicId is never set this way,
     * so setupAdapter passes 2 as the topic argument. The pool is stored on the field only.
     */
    public static SquareFragment newInstance(LOADTYPE loadType, int contentType, int flushType, RecyclerView.RecycledViewPool recycledViewPool) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_LOAD_TYPE, loadType);
        bundle.putInt("type", contentType);
        bundle.putInt("flushType", flushType);
        SquareFragment fragment = new SquareFragment();
        fragment.recycledViewPool = recycledViewPool;
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String getPageName() {
        return listType;
    }


    @Override
    public void onVisibleItemChanged(List<FeedModel> data, LinearLayoutManager layoutManager, int visibleIndex) {
        if (!AppInfoSpManager.getInstance().isPaintFeedDialogShown() && AppInfoSpManager.getInstance().isFeedNewTipsShown()) {
            if (resumed) {
                if (data.get(visibleIndex).getFeedType() == FeedModelShare.FEEDTYPE.PAINT || data.get(visibleIndex).getFeedType() == FeedModelShare.FEEDTYPE.NEW_PAINT) {
                    View targetView = layoutManager.findViewByPosition(visibleIndex);
                    if (targetView == null) {
                        return;
                    }
                    // The dialog is placed at the row's beldavia_bg view. If that view is missing or
                    // the row is off screen, nothing is shown and the shown flag stays false, so a
                    // later scroll can try again.
                    if (targetView.findViewById(R.id.beldavia_bg) == null) {
                        return;
                    }
                    int[] location = new int[2];
                    View view = targetView.findViewById(R.id.beldavia_bg);
                    view.getLocationOnScreen(location);
                    (PaintDialogFragment.newBuilder(getContext(), getChildFragmentManager())
                            .setFeedModel(data.get(visibleIndex))
                            .setY(location[1])
                            .setDismissListener(new BaseDialogFragment.DismissListener() {
                                @Override
                                public void onDismiss(BaseDialogFragment dialogFragment) {
                                    // Unhooking the listener first means checkLocationPermissions
                                    // runs only once for this dialog.
                                    dialogFragment.setDismissListener(null);
                                    checkLocationPermissions();
                                }
                            })).show();
                    AppInfoSpManager.getInstance().setPaintFeedDialogShown(true);
                }
            }
        }
    }

    /**
     * 检查位置权限
     */
    private void checkLocationPermissions() {
        // The permission request returns through callbacks. The isPermissionLbs check below
        // therefore runs right after the request is launched, not after the user answers it.
        requestPermissions();
        if (AppInfoSpManager.getInstance().isPermissionLbs()) {
            showLocationSettingsDialog();
        }
    }

    /**
     * Posts the tip 600 ms later on handler, so it needs to be called while the view exists; the
     * observer that calls it is bound to the view lifecycle.
     */
    private void postShowTip(int pageSize) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showRefreshCount(pageSize);
            }
        }, 600);
    }

    private void showRefreshCount(int pageSize) {
        // The configured text is preferred, with the built-in text as a fallback. Each '#' is
        // replaced by the count, so 12 new items gives "为你更新了12条动态". With 0 items the "暂无新动态" text
        // is used; it has no '#', so the count does not appear.
        if (pageSize > 0) {
            String defaultTips = FeedPublishConfig.getSquareFreshText();
            showRefreshTip(TextUtils.isEmpty(defaultTips) ? "为你更新了#条动态" : defaultTips, pageSize);
        } else {
            showRefreshTip("暂无新动态", pageSize);
        }
    }

    public final void loadFeeds(String feedId, String date, int direction) {
        // Sends the current row count and the loadingMore flag with each request. The cursor is
        // "0" for a refresh, or the last real feed id for load-more.
        viewModel.loadSquareFeeds(feedId, date, direction, listType, pageName, this.feedItems.size(), loadingMore);
    }

    private void requestPermissions() {
        // The location prompt is only attempted when isIntervalPassedB(7) is true. Granting starts
        // location and then tells the explore pages. Denial and unavailability only tell the
        // explore pages, and the rationale case does nothing.
        if (CountFormatter.isIntervalPassedB(7)) {
            LocationPermissionHelper.requestLocationPermission(this, new LocationPermissionHelper.LocationPermissionCallback() {
                @Override
                public void onGranted() {
                    requestLocationAccess();
                    // 通知发现刷新数据
                    refreshExploreFragments();
                }

                @Override
                public void onDenied() {
                    refreshExploreFragments();
                }

                @Override
                public void onShowRationale() {
                }

                @Override
                public void onUnavailable() {
                    refreshExploreFragments();
                }
            });
        }
    }

    private void requestLocationAccess() {
        // Location is started only when refreshLocationAvailable is true. The granted mark is
        // written whether or not it is.
        if (LocationCache.refreshLocationAvailable()) {
            // 开始获取定位
            LocationCache.initLocation(getContext());
        }
        // 设置定位授权成功
        AppInfoSpManager.getInstance().markPermissionLbsGranted();
        if (AppInfoSpManager.getInstance().isPermissionLbs()) {
            TrackEventReporter.reportPermission(getContext(), "location", "normal", "allow", "");
            showLocationSettingsDialog();
        }
    }

    private void showLocationSettingsDialog() {
        // Needs all four of these: no stored latitude (still 0 or below), isIntervalPassedA(3)
        // true, no location available, and coarse location permission not granted. The accept
        // button opens the general system Settings screen, not the location page, and no result is
        // awaited.
        if (LocationCache.latitude <= 0 && CountFormatter.isIntervalPassedA(3)) {
            int locationPermission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION);
            boolean hasPermission = (locationPermission == PackageManager.PERMISSION_GRANTED);
            if (!LocationCache.refreshLocationAvailable() && !hasPermission) {
                CustomAlertDialog dialog = new CustomAlertDialog(getContext(), getString(R.string.m_feed_gps_tip_title),
                        getString(R.string.m_feed_gps_tip_content),
                        "去设置", "取消");
                dialog.setAcceptClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Settings.ACTION_SETTINGS);
                        startActivity(intent);
                    }
                });
                dialog.show();
            }
        }
    }

    private void loadMoreFeeds() {
        // loadingMore is set before the request so the observer appends the page and keeps the
        // placeholder rows in place.
        loadingMore = true;
        loadFeeds(getLastFeedId(), "", 1);
    }

    /**
     * Sets isFriendsFeed from FriendService for every item that has a uid. Items without a uid
     * keep their current flag, and a null list is ignored.
     */
    public void markFriendFeeds(List<FeedModel> data) {
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                FeedModel feedModel = data.get(i);
                if (feedModel.uid != null) {
                    feedModel.isFriendsFeed = FriendService.getInstance().isFriend(feedModel.uid);
                }
            }
        }
    }

    /**
     * Each call creates a new feedItems, so rows from an earlier view are dropped when the view is
     * rebuilt. The observer writes into feedItems, so this must run before the first result
     * arrives. The player manager is bound to the same RecyclerView that receives the adapter.
     */
    private void setupAdapter() {
        adapter = new MultiTypeAdapter();
        String sourcePage = "";
        switch (contentType) {
            case 1:
            case 2:
                sourcePage = "square";
                break;
            case 3:
            case 4:
                sourcePage = "topic_detail";
                break;
        }
        // The topic argument is 2 when topicId is empty and 3 otherwise. The load argument is 2
        // for HOT and 1 otherwise.
        com.zalvotec.core.widget.multitype.a[] binders = FeedBinderRegistry.getInstance()
                .createBinders("square", TextUtils.isEmpty(topicId) ? 2 : 3, loadType == LOADTYPE.HOT ? 2 : 1, getActivity(), sourcePage, contentType, pageName, 2, binding.recyclerView.getRecyclerView(), "", "");
        FeedPlayerManager.getInstance().bindRecyclerViewView(binding.recyclerView.getRecyclerView());
        adapter.p(FeedModel.class)
                .a(binders)
                .c(FeedBinderRegistry.getInstance().createBinderSelector());
        feedItems = new Items();
        binding.recyclerView.getRecyclerView().setAdapter(adapter);
    }

    @Override
    public com.zalvotec.core.widget.multitype.MultiTypeAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void deleteFeedEventListener(DeleteFeedEvent event) {
        // The deleted feed's row is removed at once and a full refresh follows, only when the
        // deleted feed is currently in the list.
        DeleteFeedModelEvent deleteFeedEvent = (DeleteFeedModelEvent) event;
        if (deleteFeedEvent != null) {
            if (adapter != null) {
                FeedModel feedModel = deleteFeedEvent.feedModel;
                List<?> items = adapter.l();
                if (items != null && items.size() > 0) {
                    // contains and remove compare with equals. The row is removed from both the
                    // adapter list and feedItems; if those are the same list, the second remove
                    // finds nothing and returns false.
                    if (items.contains(feedModel)) {
                        items.remove(feedModel);
                        feedItems.remove(feedModel);
                        adapter.notifyDataSetChanged();
                        refreshFeeds();
                    }
                }
            }
        }
    }

    @Override
    public int getMsgId() {
        return 2;
    }


    /**
     * Replaces each '#' in the text with the count. The bar then slides down from 30 dp above over
     * 500 ms, waits 600 ms, slides back up over 500 ms and is hidden at the end, about 1.6 s in
     * total. Alpha is reset first in case an earlier run left it changed. The listener is added
     * after start, but the end callback still fires because the set is still running.
     */
    public void showRefreshTip(String defaultTips, int pageSize) {
        if (getContext() == null) {
            return;
        }
        if (binding.rootLayout == null) {
            return;
        }
        String tips = defaultTips.replace("#", pageSize + "");
        binding.statusText.setText(tips);
        binding.rootLayout.setVisibility(View.VISIBLE);
        final int height = DensityUtils.dpToPx(getContext(), 30);
        final AnimatorSet animSet = new AnimatorSet();
        binding.rootLayout.setAlpha(1f);
        ObjectAnimator slideInAnim = ObjectAnimator.ofFloat(binding.rootLayout, "translationY", -height, 0);
        ObjectAnimator slideOutAnim = ObjectAnimator.ofFloat(binding.rootLayout, "translationY", 0, -height);
        slideInAnim.setDuration(500);
        slideOutAnim.setDuration(500);
        slideOutAnim.setStartDelay(600);
        animSet.play(slideInAnim).before(slideOutAnim);
        animSet.start();
        animSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (null != binding.rootLayout) {
                    binding.rootLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        AppEventObserveManager.getInstance().regiesterISelfAddFriendEventListener(this);
        AppEventObserveManager.getInstance().registerISelfRemoveFriendEventListener(this);
        AppEventObserveManager.getInstance().registerIOtherAddFriendEventListener(this);
        AppEventObserveManager.getInstance().registerIOtherRemoveFriendEventListener(this);
        AppEventObserveManager.getInstance().registerIDeleteFeedEventListener(this);
        AppEventObserveManager.getInstance().registerINotifyFastCommentitemEventListener(this);
        AppEventObserveManager.getInstance().registerIFollowTopicEventListener(this);
        AppEventObserveManager.getInstance().registerIFollowTopicFeedEventListener(this);
        AppEventObserveManager.getInstance().registerIPublishFeedEventListener(this);
        AppEventObserveManager.getInstance().registerIRefreshSquareEventListener(this);
        AppEventObserveManager.getInstance().registerILikeFeedEventListener(this);
        AppEventObserveManager.getInstance().registerIScrollTopEventListener(this);
        AppEventObserveManager.getInstance().registerISqureLoadMoreEventListener(this);
        AppEventObserveManager.getInstance().registerIRefreshFeedItemEventListener(this);
        AppEventObserveManager.getInstance().registerISkinChangeRefreshEventListener(this);
        AppEventObserveManager.getInstance().registerWebDialogOpenMember(this);
        AppEventObserveManager.getInstance().registerIPkVoteEventListener(this);
    }

    @Subscribe
    public void onBroadcastDeleteEvent(BroadcastDeleteEvent broadcastDeleteEvent) {
        for (Iterator<?> it = adapter.l().iterator(); it.hasNext(); ) {
            Object value = it.next();
            if (value instanceof FeedModel) {
                FeedModel feedModel = (FeedModel) value;
                if (feedModel.getFeedType() == FeedModelShare.FEEDTYPE.BROADCAST_AD) {
                    if (feedModel.broadcastInfo != null && feedModel.broadcastInfo.getId() == broadcastDeleteEvent.broadcastId) {
                        it.remove();
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void notifyFastCommentitemEventListener(FastCommentItemEvent baseModel) {
        FastCommentItemEvent fastCommentEvent = baseModel;
        if (fastCommentEvent.needRefresh) {
            if (adapter != null) {
                adapter.notifyItemChanged(fastCommentEvent.position, fastCommentEvent.position);
            }
        }
    }

    @Override
    public void notifyFollowTopicEventListener(FollowTopicEventBase baseModel) {
        FollowTopicEvent followTopicEvent = (FollowTopicEvent) baseModel;
        if (followTopicEvent != null) {
            if (adapter != null) {
                List<?> items = adapter.l();
                if (items != null) {
                    for (int i = 0; i < items.size(); i++) {
                        if (((FeedModel) (items.get(i))).tagList != null && ((FeedModel) (items.get(i))).tagList.size() > 0) {
                            for (int index = 0; index < ((FeedModel) (items.get(i))).tagList.size(); index++) {
                                if (TextUtils.equals(followTopicEvent.topic.id, ((FeedModel) (items.get(i))).tagList.get(index).id)) {
                                    if (followTopicEvent.followed) {
                                        ((FeedModel) (items.get(i))).tagList.get(index).followFlag = 1;
                                    } else {
                                        ((FeedModel) (items.get(i))).tagList.get(index).followFlag = 0;
                                    }
                                    if (adapter != null) {
                                        adapter.notifyItemChanged(i, i);
                                    }
                                }
                            }
                        }
                        if (((FeedModel) (items.get(i))).rootFeed != null && ((FeedModel) (items.get(i))).rootFeed.tagList != null && ((FeedModel) (items.get(i))).rootFeed.tagList.size() > 0) {
                            for (int index = 0; index < ((FeedModel) (items.get(i))).rootFeed.tagList.size(); index++) {
                                if (TextUtils.equals(followTopicEvent.topic.id, ((FeedModel) (items.get(i))).rootFeed.tagList.get(index).id)) {
                                    if (followTopicEvent.followed) {
                                        ((FeedModel) (items.get(i))).rootFeed.tagList.get(index).followFlag = 1;
                                    } else {
                                        ((FeedModel) (items.get(i))).rootFeed.tagList.get(index).followFlag = 0;
                                    }
                                    if (adapter != null) {
                                        adapter.notifyItemChanged(i, i);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void notifyFollowTopicFeedEventListener(FollowTopicFeedEventBase baseModel) {
        FeedFollowTopicEvent followTopicEvent = (FeedFollowTopicEvent) baseModel;
        if (followTopicEvent != null) {
            if (followTopicEvent.topic != null) {
                if (adapter != null) {
                    List<?> items = adapter.l();
                    if (items != null) {

                        for (int i = 0; i < items.size(); i++) {
                            if (((FeedModel) (items.get(i))).feedType == 17 && ((FeedModel) (items.get(i))).recTagList != null && ((FeedModel) (items.get(i))).recTagList.size() > 0) {
                                for (int j = 0; j < ((FeedModel) (items.get(i))).recTagList.size(); j++) {
                                    if (TextUtils.equals(followTopicEvent.topic.id, "" + ((FeedModel) (items.get(i))).recTagList.get(j).tagId)) {
                                        if (followTopicEvent.followed) {
                                            ((FeedModel) (items.get(i))).recTagList.get(j).follow = 1;
                                        } else {
                                            ((FeedModel) (items.get(i))).recTagList.get(j).follow = 0;
                                        }
                                        View view = getRecyclerView().getLayoutManager().findViewByPosition(i);
                                        if (view != null) {
                                            if (view.findViewById(R.id.feed_recomm_topic) != null && view.findViewById(R.id.feed_recomm_topic) instanceof RecyclerView) {
                                                RecyclerView recyclerView = view.findViewById(R.id.feed_recomm_topic);
                                                if (recyclerView != null && recyclerView.getAdapter() != null) {
                                                    recyclerView.getAdapter().notifyItemChanged(j, j);
                                                }

                                            }

                                        }
                                    }
                                }
                            }
                            if (((FeedModel) (items.get(i))).tagList != null && ((FeedModel) (items.get(i))).tagList.size() > 0) {
                                for (int index = 0; index < ((FeedModel) (items.get(i))).tagList.size(); index++) {
                                    if (TextUtils.equals(followTopicEvent.topic.id, ((FeedModel) (items.get(i))).tagList.get(index).id)) {
                                        if (followTopicEvent.followed) {
                                            ((FeedModel) (items.get(i))).tagList.get(index).followFlag = 1;
                                        } else {
                                            ((FeedModel) (items.get(i))).tagList.get(index).followFlag = 0;
                                        }
                                        if (adapter != null) {
                                            adapter.notifyItemChanged(i, i);
                                        }
                                    }
                                }
                            }
                            if (((FeedModel) (items.get(i))).rootFeed != null && ((FeedModel) (items.get(i))).rootFeed.tagList != null && ((FeedModel) (items.get(i))).rootFeed.tagList.size() > 0) {
                                for (int index = 0; index < ((FeedModel) (items.get(i))).rootFeed.tagList.size(); index++) {
                                    if (TextUtils.equals(followTopicEvent.topic.id, ((FeedModel) (items.get(i))).rootFeed.tagList.get(index).id)) {
                                        if (followTopicEvent.followed) {
                                            ((FeedModel) (items.get(i))).rootFeed.tagList.get(index).followFlag = 1;
                                        } else {
                                            ((FeedModel) (items.get(i))).rootFeed.tagList.get(index).followFlag = 0;
                                        }
                                        if (adapter != null) {
                                            adapter.notifyItemChanged(i, i);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void notifyPublishFeedEventListener(PublishFeedEventBase baseModel) {
        boolean success = ((FeedLoadResult) baseModel).success;

        if (binding.recyclerView != null) {
            PublishFeedHelper.insertPublishedFeed(baseModel, adapter);
        }


    }

    @Override
    public void notifyRefreshFeedItemEventListener(BaseModel baseModel) {
        if (baseModel != null) {
            CommentListResult commentListResult = (CommentListResult) baseModel;
            if (commentListResult != null && adapter != null) {
                List<?> items = adapter.l();
                if (items != null) {
                    if (1 == commentListResult.pageSize) {
                        for (int i = 0; i < items.size(); i++) {
                            if (TextUtils.equals(commentListResult.text, ((FeedModel) items.get(i)).id)) {
                                if (items.get(i) != null) {
                                    ((FeedModel) items.get(i)).hideEditPaint = true;
                                    adapter.notifyItemChanged(i);
                                    break;
                                }
                            }
                        }
                    } else if (2 == commentListResult.pageSize) {
                        for (int i = 0; i < items.size(); i++) {
                            if (TextUtils.equals(commentListResult.text, ((FeedModel) items.get(i)).id)) {
                                if (items.get(i) != null) {
                                    ((FeedModel) items.get(i)).topHotComments = commentListResult.comments;
                                    adapter.notifyItemChanged(i);
                                    break;
                                }
                            }
                        }

                    } else if (3 == commentListResult.pageSize) {
                        // Removes the first comment whose id matches and lowers commentCount,
                        // never below zero; a count of 5 becomes 4. The count drops even when no
                        // comment matched. The row is notified before a matching first top-hot
                        // comment is removed, so that removal shows at the next bind. A row with
                        // no comments ends the loop unchanged.
                        for (int i = 0; i < items.size(); i++) {
                            if (TextUtils.equals(commentListResult.text, ((FeedModel) items.get(i)).id)) {
                                if (items.get(i) != null) {
                                    if (((FeedModel) items.get(i)).comments != null && ((FeedModel) items.get(i)).comments.size() > 0) {
                                        for (int j = 0; j < ((FeedModel) items.get(i)).comments.size(); j++) {
                                            if (TextUtils.equals(((FeedModel) items.get(i)).comments.get(j).id, commentListResult.nextPageToken)) {
                                                ((FeedModel) items.get(i)).comments.remove(j);
                                                break;
                                            }
                                        }
                                        if (((FeedModel) items.get(i)).commentCount > 0) {
                                            ((FeedModel) items.get(i)).commentCount--;
                                        }
                                        adapter.notifyItemChanged(i);
                                        if (((FeedModel) items.get(i)).topHotComments != null && ((FeedModel) items.get(i)).topHotComments.size() > 0) {
                                            if (((FeedModel) items.get(i)).topHotComments.get(0) != null) {
                                                if (TextUtils.equals(commentListResult.nextPageToken, ((FeedModel) items.get(i)).topHotComments.get(0).id)) {
                                                    ((FeedModel) items.get(i)).topHotComments.remove(0);
                                                    break;
                                                }
                                            }
                                        }
                                    } else {
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void notifyRefreshSquareEventListener(RefreshSquareEvent refreshSquareEvent) {
        if (refreshSquareEvent != null) {
            if (resumed) {
                if (binding.recyclerView != null) {
                    if (binding.recyclerView.getRecyclerView() != null) {
                        if (getParentFragment() != null && getParentFragment() instanceof FeedContainerFragment) {
                            if (resumed) {
                                binding.recyclerView.getRecyclerView().scrollToPosition(0);
                                binding.recyclerView.autoRefresh();
                            }
                        } else {
                            binding.recyclerView.getRecyclerView().scrollToPosition(0);
                            binding.recyclerView.autoRefresh();
                        }
                    }
                }
            }
        }

    }

    @Override
    public void notifyMyLikeFeedEventListener(LikeFeedEventBase baseModel) {
        LikeFeedEvent likeFeedEvent = (LikeFeedEvent) baseModel;
        if (likeFeedEvent != null) {
            if (adapter != null && adapter.l() != null) {
                if (likeFeedEvent.feedId != null) {
                    List<?> items = adapter.l();
                    if (items != null) {
                        for (int i = 0; i < items.size(); i++) {
                            if (((FeedModel) items.get(i)).id != null && ((FeedModel) items.get(i)).id.equals(likeFeedEvent.feedId)) {
                                ((FeedModel) items.get(i)).likeCount = likeFeedEvent.likeCount;
                                ((FeedModel) items.get(i)).likeFlag = likeFeedEvent.likeFlag;
                                ((FeedModel) items.get(i)).updatePublic(likeFeedEvent.publicFlag);
                                adapter.notifyItemChanged(i, i);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void notifyPkVoteEventListener(PkVoteEventBase baseModel) {
        PkVoteFeedItem event = (PkVoteFeedItem) baseModel;
        if (event != null && adapter != null && adapter.l() != null && event.pkVote != null && !TextUtils.isEmpty(event.text)) {
            List<?> items = adapter.l();
            if (items != null) {
                for (int i = 0; i < items.size(); i++) {
                    if (((FeedModel) items.get(i)).id != null && ((FeedModel) items.get(i)).id.equals(event.text)) {
                        ((FeedModel) items.get(i)).voteInfo = event.pkVote;
                        adapter.notifyItemChanged(i, i);
                    }
                }
            }
        }
    }


    @Override
    public void notifyScrollTopEventListener(ScrollTopEvent scrollTopEvent) {
        if (binding.recyclerView != null) {
            binding.recyclerView.getRecyclerView().scrollToPosition(0);
        }
    }

    @Override
    public void notifySqureLoadMoreEventListener(SqureLoadMoreEvent baseModel) {
        if (baseModel != null) {
            if (resumed) {
                if (binding.recyclerView != null) {
                    if (binding.recyclerView.getRecyclerView() != null) {
                        loadMoreFeeds();
                    }
                }
            }
        }
    }


    @Override
    public void notifySkinChangeRefreshEventListener(SkinChangeEvent baseModel) {
        if (baseModel != null) {
            if (loaderManager != null) {
                if (adapter != null) {
                    FeedProcessor.applyCommentTexts(feedItems);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Runs only until the post tip has been marked shown. It calls showPostTips on each
     * ExploreFragment directly in the activity's fragment manager; fragments nested in child
     * managers are not searched.
     */
    public final void refreshExploreFragments() {
        if (!AppInfoSpManager.getInstance().isFeedPostTipShown()) {
            if (getActivity() != null && getActivity().getSupportFragmentManager() != null && getActivity().getSupportFragmentManager().getFragments() != null) {
                for (int i = 0; i < getActivity().getSupportFragmentManager().getFragments().size(); i++) {
                    if (getActivity().getSupportFragmentManager().getFragments().get(i) instanceof ExploreFragment) {
                        ((ExploreFragment) getActivity().getSupportFragmentManager().getFragments().get(i)).showPostTips();
                    }
                }
            }
        }
    }

    /**
     * Scans backwards for the last row with a real id, skipping empty ids, "0" and group feeds.
     * For example, [a, b (group), 0] gives "a". With no such row, "0" is returned, the same cursor
     * refresh uses. The adapter must already exist.
     */
    public String getLastFeedId() {
        String id = "0";
        for (int i = adapter.l().size() - 1; i >= 0; i--) {
            FeedModel feedModel = (FeedModel) adapter.l().get(i);
            if (!TextUtils.isEmpty(feedModel.id) && !TextUtils.equals("0", feedModel.id)) {
                if (!feedModel.isGroupFeed) {
                    id = feedModel.id;
                    break;
                }
            }
        }
        return id;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (handler == null) {
            handler = new Handler();
        }
        super.onViewCreated(view, savedInstanceState);
        if (isMain) {
            binding.recyclerView.getRecyclerView().setPadding(binding.recyclerView.getRecyclerView().getPaddingLeft(), binding.recyclerView.getRecyclerView().getPaddingTop(), binding.recyclerView.getRecyclerView().getPaddingRight(), DensityUtils.dpToPx(getContext(), 50));
            binding.recyclerView.getRecyclerView().setClipToPadding(false);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRxbusAutoRegist = false;
        RxBus.get().register(this);
        locationSettingsLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> onLocationSettingsResult(result)
        );
    }

    public final void onLocationSettingsResult(ActivityResult result) {
        // The result code is ignored; the current notification setting decides. Note the argument
        // order: rightOpenState is passed first, then leftOpenState.
        if (NotificationPermissionChecker.isNotificationEnabled(AppContextHolder.getApplication())) {
            viewModel.postFeedAction(rightOpenState, leftOpenState);
        }
    }

    /**
     * Returns early when the view or context is gone, when no guide is needed, or when
     * RetryCounter.count is below 2. A showing popup is left alone, and a hidden one is shown
     * again. A new popup is built first and only then checked against isAdded, hidden and resumed;
     * if those checks fail it stays in tipPopup for the next call. Each show advances the reminder
     * interval and resets the counter.
     */
    public final void showFeedTipPopup() {
        if (binding == null) {
            return;
        }
        if (getContext() == null) {
            return;
        }
        if (!NotificationPermissionChecker.shouldShowGuide(getContext()) || RetryCounter.count < 2) {
            return;
        }
        if (tipPopup != null) {
            if (tipPopup.isShowing()) {
                return;
            }
        } else {
            NotificationPermissionPopup popup = new NotificationPermissionPopup(getContext(), 1);
            SquareFragment fragment = this;
            tipPopup = new PopupHelper.Builder(getContext())
                    .setPopupWindow(popup)
                    .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    .setDimAmount(1f)
                    .setOutsideTouchable(true)
                    .setClippingEnabled(false)
                    .setFocusable(true)
                    .setDismissCallback(w -> fragment.onTipPopupAction(popup, w))
                    .create();
            if (!isAdded() || isHidden() || !isResumed()) {
                return;
            }
        }
        NotificationPermissionChecker.advanceRemindInterval();
        NotificationPermissionPopup.Companion.trackPopupOpen("square");
        tipPopup.showAtLocation(binding.container, 0, 0);
        RetryCounter.reset();
    }

    public final void onTipPopupAction(NotificationPermissionPopup popup, PopupWindow w) {
        // Cleared first so the next showFeedTipPopup builds a new popup. Dismissals from any other
        // window are ignored.
        tipPopup = null;
        if (w != popup) {
            return;
        }
        if (!popup.getConfirmed()) {
            NotificationPermissionPopup.Companion.trackButtonClick("exit", null, null);
        } else {
            boolean allNotify = popup.getAllNotifyEnabled();
            boolean chatNotify = popup.getChatNotifyEnabled();
            NotificationPermissionPopup.Companion.trackButtonClick("open", allNotify, chatNotify);
            // Example: all notifications on and chat off gives leftOpenState 1 and rightOpenState
            // 0. Settings are opened only when the activity is alive and notifications are still
            // off. If they are already on, postFeedAction is not sent from here.
            leftOpenState = allNotify ? 1 : 0;
            rightOpenState = chatNotify ? 1 : 0;
            Activity activity = getActivity();
            if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
            if (NotificationPermissionChecker.isNotificationEnabled(getContext())) {
                return;
            }
            NotificationPermissionChecker.openNotificationSettings(activity, locationSettingsLauncher);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (loaderManager != null) {
            applyRefreshState(loaderManager.getHolder());
        }
        showFeedTipPopup();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // loaderManager is nulled before the base teardown, which also stops the skin-change
        // handler from redrawing a view that is gone. The player manager is detached after the
        // view teardown.
        if (loaderManager != null) {
            loaderManager = null;
        }
        super.onDestroyView();
        FeedPlayerManager.getInstance().onDetach();
        // Pending delayed tips and autoplay runs are dropped. handler is null afterwards until
        // onViewCreated creates a new one.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            RxBus.get().unregister(this);
        } catch (Exception e) {

        }

    }


    @Override
    public void onDetach() {
        super.onDetach();
        AppEventObserveManager.getInstance().unregiesterISelfAddFriendEventListener(this);
        AppEventObserveManager.getInstance().unregisterISelfRemoveFriendEventListener(this);
        AppEventObserveManager.getInstance().unregisterIOtherAddFriendEventListener(this);
        AppEventObserveManager.getInstance().unregisterIOtherRemoveFriendEventListener(this);
        AppEventObserveManager.getInstance().unregisterIDeleteFeedEventListener(this);
        AppEventObserveManager.getInstance().unregisterINotifyFastCommentitemEventListener(this);
        AppEventObserveManager.getInstance().unregisterIFollowTopicEventListener(this);
        AppEventObserveManager.getInstance().unregisterIFollowTopicFeedEventListener(this);
        AppEventObserveManager.getInstance().unregisterIPublishFeedEventListener(this);
        AppEventObserveManager.getInstance().unregisterIRefreshSquareEventListener(this);
        AppEventObserveManager.getInstance().unregisterILikeFeedEventListener(this);
        AppEventObserveManager.getInstance().unregisterIScrollTopEventListener(this);
        AppEventObserveManager.getInstance().unregisterISqureLoadMoreEventListener(this);
        AppEventObserveManager.getInstance().unregisterIRefreshFeedItemEventListener(this);
        AppEventObserveManager.getInstance().unregisterISkinChangeRefreshEventListener(this);
        AppEventObserveManager.getInstance().unRegisterWebDialogOpenMember(this);
        AppEventObserveManager.getInstance().unregisterIPkVoteEventListener(this);
    }



    @Override
    public RecyclerView getRecyclerView() {
        if (binding != null) {
            if (binding.recyclerView != null) {
                return binding.recyclerView.getRecyclerView();
            }
        }
        return null;
    }

    public void refreshFeeds() {
        int direction = 1; // 默认：下拉刷新
        // The first-enter flag is stored, so direction 0 and the tracking report happen only on
        // the first refresh; every later refresh uses 1. loadingMore is reset so the observer
        // treats the result as a refresh.
        if (!UserInfoSPManager.getInstance().isFirstEnterSquare()) {
            // 未登录用户
            direction = 0; // 服务端，第一次加载
            UserInfoSPManager.getInstance().markFirstEnterSquare();
            EventTracker.reportFirstEnterSquare(getActivity(), "find", "");
        }
        loadingMore = false;
        loadFeeds("0", "", direction);
    }

    @Override
    public void openMember(boolean isOpenMember) {
        if (TextUtils.equals(SyncStickFeedManager.getInstance().getPageName(), pageName)) {
            if (isOpenMember && resumed) {
                if (binding.recyclerView != null && adapter != null) {
                    viewModel.loadStickFeed();
                }
            }
        }
    }

    @Override
    public void otherAddFriendEventListener(OtherAddFriendEvent OtherAddFriendEvent) {
        if (OtherAddFriendEvent != null && OtherAddFriendEvent.userId != null) {
            if (adapter != null) {
                List<?> items = adapter.l();
                if (items != null) {
                    for (int i = 0; i < items.size(); i++) {
                        if (((FeedModel) items.get(i)).feedType == 15) {
                            if (adapter != null) {
                                adapter.notifyItemChanged(i);
                            }
                        }
                        if (TextUtils.equals(OtherAddFriendEvent.userId, ((FeedModel) items.get(i)).uid)) {
                            if (adapter != null) {
                                ((FeedModel) items.get(i)).isFriendsFeed = true;
                                adapter.notifyItemChanged(i, i);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void otherRemoveFriendEventListener(OtherRemoveFriendEvent OtherRemoveFriendEvent) {
        if (OtherRemoveFriendEvent != null && OtherRemoveFriendEvent.userId != null) {
            if (adapter != null) {
                List<?> items = adapter.l();
                if (items != null) {
                    for (int i = 0; i < items.size(); i++) {
                        if (((FeedModel) items.get(i)).id != null && OtherRemoveFriendEvent.userId.equals(((FeedModel) items.get(i)).uid)) {
                            ((FeedModel) items.get(i)).isFriendsFeed = false;
                            adapter.notifyItemChanged(i);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void selfRemoveFriendEventListener(SelfRemoveFriendEvent SelfRemoveFriendEvent) {
        if (SelfRemoveFriendEvent != null) {
            if (SelfRemoveFriendEvent.uid != null) {

                if (adapter != null) {
                    List<?> items = adapter.l();
                    if (items != null) {
                        for (int i = 0; i < items.size(); i++) {
                            if (((FeedModel) items.get(i)).id != null && SelfRemoveFriendEvent.uid.equals(((FeedModel) items.get(i)).uid)) {
                                ((FeedModel) items.get(i)).isFriendsFeed = false;
                                adapter.notifyItemChanged(i);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void selfAddFriendEventListener(SelfAddFriendEvent SelfAddFriendEvent) {
        if (SelfAddFriendEvent.success) {
            if (adapter != null) {
                List<?> items = adapter.l();
                if (items != null) {
                    for (int i = 0; i < items.size(); i++) {
                        if (((FeedModel) items.get(i)).uid != null && ((FeedModel) items.get(i)).uid.equals(SelfAddFriendEvent.uid)) {
                            ((FeedModel) items.get(i)).isFriendsFeed = true;
                            adapter.notifyItemChanged(i, i);
                        }
                    }
                }
            }
        }
    }

    /**
     * Stored in the arguments with putSerializable and compared by identity. The int value is kept
     * but not read here.
     */
    public enum LOADTYPE {
        LATEST(1), HOT(2);
        int value;

        LOADTYPE(int value) {
            this.value = value;
        }
    }
}
