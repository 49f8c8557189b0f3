/*
 * Loads pages of feed items for a tab and publishes them as ListData, plus a payload-free
 * refreshEvent that is posted after every reply. loadFeeds keeps its own page counter: it resets
 * page to 1 for feedId "0" with source type 0 or 2, and adds one after each success. Each reply
 * passes through markFriendFeeds and then FeedProcessor.feedListTransformer before
 * SchedulerProvider2.applySchedulers. Failures and exceptions are logged remotely through
 * logFeedEvent. loadStickFeed is separate: it sends the feed id held by SyncStickFeedManager and
 * shows the reply's message.
 */
package com.zalvotec.who.feed.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.common.core.base.vm.ListData;
import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.sdk.http.response.HttpResult;
import com.zalvotec.sdk.log.Policy;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.who.feed.bean.FeedListModel;
import com.zalvotec.who.feed.bean.FeedModel;
import com.zalvotec.who.feed.bean.StickFeedModel;
import com.zalvotec.who.feed.bean.SyncStickFeedManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.FeedApiClient;
import unnamed.ApiClient;
import unnamed.FeedProcessor;
import unnamed.HttpResultCallback;
import unnamed.JsonUtils;
import unnamed.LocationCache;
import unnamed.ResultMapper;
import unnamed.RxMapper;
import unnamed.SchedulerProvider2;
import unnamed.ToastUtil;

public class FeedViewModel extends BaseMvvmViewModel {
    /**
     * The next page to request. It starts at 1, is reset only in loadFeeds and is incremented only
     * on success, so a failed page is retried with the same number.
     */
    public int page = 1;
    /**
     * Only setFirstPage writes this, and loadFeeds only ever passes false.
     */
    public boolean firstPage = true;

    public MutableLiveData<ListData<FeedModel>> feedList = new MutableLiveData<>();
    public MutableLiveData<Void> refreshEvent = new MutableLiveData<>();

    public MutableLiveData<ListData<FeedModel>> getFeedList() {
        return feedList;
    }

    public MutableLiveData<Void> getRefreshEvent() {
        return refreshEvent;
    }

    /**
     * feedId must parse as an int. Coordinates of 0 are sent as "", so an unknown location
     * is left out rather than sent as 0. offset above 0 stops the empty view, because items
     * already exist.
     */
    public void loadFeeds(String feedId, final String url, String feedStyleURL, final int feedSourceType, final String tabIds, final int templateType, final HashMap<String, Object> flexbleParameter, final boolean refresh, final int offset){
        // Example: feedId "0" with feedSourceType 2 restarts at page 1; feedId "0" with type 1, or
        // feedId "5" with type 0, keeps the current page.
        if(TextUtils.equals("0", feedId) && (feedSourceType == 0 || 2 == feedSourceType)) {
            page = 1;
        }
        // page is read when the request is built, so two loads started before either one succeeds
        // both ask for the same page.
        mCompositeSubscription.add(FeedApiClient.getFeedApi().getFeedListByTab(url, feedStyleURL, feedSourceType, Integer.parseInt(feedId), page, tabIds, LocationCache.latitude == 0 ? "" : String.valueOf(LocationCache.latitude), LocationCache.longitude == 0 ? "" : String.valueOf(LocationCache.longitude), templateType, flexbleParameter)
                .map(new RxMapper<HttpResult<FeedListModel>, HttpResult<FeedListModel>>() {
                    @Override
                    public HttpResult<FeedListModel> call(HttpResult<FeedListModel> feedList) {
                        // A null reply or null data passes through untouched for the callback to
                        // handle.
                        if(feedList != null && feedList.getData() != null) {
                            // Friend flags are set in the stream before the transformer runs, so
                            // the transformer already sees isFriendsFeed filled in.
                            markFriendFeeds(feedList.getData().feeds);
                        }
                        return feedList;
                    }
                })
                .map(FeedProcessor.feedListTransformer(tabIds))
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<FeedListModel>() {
                    @Override
                    public void onSuccess(FeedListModel data, String message) {
                        showLoadingSuccess();
                        // page advances on every success, even when the page is empty.
                        page += 1;

                        // Example: a null body or null feeds fails this test and hides the empty
                        // view; only a non-null empty list with offset 0 or less shows it.
                        if(data != null && data.feeds != null && data.feeds.size() <= 0 && offset <= 0){
                            showEmptyView(24);
                        }else {
                            hideEmptyView();
                        }
                        FeedViewModel.setFirstPage(FeedViewModel.this, false);
                        List<FeedModel> modelList = new ArrayList<>();
                        // A null body or null feeds posts an empty list.
                        if(data != null && data.feeds != null) {
                            modelList.addAll(data.feeds);
                        }
                        FeedViewModel.this.feedList.setValue(new ListData<>(modelList, refresh));
                        // refreshEvent fires after feedList here and also on failure and
                        // exception, so observers hear of every finished request.
                        FeedViewModel.this.refreshEvent.setValue(null);
                    }

                    @Override
                    public void onFail(int code, String message, FeedListModel data) {
                        FeedViewModel.reportFeedError(FeedViewModel.this, tabIds, "onFail", url, code, message);
                        showLoadingFailed();
                        FeedViewModel.this.refreshEvent.setValue(null);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        // A null throwable skips logging and the stack trace but still reaches
                        // showLoadingException.
                        if (throwable != null) {
                            FeedViewModel.reportFeedError(FeedViewModel.this, tabIds, "onException", url, -1, throwable.toString());
                            throwable.printStackTrace();
                        }
                        showLoadingException(throwable);
                        FeedViewModel.this.refreshEvent.setValue(null);
                    }
                }));
    }

    /**
     * Static entry point that forwards to the private logFeedEvent on the given instance.
     */
    public static void reportFeedError(FeedViewModel viewModel, String tabIds, String type, String url, int code, String msg) {
        viewModel.logFeedEvent(tabIds, type, url, code, msg);
    }

    private void logFeedEvent(String tabIds, String type, String url, int code, String msg) {
        Map<String, Object> commonValues = new HashMap<>();
        commonValues.put("page", tabIds);
        commonValues.put("type", type);
        commonValues.put("code", code);
        commonValues.put("msg", msg);
        commonValues.put("url", url);
        // The map is sent as a JSON string under the "feed" tag; "page" holds tabIds, not the page
        // counter, and code is -1 for exceptions.
        WBLogger.Remote.logCustom(2, "feed", JsonUtils.toJSONString(commonValues), Policy.POLICY_FULL);
    }

    public static void setFirstPage(FeedViewModel viewModel, boolean isFirst) {
        viewModel.firstPage = isFirst;
    }

    /**
     * Sets isFriendsFeed from FriendService for each item that has a uid; items with a null uid
     * keep their current value, and a null list does nothing.
     */
    public void markFriendFeeds(List<FeedModel> feedList) {
        if(feedList != null) {
            for(int i=0; i<feedList.size(); i++) {
                FeedModel model= feedList.get(i);
                if(model.uid != null){
                    model.isFriendsFeed = FriendService.getInstance().isFriend(model.uid);
                }
            }
        }
    }

    public void loadStickFeed(){
        // Sends the stored feed id with 0 as the second argument; success and failure both show
        // the server message as it is, and exceptions are ignored.
        String feedId = SyncStickFeedManager.getInstance().getFeedId();
        mCompositeSubscription.add(FeedApiClient.getFeedApi().stickFeed(feedId, 0)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<StickFeedModel>() {
                    @Override
                    public void onSuccess(StickFeedModel data, String message) {
                        ToastUtil.show(message);
                    }

                    @Override
                    public void onFail(int code, String message, StickFeedModel data) {
                        ToastUtil.show(message);
                    }

                    @Override
                    public void onException(Throwable throwable) {

                    }
                }));
    }
}
