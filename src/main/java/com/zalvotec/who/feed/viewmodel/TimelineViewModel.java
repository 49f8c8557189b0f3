/*
 * Loads feed pages for a timeline and for user profiles, then turns each response into list
 * updates that the UI observes. Each load builds a request with the cached coordinates and runs
 * the response through FeedProcessor's transformer for the given source. It subscribes through
 * mCompositeSubscription with an HttpResultCallback, whose callbacks report failures remotely,
 * toggle the empty view and post to feedListLiveData, hasExpiredFeedLiveData and finishLiveData.
 * Every callback path of the three loaders ends by posting finishLiveData. The public fields
 * isFollowTab, pageIndex, lastFeedId, noticeMessage, hasFeeds and autoLoadTriggered carry state
 * between calls, so the setters and earlier loads shape how later responses are handled.
 */
package com.zalvotec.who.feed.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.common.core.base.vm.ListData;
import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.http.response.HttpResult;
import com.zalvotec.sdk.log.Policy;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.who.feed.bean.FeedListModel;
import com.zalvotec.who.feed.bean.FeedModel;
import com.zalvotec.who.feed.bean.SpecialConfigModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.FeedApiClient;
import unnamed.AppInfoSpManager;
import unnamed.FeedProcessor;
import unnamed.FeedRefreshEvent;
import unnamed.GsonHolder;
import unnamed.HttpResultCallback;
import com.alibaba.fastjson.JSON;
import unnamed.LocationCache;
import unnamed.RxMapper;
import unnamed.SchedulerProvider2;

public class TimelineViewModel extends BaseMvvmViewModel {
    /**
     * Read only by loadFeeds, where it chooses between the empty-view flags 142/141 and 143 when
     * the first page comes back empty.
     */
    public boolean isFollowTab = false;
    /**
     * Rewritten after every successful response: it is true only when the response carried at
     * least one feed.
     */
    public boolean hasFeeds = true;
    /**
     * First real feed id of the last timeline page shown; loadFeeds compares it with the next
     * page's first id to decide on the 9015 guide, then overwrites it.
     */
    public String lastFeedId;
    /**
     * Notice messages are captured and shown only while this is 0.
     */
    public int pageIndex = 0;
    public MutableLiveData<ListData<FeedModel>> feedListLiveData = new MutableLiveData();
    public MutableLiveData<Boolean> hasExpiredFeedLiveData = new MutableLiveData();
    public MutableLiveData<Void> finishLiveData = new MutableLiveData();
    /**
     * Captured from the first non-refresh page of another user's profile and reused as a 9016 item
     * when a later response has no feeds.
     */
    public String noticeMessage;
    /**
     * Set once a short first profile page has triggered its follow-up load; nothing in this class
     * clears it, and loadUserFeeds and loadUserExpiredFeeds share it.
     */
    public boolean autoLoadTriggered;

    /**
     * Sends one remote "feed" log whose body is a fastjson string of page, type, code, msg and
     * url; page is the caller's method or type argument, and exceptions report code -1 with the
     * throwable's toString.
     */
    private void reportFeedError(String page, String type, String url, int code, String msg) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("type", type);
        map.put("code", code);
        map.put("msg", msg);
        map.put("url", url);
        WBLogger.Remote.logCustom(2, "feed", JSON.toJSONString(map), Policy.POLICY_FULL);
    }

    // 无定位时传空串
    private String currentLatitude() {
        // A value of zero, as in an unset cache, sends an empty string instead of a coordinate; a
        // negative latitude is sent as it is.
        double latitude = LocationCache.latitude;
        return latitude == 0.0 ? "" : String.valueOf(latitude);
    }

    /**
     * Same rule as currentLatitude: a longitude of zero is sent as an empty string.
     */
    private String currentLongitude() {
        double longitude = LocationCache.longitude;
        return longitude == 0.0 ? "" : String.valueOf(longitude);
    }

    /**
     * Returns the id of the first entry that is not feedType 9999 and has a non-empty id, or null
     * for a null, empty or all-skipped list; for [9999 with id a, normal with id b] the result is
     * b.
     */
    public final String findFirstValidFeedId(List<FeedModel> data) {
        if (data == null || data.size() <= 0) {
            return null;
        } else {
            for (int i = 0; i < data.size(); i++) {
                if (9999 != data.get(i).feedType && !TextUtils.isEmpty(data.get(i).id)) {
                    return data.get(i).id;
                }
            }
        }
        return null;
    }

    /**
     * Walks backwards and returns the last id that is non-empty, not "0" and not on a group feed,
     * or "" if none qualifies; data must not be null. For ids a, b (group), 0 the result is a.
     */
    public String findLastFeedId(List<FeedModel> data) {
        String feedId = "";
        for (int i = data.size() - 1; i >= 0; i--) {
            FeedModel feedModel = data.get(i);
            if (!TextUtils.isEmpty(feedModel.id) && !TextUtils.equals("0", feedModel.id)) {
                if (!feedModel.isGroupFeed) {
                    feedId = feedModel.id;
                    break;
                }
            }
        }
        return feedId;
    }

    /**
     * Sets isFriendsFeed from the FriendService lookup for each entry with a uid; entries with a
     * null uid keep their current value, and a null list is ignored.
     */
    public void markFriendsFeeds(List<FeedModel> data) {
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                FeedModel feedModel = data.get(i);
                if (feedModel.uid != null) {
                    if (FriendService.getInstance().isFriend(feedModel.uid)) {
                        feedModel.isFriendsFeed = true;
                    } else {
                        feedModel.isFriendsFeed = false;
                    }
                }
            }
        }
    }

    /**
     * feedId "0" marks the first page; a false isRefresh lets guide items be inserted; method
     * becomes the page field of error reports; uid is checked against the current user when
     * choosing the empty view.
     */
    public void loadFeeds(final String feedId, final boolean isRefresh, final String uid, final String method, final String source, final String userId) {
        // Friend flags are set in the first map, so FeedProcessor's transformer receives feeds
        // that are already marked.
        mCompositeSubscription.add(FeedApiClient.getApi().getFeeds(feedId, currentLatitude(), currentLongitude(), userId, "moment").map(new RxMapper<HttpResult<FeedListModel>, HttpResult<FeedListModel>>() {
            @Override
            public HttpResult<FeedListModel> call(HttpResult<FeedListModel> result) {
                if (result != null && result.getData() != null) {
                    markFriendsFeeds(result.getData().feeds);
                }
                return result;
            }
        }).map(FeedProcessor.feedListTransformer(source)).compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback<FeedListModel>() {
            @Override
            public void onFail(int code, String message, FeedListModel data) {
                reportFeedError(method, "onFail", "/v3/feed/getFeeds", code, message);
                showLoadingFailed();
                // finishLiveData is posted on every outcome, so an observer waiting on it is
                // released after a failure, an exception or a success.
                finishLiveData.setValue(null);
            }

            @Override
            public void onException(Throwable e) {
                // e can be null here: the report is skipped, but showLoadingException still
                // receives it.
                if (e != null)
                    reportFeedError(method, "onException", "/v3/feed/getFeeds", -1, e.toString());

                showLoadingException(e);
                if (e != null)
                    e.printStackTrace();
                finishLiveData.setValue(null);
            }

            @Override
            public void onSuccess(FeedListModel data, String message) {
                showLoadingSuccess();
                // Only the first page decides the empty view, and a page holding just one 9999
                // entry counts as empty.
                if (TextUtils.equals("0", feedId)) {
                    if (data != null && data.feeds != null && data.feeds.size() != 0 && !(data.feeds.size() == 1 && data.feeds.get(0).feedType == 9999)) {
                        hideEmptyView();
                    } else {
                        int flag = 0;
                        // On the follow tab the flag depends on whether uid is the current user
                        // (142) or not (141); every other tab uses 143.
                        if (isFollowTab) {
                            flag = UserInfoSPManager.getInstance().isCurrentUser(uid) ?
                                    142 : 141;
                        } else {
                            flag = 143;
                        }
                        showEmptyView(flag);
                    }
                }
                // hasFeeds gates everything below: an empty or null response posts nothing to
                // feedListLiveData, though the event and the finish signal still fire.
                hasFeeds = (data != null && data.feeds != null && data.feeds.size() > 0);
                if (hasFeeds) {
                    // 无好友动态时在第二位插入内置引导
                    if (data.hasFriendFeeds == 0) {
                        if (!isRefresh) {
                            FeedModel guide = new FeedModel();
                            guide.feedType = 9012;
                            hideEmptyView();
                            data.feeds.add(1, guide);
                        }
                    } else {
                        // 非刷新时按特殊配置在第二位插入关注流引导
                        if (!isRefresh) {
                            // The 9015 guide needs a parsed special config with non-empty
                            // guideUnifyJump and guideDesc, and the page's first valid id must
                            // equal lastFeedId from the previous load; any parse or lookup
                            // exception just skips the guide.
                            String specialConfig = AppInfoSpManager.getInstance().getSpecialConfig();
                            SpecialConfigModel guideList = null;
                            try {
                                guideList = GsonHolder.getGson().fromJson(specialConfig, SpecialConfigModel.class);
                                if (guideList != null) {
                                    if (guideList.guideConfig != null && !TextUtils.isEmpty(guideList.guideConfig.guideUnifyJump) && !TextUtils.isEmpty(guideList.guideConfig.guideDesc)) {
                                        if (TextUtils.equals(findFirstValidFeedId(data.feeds), lastFeedId)) {
                                            FeedModel guide = new FeedModel();
                                            guide.feedType = 9015;
                                            FeedProcessor.applySpecialConfig(guide);
                                            data.feeds.add(1, guide);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // Inserted last at index 1, the 9017 friend-activity item pushes an earlier
                    // 9012 or 9015 guide to index 2; for example, [f1, f2] becomes [f1, 9017,
                    // 9012, f2].
                    if (!isRefresh && data.friendActive != null && data.friendActive.list != null && data.friendActive.list.size() > 0) {
                        FeedModel guide = new FeedModel();
                        guide.feedType = 9017;
                        guide.friendActive = data.friendActive;
                        data.feeds.add(1, guide);
                    }
                    if (data.feeds != null) {
                        // Recorded after the guides are inserted, so it is the id that the next
                        // load's 9015 check compares against.
                        lastFeedId = findFirstValidFeedId(data.feeds);
                    }
                    // A new list is posted, so later structural changes to data.feeds do not reach
                    // the observer's list.
                    List<FeedModel> allList = new ArrayList<>();
                    if (data.feeds != null) {
                        allList.addAll(data.feeds);
                    }
                    WBLogger.Logcat.tag("FeedFrameBinder").d("=====allList:" + allList);
                    feedListLiveData.setValue(new ListData<>(allList, isRefresh));
                }
                // Unlike the profile loaders, this sends the "newFeed" clear-notice event on every
                // success, refresh or not.
                FeedRefreshEvent event = new FeedRefreshEvent();
                event.type = "newFeed";
                AppEventObserveManager.getInstance().notifyIClearNoticeEventListener(event);
                finishLiveData.setValue(null);
            }
        }));
    }

    /**
     * Same flow as loadFeeds, for a profile: it sends "profile_feeds" and the comma-joined
     * feedIds; method is forwarded to the API, and type labels the error reports.
     */
    public void loadUserFeeds(final String feedId, final String method, final boolean isRefresh, final String uid, final String type, final String source, final String userId, final List<String> feedIds) {
        String feeds = "";
        // feedIds are joined with commas, so [x, y, z] gives "x,y,z"; a null or empty list sends
        // "".
        if (feedIds != null && feedIds.size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < feedIds.size(); i++) {
                builder.append(feedIds.get(i));
                if (i < feedIds.size() - 1) {
                    builder.append(",");
                }
            }
            feeds = builder.toString();
        }
        mCompositeSubscription.add(FeedApiClient.getApi().getUserFeeds(feedId, method, currentLatitude(), currentLongitude(), userId, "profile_feeds", feeds).map(FeedProcessor.feedListTransformer(source)).compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback<FeedListModel>() {
            @Override
            public void onFail(int code, String message, FeedListModel data) {
                reportFeedError(type, "onFail", "/v3/feed/getUserFeeds", code, message);
                showLoadingFailed();
                finishLiveData.setValue(null);
            }

            @Override
            public void onException(Throwable e) {
                if (e != null)
                    reportFeedError(type, "onException", "/v3/feed/getUserFeeds", -1, e.toString());
                showLoadingException(e);
                if (e != null)
                    e.printStackTrace();
                finishLiveData.setValue(null);
            }

            @Override
            public void onSuccess(FeedListModel data, String message) {
                showLoadingSuccess();
                // The clear-notice event fires only for non-refresh loads here.
                if (!isRefresh) {
                    FeedRefreshEvent event = new FeedRefreshEvent();
                    event.type = "newFeed";
                    AppEventObserveManager.getInstance().notifyIClearNoticeEventListener(event);
                }
                if (TextUtils.equals("0", feedId)) {
                    if (data != null && data.feeds != null && data.feeds.size() != 0 && !(data.feeds.size() == 1 && data.feeds.get(0).feedType == 9999)) {
                        hideEmptyView();
                    } else {
                        // The empty-view flag depends only on whether uid is the current user: 142
                        // if so, 141 otherwise.
                        int flag = UserInfoSPManager.getInstance().isCurrentUser(uid) ?
                                142 : 141;
                        showEmptyView(flag);
                    }
                }
                // The notice is stored only from the first page of another user's profile on a
                // non-refresh load, and it survives until a later message replaces it.
                if (data != null && !TextUtils.isEmpty(data.msg) && pageIndex == 0 && !UserInfoSPManager.getInstance().isCurrentUser(uid) && !isRefresh) {
                    noticeMessage = data.msg;
                }
                hasFeeds = (data != null && data.feeds != null && data.feeds.size() > 0);
                List<FeedModel> list = new ArrayList<>();
                if (hasFeeds) {
                    list.addAll(data.feeds);
                    // A first page with fewer than two feeds triggers one more load from its last
                    // usable id, with isRefresh true and no feedIds; that load's feedId is never
                    // "0", so it cannot re-trigger, and the flag blocks later automatic loads.
                    if (!autoLoadTriggered && data.feeds.size() < 2 && TextUtils.equals("0", feedId)) {
                        loadUserFeeds(findLastFeedId(data.feeds), method, true, uid, type, source, userId, null);
                        autoLoadTriggered = true;
                    }
                } else {
                    // With no feeds, the stored notice becomes a single 9016 item, so the posted
                    // list is either that item or empty.
                    if (!TextUtils.isEmpty(noticeMessage) && pageIndex == 0 && !UserInfoSPManager.getInstance().isCurrentUser(uid)) {
                        FeedModel feedModel = new FeedModel();
                        feedModel.feedType = 9016;
                        feedModel.message = noticeMessage;
                        list.add(feedModel);
                    }
                }
                finishLiveData.setValue(null);
                // Unlike loadFeeds, a list is posted on every success, possibly empty, after
                // finishLiveData.
                feedListLiveData.setValue(new ListData<>(list, isRefresh));
                if (data != null) {
                    // Only a response body updates this: isHaveExpiredFeed == 1 maps to true, and
                    // any other value maps to false.
                    hasExpiredFeedLiveData.setValue(data.isHaveExpiredFeed == 1);
                }
                if (data != null && !TextUtils.isEmpty(data.toastTip)) {
                    showToast(data.toastTip);
                }
            }
        }));
    }

    public MutableLiveData<ListData<FeedModel>> getFeedListLiveData() {
        return feedListLiveData;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }


    public MutableLiveData<Boolean> getHasExpiredFeedLiveData() {
        return hasExpiredFeedLiveData;
    }

    /**
     * Mirrors loadUserFeeds against getUserExpiredFeedList, except that type is sent as the API's
     * type argument and the short-page follow-up calls this method; it shares noticeMessage,
     * hasFeeds and autoLoadTriggered with loadUserFeeds.
     */
    public void loadUserExpiredFeeds(final String feedId, final String method, final boolean isRefresh, final String uid, final String type, final String source, final String userId, final List<String> feedIds) {
        String feeds = "";
        if (feedIds != null && feedIds.size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < feedIds.size(); i++) {
                builder.append(feedIds.get(i));
                if (i < feedIds.size() - 1) {
                    builder.append(",");
                }
            }
            feeds = builder.toString();
        }
        mCompositeSubscription.add(FeedApiClient.getApi().getUserExpiredFeedList(feedId, method, currentLatitude(), currentLongitude(), userId, type, feeds).map(FeedProcessor.feedListTransformer(source)).compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback<FeedListModel>() {
            @Override
            public void onFail(int code, String message, FeedListModel data) {
                reportFeedError(type, "onFail", "/v3/feed/getUserExpiredFeedList", code, message);
                showLoadingFailed();
                finishLiveData.setValue(null);
            }

            @Override
            public void onException(Throwable e) {
                if (e != null)
                    reportFeedError(type, "onException", "/v3/feed/getUserExpiredFeedList", -1, e.toString());
                showLoadingException(e);
                if (e != null)
                    e.printStackTrace();
                finishLiveData.setValue(null);
            }

            @Override
            public void onSuccess(FeedListModel data, String message) {
                showLoadingSuccess();
                if (!isRefresh) {
                    FeedRefreshEvent event = new FeedRefreshEvent();
                    event.type = "newFeed";
                    AppEventObserveManager.getInstance().notifyIClearNoticeEventListener(event);
                }
                if (TextUtils.equals("0", feedId)) {
                    if (data != null && data.feeds != null && data.feeds.size() != 0 && !(data.feeds.size() == 1 && data.feeds.get(0).feedType == 9999)) {
                        hideEmptyView();
                    } else {
                        int flag = UserInfoSPManager.getInstance().isCurrentUser(uid) ?
                                142 : 141;
                        showEmptyView(flag);
                    }
                }

                if (data != null && !TextUtils.isEmpty(data.msg) && pageIndex == 0 && !UserInfoSPManager.getInstance().isCurrentUser(uid) && !isRefresh) {
                    noticeMessage = data.msg;
                }
                hasFeeds = (data != null && data.feeds != null && data.feeds.size() > 0);
                List<FeedModel> list = new ArrayList<>();
                if (hasFeeds) {
                    list.addAll(data.feeds);
                    if (!autoLoadTriggered && data.feeds.size() < 2 && TextUtils.equals("0", feedId)) {
                        // Because autoLoadTriggered is shared, a follow-up already made by
                        // loadUserFeeds suppresses this one, and the reverse holds too.
                        loadUserExpiredFeeds(findLastFeedId(data.feeds), method, true, uid, type, source, userId, null);
                        autoLoadTriggered = true;
                    }
                } else {
                    if (!TextUtils.isEmpty(noticeMessage) && pageIndex == 0 && !UserInfoSPManager.getInstance().isCurrentUser(uid)) {
                        FeedModel feedModel = new FeedModel();
                        feedModel.feedType = 9016;
                        feedModel.message = noticeMessage;
                        list.add(feedModel);
                    }
                }
                finishLiveData.setValue(null);
                feedListLiveData.setValue(new ListData<>(list, isRefresh));
                if (data != null) {
                    hasExpiredFeedLiveData.setValue(data.isHaveExpiredFeed == 1);
                }
                if (data != null && !TextUtils.isEmpty(data.toastTip)) {
                    showToast(data.toastTip);
                }
            }
        }));
    }

    public void setFollowTab(boolean followTab) {
        isFollowTab = followTab;
    }

    public MutableLiveData<Void> getFinishLiveData() {
        return finishLiveData;
    }
}
