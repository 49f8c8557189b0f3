/*
 * Shows one user's pet diary as a paged feed list in a RecyclerView and keeps the loaded items in
 * step with app-wide social events. loadFeeds is the single entry point for data: it asks the API
 * for one page after a cursor feed id, marks friend feeds on the IO thread, and on the main thread
 * either replaces the list (refresh) or appends to it (load more). The flags canLoadMore and
 * isLoadingMore, set by the pull-to-refresh and load-more listeners, decide how a response is
 * applied. Listeners registered in onViewCreated and removed in onDestroyView patch single items
 * in place and rebind only those rows.
 */
package com.zalvotec.who.feed.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.common.core.storage.db.event.OtherAddFriendEvent;
import com.zalvotec.common.core.storage.db.event.OtherRemoveFriendEvent;
import com.zalvotec.common.core.storage.db.event.SelfAddFriendEvent;
import com.zalvotec.common.core.storage.db.event.SelfRemoveFriendEvent;
import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.core.widget.multitype.Items;
import com.zalvotec.core.widget.multitype.MultiTypeAdapter;
import com.zalvotec.core.widget.multitype.Register;
import com.zalvotec.sdk.http.response.HttpResult;
import com.zalvotec.who.feed.activity.CatDiaryFeedsActivity;
import com.zalvotec.who.feed.bean.FeedListModel;
import com.zalvotec.who.feed.bean.FeedModel;
import com.zalvotec.who.feed.databinding.MFeedCatDiaryFeedFragmentBinding;

import java.util.HashMap;
import java.util.List;

import unnamed.OfflineViewState;
import unnamed.FeedApiClient;
import unnamed.AppInfoSpManager;
import unnamed.BaseModel;
import unnamed.LazyInflateViewHolder;
import unnamed.CommentListResult;
import unnamed.DeleteFeedEvent;
import unnamed.DeleteFeedModelEvent;
import unnamed.AppDeviceInfoProvider;
import unnamed.EmptyViewState;
import unnamed.ErrorMessageParser;
import unnamed.TrackEventReporter;
import unnamed.FastCommentItemEvent;
import unnamed.FeedBinderRegistry;
import unnamed.FeedPlayerManager;
import unnamed.FeedProcessor;
import unnamed.FeedFollowTopicEvent;
import unnamed.FollowTopicFeedEventBase;
import unnamed.HttpResultCallback;
import unnamed.LoadingPlaceholderHolder;
import unnamed.LikeFeedEvent;
import unnamed.LikeFeedEventBase;
import unnamed.LoaderBinder;
import unnamed.LocationCache;
import unnamed.LoadingStateManager;
import unnamed.NetworkUtils3;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import unnamed.OnLoaderCreatedListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import unnamed.PkVoteEventBase;
import unnamed.PkVoteFeedItem;
import unnamed.PlaceholderBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.RxMapper;
import unnamed.SchedulerProvider2;
import unnamed.AppToastUtil;
import unnamed.UserSession;

public class CatDiaryFeedsFragment extends BaseFeedListFragment<MFeedCatDiaryFeedFragmentBinding, BaseMvvmViewModel>
        implements EventInterfaceContract.ISelfAddFriendEventListener,
        EventInterfaceContract.ISelfRemoveFriendEventListener,
        EventInterfaceContract.IOtherAddFriendEventListener,
        EventInterfaceContract.IOtherRemoveFriendEventListener,
        EventInterfaceContract.INotifyFastCommentitemEventListener,
        EventInterfaceContract.IFollowTopicFeedEventListener,
        EventInterfaceContract.ILikeFeedEventListener,
        EventInterfaceContract.IRefreshFeedItemEventListener,
        EventInterfaceContract.IDeleteFeedEventListener,
        EventInterfaceContract.IPkVoteEventListener {
    /**
     * 需要使用这个id：接口调用、判断是否是好友、埋点显示是否自己的朋友圈
     */
    public String targetUserId;
    /**
     * Adapter behind the RecyclerView; every item it holds is cast to FeedModel by the methods
     * below. It is created in initAdapter.
     */
    public MultiTypeAdapter feedAdapter;
    /**
     * Backing list handed to the adapter by setItems on a refresh; a later load-more appends to
     * this same list and relies on the adapter still holding it.
     */
    public Items feedItems;
    public int feedCount;
    public boolean canLoadMore = true;
    public boolean isLoadingMore = false;
    /**
     * Default header text; onSuccess replaces it with the server's petFeedText whenever that is
     * non-empty.
     */
    public String petFeedText = "这里记录着你和喵喵的生活点滴，在噜噜喵里拍照后分享，会自动同步到这里哦";
    /**
     * Page size is sent to the API as a string.
     */
    public String pageSize = "10";
    /**
     * Posts the delayed visibility report from onSuccess; onDestroyView sets it to null and
     * onViewCreated creates it again.
     */
    public Handler mainHandler = new Handler();

    /**
     * False when no target is set yet; otherwise asks FriendService whether the target is a
     * friend.
     */
    private boolean isTargetFriend() {
        return targetUserId != null && FriendService.getInstance().isFriend(targetUserId);
    }

    /**
     * True only when the target id equals the logged-in user's id.
     */
    private boolean isSelfTarget() {
        return targetUserId != null && TextUtils.equals(targetUserId, UserSession.getUserId());
    }

    /**
     * The id is stored under the key "targetUid", which initParam reads back, so the fragment must
     * be created here for getArguments to be non-null.
     */
    public static CatDiaryFeedsFragment newInstance(String targetUid) {

        Bundle args = new Bundle();
        args.putString("targetUid", targetUid);
        CatDiaryFeedsFragment fragment = new CatDiaryFeedsFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public RecyclerView getRecyclerView() {
        return binding.recyclerView.getRecyclerView();
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        return feedAdapter;
    }

    @Override
    public int getContentViewId() {
        return com.zalvotec.who.feed.R.layout.m_feed_cat_diary_feed_fragment;
    }

    @Override
    public void initParam() {
        // May be null or empty; loadFeeds then falls back to the logged-in user's id.
        targetUserId = getArguments().getString("targetUid");
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public boolean isPermission() {
        return true;
    }

    @Override
    public String getPageName() {
        return "nature_diary";
    }

    @Override
    public int getMsgId() {
        return 0;
    }

    /**
     * Returns the id of the last adapter item, or "0" when the adapter is empty. onSuccess calls
     * it before the new page is added, to tell a first page from a later one.
     */
    public String getLastFeedId() {
        FeedModel feedModel = null;
        if(feedAdapter.getItemOrEmpty().size() > 0) {
            feedModel = (FeedModel) feedAdapter.getItemOrEmpty().get(feedAdapter.getItemOrEmpty().size() - 1);
        }
        return feedModel == null ? "0" : feedModel.id;
    }

    /**
     * Walks back from the end and returns the first id that is non-empty, not "0" and not a group
     * feed. Example: items with ids "12", "0", then a group feed "15" give "12"; if none
     * qualifies, "0" is returned, which asks for the first page again.
     */
    public String getLastValidFeedId() {
        String feedID = "0";
        for (int i = feedAdapter.getItemOrEmpty().size() - 1; i >= 0; i--) {
            FeedModel feedModel = (FeedModel) feedAdapter.getItemOrEmpty().get(i);
            if(!TextUtils.isEmpty(feedModel.id) && !TextUtils.equals("0", feedModel.id)){
                if (!feedModel.isGroupFeed) {
                    feedID = feedModel.id;
                    break;
                }
            }
        }
        return feedID;
    }

    /**
     * Initializes LocationCache with the application context; loadFeeds and hasLocation later read
     * its coordinates.
     */
    public final void updateLocation() {
        LocationCache.initLocation(AppDeviceInfoProvider.getInstance().getContext());
    }

    /**
     * @param isFirstLoad 是否是首次加载
     */
    @Override
    public void loadData(boolean isFirstLoad) {
        // Only the first load fetches; "0" is the cursor for the first page, the same value
        // refresh and retry use.
        if (isFirstLoad) {
            loadFeeds("0");
        }
    }

    /**
     * The FeedModel class is registered with the binder array from FeedBinderRegistry, and the
     * linker picks one binder per item. The adapter has no items until the first successful
     * response calls setItems.
     */
    public final void initAdapter() {
        feedAdapter = new MultiTypeAdapter();
        Register[] register = FeedBinderRegistry.getInstance().createBinders(
                "feed", 3, 0, getContext(), "nature_diary", -1, "nature_diary", 0, binding.recyclerView.getRecyclerView(), "", "");
        feedAdapter.register(FeedModel.class).to(register).withLinker(FeedBinderRegistry.getInstance().createBinderSelector());
        feedItems = new Items();
        binding.recyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.getRecyclerView().setAdapter(feedAdapter);
    }

    @Override
    public void setupView(@NonNull View rootView) {
        // The location cache is set up before anything else in the view, so a request made later
        // can send coordinates.
        updateLocation();
        initAdapter();
        binding.recyclerView.setLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With canLoadMore false (the last page came back empty) no request is made and
                // the footer is closed at once.
                if (canLoadMore) {
                    loadFeeds(getLastValidFeedId());
                } else {
                    binding.recyclerView.finishLoadMore();
                }
                // Set even when nothing is loaded. onSuccess reads it only when a response arrives
                // on the main thread, so setting it after loadFeeds is still seen by that
                // response.
                isLoadingMore = true;
            }
        });
        binding.recyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh re-enables paging and requests the first page; isLoadingMore false
                // makes onSuccess replace the list instead of appending.
                canLoadMore = true;
                loadFeeds("0");
                isLoadingMore = false;
            }
        });
        // No off-screen item views are cached, and multi-touch splitting, overscroll glow and the
        // scrollbar are turned off.
        binding.recyclerView.getRecyclerView().setItemViewCacheSize(0);
        binding.recyclerView.getRecyclerView().setMotionEventSplittingEnabled(false);
        binding.recyclerView.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.recyclerView.getRecyclerView().setVerticalScrollBarEnabled(false);
        FeedPlayerManager.getInstance().bindRecyclerViewView(binding.recyclerView.getRecyclerView());
    }


    /**
     * feedId is the cursor: "0" for the first page, or the last valid feed id for the next page.
     * The request runs on the IO scheduler and its callbacks run on the main thread; the
     * subscription is added to mCompositeSubscription.
     */
    public final void loadFeeds(final String feedId) {
        String selfUid = UserSession.getUserId();
        // The fallback is stored in the field, so after it isSelfTarget and trackUserClick treat
        // the page as the user's own.
        if (TextUtils.isEmpty(targetUserId)) {
            targetUserId = selfUid;
        }
        // A coordinate that is zero is sent as an empty string, not as a number.
        mCompositeSubscription.add(FeedApiClient.getApi().getPetFeeds(selfUid, targetUserId, feedId, LocationCache.longitude == 0.0 ? "" : String.valueOf(LocationCache.longitude), LocationCache.latitude == 0.0 ? "" : String.valueOf(LocationCache.latitude), pageSize)
                .map(new RxMapper<HttpResult<FeedListModel>, HttpResult<FeedListModel>>() {
                    @Override
                    public HttpResult<FeedListModel> call(HttpResult<FeedListModel> httpResult) {
                        // Friend flags are set on the raw list before FeedProcessor's transformer
                        // runs, still on the IO thread.
                        if (httpResult != null && httpResult.getData() != null) {
                            updateFriendFlags(httpResult.getData().feedList);
                        }
                        return httpResult;
                    }
                })
                .map(FeedProcessor.feedListTransformer("nature_diary"))
                .subscribeOn(SchedulerProvider2.getIoScheduler())
                .observeOn(SchedulerProvider2.mainThread())
                .subscribe(new HttpResultCallback<FeedListModel>() {
                    @Override
                    public void onException(Throwable throwable) {
                        // Either a refresh or a load-more may be pending, so both indicators are
                        // closed on every outcome.
                        binding.recyclerView.finishRefresh();
                        binding.recyclerView.finishLoadMore();
                        // With a network and items already shown, only a toast appears and the
                        // list stays; with nothing shown, state 2 is shown and its description is
                        // set to the parsed error text.
                        if (NetworkUtils3.isNetworkAvailable(getContext())) {
                            if (loaderManager.hasContent()) {
                                AppToastUtil.show(com.zalvotec.business.base.R.string.base_loading_error);
                            } else {
                                loaderManager.showState(2);
                                ((TextView) loaderManager.getView(EmptyViewState.class).findViewById(com.zalvotec.core.hybrid.R.id.desc_title)).setText(ErrorMessageParser.parse(throwable));
                            }
                        } else {
                            // Offline: a toast when items are already shown, otherwise state 3.
                            if (loaderManager.hasContent()) {
                                AppToastUtil.show(com.zalvotec.business.base.R.string.base_loading_toast_offline);
                            } else {
                                loaderManager.showState(3);
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String message, FeedListModel baseData) {
                        binding.recyclerView.finishRefresh();
                        binding.recyclerView.finishLoadMore();
                        // A failure code from the server keeps existing items and shows a toast;
                        // with no items it shows state 2 without custom text.
                        if (loaderManager.hasContent()) {
                            AppToastUtil.show(com.zalvotec.business.base.R.string.base_loading_error);
                        } else {
                            loaderManager.showState(2);
                        }
                    }

                    @Override
                    public void onSuccess(FeedListModel value, String message) {
                        // State 0 is shown before the list is touched, for every success,
                        // including empty pages.
                        loaderManager.showState(0);
                        if (value != null && !TextUtils.isEmpty(value.petFeedText)) {
                            petFeedText = value.petFeedText;
                            // The title is set only when the host is CatDiaryFeedsActivity; in
                            // other hosts only the field changes.
                            if (getActivity() instanceof CatDiaryFeedsActivity) {
                                getActivity().setTitle(value.petFeedText);
                            }
                        }
                        // A refresh whose page is empty, or holds only a type 9999 feed, clears the
                        // list.
                        boolean emptyRefresh = !isLoadingMore && (value == null || value.feedList == null || value.feedList.size() == 0
                                || (value.feedList.size() == 1 && value.feedList.get(0).feedType == 9999));
                        if (emptyRefresh) {
                            feedItems.clear();
                            feedAdapter.setItems(feedItems);
                            feedAdapter.notifyDataSetChanged();
                        }
                        // getLastFeedId reads the adapter before this page is added, so "0" here
                        // means the list was empty before this response or was just cleared. The
                        // empty layout is decided only on the first page, not on later pages.
                        if (getLastFeedId().equals("0")) {
                            // The empty layout is hidden when the page has real items, that is,
                            // more than one item or one item whose feedType is not 9999.
                            if (value != null && value.feedList != null && value.feedList.size() != 0
                                    && (value.feedList.size() != 1 || value.feedList.get(0).feedType != 9999)) {
                                binding.emptyLayout.hide();
                            } else if (!hasLocation() && !AppInfoSpManager.getInstance().isPermissionLbs()) {
                                binding.emptyLayout.setIcon(com.zalvotec.sdk.base.R.drawable.basic_base_empty_icon_feed);
                                // The message depends on whose diary this is: the user's own diary
                                // gets the "go post" text, anyone else's the plain no-feed text.
                                if (TextUtils.equals(targetUserId, selfUid)) {
                                    binding.emptyLayout.setMessage(getResources().getString(com.zalvotec.business.base.R.string.empty_content_no_feed_go_post));
                                } else {
                                    binding.emptyLayout.setMessage(getResources().getString(com.zalvotec.business.base.R.string.empty_content_no_feed));
                                }
                                binding.emptyLayout.show();
                            } else {
                                binding.emptyLayout.setIcon(com.zalvotec.sdk.base.R.drawable.basic_base_empty_icon_feed);
                                if (TextUtils.equals(targetUserId, selfUid)) {
                                    binding.emptyLayout.setMessage(getResources().getString(com.zalvotec.business.base.R.string.empty_content_no_feed_go_post));
                                } else {
                                    binding.emptyLayout.setMessage(getResources().getString(com.zalvotec.business.base.R.string.empty_content_no_feed));
                                }
                                binding.emptyLayout.show();
                            }
                        }

                        // Only a non-empty page adds items here. An empty page from a refresh has
                        // already cleared the list above.
                        if (value != null && value.feedList != null && value.feedList.size() > 0 && !emptyRefresh) {
                            // Refresh: the whole list is replaced and fully rebound. Load more:
                            // items are appended and only the new range is announced, e.g. 10
                            // items plus a page of 10 gives notifyItemRangeInserted(10, 10).
                            if (!isLoadingMore) {
                                feedItems.clear();
                                feedItems.addAll(0, value.feedList);
                                feedAdapter.setItems(feedItems);
                                feedAdapter.notifyDataSetChanged();
                            } else {
                                int count = feedItems.size();
                                feedItems.addAll(value.feedList);
                                feedAdapter.notifyItemRangeInserted(count, value.feedList.size());
                            }
                            binding.emptyLayout.hide();
                        }
                        binding.recyclerView.finishRefresh();
                        binding.recyclerView.finishLoadMore();
                        // Any empty page ends paging until the next refresh or reload. A refresh
                        // page holding only the type 9999 feed clears the list but leaves
                        // canLoadMore true, because its size is 1.
                        canLoadMore = value != null && value.feedList != null && value.feedList.size() > 0 ? true : false;
                        // reportVisibleItems runs 600 ms after the list is updated. The callback is
                        // removed in onDestroyView, so it will not fire after the view is gone.
                        mainHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                reportVisibleItems();
                            }
                        }, 600);
                    }
                })
        );
    }


    /**
     * Called on the IO thread from loadFeeds. Each feed with a uid gets isFriendsFeed from
     * FriendService; a feed with a null uid keeps the value it came with.
     */
    public void updateFriendFlags(List<FeedModel> feedModels) {
        if (feedModels != null) {
            for (int i = 0; i < feedModels.size(); i++) {
                final FeedModel feedModel = feedModels.get(i);
                if (feedModel.uid != null) {
                    feedModel.isFriendsFeed = FriendService.getInstance().isFriend(feedModel.uid);
                }
            }
        }
    }

    /**
     * Needs location enabled and both coordinates strictly above zero; any value at or below zero
     * counts as no location, e.g. latitude 0 or longitude -73.9 gives false.
     */
    public final boolean hasLocation() {
        if (!LocationCache.isLocationEnabled()) {
            return false;
        }
        return !(LocationCache.latitude <= 0 || LocationCache.longitude <= 0);
    }

    /**
     * Stores the result in loaderManager, which the load callbacks use to switch states and to
     * check hasContent. The placeholder layout is shown first.
     */
    @Override
    public void initLoading() {
        (loaderManager = LoadingStateManager.attach(binding.recyclerView).placeholder(new LoadingPlaceholderHolder(com.zalvotec.who.feed.R.layout.layout_loading_placeholder_feed)).setOnLoaderCreatedListener(new OnLoaderCreatedListener() {
            @Override
            public void onLoaderCreated(@NonNull LazyInflateViewHolder holder) {
                // Both the offline retry and the error retry reload the first page the same way.
                LoaderBinder.bind(holder, new OfflineViewState.RetryListener() {
                    @Override
                    public void onRetry() {
                        loadFeeds("0");
                    }
                }, new EmptyViewState.ErrorRetryListener() {
                    @Override
                    public void onRetry() {
                        loadFeeds("0");
                    }
                });
            }
        })).showCallback(LoadingPlaceholderHolder.class);
    }

    @Override
    public void notifyFastCommentitemEventListener(FastCommentItemEvent placeholderBean) {
        // The bean must be a FastCommentItemEvent. The position is also passed as the payload, so only
        // a partial rebind happens.
        FastCommentItemEvent event = placeholderBean;
        // Nothing is rebound unless the event reports a change.
        if (event.changed) {
            feedAdapter.notifyItemChanged(event.position, event.position);
        }
    }

    @Override
    public void notifyFollowTopicFeedEventListener(FollowTopicFeedEventBase follows) {
        // Each tag whose id equals the event topic's id gets followFlag 1 when followed and 0 when
        // unfollowed. Tags on the feed and on its rootFeed are checked separately, and the row is
        // rebound with its position as payload once per matching tag, so one row can be notified
        // more than once.
        FeedFollowTopicEvent event = (FeedFollowTopicEvent) follows;
        if (event != null && event.topic != null && feedAdapter != null) {
            List<?> feedList = feedAdapter.getItemOrEmpty();
            if (feedList != null) {
                for (int i = 0; i < feedList.size(); i++) {
                    if (((FeedModel) feedList.get(i)).tagList != null && ((FeedModel) feedList.get(i)).tagList.size() > 0) {
                        for (int j = 0; j < ((FeedModel) feedList.get(i)).tagList.size(); j++) {
                            if (TextUtils.equals(event.topic.id, (((FeedModel) feedList.get(i)).tagList.get(j).id))) {
                                if (event.followed) {
                                    ((FeedModel) feedList.get(i)).tagList.get(j).followFlag = 1;
                                } else {
                                    ((FeedModel) feedList.get(i)).tagList.get(j).followFlag = 0;
                                }
                                if (feedAdapter != null) {
                                    feedAdapter.notifyItemChanged(i, i);
                                }
                            }
                        }
                    }
                    if ((((FeedModel) feedList.get(i)).rootFeed) != null) {
                        if (((FeedModel) feedList.get(i)).rootFeed.tagList != null && ((FeedModel) feedList.get(i)).rootFeed.tagList.size() > 0) {
                            for (int j = 0; j < ((FeedModel) feedList.get(i)).rootFeed.tagList.size(); j++) {
                                if (TextUtils.equals(event.topic.id, (((FeedModel) feedList.get(i)).rootFeed.tagList.get(j).id))) {
                                    if (event.followed) {
                                        ((FeedModel) feedList.get(i)).rootFeed.tagList.get(j).followFlag = 1;
                                    } else {
                                        ((FeedModel) feedList.get(i)).rootFeed.tagList.get(j).followFlag = 0;
                                    }
                                    if (feedAdapter != null) {
                                        feedAdapter.notifyItemChanged(i, i);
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
    public void notifyMyLikeFeedEventListener(LikeFeedEventBase likeFeedEvent) {
        // Every item with the event's feed id, not only the first, takes the event's like count,
        // like flag and public flag and is rebound with its position as payload.
        LikeFeedEvent event = (LikeFeedEvent) likeFeedEvent;
        if (event != null) {
            if (feedAdapter != null && feedAdapter.getItemOrEmpty() != null) {
                List<?> feedList = feedAdapter.getItemOrEmpty();
                if (feedList != null) {
                    for (int i = 0; i < feedList.size(); i++) {
                        if (((FeedModel) feedList.get(i)).id != null && ((FeedModel) feedList.get(i)).id.equals(event.feedId)) {
                            ((FeedModel) feedList.get(i)).likeCount = event.likeCount;
                            ((FeedModel) feedList.get(i)).likeFlag = event.likeFlag;
                            ((FeedModel) feedList.get(i)).isPublic = event.publicFlag;
                            feedAdapter.notifyItemChanged(i, i);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void notifyPkVoteEventListener(PkVoteEventBase likeFeedEvent) {
        // The event's text field is compared with feed ids; each match gets the event's vote info
        // and a payload rebind. Events without vote info are ignored.
        PkVoteFeedItem event = (PkVoteFeedItem) likeFeedEvent;
        if (event != null) {
            if (feedAdapter != null && feedAdapter.getItemOrEmpty() != null && event.pkVote != null) {
                List<?> feedList = feedAdapter.getItemOrEmpty();
                if (feedList != null) {
                    for (int i = 0; i < feedList.size(); i++) {
                        if (((FeedModel) feedList.get(i)).id != null && ((FeedModel) feedList.get(i)).id.equals(event.text)) {
                            ((FeedModel) feedList.get(i)).voteInfo = event.pkVote;
                            feedAdapter.notifyItemChanged(i, i);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void notifyRefreshFeedItemEventListener(BaseModel likeFeedEvent) {
        // pageSize picks the action and text carries the feed id. Only the first matching feed is
        // changed, after which the method returns.
        CommentListResult result = null;
        List<?> feedList = null;
        if (likeFeedEvent != null) {
            result = (CommentListResult) likeFeedEvent;
        }
        if (result == null || feedAdapter == null || feedAdapter == null) {
            return;
        }
        feedList = feedAdapter.getItemOrEmpty();
        if (feedList == null) {
            return;
        }
        // Action 1 sets hideEditPaint on the matching feed and rebinds it in full.
        if (1 == result.pageSize) {
            for (int i = 0; i < feedList.size(); i++) {
                if (TextUtils.equals(result.text, (((FeedModel) feedList.get(i)).id))) {
                    if ((FeedModel) feedList.get(i) != null) {
                        ((FeedModel) feedList.get(i)).hideEditPaint = true;
                        feedAdapter.notifyItemChanged(i);
                    }
                    return;
                }
            }
        } else if (2 == result.pageSize) {
            for (int i = 0; i < feedList.size(); i++) {
                if (TextUtils.equals(result.text, (((FeedModel) feedList.get(i)).id))) {
                    if ((FeedModel) feedList.get(i) != null) {
                        ((FeedModel) feedList.get(i)).topHotComments = result.comments;
                        feedAdapter.notifyItemChanged(i);
                    }
                    return;
                }
            }
        } else if (3 == result.pageSize) {
            for (int i = 0; i < feedList.size(); i++) {
                if (TextUtils.equals(result.text, (((FeedModel) feedList.get(i)).id))) {
                    if ((FeedModel) feedList.get(i) != null) {
                        if (((FeedModel) feedList.get(i)).comments != null && ((FeedModel) feedList.get(i)).comments.size() > 0) {
                            for (int j = 0; j < ((FeedModel) feedList.get(i)).comments.size(); j++) {
                                if (TextUtils.equals(((FeedModel) feedList.get(i)).comments.get(j).id, result.nextPageToken)) {
                                    ((FeedModel) feedList.get(i)).comments.remove(j);
                                    break;
                                }
                            }
                            // Example: commentCount 3 becomes 2; a count of 0 stays 0.
                            if (((FeedModel) feedList.get(i)).commentCount > 0) {
                                ((FeedModel) feedList.get(i)).commentCount--;
                            }
                            // The row is rebound before the top hot comment is removed, so the
                            // removal shows on the row's next bind.
                            feedAdapter.notifyItemChanged(i);
                            if (((FeedModel) feedList.get(i)).topHotComments != null && ((FeedModel) feedList.get(i)).topHotComments.size() > 0) {
                                if (((FeedModel) feedList.get(i)).topHotComments.get(0) != null && TextUtils.equals(result.nextPageToken, ((FeedModel) feedList.get(i)).topHotComments.get(0).id)) {
                                    ((FeedModel) feedList.get(i)).topHotComments.remove(0);
                                    return;
                                }
                            }
                        } else {
                            return;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void otherAddFriendEventListener(OtherAddFriendEvent event) {
        OtherAddFriendEvent otherAddFriendEvent = event;
        if (otherAddFriendEvent != null && otherAddFriendEvent.userId != null) {
            if (feedAdapter != null) {
                List<?> feedList = feedAdapter.getItemOrEmpty();
                if (feedList != null) {
                    for (int i = 0; i < feedList.size(); i++) {
                        if (((FeedModel) feedList.get(i)).feedType == 15) {
                            if (feedAdapter != null) {
                                feedAdapter.notifyItemChanged(i);
                            }
                        }
                        if (TextUtils.equals(otherAddFriendEvent.userId, (((FeedModel) feedList.get(i)).uid))) {
                            if (feedAdapter != null) {
                                ((FeedModel) feedList.get(i)).isFriendsFeed = true;
                                feedAdapter.notifyItemChanged(i, i);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void otherRemoveFriendEventListener(OtherRemoveFriendEvent event) {
        OtherRemoveFriendEvent otherRemoveFriendEvent = event;
        if (otherRemoveFriendEvent != null && otherRemoveFriendEvent.userId != null) {
            if (feedAdapter != null) {
                List<?> feedList = feedAdapter.getItemOrEmpty();
                if (feedList != null) {
                    for (int i = 0; i < feedList.size(); i++) {
                        // This checks that id is not null and compares uid from the event side,
                        // so a feed with a null uid does not match.
                        if (((FeedModel) feedList.get(i)).id != null && otherRemoveFriendEvent.userId.equals(((FeedModel) feedList.get(i)).uid)) {
                            ((FeedModel) feedList.get(i)).isFriendsFeed = false;
                            feedAdapter.notifyItemChanged(i);
                        }
                    }
                }
            }
        }
    }

    /**
     * Only a successful add changes anything; matching compares the feed's uid with the event's
     * uid.
     */
    @Override
    public void selfAddFriendEventListener(SelfAddFriendEvent event) {
        SelfAddFriendEvent addFriendEvent = event;
        if (addFriendEvent.success) {
            List<?> list = feedAdapter.getItemOrEmpty();
            if (list != null && feedAdapter != null) {
                for (int i = 0; i < list.size(); i++) {
                    if (((FeedModel) list.get(i)).uid != null && ((FeedModel) list.get(i)).uid.equals(addFriendEvent.uid)) {
                        ((FeedModel) list.get(i)).isFriendsFeed = true;
                        feedAdapter.notifyItemChanged(i, i);
                    }
                }
            }
        }
    }

    @Override
    public void selfRemoveFriendEventListener(SelfRemoveFriendEvent event) {
        SelfRemoveFriendEvent otherRemoveFriendEvent = event;
        if (otherRemoveFriendEvent != null && otherRemoveFriendEvent.uid != null) {
            if (feedAdapter != null) {
                List<?> feedList = feedAdapter.getItemOrEmpty();
                if (feedList != null) {
                    for (int i = 0; i < feedList.size(); i++) {
                        if (((FeedModel) feedList.get(i)).id != null && otherRemoveFriendEvent.uid.equals(((FeedModel) feedList.get(i)).uid)) {
                            ((FeedModel) feedList.get(i)).isFriendsFeed = false;
                            feedAdapter.notifyItemChanged(i);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void deleteFeedEventListener(DeleteFeedEvent deleteFeedEvent) {
        DeleteFeedModelEvent deleteModelEvent = (DeleteFeedModelEvent) deleteFeedEvent;
        if (deleteModelEvent != null && feedAdapter != null) {
            FeedModel feedModel = deleteModelEvent.feedModel;
            List<?> list = feedAdapter.getItemOrEmpty();
            if(list != null && list.size() > 0){
                if(list.contains(feedModel)){
                    if (binding != null) {
                        canLoadMore = true;
                        loadFeeds("0");
                        isLoadingMore = false;
                    }
                }
            }
            if (list != null && list.size() == 0) {
                if (binding != null) {
                    canLoadMore = true;
                    loadFeeds("0");
                    isLoadingMore = false;
                }
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The handler is created again when the fragment gets a new view after onDestroyView set
        // it to null.
        if (mainHandler == null) {
            mainHandler = new Handler();
        }
        super.onViewCreated(view, savedInstanceState);
        // Ten event listeners are registered here; onDestroyView unregisters the same ten, so
        // events only reach a fragment that has a view.
        AppEventObserveManager.getInstance().regiesterISelfAddFriendEventListener(this);
        AppEventObserveManager.getInstance().registerISelfRemoveFriendEventListener(this);
        AppEventObserveManager.getInstance().registerIOtherAddFriendEventListener(this);
        AppEventObserveManager.getInstance().registerIOtherRemoveFriendEventListener(this);
        AppEventObserveManager.getInstance().registerINotifyFastCommentitemEventListener(this);
        AppEventObserveManager.getInstance().registerIFollowTopicFeedEventListener(this);
        AppEventObserveManager.getInstance().registerILikeFeedEventListener(this);
        AppEventObserveManager.getInstance().registerIRefreshFeedItemEventListener(this);
        AppEventObserveManager.getInstance().registerIDeleteFeedEventListener(this);
        AppEventObserveManager.getInstance().registerIPkVoteEventListener(this);
    }

    /**
     * Reports a click event for the target user. to_uid_type is 1 for the user's own diary, even
     * if the id is also a friend, 2 for a friend, and 3 otherwise; e.g. a friend who is not the
     * user gives 2.
     */
    public void trackUserClick() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("cocos_event", "onUserClick");
        params.put("page_name", "game_room");
        params.put("button_name", "nature_diary");
        params.put("to_uid", targetUserId);
        int to_uid_type = isTargetFriend() ? 2 : 3;
        to_uid_type = isSelfTarget() ? 1 : to_uid_type;
        params.put("to_uid_type", to_uid_type);
        params.put("gameTypeId", 1400);
        TrackEventReporter.reportClickRaw("cocosEvent", params);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AppEventObserveManager.getInstance().unregiesterISelfAddFriendEventListener(this);
        AppEventObserveManager.getInstance().unregisterISelfRemoveFriendEventListener(this);
        AppEventObserveManager.getInstance().unregisterIOtherAddFriendEventListener(this);
        AppEventObserveManager.getInstance().unregisterIOtherRemoveFriendEventListener(this);
        AppEventObserveManager.getInstance().unregisterINotifyFastCommentitemEventListener(this);
        AppEventObserveManager.getInstance().unregisterIFollowTopicFeedEventListener(this);
        AppEventObserveManager.getInstance().unregisterILikeFeedEventListener(this);
        AppEventObserveManager.getInstance().unregisterIRefreshFeedItemEventListener(this);
        AppEventObserveManager.getInstance().unregisterIDeleteFeedEventListener(this);
        AppEventObserveManager.getInstance().unregisterIPkVoteEventListener(this);
        // Dropping the reference releases the loader tied to the destroyed view; initLoading
        // assigns a new one.
        if (loaderManager != null) {
            loaderManager = null;
        }
        // Pending delayed callbacks are dropped before the handler is set to null. It is created
        // again in onViewCreated when the view is recreated.
        mainHandler.removeCallbacksAndMessages(null);
        mainHandler = null;
    }
}
