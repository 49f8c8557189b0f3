/*
 * Pages through painting feeds and publishes each page as ListData: type 1 loads one subject's
 * feeds, other types load the feeds of one answer. lastFeedId is the paging cursor. A call that is
 * not a load-more resets it to 0, the request sends it, and every non-null reply overwrites it
 * with the server's value. For type 0, a pinned feed set through setPinnedFeed goes at the front
 * of a first page, even when the reply is empty. feedListLiveData gets a value on every success,
 * possibly an empty list.
 */
package com.zalvotec.who.feed.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.common.core.base.vm.ListData;
import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.sdk.http.response.HttpResult;
import com.zalvotec.who.feed.bean.FeedModel;
import com.zalvotec.who.feed.bean.PaintFeedsModel;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

import unnamed.ApiClient;
import unnamed.EmptyStateInfo;
import unnamed.FeedProcessor;
import unnamed.HttpResultCallback;
import unnamed.LocationCache;
import unnamed.RxMapper;
import unnamed.SchedulerProvider;

public class PaintFeedListViewModel extends BaseMvvmViewModel {
    public MutableLiveData<Void> loadingLiveData = new MutableLiveData<>();
    public MutableLiveData<ListData<FeedModel>> feedListLiveData = new MutableLiveData<>();
    /**
     * Gets the username of the first feed of a non-empty type 1 reply; other types never set it.
     */
    public MutableLiveData<String> usernameLiveData = new MutableLiveData<>();
    /**
     * Paging cursor kept between calls; the request and the first-page test both read it, and
     * outside code can write it through setLastFeedId.
     */
    public long lastFeedId;
    /**
     * Read only for type 0, and only when a success shows an empty first page or loads a page that
     * is not a load-more.
     */
    public FeedModel pinnedFeed;

    public void setPinnedFeed(FeedModel pinnedFeed) {
        this.pinnedFeed = pinnedFeed;
    }

    /**
     * perPage is passed only to the request for types other than 1; type 1 ignores it.
     */
    public void loadPaintFeeds(final int type, String paintSubjectId, int perPage, final boolean isLoadMore) {
        if (!isLoadMore){
            // Starting over resets the cursor so the request asks for the first page.
            lastFeedId = 0;
        }
        String lat = LocationCache.latitude == 0 ? "" : "" + LocationCache.latitude;
        String lng = LocationCache.longitude == 0 ? "" : "" + LocationCache.longitude;
        // Type 1 calls getPaintFeeds with fixed gallery tags and "first" or "more"; other types
        // call getPaintFeedsByAnswerId, which takes perPage as the answer id.
        Observable<HttpResult<PaintFeedsModel>> httpObservable = type == 1 ? ApiClient.getFeedApi().getPaintFeeds(paintSubjectId, lat,lng, lastFeedId, "paintGallery", isLoadMore?"more":"first", "painted_corridor") : ApiClient.getFeedApi().getPaintFeedsByAnswerId(paintSubjectId, perPage, lat, lng, lastFeedId);
        mCompositeSubscription.add(httpObservable
                .map(new RxMapper<HttpResult<PaintFeedsModel>, HttpResult<PaintFeedsModel>>() {
                    @Override
                    public HttpResult<PaintFeedsModel> call(HttpResult<PaintFeedsModel> feedListModelHttpResult) {
                        if (feedListModelHttpResult == null) {
                            return feedListModelHttpResult;
                        }
                        PaintFeedsModel feedListModel = feedListModelHttpResult.getData();
                        if (feedListModel != null) {
                            markFriendsFeeds(feedListModel.feeds);
                        }
                        return feedListModelHttpResult;
                    }
                })
                .map(FeedProcessor.feedListTransformer("paint_feed"))
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(new HttpResultCallback<PaintFeedsModel>() {
                    @Override
                    public void onSuccess(PaintFeedsModel paintFeedsModel, String msg) {
                        List<FeedModel> showFeeds = new ArrayList<>();
                        if (paintFeedsModel != null) {
                            // From here on lastFeedId holds the next cursor, so the first-page
                            // test below looks at the server's reply, not at the request; a null
                            // reply leaves the old value.
                            lastFeedId = paintFeedsModel.lastFeedId;
                            if (type == 1 && paintFeedsModel.feeds != null && paintFeedsModel.feeds.size()>0) {
                                usernameLiveData.setValue(paintFeedsModel.feeds.get(0).username);
                            }
                        }

                        // For example, a fresh load whose reply has lastFeedId 0 and no feeds
                        // shows the empty view. If the reply has lastFeedId 42 and no feeds, this
                        // block is skipped and an empty list is still published.
                        if (0 == lastFeedId) {
                            // Empty means a null model, no feeds, or a lone feed of feedType 9999.
                            if (paintFeedsModel == null || paintFeedsModel.feeds == null || paintFeedsModel.feeds.size() == 0
                                    || (paintFeedsModel != null && paintFeedsModel.feeds != null && paintFeedsModel.feeds.size() == 1 && paintFeedsModel.feeds.get(0).feedType == 9999)) {
                                String emptyMsg = type == 1 ? "暂无画作" : "暂无相同题目画作";
                                EmptyStateInfo info = new EmptyStateInfo();
                                info.type = 99;
                                info.message = emptyMsg;
                                info.iconRes = com.zalvotec.sdk.base.R.drawable.basic_base_empty_icon_notification;
                                showEmptyView(info);

                                // With type 0 and a pinned feed, the empty page still publishes
                                // that single feed along with the empty view.
                                if (type == 0 && getPinnedFeed(PaintFeedListViewModel.this) != null) {
                                    List<FeedModel> tempList = new ArrayList<>();
                                    showFeeds.clear();
                                    tempList.add(0, getPinnedFeed(PaintFeedListViewModel.this));
                                    showFeeds.addAll(0, tempList);
                                }
                            } else {
                                hideEmptyView();
                            }
                        }

                        // Non-empty replies are shown, except a lone 9999 feed when the cursor
                        // came back as 0.
                        if (paintFeedsModel != null && paintFeedsModel.feeds != null && paintFeedsModel.feeds.size() > 0
                                && !(0 == lastFeedId && paintFeedsModel.feeds.size() == 1 && paintFeedsModel.feeds.get(0).feedType == 9999)) {
                            hideEmptyView();
                            if (!isLoadMore) {
                                showFeeds.clear();
                                if (type == 0 && getPinnedFeed(PaintFeedListViewModel.this) != null) {
                                    // Inserts into the reply's own feeds list, so the model object
                                    // changes too; a fresh type 0 load yields [pinned, f1, f2,
                                    // ...].
                                    paintFeedsModel.feeds.add(0, getPinnedFeed(PaintFeedListViewModel.this));
                                }
                                showFeeds.addAll(0, paintFeedsModel.feeds);
                            } else {
                                // Load-more pages carry only the reply's feeds, never the pinned
                                // one, with isLoadMore true in ListData.
                                showFeeds.addAll(paintFeedsModel.feeds);
                            }
                        }
                        loadingLiveData.setValue(null);
                        // Published after the loading signal even when showFeeds is empty.
                        feedListLiveData.setValue(new ListData<>(showFeeds, isLoadMore));
                    }

                    @Override
                    public void onFail(int code, String msg, PaintFeedsModel paintFeedsModel) {
                        // Both failure paths show empty view 11 and leave lastFeedId unchanged, so
                        // a later load-more resends the same cursor.
                        loadingLiveData.setValue(null);
                        showEmptyView(11);
                    }

                    @Override
                    public void onException(Throwable e) {
                        e.printStackTrace();
                        loadingLiveData.setValue(null);
                        showEmptyView(11);
                    }
                }));
    }

    // 标记哪些 feed 是好友发布的
    public void markFriendsFeeds(List<FeedModel> feeds) {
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

    public MutableLiveData<String> getUsernameLiveData() {
        return usernameLiveData;
    }

    public static FeedModel getPinnedFeed(PaintFeedListViewModel viewModel) {
        return viewModel.pinnedFeed;
    }

    public static long getLastFeedId(PaintFeedListViewModel viewModel) {
        return viewModel.lastFeedId;
    }

    /**
     * Lets outside code move the paging cursor; the next load-more call sends this value.
     */
    public static void setLastFeedId(PaintFeedListViewModel viewModel, long id) {
        viewModel.lastFeedId = id;
    }
}
