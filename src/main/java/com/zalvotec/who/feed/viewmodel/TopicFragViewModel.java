/*
 * Loads one topic's feed list from a caller-supplied url and body, marks feeds by author
 * friendship, runs FeedProcessor's transformer for the source and publishes the result on
 * topicLiveData. Failures and exceptions send a remote "feed" error log labelled with topicId and
 * post loadingLiveData. They show an empty view only when no topic data has been loaded yet.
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

import unnamed.FeedApiClient;
import unnamed.FeedProcessor;
import unnamed.HttpResultCallback;
import com.alibaba.fastjson.JSON;
import unnamed.RxMapper;
import unnamed.SchedulerProvider2;

public class TopicFragViewModel extends BaseMvvmViewModel {
    public MutableLiveData<FeedListModel> topicLiveData = new MutableLiveData<>();
    public MutableLiveData<Void> loadingLiveData = new MutableLiveData<>();
    /**
     * Used only as the page field of error reports; it stays null until setTopicId is called.
     */
    public String topicId;

    private void reportFeedError(String page, String type, String url, int code, String msg) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("type", type);
        map.put("code", code);
        map.put("msg", msg);
        map.put("url", url);
        WBLogger.Remote.logCustom(2, "feed", JSON.toJSONString(map), Policy.POLICY_FULL);
    }

    /**
     * Entries with a null uid keep their current isFriendsFeed value; a null list is ignored.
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
     * url and body go straight to getFeedListByUrl, and the same url is named in error reports.
     */
    public void loadTopicFeeds(final String url, Map<String,Object> body, String source) {
        mCompositeSubscription.add(FeedApiClient.getApi().getFeedListByUrl(url, body)
                .map(new RxMapper<HttpResult<FeedListModel>, HttpResult<FeedListModel>>() {
                    @Override
                    public HttpResult<FeedListModel> call(HttpResult<FeedListModel> result) {
                        if (result != null && result.getData() != null) {
                            markFriendsFeeds(result.getData().feeds);
                        }
                        return result;
                    }
                }).map(FeedProcessor.feedListTransformer(source))
                .compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback<FeedListModel>() {
                    @Override
                    public void onFail(int code, String message, FeedListModel data) {
                        reportFeedError(topicId,"onFail",url,code,message);
                        getLoadingLiveData().setValue(null);
                        // Data already held in topicLiveData keeps a failed later load from
                        // replacing the list with empty view 22.
                        if(topicLiveData.getValue() == null) {
                            showEmptyView(22);
                        }
                    }

                    @Override
                    public void onException(Throwable e) {
                        if (e != null)
                            reportFeedError(topicId,"onFail",url,-1,e.toString());
                        getLoadingLiveData().setValue(null);
                        if(topicLiveData.getValue() == null) {
                            showEmptyView(11);
                        }
                    }

                    @Override
                    public void onSuccess(FeedListModel data, String message) {
                        // Success only updates topicLiveData; loadingLiveData is posted only by
                        // the failure and exception paths.
                        getTopicLiveData().setValue(data);
                    }
                }));
    }

    public MutableLiveData<FeedListModel> getTopicLiveData() {
        return topicLiveData;
    }

    public MutableLiveData<Void> getLoadingLiveData() {
        return loadingLiveData;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }
}
