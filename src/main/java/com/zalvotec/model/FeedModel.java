/*
 * Fetches feeds, broadcasts and feed deletions from the API service, and reports each result as an
 * EventBus event rather than returning it. Every request runs on the io scheduler and delivers its
 * callback on the Android main thread, so subscribers receive the events there. getFeeds and
 * getBroadCast both post a FeedEvent and are told apart by its type, 0 and 1. deleteFeed posts a
 * DeleteFeedEvent carrying the feed id. init must have stored a context before deleteFeed reports
 * a failure, because the failure text comes from its resources.
 */
package com.zalvotec.model;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.zalvotec.protocol.di.component.ApplicationComponent;
import com.zalvotec.common.core.base.manager.SingleInstanceManager;
import com.zalvotec.protocol.network.ResultCallback;
import com.zalvotec.protocol.network.exception.ApiException;
import com.zalvotec.who.R;
import com.zalvotec.who.Event.ClearNoticeEvent;
import com.zalvotec.who.Event.DeleteFeedEvent;
import com.zalvotec.who.Event.FeedEvent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FeedModel implements SingleInstanceManager.SingleInstanceBase {

    private Context mContext;

    public static FeedModel getInstance() {
        return SingleInstanceManager.getSingleInstanceByClass(FeedModel.class);
    }

    @Override
    public void init(Context context) {
        // Only stores the context, which is read only by deleteFeed's failure messages.
        this.mContext = context;
    }

    public void getFeeds(final String feedId, String uid) {
        // The second argument is "1" when uid has text, and null otherwise.
        ApplicationComponent.Instance.get().apiService().getFeedsPrivate(feedId, (!TextUtils.isEmpty(uid))?"1":null, uid).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultCallback<String>() {
                    @Override
                    protected void onFailure(ApiException error) {
                        FeedEvent event = new FeedEvent();
                        // type 0 marks the result as coming from getFeeds.
                        event.type = 0;
                        event.success = false;
                        EventBus.getDefault().post(event);
                    }

                    @Override
                    protected void onSuccess(String answer) {
                        List<Feed> feedList = new ArrayList<>();
                        // A null body still posts a success with an empty list.
                        if (null != answer) {
                            try {
                                JSONArray jsonArray = new JSONArray(answer);
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jobj = jsonArray.getJSONObject(i);
                                    Feed feed;
                                    // Each element is turned back into text so Gson can map it
                                    // onto Feed.
                                    feed = new Gson().fromJson(jobj.toString(), Feed.class);
                                    if (feed != null) {
                                        feedList.add(feed);
                                    }
                                }
                            } catch (JSONException e) {
                                // A malformed array stops parsing at the bad element, and the
                                // feeds read before it are still posted as a success.
                                e.printStackTrace();
                            }
                        }
                        FeedEvent event = new FeedEvent();
                        event.success = true;
                        event.type = 0;
                        event.feeds = feedList;
                        EventBus.getDefault().post(event);
                        // Only a null feedId clears the notice; any non-null value, even an empty
                        // one, skips it.
                        if(null == feedId){
                            ClearNoticeEvent clearNoticeEvent = new ClearNoticeEvent();
                            clearNoticeEvent.noticeType = "newFeed";
                            EventBus.getDefault().post(clearNoticeEvent);
                        }
                    }
                });
    }

    public void deleteFeed(final String feedId) {
        // feedId is final so the callbacks can copy it into each event.
        ApplicationComponent.Instance.get().apiService().deleteFeed(feedId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultCallback<String>() {
                    @Override
                    protected void onFailure(ApiException error) {
                        DeleteFeedEvent event = new DeleteFeedEvent();
                        event.feedId = feedId;
                        event.success = false;
                        // Uses the local delete_failed text, read through mContext.
                        event.message = mContext.getString(R.string.delete_failed);
                        EventBus.getDefault().post(event);
                    }

                    @Override
                    protected void onSuccess(String answer) {
                        // An empty or null body ends here without posting any event.
                        if(!TextUtils.isEmpty(answer)){
                            try{
                                JSONObject obj = new JSONObject(answer);
                                String ret = obj.getString("answer");
                                // Only the exact text "success" counts; any other answer,
                                // including a different letter case, is reported as a failure.
                                if("success".equals(ret)){
                                    DeleteFeedEvent event = new DeleteFeedEvent();
                                    event.feedId = feedId;
                                    event.success = true;
                                    // A success event sets no message, only feedId and success.
                                    EventBus.getDefault().post(event);
                                }else{
                                    DeleteFeedEvent event = new DeleteFeedEvent();
                                    event.feedId = feedId;
                                    event.success = false;
                                    // Falls back to the local delete_failed text when desc is
                                    // empty. A missing desc key throws JSONException and is
                                    // reported as a failure.
                                    event.message = !TextUtils.isEmpty(obj.getString("desc")) ? obj.getString("desc") : mContext.getString(R.string.delete_failed);
                                    EventBus.getDefault().post(event);
                                }
                            }catch (JSONException e){
                                // A missing "answer" key also lands here, and a failure is sent.
                                e.printStackTrace();
                                DeleteFeedEvent event = new DeleteFeedEvent();
                                event.feedId = feedId;
                                event.success = false;
                                event.message = mContext.getString(R.string.delete_failed);
                                EventBus.getDefault().post(event);
                            }
                        }
                    }
                });
    }

    public void getBroadCast(String feedId, String userId){
        ApplicationComponent.Instance.get().apiService().getBroadcast(feedId, userId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultCallback<String>() {
                    @Override
                    protected void onFailure(ApiException error) {
                        FeedEvent event = new FeedEvent();
                        event.success = false;
                        // type 1 lets receivers tell a failed broadcast load from a failed feed
                        // load, which uses 0.
                        event.type = 1;
                        EventBus.getDefault().post(event);
                    }

                    @Override
                    protected void onSuccess(String answer) {
                        List<Feed> feedList = new ArrayList<>();
                        // Unlike getFeeds, this skips an empty body as well as a null one, and
                        // both cases still post a success with an empty list.
                        if (!TextUtils.isEmpty(answer)) {
                            try {
                                JSONArray jsonArray = new JSONArray(answer);
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    Feed feed;
                                    feed = new Gson().fromJson(jsonObject.toString(), Feed.class);
                                    if (feed != null) {
                                        // 广播 feed_type值写死
                                        feed.setFeedType(Feed.TYPE_BC);
                                        feedList.add(feed);
                                    }
                                }
                            } catch (JSONException e) {
                                // A bad element stops the loop, and the items parsed before it are
                                // still sent as a success.
                                e.printStackTrace();
                            }
                        }

                        FeedEvent event = new FeedEvent();
                        event.success = true;
                        event.type = 1;
                        event.feeds = feedList;
                        EventBus.getDefault().post(event);
                    }
                });
    }
}
