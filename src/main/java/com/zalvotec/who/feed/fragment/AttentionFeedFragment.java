/*
 * Shows posts from the topics the user follows and, when the user follows none, a panel of
 * recommended topics to follow instead. loadData starts with a followed-tags request, and its
 * answer picks either a feed refresh through loadFollowFeeds or a recommendation load through
 * loadRecommendTags. Each of these two loaders can hand over to the other when its result comes
 * back empty, and followTagEmpty stops them from handing back and forth. loadFollowFeeds merges
 * server pages into feedItems, the list given to the MultiTypeAdapter, steered by shared flags
 * such as loadingMore, flushType, hasFeedsLoaded and emptyShown that the callbacks read and reset.
 * App-wide events are registered in onAttach and unregistered in onDetach, and their handlers
 * patch the matching rows of the adapter's list in place and redraw only those rows.
 */
package com.zalvotec.who.feed.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.base.vm.ListData;
import com.zalvotec.common.core.storage.db.event.OtherAddFriendEvent;
import com.zalvotec.common.core.storage.db.event.OtherRemoveFriendEvent;
import com.zalvotec.common.core.storage.db.event.SelfAddFriendEvent;
import com.zalvotec.common.core.storage.db.event.SelfRemoveFriendEvent;
import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.common.psm.common.bean.TopicModel;
import com.zalvotec.common.support.share.bean.FeedModelShare;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.core.widget.multitype.Items;
import com.zalvotec.core.widget.multitype.MultiTypeAdapter;
import com.zalvotec.sdk.http.response.HttpResult;
import com.zalvotec.sdk.log.Policy;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.adapter.AttentionListAdapter;
import com.zalvotec.who.feed.bean.EmptyListBean;
import com.zalvotec.who.feed.bean.FeedModel;
import com.zalvotec.who.feed.bean.FollowFeedModel;
import com.zalvotec.who.feed.bean.RecommTagModel;
import com.zalvotec.who.feed.bean.TagsModel;
import com.zalvotec.who.feed.databinding.MFeedAttentionFragmentLayoutBinding;
import com.zalvotec.who.feed.viewmodel.AttentionViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.OfflineViewState;
import unnamed.LazyInflateViewHolder;
import unnamed.ClearFollowRedEvent;
import unnamed.BaseModel;
import unnamed.CommentListResult;
import unnamed.FeedPublishConfig;
import unnamed.DeleteFeedEvent;
import unnamed.DeleteFeedModelEvent;
import unnamed.EmptyViewState;
import unnamed.TrackEventReporter;
import unnamed.FastCommentItemEvent;
import unnamed.FeedBinderRegistry;
import unnamed.FeedPlayerManager;
import unnamed.FeedProcessor;
import unnamed.FeatureSwitch2;
import unnamed.FollowTopicEvent;
import unnamed.FeedFollowTopicEvent;
import unnamed.FollowTopicEventBase;
import unnamed.FollowTopicFeedEventBase;
import unnamed.LikeFeedEvent;
import unnamed.LikeFeedEventBase;
import unnamed.LoadingStateManager;
import unnamed.LoaderBinder;
import unnamed.LocationCache;
import unnamed.LoadingPlaceholderHolder;
import unnamed.NetworkUtils3;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import unnamed.OnLoaderCreatedListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import unnamed.ErrorMessageParser;
import com.zalvotec.who.event.ScrollTopEvent;
import unnamed.PkVoteFeedItem;
import unnamed.PkVoteEventBase;
import unnamed.PublishFeedEventBase;
import unnamed.PublishFeedHelper;
import unnamed.FeedLoadResult;
import unnamed.PlaceholderBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.RefreshSquareEvent;
import unnamed.RefreshSquareEvent;
import unnamed.RxMapper;
import unnamed.SkinChangeEvent;
import unnamed.SkinManager;
import unnamed.SchedulerProvider2;
import unnamed.HttpResultCallback;
import unnamed.AppToastUtil;
import unnamed.AppInfoSpManager;
import unnamed.FeedApiClient;
import com.alibaba.fastjson.JSON;
import unnamed.UserSession;
import unnamed.DensityUtils;
import unnamed.ViewState;

public class AttentionFeedFragment extends BaseFeedListFragment<MFeedAttentionFragmentLayoutBinding, AttentionViewModel> implements EventInterfaceContract.ISelfAddFriendEventListener,
        EventInterfaceContract.ISelfRemoveFriendEventListener, EventInterfaceContract.IOtherAddFriendEventListener, EventInterfaceContract.IOtherRemoveFriendEventListener, EventInterfaceContract.ITopicEventListener
        , EventInterfaceContract.IDeleteFeedEventListener, EventInterfaceContract.INotifyFastCommentitemEventListener, EventInterfaceContract.IFollowTopicEventListener, EventInterfaceContract.IFollowTopicFeedEventListener
        , EventInterfaceContract.IPublishFeedEventListener, EventInterfaceContract.IRefreshSquareEventListener, EventInterfaceContract.ILikeFeedEventListener, EventInterfaceContract.IScrollTopEventListener
        , EventInterfaceContract.ISkinChangeRefreshEventListener, EventInterfaceContract.IRefreshFeedItemEventListener, EventInterfaceContract.IPkVoteEventListener {
    /**
     * Main feed adapter; setupAdapter creates it, and the event handlers cast every item in its
     * list to FeedModel, so only FeedModel rows may be added to it.
     */
    public MultiTypeAdapter adapter;
    /**
     * Pool handed in by newInstance and set on the recycler view in setupView; it is kept on the
     * instance rather than in the arguments Bundle.
     */
    public RecyclerView.RecycledViewPool recycledViewPool;
    /**
     * Adapter of the recommended-topics list; its tabs hold recMasterTagList entries whose
     * hasFollow flags followSelectedTags and updateTabsFollowState read.
     */
    public AttentionListAdapter attentionAdapter;
    /**
     * Working list of feed rows, created empty in setupAdapter; loadFollowFeeds and the view-model
     * observer change it and then pass it to adapter.setItems.
     */
    public Items feedItems;
    /**
     * Only read in setupAdapter, which passes 2 to the binder registry when this is null or empty
     * and 3 otherwise.
     */
    public String topicId;
    /**
     * Set to the user key in initParam and then overwritten with the gender value in every
     * onStart.
     */
    public String userInfoValue;
    /**
     * Posts the delayed autoplay and new-feed tip runnables; onDestroyView clears and nulls it,
     * and onViewCreated creates a new one.
     */
    public Handler handler = new Handler();
    /**
     * Only compared with HOT in setupAdapter, which passes 2 for HOT and 1 for anything else, null
     * included.
     */
    public SquareFragment.LOADTYPE loadType;
    /**
     * Gates the load-more listener; every refresh path sets it to true before calling
     * refreshFeeds.
     */
    public boolean canLoadMore = true;
    /**
     * True while a load-more request is in flight, false for a refresh; the success callback reads
     * it to choose append or prepend and to decide which rows to strip.
     */
    public boolean loadingMore = false;
    //用来标记是否需要刷新数据，因为数据分加载和刷新，如果是刷新，需要重新把底部的 加载更多 标记变成有加载更多的状态
    public boolean needsRefresh = true;
    /**
     * Set when a header row of type 9007 is prepended and cleared when an ATTENTION_TOPIC row is
     * removed during a refresh.
     */
    public boolean followTagsInserted = false;
    /**
     * Page of recommended tags to request; page 1 replaces the tabs in attentionAdapter and any
     * later page appends to them. Every caller shown resets it to 1 first.
     */
    public int pageNumber = 1;
    /**
     * Recommended tags requested per page.
     */
    public int pageSize = 20;
    /**
     * Second argument of the feed request on refresh: refreshFeeds sends 0 on the first refresh
     * and 1 on every later one.
     */
    public int feedCursor = 0;
    /**
     * Read from the arguments in initParam. On a refresh, 2 replaces the list and any other value
     * prepends the new page; it also decides whether GUIDE_FEED rows are removed.
     */
    public int flushType = 1;
    /**
     * Read in setupAdapter; values 1 to 4 make it pass a non-empty tab name to the binder
     * registry.
     */
    public int listType;
    /**
     * Set once the recommendation panel replaces the feed for lack of followed tags; an empty
     * recommendation result then shows the retry view instead of falling back to the feed.
     */
    public boolean emptyShown = false;
    /**
     * Set when page 1 of recommendations comes back empty. From then on a lack of followed tags
     * shows an empty state inside the feed instead of reopening the recommendation panel, which
     * stops the feed and recommendation loaders from calling each other again and again.
     */
    public boolean followTagEmpty = false;
    //页面标志位
    public boolean isMainPage = true;
    /**
     * Used as the log source, the feed transformer key, the binder registry key and the result of
     * getPageName.
     */
    public String pageName = "tag_followed";
    //是否显示过 关注的动态内容
    public boolean hasFeedsLoaded = false;
    //按钮 是 高亮状态
    public boolean isHighlighted = false;

    /**
     * Keeps the shared view pool as a plain field and puts flushType into the arguments Bundle,
     * where initParam reads it back.
     */
    public static AttentionFeedFragment newInstance(int flushType, RecyclerView.RecycledViewPool recycledViewPool) {
        AttentionFeedFragment fragment = new AttentionFeedFragment();
        fragment.recycledViewPool = recycledViewPool;
        Bundle args = new Bundle();
        args.putInt("flushType", flushType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.m_feed_attention_fragment_layout;
    }

    /**
     * Fixed id reported to the base class.
     */
    @Override
    public int getMsgId() {
        return 3;
    }

    /**
     * Wraps followListLayout in a loading manager that first shows the feed placeholder; the retry
     * actions are bound when the placeholder holder is created. Nothing happens without an
     * activity or the layout.
     */
    @Override
    public void initLoading() {
        if (getActivity() != null && binding.followListLayout != null) {
            loaderManager = LoadingStateManager.wrap(binding.followListLayout)
                    .addCallback(new LoadingPlaceholderHolder(R.layout.layout_loading_placeholder_feed))
                    .setOnCreatedListener(new OnLoaderCreatedListener() {
                        @Override
                        public void onLoaderCreated(@NonNull LazyInflateViewHolder holder) {
                            setupLoadingRetry(holder);
                        }
                    });
            loaderManager.showCallback(LoadingPlaceholderHolder.class);
        }
    }

    /**
     * Binds the offline retry and the error retry to the same action: while the first-visit flag
     * is still set it loads recommended tags, otherwise it refreshes the feed. onResume binds them
     * again on the current holder.
     */
    private void setupLoadingRetry(@NonNull LazyInflateViewHolder holder) {
        LoaderBinder.bind(holder, new OfflineViewState.RetryListener() {
            @Override
            public void onRetry() {
                // The first-visit flag is cleared only in the success callback of
                // loadRecommendTags, so a failed first load retries recommendations again.
                if (AppInfoSpManager.getInstance().isFeedAttentionFirst()) {//第一次 显示推荐关注
                    loadRecommendTags();
                } else {
                    canLoadMore = true;
                    refreshFeeds();
                }
            }
        }, new EmptyViewState.ErrorRetryListener() {
            @Override
            public void onRetry() {
                if (AppInfoSpManager.getInstance().isFeedAttentionFirst()) {//第一次 显示推荐关注
                    loadRecommendTags();
                } else {
                    canLoadMore = true;
                    refreshFeeds();
                }
            }
        });
    }
    /**
     * Returns early without an activity. Otherwise it builds the feed recycler, the refresh and
     * load-more listeners, the feed adapter and the recommendation list, in an order where
     * attentionAdapter exists before setupListeners attaches its follow listener.
     */
    @Override
    public void setupView(@NonNull View view) {
        if (getActivity() == null) {
            return;
        }
        SkinManager.getInstance().apply(binding.rootView);
        getEmptyViewManager().setOffset(0.5f);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.commonRv.getRecyclerView().setLayoutManager(layoutManager);
        // Shares view holders with the other lists that got the same pool through newInstance.
        binding.commonRv.getRecyclerView().setRecycledViewPool(recycledViewPool);
        layoutManager.setRecycleChildrenOnDetach(true);
        // Load-more runs only while canLoadMore is true; loadMoreFeeds then sets loadingMore so
        // the callback appends instead of prepending.
        binding.commonRv.setLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (canLoadMore) {
                    loadMoreFeeds();
                }
            }
        }, 0);
        // Pull-to-refresh resets canLoadMore before a full refresh, so load-more works again after
        // the refresh.
        binding.commonRv.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                canLoadMore = true;
                refreshFeeds();
            }
        });

        binding.commonRv.setClipToPadding(false);
        // 1dp top padding with clipping turned off lets rows scroll through the padding area.
        binding.commonRv.setPadding(0, DensityUtils.dp2px(getActivity(), 1), 0, 0);
        // Creates adapter and feedItems; the loader callbacks and the observers below use both
        // without creating them, so this must run first.
        setupAdapter();
        binding.commonRv.getRecyclerView().setMotionEventSplittingEnabled(false);
        binding.commonRv.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.commonRv.getRecyclerView().setVerticalScrollBarEnabled(false);

        //推荐关注
        LinearLayoutManager recommendLayoutManager = new LinearLayoutManager(getContext());
        attentionAdapter = new AttentionListAdapter(getContext());
        binding.recommentList.setAdapter(attentionAdapter);
        binding.recommentList.setLayoutManager(recommendLayoutManager);

        setupListeners();
    }

    /**
     * View-model path for the feed, tied to the view lifecycle: a refresh event stops both the
     * refresh and load-more indicators, and a feed list either replaces or extends feedItems.
     */
    @Override
    public void initViewObservable() {
        viewModel.getRefreshEvent().observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                binding.commonRv.finishRefresh();
                binding.commonRv.finishLoadMore();
            }
        });

        viewModel.getFeedList().observe(getViewLifecycleOwner(), new Observer<ListData<FeedModel>>() {
            @Override
            public void onChanged(ListData<FeedModel> FeedModelShareListData) {

                // A null or empty list leaves the current rows untouched, so an empty page never
                // clears what is on screen.
                if (FeedModelShareListData != null && FeedModelShareListData.list != null && !FeedModelShareListData.list.isEmpty()) {

                    // Load-more pages are appended after the existing rows; any other page clears
                    // the list first and then fills it, so it replaces the rows on screen.
                    if (FeedModelShareListData.isLoadMore){
                        feedItems.addAll(FeedModelShareListData.list);
                        adapter.setItems(feedItems);
                        adapter.notifyDataSetChanged();
                    }else{
                        feedItems.clear();
                        feedItems.addAll(FeedModelShareListData.list);
                        adapter.setItems(feedItems);
                        adapter.notifyDataSetChanged();
                    }

                    // Autoplay and visible-item reporting run 600 ms after the adapter has been
                    // notified, using the same delay as the feed request's success callback.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            autoPlayVisibleVideo(false);
                            reportVisibleItems();

                        }
                    }, 600);
                }

            }
        });
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.commonRv.getRecyclerView();
    }

    @Override
    public String getPageName() {
        return pageName;
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        return adapter;
    }

    //拉取关注话题的动态
    public final void loadFollowFeeds(final int mvcFlushType, int type) {

        // A latitude or longitude of zero is sent as an empty string, so a cached location that
        // is unset is not sent to the server.
        mCompositeSubscription.add(FeedApiClient.getService().getFollowFeeds(mvcFlushType, type, LocationCache.latitude == 0 ? "" : String.valueOf(LocationCache.latitude), LocationCache.longitude == 0 ? "" : String.valueOf(LocationCache.longitude))
                .map(new RxMapper<HttpResult<FollowFeedModel>, HttpResult<FollowFeedModel>>() {
                    // Each response first goes through this mapper, which sets friend flags, then
                    // through the page's feed transformer, then through the shared schedulers,
                    // before exactly one of the three callbacks below runs.
                    @Override
                    public HttpResult<FollowFeedModel> call(HttpResult<FollowFeedModel> t) {
                        // Friend marks are set on the raw feed list before the transformer sees
                        // it; a missing body or data is passed on unchanged.
                        if (t != null && t.getData() != null) {
                            //标记 朋友关系
                            markFriendFeeds(t.getData().feeds);
                        }
                        return t;
                    }
                })
                .map(FeedProcessor.<FollowFeedModel>feedListTransformer(pageName))
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<FollowFeedModel>() {
                    // With content on screen, a failure only shows a toast. Without content, the
                    // loader shows state 3 when there is no network, or state 2 with the error
                    // text parsed from the exception. Both indicators are stopped in every case.
                    @Override
                    public void onException(Throwable e) {
                        if (e != null) {
                            logFeedError(pageName, "onException", "/v3/feed/tag/getFollowFeeds", -1, e.toString());
                        }
                        if (loaderManager != null) {
                            if (!NetworkUtils3.isNetworkAvailable(getActivity())) {
                                if (loaderManager.isContentShown()) {
                                    AppToastUtil.show(com.zalvotec.business.base.R.string.base_loading_toast_offline);
                                } else {
                                    loaderManager.showState(3);
                                }
                            } else {
                                if (loaderManager.isContentShown()) {
                                    AppToastUtil.show(com.zalvotec.business.base.R.string.base_loading_error);
                                } else {
                                    // The error text is written into the desc_title view of the
                                    // EmptyViewState callback after that state is shown.
                                    loaderManager.showState(2);
                                    ((TextView)loaderManager.getCallback(EmptyViewState.class).findView(com.zalvotec.core.hybrid.R.id.desc_title)).setText(ErrorMessageParser.parse(e));
                                }
                            }
                        }
                        binding.commonRv.finishLoadMore();
                        binding.commonRv.finishRefresh();
                        e.printStackTrace();
                    }

                    // A server-side failure is logged with its code and never checks the network;
                    // it toasts over visible content, otherwise it shows state 2.
                    @Override
                    public void onFail(int errorCode, String errorMsg, FollowFeedModel followFeedModelHttpResult) {
                        logFeedError(pageName, "onFail", "/v3/feed/tag/getFollowFeeds", errorCode, errorMsg);

                        if (loaderManager != null) {
                            if (loaderManager.isContentShown()) {
                                AppToastUtil.show(com.zalvotec.business.base.R.string.base_loading_error);
                            } else {
                                loaderManager.showState(2);
                            }
                        }
                        binding.commonRv.finishLoadMore();
                        binding.commonRv.finishRefresh();
                    }

                    // Success path: strips stale helper rows, picks the visible panel on a
                    // refresh, inserts a header of followed tags, merges the page by flushType and
                    // loadingMore, and adds empty placeholders where needed.
                    @Override
                    public void onSuccess(FollowFeedModel followFeedModelHttpResult, String message) {

                        // The empty view is dismissed before the context check, so it is hidden
                        // even if the fragment has already been detached.
                        getEmptyViewManager().dismiss();

                        if (getContext() == null) {
                            return;
                        }
                        // State 0 shows the loaded content in place of the placeholder or error
                        // state.
                        if (loaderManager != null) {
                            loaderManager.showState(0);
                        }

                        // Counts only the posts the server returned; the tag header added further
                        // down is not counted. For example, 5 posts plus followed tags give a
                        // count of 5.
                        int squareFreshFeedsCount = 0;

                        if (followFeedModelHttpResult != null && followFeedModelHttpResult.feeds != null) {
                            squareFreshFeedsCount = followFeedModelHttpResult.feeds.size();
                        }
                        // Any non-empty page marks that posts have been shown, but the tip only
                        // appears on a refresh: a refresh with 5 posts shows the tip with 5 after
                        // 600 ms.
                        if (squareFreshFeedsCount > 0) {
                            hasFeedsLoaded = true;
                            if (!loadingMore) {
                                scheduleShowNewFeedTip(squareFreshFeedsCount);
                            }
                        }
                        // After the first successful load, an empty recommendation result uses
                        // autoRefresh instead of a direct refreshFeeds call.
                        needsRefresh = false;

                        // Cleans the rows already in the adapter before the new page is merged.
                        // The first row's count text is reset, and each row is checked against
                        // every removal rule below.
                        if (adapter != null && adapter.getItems().size() > 0) {
                            ((FeedModel) adapter.getItems().get(0)).countText = "";
                            Iterator it = ((ArrayList) adapter.getItems()).iterator();
                            while (it.hasNext()) {
                                FeedModelShare next = (FeedModel) it.next();
                                // Click-refresh, hot-tag and attention-topic rows are removed only
                                // on a refresh; a load-more leaves them in place.
                                if (next.getFeedType() == FeedModelShare.FEEDTYPE.CLICK_REFRESH && !loadingMore) {
                                    it.remove();
                                }
                                if (next.getFeedType() == FeedModelShare.FEEDTYPE.HOT_TAG && !loadingMore) {
                                    it.remove();
                                }
                                if (next.getFeedType() == FeedModelShare.FEEDTYPE.ATTENTION_TOPIC && !loadingMore) {
                                    it.remove();
                                    followTagsInserted = false;
                                }
                                // Foot rows are removed on every success, refresh or load-more.
                                if(next.getFeedType() == FeedModelShare.FEEDTYPE.FOOT_FEED){
                                    it.remove();
                                }
                                // Guide rows survive a refresh only when flushType is 2.
                                if(2 != flushType && next.getFeedType() == FeedModelShare.FEEDTYPE.GUIDE_FEED && !loadingMore){
                                    it.remove();
                                }
                                // Empty-list placeholders are always removed, so at most one from
                                // this response remains after the merge below.
                                if (next instanceof EmptyListBean) {
                                    it.remove();
                                }
                            }
                        }

                        // The panel is decided only on a refresh that sent 0 as the first argument
                        // and is not a load-more.
                        if (followFeedModelHttpResult != null && mvcFlushType == 0 && !loadingMore) {
                            List<TopicModel> tags = followFeedModelHttpResult.followTags;
                            if (tags != null && tags.size() > 0) {
                                //固定显示 动态tab 不存在切换的动作
                                binding.followListLayout.setVisibility(View.VISIBLE);
                                binding.recommentTopicLayout.setVisibility(View.GONE);
                            } else {
                                // After recommendations came back empty, a user without followed
                                // tags stays on the feed. The rows are cleared, and the empty view
                                // with code 99 appears only if the adapter reports no rows.
                                if (followTagEmpty) {

                                    if(feedItems != null){
                                        feedItems.clear();
                                    }

                                    binding.followListLayout.setVisibility(View.VISIBLE);
                                    binding.recommentTopicLayout.setVisibility(View.GONE);

                                    if (adapter.getItemCount() == 0){

                                        getEmptyViewManager().setIconAndText(getResources().getDrawable(com.zalvotec.sdk.base.R.drawable.basic_base_empty_icon_feed), getContext().getResources().getString(R.string.m_feed_no_topic_empty));
                                        getEmptyViewManager().show(99);

                                    }

                                }else{
                                    // Otherwise the recommendation panel replaces the feed and
                                    // page 1 of recommended tags is loaded; emptyShown makes a
                                    // later empty recommendation result show the retry view.
                                    emptyShown = true;
                                    //控制 内容隐藏 推荐显示
                                    binding.followListLayout.setVisibility(View.GONE);
                                    binding.recommentTopicLayout.setVisibility(View.VISIBLE);
                                    pageNumber = 1;
                                    loadRecommendTags();
                                }
                            }
                        }

                        if (followFeedModelHttpResult != null) {
                            // Only a refresh inserts the header row; a load-more page never gets
                            // one.
                            if (!loadingMore) {
                                List<TopicModel> tags = followFeedModelHttpResult.followTags;
                                if (tags != null && tags.size() > 0) {
                                    // The header is an ordinary FeedModel of type 9007 holding the
                                    // followed tags. loadFollowTags and
                                    // notifyFollowTopicFeedEventListener later edit its tagList in
                                    // place at row 0.
                                    FeedModel model = new FeedModel();
                                    model.tagList = followFeedModelHttpResult.followTags;
                                    model.feedType = 9007;
                                    // A null feeds list is replaced by an empty one so the header
                                    // can still be inserted.
                                    if (followFeedModelHttpResult.feeds == null) {
                                        followFeedModelHttpResult.feeds = new ArrayList<>();
                                    }
                                    // Put in front of the fetched posts so it goes through the
                                    // same merge; 3 posts plus tags become 4 rows with the header
                                    // at index 0.
                                    followFeedModelHttpResult.feeds.add(0, model);
                                    followTagsInserted = true;
                                }
                            }

                            List<FeedModel> datas = followFeedModelHttpResult.feeds;
                            // Since a refresh with followed tags always adds the header, this
                            // branch with non-empty tags is reached only on a load-more or when
                            // the server sends no tags.
                            if (datas == null || datas.size() <= 0) {

                                //如果没有 显示，显示空占位图
                                if(!hasFeedsLoaded){
                                    // Placeholder row shown in the list while no post has been
                                    // loaded yet.
                                    EmptyListBean bean = new EmptyListBean();
                                    bean.feedType = 9018;
                                    bean.drawableId = com.zalvotec.sdk.base.R.drawable.basic_base_empty_icon_feed;
                                    bean.content = getResources().getString(R.string.m_feed_no_topic_empty);
                                    feedItems.add(bean);
                                }

                                List<TopicModel> tags = followFeedModelHttpResult.followTags;

                                if (tags != null && tags.size() > 0) {
                                    //列表超过4条时追加底部条目
                                    if(feedItems != null && feedItems.size() > 4){
                                        // A row of type 9013 is added only when followed tags
                                        // exist and the list already holds more than 4 rows.
                                        FeedModel model = new FeedModel();
                                        model.feedType = 9013;
                                        feedItems.add(model);
                                    }

                                }


                            } else {
                                // On a refresh, flushType 2 replaces the rows with the new page;
                                // every other value puts the page above the rows that survived the
                                // cleanup above.
                                if (!loadingMore) {
                                    if (2 == flushType) {
                                        feedItems.clear();
                                        feedItems.addAll(followFeedModelHttpResult.feeds);
                                    } else if (1 == flushType) {
                                        feedItems.addAll(0, followFeedModelHttpResult.feeds);
                                    } else {
                                        feedItems.addAll(0, followFeedModelHttpResult.feeds);
                                    }
                                    // Each refresh with posts sends a clear event to the
                                    // follow-red-dot listeners.
                                    ClearFollowRedEvent clearEvent = new ClearFollowRedEvent();
                                    clearEvent.clear = true;
                                    AppEventObserveManager.getInstance().notifyIClearFollowRedEventListener(clearEvent);
                                } else {
                                    // A load-more page always goes after the current rows.
                                    feedItems.addAll(followFeedModelHttpResult.feeds);
                                }

                                // && binds tighter than ||, so the test is: flushType 2 and either
                                // only the header came back, or exactly two rows came back whose
                                // second row is of type 9015. For example, [header] or [header,
                                // 9015-row] gets a placeholder after it.
                                if(2 == flushType && (followFeedModelHttpResult.feeds.size() == 1 && 9007 == followFeedModelHttpResult.feeds.get(0).feedType || followFeedModelHttpResult.feeds.size() == 2 && 9015 == followFeedModelHttpResult.feeds.get(1).feedType)){
                                    //只有话题条目（或话题加引导条目）时追加空占位
                                    EmptyListBean bean = new EmptyListBean();
                                    bean.feedType = 9018;
                                    bean.drawableId = com.zalvotec.sdk.base.R.drawable.basic_base_empty_icon_feed;
                                    bean.content = getResources().getString(R.string.m_feed_no_topic_empty);
                                    feedItems.add(bean);
                                }else{
                                    // In every other case the empty view is dismissed. A
                                    // placeholder is still added when no real post has been
                                    // counted yet, as with a header-only page when flushType is
                                    // not 2.
                                    getEmptyViewManager().dismiss();
                                    if(!hasFeedsLoaded){
                                        EmptyListBean bean = new EmptyListBean();
                                        bean.feedType = 9018;
                                        bean.drawableId = com.zalvotec.sdk.base.R.drawable.basic_base_empty_icon_feed;
                                        bean.content = getResources().getString(R.string.m_feed_no_topic_empty);
                                        feedItems.add(bean);
                                    }
                                }
                            }

                            // One full notify after all merges; the changes above do not notify
                            // the adapter row by row.
                            if (adapter != null && feedItems != null) {
                                adapter.setItems(feedItems);
                                adapter.notifyDataSetChanged();
                            }
                        }
                        binding.commonRv.finishLoadMore();
                        binding.commonRv.finishRefresh();

                        // The handler is null between onDestroyView and the next onViewCreated,
                        // and then the delayed autoplay is skipped.
                        if (handler != null) handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                autoPlayVisibleVideo(false);
                                reportVisibleItems();
                            }
                        }, 600);
                    }
                }));
    }

    //关注的话题变化后刷新话题条目
    public final void loadFollowTags() {
        // Fetches the first 20 followed tags. Failures are ignored. With tags, only the header row
        // is rewritten; without tags, it takes the same fallback as the feed refresh: an empty
        // feed state or the recommendation panel.
        mCompositeSubscription.add(FeedApiClient.getService().getFollowTags(1, 20)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<TagsModel>() {
                    @Override
                    public void onException(Throwable e) {

                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg, TagsModel tagsModelHttpResult) {

                    }

                    @Override
                    public void onSuccess(TagsModel tagsModelHttpResult, String message) {


                        if (tagsModelHttpResult != null && tagsModelHttpResult.tags != null && tagsModelHttpResult.tags.size() > 0) {

                            // Row 0 is changed only when it is a 9007 header with a tag list;
                            // otherwise the new tags are dropped.
                            if (adapter != null && adapter.getItems().size() > 0 && adapter.getItems().get(0) != null && 9007 == ((FeedModel) adapter.getItems().get(0)).feedType && ((FeedModel) adapter.getItems().get(0)).tagList != null) {
                                ((FeedModel) adapter.getItems().get(0)).tagList.clear();
                                ((FeedModel) adapter.getItems().get(0)).tagList.addAll(tagsModelHttpResult.tags);
                                // The payload asks for a partial rebind of the header row instead
                                // of a full rebind.
                                adapter.notifyItemChanged(0, 0);
                            }

                        } else {
                            // Mirrors the no-tags branch of loadFollowFeeds, but also pushes the
                            // cleared list to the adapter.
                            if (followTagEmpty) {

                                if(feedItems != null){
                                    feedItems.clear();
                                }
                                binding.followListLayout.setVisibility(View.VISIBLE);
                                binding.recommentTopicLayout.setVisibility(View.GONE);

                                if (getContext() != null && adapter.getItemCount() == 0){

                                    getEmptyViewManager().setIconAndText(getResources().getDrawable(com.zalvotec.sdk.base.R.drawable.basic_base_empty_icon_feed), getContext().getResources().getString(R.string.m_feed_no_topic_empty));
                                    getEmptyViewManager().show(99);

                                }

                                adapter.setItems(feedItems);
                                adapter.notifyDataSetChanged();
                            }else{
                                emptyShown = true;
                                //控制 内容隐藏 推荐显示
                                binding.followListLayout.setVisibility(View.GONE);
                                binding.recommentTopicLayout.setVisibility(View.VISIBLE);
                                // The enter button is reset only while the jump button is hidden;
                                // the feature switch picks between a text-only prompt and the V2
                                // button in its dimmed style.
                                if (getContext() != null && binding.mFeedJumpTv.getVisibility() == View.GONE) {

                                    if(FeatureSwitch2.isEnabled()){
                                        binding.mFeedAttentionTv.setText("至少关注1个才能进入关注首页");
                                    }else{
                                        setEnterButtonStyle(false);
                                    }


                                }
                                pageNumber = 1;
                                loadRecommendTags();
                            }
                        }
                    }
                }));


    }

    /**
     * Pages by the id of the last real post and sends 2 as the second argument. For example, a
     * last usable id "1234" becomes loadFollowFeeds(1234, 2). With no usable id it sends 0, and
     * the panel logic is still skipped because loadingMore is true.
     */
    public final void loadMoreFeeds() {
        loadingMore = true;
        // The id must parse as an int, since Integer.parseInt throws on any other text.
        loadFollowFeeds(Integer.parseInt(findLastFeedId()),2);
    }

    /**
     * Builds one map of page, callback type, code, message and endpoint, serializes it with
     * fastjson, and sends it through the remote logger under the "feed" tag.
     */
    public final void logFeedError(String source, String type, String api, int errorCode, String
            errorMsg) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", source);
        map.put("type", type);
        map.put("code", errorCode);
        map.put("msg", errorMsg);
        map.put("url", api);
        WBLogger.Remote.logCustom(2, "feed", JSON.toJSONString(map), Policy.POLICY_FULL);
    }

    public final void loadRecommendTags() {
        // The current user id is read at call time and sent with pageNumber and pageSize.
        String uid = UserSession.getUid();

        mCompositeSubscription.add(FeedApiClient.getService().getRecTags(uid, pageNumber, pageSize)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<RecommTagModel>() {
                    @Override
                    public void onException(Throwable e) {
                        // Exceptions are logged first. Without a context or loader nothing more
                        // happens; otherwise the loader shows state 3 offline or state 2 with the
                        // parsed error text, as the feed request does.
                        if (e != null) {
                            logFeedError(pageName, "onException", "/v3/feed/tag/getRecTags", -1, e.toString());
                            e.printStackTrace();
                        }

                        if (getContext() == null || loaderManager == null) {
                            return;
                        }

                        //出现 异常的时候，显示重试
                        if (!NetworkUtils3.isNetworkAvailable(getActivity())) {
                            loaderManager.showState(3);
                        } else {
                            loaderManager.showState(2);
                            ((TextView)loaderManager.getCallback(EmptyViewState.class).findView(com.zalvotec.core.hybrid.R.id.desc_title)).setText(ErrorMessageParser.parse(e));
                        }


                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg, RecommTagModel recommTagModelHttpResult) {

                        // Server failures always show state 2, whatever the network state.
                        logFeedError(pageName, "onFail", "/v3/feed/tag/getRecTags", errorCode, errorMsg);

                        if (getContext() == null || loaderManager == null) {
                            return;
                        }
                        loaderManager.showState(2);
                    }

                    @Override
                    public void onSuccess(RecommTagModel recommTagModelHttpResult, String message) {
                        // A detached fragment returns before the first-visit flag is cleared, so
                        // the flag is cleared only while the fragment is attached.
                        if (getContext() == null) {
                            return;
                        }

                        // Cleared on every attached success, even an empty one, so later entries
                        // go straight to the feed.
                        AppInfoSpManager.getInstance().setFeedAttentionFirst(false);

                        // A non-empty result shows the recommendation content and hides the inline
                        // empty view.
                        if (recommTagModelHttpResult != null && recommTagModelHttpResult.recMasterTabs != null && recommTagModelHttpResult.recMasterTabs.size() > 0) {

                            if (loaderManager != null) {
                                loaderManager.showState(0);
                            }
                            binding.emptyView.setVisibility(View.GONE);
                            binding.layoutBg.setVisibility(View.VISIBLE);

                            // The boolean tells the adapter to append (true) or replace (false).
                            if(1 == pageNumber){
                                attentionAdapter.updateTabs(recommTagModelHttpResult.recMasterTabs,false);
                            }else{
                                attentionAdapter.updateTabs(recommTagModelHttpResult.recMasterTabs,true);
                            }
                            //是否有关注内容
                            if(recommTagModelHttpResult.followFlag == 1){//用于恢复按钮状态
                                binding.mFeedJumpTv.setVisibility(View.VISIBLE);
                                binding.space.setVisibility(View.VISIBLE);
                                binding.mFeedAttentionTv.setText("开启关注");
                            }else{//如果没有关注的话题，按钮置灰

                                binding.mFeedJumpTv.setVisibility(View.GONE);
                                binding.space.setVisibility(View.GONE);

                                if(FeatureSwitch2.isEnabled()){
                                    binding.mFeedAttentionTv.setText("至少关注1个才能进入关注首页");
                                }else{
                                    setEnterButtonStyle(false);
                                }


                            }

                        } else {

                            // Empty result while the panel is shown because no tags are followed:
                            // page 1 shows the inline empty view with a retry text instead of
                            // going back to the feed.
                            if (emptyShown) {
                                if (pageNumber == 1) {
                                    binding.emptyView.setVisibility(View.VISIBLE);
                                    binding.pbLoading.setVisibility(View.GONE);
                                    binding.layoutBg.setVisibility(View.GONE);
                                    binding.tvRetry.setText(getContext().getResources().getString(R.string.m_feed_retry));
                                    // One full turn of the spinner per second, repeated up to 100
                                    // more times; the delayed reload below cancels it after about
                                    // a second.
                                    ObjectAnimator animator = ObjectAnimator.ofFloat(binding.pbLoading, "rotation", 0f, 360f);
                                    animator.setInterpolator(new LinearInterpolator());//不停顿
                                    animator.setDuration(1000);//设置动画时间
                                    animator.setRepeatCount(100);
                                    binding.tvRetry.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Tapping retry hides the text, starts the spinner,
                                            // and after 1000 ms reloads page 1 and stops the
                                            // animation.
                                            binding.tvRetry.setText("");
                                            binding.pbLoading.setVisibility(View.VISIBLE);
                                            animator.start();
                                            binding.pbLoading.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    pageNumber = 1;
                                                    loadRecommendTags();
                                                    animator.cancel();
                                                }
                                            }, 1000);
                                        }
                                    });
                                }
                            } else {
                                // Empty first page without the panel: followTagEmpty is set before
                                // leaving so the feed callback shows its own empty state instead
                                // of asking for recommendations again. Before any feed success the
                                // feed is refreshed directly; after one, it goes through
                                // autoRefresh.
                                if (pageNumber == 1) {
                                    followTagEmpty = true;
                                    if (needsRefresh) {
                                        canLoadMore = true;
                                        refreshFeeds();
                                    } else {
                                        binding.commonRv.autoRefresh();
                                    }
                                    binding.followListLayout.setVisibility(View.VISIBLE);
                                    binding.recommentTopicLayout.setVisibility(View.GONE);
                                }

                            }

                        }
                    }
                }));
    }

    /**
     * 查找动态列表最后一个feed的id
     */
    public String findLastFeedId() {
        // Walks back from the last row and returns the first id that is neither empty nor "0" and
        // does not belong to a group feed. For rows with ids "88", "" and a group "95", it returns
        // "88". It returns "0" when nothing matches.
        int itemSize = adapter.getItems().size();
        for (int i = itemSize - 1; i >= 0; i--) {
            FeedModel tmpModel = (FeedModel) adapter.getItems().get(i);
            if (!TextUtils.isEmpty(tmpModel.id) && !TextUtils.equals("0", tmpModel.id) && !tmpModel.isGroupFeed) {
                return tmpModel.id;
            }
        }
        return "0";
    }

    /**
     * Work starts only when the tab becomes visible; each visible call fetches the followed tags
     * again.
     */
    @Override
    public void loadData(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            loadTagsAndRefresh();
        }
    }

    //有关注的话题时刷新动态，否则按默认方式展示
    public final void loadTagsAndRefresh() {
        // Any followed tag means the feed is shown and refreshed; no tags, a failure or an
        // exception all go to switchToDefaultPage.
        mCompositeSubscription.add(FeedApiClient.getService().getFollowTags(1, 20)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<TagsModel>() {
                    @Override
                    public void onException(Throwable e) {
                        switchToDefaultPage();
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg, TagsModel tagsModelHttpResult) {
                        switchToDefaultPage();
                    }

                    @Override
                    public void onSuccess(TagsModel tagsModelHttpResult, String message) {
                        if (tagsModelHttpResult != null && tagsModelHttpResult.tags != null && tagsModelHttpResult.tags.size() > 0) {
                            // On the main page the feed is refreshed directly; elsewhere the
                            // refresh is started through autoRefresh.
                            if (isMainPage) {
                                canLoadMore = true;
                                refreshFeeds();
                            } else {
                                binding.commonRv.autoRefresh();
                            }
                            binding.followListLayout.setVisibility(View.VISIBLE);
                            binding.recommentTopicLayout.setVisibility(View.GONE);
                            return;
                        }
                        switchToDefaultPage();
                    }
                }));
    }

    //首次进入显示推荐话题，否则显示动态
    public final void switchToDefaultPage() {
        // First visit shows the recommendation panel and loads it; later visits show and refresh
        // the feed the same way loadTagsAndRefresh does.
        if (AppInfoSpManager.getInstance().isFeedAttentionFirst()) {
            binding.followListLayout.setVisibility(View.GONE);
            binding.recommentTopicLayout.setVisibility(View.VISIBLE);
            loadRecommendTags();
            return;
        }
        if (isMainPage) {
            canLoadMore = true;
            refreshFeeds();
        } else {
            binding.commonRv.autoRefresh();
        }
        binding.followListLayout.setVisibility(View.VISIBLE);
        binding.recommentTopicLayout.setVisibility(View.GONE);
    }

    /**
     * Waits 600 ms before showing the tip and skips it when the view has been destroyed and the
     * handler nulled.
     */
    public final void scheduleShowNewFeedTip(final int count) {
        if (handler == null) {
            return;
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showNewFeedTip(count);
            }
        }, 600);
    }

    /**
     * For a positive count it uses the configured fresh text, or a built-in template when that is
     * empty; both carry a # placeholder for the count.
     */
    public final void showNewFeedTip(int count) {
        if (count > 0) {
            String text = FeedPublishConfig.getSquareFreshText();
            if (TextUtils.isEmpty(text)) {
                text = "为你更新了#条动态";
            }
            showRefreshTip(text, count);
        } else {
            showRefreshTip("关注话题暂无新动态", count);
        }
    }

    /**
     * Replaces every # with the count, so "为你更新了#条动态" with 7 becomes "为你更新了7条动态". The tip slides
     * down 30dp in 500 ms, waits 600 ms, slides back up in 500 ms, and is hidden when the set
     * ends.
     */
    public void showRefreshTip(String text, int count) {
        if (getContext() == null) return;
        if (binding.newContentTips == null) {
            return;
        }

        text = text.replace("#", "" + count);
        binding.newContent.setText(text);
        binding.newContentTips.setVisibility(View.VISIBLE);

        int height = DensityUtils.dp2px(getContext(), 30);

        AnimatorSet animatorSet = new AnimatorSet();

        // Alpha is reset to 1 on each call; only translationY is animated.
        binding.newContentTips.setAlpha(1);
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.newContentTips, "translationY", -height, 0);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(binding.newContentTips, "translationY", 0, -height);
        animator.setDuration(500);
        animator2.setDuration(500);
        animator2.setStartDelay(600);
        animatorSet.play(animator).before(animator2);
        animatorSet.start();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if(binding.newContentTips != null){
                    binding.newContentTips.setVisibility(View.GONE);
                }

            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Clears loadingMore before the request and moves the cursor afterwards, so the first refresh
     * sends (0, 0) and each later refresh sends (0, 1).
     */
    public void refreshFeeds() {
        loadingMore = false;
        loadFollowFeeds(0, feedCursor);
        feedCursor = 1;
    }

    /**
     * flushType stays 1 without arguments; Bundle.getInt returns 0 if arguments exist but lack the
     * key.
     */
    @Override
    public void initParam() {

        if (getArguments() != null) {
            flushType = getArguments().getInt("flushType");
        }

        userInfoValue = UserInfoSPManager.getInstance().getUserKey();

    }

    @Override
    public int initVariableId() {
        return 0;
    }

    /**
     * 关注已选中的推荐话题
     */
    private void followSelectedTags() {

        // Collects the id of every recommended tag marked hasFollow in every tab and sends them in
        // one follow request. If none is marked, it shows a toast and makes no request.
        List<RecommTagModel.RecTab> tabs = attentionAdapter.getTabsIfNotEmpty();
        if(tabs == null || tabs.size() <= 0){
            return;
        }
        List<String> tagIds = new ArrayList<>();

        for (int i = 0; i < tabs.size(); i++) {
            if(tabs.get(i).recMasterTagList != null && tabs.get(i).recMasterTagList.size() > 0){
                for (int j = 0; j < tabs.get(i).recMasterTagList.size() ; j++) {
                    if (tabs.get(i).recMasterTagList.get(j).hasFollow) {
                        tagIds.add(tabs.get(i).recMasterTagList.get(j).id + "");
                    }
                }
            }
        }

        if(tagIds.size() > 0){
            // Gson writes the ids as a JSON array of strings; tags 12 and 40 become ["12","40"].
            String tagStringJson = new Gson().toJson(tagIds);
            mCompositeSubscription.add(FeedApiClient.getService().followTags(tagStringJson, "tag_followed", "", "", "3", "", "")
                    .compose(SchedulerProvider2.applySchedulers())
                    .subscribe(new HttpResultCallback<JsonObject>() {

                        @Override
                        public void onException(Throwable e) {
                            // Exceptions are only printed; the panel stays as it is.
                            e.printStackTrace();
                        }

                        @Override
                        public void onFail(int errorCode, String errorMsg, JsonObject result) {
                            AppToastUtil.show(errorMsg);
                        }

                        // A successful follow switches to the feed, starts a refresh and hides the
                        // V2 enter button.
                        @Override
                        public void onSuccess(JsonObject result, String message) {
                            binding.commonRv.autoRefresh();
                            binding.followListLayout.setVisibility(View.VISIBLE);
                            binding.recommentTopicLayout.setVisibility(View.GONE);
                            binding.mFeedAttentionTvV2.setVisibility(View.GONE);
                        }
                    }));
        }else{
            AppToastUtil.show("至少选择1个话题才能展示关注内容");
        }
    }

    //根据推荐话题的关注状态更新进入按钮
    public final void updateTabsFollowState(List<RecommTagModel.RecTab> tabs) {

        // Counts tabs that hold at least one followed tag, not the tags themselves, because of the
        // break; a tab with two followed tags and a tab with none give 1. Only whether the count
        // is above zero is used.
        int tagCount = 0;//关注的tab +1个；
        for (int i = 0; i < tabs.size(); i++) {
            if(tabs.get(i).recMasterTagList != null && tabs.get(i).recMasterTagList.size() > 0){
                for (int j = 0; j < tabs.get(i).recMasterTagList.size() ; j++) {
                    if (tabs.get(i).recMasterTagList.get(j).hasFollow) {
                        tagCount++;
                        break;
                    }
                }
            }

        }

        // The count is taken even when detached; the buttons are touched only with a context.
        if (getContext() == null) {
            return;
        }
        // Buttons change only while the jump button is hidden; with the feature switch on just the
        // text changes, otherwise the V2 button is restyled.
        if (tagCount > 0) {
            if (binding.mFeedJumpTv.getVisibility() == View.GONE) {
                if (FeatureSwitch2.isEnabled()) {
                    binding.mFeedAttentionTv.setText("进入关注首页");
                } else {
                    setEnterButtonStyle(true);
                }
            }
        } else {
            if (binding.mFeedJumpTv.getVisibility() == View.GONE) {
                if (FeatureSwitch2.isEnabled()) {
                    binding.mFeedAttentionTv.setText("至少关注1个才能进入关注首页");
                } else {
                    setEnterButtonStyle(false);
                }
            }
        }
    }

    /**
     * The handler is created again before super runs, because onDestroyView leaves it null and the
     * delayed tip and autoplay posts need it.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (handler == null) {
            handler = new Handler();
        }
        super.onViewCreated(view, savedInstanceState);
        // When isMain is set, a 50dp bottom padding with clipping turned off lets the last rows
        // scroll above the bottom of the screen; with the feature switch on, the recommendation
        // scroll view gets the same padding.
        if (isMain) {
            binding.commonRv.getRecyclerView().setPadding(binding.commonRv.getRecyclerView().getPaddingLeft(), binding.commonRv.getRecyclerView().getPaddingTop(), binding.commonRv.getRecyclerView().getPaddingRight(), DensityUtils.dp2px(getContext(), 50));
            binding.commonRv.getRecyclerView().setClipToPadding(false);
            if(FeatureSwitch2.isEnabled()){
                binding.recommentScrollView.setPadding(0,0,0,DensityUtils.dp2px(getContext(), 50));
                binding.recommentScrollView.setClipToPadding(false);
            }

        }
    }

    /**
     * Only successful adds are applied. Every row whose author uid matches gets the friend mark
     * and a partial redraw with its index as payload.
     */
    @Override
    public void selfAddFriendEventListener(SelfAddFriendEvent event) {
        if (event.success) {// 同步本地好友数据
            if (adapter != null) {
                List<FeedModel> items = (List<FeedModel>) adapter.getItems();
                if ( items != null) {
                    for (int i = 0; i < items.size(); i++) {
                        if (items.get(i).uid != null && items.get(i).uid.equals(event.uid)) {
                            items.get(i).isFriendsFeed = true;
                            adapter.notifyItemChanged(i, i);
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears the friend mark on every row by the removed user and redraws each one without a
     * payload.
     */
    @Override
    public void selfRemoveFriendEventListener(SelfRemoveFriendEvent event) {
        if (event == null || event.uid == null) {
            return;
        }
        if (adapter != null) {

            List<FeedModel> items = (List<FeedModel>) adapter.getItems();
            if ( items != null) {
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).uid != null && items.get(i).uid.equals(event.uid)) {
                        items.get(i).isFriendsFeed = false;
                        adapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

    /**
     * Rows of type 15 are redrawn on every such event, whatever the user; rows by the added user
     * also get the friend mark. A row that meets both conditions is notified twice.
     */
    @Override
    public void otherAddFriendEventListener(OtherAddFriendEvent event) {
        if (event == null || event.userId == null) {
            return;
        }
        if (adapter != null) {

            List<FeedModel> items = (List<FeedModel>) adapter.getItems();

            if ( items != null) {
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).feedType == 15) {
                        if (adapter != null) {
                            adapter.notifyItemChanged(i);
                        }
                    }
                    if (TextUtils.equals(event.userId, items.get(i).uid) && adapter != null) {
                        items.get(i).isFriendsFeed = true;
                        adapter.notifyItemChanged(i, i);
                    }
                }
            }
        }
    }

    /**
     * Unlike the self-remove handler, this one skips rows without an id.
     */
    @Override
    public void otherRemoveFriendEventListener(OtherRemoveFriendEvent event) {
        if (event == null || event.userId == null) {
            return;
        }
        if (adapter != null) {

            List<FeedModel> items = (List<FeedModel>) adapter.getItems();
            if ( items != null) {
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).id != null && items.get(i).uid != null && items.get(i).uid.equals(event.userId)) {
                        items.get(i).isFriendsFeed = false;
                        adapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

    /**
     * A visible topic event starts a refresh through the refresh layout; hidden events do nothing.
     */
    @Override
    public void topicEventListener(ViewState event) {

        if (event.visible) {
            if (binding.commonRv != null) {
                binding.commonRv.autoRefresh();
            }
        }

    }

    /**
     * When the deleted model is in the list, as judged by List.contains, the whole feed is
     * refreshed instead of only that row being removed; an empty list or an unknown model is
     * ignored.
     */
    @Override
    public void deleteFeedEventListener(DeleteFeedEvent rawEvent) {
        DeleteFeedModelEvent event = (DeleteFeedModelEvent)rawEvent;
        if(adapter != null){
            FeedModel model = event.feedModel;
            List<FeedModel> items = (List<FeedModel>) adapter.getItems();
            if (items != null && items.size() > 0) {

                if(items.contains(model)){
                    refreshFeeds();
                }


            }

        }
    }

    /**
     * Redraws the row at the position carried by the event, using that position as the payload,
     * only when the event asks for a refresh.
     */
    @Override
    public void notifyFastCommentitemEventListener(FastCommentItemEvent rawEvent) {
        FastCommentItemEvent event = rawEvent;
        if (event.needRefresh) {
            if (adapter != null) {
                adapter.notifyItemChanged(event.position, event.position);
            }
        }
    }

    @Override
    public void notifyFollowTopicEventListener(FollowTopicEventBase event) {
        FollowTopicEvent followTopicEvent = (FollowTopicEvent)event;
        if (followTopicEvent == null || adapter == null) {
            return;
        }

        // shouldRefresh means the change happened on another page. The header is reloaded from the
        // server and follow flags are updated in every feed's tags and its root feed's tags.
        // Otherwise only the recommendation panel is updated, and only while it is visible.
        if(followTopicEvent.shouldRefresh){
            /**
             * 外部 内容页
             */
            loadFollowTags();//外部的话题变化了更新话题

            // Every tag with the event's topic id is updated, both in a row's own tag list and in
            // its root feed's tag list; a row that matches in both is notified more than once.
            List<FeedModel> items = (List<FeedModel>) adapter.getItems();

            if ( items != null) {
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).tagList != null && items.get(i).tagList.size() > 0) {
                        for (int j = 0; j < items.get(i).tagList.size(); j++) {
                            if (TextUtils.equals(followTopicEvent.topic.id, items.get(i).tagList.get(j).id)) {
                                if (followTopicEvent.followed) {
                                    items.get(i).tagList.get(j).followFlag = 1;
                                } else {
                                    items.get(i).tagList.get(j).followFlag = 0;
                                }

                                if (adapter != null) {
                                    adapter.notifyItemChanged(i, i);
                                }
                            }
                        }
                    }

                    if(items.get(i).rootFeed != null && items.get(i).rootFeed.tagList != null && items.get(i).rootFeed.tagList.size() > 0){
                        for (int j = 0; j < items.get(i).rootFeed.tagList.size(); j++) {
                            if (TextUtils.equals(followTopicEvent.topic.id, items.get(i).rootFeed.tagList.get(j).id)) {
                                if (followTopicEvent.followed) {
                                    items.get(i).rootFeed.tagList.get(j).followFlag = 1;
                                } else {
                                    items.get(i).rootFeed.tagList.get(j).followFlag = 0;
                                }

                                if (adapter != null) {
                                    adapter.notifyItemChanged(i, i);
                                }
                            }
                        }
                    }
                }
            }
        }else{
            /**
             * 当前话题页面
             */
            if (binding.recommentTopicLayout.getVisibility() == View.VISIBLE){
                // Recommended tag ids are numbers and are compared as strings. Following one
                // enables the enter button; unfollowing triggers a recount across all tabs. Each
                // tab stops at its first match and redraws its own row.
                List<RecommTagModel.RecTab> tabs = attentionAdapter.getTabsIfNotEmpty();
                if(tabs == null || tabs.size() <= 0){
                    return;
                }
                for (int i = 0; i < tabs.size(); i++) {
                    if(tabs.get(i).recMasterTagList != null && tabs.get(i).recMasterTagList.size() > 0){
                        for (int j = 0; j < tabs.get(i).recMasterTagList.size(); j++) {
                            if (TextUtils.equals(followTopicEvent.topic.id, String.valueOf(tabs.get(i).recMasterTagList.get(j).id))) {
                                if (followTopicEvent.followed) {
                                    tabs.get(i).recMasterTagList.get(j).hasFollow = true;
                                    /**
                                     * 恢复按钮状态
                                     */
                                    if (getContext() != null && binding.mFeedJumpTv.getVisibility() == View.GONE) {
                                        if (FeatureSwitch2.isEnabled()) {
                                            binding.mFeedAttentionTv.setText("进入关注首页");
                                        } else {
                                            setEnterButtonStyle(true);
                                        }
                                    }
                                } else {
                                    tabs.get(i).recMasterTagList.get(j).hasFollow = false;
                                    updateTabsFollowState(tabs);
                                }
                                attentionAdapter.notifyItemChanged(i,i);
                                break;
                            }
                        }
                    }


                }
            }


        }
    }

    @Override
    public void notifyFollowTopicFeedEventListener(FollowTopicFeedEventBase event) {
        // Unlike the previous handler, this event also edits the header row's tag list, besides
        // the follow flags.
        FeedFollowTopicEvent feedFollowTopicEvent = (FeedFollowTopicEvent)event;
        if (feedFollowTopicEvent == null || feedFollowTopicEvent.topic == null || adapter == null) {
            return;
        }

        List<FeedModel> items = (List<FeedModel>) adapter.getItems();
        if ( items == null) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            //本类关注tab 特殊处理
            if (items.get(i).feedType == 9007){

                // For a header row, an unfollow removes the first tag with the topic's id and a
                // follow puts the topic at the front; row 0 is then redrawn, since the header is
                // inserted there.
                if(!feedFollowTopicEvent.followed){
                    int index = -1;
                    for (int j = 0; j < items.get(i).tagList.size(); j++) {
                        if (TextUtils.equals(feedFollowTopicEvent.topic.id, items.get(i).tagList.get(j).id)) {
                            index = j;
                            break;
                        }
                    }
                    if(index >= 0 && index < items.get(i).tagList.size()){
                        items.get(i).tagList.remove(index);
                    }
                }else{
                    items.get(i).tagList.add(0,feedFollowTopicEvent.topic);
                }

                if (adapter != null) {
                    adapter.notifyItemChanged(0, 0);
                }
            }
            // The same follow flag update then runs over this row's tag list, the header's new or
            // removed entry included, and over the root feed's tags.
            if (items.get(i).tagList != null && items.get(i).tagList.size() > 0) {
                for (int j = 0; j < items.get(i).tagList.size(); j++) {
                    if (TextUtils.equals(feedFollowTopicEvent.topic.id, items.get(i).tagList.get(j).id)) {
                        if (feedFollowTopicEvent.followed) {
                            items.get(i).tagList.get(j).followFlag = 1;
                        } else {
                            items.get(i).tagList.get(j).followFlag = 0;
                        }

                        if (adapter != null) {
                            adapter.notifyItemChanged(i, i);
                        }
                    }
                }
            }

            if(items.get(i).rootFeed != null && items.get(i).rootFeed.tagList != null && items.get(i).rootFeed.tagList.size() > 0){
                for (int j = 0; j < items.get(i).rootFeed.tagList.size(); j++) {
                    if (TextUtils.equals(feedFollowTopicEvent.topic.id, items.get(i).rootFeed.tagList.get(j).id)) {
                        if (feedFollowTopicEvent.followed) {
                            items.get(i).rootFeed.tagList.get(j).followFlag = 1;
                        } else {
                            items.get(i).rootFeed.tagList.get(j).followFlag = 0;
                        }

                        if (adapter != null) {
                            adapter.notifyItemChanged(i, i);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void notifyPublishFeedEventListener(PublishFeedEventBase rawEvent) {

        // The event is cast to the result type the publish helper takes, and the new post is
        // inserted through that helper while the list view is bound.
        FeedLoadResult event = (FeedLoadResult)rawEvent;

        if(binding.commonRv != null){
            PublishFeedHelper.insertPublishedFeed(event,adapter);
        }

    }

    @Override
    public void notifyRefreshSquareEventListener(RefreshSquareEvent event) {
        RefreshSquareEvent refreshSquareEvent = event;
        if(refreshSquareEvent == null){
            return;
        }
        // Only the resumed tab reacts. It scrolls both the feed and the recommendation list to the
        // top and starts a feed refresh; under a FeedContainerFragment parent the resumed flag is
        // checked a second time.
        if(resumed){
            if (binding.commonRv != null && binding.commonRv.getRecyclerView() != null) {
                if (getParentFragment() != null && getParentFragment() instanceof FeedContainerFragment) {
                    if(resumed){
                        binding.commonRv.getRecyclerView().scrollToPosition(0);
                        binding.commonRv.autoRefresh();
                        if(binding.recommentList != null){
                            binding.recommentList.scrollToPosition(0);
                        }

                    }
                } else {
                    binding.commonRv.getRecyclerView().scrollToPosition(0);
                    binding.commonRv.autoRefresh();
                    if(binding.recommentList != null){
                        binding.recommentList.scrollToPosition(0);
                    }
                }
            }
        }


    }
    @Override
    public void notifyMyLikeFeedEventListener(LikeFeedEventBase event) {
        // Every row with the liked feed's id gets the new like count, like flag and public flag,
        // and is redrawn with its index as payload.
        LikeFeedEvent likeFeedEvent = (LikeFeedEvent)event;
        if(likeFeedEvent == null || adapter == null || adapter.getItems() == null || likeFeedEvent.feedId == null){
            return;
        }

        List<FeedModel> items = (List<FeedModel>) adapter.getItems();
        if ( items != null) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).id != null && items.get(i).id.equals(likeFeedEvent.feedId)) {
                    items.get(i).likeCount = likeFeedEvent.likeCount;
                    items.get(i).likeFlag = likeFeedEvent.likeFlag;
                    items.get(i).updatePublic(likeFeedEvent.publicFlag);
                    adapter.notifyItemChanged(i, i);
                }
            }
        }
    }

    @Override
    public void notifyPkVoteEventListener(PkVoteEventBase rawEvent) {
        /**
         * PK 投票
         */
        PkVoteFeedItem event = (PkVoteFeedItem)rawEvent;
        // The feed id travels in the event's text field; matching rows take the new vote info and
        // are redrawn.
        if(event == null || adapter == null || adapter.getItems() == null || event.pkVote == null){
            return;
        }

        List<FeedModel> items = (List<FeedModel>) adapter.getItems();
        if ( items != null) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).id != null && items.get(i).id.equals(event.text)) {
                    items.get(i).voteInfo = event.pkVote;
                    adapter.notifyItemChanged(i, i);
                }
            }
        }
    }

    @Override
    public void notifyScrollTopEventListener(ScrollTopEvent event) {
        // Both lists are scrolled back to the top; no data is reloaded.
        if(binding.commonRv != null){
            binding.commonRv.getRecyclerView().scrollToPosition(0);
        }

        if(binding.recommentList != null){
            binding.recommentList.scrollToPosition(0);
        }

    }

    @Override
    public void notifySkinChangeRefreshEventListener(SkinChangeEvent event) {

        // On a skin change with the loader in place: if the recommendation panel is showing, page
        // 1 is reloaded so the tabs are rebuilt; otherwise the comment texts are rebuilt and the
        // whole feed is redrawn.
        if (event != null) {
            if (loaderManager != null) {
                if(binding.recommentTopicLayout.getVisibility() == View.VISIBLE){
                    emptyShown = true;
                    //控制 内容隐藏 推荐显示
                    binding.followListLayout.setVisibility(View.GONE);
                    binding.recommentTopicLayout.setVisibility(View.VISIBLE);
                    pageNumber = 1;
                    loadRecommendTags();
                }else{
                    if(adapter != null){
                        FeedProcessor.applyCommentTexts(feedItems);
                        adapter.notifyDataSetChanged();
                    }
                }

            }
            // The V2 button is restyled with the last highlight state that setEnterButtonStyle
            // stored.
            if(binding.mFeedAttentionTvV2.getVisibility() == View.VISIBLE){
                setEnterButtonStyle(isHighlighted);
            }

        }

    }

    /**
     * Stores the highlight state for later skin changes, hides the text button and shows the V2
     * button with 50dp rounded corners. The colors are fixed when highlighted; when dimmed,
     * SkinManager's night mode picks between two color pairs. The label is always the same.
     */
    public final void setEnterButtonStyle(boolean isHighlighted) {
        this.isHighlighted = isHighlighted;
        //统一用这个按钮
        binding.mFeedAttentionTv.setVisibility(View.GONE);
        binding.mFeedAttentionTvV2.setVisibility(View.VISIBLE);

        GradientDrawable gd = new GradientDrawable();
        gd.setCornerRadius(DensityUtils.dp2px(binding.mFeedAttentionTvV2.getContext(), 50));
        if(isHighlighted){
            gd.setColor(Color.parseColor("#FFF133"));
            binding.mFeedAttentionTvV2.setTextColor(Color.parseColor("#000000"));
        }else{
            if(SkinManager.getInstance().isNightMode()){
                gd.setColor(Color.parseColor("#242424"));
                binding.mFeedAttentionTvV2.setTextColor(Color.parseColor("#404040"));
            }else{
                gd.setColor(Color.parseColor("#F6F8FA"));
                binding.mFeedAttentionTvV2.setTextColor(Color.parseColor("#4d000000"));
            }
        }

        binding.mFeedAttentionTvV2.setText("进入关注页面");
        binding.mFeedAttentionTvV2.setBackground(gd);
    }

    //标记好友发布的动态
    public void markFriendFeeds(List<FeedModel> users) {
        // Runs in the request's map step before the feed transformer. Each post with an author uid
        // gets its friend flag from FriendService; posts without a uid keep their current flag.
        if (users == null) {
            return;
        }
        for (int i = 0; i < users.size(); i++) {
            FeedModel feedModel = users.get(i);

            if (feedModel.uid != null) {
                feedModel.isFriendsFeed = FriendService.getInstance().isFriend(feedModel.uid);
            }
        }
    }

    /**
     * Wires both enter buttons to followSelectedTags. The jump button shows the feed, starts a
     * refresh and reports a skip click. The adapter's follow callback keeps the enter button in
     * step with the selection.
     */
    public final void setupListeners() {

        binding.mFeedAttentionTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                followSelectedTags();
            }
        });

        binding.mFeedAttentionTvV2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                followSelectedTags();
            }
        });
        binding.mFeedJumpTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.commonRv.autoRefresh();
                binding.followListLayout.setVisibility(View.VISIBLE);
                binding.recommentTopicLayout.setVisibility(View.GONE);
                Map<String, Object> map = new HashMap<>();
                map.put("event_type", "click");
                map.put("page_name", "tag_followed");
                map.put("button_name", "skip");
                map.put("module_name", "");
                TrackEventReporter.reportRawClick(map);
            }
        });

        //监听更新选中的Tabs
        attentionAdapter.setOnFollowListener(new AttentionListAdapter.OnFollowChangeListener() {
            @Override
            public void onFollowChanged(boolean followed, List<RecommTagModel.RecTab> tabs) {
                // Selecting a tag enables the button at once; deselecting needs the recount in
                // updateTabsFollowState, since other tags may still be selected.
                if (followed) {
                    if (getContext() != null && binding.mFeedJumpTv.getVisibility() == View.GONE) {
                        if (FeatureSwitch2.isEnabled()) {
                            binding.mFeedAttentionTv.setText("进入关注首页");
                        } else {
                            setEnterButtonStyle(true);
                        }
                    }
                } else {
                    updateTabsFollowState(tabs);
                }
            }
        });




    }

    /**
     * Builds the feed adapter from binders the registry creates for this page, using topicId,
     * loadType and listType as they are at that moment. It binds the player manager to the
     * recycler, registers FeedModel with the binders and their selector, and starts with an empty
     * feedItems.
     */
    public final void setupAdapter() {

        adapter = new MultiTypeAdapter();
        String tabName = "";
        // Any other listType, including the default 0, leaves the tab name empty.
        if (listType == 1 || listType == 2 || listType == 3 || listType == 4) {
            tabName = "tag_followed";
        }
        com.zalvotec.core.widget.multitype.a[] binders = FeedBinderRegistry.getInstance().createBinders(
                pageName,
                TextUtils.isEmpty(topicId) ? 2 : 3,
                loadType == SquareFragment.LOADTYPE.HOT ? 2 : 1,
                getActivity(),
                tabName,
                listType,
                "tag_followed",
                3,
                binding.commonRv.getRecyclerView(),
                "",
                ""
        );

        // The player manager is given the recycler view here and detached again in onDestroyView.
        FeedPlayerManager.getInstance().bindRecyclerViewView(binding.commonRv.getRecyclerView());
        adapter.register(FeedModel.class).a(binders).c(FeedBinderRegistry.getInstance().createBinderSelector());
        feedItems = new Items();
        binding.commonRv.getRecyclerView().setAdapter(adapter);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The 16 registrations here match the 16 unregistrations in onDetach one for one, so
        // events are delivered from attach to detach, a span longer than the view's life.
        AppEventObserveManager.getInstance().regiesterISelfAddFriendEventListener(this);
        AppEventObserveManager.getInstance().registerISelfRemoveFriendEventListener(this);
        AppEventObserveManager.getInstance().registerIOtherAddFriendEventListener(this);
        AppEventObserveManager.getInstance().registerIOtherRemoveFriendEventListener(this);
        AppEventObserveManager.getInstance().registerITopicEventListener(this);
        AppEventObserveManager.getInstance().registerIDeleteFeedEventListener(this);
        AppEventObserveManager.getInstance().registerINotifyFastCommentitemEventListener(this);
        AppEventObserveManager.getInstance().registerIFollowTopicEventListener(this);
        AppEventObserveManager.getInstance().registerIFollowTopicFeedEventListener(this);
        AppEventObserveManager.getInstance().registerIPublishFeedEventListener(this);
        AppEventObserveManager.getInstance().registerIRefreshSquareEventListener(this);
        AppEventObserveManager.getInstance().registerILikeFeedEventListener(this);
        AppEventObserveManager.getInstance().registerIPkVoteEventListener(this);
        AppEventObserveManager.getInstance().registerIScrollTopEventListener(this);
        AppEventObserveManager.getInstance().registerISkinChangeRefreshEventListener(this);
        AppEventObserveManager.getInstance().registerIRefreshFeedItemEventListener(this);

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregisters exactly the listeners registered in onAttach.
        AppEventObserveManager.getInstance().unregiesterISelfAddFriendEventListener(this);
        AppEventObserveManager.getInstance().unregisterISelfRemoveFriendEventListener(this);
        AppEventObserveManager.getInstance().unregisterIOtherAddFriendEventListener(this);
        AppEventObserveManager.getInstance().unregisterIOtherRemoveFriendEventListener(this);
        AppEventObserveManager.getInstance().unregisterITopicEventListener(this);
        AppEventObserveManager.getInstance().unregisterIDeleteFeedEventListener(this);
        AppEventObserveManager.getInstance().unregisterINotifyFastCommentitemEventListener(this);
        AppEventObserveManager.getInstance().unregisterIFollowTopicEventListener(this);
        AppEventObserveManager.getInstance().unregisterIFollowTopicFeedEventListener(this);
        AppEventObserveManager.getInstance().unregisterIPublishFeedEventListener(this);
        AppEventObserveManager.getInstance().unregisterIRefreshSquareEventListener(this);
        AppEventObserveManager.getInstance().unregisterILikeFeedEventListener(this);
        AppEventObserveManager.getInstance().unregisterIPkVoteEventListener(this);
        AppEventObserveManager.getInstance().unregisterIScrollTopEventListener(this);
        AppEventObserveManager.getInstance().unregisterISkinChangeRefreshEventListener(this);
        AppEventObserveManager.getInstance().unregisterIRefreshFeedItemEventListener(this);

    }

    @Override
    public void onStart() {
        super.onStart();
        // Replaces the value initParam stored with the gender value on every start.
        userInfoValue = UserInfoSPManager.getInstance().getGender();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Binds the retry actions again on the loader's current holder each time the fragment
        // resumes.
        if (loaderManager != null) {
            setupLoadingRetry(loaderManager.getHolder());
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The loader is dropped before super, so callbacks arriving later see it as null and skip
        // their loader states.
        if (loaderManager != null) {
            loaderManager = null;
        }
        super.onDestroyView();

        // Stops the shared player from tracking this fragment's recycler.
        FeedPlayerManager.getInstance().onDetach();

        // Pending autoplay and tip runnables are dropped. handler stays null until the view is
        // created again, and posts are skipped while it is null.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public void notifyRefreshFeedItemEventListener(BaseModel rawEvent) {
        if (rawEvent != null) {

            // pageSize selects the action and text holds the feed id. In every case only the first
            // row with that id is handled before the method returns.
            CommentListResult event = (CommentListResult)rawEvent;

            if (event != null && adapter != null) {
                List<FeedModel> items = (List<FeedModel>) adapter.getItems();
                if (items != null) {
                    if (1 == event.pageSize) {//隐藏编辑入口
                        for (int i = 0; i < items.size(); i++) {
                            if (TextUtils.equals(event.text, items.get(i).id)) {
                                if (items.get(i) != null) {
                                    items.get(i).hideEditPaint = true;
                                    adapter.notifyItemChanged(i);
                                    return;
                                }
                            }
                        }
                    } else if (2 == event.pageSize) {//刷新热评
                        for (int i = 0; i < items.size(); i++) {
                            if (TextUtils.equals(event.text, items.get(i).id)) {
                                if (items.get(i) != null) {
                                    items.get(i).topHotComments = event.comments;
                                    adapter.notifyItemChanged(i);
                                    return;
                                }
                            }
                        }
                    } else if (3 == event.pageSize) {//删除评论
                        // The comment id comes in nextPageToken; the first loaded comment with
                        // that id is removed, and commentCount is lowered but never below zero.
                        for (int i = 0; i < items.size(); i++) {
                            if (TextUtils.equals(event.text, items.get(i).id)) {
                                if (items.get(i) != null) {
                                    if (items.get(i).comments != null && items.get(i).comments.size() > 0) {
                                        for (int j = 0; j < items.get(i).comments.size(); j++) {
                                            if (TextUtils.equals(items.get(i).comments.get(j).id, event.nextPageToken)) {
                                                items.get(i).comments.remove(j);
                                                break;
                                            }
                                        }

                                        if(items.get(i).commentCount > 0){
                                            items.get(i).commentCount--;
                                        }
                                        adapter.notifyItemChanged(i);

                                        // If the deleted comment was the top hot comment it is
                                        // also removed. The row is redrawn in either case.
                                        if (items.get(i).topHotComments != null && items.get(i).topHotComments.size() > 0 && items.get(i).topHotComments.get(0) != null && TextUtils.equals(event.nextPageToken, items.get(i).topHotComments.get(0).id)) {
                                            items.get(i).topHotComments.remove(0);
                                            return;
                                        }
                                    } else {
                                        // A row with no loaded comments ends the method without a
                                        // redraw.
                                        return;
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
