/*
 * Shows a paged feed of FeedModel rows in a RecyclerView and keeps those rows in step with
 * app-wide events. newInstance packs the tab settings into arguments, and initParam copies them
 * into fields. setupView wires pull-to-refresh and load-more, and both of those, like loadData, go
 * through loadFeeds to FusionViewModel. The feed observer then either replaces or appends to the
 * shared feeds list, based on loadingMore, and updates the paging cursor fields that the next
 * request sends. The ten event listeners are registered in onViewCreated and unregistered in
 * onDestroyView; they change matching FeedModel objects in place and notify just those rows. feeds
 * and adapter are created only in setupAdapter, so the observer relies on setupView having run
 * first.
 */
package com.zalvotec.who.feed.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.business.base.R;
import com.zalvotec.business.base.databinding.MFeedFusionFragmentBinding;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.storage.db.event.OtherAddFriendEvent;
import com.zalvotec.common.core.storage.db.event.OtherRemoveFriendEvent;
import com.zalvotec.common.core.storage.db.event.SelfAddFriendEvent;
import com.zalvotec.common.core.storage.db.event.SelfRemoveFriendEvent;
import com.zalvotec.core.widget.multitype.MultiTypeBinder;
import com.zalvotec.core.widget.multitype.Items;
import com.zalvotec.core.widget.multitype.MultiTypeAdapter;
import com.zalvotec.who.feed.bean.FeedListModel;
import com.zalvotec.who.feed.bean.FeedModel;
import com.zalvotec.who.feed.viewmodel.FusionViewModel;

import java.util.HashMap;
import java.util.List;

import unnamed.BaseModel;
import unnamed.CommentListResult;
import unnamed.DeleteFeedEvent;
import unnamed.DeleteFeedModelEvent;
import unnamed.FastCommentItemEvent;
import unnamed.FeedBinderRegistry;
import unnamed.FeedPlayerManager;
import unnamed.FeedFollowTopicEvent;
import unnamed.FollowTopicFeedEventBase;
import unnamed.LikeFeedEvent;
import unnamed.LikeFeedEventBase;
import unnamed.LocationCache;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import unnamed.PkVoteEventBase;
import unnamed.PkVoteFeedItem;
import unnamed.PlaceholderBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Each listener interface here is served only while a view exists, because registration and
 * unregistration are paired across onViewCreated and onDestroyView.
 */
public class FusionFragment extends BaseFeedListFragment<MFeedFusionFragmentBinding, FusionViewModel> implements EventInterfaceContract.ISelfAddFriendEventListener, EventInterfaceContract.ISelfRemoveFriendEventListener, EventInterfaceContract.IOtherAddFriendEventListener, EventInterfaceContract.IOtherRemoveFriendEventListener, EventInterfaceContract.IDeleteFeedEventListener, EventInterfaceContract.INotifyFastCommentitemEventListener, EventInterfaceContract.IFollowTopicFeedEventListener, EventInterfaceContract.ILikeFeedEventListener, EventInterfaceContract.IRefreshFeedItemEventListener, EventInterfaceContract.IPkVoteEventListener {
    /**
     * Read from the "sourceName" argument; it is passed to both the view model request and the
     * binder registry.
     */
    public String sourceName;
    /**
     * Filled from the same "sourceName" argument as sourceName, so the two match after initParam.
     * It stays "" when the fragment has no arguments, and getPageName returns it.
     */
    public String sourceKey = "";
    public String tabTitle;
    public String tabUrl;
    /**
     * Extra request parameters. loadFeeds merges them after its own keys, so any key they share
     * wins.
     */
    public HashMap<String, Object> reqParams;
    /**
     * Starts at 1, but initParam overwrites it with Bundle.getInt, which yields 0 when the key is
     * absent from a non-null bundle.
     */
    public int status = 1;
    /**
     * Parsed from the string "id" argument. It stays 0 when that argument is null or empty.
     */
    public int categoryId;
    /**
     * Set from whether the latest response held any feeds; a refresh resets it to true. When
     * false, load-more only closes the footer.
     */
    public boolean hasMore = true;
    /**
     * True after a load-more gesture and false after a refresh. The feed observer reads it to
     * choose between appending and replacing.
     */
    public boolean loadingMore = false;
    public MultiTypeAdapter adapter;
    /**
     * The same Items instance is handed to adapter.setItems, so appends to it change the adapter's
     * data directly.
     */
    public Items feeds;
    /**
     * Set to 22 when the first page comes back empty, then passed to showEmptyView.
     */
    public int emptyStatus;
    /**
     * Id of the last element in the most recent non-empty response.
     */
    public String lastId = "0";
    /**
     * Counts non-empty responses since the last reset, and is sent as "page". Example: refresh
     * sets 0, first page makes it 1, one load-more makes it 2.
     */
    public int page = 0;
    /**
     * Copied from each non-empty response and sent back as the cursor for load-more.
     */
    public long lastPageFlag;
    /**
     * Runs the delayed autoplay and exposure task after each response.
     */
    public Handler handler = new Handler();

    @Override
    public boolean isPermission() {
        return true;
    }

    @Override
    public String getPageName() {
        return sourceKey;
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The handler is rebuilt first because onDestroyView sets it to null and the same fragment can
     * get a new view. Without this, the next response would post to a null handler.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (handler == null) {
            handler = new Handler();
        }
        super.onViewCreated(view, savedInstanceState);
        AppEventObserveManager.getInstance().regiesterISelfAddFriendEventListener(this);
        AppEventObserveManager.getInstance().registerISelfRemoveFriendEventListener(this);
        AppEventObserveManager.getInstance().registerIOtherAddFriendEventListener(this);
        AppEventObserveManager.getInstance().registerIOtherRemoveFriendEventListener(this);
        AppEventObserveManager.getInstance().registerIDeleteFeedEventListener(this);
        AppEventObserveManager.getInstance().registerINotifyFastCommentitemEventListener(this);
        AppEventObserveManager.getInstance().registerIFollowTopicFeedEventListener(this);
        AppEventObserveManager.getInstance().registerILikeFeedEventListener(this);
        AppEventObserveManager.getInstance().registerIRefreshFeedItemEventListener(this);
        AppEventObserveManager.getInstance().registerIPkVoteEventListener(this);
    }

    /**
     * Unregisters exactly the ten listeners registered in onViewCreated. It also drops any pending
     * delayed task so autoplay does not run against a destroyed view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AppEventObserveManager.getInstance().unregiesterISelfAddFriendEventListener(this);
        AppEventObserveManager.getInstance().unregisterISelfRemoveFriendEventListener(this);
        AppEventObserveManager.getInstance().unregisterIOtherAddFriendEventListener(this);
        AppEventObserveManager.getInstance().unregisterIOtherRemoveFriendEventListener(this);
        AppEventObserveManager.getInstance().unregisterIDeleteFeedEventListener(this);
        AppEventObserveManager.getInstance().unregisterINotifyFastCommentitemEventListener(this);
        AppEventObserveManager.getInstance().unregisterIFollowTopicFeedEventListener(this);
        AppEventObserveManager.getInstance().unregisterILikeFeedEventListener(this);
        AppEventObserveManager.getInstance().unregisterIRefreshFeedItemEventListener(this);
        AppEventObserveManager.getInstance().unregisterIPkVoteEventListener(this);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public void initLoading() {

    }

    /**
     * Reads the keys written by newInstance. Without arguments nothing is set and the view model
     * never receives a page name.
     */
    @Override
    public void initParam() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            sourceName = arguments.getString("sourceName");
            sourceKey = arguments.getString("sourceName");
            tabTitle = arguments.getString("tabTitle");
            tabUrl = arguments.getString("tabUrl");
            // Unchecked cast of the map stored by putSerializable in newInstance; it is null when
            // the key is missing.
            reqParams = (HashMap<String, Object>) arguments.getSerializable("reqParams");
            status = arguments.getInt("status");
            String id = arguments.getString("id");
            // Example: "12" gives categoryId 12, while null or "" leaves 0. A non-numeric string
            // makes Integer.parseInt throw NumberFormatException.
            if (!TextUtils.isEmpty(id))
                categoryId = Integer.parseInt(id);
            viewModel.setPageName(sourceKey);
        }
    }

    /**
     * Both observers are tied to the view lifecycle owner, so they stop with the view.
     */
    @Override
    public void initViewObservable() {
        // Ends both the refresh and load-more animations on every signal, whichever of the two was
        // running.
        viewModel.getLoadingLiveData().observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
        viewModel.getFeedLiveData().observe(getViewLifecycleOwner(), new Observer<FeedListModel>() {
            @Override
            public void onChanged(FeedListModel feedListModel) {
                // getTailFeedId gives "0" when the adapter holds no items, so this empty check
                // applies to the first load. Example: a first response of one feed with feedType
                // 9999 shows the empty view and returns before hasMore, page or the delayed task
                // change.
                if ("0".equals(getTailFeedId())) {
                    // a single feed of type 9999 counts as an empty list
                    if (feedListModel == null || feedListModel.feeds == null || feedListModel.feeds.size() == 0 || (feedListModel.feeds.size() == 1 && feedListModel.feeds.get(0).feedType == 9999)) {
                        emptyStatus = 22;
                        showEmptyView(emptyStatus);
                        return;
                    } else {
                        hideEmptyView();
                    }
                }

                // A non-empty response updates the cursor fields, then either replaces or appends
                // rows.
                if (feedListModel != null && feedListModel.feeds != null && feedListModel.feeds.size() > 0) {
                    hideEmptyView();
                    lastPageFlag = feedListModel.lastPageFlag;
                    // lastId is recorded here, but load-more takes its cursor from
                    // getLastValidFeedId, not from this field.
                    lastId = feedListModel.feeds.get(feedListModel.feeds.size() - 1).id;
                    // Replace path: the list is cleared and refilled in place, and the whole
                    // adapter is notified.
                    if (!loadingMore) {
                        feeds.clear();
                        feeds.addAll(0, feedListModel.feeds);
                        adapter.setItems(feeds);
                        adapter.notifyDataSetChanged();
                    } else {
                        // Append path example: with 20 rows already shown and 10 arriving, this
                        // calls notifyItemRangeInserted(20, 10).
                        int position = feeds.size();
                        feeds.addAll(feedListModel.feeds);
                        adapter.notifyItemRangeInserted(position, feedListModel.feeds.size());
                    }
                    page++;
                }
                // A null or empty response sets hasMore to false, so later load-more gestures only
                // close the footer until a refresh.
                setHasMore(FusionFragment.this, feedListModel != null && feedListModel.feeds != null && feedListModel.feeds.size() > 0);

                // This waits 600 ms, presumably so the new rows are laid out before visible videos
                // are auto-played and exposure is reported. The handler is nulled in
                // onDestroyView and created again in onViewCreated.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        autoPlayVisibleVideo(false);
                        reportVisibleItems();
                    }
                }, 600);
            }
        });
    }

    /**
     * Returns the category id parsed in initParam.
     */
    @Override
    public int getMsgId() {
        return categoryId;
    }

    @Override
    public int getContentViewId() {
        return R.layout.m_feed_fusion_fragment;
    }

    @Override
    public int initVariableId() {
        return 0;
    }


    /**
     * Loads the first page only when visible, with cursor "0" and flag 0. page is not reset here,
     * so its current value is sent.
     */
    @Override
    public void loadData(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            loadFeeds("0", 0);
        }
    }

    /**
     * Sets up the list: gesture listeners first, then RecyclerView settings, then the adapter.
     */
    @Override
    public void setupView(@NonNull View rootView) {
        getEmptyViewManager().setOffset(0.2f);
        binding.refreshLayout.setLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Set before the hasMore check, so the next response is appended rather than
                // replacing the list.
                loadingMore = true;
                if (hasMore) {
                    // The cursor is the newest usable id from the end of the shown list, plus the
                    // flag from the last response.
                    loadFeeds(getLastValidFeedId(), lastPageFlag);
                } else {
                    ((MFeedFusionFragmentBinding) getBindingForRefresh(FusionFragment.this)).refreshLayout.finishLoadMore();
                }
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting all three fields makes the observer take the replace path and restarts
                // page counting at 0.
                hasMore = true;
                page = 0;
                loadingMore = false;
                loadFeeds("0", 0);
            }
        });

        RecyclerView recyclerView = binding.refreshLayout.getRecyclerView();
        // Sets no off-screen view cache, hides overscroll and the scrollbar, and stops touches
        // from being split across children.
        recyclerView.setItemViewCacheSize(0);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerView.setVerticalScrollBarEnabled(false);
        recyclerView.setMotionEventSplittingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Gives the player manager this RecyclerView to track.
        FeedPlayerManager.getInstance().bindRecyclerViewView(recyclerView);
        // Must run after the RecyclerView is configured, since it attaches the adapter to that
        // view.
        setupAdapter();
    }

    /**
     * Each static accessor below reads or writes one field of the given instance, and loadFeedsFor
     * just calls loadFeeds.
     */
    public static Handler getHandler(FusionFragment instance) {
        return instance.handler;
    }

    public static boolean isHasMore(FusionFragment instance) {
        return instance.hasMore;
    }

    public static boolean isLoadingMore(FusionFragment instance) {
        return instance.loadingMore;
    }

    public static Items getFeeds(FusionFragment instance) {
        return instance.feeds;
    }

    public static long getLastPageFlag(FusionFragment instance) {
        return instance.lastPageFlag;
    }

    public static int getPage(FusionFragment instance) {
        return instance.page;
    }

    public static void setEmptyStatus(FusionFragment instance, int emptyStatus) {
        instance.emptyStatus = emptyStatus;
    }

    public static int getEmptyStatus(FusionFragment instance) {
        return instance.emptyStatus;
    }

    public static void setHasMore(FusionFragment instance, boolean hasMore) {
        instance.hasMore = hasMore;
    }

    public static void setLoadingMore(FusionFragment instance, boolean loadingMore) {
        instance.loadingMore = loadingMore;
    }

    public static MultiTypeAdapter getAdapter(FusionFragment instance) {
        return instance.adapter;
    }

    public static void setLastId(FusionFragment instance, String lastId) {
        instance.lastId = lastId;
    }

    public static void setLastPageFlag(FusionFragment instance, long lastPageFlag) {
        instance.lastPageFlag = lastPageFlag;
    }

    public static void setPage(FusionFragment instance, int page) {
        instance.page = page;
    }

    public static void loadFeedsFor(FusionFragment instance, String lastId, long lastPageFlag) {
        instance.loadFeeds(lastId, lastPageFlag);
    }

    /**
     * The three binding getters all return the same binding. Callers cast the result to
     * MFeedFusionFragmentBinding, as onLoadMore does.
     */
    public static ViewDataBinding getBindingForRefresh(FusionFragment instance) {
        return instance.binding;
    }

    public static ViewDataBinding getBindingForLoading(FusionFragment instance) {
        return instance.binding;
    }

    public static ViewDataBinding getBindingForEmpty(FusionFragment instance) {
        return instance.binding;
    }

    /**
     * Sends the page field, not an argument, as "page". reqParams go in last, so its keys
     * override. Example: reqParams {"page": 5} replaces the counter value.
     */
    public final void loadFeeds(String lastId, long lastPageFlag) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("lastId", lastId);
        params.put("page", page);
        params.put("lastPageFlag", lastPageFlag);
        // A coordinate of zero is sent as an empty string.
        params.put("longitude", LocationCache.longitude == 0 ? "" : String.valueOf(LocationCache.longitude));
        params.put("latitude", LocationCache.latitude == 0 ? "" : String.valueOf(LocationCache.latitude));
        if (reqParams != null && reqParams.size() > 0) {
            params.putAll(reqParams);
        }
        // tabUrl picks the endpoint and sourceName is passed along with the merged map.
        viewModel.loadFeeds(tabUrl, params, sourceName);
    }

    /**
     * Every adapter row is registered as FeedModel, and the selector picks a binder per item. The
     * listeners below cast items to FeedModel on that basis.
     */
    private void setupAdapter() {
        adapter = new MultiTypeAdapter();
        MultiTypeBinder[] binders = FeedBinderRegistry.getInstance().createBinders("feed", 3, 0, getActivity(), "profile_feed", -1, sourceName, categoryId, binding.refreshLayout.getRecyclerView(), "", "");
        adapter.register(FeedModel.class).to(binders).withLinker(FeedBinderRegistry.getInstance().createBinderSelector());
        // feeds starts empty and reaches the adapter only through setItems on the first replace in
        // the observer.
        feeds = new Items();
        binding.refreshLayout.getRecyclerView().setAdapter(adapter);
    }

    /**
     * Keys here must match those read in initParam. categoryId travels as a string and is parsed
     * there.
     */
    public static FusionFragment newInstance(String categoryId, String sourceName, String tabTitle, String tabUrl, HashMap<String, Object> reqParams, int status) {
        Bundle args = new Bundle();
        args.putString("id", categoryId);
        args.putString("sourceName", sourceName);
        args.putString("tabTitle", tabTitle);
        args.putString("tabUrl", tabUrl);
        args.putSerializable("reqParams", reqParams);
        args.putInt("status", status);
        FusionFragment fragment = new FusionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns null when the binding or refresh layout is absent; deleteFeedEventListener checks
     * for this before reloading.
     */
    @Override
    public RecyclerView getRecyclerView() {
        if (binding != null && binding.refreshLayout != null) {
            return binding.refreshLayout.getRecyclerView();
        }
        return null;
    }

    /**
     * 获取倒序第一个有效的feed id
     */
    public String getLastValidFeedId() {
        // Skips null or empty ids, the id "0", and group feeds. Example: ids ["7", "9", "0"] give
        // "9". When nothing qualifies it returns "0", the same cursor as a first-page request.
        if (adapter.getItems().size() > 0) {
            for (int i = adapter.getItems().size() - 1; i >= 0; i--) {
                FeedModel feed = (FeedModel) adapter.getItems().get(i);
                if (!TextUtils.isEmpty(feed.id) && !TextUtils.equals("0", feed.id) && !feed.isGroupFeed) {
                    return feed.id;
                }
            }
        }
        return "0";
    }

    /**
     * This returns "0" for an empty list. If the tail item's own id is null, it returns null,
     * which the feed observer treats as a non-empty list.
     */
    public String getTailFeedId() {
        FeedModel tailModel = null;
        if (adapter.getItems().size() > 0) {
            tailModel = (FeedModel) adapter.getItems().get(adapter.getItems().size() - 1);
        }
        if (tailModel == null) {
            return "0";
        } else {
            return tailModel.id;
        }
    }

    /**
     * Acts only when event.success is true. Every row by that uid is marked, not just the first,
     * and the position payload allows a partial rebind.
     */
    @Override
    public void selfAddFriendEventListener(SelfAddFriendEvent event) {
        if (event.success) {
            if (adapter != null) {
                List<?> items = adapter.getItems();
                if (items != null) {
                    for (int i = 0; i < items.size(); i++) {
                        if (((FeedModel) items.get(i)).uid != null && ((FeedModel) items.get(i)).uid.equals(event.uid)) {
                            ((FeedModel) items.get(i)).isFriendsFeed = true;
                            adapter.notifyItemChanged(i, Integer.valueOf(i));
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears the friend flag on every row whose uid matches. Notifying without a payload makes
     * each row rebind fully.
     */
    @Override
    public void selfRemoveFriendEventListener(SelfRemoveFriendEvent event) {
        if (event != null && event.uid != null) {
            if (adapter != null) {
                List<?> items = adapter.getItems();
                if (items != null) {
                    for (int i = 0; i < items.size(); i++) {
                        if (((FeedModel) items.get(i)).uid != null && ((FeedModel) items.get(i)).uid.equals(event.uid)) {
                            ((FeedModel) items.get(i)).isFriendsFeed = false;
                            adapter.notifyItemChanged(i);
                        }
                    }
                }
            }
        }
    }

    /**
     * TextUtils.equals returns false for a null uid, so rows without one are skipped.
     */
    @Override
    public void otherAddFriendEventListener(OtherAddFriendEvent event) {
        if (event != null && event.userId != null) {
            if (adapter != null) {
                List<?> items = adapter.getItems();
                if (items != null) {
                    for (int i = 0; i < items.size(); i++) {
                        if (TextUtils.equals(event.userId, ((FeedModel) items.get(i)).uid) && adapter != null) {
                            ((FeedModel) items.get(i)).isFriendsFeed = true;
                            adapter.notifyItemChanged(i, Integer.valueOf(i));
                        }
                    }
                }
            }
        }
    }

    /**
     * Same matching as selfRemoveFriendEventListener, keyed on userId instead of uid.
     */
    @Override
    public void otherRemoveFriendEventListener(OtherRemoveFriendEvent event) {
        if (event != null && event.userId != null) {
            if (adapter != null) {
                List<?> items = adapter.getItems();
                if (items != null) {
                    for (int i = 0; i < items.size(); i++) {
                        if (((FeedModel) items.get(i)).uid != null && ((FeedModel) items.get(i)).uid.equals(event.userId)) {
                            ((FeedModel) items.get(i)).isFriendsFeed = false;
                            adapter.notifyItemChanged(i);
                        }
                    }
                }
            }
        }
    }

    /**
     * The event is cast to DeleteFeedModelEvent. List.contains compares items with equals against
     * the event's model.
     */
    @Override
    public void deleteFeedEventListener(DeleteFeedEvent event) {
        DeleteFeedModelEvent deleteEvent = (DeleteFeedModelEvent) event;
        if (deleteEvent != null && adapter != null) {
            FeedModel model = deleteEvent.feedModel;
            List<?> items = adapter.getItems();
            if (items != null && items.size() > 0) {
                if (items.contains(model)) {
                    // Instead of removing the row, this reloads the first page and resets the
                    // paging fields so the response replaces the list.
                    if (getRecyclerView() != null) {
                        hasMore = true;
                        page = 0;
                        loadFeeds("0", 0);
                        loadingMore = false;
                    }
                }
            }
        }
    }

    /**
     * Nothing happens unless the event sets needNotify.
     */
    @Override
    public void notifyFastCommentitemEventListener(FastCommentItemEvent event) {
        FastCommentItemEvent commentEvent = event;
        // commentEvent.position is used directly as an adapter index. This assumes the event was raised
        // against this same list.
        if (!commentEvent.needNotify) {
            return;
        }
        if (adapter != null) {
            adapter.notifyItemChanged(commentEvent.position, Integer.valueOf(commentEvent.position));
        }
    }

    /**
     * Checks both a feed's own tags and those of its rootFeed. A row can be notified more than
     * once when several of its tags match.
     */
    @Override
    public void notifyFollowTopicFeedEventListener(FollowTopicFeedEventBase event) {
        FeedFollowTopicEvent followEvent = (FeedFollowTopicEvent) event;
        if (followEvent == null || followEvent.topic == null) {
            return;
        }
        if (adapter != null) {
            List<?> items = adapter.getItems();
            if (items != null) {
                for (int position = 0; position < items.size(); position++) {
                    if (((FeedModel) items.get(position)).tagList != null && ((FeedModel) items.get(position)).tagList.size() > 0) {
                        for (int i = 0; i < ((FeedModel) items.get(position)).tagList.size(); i++) {
                            if (TextUtils.equals(followEvent.topic.id, ((FeedModel) items.get(position)).tagList.get(i).id)) {
                                // Following sets followFlag to 1, unfollowing sets it to 0.
                                if (followEvent.followed) {
                                    ((FeedModel) items.get(position)).tagList.get(i).followFlag = 1;
                                } else {
                                    ((FeedModel) items.get(position)).tagList.get(i).followFlag = 0;
                                }
                                if (adapter != null) {
                                    adapter.notifyItemChanged(position, Integer.valueOf(position));
                                }
                            }
                        }
                    }
                    if (((FeedModel) items.get(position)).rootFeed != null && ((FeedModel) items.get(position)).rootFeed.tagList != null && ((FeedModel) items.get(position)).rootFeed.tagList.size() > 0) {
                        for (int i = 0; i < ((FeedModel) items.get(position)).rootFeed.tagList.size(); i++) {
                            if (TextUtils.equals(followEvent.topic.id, ((FeedModel) items.get(position)).rootFeed.tagList.get(i).id)) {
                                if (followEvent.followed) {
                                    ((FeedModel) items.get(position)).rootFeed.tagList.get(i).followFlag = 1;
                                } else {
                                    ((FeedModel) items.get(position)).rootFeed.tagList.get(i).followFlag = 0;
                                }
                                if (adapter != null) {
                                    adapter.notifyItemChanged(position, Integer.valueOf(position));
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies like count, like flag and public flag onto every row whose id equals the event's
     * feedId.
     */
    @Override
    public void notifyMyLikeFeedEventListener(LikeFeedEventBase event) {
        LikeFeedEvent likeEvent = (LikeFeedEvent) event;

        if (likeEvent == null || adapter == null || adapter.getItems() == null)
            return;

        if (likeEvent.feedId == null)
            return;

        List<?> items = adapter.getItems();
        if (items != null) {
            for (int position = 0; position < items.size(); position++) {
                if (((FeedModel) items.get(position)).id != null && ((FeedModel) items.get(position)).id.equals(likeEvent.feedId)) {
                    ((FeedModel) items.get(position)).likeCount = likeEvent.likeCount;
                    ((FeedModel) items.get(position)).likeFlag = likeEvent.likeFlag;
                    ((FeedModel) items.get(position)).updatePublic(likeEvent.publicFlag);
                    adapter.notifyItemChanged(position, Integer.valueOf(position));
                }
            }
        }
    }

    /**
     * Matches each feed id against the event's text field and replaces that row's voteInfo.
     */
    @Override
    public void notifyPkVoteEventListener(PkVoteEventBase event) {
        PkVoteFeedItem eventItem = (PkVoteFeedItem) event;
        // A vote event with a null pkVote is ignored, so a feed's vote info is never cleared here.
        if (eventItem == null || adapter == null || adapter.getItems() == null || eventItem.pkVote == null)
            return;
        List<?> items = adapter.getItems();
        if (items != null) {
            for (int position = 0; position < items.size(); position++) {
                if (((FeedModel) items.get(position)).id != null && ((FeedModel) items.get(position)).id.equals(eventItem.text)) {
                    ((FeedModel) items.get(position)).voteInfo = eventItem.pkVote;
                    adapter.notifyItemChanged(position, Integer.valueOf(position));
                }
            }
        }
    }

    /**
     * The event is cast to CommentListResult. pageSize carries the action code, text carries the
     * feed id, and, for action 3, nextPageToken carries the comment id.
     */
    @Override
    public void notifyRefreshFeedItemEventListener(BaseModel event) {
        if (event == null) {
            return;
        }

        CommentListResult eventSource = (CommentListResult) event;

        if (eventSource == null) {
            return;
        }

        if (adapter == null) {
            return;
        }

        List<?> items = adapter.getItems();

        if (items == null) {
            return;
        }

        // 1: hide the edit paint, 2: replace the hot comments, 3: a comment was removed
        if (1 == eventSource.pageSize) {
            // Action 1 stops at the first row whose id matches.
            for (int i = 0; i < items.size(); i++) {
                if (TextUtils.equals(eventSource.text, ((FeedModel) items.get(i)).id) && items.get(i) != null) {
                    ((FeedModel) items.get(i)).hideEditPaint = true;
                    adapter.notifyItemChanged(i);
                    return;
                }
            }
        } else if (2 == eventSource.pageSize) {
            // Action 2 also stops at the first match, pointing the row at the event's comment
            // list.
            for (int i = 0; i < items.size(); i++) {
                if (TextUtils.equals(eventSource.text, ((FeedModel) items.get(i)).id) && items.get(i) != null) {
                    ((FeedModel) items.get(i)).topHotComments = eventSource.comments;
                    adapter.notifyItemChanged(i);

                    return;
                }
            }
        } else if (3 == eventSource.pageSize) {
            // Action 3 goes on past a matching row via continue, but a matching row with no
            // comments ends the whole scan.
            for (int i = 0; i < items.size(); i++) {
                if (TextUtils.equals(eventSource.text, ((FeedModel) items.get(i)).id) && items.get(i) != null) {
                    if (((FeedModel) items.get(i)).comments != null && ((FeedModel) items.get(i)).comments.size() > 0) {
                        for (int j = 0; j < ((FeedModel) items.get(i)).comments.size(); j++) {
                            // Only the first comment with the given id is removed.
                            if (TextUtils.equals(((FeedModel) items.get(i)).comments.get(j).id, eventSource.nextPageToken)) {
                                ((FeedModel) items.get(i)).comments.remove(j);
                                break;
                            }
                        }
                        // The count runs whenever the row had comments, and never goes below 0.
                        // Example: 1 becomes 0, and 0 stays 0.
                        if (((FeedModel) items.get(i)).commentCount > 0) {
                            ((FeedModel) items.get(i)).commentCount--;
                        }
                        adapter.notifyItemChanged(i);
                        // A hot comment is only removed when it is in first position. The row is
                        // notified above and rebinds on the next layout pass.
                        if (((FeedModel) items.get(i)).topHotComments != null && ((FeedModel) items.get(i)).topHotComments.size() > 0 && ((FeedModel) items.get(i)).topHotComments.get(0) != null) {
                            if (TextUtils.equals(eventSource.nextPageToken, ((FeedModel) items.get(i)).topHotComments.get(0).id)) {
                                ((FeedModel) items.get(i)).topHotComments.remove(0);
                                return;
                            }
                        }
                        continue;
                    } else {
                        return;
                    }
                }
            }
        }
    }
}
