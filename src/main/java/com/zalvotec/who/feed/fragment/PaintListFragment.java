/*
 * Shows a paged list of paint feeds for one source in a RecyclerView and keeps its rows in step
 * with app-wide events. newInstance packs the arguments, and initParam reads them back and
 * prepares the pinned feed for PaintFeedListViewModel. setupView builds the adapter and wires
 * pull-to-refresh and load-more to loadFeeds, which asks the view model for a page.
 * initViewObservable applies each ListData result to the shared items list, appending on load-more
 * and replacing otherwise. onViewCreated registers ten listeners with AppEventObserveManager and
 * onDestroy unregisters them; most handlers find matching rows by uid, feed id or topic id, change
 * the FeedModel in place and notify only those positions.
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

import com.zalvotec.business.base.R;
import com.zalvotec.business.base.databinding.MFeedPaintListFragmentBinding;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.base.vm.ListData;
import com.zalvotec.common.core.storage.db.event.OtherAddFriendEvent;
import com.zalvotec.common.core.storage.db.event.OtherRemoveFriendEvent;
import com.zalvotec.common.core.storage.db.event.SelfAddFriendEvent;
import com.zalvotec.common.core.storage.db.event.SelfRemoveFriendEvent;
import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.common.psm.common.bean.PaintTagModel;
import com.zalvotec.core.widget.multitype.Items;
import com.zalvotec.core.widget.multitype.MultiTypeAdapter;
import com.zalvotec.who.feed.activity.GalleryDetailListActivity;
import com.zalvotec.who.feed.activity.GalleryListActivity;
import com.zalvotec.who.feed.bean.FeedModel;
import com.zalvotec.who.feed.viewmodel.PaintFeedListViewModel;

import java.util.List;

import unnamed.BaseModel;
import unnamed.CommentListResult;
import unnamed.DeleteFeedEvent;
import unnamed.DeleteFeedModelEvent;
import unnamed.FastCommentItemEvent;
import unnamed.FeedBinderRegistry;
import unnamed.FeedFollowTopicEvent;
import unnamed.FollowTopicFeedEventBase;
import unnamed.LikeFeedEvent;
import unnamed.LikeFeedEventBase;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import unnamed.PkVoteEventBase;
import unnamed.PkVoteFeedItem;
import unnamed.PlaceholderBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.TimeUtils;

public class PaintListFragment extends BaseFeedListFragment<MFeedPaintListFragmentBinding, PaintFeedListViewModel>
        implements EventInterfaceContract.ISelfAddFriendEventListener, EventInterfaceContract.ISelfRemoveFriendEventListener, EventInterfaceContract.IOtherAddFriendEventListener
        , EventInterfaceContract.IOtherRemoveFriendEventListener, EventInterfaceContract.IDeleteFeedEventListener, EventInterfaceContract.INotifyFastCommentitemEventListener
        , EventInterfaceContract.IFollowTopicFeedEventListener, EventInterfaceContract.ILikeFeedEventListener, EventInterfaceContract.IRefreshFeedItemEventListener, EventInterfaceContract.IPkVoteEventListener {
    /**
     * Whether the last delivered result had rows. Load-more checks it before requesting another
     * page, and refresh and a matching delete reset it to true before a first-page load.
     */
    public boolean hasData = true;
    public MultiTypeAdapter adapter;
    public Items items;
    /**
     * Reset to 0 on refresh and on a matching delete, right before a first-page load.
     */
    public long cursor;
    /**
     * Read from EXTRA_UID and passed to the view model on every load. setupAdapter parses it with
     * Integer.valueOf, so a non-empty value must be a decimal int string; when it is empty, no
     * binders or items are set up.
     */
    public String sourceId;
    /**
     * Read from EXTRA_ANSWER_ID and passed unchanged to every loadPaintFeeds call.
     */
    public int sourceType;
    public String subTitle;
    /**
     * A value of 1 selects the "painted_corridor" page name and a 0.2 empty-view offset; any other
     * value gives "paintings_detail" and 0.45.
     */
    public int pageType = 0;
    /**
     * Bundle key that both newInstance and initParam use for pageType.
     */
    public static String pageTypeKey = "pageType";
    /**
     * Pinned feed from the arguments; initParam stamps its paint fields and times before handing
     * it to setPinnedFeed.
     */
    public FeedModel feedModel;
    public boolean paintLocal;
    public PaintTagModel paintTag;

    /**
     * Created with the fragment; it runs the delayed visible-item report, and onDestroy clears and
     * nulls it.
     */
    public Handler handler = new Handler();

    /**
     * Always replaces adapter with a new MultiTypeAdapter. When sourceId is null or empty it
     * returns before any binders are registered, before items is created and before the adapter is
     * attached. Otherwise it builds the feed binders from FeedBinderRegistry, registers them for
     * FeedModel together with the registry's binder selector, creates items and attaches the
     * adapter.
     */
    private void setupAdapter() {
        adapter = new MultiTypeAdapter();
        if (TextUtils.isEmpty(sourceId)) {
            return;
        }
        // sourceId goes through Integer.valueOf here, so a non-numeric id throws
        // NumberFormatException. The binders also receive this page's name and its RecyclerView.
        com.zalvotec.core.widget.multitype.a[] binders =
                FeedBinderRegistry.getInstance().createBinders("feed", 3,
                        Integer.valueOf(sourceId), getContext(),
                        "paint_feed", -1, getPageName(), 0, binding.refreshRecyclerView.getRecyclerView(),
                        "", "");
        adapter.p(FeedModel.class).a(binders).c(FeedBinderRegistry.getInstance().createBinderSelector());
        items = new Items();
        // The adapter is attached only after items exists, because the feed observer writes into
        // items.
        binding.refreshRecyclerView.getRecyclerView().setAdapter(adapter);
    }


    /**
     * Stores every argument in the Bundle under the keys that initParam reads back, so the
     * framework can recreate the fragment with the same values. feedModel and paintTag go in as
     * Serializable, and the literal keys "feed" and "PAINT_LOCAL" must match those in initParam.
     */
    public static PaintListFragment newInstance(int pageType, String sourceId, int sourceType, String subTitle, boolean paintLocal, FeedModel feedModel, PaintTagModel paintTag) {
        Bundle args = new Bundle();
        args.putInt(pageTypeKey, pageType);
        args.putString(GalleryDetailListActivity.EXTRA_UID, sourceId);
        args.putInt(GalleryDetailListActivity.EXTRA_ANSWER_ID, sourceType);
        args.putSerializable("feed", feedModel);
        args.putString(GalleryDetailListActivity.EXTRA_BTN_NAME, subTitle);
        args.putBoolean("PAINT_LOCAL", paintLocal);
        args.putSerializable(GalleryDetailListActivity.EXTRA_PAINT_TAG,paintTag);
        PaintListFragment fragment = new PaintListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * The empty-view offset depends on pageType. With an item-view cache of 0, rows scrolled off
     * screen go straight to the shared pool and are rebound when they return. Turning off
     * motion-event splitting keeps a multi-touch gesture from being split across several child
     * rows.
     */
    @Override
    public void setupView(@NonNull View view) {
        if (pageType == 1) {
            getEmptyViewManager().setOffset(0.2f);
        } else {
            getEmptyViewManager().setOffset(0.45f);
        }

        binding.refreshRecyclerView.getRecyclerView().setItemViewCacheSize(0);
        binding.refreshRecyclerView.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.refreshRecyclerView.getRecyclerView()
                .setVerticalScrollBarEnabled(false);
        binding.refreshRecyclerView.getRecyclerView()
                .setMotionEventSplittingEnabled(false);
        binding.refreshRecyclerView.getRecyclerView()
                .setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter setup needs the binding's RecyclerView, so it runs here, after the layout
        // manager is set.
        setupAdapter();
        // Pull-to-refresh resets the paging state and asks for the first page; the observer then
        // replaces items with the result.
        binding.refreshRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                hasData = true;
                cursor = 0;
                loadFeeds(false);
            }
        });

        // When the previous result was empty, finishLoadMore is called at once and no request is
        // made, so the footer stops instead of loading endlessly.
        binding.refreshRecyclerView.setLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (hasData)
                    loadFeeds(true);
                else
                    binding.refreshRecyclerView.finishLoadMore();
            }
        });
    }

    /**
     * Returns null once the binding is gone, so callers must handle null.
     */
    @Override
    public RecyclerView getRecyclerView() {
        if (binding != null)
            return binding.refreshRecyclerView.getRecyclerView();
        else
            return null;
    }

    /**
     * Reads back everything newInstance stored. When a pinned feed is present, it is marked with
     * paintLocal, feedType 9014 and the paint tag, and one formatted time is filled in.
     * setPinnedFeed is called whenever arguments exist, even when feedModel is null.
     */
    @Override
    public void initParam() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            pageType = bundle.getInt(pageTypeKey);
            sourceId = bundle.getString(GalleryDetailListActivity.EXTRA_UID);
            sourceType = bundle.getInt(GalleryDetailListActivity.EXTRA_ANSWER_ID);
            subTitle = bundle.getString(GalleryDetailListActivity.EXTRA_BTN_NAME);
            feedModel = (FeedModel) bundle.getSerializable("feed");
            paintLocal = bundle.getBoolean("PAINT_LOCAL");
            paintTag = (PaintTagModel) bundle.getSerializable(GalleryDetailListActivity.EXTRA_PAINT_TAG);
            if (feedModel != null) {
                feedModel.isPaintLocal = paintLocal;
                feedModel.feedType = 9014;
                feedModel.paintTagModel = paintTag;
                // Only one of the two time strings is set, depending on paintLocal. A local paint
                // with no paintLocalBean keeps paintLocalTime unset.
                if (paintLocal) {
                    if (feedModel.paintLocalBean != null) {
                        feedModel.paintLocalTime = TimeUtils.formatDate(feedModel.paintLocalBean.getFileLastModifyTime());
                    }
                } else {
                    feedModel.imageInfoTime = TimeUtils.formatDate(feedModel.getCreatedAtAsTimestamp());
                }
            }
            viewModel.setPinnedFeed(feedModel);
        }
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public int getContentViewId() {
        return R.layout.m_feed_paint_list_fragment;
    }

    /**
     * Passes the current source and page type on each call. The result arrives through
     * getFeedListLiveData, where its isLoadMore flag decides whether rows are appended or
     * replaced.
     */
    public final void loadFeeds(boolean fromLoadMore) {
        viewModel.loadPaintFeeds(pageType, sourceId, sourceType, fromLoadMore);
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        return adapter;
    }

    /**
     * Loads the first page only when should is true; false does nothing.
     */
    @Override
    public void loadData(boolean should) {
        if (should) {
            loadFeeds(false);
        }
    }

    @Override
    public int getMsgId() {
        return -1;
    }

    /**
     * The same name is passed to the binders in setupAdapter, so rows and page report one name.
     */
    @Override
    public String getPageName() {
        if (pageType == 1)
            return "painted_corridor";
        else
            return "paintings_detail";
    }

    @Override
    public void initLoading() {

    }

    /**
     * All three observers are tied to the view lifecycle owner, so they stop once the view is
     * destroyed.
     */
    @Override
    public void initViewObservable() {
        viewModel.usernameLiveData.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String userName) {
                // The title changes only when the name is non-null and the host is a
                // GalleryListActivity.
                if (userName != null && getActivity() instanceof GalleryListActivity)
                    ((GalleryListActivity) getActivity()).setUserTitle(userName);
            }
        });
        // Any loading signal ends both the refresh and load-more indicators, whichever was
        // running; the Void value is ignored.
        viewModel.loadingLiveData.observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                binding.refreshRecyclerView.finishRefresh();
                binding.refreshRecyclerView.finishLoadMore();
            }
        });
        viewModel.getFeedListLiveData().observe(getViewLifecycleOwner(), new Observer<ListData<FeedModel>>() {
            @Override
            public void onChanged(ListData<FeedModel> listData) {
                // hasData is false for a null or empty list. For example, a load-more that returns
                // 0 rows sets it false, and the next pull-up calls finishLoadMore without a
                // request.
                hasData = listData != null && listData.list != null && listData.list.size() > 0;
                if (listData != null && listData.list != null && !listData.list.isEmpty()) {
                    if (listData.isLoadMore) {
                        // The size is read before addAll so the insert range starts at the old
                        // end. For example, 20 rows plus 10 new ones give
                        // notifyItemRangeInserted(20, 10).
                        int currentSize = items.size();
                        items.addAll(listData.list);
                        adapter.notifyItemRangeInserted(currentSize, listData.list.size());
                    } else {
                        // A first-page result refills the same Items instance, which is then
                        // handed to adapter.u before a full notifyDataSetChanged.
                        items.clear();
                        items.addAll(listData.list);
                        adapter.u(items);
                        adapter.notifyDataSetChanged();
                    }
                    // The visible-item report is posted through handler with a 600 ms delay after
                    // the adapter has been notified.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            reportVisibleItems();
                        }
                    }, 600);
                } else if (listData != null && listData.list != null && !listData.isLoadMore && items != null) {
                    // An empty first-page result clears the list, while an empty load-more result
                    // leaves the rows as they are. The items null check covers the case where
                    // setupAdapter returned early.
                    items.clear();
                    adapter.u(items);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }


    /**
     * Sets each model's isFriendsFeed from FriendService. Rows with a null uid keep their current
     * flag, and a null list is ignored.
     */
    public void updateFriendFlags(List<FeedModel> feedList) {
        if (feedList != null) {
            for (int i = 0; i < feedList.size(); i++) {
                FeedModel model = feedList.get(i);
                if (model.uid != null) {
                    model.isFriendsFeed = FriendService.getInstance().isFriend(model.uid);
                }
            }
        }
    }

    /**
     * Acts only when the add succeeded. Every row whose uid equals event.uid is marked, so several
     * feeds by one user all update, and each is notified with its position as the payload.
     */
    @Override
    public void selfAddFriendEventListener(SelfAddFriendEvent event) {
        if (event.success) {
            if (adapter != null) {
                // Each element is cast to FeedModel, which assumes that every row in this list is
                // a FeedModel.
                List data = adapter.l();
                if (data != null) {
                    for (int i = 0; i < data.size(); i++) {
                        if (((FeedModel) data.get(i)).uid != null && ((FeedModel) data.get(i)).uid.equals(event.uid)) {
                            ((FeedModel) data.get(i)).isFriendsFeed = true;
                            adapter.notifyItemChanged(i, i);
                        }
                    }
                }
            }
        }
    }

    /**
     * Unlike the self-add case there is no success check, and matching rows are notified without a
     * payload.
     */
    @Override
    public void selfRemoveFriendEventListener(SelfRemoveFriendEvent event) {
        if (event != null && event.uid != null) {
            if (adapter != null) {
                List data = adapter.l();
                if (data != null) {
                    for (int i = 0; i < data.size(); i++) {
                        // Rows with a null uid are skipped.
                        if (((FeedModel) data.get(i)).uid != null && ((FeedModel) data.get(i)).uid.equals(event.uid)) {
                            ((FeedModel) data.get(i)).isFriendsFeed = false;
                            adapter.notifyItemChanged(i);
                        }
                    }
                }
            }
        }
    }

    /**
     * TextUtils.equals is used for matching, so a row with a null uid never matches the non-null
     * userId. Matches are notified with the position as the payload.
     */
    @Override
    public void otherAddFriendEventListener(OtherAddFriendEvent event) {
        if (event != null && event.userId != null) {
            if (adapter != null) {
                List data = adapter.l();
                if (data != null) {
                    for (int i = 0; i < data.size(); i++) {
                        if (TextUtils.equals(event.userId, ((FeedModel) data.get(i)).uid)) {
                            if (adapter != null) {
                                ((FeedModel) data.get(i)).isFriendsFeed = true;
                                adapter.notifyItemChanged(i, i);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Matches on event.userId, clears isFriendsFeed and notifies without a payload.
     */
    @Override
    public void otherRemoveFriendEventListener(OtherRemoveFriendEvent event) {
        if (event != null && event.userId != null) {
            if (adapter != null) {
                List data = adapter.l();
                if (data != null) {
                    for (int i = 0; i < data.size(); i++) {
                        // Same pattern as the self-remove case: rows with a null uid are skipped.
                        if (((FeedModel) data.get(i)).uid != null && ((FeedModel) data.get(i)).uid.equals(event.userId)) {
                            ((FeedModel) data.get(i)).isFriendsFeed = false;
                            adapter.notifyItemChanged(i);
                        }
                    }
                }
            }
        }
    }


    /**
     * A matching delete does not remove the row locally; it reloads the first page instead.
     */
    @Override
    public void deleteFeedEventListener(DeleteFeedEvent event) {
        // The cast assumes every delete event delivered here is a DeleteFeedModelEvent; any other
        // subtype throws ClassCastException.
        DeleteFeedModelEvent deleteFeedEvent = (DeleteFeedModelEvent) event;
        if (deleteFeedEvent != null && adapter != null) {
            FeedModel feed = deleteFeedEvent.feedModel;
            List data = adapter.l();
            // contains uses FeedModel equality. The binding check means no reload happens once the
            // view is gone, and an empty list never triggers a reload.
            if (data != null && data.size() > 0 && data.contains(feed) && binding != null) {
                hasData = true;
                cursor = 0;
                loadFeeds(false);
            }
        }
    }


    /**
     * Each registration here pairs with an unregistration in onDestroy, so both lists must change
     * together when a listener interface is added or removed.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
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
     * Unregisters all ten listeners and then removes every pending callback, so the delayed
     * visible-item report cannot run after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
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

    /**
     * No lookup by id is done: the row at the event's position is refreshed, with that position as
     * the payload, so the position must index this adapter's list.
     */
    @Override
    public void notifyFastCommentitemEventListener(FastCommentItemEvent event) {
        FastCommentItemEvent fastCommentEvent = event;
        if (fastCommentEvent.needNotify) {
            if (adapter != null) {
                adapter.notifyItemChanged(fastCommentEvent.position, fastCommentEvent.position);
            }
        }
    }

    /**
     * For every row, sets followFlag to 1 or 0 on each tag whose id equals the topic id, in both
     * the row's own tagList and its rootFeed's tagList. Each match notifies the row, so a row that
     * matches in both lists is notified twice.
     */
    @Override
    public void notifyFollowTopicFeedEventListener(FollowTopicFeedEventBase event) {
        FeedFollowTopicEvent followTopicEvent = (FeedFollowTopicEvent) event;
        if (followTopicEvent != null && followTopicEvent.topic != null) {
            if (adapter != null) {
                List data = adapter.l();
                if (data != null) {
                    for (int i = 0; i < data.size(); i++) {
                        if (((FeedModel) data.get(i)).tagList != null && ((FeedModel) data.get(i)).tagList.size() > 0) {
                            for (int j = 0; j < ((FeedModel) data.get(i)).tagList.size(); j++) {
                                if (TextUtils.equals(followTopicEvent.topic.id, ((FeedModel) data.get(i)).tagList.get(j).id)) {
                                    if (followTopicEvent.followed) {
                                        ((FeedModel) data.get(i)).tagList.get(j).followFlag = 1;
                                    } else {
                                        ((FeedModel) data.get(i)).tagList.get(j).followFlag = 0;
                                    }
                                    if (adapter != null) {
                                        adapter.notifyItemChanged(i, i);
                                    }
                                }
                            }
                        }
                        // The same update is applied to the root feed's tags, so a row that shows
                        // a root feed also reflects the new follow state.
                        if (((FeedModel) data.get(i)).rootFeed != null && ((FeedModel) data.get(i)).rootFeed.tagList != null && ((FeedModel) data.get(i)).rootFeed.tagList.size() > 0) {
                            for (int j = 0; j < ((FeedModel) data.get(i)).rootFeed.tagList.size(); j++) {
                                if (TextUtils.equals(followTopicEvent.topic.id, ((FeedModel) data.get(i)).rootFeed.tagList.get(j).id)) {
                                    if (followTopicEvent.followed) {
                                        ((FeedModel) data.get(i)).rootFeed.tagList.get(j).followFlag = 1;
                                    } else {
                                        ((FeedModel) data.get(i)).rootFeed.tagList.get(j).followFlag = 0;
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
     * When the like is pending and the host is a GalleryListActivity, the host's upvote count is
     * bumped by extra before any rows are looked up. Every row whose id equals feedId then gets
     * likeCount, likeFlag and the public flag copied from the event.
     */
    @Override
    public void notifyMyLikeFeedEventListener(LikeFeedEventBase event) {
        LikeFeedEvent likeFeedEvent = (LikeFeedEvent) event;
        if (likeFeedEvent != null && adapter != null && adapter.l() != null) {
            if (likeFeedEvent.pending && getActivity() instanceof GalleryListActivity) {
                ((GalleryListActivity) getActivity()).addUpvotes(likeFeedEvent.extra);
            }
            if (likeFeedEvent.feedId != null) {
                List data = adapter.l();
                if (data != null) {
                    for (int i = 0; i < data.size(); i++) {
                        if (((FeedModel) data.get(i)).id != null && ((FeedModel) data.get(i)).id.equals(likeFeedEvent.feedId)) {
                            ((FeedModel) data.get(i)).likeCount = likeFeedEvent.likeCount;
                            ((FeedModel) data.get(i)).likeFlag = likeFeedEvent.likeFlag;
                            ((FeedModel) data.get(i)).updatePublic(likeFeedEvent.publicFlag);
                            adapter.notifyItemChanged(i, i);
                        }
                    }
                }
            }
        }
    }

    /**
     * The event's text holds the feed id. The event is ignored unless both pkVote and text are
     * present; every matching row gets the new voteInfo and is notified with its position as the
     * payload.
     */
    @Override
    public void notifyPkVoteEventListener(PkVoteEventBase event) {
        PkVoteFeedItem pkVoteEvent = (PkVoteFeedItem) event;
        if (pkVoteEvent != null && adapter != null && adapter.l() != null && pkVoteEvent.pkVote != null && !TextUtils.isEmpty(pkVoteEvent.text)) {
            List data = adapter.l();
            if (data != null) {
                for (int i = 0; i < data.size(); i++) {
                    if (((FeedModel) data.get(i)).id != null && ((FeedModel) data.get(i)).id.equals(pkVoteEvent.text)) {
                        ((FeedModel) data.get(i)).voteInfo = pkVoteEvent.pkVote;
                        adapter.notifyItemChanged(i, i);
                    }
                }
            }
        }
    }

    /**
     * Reuses CommentListResult fields: pageSize picks the action, text holds the feed id, and in
     * case 3 nextPageToken holds the id of the deleted comment. Cases 1 and 2 stop at the first
     * matching row.
     */
    @Override
    public void notifyRefreshFeedItemEventListener(BaseModel event) {
        if (event != null) {
            CommentListResult commentListResult = (CommentListResult) event;
            if (commentListResult != null) {
                if (adapter != null) {
                    List feeds = adapter.l();
                    if (feeds != null) {
                        // 1: hide the edit entry, 2: replace the hot comments, 3: a comment was deleted
                        if (1 == commentListResult.pageSize) {
                            for (int i = 0; i < feeds.size(); i++) {
                                if (TextUtils.equals(commentListResult.text, ((FeedModel) feeds.get(i)).id)) {
                                    if (feeds.get(i) != null) {
                                        ((FeedModel) feeds.get(i)).hideEditPaint = true;
                                        adapter.notifyItemChanged(i);
                                    }
                                    return;
                                }
                            }
                        } else if (2 == commentListResult.pageSize) {
                            for (int i = 0; i < feeds.size(); i++) {
                                if (TextUtils.equals(commentListResult.text, ((FeedModel) feeds.get(i)).id)) {
                                    if (feeds.get(i) != null) {
                                        ((FeedModel) feeds.get(i)).topHotComments = commentListResult.comments;
                                        adapter.notifyItemChanged(i);
                                    }
                                    return;
                                }
                            }
                        } else if (3 == commentListResult.pageSize) {
                            // Unlike cases 1 and 2, a match here ends the loop only when the row
                            // had no comments or when its first hot comment was removed; otherwise
                            // later rows with the same id are processed too.
                            for (int i = 0; i < feeds.size(); i++) {
                                if (TextUtils.equals(commentListResult.text, ((FeedModel) feeds.get(i)).id)) {
                                    if (feeds.get(i) != null) {
                                        if (((FeedModel) feeds.get(i)).comments != null && ((FeedModel) feeds.get(i)).comments.size() > 0) {
                                            for (int j = 0; j < ((FeedModel) feeds.get(i)).comments.size(); j++) {
                                                // Only the first comment with the matching id is
                                                // removed.
                                                if (TextUtils.equals(((FeedModel) feeds.get(i)).comments.get(j).id, commentListResult.nextPageToken)) {
                                                    ((FeedModel) feeds.get(i)).comments.remove(j);
                                                    break;
                                                }
                                            }
                                            // The count goes down only while it is positive, so it
                                            // never drops below zero; 1 becomes 0, and 0 stays 0.
                                            if (((FeedModel) feeds.get(i)).commentCount > 0) {
                                                ((FeedModel) feeds.get(i)).commentCount--;
                                            }
                                            adapter.notifyItemChanged(i);
                                            // Only the first hot comment is checked, and it is
                                            // dropped only when its id equals the deleted comment
                                            // id.
                                            if (((FeedModel) feeds.get(i)).topHotComments != null && ((FeedModel) feeds.get(i)).topHotComments.size() > 0) {
                                                if (((FeedModel) feeds.get(i)).topHotComments.get(0) != null && TextUtils.equals(commentListResult.nextPageToken, ((FeedModel) feeds.get(i)).topHotComments.get(0).id)) {
                                                    ((FeedModel) feeds.get(i)).topHotComments.remove(0);
                                                    return;
                                                }
                                            }
                                        } else {
                                            // When a matching row has no comments, the handler
                                            // returns without changing commentCount or notifying
                                            // the row.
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
}
