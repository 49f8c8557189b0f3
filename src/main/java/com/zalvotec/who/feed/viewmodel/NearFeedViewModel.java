/*
 * Loads the nearby feed list and publishes it as ListData. It also sets a flag in
 * locationEmptyLiveData that tells whether an empty first page was put down to missing location.
 * The request sends lastId, the cached coordinates and sortNum; replies have friend authors marked
 * and pass through the "nearby" transformer and applySchedulers. When the first page (cursor "0")
 * is empty, hasLocation and the stored LBS permission choose between two custom empty views.
 * Failures log through logRemote and switch the base loading state, and loadingLiveData gets null
 * on every outcome.
 */
package com.zalvotec.who.feed.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.common.core.base.vm.ListData;
import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.core.base.WBContext;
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
import unnamed.AppInfoSpManager;
import unnamed.FeedProcessor;
import unnamed.HttpResultCallback;
import unnamed.JsonUtils;
import unnamed.LocationCache;
import unnamed.ResultMapper;
import unnamed.RxMapper;
import unnamed.SchedulerProvider;

public class NearFeedViewModel extends BaseMvvmViewModel {
    public MutableLiveData<ListData<FeedModel>> feedListLiveData = new MutableLiveData<>();
    public MutableLiveData<Void> loadingLiveData = new MutableLiveData<>();
    /**
     * Set to true only when an empty first page shows the no-location view, and to false after any
     * other first-page result; later pages never set it.
     */
    public MutableLiveData<Boolean> locationEmptyLiveData = new MutableLiveData<>();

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
     * lastId and sortNum go straight to the API, pageName appears only in failure logs, and cursor
     * "0" marks the first page.
     */
    public void loadNearFeeds(String lastId, String sortNum, final String pageName, final String cursor, final boolean isLoadMore) {
        String lat = "";
        String lng = "";
        // Only non-zero coordinates are sent; zero becomes an empty string.
        if(LocationCache.latitude != 0){
            lat = LocationCache.latitude+"";
        }
        if(LocationCache.longitude != 0){
            lng = LocationCache.longitude+"";
        }
        // Here lng is sent before lat, the reverse of the group request's order.
        mCompositeSubscription.add(ApiClient.getFeedApi().getNearFeeds(lastId, lng, lat, sortNum)
                .map(new RxMapper<HttpResult<FeedListModel>, HttpResult<FeedListModel>>() {
                            @Override
                            public HttpResult<FeedListModel> call(HttpResult<FeedListModel> feedListModelHttpResult) {
                                // A null reply is forwarded untouched so the callback handles it.
                                if(feedListModelHttpResult == null)  return feedListModelHttpResult;
                                FeedListModel feedListModel =  feedListModelHttpResult.getData() ;
                                if (feedListModel != null) {
                                    markFriendsFeeds(feedListModel.feeds);
                                }
                                return feedListModelHttpResult;
                            }
                        }
                )
                .map(FeedProcessor.feedListTransformer("nearby"))
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(new HttpResultCallback<FeedListModel>() {
                    @Override
                    public void onSuccess(FeedListModel feedListModel, String msg) {
                        // Loading is marked finished before the empty check, so the empty view set
                        // below replaces the loading state.
                        showLoadingSuccess();
                        loadingLiveData.setValue(null);

                        if (cursor.equals("0")){
                            // Empty means a null model, no feeds, or a single feed of feedType
                            // 9999.
                            if (feedListModel == null || feedListModel.feeds == null || feedListModel.feeds.size() == 0 || (feedListModel != null && feedListModel.feeds != null && feedListModel.feeds.size() == 1 && feedListModel.feeds.get(0).feedType == 9999) ) {
                                // The no-location view needs both conditions: hasLocation false
                                // and the LBS permission flag unset. For example, with coordinates
                                // cached but the permission flag false, hasLocation is true, so
                                // the no-near-feed view is shown.
                                if(!hasLocation(NearFeedViewModel.this)&&!AppInfoSpManager.getInstance().isPermissionLbs()){
                                    showCustomEmptyView(com.zalvotec.sdk.base.R.drawable.basic_base_empty_icon_notification, WBContext.getContext().getString(com.zalvotec.business.base.R.string.empty_content_no_location));
                                    locationEmptyLiveData.setValue(true);
                                }else{
                                    showCustomEmptyView(com.zalvotec.sdk.base.R.drawable.basic_base_empty_icon_feed, WBContext.getContext().getString(com.zalvotec.business.base.R.string.empty_content_no_near_feed));
                                    locationEmptyLiveData.setValue(false);
                                }
                            } else {
                                hideEmptyView();
                                locationEmptyLiveData.setValue(false);
                            }
                        }

                        // Any non-empty list is sent, except a lone 9999 feed on cursor "0", which
                        // the block above already turned into an empty view.
                        if (feedListModel != null && feedListModel.feeds!= null && feedListModel.feeds.size() > 0
                                && !(cursor.equals("0") && feedListModel.feeds.size() == 1 && feedListModel.feeds.get(0).feedType == 9999)) {
                            // The new list makes both branches give the same order; isLoadMore
                            // travels inside ListData.
                            List<FeedModel> showFeeds = new ArrayList<>();
                            if(!isLoadMore){
                                showFeeds.addAll(0, feedListModel.feeds);
                            }else{
                                showFeeds.addAll(feedListModel.feeds);
                            }
                            feedListLiveData.setValue(new ListData<>(showFeeds, isLoadMore));
                            hideEmptyView();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg, FeedListModel feedListModel) {
                        logFeedEvent(NearFeedViewModel.this, pageName, "onFail", "/v3/feed/getNearFeeds", code, msg);
                        loadingLiveData.setValue(null);
                        showLoadingFailed();
                    }

                    @Override
                    public void onException(Throwable e) {
                        // A null throwable is not logged but still ends loading through
                        // showLoadingException.
                        if (e != null) {
                            logFeedEvent(NearFeedViewModel.this, pageName, "onException", "/v3/feed/getNearFeeds", -1, e.toString());
                        }
                        loadingLiveData.setValue(null);
                        showLoadingException(e);
                    }
                }));
    }

    /** 是否有地理位置信息 */
    private boolean isLocationAvailable() {

        // refreshLocationAvailable is asked first, and if it returns false the cached coordinates
        // are never checked.
        if (!LocationCache.refreshLocationAvailable()) {
            return false;
        }

        // Zero or negative values count as no location; for example, latitude -33.9 returns false
        // here, while the request code only drops exact zeros.
        if (LocationCache.longitude <= 0 || LocationCache.latitude <= 0) {
            return false;
        }

        return true;
    }

    // 标记哪些 feed 是好友发布的
    public void markFriendsFeeds(List<FeedModel> feeds) {
        // Sets isFriendsFeed from FriendService for feeds with a non-null uid, in place; a null
        // list or a null uid leaves things unchanged.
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
    public MutableLiveData<Boolean> getLocationEmptyLiveData() {
        return locationEmptyLiveData;
    }

    /**
     * Static entry to the private isLocationAvailable, called by the success callback with the
     * outer instance.
     */
    public static boolean hasLocation(NearFeedViewModel viewModel) {
        return viewModel.isLocationAvailable();
    }
    /**
     * Forwards to the given instance's private logRemote.
     */
    public static void logFeedEvent(NearFeedViewModel viewModel, String page, String event, String url, int code, String msg) {
        viewModel.logRemote(page, event, url, code, msg);
    }
}
