/*
 * Fetches one feed list from a URL the caller passes in and publishes it to feedLiveData. The
 * reply goes through two map stages before applySchedulers and an HttpResultCallback. The first
 * stage marks feeds whose author is a friend, and the second applies the FeedProcessor transformer
 * named by the pageName argument. Every outcome sets loadingLiveData to null as a bare signal.
 * Failures also send a JSON record through logRemote and show an empty view only when no list has
 * been published yet.
 */
package com.zalvotec.who.feed.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.sdk.http.response.HttpResult;
import com.zalvotec.sdk.log.Policy;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.who.feed.bean.FeedListModel;
import com.zalvotec.who.feed.bean.FeedModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ApiClient;
import unnamed.FeedProcessor;
import unnamed.HttpResultCallback;
import unnamed.JsonUtils;
import unnamed.RxMapper;
import unnamed.SchedulerProvider;

public class FusionViewModel extends BaseMvvmViewModel {
    /**
     * Holds the last successful list; the failure handlers treat a null value here as nothing
     * loaded yet.
     */
    public MutableLiveData<FeedListModel> feedLiveData = new MutableLiveData<>();
    public MutableLiveData<Void> loadingLiveData = new MutableLiveData<>();
    /**
     * Set through setPageName and used only as the page field of failure logs; loadFeeds's own
     * pageName argument only picks the transformer.
     */
    public String pageName;

    /**
     * Puts the five values under the keys page, type, code, msg and url, serialises the map with
     * JsonUtils and hands the string to the remote logger with the fixed "feed" tag and full
     * policy.
     */
    private void logRemote(String pageName, String event, String url, int code, String msg){
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageName);
        map.put("type", event);
        map.put("code", code);
        map.put("msg", msg);
        map.put("url", url);
        WBLogger.Remote.logCustom(2, "feed", JsonUtils.toJSONString(map), Policy.POLICY_FULL);
    }

    public void loadFeeds(String url, Map<String, Object> params, String pageName){
        // The subscription is added to mCompositeSubscription from the base class, which keeps it
        // together with the view model's other requests.
        mCompositeSubscription.add(ApiClient.getFeedApi().getFeedListByUrl(url, params)
                .map(new RxMapper<HttpResult<FeedListModel>, HttpResult<FeedListModel>>() {
                    @Override
                    public HttpResult<FeedListModel> call(HttpResult<FeedListModel> feedListModelHttpResult) {
                        // A null reply is passed on unchanged, so the callback rather than this
                        // mapper decides what happens to it.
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
                .map(FeedProcessor.feedListTransformer(pageName))
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(new HttpResultCallback<FeedListModel>() {
                    @Override
                    public void onSuccess(FeedListModel feedListModel, String msg) {
                        loadingLiveData.setValue(null);
                        feedLiveData.setValue(feedListModel);
                    }

                    @Override
                    public void onFail(int code, String msg, FeedListModel feedListModel) {
                        // Logs the pageName field, which stays null if setPageName was never
                        // called.
                        logFeedEvent(FusionViewModel.this, FusionViewModel.this.pageName, "onFail", url, code, msg);
                        loadingLiveData.setValue(null);
                        // A failed refresh after an earlier success keeps the old list; only a
                        // first load that fails shows empty view 22.
                        if (feedLiveData.getValue() == null) {
                            showEmptyView(22);
                        }
                    }

                    @Override
                    public void onException(Throwable e) {
                        // A null throwable skips the log but still clears loading and may show
                        // empty view 11.
                        if (e != null) {
                            logFeedEvent(FusionViewModel.this, FusionViewModel.this.pageName, "onException", url, -1, e.toString());
                        }

                        loadingLiveData.setValue(null);
                        if (feedLiveData.getValue() == null) {
                            showEmptyView(11);
                        }
                    }
                }));
    }

    // 标记哪些 feed 是好友发布的
    public void markFriendsFeeds(List<FeedModel> feeds) {
        // A null list is ignored, and a feed with a null uid keeps whatever isFriendsFeed it
        // already had; otherwise the flag is overwritten from FriendService, so the list is
        // changed in place before the transformer sees it.
        if (feeds != null) {
            for (int i = 0; i < feeds.size(); i++) {
                FeedModel feed = feeds.get(i);
                if (feed.uid != null) {
                    feed.isFriendsFeed = FriendService.getInstance().isFriend(feed.uid);
                }
            }
        }
    }

    public MutableLiveData<FeedListModel> getFeedLiveData() {
        return feedLiveData;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    /**
     * Forwards to the given instance's private logRemote, which is how the anonymous callbacks
     * reach it.
     */
    public static void logFeedEvent(FusionViewModel viewModel, String page, String event, String url, int code, String msg) {
        viewModel.logRemote(page, event, url, code, msg);
    }

    public MutableLiveData<Void> getLoadingLiveData() {
        return loadingLiveData;
    }
}
