/*
 * Shows a nearby feed list in a refreshable RecyclerView, fetches its pages through
 * NearFeedViewModel and keeps the rows in step with events broadcast across the app. setupView
 * builds the adapter and list, and initViewObservable observes the view model. A non-load-more
 * delivery replaces the rows, a load-more delivery appends to them, and every non-empty delivery
 * schedules a delayed autoplay and visibility report. Refresh, load-more, retry, the gender
 * dialog, loadData and deletions all request data through loadFeedsFor, which reaches
 * requestFeeds. The listeners registered in onViewCreated and unregistered in onDestroyView edit
 * FeedModel fields in place and rebind single rows. The fields items, hasMore, loading and
 * genderFilter are shared by these paths.
 */
package com.zalvotec.who.feed.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Pair;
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
import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.core.widget.multitype.Items;
import com.zalvotec.core.widget.multitype.MultiTypeAdapter;
import com.zalvotec.sdk.ui.dialog.adapter.NormalDialogListAdapter;
import com.zalvotec.sdk.ui.dialog.base.BaseDialogFragment;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.bean.FeedModel;
import com.zalvotec.who.feed.databinding.MFeedNearFeedFragmentBinding;
import com.zalvotec.who.feed.viewmodel.NearFeedViewModel;

import java.util.ArrayList;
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
import unnamed.DialogBuilder;
import unnamed.FastCommentItemEvent;
import unnamed.FeedBinderRegistry;
import unnamed.TrackEventReporter;
import unnamed.AppDeviceInfoProvider;
import unnamed.FeedPlayerManager;
import unnamed.FollowTopicFeedEventBase;
import unnamed.LikeFeedEvent;
import unnamed.OfflineViewState;
import unnamed.LocationCache;
import unnamed.DeleteFeedModelEvent;
import unnamed.LikeFeedEventBase;
import unnamed.DialogItemClickListener;
import unnamed.LoadingPlaceholderHolder;
import unnamed.PlaceholderBean;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import unnamed.PkVoteEventBase;
import unnamed.LazyInflateViewHolder;

/**
 * Implements ten EventInterfaceContract listener interfaces. Each one is registered with
 * AppEventObserveManager in onViewCreated and removed in onDestroyView, so events reach this
 * fragment only while its view exists.
 */
public class NearFeedsFragment extends BaseFeedListFragment<MFeedNearFeedFragmentBinding, NearFeedViewModel> implements EventInterfaceContract.ISelfAddFriendEventListener, EventInterfaceContract.ISelfRemoveFriendEventListener,
        EventInterfaceContract.IOtherAddFriendEventListener, EventInterfaceContract.IOtherRemoveFriendEventListener,EventInterfaceContract.INotifyFastCommentitemEventListener,
        EventInterfaceContract.IFollowTopicFeedEventListener, EventInterfaceContract.ILikeFeedEventListener, EventInterfaceContract.IRefreshFeedItemEventListener,
        EventInterfaceContract.IDeleteFeedEventListener,EventInterfaceContract.IPkVoteEventListener {

    /**
     * Built in initAdapter. The event handlers scan its getItems() list, so that list is the one
     * the row positions in their notifyItemChanged calls refer to.
     */
    private MultiTypeAdapter adapter;
    /**
     * Starts empty and unattached. It becomes the adapter's list only when the full-load branch of
     * the feed observer calls setItems; load-more then appends to it directly.
     */
    private Items items;
    /**
     * Holds the code chosen in showGenderDialog: "f", "m" or "a". It is read from
     * UserInfoSPManager in initParam and stays null until then.
     */
    private String genderFilter;
    /**
     * True after a non-empty page, and false after a null or empty one. Refresh and deletion reset
     * it to true. While it is false, load-more only closes the footer and sends no request.
     */
    private boolean hasMore = true;
    /**
     * Passed as the last argument of loadNearFeeds. Load-more sets it to true, and refresh, the
     * gender dialog and deletion set it back to false.
     */
    private boolean loading = false;
    /**
     * Starting cursor for loadData and deletion reloads. It is the same "0" that retry, refresh
     * and the gender dialog pass to loadFeedsFor.
     */
    private String defaultFeedId = "0";
    /**
     * Passed to loadNearFeeds as the source argument on every request.
     */
    private String feedSource = "nearby";
    /**
     * Made on the creating thread, which for a fragment is the main thread. It is nulled in
     * onDestroyView and created again in setupView when the view is recreated.
     */
    private Handler handler = new Handler();
    /**
     * The public no-argument constructor is needed so the framework can recreate the fragment.
     */
    public NearFeedsFragment() {
    }

    /**
     * Attaches an empty Bundle; none of the code here reads any argument back from it.
     */
    public static NearFeedsFragment newInstance() {
        Bundle args = new Bundle();
        NearFeedsFragment fragment = new NearFeedsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Layout inflated into the MFeedNearFeedFragmentBinding used as binding.
     */
    @Override
    public int getContentViewId() {
        return R.layout.m_feed_near_feed_fragment;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    /**
     * Same string as feedSource.
     */
    @Override
    public String getPageName() {
        return "nearby";
    }

    /**
     * Order matters: the adapter must exist before the refresh and load-more listeners can fire,
     * because findLastValidFeedId and getLastFeedId read adapter.getItems().
     */
    @Override
    public void setupView(@NonNull View rootView) {
        // onDestroyView nulls the handler. Without a new one, the postDelayed call in the feed
        // observer would fail when the view is created again.
        if (handler == null) {
            handler = new Handler();
        }
        // Despite its name, this step only initializes LocationCache with the current context.
        initTracking();
        initAdapter();
        initRecyclerView();
        // The button is shown only when the view model reports that location is empty. It opens
        // the general system settings screen.
        binding.openLocButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Settings.ACTION_SETTINGS));
            }
        });
    }

    @Override
    public int getMsgId() {
        return 0;
    }

    /**
     * Binds the loading-state manager to the list and immediately shows the feed placeholder. The
     * manager is kept in loaderManager, which onDestroyView clears. The offline and empty states
     * both get retry callbacks that reload from cursor "0" with the current genderFilter.
     */
    @Override
    public void initLoading() {
        (loaderManager = LoadingStateManager.bind(binding.recyclerView).
                register(new LoadingPlaceholderHolder(R.layout.layout_loading_placeholder_feed)).
                setOnLoaderCreatedListener(new OnLoaderCreatedListener() {
                    @Override
                    public void onLoaderCreated(@NonNull LazyInflateViewHolder holder) {
                        LoaderBinder.bind(holder, new OfflineViewState.RetryListener() {
                            @Override
                            public void onRetry() {
                                loadFeedsFor("0", genderFilter);
                            }
                        }, new EmptyViewState.ErrorRetryListener() {
                            @Override
                            public void onRetry() {
                                loadFeedsFor("0", genderFilter);
                            }
                        });
                    }
                })).
                showCallback(LoadingPlaceholderHolder.class);
    }

    /**
     * Any load that reads genderFilter before this runs sends null as the gender type.
     */
    @Override
    public void initParam() {
        //加载过滤类型
        loadGenderFilter();
    }

    /**
     * All three observers use the view lifecycle owner, so they detach when the view is destroyed
     * and attach again for a recreated view.
     */
    @Override
    public void initViewObservable() {

        viewModel.getLocationEmptyLiveData().observe(this.getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                binding.openLocButton.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
            }
        });

        // The Void signal carries no mode, so both the refresh and the load-more indicators are
        // finished whichever one was running.
        viewModel.getLoadingLiveData().observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                binding.recyclerView.finishRefresh();
                binding.recyclerView.finishLoadMore();
            }
        });

        viewModel.getFeedListLiveData().observe(this.getViewLifecycleOwner(), new Observer<ListData<FeedModel>>() {
            @Override
            public void onChanged(ListData<FeedModel> feedModelListData) {
                // Example: a page of 10 feeds sets hasMore to true; a null result, a null list or
                // 0 feeds sets it to false.
                hasMore = feedModelListData != null && feedModelListData.list != null && feedModelListData.list.size() > 0;
                // An empty or null page leaves the current rows untouched and schedules no
                // autoplay task.
                if (feedModelListData != null && feedModelListData.list != null && feedModelListData.list.size() > 0) {
                    if (feedModelListData.isLoadMore) {
                        // Example: with 20 rows and a page of 10, the new feeds are inserted at
                        // positions 20 to 29, so only those rows are bound.
                        int startPosition = items.size();
                        items.addAll(feedModelListData.list);
                        adapter.notifyItemRangeInserted(startPosition, feedModelListData.list.size());
                    } else {
                        // A full load clears and refills the same Items instance, then hands it to
                        // the adapter. From this point, appends in the load-more branch change
                        // what the adapter shows.
                        items.clear();
                        items.addAll(feedModelListData.list);
                        adapter.setItems(items);
                        adapter.notifyDataSetChanged();
                    }

                    // The 600 ms delay gives the RecyclerView time to lay out the new rows before
                    // the visible area is checked. onDestroyView cancels a pending run by clearing
                    // all of the handler's callbacks.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            autoPlayVisibleVideo(false);
                            reportVisibleItems();//recycleView刷新完成后判断列表可见区域内存在的item
                        }
                    },600);
                }
            }
        });
    }

    private void initRecyclerView() {
        binding.recyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(getContext()));
        // The cursor for the next page is the id of the last real feed, taken from
        // findLastValidFeedId rather than from the raw last row.
        binding.recyclerView.setLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (hasMore) {
                    loadFeedsFor(findLastValidFeedId(), getGenderFilter());
                } else {
                    binding.recyclerView.finishLoadMore();
                }
                loading = true;
            }
        });
        binding.recyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting hasMore lets load-more fetch again after an earlier empty page ended
                // paging.
                hasMore = true;
                loadFeedsFor("0", getGenderFilter());
                loading = false;
            }
        });

        // A cache size of 0 sends rows that scroll off screen straight to the recycled pool, so
        // each one is rebound when it returns. Disabling motion event splitting keeps a
        // multi-touch gesture from being spread across several rows.
        binding.recyclerView.getRecyclerView().setItemViewCacheSize(0);
        binding.recyclerView.getRecyclerView().setMotionEventSplittingEnabled(false);
        binding.recyclerView.getRecyclerView().setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        binding.recyclerView.getRecyclerView().setVerticalScrollBarEnabled(false);

        // Registers the inner RecyclerView with the FeedPlayerManager singleton.
        FeedPlayerManager.getInstance().bindRecyclerViewView(binding.recyclerView.getRecyclerView());
    }

    /**
     * 初始化
     */
    private void initTracking() {
        LocationCache.initLocation(getContext());
    }

    /**
     * The MultiTypeAdapter registers only FeedModel, with several binders from FeedBinderRegistry.
     * The registry's linker picks one binder per item. This is why every handler can cast rows to
     * FeedModel.
     */
    private void initAdapter() {
        adapter = new MultiTypeAdapter();
        com.zalvotec.core.widget.multitype.MultiTypeBinder[] binders = FeedBinderRegistry.getInstance().createBinders("feed", 3, 0, getContext(),
                "profile_feed", -1,
                "nearby", 0, binding.recyclerView.getRecyclerView(), "", "");
        adapter.register(FeedModel.class).to(binders).withLinker(FeedBinderRegistry.getInstance().createBinderSelector());
        items = new Items();
        binding.recyclerView.getRecyclerView().setAdapter(adapter);
    }

    /**
     * A single funnel into requestFeeds, which all reload paths share.
     */
    private void loadFeedsFor(String source, String genderType) {
        requestFeeds(source, genderType);
    }

    /**
     * Only refresh requests do anything; loadData(false) sends no request.
     */
    @Override
    public void loadData(boolean refresh) {
        if (refresh) {
            loadFeedsFor(defaultFeedId, genderFilter);
        }
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.recyclerView.getRecyclerView();
    }

    /**
     * Each pair holds a label and a filter code. The checked option comes from the stored
     * preference, not from the genderFilter field.
     */
    public void showGenderDialog() {
        List<Pair<String, String>> pairs = new ArrayList<>();
        pairs.add(new Pair<>("只看女", "f"));
        pairs.add(new Pair<>("只看男", "m"));
        pairs.add(new Pair<>("查看全部", "a"));

        DialogBuilder.with(getContext(), getChildFragmentManager())
                .setAdapter(new NormalDialogListAdapter<Pair<String, String>>() {
                    @Override
                    public CharSequence getName(Pair<String, String> data) {
                        return data.first;
                    }

                    @Override
                    public boolean isSelected(int position, Pair<String, String> data) {
                        // Read for each row when the dialog list is bound, so the check mark
                        // follows the last value saved by setNearGender.
                        String genderType = UserInfoSPManager.getInstance().getNearGender();
                        return data.second.equals(genderType);
                    }
                })
                .setOnItemClickListener(new DialogItemClickListener<Pair<String, String>>() {
                    @Override
                    public void onItemClick(BaseDialogFragment dialogFragment, int position, Pair<String, String> data) {
                        //点击切换

                        genderFilter = data.second;
                        // Only the three known codes report a click event. After reporting, the
                        // code is saved, loading is cleared and the list reloads from cursor "0".
                        if (getGenderFilter().equals("m")) {
                            //只看男生
                            TrackEventReporter.reportClick(WBContext.getContext(), "male", "nearby_feeds", "");
                        } else if (getGenderFilter().equals("f")) {
                            //只看女生
                            TrackEventReporter.reportClick(WBContext.getContext(), "female", "nearby_feeds", "");
                        } else if (getGenderFilter().equals("a")) {
                            //查看全部
                            TrackEventReporter.reportClick(WBContext.getContext(), "both", "nearby_feeds", "");
                        }
                        //缓存
                        UserInfoSPManager.getInstance().setNearGender(getGenderFilter());

                        loading = false;
                        loadFeedsFor("0", getGenderFilter());
                    }
                })
                .setItems(pairs).show();
    }

    private String getGenderFilter() {
        return genderFilter;
    }

    /**
     * Walks from the end and skips rows with an empty id, an id of "0", or isGroupFeed set.
     * Example: ids [a, b, "0"] return "b". When every row is skipped or the list is empty, the
     * result is "0".
     */
    public String findLastValidFeedId() {
        for (int i = adapter.getItems().size() - 1; i >= 0; i--) {
            FeedModel model = (FeedModel) adapter.getItems().get(i);
            if (TextUtils.isEmpty(model.id) || TextUtils.equals("0", model.id) || model.isGroupFeed) {
                continue;
            }
            return model.id;
        }

        return "0";
    }

    /**
     * 返回列表最后一项的 id，列表为空时返回 "0"
     */
    public String getLastFeedId() {
        // Unlike findLastValidFeedId, this filters nothing. For ids [a, b, "0"] it returns "0",
        // and a null id on the last row is returned as null. The variable type shows that
        // FeedModel is assignable to FeedModelShare.
        FeedModelShare lastFeedModel = null;
        if (adapter.getItems().size() > 0) {
            lastFeedModel = (FeedModel) adapter.getItems().get(adapter.getItems().size() - 1);
        }

        if (lastFeedModel == null) {
            return "0";
        }

        return lastFeedModel.id;
    }

    /**
     * Sends two cursors: feedId, which is a filtered id or "0", and the raw id of the last row,
     * together with the current loading flag.
     */
    private void requestFeeds(String feedId, String genderType) {
        viewModel.loadNearFeeds(feedId, genderType, feedSource, getLastFeedId(), loading);
    }

    /**
     * Reads the persisted filter code that showGenderDialog writes with setNearGender.
     */
    private void loadGenderFilter() {
        genderFilter = UserInfoSPManager.getInstance().getNearGender();
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        return adapter;
    }

    /**
     * The deleted row is not removed in place. If the list holds the model, as decided by its
     * equals, hasMore is reset and the whole list reloads from defaultFeedId.
     */
    @Override
    public void deleteFeedEventListener(DeleteFeedEvent deleteFeedEvent) {
        DeleteFeedModelEvent event = (DeleteFeedModelEvent) deleteFeedEvent;
        if (event != null && adapter != null) {
            FeedModel feedModel = event.feedModel;
            List<?> list = adapter.getItems();
            if (list != null && list.size() > 0) {
                if (list.contains(feedModel)) {
                    if (binding.recyclerView != null) {
                        hasMore = true;
                        loadFeedsFor(defaultFeedId, genderFilter);
                        loading = false;
                    }
                }
            }
        }

    }

    /**
     * Unregisters the same ten listeners that onViewCreated registered, so a later event cannot
     * touch the adapter or binding of a destroyed view. Clearing the handler also drops the
     * pending autoplay task.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //ISelfAddFriendEventListener
        AppEventObserveManager.getInstance().unregiesterISelfAddFriendEventListener(this);
        //ISelfRemoveFriendEventListener
        AppEventObserveManager.getInstance().unregisterISelfRemoveFriendEventListener(this);
        //IOtherAddFriendEventListener
        AppEventObserveManager.getInstance().unregisterIOtherAddFriendEventListener(this);
        //IOtherRemoveFriendEventListener
        AppEventObserveManager.getInstance().unregisterIOtherRemoveFriendEventListener(this);
        //INotifyFastCommentitemEventListener
        AppEventObserveManager.getInstance().unregisterINotifyFastCommentitemEventListener(this);
        //IFollowTopicFeedEventListener
        AppEventObserveManager.getInstance().unregisterIFollowTopicFeedEventListener(this);
        //ILikeFeedEventListener
        AppEventObserveManager.getInstance().unregisterILikeFeedEventListener(this);
        //IRefreshFeedItemEventListener
        AppEventObserveManager.getInstance().unregisterIRefreshFeedItemEventListener(this);
        //IDeleteFeedEventListener
        AppEventObserveManager.getInstance().unregisterIDeleteFeedEventListener(this);
        //IPkVoteEventListener
        AppEventObserveManager.getInstance().unregisterIPkVoteEventListener(this);
        if (loaderManager != null) {
            loaderManager = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * Registration runs once per view creation and pairs with the unregistration in onDestroyView.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //ISelfAddFriendEventListener
        AppEventObserveManager.getInstance().regiesterISelfAddFriendEventListener(this);
        //ISelfRemoveFriendEventListener
        AppEventObserveManager.getInstance().registerISelfRemoveFriendEventListener(this);
        //IOtherAddFriendEventListener
        AppEventObserveManager.getInstance().registerIOtherAddFriendEventListener(this);
        //IOtherRemoveFriendEventListener
        AppEventObserveManager.getInstance().registerIOtherRemoveFriendEventListener(this);
        //INotifyFastCommentitemEventListener
        AppEventObserveManager.getInstance().registerINotifyFastCommentitemEventListener(this);
        //IFollowTopicFeedEventListener
        AppEventObserveManager.getInstance().registerIFollowTopicFeedEventListener(this);
        //ILikeFeedEventListener
        AppEventObserveManager.getInstance().registerILikeFeedEventListener(this);
        //IRefreshFeedItemEventListener
        AppEventObserveManager.getInstance().registerIRefreshFeedItemEventListener(this);
        //IDeleteFeedEventListener
        AppEventObserveManager.getInstance().registerIDeleteFeedEventListener(this);
        //IPkVoteEventListener
        AppEventObserveManager.getInstance().registerIPkVoteEventListener(this);
    }

    /**
     * Every row with feedType 15 gets a full rebind whatever its author. Rows written by the added
     * user get isFriendsFeed set and a rebind that passes the row index as the payload.
     */
    @Override
    public void otherAddFriendEventListener(OtherAddFriendEvent otherAddFriendEvent) {
        if (otherAddFriendEvent != null && otherAddFriendEvent.userId != null) {
            List<?> list = adapter.getItems();
            if (list != null) {
                FeedModel model;
                for (int i = 0; i < list.size(); i++) {
                    model = (FeedModel) list.get(i);
                    if (model.feedType == 15) {
                        if (adapter != null) {
                            adapter.notifyItemChanged(i);
                        }
                    }

                    // The payload form of notifyItemChanged lets a binder that handles payloads
                    // update only part of the row.
                    if (TextUtils.equals(otherAddFriendEvent.userId, model.uid) && adapter != null) {
                        model.isFriendsFeed = true;
                        adapter.notifyItemChanged(i, i);
                    }
                }
            }
        }
    }

    /**
     * Clears isFriendsFeed on every row whose uid matches the removed user and fully rebinds those
     * rows.
     */
    @Override
    public void otherRemoveFriendEventListener(OtherRemoveFriendEvent otherRemoveFriendEvent) {
        if (otherRemoveFriendEvent != null && otherRemoveFriendEvent.userId != null) {
            List<?> list = adapter.getItems();
            if (list != null) {
                FeedModel model;
                for (int i = 0; i < list.size(); i++) {
                    model = (FeedModel) list.get(i);
                    if (model.id != null && model.uid.equals(otherRemoveFriendEvent.userId)) {
                        model.isFriendsFeed = false;
                        adapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

    /**
     * Acts only when the event reports success, and marks each row by that uid as a friend's feed.
     */
    @Override
    public void selfAddFriendEventListener(SelfAddFriendEvent selfAddFriendEvent) {
        if (selfAddFriendEvent.success) {
            List<?> list = adapter.getItems();
            if (list != null) {
                FeedModel model;
                for (int i = 0; i < list.size(); i++) {
                    model = (FeedModel) list.get(i);
                    if (model.uid != null && model.uid.equals(selfAddFriendEvent.uid)) {
                        model.isFriendsFeed = true;
                        adapter.notifyItemChanged(i, i);
                    }
                }
            }
        }
    }

    /**
     * Every row by this uid loses isFriendsFeed and gets a full rebind.
     */
    @Override
    public void selfRemoveFriendEventListener(SelfRemoveFriendEvent selfRemoveFriendEvent) {
        if (selfRemoveFriendEvent != null && selfRemoveFriendEvent.uid != null) {
            List<?> list = adapter.getItems();
            if (list != null) {
                FeedModel model;
                for (int i = 0; i < list.size(); i++) {
                    model = (FeedModel) list.get(i);
                    if (model.id != null && model.uid.equals(selfRemoveFriendEvent.uid)) {
                        model.isFriendsFeed = false;
                        adapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

    /**
     * The row position comes from the event itself, so the list is not searched. The position is
     * passed as the payload as well.
     */
    @Override
    public void notifyFastCommentitemEventListener(FastCommentItemEvent notifyFastCommentitemEvent) {
        FastCommentItemEvent event = notifyFastCommentitemEvent;
        if (event.needNotify) {
            int currentPostion = event.position;
            adapter.notifyItemChanged(currentPostion, currentPostion);
        }
    }

    /**
     * Sets followFlag to 1 when followed and 0 when unfollowed, on every tag whose id matches the
     * topic. Both a feed's own tagList and its rootFeed's tagList are checked. A row with several
     * matches is notified once per match.
     */
    @Override
    public void notifyFollowTopicFeedEventListener(FollowTopicFeedEventBase followTopicFeedEvent) {
        FeedFollowTopicEvent event = (FeedFollowTopicEvent) followTopicFeedEvent;
        if (event != null && event.topic != null) {
            if (adapter != null) {
                List<?> list = adapter.getItems();
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        if (((FeedModel) list.get(i)).tagList != null && ((FeedModel) list.get(i)).tagList.size() > 0) {
                            for (int j = 0; j < ((FeedModel) list.get(i)).tagList.size(); j++) {
                                if (TextUtils.equals(event.topic.id, ((FeedModel) list.get(i)).tagList.get(j).id)) {
                                    if (event.followed) {
                                        ((FeedModel) list.get(i)).tagList.get(j).followFlag = 1;
                                    } else {
                                        ((FeedModel) list.get(i)).tagList.get(j).followFlag = 0;
                                    }
                                    if (adapter != null) {
                                        adapter.notifyItemChanged(i, i);
                                    }
                                }
                            }
                        }
                        if (((FeedModel) list.get(i)).rootFeed != null && ((FeedModel) list.get(i)).rootFeed.tagList != null && ((FeedModel) list.get(i)).rootFeed.tagList.size() > 0) {
                            for (int k = 0; k < ((FeedModel) list.get(i)).rootFeed.tagList.size(); k++) {
                                if (TextUtils.equals(event.topic.id, ((FeedModel) list.get(i)).rootFeed.tagList.get(k).id)) {
                                    if (event.followed) {
                                        ((FeedModel) list.get(i)).rootFeed.tagList.get(k).followFlag = 1;
                                    } else {
                                        ((FeedModel) list.get(i)).rootFeed.tagList.get(k).followFlag = 0;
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

    /**
     * Copies the like count, like flag and public flag from the event onto every row whose id
     * equals event.feedId, then sends a payload rebind.
     */
    @Override
    public void notifyMyLikeFeedEventListener(LikeFeedEventBase likeFeedEvent) {
        LikeFeedEvent event = (LikeFeedEvent) likeFeedEvent;
        if (event != null && adapter != null && adapter.getItems() != null) {
            List<?> list = adapter.getItems();
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    if (((FeedModel) list.get(i)).id != null && ((FeedModel) list.get(i)).id.equals(event.feedId)) {
                        ((FeedModel) list.get(i)).likeCount = event.likeCount;
                        ((FeedModel) list.get(i)).likeFlag = event.likeFlag;
                        ((FeedModel) list.get(i)).updatePublic(event.publicFlag);
                        adapter.notifyItemChanged(i, i);
                    }
                }
            }
        }
    }

    /**
     * The event's text field carries the target feed id, so an empty text or a null pkVote ends
     * the handler before any row is searched.
     */
    @Override
    public void notifyPkVoteEventListener(PkVoteEventBase pkVoteEvent) {
        PkVoteFeedItem pkVoteFeedItem = (PkVoteFeedItem) pkVoteEvent;
        if (pkVoteFeedItem != null && adapter != null && adapter.getItems() != null && pkVoteFeedItem.pkVote != null && !TextUtils.isEmpty(pkVoteFeedItem.text)) {
            List<?> list = adapter.getItems();
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    if (((FeedModel) list.get(i)).id != null && ((FeedModel) list.get(i)).id.equals(pkVoteFeedItem.text)) {
                        ((FeedModel) list.get(i)).voteInfo = pkVoteFeedItem.pkVote;
                        adapter.notifyItemChanged(i, i);
                    }
                }
            }
        }
    }

    /**
     * pageSize is used as an action code and text as the feed id. Code 1 sets hideEditPaint, code
     * 2 replaces topHotComments with event.comments, and code 3 deletes the comment whose id
     * equals nextPageToken. Codes 1 and 2 stop at the first matching row.
     */
    @Override
    public void notifyRefreshFeedItemEventListener(BaseModel baseModel) {
        if (baseModel != null) {
            CommentListResult event = (CommentListResult) baseModel;
            if (event != null && adapter != null) {
                List<?> modelList = adapter.getItems();
                if (modelList != null) {
                    if (1 == event.pageSize) {
                        for (int i = 0; i < modelList.size(); i++) {
                            if (TextUtils.equals(event.text, ((FeedModel) modelList.get(i)).id)) {
                                FeedModel model = ((FeedModel) modelList.get(i));
                                if (model != null) {
                                    model.hideEditPaint = true;
                                    adapter.notifyItemChanged(i);
                                    break;
                                }
                            }
                        }
                    } else if (2 == event.pageSize) {
                        for (int i = 0; i < modelList.size(); i++) {
                            if (TextUtils.equals(event.text, ((FeedModel) modelList.get(i)).id)) {
                                FeedModel model = ((FeedModel) modelList.get(i));
                                if (model != null) {
                                    model.topHotComments = event.comments;
                                    adapter.notifyItemChanged(i);
                                    break;
                                }
                            }
                        }
                    } else if (3 == event.pageSize) {
                        for (int i = 0; i < modelList.size(); i++) {
                            if (TextUtils.equals(event.text, ((FeedModel) modelList.get(i)).id)) {
                                FeedModel model = ((FeedModel) modelList.get(i));
                                if (model != null) {
                                    // A matching feed with no loaded comments ends the whole
                                    // handler, so the count is not decremented.
                                    if (model.comments != null && model.comments.size() > 0) {
                                        for (int n = 0; n < ((FeedModel) modelList.get(i)).comments.size(); n++) {
                                            if (TextUtils.equals(((FeedModel) modelList.get(i)).comments.get(n).id, event.nextPageToken)) {
                                                ((FeedModel) modelList.get(i)).comments.remove(n);
                                                break;
                                            }
                                        }
                                    } else {
                                        return;
                                    }
                                    // The count drops even when no loaded comment matched the
                                    // token, and it never goes below 0. Example: 5 comments, with
                                    // c2 in the loaded list, leaves 4.
                                    if (model.commentCount > 0) {
                                        model.commentCount--;
                                    }
                                    if (model.topHotComments != null && model.topHotComments.size() > 0) {
                                        // A match on the first hot comment removes it, and the
                                        // break then stops the scan over feeds. Without that
                                        // match, scanning continues to later rows with the same
                                        // id.
                                        if (model.topHotComments.get(0) != null && TextUtils.equals(event.nextPageToken, model.topHotComments.get(0).id)) {
                                            model.topHotComments.remove(0);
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
    }
}
