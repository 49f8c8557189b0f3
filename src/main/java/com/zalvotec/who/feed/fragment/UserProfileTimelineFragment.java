/*
 * Shows one user's feed timeline in a refreshable RecyclerView, using a multi-type adapter and
 * TimelineViewModel. initParam reads the arguments built by newInstance, and setupView builds the
 * adapter, footer, listeners and header views. initViewObservable then observes the view model's
 * LiveData, which either rebuilds the shared items list or appends to it. Each load goes from
 * loadFeeds to loadFeedsForUser to viewModel.loadUserFeeds, carrying pageCursor and the last feed
 * id; a refresh resets these to "first" and "0". The fragment registers with
 * AppEventObserveManager in onAttach and unregisters in onDetach; most event callbacks patch
 * matching rows and notify their positions, while some trigger a full reload.
 */
package com.zalvotec.who.feed.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zalvotec.business.base.R;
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
import com.zalvotec.core.widget.multitype.Items;
import com.zalvotec.core.widget.multitype.MultiTypeAdapter;
import com.zalvotec.sdk.core.storage.db.dao.Friend;
import com.zalvotec.sdk.ptr.WBRefreshFooter;
import com.zalvotec.who.feed.activity.UserFeedActivity;
import com.zalvotec.who.feed.bean.EmptyListBean;
import com.zalvotec.who.feed.bean.FeedModel;
import com.zalvotec.who.feed.bean.StickFeedModel;
import com.zalvotec.who.feed.bean.SyncStickFeedManager;
import com.zalvotec.who.feed.databinding.FragmentUserProfileTimelineBinding;
import com.zalvotec.who.feed.viewbinder.impl.ExtDataViewBinder;
import com.zalvotec.who.feed.viewmodel.TimelineViewModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import unnamed.OfflineViewState;
import unnamed.FeedApiClient;
import unnamed.BaseModel;
import unnamed.LazyInflateViewHolder;
import unnamed.CommentListResult;
import unnamed.ViewClickBinder;
import unnamed.CountHolder;
import unnamed.DeleteFeedEvent;
import unnamed.DeleteFeedModelEvent;
import unnamed.DensityUtils;
import unnamed.EmptyViewState;
import unnamed.TrackEventReporter;
import unnamed.EventTracker;
import unnamed.FastCommentItemEvent;
import unnamed.FeedBinderRegistry;
import unnamed.FeedExtDataBinder;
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
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import unnamed.PkVoteEventBase;
import unnamed.PkVoteFeedItem;
import unnamed.PublishFeedEventBase;
import unnamed.PublishFeedHelper;
import unnamed.RecyclerHost;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.RefreshTimelineEvent;
import com.zalvotec.who.event.ScrollTopEvent;
import unnamed.SchedulerProvider2;
import unnamed.SkinChangeEvent;
import unnamed.AppToastUtil;
import unnamed.UserSession;
import unnamed.ViewState;

/**
 * 我的-  他人的Timeline页
 */
public class UserProfileTimelineFragment extends BaseFeedListFragment<FragmentUserProfileTimelineBinding,
                TimelineViewModel> implements
        EventInterfaceContract.ISelfAddFriendEventListener,
        EventInterfaceContract.ISelfRemoveFriendEventListener,
        EventInterfaceContract.IOtherAddFriendEventListener,
        EventInterfaceContract.IOtherRemoveFriendEventListener,
        EventInterfaceContract.ITopicEventListener,
        EventInterfaceContract.IDeleteFeedEventListener,
        EventInterfaceContract.INotifyFastCommentitemEventListener, EventInterfaceContract
        .IFollowTopicEventListener, EventInterfaceContract.IFollowTopicFeedEventListener,
        EventInterfaceContract.IPublishFeedEventListener, EventInterfaceContract
        .IRefreshTimelineEventListener, EventInterfaceContract.ILikeFeedEventListener,
        EventInterfaceContract.IScrollTopEventListener,
        EventInterfaceContract.ISkinChangeRefreshEventListener,
        EventInterfaceContract.IRefreshFeedItemEventListener,
        EventInterfaceContract.IH5DialogOpenMemberListener, RecyclerHost,
        EventInterfaceContract.IPkVoteEventListener{

    public static final String TAG = "TimelineFragment";

    public static final int PAGE_SIZE = 6;

    /**
     * 外部传递的参数
     */
    public static final String ARG_AUTO_REFRESH = "args_auto_refresh";
    /**
     * initParam reads this key into firstLoadPage, but newInstance never writes it, so the flag
     * stays false unless a caller adds it to the arguments bundle itself.
     */
    public static final String ARG_FIRST_LOAD_PAGE = "first_load_page";

    /**
     * PUBLISH FEED
     */
    public static int MSG_PUBLISH_FEED = 4112;

    /**
     * DEFAULT flag
     */
    public static final int MSG_DEFAULT_FLAG = 1;

    /**
     * Created in setupView; the event callbacks null-check it because events can arrive before the
     * view exists.
     */
    public MultiTypeAdapter adapter;
    /**
     * Feed ids handed to the view model only on first-page loads; loadFeedsForUser passes null in
     * their place for load-more requests.
     */
    public ArrayList<String> tempTopFeeds;
    /**
     * Installed on the RecyclerView in setupView, so it must be assigned before setupView runs to
     * have any effect.
     */
    public RecyclerView.RecycledViewPool recycledViewPool;
    /**
     * Its text switches between the no-more message and the loading message; showNoMoreFooter sets
     * the first and schedules showLoadingFooter to restore the second.
     */
    public WBRefreshFooter refreshFooter;
    public LinearLayoutManager layoutManager;
    /**
     * Vertical container that attachHeaderViews moves into the ext-data row; onItemClick adds
     * child views to it and onDetach2 empties it.
     */
    public LinearLayout headerView;
    /**
     * Entry view placed below headerView in the same row; the hasExpiredFeed observer controls its
     * visibility and click handler.
     */
    public View expiredView;
    /**
     * Row list shared with the adapter; after any non-load-more update, index 0 holds extFeed and
     * feeds start at index 1.
     */
    public Items items;
    /**
     * 当前用户是否是自己的朋友,默认是true
     */
    public boolean isFriend = true;
    /**
     * 个人资料页传递,
     * 话题详情页传递
     */
    public String uid;
    /**
     * Compared against "userFeedActivity" in several methods to switch on profile-page behaviour
     * such as source naming, footer padding and header-only refresh.
     */
    public String pageType;
    /**
     * feedScope页面标识,个人资料主页,区分自己的和别人的
     */
    public String feedScope = "public";
    /**
     * 是否开启下拉刷新,默认开启
     */
    public boolean enableRefresh = true;
    /**
     * 是否自动刷新
     */
    public boolean autoRefresh = true;
    /**
     * 判断是否还有下拉数据..
     */
    public boolean hasMore = true;
    /**
     * 判断是否正在刷新
     */
    public boolean isRefreshing = false;
    /**
     * Timeline页面体系来源页面:self_profile,friend_profile,other_profile
     */
    public String sourcePage = "moment";
    /**
     * 详情页面场景类型,如 profile_feeds、profile_label_detail
     */
    public String pageScene = "moment";

    /**
     * 刷新游标: first 或 more
     */
    public String pageCursor;
    /**
     * Taken from the arguments and forwarded to viewModel.setPageIndex in initParam.
     */
    public int currentPosition = 0;

    /**
     * When true, the expired-feed entry stays hidden even if the view model reports that expired
     * feeds exist.
     */
    public boolean showExpiredOnly;

    /**
     * Runs the delayed autoplay and reporting tasks; onDestroyView sets it to null and
     * initViewObservable creates a new one when the view is built again.
     */
    public Handler handler = new Handler();
    /**
     * 话题
     */
    public int labelId;
    /**
     * Read from the arguments alongside labelId; labelId alone decides whether the label-detail
     * scene is used.
     */
    public String labelName;
    /**
     * 是否是首次加载页面
     */
    public boolean firstLoadPage = false;

    /**
     * Single header row that stays at index 0 after every rebuild; setupView sets its type to
     * EXT_DATA and gives it a callback that mounts headerView and expiredView into the row's view.
     */
    public final FeedModel extFeed = new FeedModel();

    /**
     * Bundle keys shared by newInstance and initParam; both sides must use the same key for each
     * value to round-trip.
     */
    private static final String ARG_UID = "uid";
    private static final String ARG_PAGE_TYPE = "page_type";
    public static final String ARG_SHOW_EXPIRED_ONLY = "only_show_expired_feed";
    private static final String ARG_CURRENT_POSITION = "current_position";
    private static final String ARG_LABEL_ID = "labelId";
    private static final String ARG_LABEL_NAME = "labelName";
    private static final String ARG_TEMP_TOP_FEEDS = "temp_top_feeds";

    /**
     * Packs every parameter into the arguments bundle so the values survive fragment re-creation.
     * tempTopFeeds is cast to ArrayList before it is stored, so callers must pass an ArrayList or
     * null.
     */
    public static UserProfileTimelineFragment newInstance(String uid, String pageType, boolean
            autoRefresh, int currentPosition, int labelId, String labelName, List<String>
                                                                     tempTopFeeds, boolean
                                                                     onlyShowExpiredFeed) {
        UserProfileTimelineFragment fragment = new UserProfileTimelineFragment();
        Bundle arg = new Bundle();
        arg.putString(ARG_UID, uid);
        arg.putString(ARG_PAGE_TYPE, pageType);
        arg.putBoolean(ARG_AUTO_REFRESH, autoRefresh);
        arg.putInt(ARG_CURRENT_POSITION, currentPosition);
        arg.putInt(ARG_LABEL_ID, labelId);
        arg.putString(ARG_LABEL_NAME, labelName);
        arg.putBoolean(ARG_SHOW_EXPIRED_ONLY, onlyShowExpiredFeed);
        // A null list is left out of the bundle, so getStringArrayList returns null in initParam
        // and no top feeds are sent.
        if (tempTopFeeds != null)
            arg.putStringArrayList(ARG_TEMP_TOP_FEEDS, (ArrayList<String>) tempTopFeeds);
        fragment.setArguments(arg);
        return fragment;

    }

    /**
     * Both the offline retry and the empty-state error retry call loadFeeds with the current last
     * feed id as a load-more, so a retry resumes after the rows already shown instead of starting
     * over.
     */
    private void bindLoaderCallbacks(@NonNull LazyInflateViewHolder baseViewHolder){
        LoaderBinder.bind(baseViewHolder, new OfflineViewState.RetryListener() {
            @Override
            public void onRetry() {
                loadFeeds(getLastFeedId(), true);
            }
        }, new EmptyViewState.ErrorRetryListener() {
            @Override
            public void onRetry() {
                loadFeeds(getLastFeedId(), true);
            }
        });
    }

    /**
     * Classifies the profile being viewed for event reports and stores the result in sourcePage.
     * Example: with pageType "userFeedActivity", a uid equal to the session uid gives
     * "self_profile"; a friend record with relation 1 gives "friend_profile"; anything else gives
     * "other_profile".
     */
    private String resolveSourcePage() {

        if (!TextUtils.isEmpty(pageType) && pageType.equals("userFeedActivity")) {
            if (!TextUtils.isEmpty(uid) && Objects.equals(UserSession.getUid(), uid)) {
                sourcePage = "self_profile";//进入个人主页的底部资料流是self_profile
            } else if (!TextUtils.isEmpty(uid) && FriendService.getInstance().getFriend(uid) != null && FriendService.getInstance().getFriend(uid).getRelation() !=
                    null && FriendService.getInstance().getFriend(uid).getRelation() == 1) {
                // FriendService is queried up to three times here, and the relation must be
                // non-null and equal to 1 for the friend label.
                sourcePage = "friend_profile";//:用户主页好友,用户主页好友/粉丝排行榜
            } else {
                sourcePage = "other_profile";//非好友：用户主页粉丝排行榜/用户主页非好友
            }
            return sourcePage;
        }
        // For any other pageType the method returns "find" without writing sourcePage, so the
        // field keeps its earlier value.
        return "find"; //发现tab信息流:find

    }

    /**
     * Returns a sourcePage value and recomputes it on every call, which loadFeedsForUser and
     * setupAdapter rely on. A positive labelId takes precedence: for example, labelId 12 writes
     * "profile_label_detail" into both pageScene and sourcePage, even for the user's own profile.
     */
    private String resolvePageScene() {

        if (!TextUtils.isEmpty(pageType) && pageType.equals("userFeedActivity")) {
            //有labelId说明是话题详情,其他的情况都不是
            if (labelId > 0) {
                // This overwrites the "profile_feeds" value that loadFeedsForUser writes into
                // pageScene just before calling here.
                pageScene = "profile_label_detail";
                //话题
                sourcePage = "profile_label_detail";
                return "profile_label_detail";
            } else if (!TextUtils.isEmpty(uid) && Objects.equals(UserSession.getUid(), uid)) {
                sourcePage = "self_profile";
            } else if (!TextUtils.isEmpty(uid)) {
                Friend friend = FriendService.getInstance().getFriend(uid);
                if (friend != null && friend.getRelation() != null && friend.getRelation() == 1) {
                    sourcePage = "friend_profile";//:用户主页好友,用户主页好友/粉丝排行榜
                } else {
                    sourcePage = "other_profile";//非好友：用户主页粉丝排行榜/用户主页非好友
                }
            } else {
                // An empty uid cannot be matched with the session or a friend record, so it falls
                // back to the non-friend label.
                sourcePage = "other_profile";//非好友：用户主页粉丝排行榜/用户主页非好友
            }


        } else {
            // Every pageType other than "userFeedActivity" maps to "moment".
            sourcePage = "moment";
        }
        return sourcePage;

    }


    /**
     * 重置游标并重新请求第一页
     */
    private void resetAndReload() {
        // Clearing the end-of-list state first lets the load-more listener request pages again
        // after a previous load hit the end.
        viewModel.hasFeeds = true;
        pageCursor = "first";
        // The flag is marked before the report is sent, so the first-enter event fires once per
        // stored flag, not once per reload.
        if (!UserInfoSPManager.getInstance().hasShownFeedGuide()) {
            UserInfoSPManager.getInstance().markFeedGuideShown();
            EventTracker.reportFirstEnterMoment(getActivity(), resolveSourcePage());
        }
        // "0" is the last-feed id used for a first-page request; onRefresh2 and the refresh-event
        // path use the same value.
        loadFeeds("0", false);
    }

    /**
     * 加载数据
     */
    private void loadFeeds(String last_feedId, boolean isLoadMore) {

        // Always loads the timeline of the uid field; callers cannot load another user through
        // this path.
        loadFeedsForUser(last_feedId, uid, isLoadMore);
    }

    private void loadFeedsForUser(String lastFeedId, String userId, boolean isLoadMore) {
        // Written before resolvePageScene runs, so getPageName reports "profile_feeds" unless
        // labelId is positive.
        pageScene = "profile_feeds";
        // tempTopFeeds go only with first-page loads (isLoadMore false); load-more requests send
        // null in their place.
        viewModel.loadUserFeeds(lastFeedId, userId, isLoadMore, uid, "profile_feeds",
                resolvePageScene(), pageCursor, isLoadMore ? null : tempTopFeeds);
    }

    /**
     * Makes the list visible again if it was hidden. It then either asks the list widget to
     * auto-refresh (autoRefresh set and hasMore false) or reloads directly; with the default field
     * values (both true) it takes the direct reload.
     */
    @Override
    public void onAttach2() {

        if (binding.recyclerView.getVisibility() == View.GONE) {
            binding.recyclerView.setVisibility(View.VISIBLE);
        }

        if (autoRefresh && !hasMore) {
            binding.recyclerView.autoRefresh();

        } else {

            resetAndReload();
        }
    }

    @Override
    public RecyclerView getRecyclerView() {
        // Returns null when the binding holds no list widget, so callers must handle a missing
        // RecyclerView.
        return binding.recyclerView != null ? binding.recyclerView.getRecyclerView() : null;
    }

    @Override
    public void onDetach2() {

        // Header children are removed here and added back through onItemClick; with no header yet
        // there is nothing to clear.
        if (headerView == null) {
            return;
        }
        headerView.removeAllViews();
    }


    @Override
    public void onRefresh2() {
        //每次刷新获取第一页
        if (binding.recyclerView == null) {
            return;
        }
        // Same first-page request as resetAndReload, but it leaves hasFeeds and the guide flag
        // untouched.
        pageCursor = "first";
        loadFeeds("0", false);
    }

    /**
     * Mounts headerView at the top of the ext-data row, with expiredView below it and aligned to
     * the parent bottom. It only works on a RelativeLayout that has no children, which stops
     * repeated binds from adding the views twice.
     */
    public final void attachHeaderViews(View view) {
        if (view instanceof RelativeLayout) {
            RelativeLayout parent = (RelativeLayout) view;
            if (parent.getChildCount() != 0)
                return;

            if (headerView != null) {
                // A View can have only one parent, and addView throws IllegalStateException
                // otherwise, so the header is detached from the row it was in.
                if (headerView.getParent() != null)
                    ((ViewGroup) headerView.getParent()).removeView(headerView);
                // A fresh id gives the BELOW rule on expiredView a unique anchor inside this
                // RelativeLayout.
                headerView.setId(View.generateViewId());
                parent.addView(headerView, new RelativeLayout.LayoutParams(RelativeLayout
                        .LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
            }

            // expiredView is placed only when headerView exists, because its BELOW rule refers to
            // the header's id.
            if (expiredView != null && headerView != null) {
                if (expiredView.getParent() != null)
                    ((ViewGroup) expiredView.getParent()).removeView(expiredView);
                expiredView.setId(View.generateViewId());
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout
                        .LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.BELOW, headerView.getId());
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                expiredView.setLayoutParams(params);
                parent.addView(expiredView);
            }
        }
    }


    /**
     * Scans the entries from adapter.l() from the end and returns the first id that is non-empty,
     * not "0", and not on a group feed. Example: if the last entry is a group feed with id "205"
     * and the one before has id "204", the result is "204". It returns "" when nothing qualifies,
     * and every entry is cast to FeedModel.
     */
    public String getLastFeedId() {

        for (int i = adapter.l().size() - 1; i >= 0; i--) {
            FeedModel feedModel = (FeedModel) adapter.l().get(i);
            if (!TextUtils.isEmpty(feedModel.id) && !TextUtils.equals("0", feedModel.id) &&
                    !feedModel.isGroupFeed)
                return feedModel.id;
        }
        return "";

    }

    /**
     * Same pageType test used inline in resolveSourcePage, resolvePageScene, setupAdapter and
     * setupView.
     */
    public final boolean isUserFeedActivity() {
        return !TextUtils.isEmpty(pageType) && pageType.equals("userFeedActivity");
    }

    /**
     * Runs through messageHandler 100 ms after a successful publish event. If the fragment is
     * detached or the views are gone, it does nothing; if the payload is missing or not an object,
     * cannot be parsed, or the list holds only the header, it falls back to resetAndReload.
     */
    private void renderFeedResult(FeedLoadResult feedResult) {

        if (!isAdded() || binding.recyclerView == null || adapter == null)
            return;
        if (feedResult.data == null) {
            resetAndReload();
            return;
        }

        try {
            if (feedResult.data.getAsJsonObject() == null) {
                resetAndReload();
                return;
            }
            // The published feed sits under the "feed" key of the result's JSON object and is
            // parsed with the shared Gson instance.
            JsonObject asJsonObject = feedResult.data.getAsJsonObject().getAsJsonObject("feed");
            FeedModel feedModel = GsonHolder.getGson().fromJson(asJsonObject, FeedModel.class);
            // The publish result's image size replaces the parsed one only when both dimensions
            // are positive and the feed carries imageInfo.
            if (feedResult.width > 0 && feedResult.height > 0 && feedModel.imageInfo != null) {
                feedModel.imageInfo.width = feedResult.width;
                feedModel.imageInfo.height = feedResult.height;
            }

            // A size of one or less means only extFeed (or nothing) is present, so there is no
            // feed position to insert after and a full reload is used.
            if (feedModel == null || items.size() <= 1) {
                resetAndReload();
                return;
            }
            // Applies the same feed processing as loaded feeds, using the current source page.
            FeedProcessor.processFeedNoIterator(feedModel, resolvePageScene());
            if (!TextUtils.isEmpty(feedModel.uid)) {
                // Removes the first empty-list placeholder, so the "no feed" message does not stay
                // next to the new feed; only one placeholder is removed.
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next() instanceof EmptyListBean) {
                        iterator.remove();
                        break;
                    }
                }
                // The new feed is inserted only on the signed-in user's own timeline; on other
                // timelines the adapter is still refreshed but the list is unchanged.
                if (uid != null && TextUtils.equals(uid, UserSession.getUid())) {
                    if (items.size() > 1 && items.get(1) != null && items.get(1) instanceof FeedModel) {
                        // Example: if index 1 holds a feed with recommend 2, the new feed goes to
                        // index 2 so that row stays first under the header; otherwise it goes to
                        // index 1.
                        if (((FeedModel) items.get(1)).recommend == 2) {
                            items.add(2, feedModel);
                        } else {
                            items.add(1, feedModel);
                        }
                    } else {
                        items.add(1, feedModel);
                    }
                }
                // items is passed to adapter.u and notifyDataSetChanged rebinds every row, because
                // the insertion position varies.
                adapter.u(items);
                adapter.notifyDataSetChanged();


                // Deferred by 200 ms, after the rebind request has been queued; autoplay and
                // visible-item reporting then act on the rows currently on screen.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        autoPlayVisibleVideo(false);
                        reportVisibleItems();
                    }
                }, 200);
            }
        } catch (Exception e) {
            // Any exception, including JSON shape errors, ends in a full reload instead of a
            // partial insert.
            e.printStackTrace();
            resetAndReload();
        }
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        return adapter;
    }


    /**
     * Builds the feed binders from the registry, using a scene that depends on whether this is the
     * profile page, and passes them with the registry's selector to the adapter's chained p, a and
     * c calls keyed by FeedModel.class. binding.recyclerView must already exist, because its
     * RecyclerView is both passed to the binders and given the adapter.
     */
    private void setupAdapter() {

        String eventPageScene;
        if (!TextUtils.isEmpty(pageType) && pageType.equals("userFeedActivity")) {
            // The event scene passed to the binders is "profile_feed" on the profile page and
            // "friend_square" everywhere else.
            eventPageScene = "profile_feed";
        } else {
            eventPageScene = "friend_square";
        }
        com.zalvotec.core.widget.multitype.a[] binders = FeedBinderRegistry.getInstance()
                .createBinders(
                        "feed",
                        1,
                        0,
                        getActivity(),
                        eventPageScene,
                        -1,
                        resolvePageScene(),
                        1,
                        binding.recyclerView.getRecyclerView(),
                        "",
                        ""
                );
        adapter.p(FeedModel.class)
                .a(binders)
                .c(FeedBinderRegistry.getInstance().createBinderSelector());

        binding.recyclerView.getRecyclerView().setAdapter(adapter);

    }

    /**
     * Shows the end-of-list text without a spinner and closes load-more after 1000 ms. At 1100 ms,
     * just after that delay, the loading text is restored so the next pull shows it.
     */
    private void showNoMoreFooter() {

        refreshFooter.setText(getString(R.string.no_more_str));
        refreshFooter.hideProgressBar();
        binding.recyclerView.getRefreshLayout().finishLoadMore(1000);
        binding.recyclerView.postDelayed(() -> showLoadingFooter(), 1100);
    }

    public final void showLoadingFooter() {

        // The restore is posted, so it can fire after detach; getString needs an attached
        // fragment, which the isAdded check guarantees.
        if (isAdded())
            refreshFooter.setText(getString(com.zalvotec.sdk.ptr.R.string.ptr_loading));
    }

    @Override
    public int getContentViewId() {
        return com.zalvotec.who.feed.R.layout.fragment_user_profile_timeline;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initLoading() {

    }

    @Override
    public void initViewObservable() {
        // Recreates the handler that onDestroyView cleared, so the observers below have something
        // to post to when the view is rebuilt.
        if (handler == null) {
            handler = new Handler();
        }

        // Every finished request stops the refresh spinner. Load-more then either closes normally
        // or, once the view model reports no more feeds, shows the no-more footer.
        viewModel.getFinishLiveData().observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {

                binding.recyclerView.finishRefresh();

                if (viewModel.hasFeeds) {
                    binding.recyclerView.finishLoadMore();
                } else {
                    showNoMoreFooter();
                }

            }
        });

        // A load-more result appends rows and notifies only the new range. For example, 6 new
        // feeds added to 7 rows give notifyItemRangeInserted(7, 6). Any other result rebuilds the
        // list as extFeed, then an empty placeholder when there are no feeds, then the feeds.
        viewModel.getFeedListLiveData().observe(getViewLifecycleOwner(), new Observer<ListData<FeedModel>>() {
            @Override
            public void onChanged(ListData<FeedModel> feedModelListData) {

                if (feedModelListData != null && feedModelListData.list != null) {
                    if (feedModelListData.isLoadMore) {
                        int startPos = items.size();
                        items.addAll(feedModelListData.list);
                        adapter.notifyItemRangeInserted(startPos, feedModelListData.list.size());
                    } else {
                        items.clear();
                        items.add(extFeed);
                        if (feedModelListData.list.isEmpty()) {
                            EmptyListBean emptyListBean = new EmptyListBean();
                            // The empty message differs between the user's own timeline and
                            // someone else's, decided by the stored self check on uid.
                            if (UserInfoSPManager.getInstance().isSelf(uid)) {
                                emptyListBean.content = getResources().getString(com.zalvotec.sdk.base.R.string
                                        .basic_base_empty_content_no_feed_me);
                            } else {
                                emptyListBean.content = getResources().getString(com.zalvotec.sdk.base.R.string
                                        .basic_base_empty_content_no_feed_ta_activity);
                            }
                            emptyListBean.feedType = FeedModelShare.FEEDTYPE.EMPTY_DATA.getValue();
                            emptyListBean.drawableId = com.zalvotec.sdk.base.R.drawable.basic_base_empty_icon_feed;
                            items.add(emptyListBean);
                        }
                        items.addAll(feedModelListData.list);
                        adapter.u(items);
                        adapter.notifyDataSetChanged();
                    }
                    // The 600 ms delay also applies after appends, so autoplay and reporting look
                    // at the updated visible rows.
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

        // 是否隐藏话题过期帖子列表入口
        viewModel.getHasExpiredFeedLiveData().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean hasExpiredFeed) {

                // Updates arriving while the fragment is not visible are dropped, so the entry
                // keeps its earlier state until the next emission.
                if (expiredView == null || !isVisible())
                    return;

                // The Boolean is unboxed here, so the view model must post true or false, not
                // null.
                if (hasExpiredFeed && !showExpiredOnly) {
                    expiredView.setVisibility(View.VISIBLE);
                    // The click handler is set only while the entry is shown and cleared when it
                    // is hidden, so a hidden entry cannot open the feed page.
                    ViewClickBinder.bind(expiredView, v -> startFeedPage(v));
                } else {
                    expiredView.setVisibility(View.GONE);
                    expiredView.setOnClickListener(null);
                }
            }

            // Opens the dedicated feed activity for this uid and reports the click with the
            // profile page, button and module names and the target uid.
            private void startFeedPage(Void aVoid) {
                UserFeedActivity.start(getContext(), uid);
                new TrackEventReporter.EventBuilder()
                        .clickType()
                        .pageName("user_profile_detail")
                        .buttonName("last_event_feeds")
                        .moduleName("profile_feeds")
                        .putParam("to_uid", uid)
                        .send();
            }
        });

    }

    @Override
    public String getPageName() {
        // Reflects the last load: "moment" before any load, then "profile_feeds" or
        // "profile_label_detail" once loadFeedsForUser has run.
        return pageScene;
    }

    /**
     * setupView reads the flag only once, so it must be called before setupView to take effect.
     */
    public void setEnableRefresh(boolean enableRefresh) {
        this.enableRefresh = enableRefresh;
    }

    /**
     * 加载页面数据
     */
    @Override
    public void loadData(boolean refresh) {
        // On the profile page, a refresh only resets the list to the header row and does not fetch
        // feeds here.
        if (isUserFeedActivity() && refresh) {
            items.clear();
            items.add(extFeed);
            adapter.u(items);
            adapter.notifyDataSetChanged();
            return;
        }

        // A refresh that is not the first page load goes through onAttach2. A non-refresh call on
        // the first load clears firstLoadPage and loads once. All other combinations do nothing.
        if (refresh && !firstLoadPage) {
            onAttach2();//下来刷新

        } else if (!refresh && firstLoadPage) {
            firstLoadPage = false;
            onAttach2();
        }

    }

    @Override
    public void onReset() {
        // Scrolling stops first, and the jump to the top is posted to the root view so it runs
        // after the current frame's work.
        binding.recyclerView.getRecyclerView().stopScroll();
        binding.getRoot().post(() -> scrollToTop());
    }

    public final void scrollToTop() {
        binding.recyclerView.getRecyclerView().scrollToPosition(0);
    }

    @Override
    public void onDestroyView() {

        // The reference is dropped before the superclass tears the view down.
        if (loaderManager != null)
            loaderManager = null;
        super.onDestroyView();
        try {
            // Player cleanup and handler clearing sit in one try block, so a failure in the player
            // call skips the handler cleanup below it.
            FeedPlayerManager.getInstance().onDetach();
            if (messageHandler != null) {

                // Drops any pending publish render, so renderFeedResult cannot run against a
                // destroyed view.
                messageHandler.removeCallbacksAndMessages(null);
            }

            if (handler != null) {
                // Cancels the pending autoplay and reporting runnables; initViewObservable creates
                // a new handler when a view is built again.
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 防抖 HANDLER
     */
    public final FragmentWeakHandler messageHandler = new FragmentWeakHandler(this);

    @Override
    public int getMsgId() {
        // Fixed message id of 1, the same value as MSG_DEFAULT_FLAG.
        return 1;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loader retry callbacks are bound again on every resume, so the retry listeners always
        // refer to this fragment.
        if (loaderManager != null)
            bindLoaderCallbacks(loaderManager.getHolder());
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onAttach(Context context) {
        // Registers this fragment for 17 event types on the shared manager; each registration has
        // a matching unregister in onDetach, and any new listener must be added to both.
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

    @Override
    public void onDetach() {
        // Unregistering after the superclass call removes all 17 listeners, so no events reach a
        // detached fragment.
        super.onDetach();

        AppEventObserveManager.getInstance().unregiesterISelfAddFriendEventListener(this);
        AppEventObserveManager.getInstance().unregisterISelfRemoveFriendEventListener(this);
        AppEventObserveManager.getInstance().unregisterIOtherAddFriendEventListener(this);
        AppEventObserveManager.getInstance().unregisterIOtherRemoveFriendEventListener(this);
        AppEventObserveManager.getInstance().unregisterITopicEventListener(this);
        AppEventObserveManager.getInstance().unregisterIDeleteFeedEventListener(this);
        AppEventObserveManager.getInstance().unregisterINotifyFastCommentitemEventListener
                (this);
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
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void initParam() {

        // Missing keys fall back to an empty pageType, autoRefresh true, zero positions and ids, a
        // null label name and top-feed list, and expired-only false.
        Bundle arg = getArguments();
        if (arg != null) {
            uid = arg.getString(ARG_UID);
            pageType = arg.getString(ARG_PAGE_TYPE, "");
            autoRefresh = arg.getBoolean(ARG_AUTO_REFRESH, true);
            currentPosition = arg.getInt(ARG_CURRENT_POSITION);
            labelId = arg.getInt(ARG_LABEL_ID);
            labelName = arg.getString(ARG_LABEL_NAME);
            firstLoadPage = arg.getBoolean(ARG_FIRST_LOAD_PAGE);
            tempTopFeeds = arg.getStringArrayList(ARG_TEMP_TOP_FEEDS);
            showExpiredOnly = arg.getBoolean(ARG_SHOW_EXPIRED_ONLY, false);
        }
        // These view model setters run even without arguments, so the page index falls back to 0.
        viewModel.setPageIndex(currentPosition);
        // The follow-tab flag is true only when the hosting activity is UserFeedActivity.
        viewModel.setFollowTab(getActivity() instanceof UserFeedActivity);
        // Friendship is read once here and is not updated by the friend events handled below.
        isFriend = FriendService.getInstance().isFriend(uid);

    }

    @Override
    public void setupView(@NonNull View view) {
        // The adapter and items must exist before setupAdapter and the list observers use them.
        adapter = new MultiTypeAdapter();
        items = new Items();
        if (uid != null) {
            // feedScope is "self" or "others" depending on whether uid is the session user, and
            // stays "public" when uid is null; the load-more report sends it.
            feedScope = uid.equals(UserSession.getUid()) ? "self" : "others";
        }
        setupAdapter();


        // Binds the feed player to this RecyclerView; onDestroyView releases it with onDetach.
        FeedPlayerManager.getInstance().bindRecyclerViewView(binding.recyclerView.getRecyclerView());

        refreshFooter = new WBRefreshFooter(getContext());
        binding.recyclerView.getRefreshLayout().setRefreshFooter(refreshFooter);


        // Load-more requests the page after the last feed id with cursor "more" while the view
        // model still has feeds; otherwise it only shows the no-more footer.
        binding.recyclerView.setLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (viewModel.hasFeeds) {
                    pageCursor = "more";
                    EventTracker.reportGetFeed(getActivity(), feedScope, pageCursor);
                    loadFeeds(getLastFeedId(), true);
                } else {
                    showNoMoreFooter();
                }
            }
        }, 0);

        // A pull-to-refresh does a full reset, including the end-of-list state and the one-time
        // guide check.
        binding.recyclerView.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                resetAndReload();
            }
        });

        // With splitting disabled, a touch sequence goes to one child only, so two rows cannot
        // take touches at the same time.
        binding.recyclerView.getRecyclerView().setMotionEventSplittingEnabled(false);
        //设置缓存页面的数量
        binding.recyclerView.getRecyclerView().setItemViewCacheSize(0);
        binding.recyclerView.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        layoutManager = new LinearLayoutManager(getActivity());
        // On window detach, children are recycled into the pool, which is then shared through
        // recycledViewPool.
        layoutManager.setRecycleChildrenOnDetach(true);
        binding.recyclerView.getRecyclerView().setLayoutManager(layoutManager);
        binding.recyclerView.getRecyclerView().setRecycledViewPool(recycledViewPool);
        binding.recyclerView.getRecyclerView().setVerticalScrollBarEnabled(false);
        // The pull-to-refresh switch is applied only here, so later calls to setEnableRefresh do
        // not change it.
        binding.recyclerView.setEnableRefresh(enableRefresh);
        // On the user's own profile page, the list gets 80 dp of bottom padding. With
        // clip-to-padding off, rows still scroll through that padding area.
        if (!TextUtils.isEmpty(pageType) && pageType.equals("userFeedActivity") &&
                UserInfoSPManager.getInstance().isSelf(uid)) {

            binding.recyclerView.getRecyclerView().setClipToPadding(false);//和自带的 padding 属性一同使用
            binding.recyclerView.getRecyclerView().setClipChildren(false);//超出屏幕是否显示子view;
            binding.recyclerView.getRecyclerView().setPaddingRelative(binding.recyclerView.getRecyclerView()
                    .getPaddingStart(), binding.recyclerView.getRecyclerView().getPaddingTop(), binding.recyclerView
                    .getRecyclerView().getPaddingEnd(), DensityUtils.dp2px(getContext(), 80.0F));
        }

        headerView = new LinearLayout(getContext());
        headerView.setOrientation(LinearLayout.VERTICAL);
        // This type makes the binders render extFeed as the ext-data row that hosts the header
        // views.
        extFeed.feedType = FeedModelShare.FEEDTYPE.EXT_DATA.getValue();
        // Inflated with no parent, so attachHeaderViews can give it RelativeLayout params of its
        // own.
        expiredView = LayoutInflater.from(getContext()).inflate(com.zalvotec.who.feed.R.layout.item_timeline_expired,
                null, false);
        releaseEmptyViewManager();

        // Each time the ext-data row binds, the views are mounted again if either one is not a
        // direct child of that row's view. Because attachHeaderViews skips non-empty layouts, this
        // only succeeds on an empty row.
        extFeed.extDataViewBindCallback = new FeedExtDataBinder() {
            @Override
            public void bindExtData(@NonNull View view, @NonNull ExtDataViewBinder.ViewHolder
                    viewHolder, @NonNull FeedModel feedModel) {
                if (headerView != null && expiredView != null && (
                        headerView.getParent() != view || expiredView.getParent() != view)) {
                    attachHeaderViews(view);
                }
            }
        };
    }

    @Override
    public void onItemClick(View view) {
        // Views that already have a parent are ignored, so one view is never added to the header
        // twice.
        if (headerView == null)
            return;
        if (view.getParent() != null)
            return;
        headerView.addView(view);
    }

    /**
     * 删除动态成功后,刷新当前的Timeline页面
     *
     * @param event 删除事件
     */
    @Override
    public void deleteFeedEventListener(DeleteFeedEvent event) {

        // The event is cast to DeleteFeedModelEvent, so it must be that type. A full reload
        // happens when the deleted feed is among more than one entry, or when the list is null or
        // has exactly one entry; in any other case, nothing happens.
        DeleteFeedModelEvent deleteEvent = (DeleteFeedModelEvent) event;
        if (deleteEvent == null || adapter == null)
            return;

        FeedModel deleteFeed = deleteEvent.feedModel;

        List items = adapter.l();
        //如果列表发为空,或者只含有一个头部的布局的时候,直接刷新.
        if (items != null && items.size() > 1 && items.contains(deleteFeed)) {
            if (binding.recyclerView != null) {
                resetAndReload();
            }

        } else {

            if ((items == null || items.size() == 1) && binding.recyclerView != null)
                resetAndReload();
        }


    }

    /**
     * 删除好友成功,更新Timeline页面的认证好友的标记
     */
    @Override
    public void selfRemoveFriendEventListener(SelfRemoveFriendEvent event) {
        // Only rows with feedType 15 are rebound; no flags change, so those rows redraw from their
        // current data.
        if (event == null || event.uid == null)
            return;
        if (adapter == null)
            return;
        List list = adapter.l();
        if (list == null)
            return;

        for (int i = 0; i < list.size(); i++) {
            if (((FeedModel) list.get(i)).feedType == 15) {
                adapter.notifyItemChanged(i);

            }

        }
    }

    /**
     * 添加好友成功,更新Timeline页面的认证好友的标记
     */
    @Override
    public void selfAddFriendEventListener(SelfAddFriendEvent event) {

        // Rows whose uid matches the new friend get isFriendsFeed set, then a partial rebind with
        // the row index as payload.
        if (!event.success)
            return;
        if (adapter == null)
            return;
        List list = adapter.l();
        if (list == null)
            return;

        for (int i = 0; i < list.size(); i++) {
            // Rows without a uid, such as the header, are skipped before the equality check.
            if (((FeedModel) list.get(i)).uid == null)
                continue;
            if (((FeedModel) list.get(i)).uid.equals(event.uid)) {
                ((FeedModel) list.get(i)).isFriendsFeed = true;
                adapter.notifyItemChanged(i, i);
            }
        }

    }

    @Override
    public void otherRemoveFriendEventListener(OtherRemoveFriendEvent event) {
        // Clears isFriendsFeed on every row posted by the removed user and rebinds those rows
        // fully.
        if (event == null || event.userId == null)
            return;
        if (adapter == null)
            return;
        List list = adapter.l();
        if (list == null)
            return;
        for (int i = 0; i < list.size(); i++) {
            if (((FeedModel) list.get(i)).uid != null && ((FeedModel) list.get(i)).uid.equals(event.userId)) {
                ((FeedModel) list.get(i)).isFriendsFeed = false;
                adapter.notifyItemChanged(i);
            }
        }

    }

    @Override
    public void otherAddFriendEventListener(OtherAddFriendEvent event) {

        // Every feedType 15 row is rebound, and rows by the added user are marked as friend feeds.
        // A row that matches both checks is notified twice.
        if (event == null || event.userId == null)
            return;
        if (adapter == null)
            return;
        List list = adapter.l();
        if (list == null)
            return;
        for (int i = 0; i < list.size(); i++) {
            if (((FeedModel) (list.get(i))).feedType == 15) {
                if (adapter != null)
                    adapter.notifyItemChanged(i);
            }
            if (TextUtils.equals(event.userId, ((FeedModel) list.get(i)).uid) && adapter != null) {

                ((FeedModel) list.get(i)).isFriendsFeed = true;
                adapter.notifyItemChanged(i, i);
            }

        }
    }


    @Override
    public void topicEventListener(ViewState event) {

        // A topic event refreshes the list only when it reports the view as visible.
        if (event.visible) {
            if (binding.recyclerView != null)
                binding.recyclerView.autoRefresh();
        }
    }


    @Override
    public void notifyFastCommentitemEventListener(FastCommentItemEvent event) {
        // The event's position is used both as the adapter position and as the payload, so it must
        // match a current row index.
        FastCommentItemEvent commentEvent = event;
        if (commentEvent.needNotify) {
            if (adapter != null) {
                adapter.notifyItemChanged(commentEvent.position, commentEvent.position);
            }
        }
    }

    @Override
    public void notifyFollowTopicEventListener(FollowTopicEventBase event) {
        // Applies a follow change to every matching tag, both on a feed's own tags and on the tags
        // of the feed it shares. followFlag becomes 1 when followed and 0 when not, and each match
        // triggers a partial rebind.
        FollowTopicEvent topicEvent = (FollowTopicEvent) event;
        if (topicEvent == null)
            return;
        if (adapter == null)
            return;
        List list = adapter.l();
        if (list == null)
            return;
        for (int i = 0; i < list.size(); i++) {

            /**
             *  原来源feed 去更新一次
             */

            if (((FeedModel) list.get(i)).tagList != null && ((FeedModel) list.get(i)).tagList.size() >
                    0) {

                for (int j = 0; j < ((FeedModel) list.get(i)).tagList.size(); j++) {
                    if (TextUtils.equals(topicEvent.topic.id, ((FeedModel) list.get(i)).tagList.get(j).id)) {
                        if (topicEvent.followed) {

                            ((FeedModel) list.get(i)).tagList.get(j).followFlag = 1;

                        } else {

                            ((FeedModel) list.get(i)).tagList.get(j).followFlag = 0;

                        }
                        if (adapter != null)
                            adapter.notifyItemChanged(i, i);
                    }
                }
            }

            /**
             *  被分享的feed 去更新一次
             */
            if (((FeedModel) list.get(i)).rootFeed != null
                    && ((FeedModel) list.get(i)).rootFeed.tagList != null && ((FeedModel) list.get(i))
                    .rootFeed.tagList.size() > 0) {

                for (int j = 0; j < ((FeedModel) list.get(i)).rootFeed.tagList.size(); j++) {
                    if (TextUtils.equals(topicEvent.topic.id, ((FeedModel) list.get(i)).rootFeed.tagList.get(j).id)) {
                        if (topicEvent.followed) {

                            ((FeedModel) list.get(i)).rootFeed.tagList.get(j).followFlag = 1;

                        } else {

                            ((FeedModel) list.get(i)).rootFeed.tagList.get(j).followFlag = 0;

                        }
                        if (adapter != null)
                            adapter.notifyItemChanged(i, i);
                    }
                }
            }
        }
    }


    @Override
    public void notifyFollowTopicFeedEventListener(FollowTopicFeedEventBase event) {

        // Same tag update as notifyFollowTopicEventListener, for the feed-level follow event; it
        // also returns early when the event has no topic.
        FeedFollowTopicEvent topicEvent = (FeedFollowTopicEvent) event;
        if (topicEvent == null || topicEvent.topic == null)
            return;
        if (adapter == null)
            return;
        List list = adapter.l();
        if (list == null)
            return;

        for (int i = 0; i < list.size(); i++) {

            /**
             *  原来源feed 去更新一次
             */
            if (((FeedModel) list.get(i)).tagList != null
                    && ((FeedModel) list.get(i)).tagList.size() > 0) {

                for (int j = 0; j < ((FeedModel) list.get(i)).tagList.size(); j++) {

                    if (TextUtils.equals(topicEvent.topic.id, ((FeedModel) list.get(i)).tagList.get(j).id)) {
                        if (topicEvent.followed) {

                            ((FeedModel) list.get(i)).tagList.get(j).followFlag = 1;

                        } else {

                            ((FeedModel) list.get(i)).tagList.get(j).followFlag = 0;

                        }
                        if (adapter != null)
                            adapter.notifyItemChanged(i, i);
                    }
                }
            }
            /**
             *  被分享的feed 去更新一次
             */
            if (((FeedModel) list.get(i)).rootFeed != null
                    && ((FeedModel) list.get(i)).rootFeed.tagList != null
                    && ((FeedModel) list.get(i)).rootFeed.tagList.size() > 0) {

                for (int j = 0; j < ((FeedModel) list.get(i)).rootFeed.tagList.size(); j++) {

                    if (TextUtils.equals(topicEvent.topic.id, ((FeedModel) list.get(i)).rootFeed.tagList.get(j).id)) {
                        if (topicEvent.followed) {

                            ((FeedModel) list.get(i)).rootFeed.tagList.get(j).followFlag = 1;

                        } else {

                            ((FeedModel) list.get(i)).rootFeed.tagList.get(j).followFlag = 0;

                        }
                        if (adapter != null)
                            adapter.notifyItemChanged(i, i);
                    }
                }
            }

        }
    }

    @Override
    public void notifyPublishFeedEventListener(PublishFeedEventBase event) {

        // The event is cast to FeedLoadResult, so it must be that type. A successful publish
        // renders through messageHandler after 100 ms, while PublishFeedHelper receives the event
        // whenever the list view exists, whatever the success flag.
        FeedLoadResult publishResult = (FeedLoadResult) event;
        if (publishResult.success) {
            if (binding.recyclerView != null) {
                Message msg = new Message();
                msg.what = MSG_PUBLISH_FEED;
                msg.obj = publishResult;
                messageHandler.sendMessageDelayed(msg, 100);
            }
        }
        if (null != binding.recyclerView) {
            PublishFeedHelper.insertPublishedFeed(event, adapter);
        }

    }


    @Override
    public void notifyRefreshTimelineEventListener(RefreshTimelineEvent event) {

        // Count 0 scrolls to the top and auto-refreshes, but only while resumed; count 1 reloads
        // the first page when the scene is "profile_feeds" and uid is set. Other counts are
        // ignored.
        CountHolder countHolder = (CountHolder) event;

        if (null == countHolder || binding.recyclerView == null || adapter == null) {
            return;
        }

        if (countHolder.count == 0) {
            if (resumed) {
                // Both branches do the same when resumed, so the parent fragment type does not
                // change the result.
                if (getParentFragment() == null || !(getParentFragment() instanceof
                        FeedContainerFragment)) {

                    binding.recyclerView.getRecyclerView().scrollToPosition(0);
                    binding.recyclerView.autoRefresh();

                } else {
                    if (resumed) {
                        binding.recyclerView.getRecyclerView().scrollToPosition(0);
                        binding.recyclerView.autoRefresh();
                    }
                }
            }


        } else if (countHolder.count == 1) {
            if (TextUtils.equals(pageScene, "profile_feeds")) {
                if (uid != null) {
                    loadFeedsForUser("0", uid, false);
                }
            }
        }

    }


    /**
     * The event's pageSize selects the action and its text holds the target feed id. 1 hides the
     * edit marker, 2 replaces the top hot comments, and 3 removes the comment whose id equals
     * nextPageToken. Cases 1 and 2 stop at the first matching row.
     */
    @Override
    public void notifyRefreshFeedItemEventListener(BaseModel event) {

        if (event == null)
            return;

        CommentListResult itemEvent = (CommentListResult) event;
        if (itemEvent == null || adapter == null)
            return;

        List list = adapter.l();
        if (list == null)
            return;


        if (1 == itemEvent.pageSize) {

            for (int i = 0; i < list.size(); i++) {

                if (TextUtils.equals(itemEvent.text, ((FeedModel) list.get(i)).id) && list.get(i) !=
                        null) {
                    ((FeedModel) list.get(i)).hideEditPaint = true;
                    adapter.notifyItemChanged(i);
                    break;
                }
            }

        } else if (2 == itemEvent.pageSize) {

            for (int i = 0; i < list.size(); i++) {
                if (TextUtils.equals(itemEvent.text, ((FeedModel) list.get(i)).id) && list.get(i) !=
                        null) {
                    ((FeedModel) list.get(i)).topHotComments = itemEvent.comments;
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
        } else if (3 == itemEvent.pageSize) {
            for (int i = 0; i < list.size(); i++) {

                if (TextUtils.equals(itemEvent.text, ((FeedModel) list.get(i)).id) && list.get(i) !=
                        null) {

                    // Returning here ends the whole method when the matched feed has no comments,
                    // so later rows are not examined.
                    if (((FeedModel) list.get(i)).comments == null || ((FeedModel) list.get(i))
                            .comments.size() <= 0)
                        return;
                    for (int j = 0; j < ((FeedModel) list.get(i)).comments.size(); j++) {

                        if (TextUtils.equals(((FeedModel) list.get(i)).comments.get(j).id, itemEvent
                                .nextPageToken)) {
                            ((FeedModel) list.get(i)).comments.remove(j);
                            break;
                        }
                    }

                    // The count drops by one only while positive. For example, 1 becomes 0, and a
                    // count already at 0 stays 0.
                    if (((FeedModel) list.get(i)).commentCount > 0)
                        ((FeedModel) list.get(i)).commentCount--;
                    //这里的更新不刷新页面

                    if (((FeedModel) list.get(i)).topHotComments != null && ((FeedModel) list
                            .get(i)).topHotComments.size() > 0 && ((FeedModel) list.get(i))
                            .topHotComments.get(0) != null && TextUtils.equals(itemEvent.nextPageToken,
                            ((FeedModel) list.get(i)).topHotComments.get(0).id)) {

                        ((FeedModel) list.get(i)).topHotComments.remove(0);
                        // The loop stops once the top hot comment is removed; if it does not
                        // match, scanning continues with later rows.
                        break;

                    }

                }
            }

        }
    }

    @Override
    public void notifyMyLikeFeedEventListener(LikeFeedEventBase event) {

        // Each row with the liked feed id takes the event's like count, like flag and public flag,
        // then gets a partial rebind.
        LikeFeedEvent likeEvent = (LikeFeedEvent) event;

        if (likeEvent == null || likeEvent.feedId == null)
            return;
        if (adapter == null)
            return;
        List list = adapter.l();
        if (list == null)
            return;
        for (int i = 0; i < list.size(); i++) {
            if (((FeedModel) list.get(i)).id != null && ((FeedModel) list.get(i)).id.equals(likeEvent.feedId)
                    ) {

                ((FeedModel) list.get(i)).likeCount = likeEvent.likeCount;
                ((FeedModel) list.get(i)).likeFlag = likeEvent.likeFlag;
                ((FeedModel) list.get(i)).updatePublic(likeEvent.publicFlag);
                adapter.notifyItemChanged(i, i);
            }
        }

    }

    @Override
    public void notifyScrollTopEventListener(ScrollTopEvent event) {

        // Without the list widget, scrollToTop would fail, so the event is ignored.
        if (binding.recyclerView == null) {
            return;
        }
        scrollToTop();
    }

    @Override
    public void notifySkinChangeRefreshEventListener(SkinChangeEvent event) {
        // Comment texts are reapplied to every item for the new skin, and then every row is
        // rebound.
        if (event == null || adapter == null)
            return;
        FeedProcessor.applyCommentTexts(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void openMember(boolean openMember) {

        // A stick-feed request is sent only when the sync manager's page name matches this page's
        // scene, the flag is true, the fragment is resumed, and the list and adapter exist.
        if (TextUtils.equals(SyncStickFeedManager.getInstance().getPageName(), pageScene) && openMember && resumed && binding.recyclerView != null && adapter != null)
            requestStickFeed();
    }

    @Override
    public void notifyPkVoteEventListener(PkVoteEventBase event) {
        // The event's text carries the feed id; every row with that id gets the new vote info and
        // a partial rebind.
        PkVoteFeedItem pkVoteFeedItem = (PkVoteFeedItem) event;

        if (null == pkVoteFeedItem || adapter == null || adapter.l() == null || pkVoteFeedItem
                .pkVote == null || TextUtils.isEmpty(pkVoteFeedItem.text))
            return;

        List list = adapter.l();
        if (list == null)
            return;

        for (int i = 0; i < list.size(); i++) {
            if (((FeedModel) list.get(i)).id != null && ((FeedModel) list.get(i)).id.equals(pkVoteFeedItem.text)
                    ) {

                ((FeedModel) list.get(i)).voteInfo = pkVoteFeedItem.pkVote;
                adapter.notifyItemChanged(i, i);
            }
        }
    }

    /**
     * Sends the sync manager's feed id with value 0 to the stick endpoint. The subscription joins
     * mCompositeSubscription, so clearing that container also drops this request.
     */
    private void requestStickFeed() {

        String feedId = SyncStickFeedManager.getInstance().getFeedId();
        mCompositeSubscription.add(FeedApiClient
                .getInstance()
                .stickFeed(feedId, 0)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<StickFeedModel>() {
                    @Override
                    public void onException(Throwable e) {

                    }

                    @Override
                    public void onFail(int code, String message, StickFeedModel data) {
                        // A failure only shows the server message; exceptions are swallowed
                        // without feedback.
                        AppToastUtil.show(message);
                    }

                    @Override
                    public void onSuccess(StickFeedModel data, String message) {
                        // On success, a profile timeline reloads its first page directly. A
                        // label-detail page instead broadcasts count 1, which reaches every
                        // registered timeline through notifyRefreshTimelineEventListener.
                        AppToastUtil.show(message);
                        if (TextUtils.equals(pageScene, "profile_feeds")) {
                            if (uid != null) {
                                loadFeedsForUser("0", uid, false);
                            }
                        }

                        if (TextUtils.equals(pageScene, "profile_label_detail")) {
                            CountHolder countHolder = new CountHolder();
                            countHolder.count = 1;
                            AppEventObserveManager.getInstance().notifyIRefreshTimelineEventListener(countHolder);
                        }

                    }
                }));
    }


    /**
     * Delivers delayed publish results while holding the fragment only through a WeakReference, so
     * a queued message does not keep a destroyed fragment in memory. The no-argument Handler
     * constructor binds it to the looper of the thread that constructs the fragment.
     */
    public static class FragmentWeakHandler extends Handler {

        public final WeakReference<Fragment> fragmentRef;

        public FragmentWeakHandler(Fragment fragment) {

            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {

            // When the fragment has been garbage-collected, or the message is null, it is dropped.
            if (fragmentRef.get() == null || msg == null) {
                return;
            }
            // Messages are recognised by their payload type, not by msg.what; only FeedLoadResult
            // objects are rendered.
            if (msg.obj == null || !(msg.obj instanceof FeedLoadResult))
                return;
            FeedLoadResult feedResult = (FeedLoadResult) msg.obj;
            // Only this fragment type has renderFeedResult, so a reference to any other fragment
            // is ignored.
            if (fragmentRef.get() instanceof UserProfileTimelineFragment) {
                ((UserProfileTimelineFragment) fragmentRef.get()).renderFeedResult(feedResult);
            }
        }
    }

}
