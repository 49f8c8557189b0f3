/*
 * Loads the paged square feed and reshapes each page before the screen sees it. The response
 * passes through fillFriendFlags and FeedProcessor's list transformer before observeOn, and on the
 * main thread onSuccess may prepend a tag-header item (type 9010), insert a near-feeds item (type
 * 9011) and attach relative-time labels to feeds from the first plain feed onward. The page
 * counter is shared across calls: it is sent with each request, increased on success and reset
 * when userId is "0". Every outcome fires completedEvent; errors are also sent to the remote
 * logger, and the post-feed-action and stick-feed requests run separately.
 */
package com.zalvotec.who.feed.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonElement;
import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.common.core.base.vm.VMLoadData;
import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.common.psm.common.bean.TopEntranceModel;
import com.zalvotec.common.psm.common.bean.TopicModel;
import com.zalvotec.sdk.http.response.HttpResult;
import com.zalvotec.sdk.log.Policy;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.who.feed.bean.FeedModel;
import com.zalvotec.who.feed.bean.SquareFeedModel;
import com.zalvotec.who.feed.bean.StickFeedModel;
import com.zalvotec.who.feed.bean.SyncStickFeedManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import rx.functions.Action0;
import unnamed.FeedPublishConfig;
import unnamed.RxMapper;
import unnamed.FeedApiClient;
import unnamed.FeedProcessor;
import unnamed.LocationCache;
import unnamed.SchedulerProvider2;
import unnamed.HttpResultCallback;
import unnamed.AppToastUtil;
import com.alibaba.fastjson.JSON;

public class SquareViewModel extends BaseMvvmViewModel {


    public MutableLiveData<VMLoadData<SquareFeedModel>> squareFeeds = new MutableLiveData<>();
    /**
     * Next page to request; it grows by one on each successful load and resets only when
     * loadSquareFeeds gets userId "0".
     */
    public int page = 0;
    /**
     * Fired after every success, exception or failure so the screen can end its refresh or
     * load-more state.
     */
    public MutableLiveData<Void> completedEvent = new MutableLiveData<>();
    /**
     * Replaced on each first-page success; after a refresh it may refer to the server's own
     * recommendTags list, with top entrances inserted into it.
     */
    public List<TopicModel> recommendTags = new ArrayList<>();

    /**
     * Collects page, call type, code, message and URL into a map and sends it to the remote logger
     * as a fastjson string under the "feed" tag.
     */
    private void logRequestError(String eventKey, String funcName, String apiUrl, int theCode, String theMsg) {
        Map<String, Object> maps = new HashMap<>(16);
        maps.put("page", eventKey);
        maps.put("type", funcName);
        maps.put("code", theCode);
        maps.put("msg", theMsg);
        maps.put("url", apiUrl);
        WBLogger.Remote.logCustom(2, "feed", JSON.toJSONString(maps), Policy.POLICY_FULL);
    }

    /**
     * Called inside the Rx map step before observeOn, so the FriendService lookups run off the
     * main thread; feeds with a null uid keep their current isFriendsFeed value.
     */
    public void fillFriendFlags(List<FeedModel> feeds) {
        if (feeds != null) {
            for (int i = 0; i < feeds.size(); i++) {
                FeedModel feedModel = feeds.get(i);
                if (feedModel.uid != null) {
                    feedModel.isFriendsFeed = FriendService.getInstance().isFriend(feedModel.uid);
                }
            }
        }
    }

    public MutableLiveData<VMLoadData<SquareFeedModel>> getSquareFeeds() {
        return squareFeeds;
    }

    public MutableLiveData<Void> getCompletedEvent() {
        return completedEvent;
    }

    /**
     * @param isLoadMore   是否加载更多
     */
    public void loadSquareFeeds(String userId, String subjectLabel, int pushType, String pageName, String apiUrl, final int loadType, final boolean isLoadMore) {
        // A userId of "0" sends page 0 and so restarts paging; other ids continue from the stored
        // page.
        if (TextUtils.equals("0", userId)) {
            page = 0;
        }
        // Zero coordinates are treated as unknown and sent as empty strings.
        String lat = LocationCache.latitude == 0 ? "" : String.valueOf(LocationCache.latitude);
        String lng = LocationCache.longitude == 0 ? "" : String.valueOf(LocationCache.longitude);
        // The request uses the page value before onSuccess increments it, so the first call asks
        // for page 0 and the next for page 1.
        mCompositeSubscription.add(FeedApiClient.getFeedApi().getSquareFeeds(userId, subjectLabel, apiUrl, pushType, lat, lng, page)
                .map(new RxMapper<HttpResult<SquareFeedModel>, HttpResult<SquareFeedModel>>() {
                    @Override
                    public HttpResult<SquareFeedModel> call(HttpResult<SquareFeedModel> squareFeedModelHttpResult) {
                        if (squareFeedModelHttpResult != null && squareFeedModelHttpResult.getData() != null) {
                            fillFriendFlags(squareFeedModelHttpResult.getData().feeds);
                        }
                        return squareFeedModelHttpResult;
                    }
                })
                .map(FeedProcessor.feedListTransformer(apiUrl))
                .observeOn(SchedulerProvider2.getMainScheduler())
                .subscribe(new HttpResultCallback<SquareFeedModel>() {

                    @Override
                    public void onSuccess(SquareFeedModel squareFeedModel, String message) {
                        showLoadingSuccess();
                        page += 1;
                        // The empty view with code 23 is shown only when the feed list exists, is
                        // empty and loadType is zero or less; every other case hides the empty
                        // view.
                        if (squareFeedModel != null && squareFeedModel.feeds != null && squareFeedModel.feeds.size() <= 0 && loadType <= 0) {
                            showEmptyView(23);
                        } else if (squareFeedModel != null && squareFeedModel.feeds != null && squareFeedModel.feeds.size() <= 0 && loadType <= 0 && squareFeedModel.recommendTags != null && squareFeedModel.recommendTags.size() <= 0) {
                            showEmptyView(11);
                        } else {
                            hideEmptyView();
                        }

                        // Header items are built only when this is not a load-more call, so later
                        // pages carry no tag header.
                        if (!isLoadMore && squareFeedModel != null) {
                            recommendTags.clear();
                            if (squareFeedModel.recommendTags != null && squareFeedModel.recommendTags.size() > 0) {
                                recommendTags = squareFeedModel.recommendTags;
                            }
                            if (squareFeedModel.topEntrance != null && squareFeedModel.topEntrance.size() > 0) {
                                List<TopicModel> topEntrances = new ArrayList<>();
                                for (int i = 0; i < squareFeedModel.topEntrance.size(); i++) {
                                    TopicModel topicModel = new TopicModel();
                                    topicModel.topEntrance = squareFeedModel.topEntrance.get(i);
                                    topEntrances.add(topicModel);
                                }
                                // Top entrances are wrapped as TopicModels and placed ahead of the
                                // tags; with 2 entrances and 3 tags the header holds 5 items,
                                // entrances first.
                                recommendTags.addAll(0, topEntrances);
                            }
                            FeedModel feedModel = new FeedModel();
                            feedModel.feedType = 9010;
                            feedModel.recommendTags = recommendTags;
                            // A one-element array lets the anonymous Action0 change the flag; it
                            // is read right after buildTagLayout returns, so only a callback made
                            // during that call stops the header from being added.
                            boolean[] empty = {true};
                            FeedProcessor.buildTagLayout(feedModel, new Action0() {
                                @Override
                                public void call() {
                                    empty[0] = false;
                                }
                            });
                            if (empty[0]) {
                                // hasNearFeed is true only when nearFeeds is present and the
                                // near-feeds config value is "1", the same test that adds the 9011
                                // item below.
                                if (squareFeedModel.nearFeeds != null && TextUtils.equals(FeedPublishConfig.getShowNearFeeds(), "1")) {
                                    feedModel.hasNearFeed = true;
                                } else {
                                    feedModel.hasNearFeed = false;
                                }
                                feedModel.tagMarkIcons = squareFeedModel.tagMarkIcons;
                                // A null feeds list is replaced by an empty one before the header
                                // is added.
                                if (squareFeedModel.feeds == null) {
                                    squareFeedModel.feeds = new ArrayList<>();
                                }
                                // The header goes at index 0, ahead of every server feed.
                                squareFeedModel.feeds.add(0, feedModel);
                            }
                        }
                        // This runs for load-more pages too, so each page with nearFeeds and the
                        // config value "1" gets its own near-feeds item.
                        if (squareFeedModel != null && squareFeedModel.nearFeeds != null && TextUtils.equals(FeedPublishConfig.getShowNearFeeds(), "1")) {
                            FeedModel nearFeedItem = new FeedModel();
                            nearFeedItem.feedType = 9011;
                            nearFeedItem.nearFeeds = squareFeedModel.nearFeeds;
                            // The item goes at index 1 when an element is already present, and
                            // at index 0 when the list is empty.
                            if (squareFeedModel.feeds == null) {
                                squareFeedModel.feeds = new ArrayList<>();
                            }
                            // With feeds [header, f1] the item lands at index 1, giving [header,
                            // near, f1]; with an empty list, index 0 is used.
                            squareFeedModel.feeds.add(Math.min(1, squareFeedModel.feeds.size()), nearFeedItem);
                        }
                        if (squareFeedModel != null && squareFeedModel.feeds != null && squareFeedModel.feeds.size() > 0) {
                            // Scans from index 1 for the first feed that has no recBarId and
                            // recommend == 0; if none is found the position stays 1.
                            int recommendFirstFeedPosition = 1;
                            for (int i = 1; i < squareFeedModel.feeds.size(); i++) {
                                if (squareFeedModel.feeds.get(i).recBarId == null && squareFeedModel.feeds.get(i).recommend == 0) {
                                    recommendFirstFeedPosition = i;
                                    break;
                                }
                            }


                            Random random = new Random();
                            // nextInt(4) gives 0 to 3, and % 3 maps these to 0, 1, 2, 0, so each
                            // count is 2, 3 or 4, with 2 twice as likely as the others.
                            int randomFakeTimePos = (random.nextInt(4) % 3) + 2;
                            int randomRecomFakeTimePos = (random.nextInt(4) % 3) + 2;
                            // Labels are applied only if the list is at least as long as both
                            // counts together. Example: start 2, counts 3 and 2, size 10: indices
                            // 2 to 4 get the first label, 5 and 6 the second, 7 to 9 the third.
                            if (squareFeedModel.feeds.size() >= randomRecomFakeTimePos + randomFakeTimePos) {
                                for (int i = recommendFirstFeedPosition; i < recommendFirstFeedPosition + randomFakeTimePos; i++) {
                                    // The bound check guards the first two runs, which can extend
                                    // past the end of the list when the start position is large.
                                    if (i < squareFeedModel.feeds.size()) {
                                        squareFeedModel.feeds.get(i).recommendFakeTime = "刚刚发现";
                                    }
                                }
                                for (int i = recommendFirstFeedPosition + randomFakeTimePos; i < recommendFirstFeedPosition + randomFakeTimePos + randomRecomFakeTimePos; i++) {
                                    if (i < squareFeedModel.feeds.size()) {
                                        squareFeedModel.feeds.get(i).recommendFakeTime = "1分钟前发现";
                                    }
                                }
                                if (squareFeedModel.feeds.size() > recommendFirstFeedPosition + randomFakeTimePos + randomRecomFakeTimePos) {
                                    for (int i = recommendFirstFeedPosition + randomFakeTimePos + randomRecomFakeTimePos; i < squareFeedModel.feeds.size(); i++) {
                                        squareFeedModel.feeds.get(i).recommendFakeTime = "2分钟前发现";
                                    }
                                }
                            }
                        }

                        // completedEvent fires before squareFeeds is posted, so observers of both
                        // see the completion signal first.
                        completedEvent.setValue(null);
                        squareFeeds.setValue(new VMLoadData<>(squareFeedModel, isLoadMore));
                    }

                    @Override
                    public void onException(Throwable e) {
                        if (e != null) {
                            // The log entry uses a fixed path rather than the apiUrl argument, so
                            // entries for every feed source share one url value.
                            logRequestError(pageName, "onException", "/v3/feed/square/getSquareFeeds", -1, e.toString());
                            e.printStackTrace();
                        }
                        // showLoadingException receives e even when it is null; only logging and
                        // the stack trace are skipped for null.
                        showLoadingException(e);
                        completedEvent.setValue(null);
                    }

                    @Override
                    public void onFail(int errCode, String message, SquareFeedModel feedModel) {
                        logRequestError(pageName, "onFail", "/v3/feed/square/getSquareFeeds", errCode, message);
                        showLoadingFailed();
                        completedEvent.setValue(null);
                    }
                }));
    }

    /**
     * Sends the key and value to the push-control API; success, exception and failure are all
     * ignored, so callers get no feedback.
     */
    public void postFeedAction(final int key, final int value) {
        mCompositeSubscription.add(FeedApiClient.getFeedApi().setPushControl(key, value)
                .observeOn(SchedulerProvider2.getMainScheduler())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onSuccess(JsonElement o, String message) {

                    }

                    @Override
                    public void onException(Throwable e) {

                    }

                    @Override
                    public void onFail(int errCode, String message, JsonElement feedModel) {

                    }
                }));
    }

    /**
     * Uses the feed id held by SyncStickFeedManager and 0 as the second argument; the server
     * message is toasted on success and on failure, while exceptions are silent.
     */
    public void loadStickFeed() {
        String stickFeedId = SyncStickFeedManager.getInstance().getFeedId();
        mCompositeSubscription.add(FeedApiClient.getFeedApi().stickFeed(stickFeedId, 0)
                .observeOn(SchedulerProvider2.getMainScheduler())
                .subscribe(new HttpResultCallback<StickFeedModel>() {
                    @Override
                    public void onSuccess(StickFeedModel stickFeedModel, String message) {
                        AppToastUtil.show(message);
                    }

                    @Override
                    public void onException(Throwable e) {

                    }

                    @Override
                    public void onFail(int errCode, String message, StickFeedModel stickFeedModel) {
                        AppToastUtil.show(message);
                    }
                }));
    }
}
