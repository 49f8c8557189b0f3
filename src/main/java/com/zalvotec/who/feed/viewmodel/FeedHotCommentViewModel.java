/*
 * Loads pages of hot comments for a feed item and switches the like state of a single comment.
 * loadComments parses the "comments" array of the raw JSON reply with Gson, posts it as ListData
 * to comments, and shows an empty view only while no page has yet produced a comments array.
 * likeComment and unlikeComment each post a CommentLikeEvent to commentLikeState and pass the same
 * event to AppEventObserveManager. Every request is added to mCompositeSubscription.
 */
package com.zalvotec.who.feed.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.base.vm.CommonViewModel;
import com.zalvotec.common.core.base.vm.ListData;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.sdk.base.R;
import com.zalvotec.protocol.network.exception.ApiException;
import com.zalvotec.sdk.http.response.HttpResult;
import com.zalvotec.who.feed.bean.CommentModel;
import com.zalvotec.who.feed.bean.FeedModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.FeedApiClient;
import unnamed.ApiClient;
import unnamed.CommentLikeEvent;
import unnamed.GsonHolder;
import unnamed.HttpCallback;
import unnamed.RxHttpCallback;
import unnamed.HttpResultCallback;
import unnamed.IoScheduler;
import unnamed.SchedulerProvider2;
import unnamed.SchedulerProvider;
import unnamed.UserSession;

public class FeedHotCommentViewModel extends CommonViewModel {

    /**
     * Set once any reply carries a comments array and never reset here, so later empty or failed
     * pages do not bring the empty view back.
     */
    public boolean hasComments = false;

    public MutableLiveData<ListData<CommentModel>> comments = new MutableLiveData<>();
    public MutableLiveData<CommentLikeEvent> commentLikeState = new MutableLiveData<>();

    /**
     * page and pageSize are sent as strings. refresh is inverted for ListData: true posts false
     * and false posts true. A null feedModel returns with no request and no change to the loading
     * state.
     */
    public void loadComments(final FeedModel feedModel, int page, int pageSize, final boolean refresh) {
        if(feedModel == null) {
            return;
        }
        mCompositeSubscription.add(FeedApiClient.getFeedApi().getHotCommentList(UserSession.getUid(),
                page + "", pageSize + "", feedModel.uid, feedModel.sourceId, feedModel.sourceType)
                .subscribeOn(IoScheduler.io())
                .observeOn(SchedulerProvider.main())
                .subscribe(new RxHttpCallback<HttpResult<JsonElement>>() {
                    @Override
                    public void onSuccess(HttpResult<JsonElement> jsonElementHttpResult) {
                        try {
                            // The empty view is hidden before parsing; finishLoadWithoutComments
                            // may show it again.
                            hideEmptyView();
                            // A response without a "comments" array ends the load like a failure.
                            // A null body or non-object data throws and is caught below.
                            JsonArray commentArray = jsonElementHttpResult.getData().getAsJsonObject().getAsJsonArray("comments");
                            if (commentArray != null) {
                                hasComments = true;
                                // An empty array still sets hasComments and posts an empty list.
                                ArrayList<CommentModel> comments = GsonHolder.getGson().fromJson(commentArray, new TypeToken<List<CommentModel>>(){}.getType());
                                finishLoad();
                                FeedHotCommentViewModel.this.comments.setValue(new ListData<>(comments, !refresh));
                            } else {
                                finishLoadWithoutComments();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            finishLoadWithoutComments();
                        }
                    }

                    // Ends a load that brought no comments: a failure, or a reply without them.
                    private void finishLoadWithoutComments() {
                        finishLoad();
                        // Example: the first page fails while hasComments is false, so the empty
                        // view shows; page two fails after page one succeeded, so it stays hidden.
                        if(!hasComments) {
                            showCustomEmptyView(R.drawable.basic_base_empty_icon_room, WBContext.getContext().getString(com.zalvotec.business.base.R.string.empty_message_str));
                        }
                    }

                    @Override
                    public void onFailure(ApiException r) {
                        finishLoadWithoutComments();
                    }
                }));
    }

    public MutableLiveData<ListData<CommentModel>> getComments() {
        return comments;
    }

    public void likeComment(final FeedModel feedModel, final CommentModel commentModel) {
        // Sends cancelUpvoteComment without the extra "more" argument and, on success, reports the
        // comment as not liked.
        mCompositeSubscription.add(FeedApiClient.getFeedApi().cancelUpvoteComment(UserSession.getUid(), feedModel.id, feedModel.uid, feedModel.sourceId, feedModel.sourceType, commentModel.id)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onSuccess(JsonElement data, String message) {
                        CommentLikeEvent event = new CommentLikeEvent();
                        event.comment = commentModel;
                        event.liked = false;
                        // The event goes to the local LiveData first, then to the
                        // AppEventObserveManager listeners; nothing is posted on failure or
                        // exception.
                        commentLikeState.setValue(event);
                        AppEventObserveManager.getInstance().notifyFeedHotCommLikeEventListener(event);
                    }

                    // Failures are ignored, so observers keep the previous like state.
                    @Override
                    public void onFail(int code, String message, JsonElement data) {

                    }

                    @Override
                    public void onException(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }));
    }

    public void unlikeComment(final FeedModel feedModel, final CommentModel commentModel) {
        // Sends upvoteComment with the extra argument "more" and, on success, reports the comment
        // as liked.
        mCompositeSubscription.add(FeedApiClient.getFeedApi().upvoteComment(UserSession.getUid(), feedModel.id, feedModel.uid, feedModel.sourceId, feedModel.sourceType, commentModel.id, "more")
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onSuccess(JsonElement data, String message) {
                        CommentLikeEvent event = new CommentLikeEvent();
                        event.comment = commentModel;
                        event.liked = true;
                        commentLikeState.setValue(event);
                        AppEventObserveManager.getInstance().notifyFeedHotCommLikeEventListener(event);
                    }

                    @Override
                    public void onFail(int code, String message, JsonElement data) {

                    }

                    @Override
                    public void onException(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }));
    }

    public MutableLiveData<CommentLikeEvent> getCommentLikeState() {
        return commentLikeState;
    }
}
