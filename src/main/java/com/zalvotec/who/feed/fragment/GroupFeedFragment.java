/*
 * Shows a pull-to-refresh, load-more list of feed posts for one group, keyed by a group id stored
 * in the fragment arguments. setupView builds the adapter and recycler view, and every request
 * goes through requestFeeds to the view model. Results come back through LiveData observers, which
 * either append to the shared items list or replace it, and hasData decides whether load-more asks
 * for another page. Between onViewCreated and onDestroyView the fragment is registered with
 * AppEventObserveManager for ten kinds of app events. Most handlers scan the adapter rows, edit
 * the matching FeedModel in place and notify that row, while a feed deletion triggers a fresh
 * first-page request instead.
 */
package com.zalvotec.who.feed.fragment;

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
import com.zalvotec.common.support.share.bean.FeedModelShare;
import com.zalvotec.core.widget.multitype.MultiTypeBinder;
import com.zalvotec.core.widget.multitype.Items;
import com.zalvotec.core.widget.multitype.MultiTypeAdapter;
import com.zalvotec.sdk.stat.WBDataStatisticsManager;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.bean.FeedModel;
import com.zalvotec.who.feed.databinding.MFeedGroupFeedFragmentBinding;
import com.zalvotec.who.feed.viewmodel.GroupFeedViewModel;

import java.util.HashMap;
import java.util.List;

import unnamed.CommentListResult;
import unnamed.BaseModel;
import unnamed.LoadingStateManager;
import unnamed.PkVoteFeedItem;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.FeedFollowTopicEvent;
import unnamed.LoaderBinder;
import unnamed.DeleteFeedEvent;
import unnamed.EmptyViewState;
import unnamed.OnLoaderCreatedListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import unnamed.FastCommentItemEvent;
import unnamed.FeedBinderRegistry;
import unnamed.AppDeviceInfoProvider;
import unnamed.FeedPlayerManager;
import unnamed.FollowTopicFeedEventBase;
import unnamed.LikeFeedEvent;
import unnamed.OfflineViewState;
import unnamed.LocationCache;
import unnamed.DeleteFeedModelEvent;
import unnamed.LikeFeedEventBase;
import unnamed.LoadingPlaceholderHolder;
import unnamed.PlaceholderBean;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import unnamed.PkVoteEventBase;
import unnamed.LazyInflateViewHolder;

/**
 * Listener for ten app event types; each callback below acts only on rows currently held by the
 * adapter, so events for feeds not loaded here are ignored.
 */
public class GroupFeedFragment extends BaseFeedListFragment<MFeedGroupFeedFragmentBinding, GroupFeedViewModel>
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
     * Read from the arguments in initParam and sent with every feed request and with the
     * enterSquare tracking event.
     */
    public long groupId;
    /**
     * Set to false when a response carries a null or empty list, after which load-more only stops
     * its spinner; a refresh or a delete event sets it back to true. A null ListData leaves it
     * unchanged.
     */
    public boolean hasData = true;
    /**
     * Recreated in onViewCreated and cleared in onDestroyView, where its pending delayed autoplay
     * runnables are removed along with it.
     */
    public Handler handler = new Handler();

    /**
     * The key "groupId" must match the one initParam reads back; creating the fragment another way
     * leaves getArguments() null and initParam fails.
     */
    public static GroupFeedFragment newInstance(long groupId) {
        Bundle bundle = new Bundle();
        bundle.putLong("groupId", groupId);
        GroupFeedFragment fragment = new GroupFeedFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initRecyclerView() {
        binding.feedList.getRecyclerView().setLayoutManager(new LinearLayoutManager(getContext()));
        // Load-more pages from the last non-group feed id rather than the last row's id, so group
        // feeds at the end of the list do not become the cursor.
        binding.feedList.setLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (hasData){
                    requestFeeds( findLastNonGroupFeedId(), true);
                }else {
                    binding.feedList.finishLoadMore();
                }
            }
        });
        binding.feedList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always restarts from the "0" cursor with isLoadMore false, which makes
                // the observer replace the list rather than append.
                hasData = true;
                requestFeeds("0", false);
            }
        });

        // With a cache size of zero, off-screen rows go straight to the recycled pool and are
        // bound again when they come back into view.
        binding.feedList.getRecyclerView().setItemViewCacheSize(0);
        binding.feedList.getRecyclerView().setMotionEventSplittingEnabled(false);
        binding.feedList.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.feedList.getRecyclerView().setVerticalScrollBarEnabled(false);
        // The player manager watches this recycler view for playback; it is detached again in
        // onDestroyView.
        FeedPlayerManager.getInstance().bindRecyclerViewView(binding.feedList.getRecyclerView());
        // Fires the enterSquare event each time the view is set up, with the current groupId.
        trackEnterSquare();
    }

    private void initLibraryConfig() {
        // Starts the location cache with the application context from the device info provider.
        LocationCache.initLocation(AppDeviceInfoProvider.getInstance().getContext());
    }

    /**
     * Adapter and backing list. items is only handed to the adapter on a full (non-load-more)
     * response, and the event handlers read rows through adapter.getItems() and cast each one to
     * FeedModel.
     */
    public MultiTypeAdapter adapter;
    public Items items;

    private void initAdapter() {
        adapter = new MultiTypeAdapter();
        // The binder set is created for the "group_member_feeds" source with the arguments passed
        // as they are; the linker registered next picks one of these binders for each FeedModel
        // row.
        MultiTypeBinder[] feedBinderCollection = FeedBinderRegistry.getInstance().createBinders("feed", 3, 0,
                getContext(), "group_member_feeds",
                -1, "group_member_feeds", 0,
                binding.feedList.getRecyclerView(), "", "");
        adapter.register(FeedModel.class).to(feedBinderCollection).withLinker(FeedBinderRegistry.getInstance().createBinderSelector());
        items = new Items();
        binding.feedList.getRecyclerView().setAdapter(adapter);
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public int getContentViewId() {
        return R.layout.m_feed_group_feed_fragment;
    }

    @Override
    public void initParam() {
        // Assumes arguments exist, as set by newInstance; a missing bundle throws here.
        groupId = getArguments().getLong("groupId");
    }

    @Override
    public void setupView(@NonNull View contentView) {
        // initAdapter runs before initRecyclerView, so the adapter is attached before load-more
        // and the player manager can act on the list.
        initLibraryConfig();
        initAdapter();
        initRecyclerView();
    }

    @Override
    public void initViewObservable() {
        // Fires when a request finishes, and stops both the refresh and the load-more indicators
        // whichever one was active.
        viewModel.getLoadingLiveData().observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                binding.feedList.finishRefresh();
                binding.feedList.finishLoadMore();
            }
        });

        viewModel.getFeedListLiveData().observe(getViewLifecycleOwner(), new Observer<ListData<FeedModel>>() {
            @Override
            public void onChanged(ListData<FeedModel> listData) {
                if (listData!=null){
                    // An empty page marks the end of data, and nothing below touches the list, so
                    // an empty refresh keeps the rows already shown.
                    hasData = listData.list!=null && listData.list.size()>0;
                    if (listData.list!=null && listData.list.size()>0){

                        // Append path: with 10 rows shown and 5 new ones, insertIndex is 10 and
                        // rows 10 to 14 are announced as inserted, so existing rows are not
                        // rebound.
                        if (listData.isLoadMore){
                            int insertIndex = items.size();
                            items.addAll(listData.list);
                            adapter.notifyItemRangeInserted(insertIndex,listData.list.size());
                        } else {
                            // Replace path: the shared list is emptied and refilled, handed to the
                            // adapter and fully redrawn.
                            items.clear();
                            items.addAll(listData.list);
                            adapter.setItems(items);
                            adapter.notifyDataSetChanged();
                        }
                        // 600 ms after every non-empty update, the visible video is started and
                        // the visible rows are reported through the main-thread handler.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                autoPlayVisibleVideo(false);
                                reportVisibleItems();
                            }
                        }, 600);
                    }
                }
            }
        });
    }

    @Override
    public void initLoading() {
        (loaderManager = LoadingStateManager.wrap(binding.feedList)
                .register(
                        new LoadingPlaceholderHolder(R.layout.layout_loading_placeholder_feed)
                )
                .setOnLoaderCreatedListener(new OnLoaderCreatedListener() {
                    @Override
                    public void onLoaderCreated(@NonNull LazyInflateViewHolder loader) {
                        LoaderBinder.bind(
                                loader,
                                new OfflineViewState.RetryListener() {
                                    @Override
                                    public void onRetry() {
                                        requestFeeds("0", false);
                                    }
                                },
                                new EmptyViewState.ErrorRetryListener() {
                                    @Override
                                    public void onRetry() {
                                        requestFeeds("0", false);
                                    }
                                }
                        );
                    }
                }))
                .showLoader(LoadingPlaceholderHolder.class);
    }

    /**
     * maxId is the paging cursor, "0" for the first page. The last row's id, the page tag and the
     * load-more flag go to the view model with it.
     */
    public final void requestFeeds(String maxId, boolean isLoadMore) {
        viewModel.loadLatestFeeds(groupId, maxId, feedTag, getLastFeedId(), isLoadMore);
    }

    /**
     * Analytics payload for opening the member feed list from group chat; groupId is sent as a
     * long.
     */
    public final void trackEnterSquare() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("event_type", "click");
        params.put("page_name","group_chat");
        params.put("button_name","member_feeds");
        params.put("group_id", groupId);
        WBDataStatisticsManager.trackEvent("enterSquare", params);
    }

    @Override
    public void onDestroyView() {
        // Removes all ten registrations made in onViewCreated, so events no longer reach an
        // adapter whose view is gone.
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

        if (loaderManager != null) {
            loaderManager = null;
        }
        // Releases the player binding made in initRecyclerView.
        FeedPlayerManager.getInstance().onDetach();
        if (handler != null) {
            // Drops any pending autoplay or report runnable before the handler is discarded.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // A fresh handler is needed because onDestroyView nulls it, and the same fragment can get
        // a new view later.
        handler = new Handler();
        super.onViewCreated(view, savedInstanceState);
        // Registers for all ten event types; each call has a matching unregister in onDestroyView.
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
     * Used both as the page name and as the tag sent with each feed request.
     */
    public String feedTag = "group_member_feeds";

    @Override
    public int getMsgId() {
        return 0;
    }

    @Override
    public String getPageName() {
        return feedTag;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.feedList.getRecyclerView();
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        return adapter;
    }

    /**
     * Walks from the last row back to the first, skipping rows whose id is empty or "0" and rows
     * marked as group feeds. For rows [a (normal), b (group), id "0"] it skips the "0" row and b
     * and returns "a"; when no row qualifies it returns "0", the same cursor as a first-page load.
     */
    public String findLastNonGroupFeedId() {
        for (int i = adapter.getItems().size() - 1; i >= 0; i--) {
            FeedModel model = (FeedModel) adapter.getItems().get(i);
            if (TextUtils.isEmpty(model.id) || TextUtils.equals("0", model.id)) {
                continue;
            } else {
                if (!model.isGroupFeed) {
                    return model.id;
                }
            }
        }
        return "0";
    }

    /**
     * Returns the id of the very last row whether or not it is a group feed, or "0" when the list
     * is empty; a last row with a null id yields null.
     */
    public String getLastFeedId() {
        FeedModelShare lastFeed;
        if (adapter.getItems().size() > 0) {
            lastFeed = (FeedModel) adapter.getItems().get(adapter.getItems().size() - 1);
        } else {
            lastFeed = null;
        }
        if (lastFeed == null) {
            return "0";
        }
        return lastFeed.id;
    }

    @Override
    public void loadData(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            requestFeeds("0", false);
        }
    }

    @Override
    public void notifyFastCommentitemEventListener(FastCommentItemEvent data) {
        FastCommentItemEvent event = data;
        // The event carries the adapter position, which is used directly, with no lookup, as both
        // the row and the payload.
        if (event.needRefresh) {
            adapter.notifyItemChanged(event.position, event.position);
        }
    }

    @Override
    public void otherAddFriendEventListener(OtherAddFriendEvent data) {
        if (data != null && data.userId != null) {
            if (adapter != null) {
                List<FeedModel> list = (List<FeedModel>) adapter.getItems();
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        // Rows with feedType 15 are rebound on every such event, whether or not
                        // their uid matches the new friend.
                        if (list.get(i).feedType == 15) {
                            if (adapter != null) {
                                adapter.notifyItemChanged(i);
                            }
                        }
                        // Rows by the new friend are flagged as friends' feeds and rebound with
                        // their position as a payload, so the binders can do a partial update.
                        if (TextUtils.equals(data.userId, list.get(i).uid)) {
                            if (adapter != null) {
                                list.get(i).isFriendsFeed = true;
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
                List<FeedModel> list = (List<FeedModel>) adapter.getItems();
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        // Rows with a null uid are skipped.
                        if (list.get(i).uid != null && list.get(i).uid.equals(data.userId)) {
                            // Clears the friend flag and requests a full rebind of the row,
                            // without a payload.
                            list.get(i).isFriendsFeed = false;
                            adapter.notifyItemChanged(i);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void selfAddFriendEventListener(SelfAddFriendEvent data) {
        // Runs only for a successful add and matches rows on the event's uid, marking every row by
        // that user.
        if (data.success) {
            List<FeedModel> list = (List<FeedModel>) adapter.getItems();
            if (list != null) {
                if (adapter != null) {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).uid != null && list.get(i).uid.equals(data.uid)) {
                            list.get(i).isFriendsFeed = true;
                            adapter.notifyItemChanged(i, i);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void selfRemoveFriendEventListener(SelfRemoveFriendEvent data) {
        if (data != null && data.uid != null) {
            if (adapter != null) {
                List<FeedModel> list = (List<FeedModel>) adapter.getItems();
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        // Rows by the removed friend lose the friend flag, and each match is
                        // rebound in full.
                        if (list.get(i).uid != null && list.get(i).uid.equals(data.uid)) {
                            list.get(i).isFriendsFeed = false;
                            adapter.notifyItemChanged(i);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void notifyFollowTopicFeedEventListener(FollowTopicFeedEventBase data) {
        // The base event is cast to FeedFollowTopicEvent; a null event or a missing topic ends the
        // call.
        FeedFollowTopicEvent followTopicEvent = (FeedFollowTopicEvent) data;
        if (followTopicEvent == null || followTopicEvent.topic == null) {
            return;
        }
        if (adapter != null) {
            List<FeedModel> list = (List<FeedModel>) adapter.getItems();
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    // Each tag on the feed with the same id as the followed topic gets followFlag
                    // 1 when followed and 0 when not.
                    if (list.get(i).tagList != null && list.get(i).tagList.size() > 0) {
                        for (int k = 0; k < list.get(i).tagList.size(); k++) {
                            if (TextUtils.equals(followTopicEvent.topic.id, list.get(i).tagList.get(k).id)) {
                                if (followTopicEvent.followed) {
                                    list.get(i).tagList.get(k).followFlag = 1;
                                } else {
                                    list.get(i).tagList.get(k).followFlag = 0;
                                }
                                if (adapter != null) {
                                    adapter.notifyItemChanged(i, i);
                                }
                            }
                        }
                    }
                    // Tags on the reshared root feed are updated the same way, so a row may be
                    // notified more than once for one event.
                    if (list.get(i).rootFeed != null
                            && list.get(i).rootFeed.tagList != null
                            && list.get(i).rootFeed.tagList.size() > 0) {
                        for (int k = 0; k < list.get(i).rootFeed.tagList.size(); k++) {
                            if (TextUtils.equals(followTopicEvent.topic.id, list.get(i).rootFeed.tagList.get(k).id)) {
                                if (followTopicEvent.followed) {
                                    list.get(i).rootFeed.tagList.get(k).followFlag = 1;
                                } else {
                                    list.get(i).rootFeed.tagList.get(k).followFlag = 0;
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

    @Override
    public void notifyMyLikeFeedEventListener(LikeFeedEventBase data) {
        LikeFeedEvent likeFeedEvent = (LikeFeedEvent) data;
        if (likeFeedEvent != null) {
            if (adapter != null && adapter.getItems() != null) {
                List<FeedModel> list = (List<FeedModel>) adapter.getItems();
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        // Every row whose id equals the liked feed id takes the event's like
                        // count, like flag and public flag.
                        if (list.get(i).id != null && list.get(i).id.equals(likeFeedEvent.feedId)) {
                            list.get(i).likeCount = likeFeedEvent.likeCount;
                            list.get(i).likeFlag = likeFeedEvent.likeFlag;
                            list.get(i).updatePublic(likeFeedEvent.publicFlag);
                            adapter.notifyItemChanged(i, i);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void notifyRefreshFeedItemEventListener(BaseModel data) {
        if (data != null) {
            // The event's pageSize acts as an action code and its text holds the target feed id.
            // Code 1 hides the edit control, 2 replaces the top hot comments and 3 removes one
            // comment; the first two stop at the first matching row.
            CommentListResult commentResponse = (CommentListResult) data;

            if (adapter != null) {
                List<FeedModel> feedModels = (List<FeedModel>) adapter.getItems();
                if (feedModels != null) {
                    if (1 == commentResponse.pageSize) {
                        for (int i = 0; i < feedModels.size(); i++) {
                            if (TextUtils.equals(commentResponse.text, feedModels.get(i).id)) {
                                if (null != feedModels.get(i)) {
                                    feedModels.get(i).hideEditPaint = true;
                                    adapter.notifyItemChanged(i);
                                    break;
                                }
                            }
                        }
                    } else if (2 == commentResponse.pageSize) {
                        for (int i = 0; i < feedModels.size(); i++) {
                            if (TextUtils.equals(commentResponse.text, feedModels.get(i).id)) {
                                if (null != feedModels.get(i)) {
                                    feedModels.get(i).topHotComments = commentResponse.comments;
                                    adapter.notifyItemChanged(i);
                                    break;
                                }
                            }
                        }
                    } else if (3 == commentResponse.pageSize) {
                        for (int i = 0; i < feedModels.size(); i++) {
                            if (TextUtils.equals(commentResponse.text, feedModels.get(i).id)) {
                                if (null != feedModels.get(i)) {
                                    // Code 3: the comment whose id equals nextPageToken is
                                    // removed, once at most, and the comment count is lowered but
                                    // never below zero.
                                    if (feedModels.get(i).comments != null && feedModels.get(i).comments.size() > 0) {
                                        for (int j = 0; j < feedModels.get(i).comments.size(); j++) {
                                            if (TextUtils.equals(feedModels.get(i).comments.get(j).id, commentResponse.nextPageToken)) {
                                                feedModels.get(i).comments.remove(j);
                                                break;
                                            }
                                        }
                                        if (feedModels.get(i).commentCount > 0) {
                                            feedModels.get(i).commentCount--;
                                        }
                                        adapter.notifyItemChanged(i);
                                        if (null != feedModels.get(i).topHotComments && feedModels.get(i).topHotComments.size() > 0
                                                && null != feedModels.get(i).topHotComments.get(0) && TextUtils.equals(commentResponse.nextPageToken, feedModels.get(i).topHotComments.get(0).id)) {
                                            // The row is already notified after the count is
                                            // decremented, so this path only drops the first top
                                            // hot comment and breaks out.
                                            feedModels.get(i).topHotComments.remove(0);
                                            break;
                                        }
                                    } else {
                                        // A matching feed with no comments ends the whole handler,
                                        // so later rows with the same id are not checked.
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

    @Override
    public void notifyPkVoteEventListener(PkVoteEventBase data) {
        // The base event is cast to PkVoteFeedItem. Its text is the target feed id, and the new
        // vote data is only applied when both the text and the vote are present.
        PkVoteFeedItem pkVoteFeedItem = (PkVoteFeedItem) data;
        if (pkVoteFeedItem != null) {
            if (adapter != null && adapter.getItems() != null) {
                if (pkVoteFeedItem.pkVote != null && !TextUtils.isEmpty(pkVoteFeedItem.text)) {
                    List<FeedModel> list = (List<FeedModel>) adapter.getItems();
                    if (list != null) {
                        for (int i = 0; i < list.size(); i++) {
                            // Every row with a matching id gets the new vote info and is rebound
                            // with its position as the payload.
                            if (list.get(i).id != null && list.get(i).id.equals(pkVoteFeedItem.text)) {
                                list.get(i).voteInfo = pkVoteFeedItem.pkVote;
                                adapter.notifyItemChanged(i, i);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void deleteFeedEventListener(DeleteFeedEvent data) {
        // The deleted row is not removed locally; instead the first page is requested again and
        // replaces the list through the observer.
        DeleteFeedModelEvent deleteFeedEvent = (DeleteFeedModelEvent) data;
        if (deleteFeedEvent != null) {
            if (adapter != null) {
                FeedModel feedModel = deleteFeedEvent.feedModel;
                List<FeedModel> list = (List<FeedModel>) adapter.getItems();
                if (list != null && list.size() > 0) {
                    // contains relies on FeedModel equality, so the reload runs only when the
                    // deleted model matches a row here and the view still exists.
                    if (list.contains(feedModel) && binding != null) {
                        hasData = true;
                        requestFeeds("0",false);
                    }
                }
                // An empty list also triggers a first-page reload on any delete event, which lets
                // a list emptied earlier fill again.
                if (list != null && list.size() == 0 && binding != null) {
                    hasData = true;
                    requestFeeds("0",false);
                }
            }
        }
    }
}
