/*
 * Shows a paged list of feed items, either the general moment stream (when uid is null) or one
 * user's profile stream, optionally limited to expired feeds. setupView builds the adapter, the
 * backing items list and the refresh and load-more listeners; loadData and onAttach2 start the
 * first load; loadFeeds picks a view-model request; and the LiveData observers in
 * initViewObservable replace or append items and then schedule video autoplay and exposure
 * reporting. Between onAttach and onDetach the fragment is registered with AppEventObserveManager,
 * and its callbacks patch matching FeedModel entries in place and notify the adapter. Publish
 * results travel through a weakly referencing handler to applyPublishedFeed, which inserts the new
 * feed at a page-dependent index. pageName and trackingPage are shared mutable state, rewritten by
 * the load methods and by computePageType.
 */
package com.zalvotec.who.feed.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.hwangjr.rxbus.RxBus;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.base.vm.ListData;
import com.zalvotec.common.core.storage.db.event.OtherAddFriendEvent;
import com.zalvotec.common.core.storage.db.event.OtherRemoveFriendEvent;
import com.zalvotec.common.core.storage.db.event.SelfAddFriendEvent;
import com.zalvotec.common.core.storage.db.event.SelfRemoveFriendEvent;
import com.zalvotec.common.core.storage.db.event.UserDetailAppbarExpandEvent;
import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.core.widget.multitype.ItemBinder;
import com.zalvotec.core.widget.multitype.MultiTypeBinder;
import com.zalvotec.core.widget.multitype.Items;
import com.zalvotec.core.widget.multitype.MultiTypeAdapter;
import com.zalvotec.sdk.ptr.R;
import com.zalvotec.sdk.ptr.WBRefreshFooter;
import com.zalvotec.who.feed.activity.UserFeedActivity;
import com.zalvotec.who.feed.bean.FeedModel;
import com.zalvotec.who.feed.bean.StickFeedModel;
import com.zalvotec.who.feed.bean.SyncStickFeedManager;
import com.zalvotec.who.feed.databinding.FragmentTimelineBinding;
import com.zalvotec.who.feed.viewmodel.TimelineViewModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.AppEnvConfig;
import unnamed.FeedApiClient;
import unnamed.BaseModel;
import unnamed.LazyInflateViewHolder;
import unnamed.CommentListResult;
import unnamed.CountHolder;
import unnamed.DeleteFeedEvent;
import unnamed.DeleteFeedModelEvent;
import unnamed.DensityUtils;
import unnamed.OfflineViewState;
import unnamed.EmptyCallback;
import unnamed.EmptyViewState;
import unnamed.ErrorCallback;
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
import unnamed.GsonHolder;
import unnamed.HttpResultCallback;
import unnamed.LikeFeedEvent;
import unnamed.LikeFeedEventBase;
import unnamed.LoaderBinder;
import unnamed.LoadingStateManager;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import unnamed.OnLoaderCreatedListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import unnamed.PkVoteEventBase;
import unnamed.PkVoteFeedItem;
import unnamed.PlaceholderBean;
import unnamed.PlaceholderCallback;
import unnamed.RefreshTimelineEvent;
import unnamed.PublishFeedEventBase;
import unnamed.PublishFeedHelper;
import unnamed.RecyclerHost;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.RouteNavigator;
import com.zalvotec.who.event.ScrollTopEvent;
import unnamed.SchedulerProvider2;
import unnamed.SkinChangeEvent;
import unnamed.SkinManager;
import unnamed.AppToastUtil;
import unnamed.UserSession;
import unnamed.ViewClickBinder;
import unnamed.ViewState;

/**
 * Implements the event-listener contracts so AppEventObserveManager can call it back once
 * registered in onAttach, and implements RecyclerHost to expose its RecyclerView and adapter.
 */
public class TimelineFragment extends BaseFeedListFragment<FragmentTimelineBinding, TimelineViewModel>
        implements
        EventInterfaceContract.ISelfAddFriendEventListener,
        EventInterfaceContract.ISelfRemoveFriendEventListener,
        EventInterfaceContract.IOtherAddFriendEventListener,
        EventInterfaceContract.IOtherRemoveFriendEventListener,
        EventInterfaceContract.ITopicEventListener,
        EventInterfaceContract.IDeleteFeedEventListener,
        EventInterfaceContract.INotifyFastCommentitemEventListener,
        EventInterfaceContract.IFollowTopicEventListener,
        EventInterfaceContract.IFollowTopicFeedEventListener,
        EventInterfaceContract.IPublishFeedEventListener,
        EventInterfaceContract.IRefreshTimelineEventListener,
        EventInterfaceContract.ILikeFeedEventListener,
        EventInterfaceContract.IScrollTopEventListener,
        EventInterfaceContract.ISkinChangeRefreshEventListener,
        EventInterfaceContract.IRefreshFeedItemEventListener, EventInterfaceContract.IH5DialogOpenMemberListener, RecyclerHost, EventInterfaceContract.IPkVoteEventListener {

    public static final String TAG = "TimelineFragment";
    public static final int PAGE_SIZE = 6;
    /**
     * Bundle key read in initParam; when it is true and loadedOnce is false, onAttach2 starts a
     * pull-to-refresh instead of loading directly.
     */
    public static final String ARG_AUTO_REFRESH = "args_auto_refresh";
    /**
     * Bundle key written only by newInstanceWithPool and read into firstLoadPage, which changes
     * how loadData reacts to visibility.
     */
    public static final String ARG_FIRST_LOAD_PAGE = "first_load_page";
    /**
     * Read from the arguments in initParam and handed to viewModel.setPageIndex.
     */
    public int currentPosition = 0;

    /**
     * A positive value marks label mode: loadFeeds routes to loadLabelFeeds, and computePageType
     * reports "profile_label_detail".
     */
    public int labelId;
    public String labelName;

    /**
     * Rewritten by each load method, and by computePageType in label mode; getPageName,
     * loadStickFeed, openMember and notifyRefreshTimelineEventListener all branch on its current
     * value.
     */
    public String pageName = "moment";
    public String uid;         // 可空，为空时为动态流，不为空时为个人主页

    /**
     * Recomputed in initParam from FriendService and read only by getFeedLoadMode.
     */
    public boolean isFriend = true;

    /**
     * Either "first" or "more"; it is set before each load and forwarded to the view model and to
     * the get-feed report.
     */
    public String loadType;
    /**
     * Set in setupView to "self" or "others" when uid is present, and otherwise left as "public";
     * it is sent only with the load-more tracking report.
     */
    public String viewerType = "public";
    /**
     * Filled only by newInstanceWithPool and otherwise null; setupView hands it to the
     * RecyclerView so several lists can share view holders.
     */
    public RecyclerView.RecycledViewPool recycledViewPool;
    public boolean refreshEnabled = true;  //刷新的禁启用
    public boolean firstLoadPage = false;  //fragment是否是第一块显示的page
    /**
     * Read together with loadedOnce in onAttach2 to decide between a visual refresh and a direct
     * first-page load.
     */
    public boolean autoRefresh = true;   //是否自动刷新
    public LinearLayoutManager linearLayoutManager;

    /**
     * Posts the delayed autoplay and exposure work. onDestroyView sets it to null, so setupView
     * must recreate it before any observer posts to it again.
     */
    public Handler mainHandler = new Handler();

    /**
     * Created in setupView; its text switches between the loading string and the no-more string in
     * showNoMoreState and showLoadingFooter.
     */
    public WBRefreshFooter loadingFooter;

    /**
     * When true, every full replacement of the list (not an append) scrolls to the first image
     * feed; it is set from outside through setStickPending.
     */
    public boolean stickPending = false;

    /**
     * Tracking page name, written as a side effect of computePageType and resolveProfilePageType.
     */
    public String trackingPage = "moment";

    //临时置顶的列表feedId
    public ArrayList<String> tempTopFeeds;

    /**
     * Recreated in every setupView call; the event handlers check it for null because callbacks
     * can arrive before the view exists.
     */
    public MultiTypeAdapter adapter;
    /**
     * Backing list passed to adapter.setItems. Appends and inserts change it directly and then
     * notify the adapter, so it and the adapter's list must stay the same object.
     */
    public Items items;


    /**
     * The value "userFeedActivity" marks profile mode; any other value, including the empty
     * default from initParam, means the moment stream.
     */
    public String pageType;

    /**
     * Starts as true, so onAttach2 calls startRefresh only when autoRefresh is true and this has
     * been set to false; otherwise it loads the first page directly.
     */
    public boolean loadedOnce = true;

    /**
     * Load-more cursor. It scans from the end for the last item whose id is non-empty, is not "0"
     * and does not belong to a group feed. For ids [a, b, "0"] it returns b. It returns "" when
     * nothing qualifies, which loadMomentFeeds treats as the end of the list. The cast assumes
     * every item is a FeedModel.
     */
    public String getLastFeedId() {
        List<Object> feedModels = (List<Object>) adapter.getItems();
        for (int i = feedModels.size() - 1; i >= 0; i--) {
            FeedModel feedModel = (FeedModel) feedModels.get(i);
            if (!TextUtils.isEmpty(feedModel.id) && !TextUtils.equals("0", feedModel.id) && !feedModel.isGroupFeed) {
                return feedModel.id;
            }
        }
        return "";
    }

    public boolean forceRefresh = false;
    /**
     * "what" code on the messages queued for messageHandler; handleMessage dispatches on the type
     * of the message object, not on this code.
     */
    public static int PUBLISH_MESSAGE_WHAT = 4112;

    /**
     * Delays publish results by 100 ms before applyPublishedFeed runs; onDestroyView clears its
     * queue so a pending insert never reaches a destroyed view.
     */
    public final WeakFragmentHandler messageHandler = new WeakFragmentHandler(this);
    /**
     * Read from "only_show_expired_feed". When true, profile loads go to loadExpiredFeeds and the
     * expired-feed entry in initViewObservable stays hidden.
     */
    public boolean onlyShowExpiredFeed;

    //防止内存泄漏！！！
    public static class WeakFragmentHandler extends Handler {
        public final WeakReference<Fragment> mActivity;

        public WeakFragmentHandler(Fragment fragment) {
            mActivity = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            // Drops the message if the fragment has already been collected or no message was
            // delivered.
            if (mActivity.get() == null || msg == null) {
                return;
            }
            // Only a FeedLoadResult payload is acted on, and only when the referent is a
            // TimelineFragment; any other object is ignored silently.
            if (msg.obj != null && msg.obj instanceof FeedLoadResult) {
                FeedLoadResult addTopicFeedEvent = (FeedLoadResult) msg.obj;
                if (mActivity.get() instanceof TimelineFragment) {
                    TimelineFragment fragment = (TimelineFragment) mActivity.get();
                    fragment.applyPublishedFeed(addTopicFeedEvent);
                }
            }
        }
    }

    /**
     * Convenience factory: autoRefresh true, position 0, no label id and no label name.
     */
    public static TimelineFragment newInstance(String uid, String pageType, List<String> tempTopFeeds,boolean onlyShowExpiredFeed) {
        return newInstanceWithArgs(uid, pageType, true, 0, 0, null, tempTopFeeds,onlyShowExpiredFeed);
    }

    /**
     * Stores every value in the arguments Bundle for initParam to read back. The last parameter is
     * saved under "only_show_expired_feed". tempTopFeeds is cast to ArrayList, so a non-null value
     * must be an ArrayList.
     */
    public static TimelineFragment newInstanceWithArgs(String uid, String pageType, boolean autoRefresh
            , int currentPosition, int labelId, String labelName, List<String> tempTopFeeds, boolean showLatestEvent) {
        TimelineFragment fragment = new TimelineFragment();
        Bundle args = new Bundle();
        args.putString("uid", uid);
        args.putString("page_type", pageType);
        args.putBoolean(ARG_AUTO_REFRESH, autoRefresh);
        args.putInt("current_position", currentPosition);
        args.putInt("labelId", labelId);
        args.putString("labelName", labelName);
        args.putBoolean("only_show_expired_feed",showLatestEvent);
        if(tempTopFeeds != null) {
            args.putStringArrayList("temp_top_feeds", (ArrayList<String>) tempTopFeeds);
        }
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The pool is stored in a field rather than the Bundle. No uid is put in the arguments, so
     * instances from this factory show the moment stream.
     */
    public static TimelineFragment newInstanceWithPool(boolean firstLoadPage, RecyclerView.RecycledViewPool pool) {
        TimelineFragment fragment = new TimelineFragment();
        fragment.recycledViewPool = pool;
        Bundle args = new Bundle();
        args.putBoolean(ARG_FIRST_LOAD_PAGE, firstLoadPage);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the feed binders and registers them for FeedModel. It needs binding and adapter to
     * exist, which is why setupView creates the adapter first. The source name is "profile_feed"
     * on the profile page and "friend_square" otherwise. Calling computePageType here also sets
     * trackingPage, and pageName in label mode.
     */
    private void setupFeedAdapter() {
        String sourceName = !TextUtils.isEmpty(pageType) && pageType.equals("userFeedActivity") ? "profile_feed" : "friend_square";
        MultiTypeBinder[] binders = FeedBinderRegistry.getInstance().createBinders(
                "feed",
                1,
                0,
                getActivity(),
                sourceName,
                -1,
                computePageType(),
                1,
                binding.recyclerView.getRecyclerView(),
                "",
                ""
        );
        // Every binder is registered for the single FeedModel class, and the linker from
        // FeedBinderRegistry picks the binder for each item.
        adapter.register(FeedModel.class)
                .to(binders)
                .withLinker(FeedBinderRegistry.getInstance().createBinderSelector());
        binding.recyclerView.getRecyclerView().setAdapter(adapter);
    }

    /**
     * Returns the page type for the request and for tracking, and sets trackingPage as a side
     * effect. In label mode it also overwrites pageName. Example: pageType "userFeedActivity",
     * labelId 0 and a uid equal to the session uid give "self_profile"; a stored friend whose
     * relation is 1 gives "friend_profile"; any other uid gives "other_profile". Any pageType
     * other than "userFeedActivity" gives "moment".
     */
    private String computePageType() {
        String pageType;
        //pageType=userFeedActivity为个人主页动态
        if (!TextUtils.isEmpty(this.pageType) && this.pageType.equals("userFeedActivity")) {
            if (labelId > 0) {
                trackingPage = "profile_label_detail";
                pageType = "profile_label_detail";
                pageName = "profile_label_detail";
            } else if (!TextUtils.isEmpty(uid) && Objects.equals(UserSession.getUid(), uid)) {
                trackingPage = "self_profile";
                pageType = trackingPage;
            } else if (!TextUtils.isEmpty(uid) && FriendService.getInstance().getFriend(uid) != null
                    && FriendService.getInstance().getFriend(uid).getRelation() != null
                    && FriendService.getInstance().getFriend(uid).getRelation() == 1) {
                trackingPage = "friend_profile";
                pageType = trackingPage;
            } else {
                trackingPage = "other_profile";
                pageType = trackingPage;
            }
        } else {
            trackingPage = "moment";
            pageType = trackingPage;
        }

        return pageType;
    }

    /**
     * Sends the stick request for the feed id held by SyncStickFeedManager and handles the result
     * on the main thread; the subscription is added to mCompositeSubscription. On success it shows
     * the server message and refreshes either this profile list or, through a CountHolder with
     * count 1, every registered refresh-timeline listener. A failure only shows the message, and
     * exceptions are ignored.
     */
    private void loadStickFeed() {
        String feedId = SyncStickFeedManager.getInstance().getFeedId();
        mCompositeSubscription.add(FeedApiClient.getInstance().stickFeed(feedId, 0)
                .observeOn(SchedulerProvider2.mainThread())
                .subscribe(new HttpResultCallback<StickFeedModel>() {
                    @Override
                    public void onSuccess(StickFeedModel data, String message) {
                        AppToastUtil.showToast(message);

                        //刷新列表，如果是个人动态刷新自己的动态和标签详情页
                        if (TextUtils.equals(pageName, "profile_feeds") && uid != null) {
                            // Reloads the first page of this user's profile so the newly stuck
                            // feed appears in its new position.
                            loadProfileFeeds("0", uid, false);
                        }
                        if (TextUtils.equals(pageName, "profile_label_detail")) {
                            // Count 1 is the branch of notifyRefreshTimelineEventListener that
                            // reloads the "profile_feeds" pages.
                            CountHolder countHolder = new CountHolder();
                            countHolder.count = 1;
                            AppEventObserveManager.getInstance().notifyIRefreshTimelineEventListener(countHolder);
                        }

                    }

                    @Override
                    public void onFail(int code, String message, StickFeedModel data) {
                        AppToastUtil.showToast(message);
                    }

                    @Override
                    public void onException(Throwable e) {
                    }

                }));

    }

    /**
     * Called from loadData. startRefresh triggers the refresh listener registered in setupView,
     * which calls reloadFirstPage, so both branches end in a first-page load.
     */
    @Override
    public void onAttach2() {
        if (autoRefresh && !loadedOnce) {
            binding.recyclerView.startRefresh();
        } else {
            reloadFirstPage();
        }
    }

    /**
     * Returns null when the wrapper view is missing.
     */
    @Override
    public RecyclerView getRecyclerView() {
        if (binding.recyclerView != null) {
            return binding.recyclerView.getRecyclerView();
        }
        return null;
    }

    @Override
    public void onDetach2() {
    }


    /**
     * Scrolls to the top before requesting page "0". Unlike reloadFirstPage, it does not reset
     * viewModel.hasFeeds and does not touch the first-enter guide flag.
     */
    @Override
    public void onRefresh2() {
        if (binding.recyclerView != null) {
            RecyclerView.LayoutManager layoutManager = binding.recyclerView.getRecyclerView().getLayoutManager();
            if(layoutManager != null) {
                if (layoutManager instanceof LinearLayoutManager) {
                    final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    // An offset of 0 puts the top of the first item exactly at the top edge; other
                    // layout managers fall back to scrollToPosition.
                    linearLayoutManager.scrollToPositionWithOffset(0, 0);
                } else {
                    layoutManager.scrollToPosition(0);
                }
            }
            loadType = "first";
            loadFeeds("0", false);

        }
    }

    /**
     * Sets isFriendsFeed from the FriendService lookup for each feed that has a uid; feeds without
     * a uid keep their current flag, and a null list is a no-op.
     */
    public void markFriendFeeds(List<FeedModel> feedModels) {
        if (feedModels == null) {
            return;
        }

        for (int i = 0; i<feedModels.size(); i++) {
            FeedModel feedModel = feedModels.get(i);
            if(feedModel.uid != null) {
                feedModel.isFriendsFeed = FriendService.getInstance().isFriend(feedModel.uid);
            }
        }
    }

    /**
     * Like computePageType but without the label case. It returns "find" off the profile page and
     * leaves trackingPage unchanged in that case; reloadFirstPage uses it for the first-enter
     * report.
     */
    public final String resolveProfilePageType() {
        if (!TextUtils.isEmpty(pageType) && pageType.equals("userFeedActivity")) {
            if (!TextUtils.isEmpty(uid) && Objects.equals(UserSession.getUid(), uid)) {
                trackingPage = "self_profile";
            } else if (!TextUtils.isEmpty(uid) && FriendService.getInstance().getFriend(uid) != null
                    && FriendService.getInstance().getFriend(uid).getRelation() != null
                    && FriendService.getInstance().getFriend(uid).getRelation() == 1) {
                trackingPage = "friend_profile";
            } else {
                trackingPage = "other_profile";
            }
            return trackingPage;
        } else {
            return "find";
        }
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        return adapter;
    }

    /**
     * Reloads the first page when the deleted feed is in the current list (compared through
     * FeedModel equality) or when the list is empty; a delete for a feed not shown is ignored.
     */
    @Override
    public void deleteFeedEventListener(DeleteFeedEvent deleteFeedEvent) {
        DeleteFeedModelEvent event = (DeleteFeedModelEvent) deleteFeedEvent;
        if (event != null && adapter != null) {
            FeedModel currentFeed = event.feedModel;
            List<Object> feedModels = (List<Object>) adapter.getItems();
            if (feedModels != null && feedModels.size() > 0 && feedModels.contains(currentFeed)) {

                if (binding.recyclerView != null) {
                    reloadFirstPage();
                }

            } else if (feedModels == null || feedModels.size() == 0) {
                if (binding.recyclerView != null) {
                    reloadFirstPage();
                }
            }

        }

    }

    /**
     * The own-uid check runs first, so the user's own page returns 1 even though isFriend starts
     * as true.
     */
    public final int getFeedLoadMode() {
        if (UserInfoSPManager.getInstance().isCurrentUser(uid)) {
            // 自己的页面
            return 1;
        } else if (isFriend) {
            // 好友
            return 2;
        } else {
            // 非好友
            return 3;
        }
    }

    /**
     * The isAdded check matters because this also runs 1100 ms after showNoMoreState, when the
     * fragment may be detached and getString would throw.
     */
    public final void showLoadingFooter() {
        if(isAdded()) {
            loadingFooter.setText(getString(R.string.ptr_loading));
        }
    }

    /**
     * An append with an empty cursor means getLastFeedId found no usable id, so it just ends the
     * load-more animation without sending a request.
     */
    public final void loadMomentFeeds(String feedId, boolean append) {
        if (append) {
            if (TextUtils.isEmpty(feedId)) {
                binding.recyclerView.finishLoadMore();
                return;
            }
        }
        pageName = "moment";
        viewModel.loadFeeds(feedId, append, uid, "moment", computePageType(), loadType);
    }


    /**
     * Parses the "feed" object from the publish result and inserts it into the visible list. An
     * empty list, missing data or any exception during parsing or indexing falls back to
     * reloadFirstPage. Both dimensions must be positive to replace the image size.
     */
    public final void applyPublishedFeed(FeedLoadResult event) {
        if(!isAdded() || binding.recyclerView == null || adapter == null) {
            return;
        }
        if (event.data == null) {
            reloadFirstPage();
            return;
        }
        try {
            if(event.data.getAsJsonObject() == null) {
                reloadFirstPage();
                return;
            }
            JsonObject json = event.data.getAsJsonObject();
            json = json.getAsJsonObject("feed");
            FeedModel mFeedModel = GsonHolder.getGson().fromJson(json, FeedModel.class);
            int width = event.width;
            int height = event.height;
            if(width > 0 && height > 0 && mFeedModel.imageInfo != null) {
                mFeedModel.imageInfo.width = width;
                mFeedModel.imageInfo.height = height;
            }
            //数据处理
            if(mFeedModel != null && items.size() > 0) {
                FeedProcessor.processFeedNoIterator(mFeedModel,computePageType());
            } else {
                reloadFirstPage();
                return;
            }

            //如果添加到动态流
            if (TextUtils.isEmpty(mFeedModel.uid)) {
                return;
            }

            // Removes one item of feed type 9015 before inserting, checking index 2 first and then
            // index 1 only if the item at index 2 is not a FeedModel.
            if(items.get(2) != null && (items.get(2) instanceof FeedModel)) {
                FeedModel feedModel = (FeedModel) items.get(2);
                if(feedModel != null && 9015 == feedModel.feedType) {
                    items.remove(2);
                }
            } else if(items.get(1) != null && (items.get(1) instanceof FeedModel)) {
                FeedModel feedModel = (FeedModel) items.get(1);
                if(feedModel != null && 9015 == feedModel.feedType) {
                    items.remove(1);
                }
            }

            // On a profile page the feed is inserted only when the page belongs to the current
            // user. Another user's profile gets no insert, but the adapter is still renotified
            // below.
            if (uid != null) {
                if (TextUtils.equals(uid, UserSession.getUid())) {
                    //如果没有置顶贴
                    if(items.get(0) != null && items.get(0) instanceof FeedModel) {
                        FeedModel feedModel = (FeedModel) items.get(0);
                        if(feedModel != null && feedModel.extInfo != null && feedModel.extInfo.selfActivityStickInfo != null) {
                            // A stuck feed at index 0 keeps its place, so the new feed goes right
                            // after it at index 1.
                            if(1 == feedModel.extInfo.selfActivityStickInfo.stick) {
                                items.add(1, mFeedModel);
                            } else {
                                items.add(0, mFeedModel);
                            }
                        } else {
                            items.add(0, mFeedModel);
                        }
                    } else {
                        items.add(0, mFeedModel);
                    }

                }
            } else {
                // In the moment stream the new feed goes at index 1, or at index 2 when index 1
                // holds type 9017. For example, [A, B(9017), C] becomes [A, B, new, C].
                if(items.get(1) != null && (items.get(1) instanceof FeedModel)) {
                    FeedModel feedModel = (FeedModel) items.get(1);
                    if(feedModel != null && 9017 == feedModel.feedType) {
                        items.add(2, mFeedModel);
                    } else {
                        items.add(1, mFeedModel);
                    }
                } else {
                    items.add(1, mFeedModel);
                }
            }
            adapter.setItems(items);
            adapter.notifyDataSetChanged();
            getEmptyViewManager().dismiss();
            //因为添加feed item
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    autoPlayVisibleVideo(false);
                    reportVisibleItems();
                }
            }, 200);
        } catch (Exception e) {
            e.printStackTrace();
            reloadFirstPage();
        }
    }

    public final void loadLabelFeeds(String feedId, String uid, boolean append) {


    }

    /**
     * Temporary top feeds are sent only with the first page (append false) and null on load-more.
     * The uid argument is the requested user and this.uid is the page owner.
     */
    public final void loadProfileFeeds(String feedId, String uid, boolean append) {
        pageName = "profile_feeds";
        viewModel.loadUserFeeds(feedId, uid, append, this.uid, "profile_feeds",computePageType(), loadType,append ? null : tempTopFeeds);
    }

    /**
     * Same request shape as loadProfileFeeds, but it asks for expired feeds and keeps pageName as
     * "moment".
     */
    public final void loadExpiredFeeds(String feedId, String uid, boolean append) {
        pageName = "moment";
        viewModel.loadUserExpiredFeeds(feedId, uid, append, this.uid, "moment",computePageType(), loadType,append ? null : tempTopFeeds);
    }

    @Override
    public String getPageName() {
        return pageName;
    }

    //入口，根据是否存在主页uid来处理
    public final void loadFeeds(String feedId, boolean append) {
        if (uid != null) {
            if(labelId > 0) {
                loadLabelFeeds(feedId, uid, append);
            } else {
                if (onlyShowExpiredFeed) {
                    loadExpiredFeeds(feedId, uid, append);
                } else {
                    loadProfileFeeds(feedId, uid, append);
                }
            }
        } else {
            loadMomentFeeds(feedId, append);
        }
    }

    @Override
    public int getContentViewId() {
        return com.zalvotec.who.feed.R.layout.fragment_timeline;
    }

    @Override
    public int getMsgId() {
        return 1;
    }

    /**
     * Shows the feed placeholder at once and wires the retry handlers when the loader view is
     * created; the manager is kept in loaderManager for onResume.
     */
    @Override
    public void initLoading() {
        (loaderManager = LoadingStateManager.with(binding.loadingLayout)
                .addCallback(new PlaceholderCallback(com.zalvotec.who.feed.R.layout.layout_loading_placeholder_feed))
                .setOnLoaderCreatedListener(new OnLoaderCreatedListener() {
                    @Override
                    public void onLoaderCreated(@NonNull LazyInflateViewHolder viewHolder) {
                        setupLoaderRetry(viewHolder);
                    }
                })).showCallback(PlaceholderCallback.class);
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void onItemClick(@NonNull View v) { }

    /**
     * Resets hasFeeds so load-more is allowed again after reaching the end, then requests page
     * "0". The first-enter report is sent once, guarded by a stored flag that is set before
     * reporting.
     */
    public final void reloadFirstPage() {
        viewModel.hasFeeds = true;
        loadType = "first";
        if (!UserInfoSPManager.getInstance().hasShownFeedGuide()) {
            UserInfoSPManager.getInstance().markFeedGuideShown();
            EventTracker.reportFirstEnterMoment(getActivity(),resolveProfilePageType());
        }
        loadFeeds("0", false);
    }

    /**
     * Copies the arguments into fields. pageType defaults to "" when the key is absent. The
     * follow-tab flag depends only on whether the host is UserFeedActivity. isFriend is recomputed
     * even when uid is null.
     */
    @Override
    public void initParam() {
        Bundle args = getArguments();
        if (args != null) {
            uid = args.getString("uid");
            pageType = args.getString("page_type", "");
            autoRefresh = args.getBoolean(ARG_AUTO_REFRESH, true);
            currentPosition = args.getInt("current_position");
            labelId = args.getInt("labelId");
            labelName = args.getString("labelName");
            firstLoadPage = args.getBoolean(ARG_FIRST_LOAD_PAGE);
            tempTopFeeds = args.getStringArrayList("temp_top_feeds");
            onlyShowExpiredFeed = args.getBoolean("only_show_expired_feed",false);
        }
        viewModel.setPageIndex(currentPosition);
        if (getActivity() instanceof UserFeedActivity) {
            viewModel.setFollowTab(true);
        } else {
            viewModel.setFollowTab(false);
        }

        isFriend = FriendService.getInstance().isFriend(uid);
    }

    /**
     * Both the offline retry and the error retry request page "0" directly, without resetting
     * hasFeeds or loadType. It is rebound on every onResume.
     */
    private void setupLoaderRetry(@NonNull LazyInflateViewHolder viewHolder) {
        LoaderBinder.bind(viewHolder, new OfflineViewState.RetryListener() {
            @Override
            public void onRetry() {
                loadFeeds("0", false);
            }
        }, new EmptyViewState.ErrorRetryListener() {
            @Override
            public void onRetry() {
                loadFeeds("0", false);
            }
        });
    }

    /**
     * All three observers are bound to the view lifecycle, so they stop with the view and are
     * added again for a new one.
     */
    @Override
    public void initViewObservable() {
        viewModel.getFinishLiveData().observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // Ends the refresh spinner on every finish signal; with hasFeeds false the footer
                // switches to the no-more state instead of a normal load-more finish.
                binding.recyclerView.finishRefresh();
                if (viewModel.hasFeeds) {
                    binding.recyclerView.finishLoadMore();
                } else {
                    showNoMoreState();
                }
            }
        });

        viewModel.getFeedListLiveData().observe(getViewLifecycleOwner(), new Observer<ListData<FeedModel>>() {
            @Override
            @SuppressLint("NotifyDataSetChanged")
            public void onChanged(ListData<FeedModel> feedModelListData) {
                if (feedModelListData != null && feedModelListData.list != null) {
                    // An append notifies only the new range. With 6 items and 6 more arriving,
                    // positionStart is 6 and positions 6 to 11 are inserted.
                    if (feedModelListData.isLoadMore) {
                        int positionStart = items.size();
                        items.addAll(feedModelListData.list);
                        adapter.notifyItemRangeInserted(positionStart, feedModelListData.list.size());
                    } else {
                        // A first page replaces the whole list and needs a full rebind.
                        items.clear();
                        items.addAll(feedModelListData.list);
                        adapter.setItems(items);
                        adapter.notifyDataSetChanged();
                        //滚动至第一张图片
                        if (stickPending) {
                            scrollToFirstImage(feedModelListData.list);
                        }
                    }

                    //延时启动视频播放
                    mainHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            autoPlayVisibleVideo(false);
                            reportVisibleItems();
                        }
                    }, 600);
                }
            }
        });
        viewModel.getHasExpiredFeedLiveData().observe(getViewLifecycleOwner(), new Observer<Boolean>() {

            // Opens this user's UserFeedActivity and sends a click event for the expired-feed
            // entry.
            private void openUserFeed(View view) {
                UserFeedActivity.start(getContext(),uid);
                new TrackEventReporter.EventBuilder()
                        .clickType()
                        .pageName("user_profile_detail")
                        .buttonName("last_event_feeds")
                        .moduleName("feed_feeds")
                        .putParam("to_uid",uid)
                        .send();

            }
            @Override
            public void onChanged(Boolean aBoolean) {
                // The entry is shown only when expired feeds exist and this list is not itself the
                // expired-only view; hiding it also removes the click listener.
                if(aBoolean && !onlyShowExpiredFeed) {
                    binding.contentLayout.setVisibility(View.VISIBLE);
                    ViewClickBinder.bind(binding.contentLayout, v -> openUserFeed(binding.contentLayout));
                } else {
                    binding.contentLayout.setVisibility(View.GONE);
                    binding.contentLayout.setOnClickListener(null);
                }
            }
        });
    }

    /**
     * Trace with firstLoadPage true: loadData(true) does nothing, loadData(false) clears the flag
     * and loads, and later loadData(true) calls load again. Without the flag, only visible calls
     * load.
     */
    @Override
    public void loadData(boolean isVisible) {
        if (isVisible && !firstLoadPage) {
            onAttach2();
        } else if (!isVisible && firstLoadPage) {
            firstLoadPage = false;
            onAttach2();
        }
    }

    /**
     * Posted to the root view so it runs after pending layout; stopScroll first keeps an ongoing
     * fling from carrying the list away from position 0.
     */
    @Override
    public void onReset() {
        if (binding == null) {
            return;
        }
        RecyclerView recycle = binding.recyclerView.getRecyclerView();
        binding.getRoot().post(() -> {
            recycle.stopScroll();
            recycle.scrollToPosition(0);
        });
    }

    /**
     * The event position is also used as the payload; it is not checked against the list size.
     */
    @Override
    public void notifyFastCommentitemEventListener(FastCommentItemEvent data) {
        FastCommentItemEvent event = data;
        if (event.refresh && adapter != null) {
            adapter.notifyItemChanged(event.position, event.position);
        }
    }

    /**
     * Sets followFlag on every tag matching the topic id, both in the feed's own tags and in its
     * rootFeed's tags, and notifies that row with its index as payload. Each item is cast to
     * FeedModel.
     */
    @Override
    public void notifyFollowTopicEventListener(FollowTopicEventBase data) {
        FollowTopicEvent event = (FollowTopicEvent) data;
        if (event != null && adapter != null) {
            List<Object> list = (List<Object>) adapter.getItems();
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
                        for (int j = 0; j < ((FeedModel) list.get(i)).rootFeed.tagList.size(); j++) {
                            if (TextUtils.equals(event.topic.id, ((FeedModel) list.get(i)).rootFeed.tagList.get(j).id)) {
                                if (event.followed) {
                                    ((FeedModel) list.get(i)).rootFeed.tagList.get(j).followFlag = 1;
                                } else {
                                    ((FeedModel) list.get(i)).rootFeed.tagList.get(j).followFlag = 0;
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
     * Same update as notifyFollowTopicEventListener for the feed-level event type, with an extra
     * null check on the topic.
     */
    @Override
    public void notifyFollowTopicFeedEventListener(FollowTopicFeedEventBase data) {
        FeedFollowTopicEvent event = (FeedFollowTopicEvent) data;
        if (event != null && event.topic != null && adapter != null) {
            List<Object> list = (List<Object>) adapter.getItems();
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
                        for (int j = 0; j < ((FeedModel) list.get(i)).rootFeed.tagList.size(); j++) {
                            if (TextUtils.equals(event.topic.id, ((FeedModel) list.get(i)).rootFeed.tagList.get(j).id)) {
                                if (event.followed) {
                                    ((FeedModel) list.get(i)).rootFeed.tagList.get(j).followFlag = 1;
                                } else {
                                    ((FeedModel) list.get(i)).rootFeed.tagList.get(j).followFlag = 0;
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
     * Copies like count, like flag and public flag into every item with the matching id, not just
     * the first one.
     */
    @Override
    public void notifyMyLikeFeedEventListener(LikeFeedEventBase data) {
        LikeFeedEvent event = (LikeFeedEvent) data;
        if (event != null && event.feedId != null && adapter != null) {
            List<Object> list = (List<Object>) adapter.getItems();
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    if (((FeedModel) list.get(i)).id != null) {
                        if (((FeedModel) list.get(i)).id.equals(event.feedId)) {
                            ((FeedModel) list.get(i)).likeCount = event.likeCount;
                            ((FeedModel) list.get(i)).likeFlag = event.likeFlag;
                            ((FeedModel) list.get(i)).updatePublic(event.publicFlag);
                            adapter.notifyItemChanged(i, i);
                        }
                    }
                }
            }
        }
    }

    /**
     * event.text carries the feed id; the vote info of each matching feed is replaced and that row
     * is rebound.
     */
    @Override
    public void notifyPkVoteEventListener(PkVoteEventBase data) {
        PkVoteFeedItem event = (PkVoteFeedItem) data;
        if (event != null && adapter != null && adapter.getItems() != null && event.pkVote != null && !TextUtils.isEmpty(event.text)) {
            List<Object> list = (List<Object>) adapter.getItems();
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    if (((FeedModel) list.get(i)).id != null) {
                        if (((FeedModel) list.get(i)).id.equals(event.text)) {
                            ((FeedModel) list.get(i)).voteInfo = event.pkVote;
                            adapter.notifyItemChanged(i, i);
                        }
                    }
                }
            }
        }
    }

    /**
     * A successful publish is queued to messageHandler with a 100 ms delay and ends in
     * applyPublishedFeed. PublishFeedHelper.insertPublishedFeed then runs at once, whether or not
     * the publish succeeded.
     */
    @Override
    public void notifyPublishFeedEventListener(PublishFeedEventBase event0) {
        FeedLoadResult event = (FeedLoadResult) event0;
        if (event.success) {
            if (binding.recyclerView != null) {
                Message message = new Message();
                message.what = PUBLISH_MESSAGE_WHAT;
                message.obj = event;
                messageHandler.sendMessageDelayed(message, 100);
            }
        }

        if(binding.recyclerView != null) {
            PublishFeedHelper.insertPublishedFeed(event, adapter);
        }
    }

    /**
     * The field is only read in setupView, so the change takes effect only if made before the view
     * is set up.
     */
    public void setRefreshEnabled(boolean enabled) {
        this.refreshEnabled = enabled;
    }

    /**
     * Does not change any flag; it only rebinds items of feed type 15 so they redraw from the
     * current friend data.
     */
    @Override
    public void selfRemoveFriendEventListener(SelfRemoveFriendEvent event) {

        if (event != null && event.uid != null && adapter != null) {
            List<Object> list = (List<Object>) adapter.getItems();
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    if (((FeedModel) list.get(i)).feedType == 15) {
                        adapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

    /**
     * Marks every feed from the added user as a friend's feed and rebinds it; event is used
     * without a null check.
     */
    @Override
    public void selfAddFriendEventListener(SelfAddFriendEvent event) {
        if (event.success && adapter != null) {
            List<Object> list = (List<Object>) adapter.getItems();
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    if (((FeedModel) list.get(i)).uid != null)
                        if (((FeedModel) list.get(i)).uid.equals(event.uid)) {
                            ((FeedModel) list.get(i)).isFriendsFeed = true;
                            adapter.notifyItemChanged(i, i);
                        }
                }
            }
        }
    }


    /**
     * Clears isFriendsFeed on feeds from the removed user and rebinds them without a payload.
     */
    @Override
    public void otherRemoveFriendEventListener(OtherRemoveFriendEvent event) {
        if (event != null && event.userId != null && adapter != null) {
            List<Object> list = (List<Object>) adapter.getItems();
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    if (((FeedModel) list.get(i)).uid != null)
                        if (((FeedModel) list.get(i)).uid.equals(event.userId)) {
                            ((FeedModel) list.get(i)).isFriendsFeed = false;
                            adapter.notifyItemChanged(i);
                        }
                }
            }
        }
    }

    /**
     * Reuses CommentListResult fields: pageSize is the action code, text is the feed id and
     * nextPageToken is a comment id. Action 1 sets hideEditPaint and action 2 replaces
     * topHotComments, each on the first matching feed only. Action 3 deletes the comment from the
     * matching feed.
     */
    @Override
    public void notifyRefreshFeedItemEventListener(BaseModel event1) {
        if (event1 != null) {
            CommentListResult event = (CommentListResult) event1;
            if (event != null && adapter != null) {
                List<Object> list = (List<Object>) adapter.getItems();
                if (list != null) {
                    if (1 == event.pageSize) {
                        for (int i = 0; i < list.size(); i++) {
                            if (TextUtils.equals(event.text, ((FeedModel) list.get(i)).id)) {
                                if (list.get(i) != null) {
                                    ((FeedModel) list.get(i)).hideEditPaint = true;
                                    adapter.notifyItemChanged(i);
                                }
                                break;
                            }
                        }
                    } else if (2 == event.pageSize) {
                        for (int i = 0; i < list.size(); i++) {
                            if (TextUtils.equals(event.text, ((FeedModel) list.get(i)).id)) {
                                if (list.get(i) != null) {
                                    ((FeedModel) list.get(i)).topHotComments = event.comments;
                                    adapter.notifyItemChanged(i);
                                }
                                break;
                            }
                        }

                    } else if (3 == event.pageSize) {
                        // Removes the first comment with the given id, lowers commentCount without
                        // going below 0 (5 becomes 4, 0 stays 0) and removes the first hot comment
                        // when its id matches.
                        for (int i = 0; i < list.size(); i++) {
                            if (TextUtils.equals(event.text, ((FeedModel) list.get(i)).id)) {
                                if (list.get(i) != null) {
                                    if (((FeedModel) list.get(i)).comments != null && ((FeedModel) list.get(i)).comments.size() > 0) {
                                        for (int j = 0; j < ((FeedModel) list.get(i)).comments.size(); j++) {
                                            if (TextUtils.equals(((FeedModel) list.get(i)).comments.get(j).id, event.nextPageToken)) {
                                                ((FeedModel) list.get(i)).comments.remove(j);
                                                break;
                                            }
                                        }
                                        if (((FeedModel) list.get(i)).commentCount > 0) {
                                            ((FeedModel) list.get(i)).commentCount--;
                                        }
                                        if (((FeedModel) list.get(i)).topHotComments != null && ((FeedModel) list.get(i)).topHotComments.size() > 0 && ((FeedModel) list.get(i)).topHotComments.get(0) != null) {
                                            if (TextUtils.equals(event.nextPageToken, ((FeedModel) list.get(i)).topHotComments.get(0).id)) {
                                                ((FeedModel) list.get(i)).topHotComments.remove(0);
                                                break;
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

    /**
     * Count 0 scrolls to the top and starts a visual refresh, but only while resumed. Count 1,
     * sent by loadStickFeed, reloads the first profile page when this fragment shows
     * "profile_feeds".
     */
    @Override
    public void notifyRefreshTimelineEventListener(RefreshTimelineEvent data) {
        if (data != null) {
            CountHolder typeEvent = (CountHolder) data;
            if (typeEvent != null && binding.recyclerView != null && adapter != null) {
                if (typeEvent.count == 0) {
                    if (resumed) {
                        if (!(getParentFragment() == null) && getParentFragment() instanceof FeedContainerFragment) {
                            if (resumed) {
                                binding.recyclerView.getRecyclerView().scrollToPosition(0);
                                binding.recyclerView.startRefresh();
                            }
                        } else {
                            binding.recyclerView.getRecyclerView().scrollToPosition(0);
                            binding.recyclerView.startRefresh();
                        }
                    }
                } else if (typeEvent.count == 1) {
                    if (TextUtils.equals(this.pageName, "profile_feeds")) {
                        if (this.uid != null) {
                            loadProfileFeeds("0", this.uid, false);
                        }
                    }
                }
            }
        }


    }

    /**
     * 滚动至顶部
     */
    @Override
    public void notifyScrollTopEventListener(ScrollTopEvent data) {
        if (binding.recyclerView != null) {
            binding.recyclerView.getRecyclerView().scrollToPosition(0);
        }
    }

    /**
     * 重刷item
     */
    @Override
    public void notifySkinChangeRefreshEventListener(SkinChangeEvent data) {

        //重新渲染列表评论
        if (data != null && adapter != null) {
            // Rebuilds comment texts for all items under the new skin and then rebinds the whole
            // list.
            FeedProcessor.applyCommentTexts(items);
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Registration covers the whole attached period, which is longer than the view's lifetime, so
     * callbacks can arrive while binding or adapter is not ready. Each register call here has a
     * matching unregister call in onDetach.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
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
        AppEventObserveManager.getInstance().registerIRefreshTimelineEventListener(this);
        AppEventObserveManager.getInstance().registerILikeFeedEventListener(this);
        AppEventObserveManager.getInstance().registerIScrollTopEventListener(this);
        AppEventObserveManager.getInstance().registerISkinChangeRefreshEventListener(this);
        AppEventObserveManager.getInstance().registerIRefreshFeedItemEventListener(this);
        AppEventObserveManager.getInstance().registerIPkVoteEventListener(this);
        AppEventObserveManager.getInstance().registerWebDialogOpenMember(this);
    }

    /**
     * The player is released and pending handler work is dropped so no delayed insert or autoplay
     * touches the destroyed view. mainHandler is set to null here and created again in setupView
     * when the view is recreated.
     */
    @Override
    public void onDestroyView() {
        // With loaderManager cleared, onResume skips retry wiring until initLoading assigns a new
        // manager.
        if (loaderManager != null) {
            loaderManager = null;
        }
        super.onDestroyView();
        // Detaches the shared player and drops every queued publish message and delayed autoplay
        // run. A failure here is only printed, so view teardown continues.
        try {
            FeedPlayerManager instance = FeedPlayerManager.getInstance();
            instance.onDetach();
            if (messageHandler != null) {
                messageHandler.removeCallbacksAndMessages(null);
            }
            if (mainHandler != null) {
                mainHandler.removeCallbacksAndMessages(null);
                mainHandler = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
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
        AppEventObserveManager.getInstance().unregisterIRefreshTimelineEventListener(this);
        AppEventObserveManager.getInstance().unregisterILikeFeedEventListener(this);
        AppEventObserveManager.getInstance().unregisterIScrollTopEventListener(this);
        AppEventObserveManager.getInstance().unregisterISkinChangeRefreshEventListener(this);
        AppEventObserveManager.getInstance().unregisterIRefreshFeedItemEventListener(this);
        AppEventObserveManager.getInstance().unregisterIPkVoteEventListener(this);
        AppEventObserveManager.getInstance().unRegisterWebDialogOpenMember(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Rebinds the retry listeners on each resume while a loader manager exists.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (loaderManager != null) {
            setupLoaderRetry(loaderManager.getViewHolder());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Creates a new adapter and items list for each view, so rows from an earlier view are
     * discarded and the next load fills the list again. The order matters: the adapter exists
     * before setupFeedAdapter registers binders, and the footer exists before load-more can call
     * showNoMoreState.
     */
    @Override
    public void setupView(@NonNull View view) {
        adapter = new MultiTypeAdapter();
        items = new Items();
        if (mainHandler == null) {
            mainHandler = new Handler();
        }
        //如果uid=null，viewerType="public"，如果uid和当前被访问的用户相同，viewerType=""self"，不同，viewerType="others"，用来埋点
        if (uid != null)
            viewerType = uid.equals(UserSession.getUid()) ? "self" : "others";
        getEmptyViewManager().setOffset(0.3f);
        setupFeedAdapter();
        FeedPlayerManager.getInstance().bindRecyclerViewView(binding.recyclerView.getRecyclerView());
        loadingFooter = new WBRefreshFooter(getContext());
        binding.recyclerView.getRefreshLayout().setRefreshFooter(loadingFooter);
        binding.recyclerView.setLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Once the view model reports no more feeds, a pull shows the no-more footer
                // instead of sending a request; otherwise it reports the get-feed event and loads
                // after the last usable id.
                if (viewModel.hasFeeds) {
                    loadType = "more";
                    EventTracker.reportGetFeed(TimelineFragment.this.getActivity(), viewerType, loadType);
                    loadFeeds(getLastFeedId(), true);
                } else {
                    showNoMoreState();
                }
            }
        }, 0);


        binding.recyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                reloadFirstPage();
            }
        });

        // Lets only one child take a touch sequence at a time.
        binding.recyclerView.getRecyclerView().setMotionEventSplittingEnabled(false);
        // Disables the per-RecyclerView view cache and recycles children into the pool on detach,
        // so off-screen rows go back to the possibly shared pool.
        binding.recyclerView.getRecyclerView().setItemViewCacheSize(0);
        binding.recyclerView.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setRecycleChildrenOnDetach(true);
        binding.recyclerView.getRecyclerView().setLayoutManager(linearLayoutManager);
        binding.recyclerView.getRecyclerView().setRecycledViewPool(recycledViewPool);
        binding.recyclerView.getRecyclerView().setVerticalScrollBarEnabled(false);
        binding.recyclerView.setEnableRefresh(refreshEnabled);
        //个人主页底部留白
        if (!TextUtils.isEmpty(pageType) && pageType.equals("userFeedActivity") && UserInfoSPManager.getInstance().isCurrentUser(uid)) {
            // The 80 dp bottom padding with clipping off lets the last rows scroll into the padded
            // area.
            binding.recyclerView.getRecyclerView().setClipToPadding(false);
            binding.recyclerView.getRecyclerView().setClipChildren(false);
            binding.recyclerView.getRecyclerView().setPaddingRelative(binding.recyclerView.getRecyclerView().getPaddingStart(),
                    binding.recyclerView.getRecyclerView().getPaddingTop(), binding.recyclerView.getRecyclerView().getPaddingEnd(),
                    DensityUtils.dp2px(getContext(), 80.0F));
        }
    }

    /**
     * Triggers a full visual refresh only when the state reports visible.
     */
    @Override
    public void topicEventListener(ViewState data) {
        //直接刷新Feed
        if (data.visible) {
            if (binding.recyclerView != null) {
                binding.recyclerView.startRefresh();
            }
        }
    }

    /**
     * Shows the no-more text and hides the progress bar, ends load-more after 1000 ms, then
     * restores the loading text 100 ms after that finish.
     */
    public final void showNoMoreState() {
        loadingFooter.setText(getString(com.zalvotec.business.base.R.string.no_more_str));
        loadingFooter.hideProgressBar();

        RefreshLayout refreshLayout = binding.recyclerView.getRefreshLayout();
        refreshLayout.finishLoadMore(1000);
        binding.recyclerView.postDelayed(() -> {
            showLoadingFooter();
        }, 1100);
    }

    /**
     * Re-sends the stick request only when the overdue flag is set, the stored stick page matches
     * this fragment's pageName, and the fragment is resumed with its views ready.
     */
    @Override
    public void openMember(boolean isOverdue) {

        String stickPageName = SyncStickFeedManager.getInstance().getPageName();
        if (TextUtils.equals(stickPageName, pageName) && isOverdue) {
            if (resumed && binding.recyclerView != null && adapter != null) {
                loadStickFeed();
            }
        }
    }

    /**
     * Rebinds every feed of type 15 and marks feeds from the added user as a friend's feed.
     */
    @Override
    public void otherAddFriendEventListener(OtherAddFriendEvent event) {
        if (event != null && event.userId != null && adapter != null) {
            List<Object> list = (List<Object>) adapter.getItems();
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    if (((FeedModel) list.get(i)).feedType == 15) {
                        if (adapter != null) {
                            adapter.notifyItemChanged(i);
                        }
                    }
                    if (TextUtils.equals(event.userId, ((FeedModel) list.get(i)).uid)) {
                        if (adapter != null) {
                            ((FeedModel) list.get(i)).isFriendsFeed = true;
                            adapter.notifyItemChanged(i, i);
                        }
                    }
                }
            }
        }

    }

    /**
     * Looks for the first feed of type 1 or 10 in the freshly loaded list. Its index matches the
     * adapter position because the list has just been replaced. When found, it posts an event to
     * collapse the detail app bar and then scrolls to that position; debug toasts report either
     * outcome.
     */
    public final void scrollToFirstImage(List<FeedModel> feeds) {
        int targetIndex = -1;
        //找到图片feed并滚动至顶部
        for (int i = 0; i < feeds.size(); i++) {
            Object item = feeds.get(i);
            if (item instanceof FeedModel) {
                int feedType = ((FeedModel) item).feedType;
                if (feedType == 1 || feedType == 10) {
                    targetIndex = i;
                    break;
                }
            }
        }

        if (targetIndex == -1) {
            AppToastUtil.showDebugToast(AppEnvConfig.DEBUG, "该用户第一页数据中没有图片Feed");
        } else {
            //折叠detail页面toolbar
            RxBus.get().post(new UserDetailAppbarExpandEvent(uid, false));

            //滚动至第一张图片
            binding.recyclerView.getRecyclerView().scrollToPosition(targetIndex);
            AppToastUtil.showDebugToast(AppEnvConfig.DEBUG, "已自动跳转至第一条图片Feed");
        }

    }

    /**
     * Must be set before the next first-page result arrives to take effect; nothing in this class
     * resets it.
     */
    public void setStickPending(boolean stickPending) {
        this.stickPending = stickPending;
    }

    //当前展示的label和话题的入口
    public void showLabelEntry(String labelId, String action, String btnName, String jumpUrl) {
        if (this.binding == null) {
            return;
        }
        // A missing button text or jump URL hides the entry.
        if (TextUtils.isEmpty(btnName) || TextUtils.isEmpty(jumpUrl)) {
            binding.reloadLayout.setVisibility(View.GONE);
            return;
        }
        binding.reloadLayout.setVisibility(View.VISIBLE);
        SkinManager.getInstance().applySkin(binding.reloadLayout);
        binding.titleReload.setText(btnName);
        binding.reloadLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // owner is 1 when the labelId argument equals the session uid and 2 otherwise; it
                // is sent with the click report before navigating to jumpUrl.
                int owner = 1;
                if(!UserSession.getUid().equals(labelId)) {
                    owner = 2;
                }
                EventTracker.reportProfilePhotosClick(TimelineFragment.this.getActivity(), owner, labelId);
                RouteNavigator.navigate(TimelineFragment.this.getActivity(), jumpUrl);
            }
        });

    }
}
