/*
 * Loads the latest feeds of one chat group and publishes them as a ListData on feedListLiveData.
 * The request carries the current user id, the group id parsed as a long, the local max id and the
 * cached coordinates. The reply has friend authors marked, then passes through the
 * "group_member_feeds" transformer and applySchedulers. On success the cursor decides whether the
 * empty view is toggled, and a non-empty list is published; failures log through logRemote and
 * switch the base class's loading state. loadingLiveData is set to null on every outcome.
 */
package com.zalvotec.who.feed.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.common.core.base.vm.ListData;
import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.sdk.http.response.HttpResult;
import com.zalvotec.sdk.log.Policy;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.who.feed.bean.FeedListModel;
import com.zalvotec.who.feed.bean.FeedModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ApiClient;
import unnamed.FeedProcessor;
import unnamed.HttpResultCallback;
import unnamed.JsonUtils;
import unnamed.LocationCache;
import unnamed.RxMapper;
import unnamed.SchedulerProvider;
import unnamed.UserSession;

public class GroupFeedViewModel extends BaseMvvmViewModel {
    /**
     * Each value pairs a new list of feeds with the isLoadMore flag of the request that produced
     * it.
     */
    public MutableLiveData<ListData<FeedModel>> feedListLiveData = new MutableLiveData<>();
    public MutableLiveData<Void> loadingLiveData = new MutableLiveData<>();

    private void logRemote(String pageName, String event, String url, int code, String msg){
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageName);
        map.put("type", event);
        map.put("code", code);
        map.put("msg", msg);
        map.put("url", url);
        WBLogger.Remote.logCustom(2, "feed", JsonUtils.toJSONString(map), Policy.POLICY_FULL);
    }

    /**
     * groupId must parse as a long, or Long.valueOf throws before any request is made; page is
     * used only in failure logs, and cursor only to spot the first page.
     */
    public void loadLatestFeeds(long localMaxid, String groupId, final String page, final String cursor, final boolean isLoadMore){
        String uid = UserSession.getUid();
        // A coordinate of zero is sent as an empty string, so an unset cache sends no location.
        String lng = LocationCache.longitude == 0 ? "" : "" + LocationCache.longitude;
        String lat = LocationCache.latitude == 0 ? "" : "" + LocationCache.latitude;
        // Here lat is passed before lng.
        mCompositeSubscription.add(ApiClient.getFeedApi().getChatGroupLatestFeed(uid, Long.valueOf(groupId), localMaxid, lat, lng)
            .map(new RxMapper<HttpResult<FeedListModel>, HttpResult<FeedListModel>>() {
                @Override
                public HttpResult<FeedListModel> call(HttpResult<FeedListModel> feedListModelHttpResult) {
                    if (feedListModelHttpResult == null) {
                        return feedListModelHttpResult;
                    }
                    FeedListModel feedListModel = feedListModelHttpResult.getData();
                    if (feedListModel != null) {
                        markFriendsFeeds(feedListModel.feeds);
                    }
                    return feedListModelHttpResult;
                }
            })
            .map(FeedProcessor.feedListTransformer("group_member_feeds"))
            .compose(SchedulerProvider.applySchedulers())
            .subscribe(new HttpResultCallback<FeedListModel>() {
                @Override
                public void onSuccess(FeedListModel feedListModel, String msg) {
                    // Loading is marked successful before the list is checked, so an empty first
                    // page ends as success plus empty view 142.
                    showLoadingSuccess();
                    // The empty-view test runs only on cursor "0"; on later pages an empty reply
                    // leaves the view as it is.
                    if (cursor.equals("0")) {  //首次加载
                        // A first page counts as empty when the model is null, has no feeds, or
                        // holds a single feed whose feedType is 9999.
                        if (feedListModel == null || feedListModel.feeds == null || feedListModel.feeds.size() == 0 || (feedListModel != null && feedListModel.feeds != null && feedListModel.feeds.size() == 1 && feedListModel.feeds.get(0).feedType == 9999) ) {
                            showEmptyView(142);
                        } else {
                            hideEmptyView();
                        }
                    }

                    // Publishes whenever there is at least one feed, except a lone 9999 feed on
                    // the first page. For example, cursor "0" with one 9999 feed shows the empty
                    // view and publishes nothing, while the same reply on cursor "20" is published
                    // as a one-item list.
                    if (feedListModel != null && feedListModel.feeds!= null && feedListModel.feeds.size() > 0
                            && !(cursor.equals("0") && feedListModel.feeds.size() == 1 && feedListModel.feeds.get(0).feedType == 9999)) {
                        // showFeeds starts empty, so both branches copy the feeds in server order;
                        // only the flag stored in ListData differs.
                        List<FeedModel> showFeeds = new ArrayList<>();
                        if(!isLoadMore){
                            showFeeds.addAll(0, feedListModel.feeds);
                        }else{
                            showFeeds.addAll(feedListModel.feeds);
                        }
                        feedListLiveData.setValue(new ListData<>(showFeeds,isLoadMore));
                        hideEmptyView();
                    }
                    loadingLiveData.setValue(null);
                }

                @Override
                public void onFail(int code, String msg, FeedListModel feedListModel) {
                    // The url field always carries this fixed group endpoint path; code and msg
                    // are the ones passed to onFail.
                    logFeedEvent(GroupFeedViewModel.this, page, "onFail", "/v3/feed/chatGroup/getLatestFeed", code, msg);
                    loadingLiveData.setValue(null);
                    showLoadingFailed();
                }

                @Override
                public void onException(Throwable e) {
                    if (e != null) {
                        // Exceptions are logged with code -1 and the throwable's toString as
                        // message.
                        logFeedEvent(GroupFeedViewModel.this, page, "onException", "/v3/feed/chatGroup/getLatestFeed", -1, e.toString());
                    }
                    loadingLiveData.setValue(null);
                    showLoadingException(e);
                }
            })
        );

    }
    // 标记哪些 feed 是好友发布的
    public void markFriendsFeeds(List<FeedModel> feeds) {
        // Sets isFriendsFeed from FriendService for each feed with a non-null uid, in place; a
        // null list does nothing and null uids are skipped.
        if (feeds != null) {
            for (int i = 0; i < feeds.size(); i++) {
                FeedModel feed = feeds.get(i);
                if (feed.uid != null) {
                    feed.isFriendsFeed = FriendService.getInstance().isFriend(feed.uid);
                }
            }
        }
    }

    public MutableLiveData<ListData<FeedModel>> getFeedListLiveData() {
        return feedListLiveData;
    }

    public MutableLiveData<Void> getLoadingLiveData() {
        return loadingLiveData;
    }

    /**
     * Forwards to the given instance's private logRemote.
     */
    public static void logFeedEvent(GroupFeedViewModel viewModel, String page, String event, String url, int code, String msg) {
        viewModel.logRemote(page, event, url, code, msg);
    }

}
