/*
 * Shows a paged feed list for one topic tag in a pull-to-refresh RecyclerView, asking
 * TopicFragViewModel for pages and rendering FeedModel items through a MultiTypeAdapter. initParam
 * reads the arguments packed by newInstance and derives tagType from the request uri. setupView
 * and initAdapter then build the list, and the LiveData observers in initViewObservable apply each
 * response, replacing the items after a refresh or appending them after a load-more, as the
 * loadingMore flag decides. The paging state (page, lastPageFlag, canLoadMore) is shared by the
 * refresh and load-more listeners, requestFeeds and the observer. From onViewCreated to
 * onDestroyView the fragment is registered with AppEventObserveManager; its callbacks patch
 * matching items in place and notify that position, and a deleted feed triggers a full reload.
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

import com.zalvotec.business.base.databinding.MFeedTopicFragmentBinding;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.storage.db.event.OtherAddFriendEvent;
import com.zalvotec.common.core.storage.db.event.OtherRemoveFriendEvent;
import com.zalvotec.common.core.storage.db.event.SelfAddFriendEvent;
import com.zalvotec.common.core.storage.db.event.SelfRemoveFriendEvent;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.core.widget.multitype.ItemViewBinder;
import com.zalvotec.core.widget.multitype.Items;
import com.zalvotec.core.widget.multitype.MultiTypeAdapter;
import com.zalvotec.sdk.ptr.R;
import com.zalvotec.sdk.ptr.WBRefreshFooter;
import com.zalvotec.who.feed.activity.TopicActivity;
import com.zalvotec.who.feed.bean.FeedListModel;
import com.zalvotec.who.feed.bean.FeedModel;
import com.zalvotec.who.feed.viewmodel.TopicFragViewModel;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import unnamed.BR;
import unnamed.BaseModel;
import unnamed.CommentListResult;
import unnamed.DeleteFeedEvent;
import unnamed.DeleteFeedModelEvent;
import unnamed.DensityUtils;
import unnamed.EventTracker;
import unnamed.FastCommentItemEvent;
import unnamed.FeedBinderRegistry;
import unnamed.FeedLoadResult;
import unnamed.FeedPlayerManager;
import unnamed.FeedFollowTopicEvent;
import unnamed.FollowTopicFeedEventBase;
import unnamed.LikeFeedEvent;
import unnamed.LikeFeedEventBase;
import unnamed.LocationCache;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import unnamed.PageNameProvider;
import unnamed.PkVoteFeedItem;
import unnamed.PkVoteEventBase;
import unnamed.PlaceholderBean;
import unnamed.PublishFeedEventBase;
import unnamed.PublishFeedHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 标签类型列表
 */
public class TopicFragment extends BaseFeedListFragment<MFeedTopicFragmentBinding, TopicFragViewModel> implements
        EventInterfaceContract.ISelfAddFriendEventListener,
        EventInterfaceContract.ISelfRemoveFriendEventListener,
        EventInterfaceContract.IOtherAddFriendEventListener,
        EventInterfaceContract.IOtherRemoveFriendEventListener,
        EventInterfaceContract.IDeleteFeedEventListener,
        EventInterfaceContract.INotifyFastCommentitemEventListener,
        EventInterfaceContract.IFollowTopicFeedEventListener,
        EventInterfaceContract.ILikeFeedEventListener,
        EventInterfaceContract.IPublishFeedEventListener, EventInterfaceContract.IRefreshFeedItemEventListener, PageNameProvider, EventInterfaceContract.IPkVoteEventListener {
    /**
     * Footer whose text showNoMoreData switches to the no-more string, and which showLoadingText
     * later sets back to the loading string.
     */
    public WBRefreshFooter refreshFooter;
    public MultiTypeAdapter adapter;
    /**
     * Backing list handed to the adapter on each refresh. Load-more appends to it and notifies
     * only the inserted range.
     */
    public Items items;
    /**
     * Stays true until a response arrives with no feeds. While false, the load-more listener shows
     * the no-more footer instead of requesting. Pull-to-refresh and a delete reload set it back to
     * true.
     */
    public boolean canLoadMore = true;
    /**
     * Tells both observers whether the pending response came from a load-more (append,
     * finishLoadMore) or a refresh (replace, finishRefresh). Each listener sets it right after
     * calling requestFeeds.
     */
    public boolean loadingMore = false;
    /**
     * Overwritten with the id of the last feed in each applied page.
     */
    public String lastId = "0";
    public int tagId;
    public String topicName;
    /**
     * Zero-based page counter sent with every request. It is reset to 0 on refresh and on reload,
     * and it is incremented only when a response holds at least one feed. Before that increment it
     * is compared with the configured tagTipPage.
     */
    public int page = 0;
    public int status;
    public String uri;
    /**
     * Paging cursor copied from the last non-empty response and sent back on load-more; refreshes
     * send 0.
     */
    public long lastPageFlag;
    /**
     * Merged into every request after the built-in keys, so a key here overrides a built-in
     * parameter of the same name.
     */
    public HashMap<String, Object> extraParams;
    public int position;
    public String source;//wblinker
    public String misc;
    public int pageType;
    public String topFeedId;
    public int tabId;
    /**
     * Replaced in initParam by a value derived from uri. It serves as the view model's topic id
     * and as the page name, and it is the feed type key when pageType is 1.
     */
    public String tagType = "tag_new";
    /**
     * Runs the delayed autoplay and report after each page. onDestroyView clears it and sets it to
     * null, and onViewCreated recreates it, so a re-created view gets a fresh handler.
     */
    public Handler handler = new Handler();

    /**
     * Type last passed to the empty view manager; set to 22 when the list has nothing to show
     * after a response.
     */
    public int emptyViewType;

    @Override
    public int getContentViewId() {
        return com.zalvotec.business.base.R.layout.m_feed_topic_fragment;

    }

    /**
     * Packs the arguments under the keys that initParam reads back. extraParams is stored as a
     * Serializable, so its values must also be serializable for the Bundle to be saved.
     */
    public static TopicFragment newInstance(int tagId, String topicName, String uri, int status, HashMap<String, Object> extraParams, int position, String source, String misc, int pageType, String topFeedId, int tabId) {

        Bundle args = new Bundle();
        args.putInt("id", tagId);
        args.putString("name", topicName);
        args.putString("uri", uri);
        args.putInt("status", status);
        args.putSerializable("extraParams", extraParams);
        args.putInt("position", position);
        args.putString("source", source);
        args.putString("misc", misc);
        args.putInt("pageType", pageType);
        args.putString("topFeedId", topFeedId);
        args.putInt("tabId", tabId);
        TopicFragment fragment = new TopicFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * For pageType 1 this returns tagType, or "tag" if tagType is empty; any other pageType gives
     * "card". The same key is passed when the binders are created and with each load request.
     */
    private String getFeedTypeKey() {
        if (pageType == 1) {
            if (!TextUtils.isEmpty(tagType)) {
                return tagType;
            } else {
                return "tag";
            }
        }
        return "card";
    }

    @Override
    public int initVariableId() {
        return BR.topicFragment;
    }

    /**
     * Expects the arguments set by newInstance, since getArguments is not null-checked, and
     * expects viewModel to exist already because setTopicId is called on it.
     */
    @Override
    public void initParam() {
        Bundle args = getArguments();
        tagId = args.getInt("id");
        topicName = args.getString("name");
        uri = args.getString("uri");
        status = args.getInt("status");
        extraParams = (HashMap<String, Object>) args.getSerializable("extraParams");
        position = getArguments().getInt("position");
        source = getArguments().getString("source");
        misc = getArguments().getString("misc");

        pageType = getArguments().getInt("pageType");
        topFeedId = getArguments().getString("topFeedId");
        tabId = getArguments().getInt("tabId");
        // Known uris map to fixed types; for example, the hot-feed path gives "tag_hot". Any other
        // uri with tabId 5 gives "tag_extend_5".
        if (TextUtils.equals("/v3/feed/tag/getLatestTagFeed", uri)) {
            tagType = "tag_new";
        } else if (TextUtils.equals("/v3/feed/tag/getRecommendTagFeed", uri)) {
            tagType = "tag_recommend";
        } else if (TextUtils.equals("/v3/feed/tag/getHotTagFeed", uri)) {
            tagType = "tag_hot";
        } else {
            tagType = "tag_extend_" + tabId;
        }
        viewModel.setTopicId(tagType);
    }

    /**
     * Loads only when the flag is true and a uri was supplied, starting again from page 0 with
     * lastId "0" and lastPageFlag 0.
     */
    @Override
    public void loadData(boolean b) {
        if (b) {
            if (uri != null) {
                page = 0;
                requestFeeds("0", 0);
            }
        }
    }

    /**
     * Returns null until the view binding exists. deleteFeedEventListener checks for that null
     * before reloading.
     */
    @Override
    public RecyclerView getRecyclerView() {
        if (binding == null) {
            return null;
        }
        return binding.recyclerView.getRecyclerView();
    }

    @Override
    public void setupView(@NonNull View view) {
        // Places the empty view at an offset of 0.2.
        getEmptyViewManager().setOffset(0.2f);
        refreshFooter = new WBRefreshFooter(getContext());
        binding.recyclerView.getRefreshLayout().setRefreshFooter(refreshFooter);
        binding.recyclerView.setLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the next page after the last real, non-group feed, together with the
                // cursor from the previous response.
                if (canLoadMore) {
                    requestFeeds(getLastValidFeedId(), lastPageFlag);
                } else {
                    showNoMoreData();
                }
                // Set even when no request is made, so the next loading signal or response is
                // handled as a load-more until a refresh clears the flag.
                loadingMore = true;
            }
        }, 0);
        binding.recyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh resets the paging state before requesting, so the first page is asked
                // for with lastId "0" and flag 0.
                canLoadMore = true;
                page = 0;
                requestFeeds("0", 0);
                loadingMore = false;
            }
        });
        // Keeps no detached views in the item cache, so every view scrolled back in is rebound
        // from the recycled pool.
        binding.recyclerView.getRecyclerView().setItemViewCacheSize(0);
        binding.recyclerView.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.recyclerView.getRecyclerView().setVerticalScrollBarEnabled(false);
        binding.recyclerView.getRecyclerView().setMotionEventSplittingEnabled(false);
        binding.recyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(getActivity()));
        // Hands this list to the shared FeedPlayerManager.
        FeedPlayerManager.getInstance().bindRecyclerViewView(binding.recyclerView.getRecyclerView());
        // With clipping off and an 80dp bottom padding, the last items can scroll clear of the
        // bottom edge while content still draws in the padding area.
        binding.recyclerView.getRecyclerView().setClipToPadding(false);
        binding.recyclerView.getRecyclerView().setClipChildren(false);
        binding.recyclerView.getRecyclerView().setPaddingRelative(binding.recyclerView.getRecyclerView().getPaddingStart(), binding.recyclerView.getRecyclerView().getPaddingTop(), binding.recyclerView.getRecyclerView().getPaddingEnd(), DensityUtils.dp2px(getContext(), 80.0F));
        // Needs binding to be set, because the binders and the adapter are attached to the
        // binding's RecyclerView.
        initAdapter();
        // A missing source defaults to "wblinker". getFeedSourceType matches no case for it, so it
        // still reports "".
        if (TextUtils.isEmpty(source)) {
            source = "wblinker";
        }
        if (!TextUtils.isEmpty(topicName)) {
        }
        // The stored flag is set before reporting, so the first-enter event is sent once per
        // stored flag, not once per fragment.
        if (!UserInfoSPManager.getInstance().hasReportedTopicView()) {
            UserInfoSPManager.getInstance().setReportedTopicView();
            EventTracker.reportFirstEnterSquare(getActivity(), getFeedSourceType(), "");
        }
    }

    /**
     * Maps source to a reporting type: the four profile variants collapse to "profile", the other
     * known values pass through unchanged, and null, empty or unknown values give "".
     */
    public final String getFeedSourceType() {
        if (TextUtils.isEmpty(source)) {
            return "";
        }
        switch (source) {
            case "square":
                return "square";
            case "moment":
                return "moment";
            case "tag_recommend":
                return "tag_recommend";
            case "tag_new":
                return "tag_new";
            case "self_profile":
            case "profile":
            case "other_profile":
            case "friend_profile":
                return "profile";
            case "detail":
                return "detail";
            default:
                break;
        }
        return "";
    }

    @Override
    public void initViewObservable() {
        // Ends whichever gesture is in progress, using the same loadingMore flag as the page
        // observer.
        viewModel.getLoadingLiveData().observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                if (loadingMore) {
                    binding.recyclerView.finishLoadMore();
                } else {
                    binding.recyclerView.finishRefresh();
                }
            }
        });
        viewModel.getTopicLiveData().observe(getViewLifecycleOwner(), new Observer<FeedListModel>() {
            @Override
            public void onChanged(FeedListModel feedListModels) {
                // A non-empty page shows the list and stores its paging cursor for the next
                // load-more.
                if (feedListModels != null) {
                    if (feedListModels.feeds != null && feedListModels.feeds.size() > 0) {
                        binding.recyclerView.getRecyclerView().setVisibility(View.VISIBLE);
                        getEmptyViewManager().dismiss();
                        lastPageFlag = feedListModels.lastPageFlag;
                    }
                }
                if (adapter.getItems() != null && adapter.getItems().size() > 0) {
                    getEmptyViewManager().dismiss();
                }
                // Checked before the new page is applied, so it looks at the old contents: either
                // an empty adapter or one whose last item id is "0". In that state, a missing
                // page, an empty one, or one whose only feed has feedType 9999 shows empty view
                // 22.
                if (getLastItemId().equals("0")) {
                    if (feedListModels == null ||
                            feedListModels.feeds == null || feedListModels.feeds.size() == 0 ||
                            (feedListModels.feeds.size() == 1 && feedListModels.feeds.get(0).feedType == 9999)) {
                        emptyViewType = 22;
                        getEmptyViewManager().show(emptyViewType);
                    } else {
                        getEmptyViewManager().dismiss();
                    }
                }

                // Applies any non-empty page, except a refresh whose only feed has feedType 9999.
                // A single item like that is still appended on load-more.
                if (feedListModels != null && feedListModels.feeds != null && feedListModels.feeds.size() > 0
                        && !(!loadingMore && feedListModels.feeds.size() == 1 && feedListModels.feeds.get(0).feedType == 9999)) {
                    lastId = feedListModels.feeds.get(feedListModels.feeds.size() - 1).id;
                    getEmptyViewManager().dismiss();
                    // A refresh replaces all items and redraws them. A load-more appends and
                    // notifies only the new range; for example, 20 existing items plus 10 new ones
                    // give notifyItemRangeInserted(20, 10).
                    if (!loadingMore) {
                        items.clear();
                        items.addAll(0, feedListModels.feeds);
                        adapter.setItems(items);
                        adapter.notifyDataSetChanged();
                    } else {
                        int size = items.size();
                        items.addAll(feedListModels.feeds);
                        adapter.notifyItemRangeInserted(size, feedListModels.feeds.size());
                    }
                }
                // Any response with feeds re-enables load-more, including a refresh whose only
                // feed has feedType 9999, which was not applied. An empty or missing page disables
                // it.
                canLoadMore = feedListModels != null && feedListModels.feeds != null && feedListModels.feeds.size() > 0;
                if (loadingMore) {
                    if (canLoadMore) {
                        binding.recyclerView.finishLoadMore();
                    } else {
                        showNoMoreData();
                    }
                } else {
                    binding.recyclerView.finishRefresh();
                }

                // Reads the square config JSON from preferences. When its tagTipPage equals the
                // current page (before the increment below) and the host is TopicActivity, the
                // follow guide is shown with 2. optInt returns 0 for a missing key, which matches
                // the first response. Any failure, such as unparsable config, is printed and
                // ignored.
                try {
                    String dataTips = UserInfoSPManager.getInstance().getSquareConfig();
                    JSONObject jo = new JSONObject(dataTips);
                    int tagTipPage = jo.optInt("tagTipPage");
                    if (page == tagTipPage) {
                        if (getActivity() != null && getActivity() instanceof TopicActivity) {
                            if ((TopicActivity) getActivity() != null) {
                                ((TopicActivity) getActivity()).showFollowGuide(2);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Counts only pages that held feeds, so an empty load-more does not advance the
                // counter.
                if (feedListModels != null && feedListModels.feeds != null && feedListModels.feeds.size() > 0) {
                    ++page;
                }

                // The handler is null after onDestroyView, so nothing is posted then. Otherwise
                // the visible video plays and the visible items are reported 600ms after the list
                // settles.
                if (handler != null) {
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

    /**
     * Shows the no-more text without a spinner and finishes the load-more after 1000ms. 1100ms
     * later the loading text is restored, after the footer has already closed.
     */
    private void showNoMoreData() {
        refreshFooter.setText(getString(com.zalvotec.business.base.R.string.no_more_str));
        refreshFooter.hideProgressBar();
        binding.recyclerView.getRefreshLayout().finishLoadMore(1000);
        binding.recyclerView.postDelayed(() -> showLoadingText(), 1100);
    }

    /**
     * The restore is posted and may run after the fragment is detached, where getString would
     * throw, so isAdded is checked first.
     */
    private void showLoadingText() {
        if (isAdded()) {
            refreshFooter.setText(getString(R.string.ptr_loading));
        }
    }

    /**
     * Registers a single class, FeedModel, with the binder set from FeedBinderRegistry, plus a
     * selector that picks one binder per item. The tag id (as text) and the topic name are passed
     * to the binders.
     */
    private void initAdapter() {
        adapter = new MultiTypeAdapter();
        // 埋点页面参数：
        // tag_new-最新   tag_hot-热门   tag_recommend-推荐
        com.zalvotec.core.widget.multitype.MultiTypeBinder[] binders = FeedBinderRegistry.getInstance().createBinders("feed", 3, 0, getActivity(), "profile_feed", -1, getFeedTypeKey(), 0, binding.recyclerView.getRecyclerView(), "" + tagId, topicName);
        adapter.register(FeedModel.class).to(binders).c(FeedBinderRegistry.getInstance().createBinderSelector());
        items = new Items();
        binding.recyclerView.getRecyclerView().setAdapter(adapter);
    }

    /**
     * Builds the request from shared state: the page counter, tabId, and tagId sent under both
     * "tagId" and "id". Optional topFeedId is added, and extraParams go in last so they override
     * any matching key. The parameters are then passed with the same feed type key used by the
     * binders.
     */
    private void requestFeeds(String lastId, long lastPageFlag) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("tabId", tabId);
        params.put("tagId", "" + tagId);
        params.put("id", "" + tagId);
        params.put("lastId", lastId);
        params.put("page", page);
        params.put("lastPageFlag", lastPageFlag);
        double longitude = LocationCache.longitude;
        // Zero coordinates are sent as empty strings, treating them as no location.
        params.put("longitude", longitude == 0 ? "" : String.valueOf(longitude));
        double latitude = LocationCache.latitude;
        params.put("latitude", latitude == 0 ? "" : String.valueOf(latitude));
        if (!TextUtils.isEmpty(topFeedId)) {
            params.put("topFeedId", topFeedId);
        }
        if (extraParams != null && extraParams.size() > 0) {
            params.putAll(extraParams);
        }
        viewModel.loadTopicFeeds(uri, params, getFeedTypeKey());
    }


    /**
     * Walks back from the end, skipping ids that are empty or "0" and skipping group feeds. For
     * example, items with ids "12", "0" and "15" (group) give "12". It returns "0" when nothing
     * qualifies. Every item is cast to FeedModel.
     */
    public String getLastValidFeedId() {
        String lastValidFeedId = "0";
        if (adapter.getItems().size() > 0) {
            for (int i = adapter.getItems().size() - 1; i >= 0; i--) {
                FeedModel data = (FeedModel) adapter.getItems().get(i);
                if (!TextUtils.isEmpty(data.id) && !TextUtils.equals("0", data.id)) {
                    if (!data.isGroupFeed) {
                        return data.id;
                    }
                }
            }
        }
        return lastValidFeedId;
    }

    /**
     * Returns "0" for an empty list, otherwise the id of the last item as it stands.
     */
    public String getLastItemId() {
        FeedModel lastModel = null;
        if (adapter.getItems().size() > 0) {
            lastModel = (FeedModel) adapter.getItems().get(adapter.getItems().size() - 1);
        }
        return lastModel == null ? "0" : lastModel.id;
    }

    /**
     * Unregisters every listener registered in onViewCreated. Clearing the handler also drops a
     * pending autoplay/report run.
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
        AppEventObserveManager.getInstance().unregisterIPublishFeedEventListener(this);
        AppEventObserveManager.getInstance().unregisterIRefreshFeedItemEventListener(this);
        AppEventObserveManager.getInstance().unregisterIPkVoteEventListener(this);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * Registration is tied to the view lifecycle, paired with onDestroyView, so events arrive only
     * while the binding and the adapter exist.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (handler == null) {
            handler = new Handler();
        }
        AppEventObserveManager.getInstance().regiesterISelfAddFriendEventListener(this);
        AppEventObserveManager.getInstance().registerISelfRemoveFriendEventListener(this);
        AppEventObserveManager.getInstance().registerIOtherAddFriendEventListener(this);
        AppEventObserveManager.getInstance().registerIOtherRemoveFriendEventListener(this);
        AppEventObserveManager.getInstance().registerIDeleteFeedEventListener(this);
        AppEventObserveManager.getInstance().registerINotifyFastCommentitemEventListener(this);
        AppEventObserveManager.getInstance().registerIFollowTopicFeedEventListener(this);
        AppEventObserveManager.getInstance().registerILikeFeedEventListener(this);
        AppEventObserveManager.getInstance().registerIPublishFeedEventListener(this);
        AppEventObserveManager.getInstance().registerIRefreshFeedItemEventListener(this);
        AppEventObserveManager.getInstance().registerIPkVoteEventListener(this);
    }

    @Override
    public int getMsgId() {
        // Uses tabId as the message id.
        return this.tabId;
    }

    @Override
    public String getPageName() {
        return tagType;
    }

    public String getTagType() {
        return tagType;
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        return adapter;
    }

    /**
     * The event is cast to DeleteFeedModelEvent. If its feed is among the items (matched by
     * equals) and the list exists, the whole list is reloaded from page 0 as a refresh instead of
     * one row being removed.
     */
    @Override
    public void deleteFeedEventListener(DeleteFeedEvent event) {
        if (event != null) {
            if (adapter != null) {
                FeedModel delFeed = ((DeleteFeedModelEvent) event).feedModel;
                List<?> types = adapter.getItems();
                if (types == null || types.size() <= 0) {
                    return;
                }
                if (!types.contains(delFeed)) {
                    return;
                }
                if (getRecyclerView() == null) {
                    return;
                }
                canLoadMore = true;
                page = 0;
                requestFeeds("0", 0);
                loadingMore = false;
            }
        }
    }

    /**
     * Marks every item by the added user as a friend feed, passing the position as the change
     * payload. The event itself is not null-checked here.
     */
    @Override
    public void selfAddFriendEventListener(SelfAddFriendEvent event) {
        if (event.success) {
            if (adapter != null) {
                List<?> types = adapter.getItems();
                if (types == null) {
                    return;
                }
                for (int i = 0; i < types.size(); ++i) {
                    FeedModel feedModel = (FeedModel) types.get(i);
                    if (feedModel.uid != null && feedModel.uid.equals(event.uid)) {
                        feedModel.isFriendsFeed = true;
                        adapter.notifyItemChanged(i, i);
                    }
                }
            }
        }
    }

    /**
     * Only items with non-null id and uid are matched. Every item by the removed user is cleared,
     * not only the first.
     */
    @Override
    public void selfRemoveFriendEventListener(SelfRemoveFriendEvent event) {
        if (event != null) {
            if (event.uid != null) {
                if (adapter != null) {
                    List<?> types = adapter.getItems();
                    if (types == null) {
                        return;
                    }
                    for (int i = 0; i < types.size(); ++i) {
                        FeedModel feedModel = (FeedModel) types.get(i);
                        // This checks id and uid for null before calling equals on uid.
                        if (feedModel.id != null && feedModel.uid != null && feedModel.uid.equals(event.uid)) {
                            feedModel.isFriendsFeed = false;
                            adapter.notifyItemChanged(i);
                        }
                    }
                }
            }
        }
    }

    /**
     * TextUtils.equals is null-safe, so items with a null uid simply never match.
     */
    @Override
    public void otherAddFriendEventListener(OtherAddFriendEvent event) {
        if (event != null) {
            if (event.userId != null) {
                if (adapter != null) {
                    List<?> types = adapter.getItems();
                    if (types == null) {
                        return;
                    }
                    for (int i = 0; i < types.size(); ++i) {
                        FeedModel feedModel = (FeedModel) types.get(i);
                        if (TextUtils.equals(event.userId, feedModel.uid)) {
                            if (adapter != null) {
                                feedModel.isFriendsFeed = true;
                                adapter.notifyItemChanged(i, i);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void otherRemoveFriendEventListener(OtherRemoveFriendEvent event) {
        if (event != null) {
            if (event.userId != null) {
                if (adapter != null) {
                    List<?> types = adapter.getItems();
                    if (types == null) {
                        return;
                    }
                    for (int i = 0; i < types.size(); ++i) {
                        FeedModel feedModel = (FeedModel) types.get(i);
                        if (feedModel.id != null && feedModel.uid != null && feedModel.uid.equals(event.userId)) {
                            feedModel.isFriendsFeed = false;
                            adapter.notifyItemChanged(i);
                        }
                    }
                }
            }
        }
    }

    /**
     * Refreshes only the position carried by the event, which must be a valid index into the
     * current items. The event is not null-checked.
     */
    @Override
    public void notifyFastCommentitemEventListener(FastCommentItemEvent bean) {
        FastCommentItemEvent placeholderBean = bean;
        if (placeholderBean.needRefresh) {
            if (adapter != null) {
                int position = placeholderBean.position;
                adapter.notifyItemChanged(position, position);
            }
        }
    }

    /**
     * For each item, sets followFlag to 1 or 0 on every tag whose id matches the event's topic,
     * both in the feed's own tags and in its rootFeed's tags. A match in both notifies the same
     * position twice.
     */
    @Override
    public void notifyFollowTopicFeedEventListener(FollowTopicFeedEventBase event) {
        FeedFollowTopicEvent followTopicEvent = (FeedFollowTopicEvent) event;
        if (followTopicEvent != null && followTopicEvent.topic != null) {
            if (adapter != null) {
                List<?> types = adapter.getItems();
                if (types == null) {
                    return;
                }
                for (int i = 0; i < types.size(); ++i) {
                    if (((FeedModel) types.get(i)).tagList != null && ((FeedModel) types.get(i)).tagList.size() > 0) {
                        for (int j = 0; j < ((((FeedModel) types.get(i)).tagList.size())); j++) {
                            if (TextUtils.equals(followTopicEvent.topic.id, ((FeedModel) types.get(i)).tagList.get(j).id)) {
                                if (followTopicEvent.followed) {
                                    ((FeedModel) types.get(i)).tagList.get(j).followFlag = 1;
                                } else {
                                    ((FeedModel) types.get(i)).tagList.get(j).followFlag = 0;
                                }
                                if (adapter != null) {
                                    adapter.notifyItemChanged(i, i);
                                }
                            }
                        }
                    }
                    if (((FeedModel) types.get(i)).rootFeed != null && ((FeedModel) types.get(i)).rootFeed.tagList != null && ((FeedModel) types.get(i)).rootFeed.tagList.size() > 0) {
                        for (int j = 0; j < ((((FeedModel) types.get(i)).rootFeed.tagList.size())); j++) {
                            if (TextUtils.equals(followTopicEvent.topic.id, ((FeedModel) types.get(i)).rootFeed.tagList.get(j).id)) {
                                if (followTopicEvent.followed) {
                                    ((FeedModel) types.get(i)).rootFeed.tagList.get(j).followFlag = 1;
                                } else {
                                    ((FeedModel) types.get(i)).rootFeed.tagList.get(j).followFlag = 0;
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

    /**
     * Copies the like count, like flag and public state onto every item whose id equals the
     * event's feedId.
     */
    @Override
    public void notifyMyLikeFeedEventListener(LikeFeedEventBase event) {
        LikeFeedEvent likeFeedEvent = (LikeFeedEvent) event;
        if (likeFeedEvent != null) {
            if (adapter != null && adapter.getItems() != null) {
                if (likeFeedEvent.feedId == null) {
                    return;
                }
                List<?> list = adapter.getItems();
                if (list == null) {
                    return;
                }
                for (int i = 0; i < list.size(); ++i) {
                    if (((FeedModel) list.get(i)).id != null && ((FeedModel) list.get(i)).id.equals(likeFeedEvent.feedId)) {
                        ((FeedModel) list.get(i)).likeCount = likeFeedEvent.likeCount;
                        ((FeedModel) list.get(i)).likeFlag = likeFeedEvent.likeFlag;
                        ((FeedModel) list.get(i)).updatePublic(likeFeedEvent.publicFlag);
                        adapter.notifyItemChanged(i, i);
                    }
                }
            }
        }
    }

    /**
     * The event's text field holds the feed id. Every matching item gets the new vote info; events
     * with no vote or empty text are ignored.
     */
    @Override
    public void notifyPkVoteEventListener(PkVoteEventBase event) {
        PkVoteFeedItem pkVoteEvent = (PkVoteFeedItem) event;
        if (pkVoteEvent != null) {
            if (adapter != null && adapter.getItems() != null) {
                if (pkVoteEvent.pkVote == null || TextUtils.isEmpty(pkVoteEvent.text)) {
                    return;
                }
                List<?> list = adapter.getItems();
                if (list == null) {
                    return;
                }
                for (int i = 0; i < list.size(); ++i) {
                    if (((FeedModel) list.get(i)).id != null && ((FeedModel) list.get(i)).id.equals(pkVoteEvent.text)) {
                        ((FeedModel) list.get(i)).voteInfo = pkVoteEvent.pkVote;
                        adapter.notifyItemChanged(i, i);
                    }
                }
            }
        }
    }

    /**
     * Insertion is delegated to PublishFeedHelper and skipped once the binding is gone.
     */
    @Override
    public void notifyPublishFeedEventListener(PublishFeedEventBase event) {
        FeedLoadResult loadResult = (FeedLoadResult) event;
        if (binding != null && binding.recyclerView != null) {
            PublishFeedHelper.insertPublishedFeed(loadResult, adapter);
        }
    }

    /**
     * The event's text holds the target feed id, and pageSize selects the action: 1 hides the edit
     * control, 2 replaces the top hot comments, and 3 deletes the comment whose id is in
     * nextPageToken. Actions 1 and 2 stop at the first matching feed.
     */
    @Override
    public void notifyRefreshFeedItemEventListener(BaseModel event) {
        if (event != null) {
            CommentListResult commentListResult = (CommentListResult) event;
            if (commentListResult == null) {
                return;
            }
            if (adapter != null) {
                List<?> list = adapter.getItems();
                if (list == null) {
                    return;
                }
                // For example, pageSize 2 with text "42" replaces topHotComments on the first item
                // with id "42" and redraws that row.
                if (1 == commentListResult.pageSize) {
                    for (int i = 0; i < list.size(); ++i) {
                        if (TextUtils.equals(commentListResult.text, ((FeedModel) list.get(i)).id)) {
                            if (list.get(i) != null) {
                                ((FeedModel) list.get(i)).hideEditPaint = true;
                                adapter.notifyItemChanged(i);
                                break;
                            }
                        }
                    }
                } else if (2 == commentListResult.pageSize) {
                    for (int i = 0; i < list.size(); ++i) {
                        if (TextUtils.equals(commentListResult.text, ((FeedModel) list.get(i)).id)) {
                            if (list.get(i) != null) {
                                ((FeedModel) list.get(i)).topHotComments = commentListResult.comments;
                                adapter.notifyItemChanged(i);
                                break;
                            }
                        }
                    }
                } else if (3 == commentListResult.pageSize) {
                    for (int i = 0; i < list.size(); ++i) {
                        if (TextUtils.equals(commentListResult.text, ((FeedModel) list.get(i)).id)) {
                            if (list.get(i) != null) {
                                if (((FeedModel) list.get(i)).comments == null || ((FeedModel) list.get(i)).comments.size() <= 0) {
                                    return;
                                }
                                for (int j = 0; j < ((FeedModel) list.get(i)).comments.size(); j++) {
                                    if (TextUtils.equals(((FeedModel) list.get(i)).comments.get(j).id, commentListResult.nextPageToken)) {
                                        ((FeedModel) list.get(i)).comments.remove(j);
                                        break;
                                    }
                                }
                                // Decrements the count but never below zero.
                                if (((FeedModel) list.get(i)).commentCount > 0) {
                                    --((FeedModel) list.get(i)).commentCount;
                                }

                                // Also drops the top hot comment when it is the deleted one, and
                                // then returns.
                                if (((FeedModel) list.get(i)).topHotComments != null &&
                                        ((FeedModel) list.get(i)).topHotComments.size() > 0 &&
                                        ((FeedModel) list.get(i)).topHotComments.get(0) != null &&
                                        TextUtils.equals(commentListResult.nextPageToken, ((FeedModel) list.get(i)).topHotComments.get(0).id)) {
                                    ((FeedModel) list.get(i)).topHotComments.remove(0);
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
