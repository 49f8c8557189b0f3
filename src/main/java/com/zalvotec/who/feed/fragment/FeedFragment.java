/*
 * Shows one tab of a paged feed list in a pull-to-refresh RecyclerView, with FeedViewModel loading
 * the pages. Pull-to-refresh, the retry callbacks and a visible load call refreshFeeds with cursor
 * "0". Load-more passes the id of the last non-group feed instead, and the loadingMore flag set by
 * these calls is read again by the feed list observer. That observer appends, prepends or replaces
 * entries in feedItems, which then becomes the adapter's item list, and it later triggers a count
 * tip, video autoplay and item reporting on a delay. From onAttach to onDetach the fragment also
 * takes app-wide events (friends, likes, topic follows, comments, votes, deletes, publishes, skin
 * changes) and patches matching FeedModel entries in place, rebinding only the rows it changes.
 */
package com.zalvotec.who.feed.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.base.vm.ListData;
import com.zalvotec.common.core.storage.db.event.OtherAddFriendEvent;
import com.zalvotec.common.core.storage.db.event.OtherRemoveFriendEvent;
import com.zalvotec.common.core.storage.db.event.SelfAddFriendEvent;
import com.zalvotec.common.core.storage.db.event.SelfRemoveFriendEvent;
import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.common.support.share.bean.FeedModelShare;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.core.widget.multitype.ItemViewBinder;
import com.zalvotec.core.widget.multitype.MultiTypeBinder;
import com.zalvotec.core.widget.multitype.Items;
import com.zalvotec.core.widget.multitype.MultiTypeAdapter;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.bean.FeedModel;
import com.zalvotec.who.feed.bean.SyncStickFeedManager;
import com.zalvotec.who.feed.databinding.MFeedCommonFragmentLayoutBinding;
import com.zalvotec.who.feed.viewmodel.FeedViewModel;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import unnamed.CommentListResult;
import unnamed.FeedProcessor;
import unnamed.BaseModel;
import unnamed.LoadingStateManager;
import unnamed.PkVoteFeedItem;
import unnamed.FollowTopicEvent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.FeedFollowTopicEvent;
import unnamed.StartupConfig;
import unnamed.LoaderBinder;
import unnamed.RefreshSquareEvent;
import unnamed.DeleteFeedEvent;
import unnamed.EmptyViewState;
import unnamed.OnLoaderCreatedListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zalvotec.who.event.ScrollTopEvent;
import unnamed.PublishFeedHelper;
import unnamed.SkinChangeEvent;
import unnamed.SqureLoadMoreEvent;
import unnamed.FastCommentItemEvent;
import unnamed.UserSession;
import unnamed.FeedBinderRegistry;
import unnamed.DensityUtils;
import unnamed.FollowTopicEventBase;
import unnamed.FeedPlayerManager;
import unnamed.FollowTopicFeedEventBase;
import unnamed.LikeFeedEvent;
import unnamed.OfflineViewState;
import unnamed.DeleteFeedModelEvent;
import unnamed.LikeFeedEventBase;
import unnamed.LoadingPlaceholderHolder;
import unnamed.PlaceholderBean;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import unnamed.PkVoteEventBase;
import unnamed.PublishFeedEventBase;
import unnamed.SingleViewHolder;
import unnamed.LazyInflateViewHolder;

/**
 * 广场信息列表
 */
public class FeedFragment extends BaseFeedListFragment<MFeedCommonFragmentLayoutBinding, FeedViewModel> implements EventInterfaceContract.ISelfAddFriendEventListener, EventInterfaceContract.ISelfRemoveFriendEventListener, EventInterfaceContract.IOtherAddFriendEventListener, EventInterfaceContract.IOtherRemoveFriendEventListener, EventInterfaceContract.IDeleteFeedEventListener, EventInterfaceContract.INotifyFastCommentitemEventListener, EventInterfaceContract.IFollowTopicEventListener, EventInterfaceContract.IFollowTopicFeedEventListener, EventInterfaceContract.IPublishFeedEventListener, EventInterfaceContract.IRefreshSquareEventListener, EventInterfaceContract.ILikeFeedEventListener, EventInterfaceContract.IScrollTopEventListener, EventInterfaceContract.ISqureLoadMoreEventListener, EventInterfaceContract.IRefreshFeedItemEventListener, EventInterfaceContract.ISkinChangeRefreshEventListener, EventInterfaceContract.IH5DialogOpenMemberListener, EventInterfaceContract.IPkVoteEventListener {

    /**
     * Bundle keys written by newInstance and read back in initParam. The two methods must use the
     * same key for each value, or the value comes back as the Bundle default.
     */
    public static final String KEY_TAB_ID = "KEY_TAB_ID";
    public static final String KEY_TAB_NAME = "KEY_TAB_NAME";
    public static final String KEY_TAB_API_URL = "KEY_TAB_API_URL";
    public static final String KEY_PAGE_TYPE = "KEY_PAGE_TYPE";
    public static final String KEY_SOURCE_NAME = "KEY_SOURCE_NAME";
    public static final String KEY_EXT_INFO = "KEY_EXT_INFO";

    /**
     * Tab id, read from the arguments; it is also returned by getMsgId.
     */
    public int tabId;
    public String tabName;
    public String tabApiUrl;
    public String sourceName;
    public String sourceType;
    public HashMap<String, Object> extInfo;
    /**
     * Session key taken from UserSession in initParam and passed with every feed request.
     */
    public String sessionKey;
    public MultiTypeAdapter adapter;
    public String currentUserId;
    /**
     * Runs the delayed tip, autoplay and report callbacks. onDestroyView sets it to null, and
     * setupView creates it again.
     */
    public Handler handler = new Handler();
    /**
     * Chooses how a refresh result is merged in the observer: 0 or 2 replaces the list, and any
     * other value prepends to it. The count tip is shown only for 1 or 2. initParam overwrites
     * this value with the argument, which reads as 0 if the key is missing.
     */
    public int pageType = 2;
    public RecyclerView.RecycledViewPool recycledViewPool;
    /**
     * Backing list for the adapter. It starts empty in setupAdapter and becomes the adapter's
     * items on the first refresh result.
     */
    public Items feedItems;
    public int feedKind;
    /**
     * Gates the scroll-triggered load-more. Each refresh path sets it back to true before
     * refreshing.
     */
    public boolean loadMoreEnabled = true;
    /**
     * True while the latest request is a next-page load. The feed observer reads it to decide
     * whether the click-refresh, nearby and hot-tag rows are cleared.
     */
    public boolean loadingMore = false;
    /**
     * When true, a visible load calls refreshFeeds directly. When false, it runs the layout's
     * autoRefresh, which ends in the same refresh through the OnRefreshListener.
     */
    public boolean canAutoRefresh = true;

    /**
     * Packs the tab settings into the arguments Bundle. The shared RecycledViewPool is not a
     * Bundle value, so it is set on the instance field instead.
     */
    public static FeedFragment newInstance(int tabId, String tabName, String tabApiUrl, int pageType, String sourceName, HashMap<String,Object> extInfo, RecyclerView.RecycledViewPool recycledViewPool) {

        Bundle args = new Bundle();
        args.putInt(KEY_TAB_ID, tabId);
        args.putString(KEY_TAB_NAME, tabName);
        args.putString(KEY_TAB_API_URL, tabApiUrl);
        args.putInt(KEY_PAGE_TYPE, pageType);
        args.putString(KEY_SOURCE_NAME,sourceName);
        args.putSerializable(KEY_EXT_INFO, extInfo);

        FeedFragment fragment = new FeedFragment();
        fragment.recycledViewPool = recycledViewPool;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupView(@NonNull View view) {
        // onDestroyView nulls the handler. A new Handler is needed here because the observer and
        // the tip both post through it once the view is back.
        if (handler == null) {
            handler = new Handler();
        }
        // Moves the empty-state view to a 0.3 fraction offset.
        getEmptyViewManager().setOffset(0.3f);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.commonRecyclerView.getRecyclerView().setLayoutManager(layoutManager);
        binding.commonRecyclerView.getRecyclerView().setRecycledViewPool(recycledViewPool);
        // When the RecyclerView is detached, its children are recycled into the pool that may be
        // shared with sibling tabs.
        layoutManager.setRecycleChildrenOnDetach(true);
        binding.commonRecyclerView.setLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The trailing 0 is passed to the layout's setLoadMoreListener as-is. Load-more is
                // skipped while loadMoreEnabled is false.
                if (loadMoreEnabled) {
                    loadMoreFeeds();
                }
            }
        }, 0);
        binding.commonRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadMoreEnabled = true;
                refreshFeeds();
            }
        });

        binding.commonRecyclerView.setClipToPadding(false);
        // A 1dp top padding with clipToPadding off lets rows scroll through the padding instead of
        // being cut at it.
        binding.commonRecyclerView.setPadding(0, DensityUtils.dp2px(getActivity(), 1f), 0, 0);

        // Must run after the layout manager and pool are set, because the binders and
        // FeedPlayerManager receive the same RecyclerView.
        setupAdapter();

        binding.commonRecyclerView.getRecyclerView().setMotionEventSplittingEnabled(false);
        binding.commonRecyclerView.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);

        binding.commonRecyclerView.getRecyclerView().setVerticalScrollBarEnabled(false);

        // Caches the uid from UserInfoSPManager. onStart overwrites currentUserId with
        // getUserIdValue.
        loadCurrentUserId();
    }

    @Override
    public void initLoading() {
        // Wraps contentLayout in a state manager with the feed placeholder layout and shows that
        // placeholder at once. The retry hooks are attached when the loader holder is created.
        loaderManager = LoadingStateManager.register(binding.contentLayout)
                .addCallback(new LoadingPlaceholderHolder(R.layout.layout_loading_placeholder_feed))
                .setOnLoaderCreatedListener(new OnLoaderCreatedListener() {
                    @Override
                    public void onLoaderCreated(@NonNull LazyInflateViewHolder holder) {
                        setupLoaderCallbacks(holder);
                    }
                });
        loaderManager.showCallback(LoadingPlaceholderHolder.class);
    }

    /**
     * Both retry paths, offline and error, re-enable load-more and reload from cursor "0", just as
     * pull-to-refresh does.
     */
    private void setupLoaderCallbacks(@NonNull LazyInflateViewHolder holder) {
        LoaderBinder.bind(holder, new OfflineViewState.RetryListener() {
            @Override
            public void onRetry() {
                loadMoreEnabled = true;
                refreshFeeds();
            }
        }, new EmptyViewState.ErrorRetryListener() {
            @Override
            public void onRetry() {
                loadMoreEnabled = true;
                refreshFeeds();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Read on every start, so a user switch made elsewhere is seen when the fragment comes
        // back.
        currentUserId = UserInfoSPManager.getInstance().getUserIdValue();
    }

    public final void loadCurrentUserId() {
        currentUserId = UserInfoSPManager.getInstance().getUid();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (loaderManager != null) {
            // Binds the retry listeners again to the holder the state manager holds now, so
            // retries keep calling this fragment after a resume.
            setupLoaderCallbacks(loaderManager.getHolder());
        }
    }

    private void setupAdapter() {
        adapter = new MultiTypeAdapter();

        String pageName = sourceName;
        // The second argument is 2 when sourceType is null or empty and 3 otherwise. The binders
        // are created with the tab id, the source name and the RecyclerView they will draw into.
        MultiTypeBinder[] binders = FeedBinderRegistry.getInstance().createBinders("square", TextUtils.isEmpty(sourceType) ? 2 : 3, 1, getActivity(), pageName, feedKind, sourceName,tabId,binding.commonRecyclerView.getRecyclerView(), "","");
        // Hands the list to the player manager. autoPlayVisibleVideo works on this list, and
        // onDestroyView calls onDetach on the same manager.
        FeedPlayerManager.getInstance().bindRecyclerViewView(binding.commonRecyclerView.getRecyclerView());
        // Every FeedModel is mapped to one of the created binders by the selector from
        // FeedBinderRegistry, so several row layouts share one model class.
        adapter.register(FeedModel.class)
                .to(binders)
                .withLinker(FeedBinderRegistry.getInstance().createBinderSelector());
        // feedItems is set here but not given to the adapter. The adapter receives it through
        // setItems only on a non-load-more result.
        feedItems = new Items();
        binding.commonRecyclerView.getRecyclerView().setAdapter(adapter);
    }

    private void loadMoreFeeds() {
        // The flag must be set before requestFeeds, because it is passed to the view model and
        // read again when the result arrives.
        loadingMore = true;
        requestFeeds(findLastFeedId());
    }

    public void refreshFeeds() {
        // Cursor "0" asks for the first page. loadingMore false makes the observer clear the
        // special rows.
        loadingMore = false;
        requestFeeds("0");
    }

    public final void requestFeeds(String lastFeedId) {
        // Passes the current item count together with the cursor and the tab, source and extra
        // settings for the request.
        viewModel.loadFeeds(lastFeedId, tabApiUrl,sessionKey, pageType, sourceName,tabId, extInfo, loadingMore, feedItems.size());
    }

    private void postShowNewFeedTip(final int showCount) {
        // The 600ms delay is counted from when the observer posts it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showNewFeedTip(showCount);
            }
        }, 600);
    }

    /**
     * Marks each model with a non-null uid as a friend or not, using FriendService. A null list is
     * ignored, and models with a null uid keep their current flag.
     */
    public void fillFriendStatus(List<FeedModel> datas) {
        if (datas != null) {
            for (int i = 0; i < datas.size(); i++) {
                FeedModel feedModel = datas.get(i);
                if (feedModel.uid != null) {
                    feedModel.isFriendsFeed = FriendService.getInstance().isFriend(feedModel.uid);
                }
            }
        }
    }

    @Override
    public RecyclerView getRecyclerView() {
        // Returns null once the binding or its list view is gone. Callers such as
        // notifyFollowTopicFeedEventListener check for that.
        if (binding != null && binding.commonRecyclerView != null) {
            return binding.commonRecyclerView.getRecyclerView();
        }
        return null;
    }

    private void showNewFeedTip(int showCount) {
        // A count above 0 uses the configured tip text, or the built-in text with a # placeholder
        // when none is set. A count of 0 or less shows the fixed text without a number.
        if (showCount > 0) {
            String tipTxt = StartupConfig.getFeedUpdateTip();
            showTipAnimation(TextUtils.isEmpty(tipTxt) ? "为你更新了#条动态" : tipTxt, showCount);
        } else {
            showTipAnimation("暂无新动态", showCount);
        }
    }

    public void showTipAnimation(String tip, int count) {
        if (getContext() != null && binding.newContentTips != null) {
            // Every # in the tip is replaced with the count, so a configured tip with two # marks
            // shows the number twice. For example, with the built-in text and count 5, the #
            // becomes 5.
            tip = tip.replace("#", count + "");
            binding.newContent.setText(tip);
            binding.newContentTips.setVisibility(View.VISIBLE);

            // 30dp is both the start offset above the bar and the distance it moves back up when
            // it leaves.
            final int tipHeight = DensityUtils.dp2px(getContext(), 30);
            AnimatorSet animatorSet = new AnimatorSet();
            binding.newContentTips.setAlpha(1);
            // The first animator slides the tip down from -30dp to 0 in 500ms. The second slides
            // it back up after a 600ms delay, so the tip is on screen for about 1.6 seconds.
            ObjectAnimator animator1 = ObjectAnimator.ofFloat(binding.newContentTips, "translationY", -tipHeight, 0f);
            ObjectAnimator animator2 = ObjectAnimator.ofFloat(binding.newContentTips, "translationY", 0f, -tipHeight);
            animator1.setDuration(500);
            animator2.setDuration(500);
            animator2.setStartDelay(600);

            // before() makes animator2 start only after animator1 ends, and its own 600ms start
            // delay is added on top of that.
            animatorSet.play(animator1).before(animator2);
            animatorSet.start();
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // The tip is hidden only after the slide-out ends. Its alpha is set back to 1
                    // each time the animation starts.
                    if (binding.newContentTips != null) {
                        binding.newContentTips.setVisibility(View.GONE);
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
    }

    @Override
    public void loadData(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            // The load runs only when the tab becomes visible.
            if (canAutoRefresh) {
                loadMoreEnabled = true;
                refreshFeeds();
            } else {
                // autoRefresh shows the refresh header and triggers the OnRefreshListener from
                // setupView, which resets loadMoreEnabled and calls refreshFeeds.
                binding.commonRecyclerView.autoRefresh();
            }
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.m_feed_common_fragment_layout;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initParam() {
        // The session key is read even when there are no arguments. The tab fields keep their
        // defaults in that case.
        sessionKey = UserSession.getSessionKey();
        if (getArguments() != null) {
            tabId = getArguments().getInt(KEY_TAB_ID);
            tabName = getArguments().getString(KEY_TAB_NAME);
            tabApiUrl = getArguments().getString(KEY_TAB_API_URL);
            pageType = getArguments().getInt(KEY_PAGE_TYPE);
            sourceName = getArguments().getString(KEY_SOURCE_NAME);
            // The map is read back with getSerializable and an unchecked cast to HashMap, matching
            // what newInstance stored.
            extInfo = (HashMap<String, Object>) getArguments().getSerializable(KEY_EXT_INFO);
        }
    }

    @Override
    public void initViewObservable() {
        viewModel.getRefreshEvent().observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // Both indicators are stopped on every refresh event, because the same request
                // path serves pull-to-refresh and load-more.
                binding.commonRecyclerView.finishRefresh();
                binding.commonRecyclerView.finishLoadMore();
            }
        });
        viewModel.getFeedList().observe(getViewLifecycleOwner(), new Observer<ListData<FeedModel>>() {
            @Override
            public void onChanged(ListData<FeedModel> result) {
                // An empty or null page leaves the list as it is. The count tip check below still
                // runs for a refresh.
                if (result != null && result.list != null && !result.list.isEmpty()) {
                    if (adapter != null && adapter.getItems() != null && adapter.getItems().size() > 0) {
                        Iterator<FeedModel> iterator = ((List<FeedModel>) adapter.getItems()).iterator();
                        while (iterator.hasNext()) {
                            FeedModel next = iterator.next();
                            // Only on a refresh (loadingMore false) are the click-refresh, nearby
                            // and hot-tag rows taken out. They are removed through the iterator of
                            // the adapter's list, which is feedItems after the first refresh, so
                            // the merge below works on the cleaned list.
                            if (next.getFeedType() == FeedModelShare.FEEDTYPE.CLICK_REFRESH && !loadingMore) {
                                iterator.remove();
                            }
                            if (next.getFeedType() == FeedModelShare.FEEDTYPE.NEARFEED && !loadingMore) {
                                iterator.remove();
                            }
                            if (next.getFeedType() == FeedModelShare.FEEDTYPE.HOT_TAG && !loadingMore) {
                                iterator.remove();
                            }
                        }
                    }
                    // Cleanup above uses the fragment's loadingMore flag, but the merge uses the
                    // result's own isLoadMore. A load-more result is appended and only the new
                    // range is notified; for example, 10 existing rows plus 5 new rows inserts
                    // positions 10 to 14.
                    if (result.isLoadMore) {
                        int position = feedItems.size();
                        feedItems.addAll(result.list);
                        adapter.notifyItemRangeInserted(position, result.list.size());
                    } else {
                        if (result.list != null) {
                            // For a refresh with pageType 1 (or anything but 0 or 2), new feeds go
                            // in front: [A,B] and a result of [C,D] gives [C,D,A,B]. With pageType
                            // 0 or 2, the list is replaced and becomes [C,D].
                            if (0 != pageType && 2 != pageType) {
                                feedItems.addAll(0, result.list);
                            } else {
                                // The result is known to be non-empty at this point, so the list
                                // is always cleared before the new feeds are added.
                                if (result.list.size() > 0) {
                                    feedItems.clear();
                                }
                                feedItems.addAll(result.list);
                            }
                        }
                        // This is where the adapter first receives feedItems. After this, the
                        // adapter's items and feedItems are the same list.
                        adapter.setItems(feedItems);
                        adapter.notifyDataSetChanged();
                    }
                    // After 600ms, any visible video starts playing and the items on screen are
                    // reported. The task runs on the fragment's handler, so onDestroyView drops it
                    // if it is still pending.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            autoPlayVisibleVideo(false);
                            reportVisibleItems();
                        }
                    }, 600);
                }
                // This block runs for empty refresh results too. For pageType 1 or 2, an empty
                // page shows the no-new-feeds tip with count 0.
                if (result != null && result.list != null && !result.isLoadMore) {
                    if (1 == pageType || 2 == pageType) {
                        int count = result.list.size();
                        postShowNewFeedTip(count);
                    }
                }
            }
        });
    }

    @Override
    public int getMsgId() {
        return tabId;
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        return adapter;
    }

    @Override
    public String getPageName() {
        return sourceName;
    }

    @Override
    public void deleteFeedEventListener(DeleteFeedEvent baseData) {
        // The event is cast to DeleteFeedModelEvent, and a null event is ignored.
        DeleteFeedModelEvent data = (DeleteFeedModelEvent) baseData;
        if (data != null) {
            if (adapter != null) {
                FeedModel model = data.feedModel;
                List<FeedModel> items = (List<FeedModel>) adapter.getItems();
                if(items != null && items.size() > 0){
                    // When the deleted model is in the list, matched with contains (FeedModel
                    // equality), the whole first page is reloaded instead of the one row being
                    // removed.
                    if(items.contains(model)) {
                        refreshFeeds();
                    }
                }
            }
        }
    }

    @Override
    public void notifyFastCommentitemEventListener(FastCommentItemEvent baseData) {
        FastCommentItemEvent data = baseData;
        if (data.needRefresh) {
            if(adapter != null) {
                // The position is passed again as the payload, so the binder can do a partial
                // rebind.
                adapter.notifyItemChanged(data.position,data.position);
            }
        }
    }

    @Override
    public void notifyFollowTopicEventListener(FollowTopicEventBase baseData) {
        FollowTopicEvent data = (FollowTopicEvent) baseData;
        if (data != null && adapter != null) {
            List<FeedModel> items = (List<FeedModel>) adapter.getItems();
            if (items == null) {
                return;
            }
            // Every row is scanned. A row is rebound once for each matching tag in its own tagList
            // and in its rootFeed's tagList, so one row may be notified more than once.
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).tagList != null && items.get(i).tagList.size() > 0) {
                    for (int j = 0; j < items.get(i).tagList.size(); j++) {
                        if (TextUtils.equals(data.topic.id, items.get(i).tagList.get(j).id)) {
                            if (data.followed) {
                                items.get(i).tagList.get(j).followFlag = 1;
                            } else {
                                items.get(i).tagList.get(j).followFlag = 0;
                            }
                            if (adapter != null) {
                                adapter.notifyItemChanged(i,i);
                            }
                        }
                    }
                }
                // Reposted content keeps its own tags under rootFeed, and these are updated the
                // same way.
                if (items.get(i).rootFeed != null) {
                    if (items.get(i).rootFeed.tagList != null && items.get(i).rootFeed.tagList.size() > 0) {
                        for (int j = 0; j < items.get(i).rootFeed.tagList.size(); j++) {
                            if (TextUtils.equals(data.topic.id, items.get(i).rootFeed.tagList.get(j).id)) {
                                if (data.followed) {
                                    items.get(i).rootFeed.tagList.get(j).followFlag = 1;
                                } else {
                                    items.get(i).rootFeed.tagList.get(j).followFlag = 0;
                                }
                                if (adapter != null) {
                                    adapter.notifyItemChanged(i,i);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void notifyFollowTopicFeedEventListener(FollowTopicFeedEventBase baseData) {

        FeedFollowTopicEvent data = (FeedFollowTopicEvent) baseData;

        if (data != null && data.topic != null && adapter != null) {
            List<FeedModel> items = (List<FeedModel>) adapter.getItems();
            if (items == null) {
                return;
            }
            for (int i = 0; i < items.size(); i++) {
                // Rows with feedType 17 carry a nested list of recommended topics in recTagList.
                // Each tagId is turned into a string before it is compared with the topic id.
                if (items.get(i).feedType == 17 &&
                        items.get(i).recTagList != null && items.get(i).recTagList.size() > 0) {
                    for (int j = 0; j < items.get(i).recTagList.size(); j++) {
                        // For example, a tagId of 42 matches a topic id of "42".
                        if (TextUtils.equals(data.topic.id, items.get(i).recTagList.get(j).tagId + "")) {
                            if (data.followed) {
                                items.get(i).recTagList.get(j).follow = 1;
                            } else {
                                items.get(i).recTagList.get(j).follow = 0;
                            }

                            // Only a row that is laid out now has a view. Its nested adapter is
                            // told which entry j changed. Rows off screen have no view here and
                            // show the new follow value when they are bound.
                            if(getRecyclerView() != null) {
                                View itemView = getRecyclerView().getLayoutManager().findViewByPosition(i);
                                if(itemView != null && itemView.findViewById(R.id.feed_recomm_topic) != null
                                && itemView.findViewById(R.id.feed_recomm_topic) instanceof RecyclerView) {
                                    RecyclerView rv_recomm = (RecyclerView) itemView.findViewById(R.id.feed_recomm_topic);
                                    if(rv_recomm != null && rv_recomm.getAdapter() != null) {
                                        rv_recomm.getAdapter().notifyItemChanged(j,j);
                                    }
                                }
                            }
                        }
                    }
                }

                // The rest matches notifyFollowTopicEventListener: the row's own tags and its
                // rootFeed tags get followFlag 1 or 0, and the row is rebound.
                if (items.get(i).tagList != null && items.get(i).tagList.size() > 0) {
                    for (int j = 0; j < items.get(i).tagList.size(); j++) {
                        if (TextUtils.equals(data.topic.id, items.get(i).tagList.get(j).id)) {
                            if (data.followed) {
                                items.get(i).tagList.get(j).followFlag = 1;
                            } else {
                                items.get(i).tagList.get(j).followFlag = 0;
                            }
                            if (adapter != null) {
                                adapter.notifyItemChanged(i,i);
                            }
                        }
                    }
                }
                if (items.get(i).rootFeed != null) {
                    if (items.get(i).rootFeed.tagList != null && items.get(i).rootFeed.tagList.size() > 0) {
                        for (int j = 0; j < items.get(i).rootFeed.tagList.size(); j++) {
                            if (TextUtils.equals(data.topic.id, items.get(i).rootFeed.tagList.get(j).id)) {
                                if (data.followed) {
                                    items.get(i).rootFeed.tagList.get(j).followFlag = 1;
                                } else {
                                    items.get(i).rootFeed.tagList.get(j).followFlag = 0;
                                }
                                if (adapter != null) {
                                    adapter.notifyItemChanged(i,i);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void notifyPublishFeedEventListener(PublishFeedEventBase baseData) {
        // Inserting the new feed into the adapter is left to PublishFeedHelper.
        if (binding.commonRecyclerView != null) {
            PublishFeedHelper.insertPublishedFeed(baseData, adapter);
        }
    }

    @Override
    public void notifyRefreshSquareEventListener(RefreshSquareEvent baseData) {
        // Ignored unless the fragment is resumed, so tabs in the background do not scroll or
        // reload.
        if (baseData != null && resumed) {
            if (binding.commonRecyclerView != null  && binding.commonRecyclerView.getRecyclerView() != null) {
                // Both branches scroll to the top and start autoRefresh, because resumed has
                // already been checked above.
                if(getParentFragment() != null && getParentFragment() instanceof FeedContainerFragment) {
                    if (resumed) {
                        binding.commonRecyclerView.getRecyclerView().scrollToPosition(0);
                        binding.commonRecyclerView.autoRefresh();
                    }
                } else  {
                    binding.commonRecyclerView.getRecyclerView().scrollToPosition(0);
                    binding.commonRecyclerView.autoRefresh();
                }
            }
        }
    }

    @Override
    public void notifyMyLikeFeedEventListener(LikeFeedEventBase baseData) {
        LikeFeedEvent data = (LikeFeedEvent) baseData;
        // Each row whose id equals the event's feedId gets the new like count, like flag and
        // public flag, and is rebound with a payload.
        if (data != null && adapter != null && adapter.getItems() != null && data.feedId != null) {
            List<FeedModel> items = (List<FeedModel>) adapter.getItems();
            if (items != null) {
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).id != null && items.get(i).id.equals(data.feedId)) {
                        items.get(i).likeCount = data.likeCount;
                        items.get(i).likeFlag = data.likeFlag;
                        items.get(i).updatePublic(data.publicFlag);
                        adapter.notifyItemChanged(i,i);
                    }
                }
            }
        }

    }

    @Override
    public void notifyRefreshFeedItemEventListener(BaseModel baseData) {
        if (baseData != null) {
            // CommentListResult carries a comment action: pageSize is the action code (1, 2 or 3),
            // text is the feed id, and nextPageToken is the comment id used by action 3.
            final CommentListResult result = (CommentListResult) baseData;
            if (result != null && adapter != null) {
                List<FeedModel> items = (List<FeedModel>) adapter.getItems();
                if (items != null) {
                    //隐藏快捷输入框
                    if (1 == result.pageSize) {
                        // Only the first row with the matching feed id is changed, then the loop
                        // stops.
                        for (int i = 0; i < items.size(); i++) {
                            if (TextUtils.equals(result.text, items.get(i).id) &&
                                    items.get(i) != null) {
                                items.get(i).hideEditPaint = true;
                                adapter.notifyItemChanged(i);
                                break;
                            }
                        }

                    }
                    //刷新热门评论
                    else if (2 == result.pageSize) {
                        // The row's topHotComments list is replaced by the comments in the result,
                        // for the first matching row only.
                        for (int i = 0; i < items.size(); i++) {
                            if (TextUtils.equals(result.text, items.get(i).id) &&
                                    items.get(i) != null) {
                                items.get(i).topHotComments = result.comments;
                                adapter.notifyItemChanged(i);
                                break;
                            }
                        }
                    }
                    //删除新评论
                    else if (3 == result.pageSize) {
                        // For action 3 the count is lowered only while it is above 0, so it never
                        // goes negative. If the feed has no comments, the loop ends before the
                        // count is touched. The matching row is notified once its data is changed.
                        for (int i = 0; i < items.size(); i++) {
                            if (TextUtils.equals(result.text, items.get(i).id) &&
                                    items.get(i) != null) {
                                if (items.get(i).comments != null && items.get(i).comments.size() > 0) {
                                    for (int j = 0; j < items.get(i).comments.size(); j++) {
                                        if (TextUtils.equals(items.get(i).comments.get(j).id, result.nextPageToken)) {
                                            items.get(i).comments.remove(j);
                                            break;
                                        }
                                    }
                                } else {
                                    break;
                                }
                                if (items.get(i).commentCount > 0) {
                                    items.get(i).commentCount -= 1;

                                }
                                adapter.notifyItemChanged(i);
                                // The deleted comment is taken out of topHotComments only when it
                                // is the first entry there. In that case the scan stops. Otherwise
                                // the loop goes on to later rows with the same feed id.
                                if (items.get(i).topHotComments != null && items.get(i).topHotComments.size() > 0 && items.get(i).topHotComments.get(0) != null) {
                                    if(TextUtils.equals(result.nextPageToken,items.get(i).topHotComments.get(0).id)) {
                                        items.get(i).topHotComments.remove(0);
                                        break;
                                    }

                                } else {
                                    continue;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void notifyScrollTopEventListener(ScrollTopEvent baseData) {
        if (binding.commonRecyclerView != null) {
            // Scrolls straight to position 0 with no animation and does not reload.
            binding.commonRecyclerView.getRecyclerView().scrollToPosition(0);
        }
    }

    @Override
    public void notifySqureLoadMoreEventListener(SqureLoadMoreEvent baseData) {
        // Like the refresh event, this is ignored while the fragment is not resumed. It loads the
        // next page without checking loadMoreEnabled.
        if (baseData != null && resumed) {
            if (binding.commonRecyclerView != null && binding.commonRecyclerView.getRecyclerView() != null) {
                    loadMoreFeeds();
            }
        }
    }

    @Override
    public void notifySkinChangeRefreshEventListener(SkinChangeEvent baseData) {
        if (baseData != null && loaderManager != null && adapter != null) {
            // The skin texts are applied again to every model in feedItems, then all rows are
            // rebound. Nothing happens once onDestroyView has set loaderManager to null.
            FeedProcessor.applyCommentTexts(feedItems);
            adapter.notifyDataSetChanged();
        }
    }

    public String findLastFeedId() {
        // Walks backward from the last row. Rows with an empty id, an id of "0" or a group feed
        // are skipped, because they cannot serve as the paging cursor. For example, with ids [a,
        // b, 0] and no group feeds, this returns b.
        for (int i = adapter.getItems().size() - 1; i >= 0; i--) {
            FeedModel feedInfo = (FeedModel) adapter.getItems().get(i);
            if (!TextUtils.isEmpty(feedInfo.id) && !"0".equals(feedInfo.id) && !feedInfo.isGroupFeed) {
                return feedInfo.id;
            }
        }
        // When no row qualifies, "0" is returned, so the next load asks for the first page again.
        return "0";
    }

    /**
     * Pending tip, autoplay and report callbacks are removed and the handler is set to null. It is
     * created again in setupView when the view is recreated.
     */
    @Override
    public void onDestroyView() {
        // loaderManager is dropped before the view goes away, so the skin handler and onResume
        // skip their loader work until initLoading runs again.
        if (loaderManager != null) {
            loaderManager = null;
        }
        super.onDestroyView();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        // Lets the player manager release whatever it bound in setupAdapter.
        FeedPlayerManager.getInstance().onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registration here is matched by the calls in onDetach. Events can arrive between
        // onDestroyView and onDetach, while no view exists.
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

    @Override
    public void onDetach() {
        super.onDetach();
        // Each listener registered in onAttach is removed here, so the app-wide manager stops
        // calling a detached fragment.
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
    public void selfAddFriendEventListener(SelfAddFriendEvent data) {
        // Only a successful add changes rows. Every row by that uid is marked as a friend and
        // rebound with a payload.
        if (data.success) {
            if (adapter != null) {
                List<FeedModel> items = (List<FeedModel>) adapter.getItems();
                if (items != null) {
                    for (int i = 0; i < items.size(); i++) {
                        if (items.get(i).uid != null && items.get(i).uid.equals(data.uid)) {
                            items.get(i).isFriendsFeed = true;
                            adapter.notifyItemChanged(i,i);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void selfRemoveFriendEventListener(SelfRemoveFriendEvent data) {

        // Every row by the removed uid loses its friend mark and is rebound in full.
        if (data != null && data.uid != null) {
            if (adapter != null) {
                List<FeedModel> items = (List<FeedModel>) adapter.getItems();
                if (items != null) {
                    for (int i = 0; i < items.size(); i++) {
                        if (items.get(i).uid != null && items.get(i).uid.equals(data.uid)) {
                            items.get(i).isFriendsFeed = false;
                            adapter.notifyItemChanged(i);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void otherAddFriendEventListener(OtherAddFriendEvent data) {
        if (data != null && data.userId != null) {
            if (adapter != null) {
                List<FeedModel> items = (List<FeedModel>) adapter.getItems();
                if (items != null) {
                    for (int i = 0; i < items.size(); i++) {
                        // Every row with feedType 15 is rebound in full whatever its uid, so it
                        // can show the new friend state.
                        if (items.get(i).feedType == 15) {
                            if(adapter != null) {
                                adapter.notifyItemChanged(i);
                            }
                        }
                        // Rows written by the other user are marked as a friend, and the position
                        // is sent as the payload.
                        if (TextUtils.equals(data.userId, items.get(i).uid)) {
                            if(adapter != null) {
                                items.get(i).isFriendsFeed = true;
                                adapter.notifyItemChanged(i, i);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void otherRemoveFriendEventListener(OtherRemoveFriendEvent data) {
        if (data != null && data.userId != null) {
            if (adapter != null) {
                List<FeedModel> items = (List<FeedModel>) adapter.getItems();
                if (items != null) {
                    for (int i = 0; i < items.size(); i++) {
                        if (items.get(i).uid != null && items.get(i).uid.equals(data.userId)) {
                            items.get(i).isFriendsFeed = false;
                            adapter.notifyItemChanged(i);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void openMember(boolean flag) {
        // Handled only by the tab whose sourceName equals the page name held by
        // SyncStickFeedManager. Other tabs return at once.
        if (!TextUtils.equals(SyncStickFeedManager.getInstance().getPageName(), sourceName)) {
            return;
        }
        // The sticky feed is loaded only when the flag is true, the fragment is resumed and the
        // list and adapter exist.
        if (flag && resumed && binding.commonRecyclerView != null && adapter != null) {
            viewModel.loadStickFeed();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //主页面时给列表底部增加内边距
        if (isMain) {
            // Keeps the current left, top and right padding of the inner list and sets only the
            // bottom to 50dp. clipToPadding off lets rows scroll into that bottom space.
            binding.commonRecyclerView.getRecyclerView().setPadding(binding.commonRecyclerView.getRecyclerView().getPaddingLeft(), binding.commonRecyclerView.getRecyclerView().getPaddingTop(), binding.commonRecyclerView.getRecyclerView().getPaddingRight(), DensityUtils.dp2px(getContext(), 50));
            binding.commonRecyclerView.getRecyclerView().setClipToPadding(false);
        }

    }

    @Override
    public void notifyPkVoteEventListener(PkVoteEventBase baseData) {

        // The event's text holds the feed id, and pkVote holds the new vote data. Events with an
        // empty text are ignored.
        PkVoteFeedItem data = (PkVoteFeedItem) baseData;

        if (data != null && adapter != null && adapter.getItems() != null && data.pkVote != null && !TextUtils.isEmpty(data.text)) {
            List<FeedModel> items = (List<FeedModel>) adapter.getItems();
            if (items != null) {
                for (int i = 0; i < items.size(); i++) {
                    // Each row with that id gets its voteInfo replaced and is rebound with the
                    // position as the payload.
                    if (items.get(i).id != null && items.get(i).id.equals(data.text)) {
                        items.get(i).voteInfo = data.pkVote;
                        adapter.notifyItemChanged(i,i);
                    }
                }
            }
        }
    }
}
