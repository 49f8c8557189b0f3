/*
 * Handles the response from the option-specific URL requested for option type 2 in
 * CommentOptionSelectListener. When the response is a JSON object with a "comments" field, it
 * parses that field into a CommentModel list using CommentListTypeToken. It then wraps the list in
 * a CommentListResult tagged with the feed id and broadcasts it through AppEventObserveManager.
 */
package com.zalvotec.who.feed.viewbinder;

import com.google.gson.JsonElement;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;

import unnamed.CommentListResult;
import unnamed.GsonHolder;
import unnamed.HttpResultCallback;
import unnamed.AppToastUtil;

/**
 * 评论列表 回调
 */
public class CommentListCallback extends HttpResultCallback<JsonElement> {

    public final CommentOptionSelectListener selectListener;

    public CommentListCallback(CommentOptionSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    public void onSuccess(JsonElement response, String message) {
        // The message is toasted first, even when the response carries no comments.
        AppToastUtil.showToast(message);
        // Anything other than an object with a "comments" key, such as an array, stops after the
        // toast with no broadcast.
        if (response.isJsonObject()
                && response.getAsJsonObject().has("comments")) {
            /* 封装实体刷新 */
            CommentListResult result = new CommentListResult();
            // The feed id goes into text so receivers of the broadcast can tell which feed the
            // comments belong to.
            result.text = selectListener.optionCallback.feed.id;
            // pageSize and total are fixed values set here and are not read from the response.
            result.pageSize = 2;
            result.total = 1;
            result.comments = GsonHolder.getGson()
                    .fromJson(response.getAsJsonObject().get("comments"),
                            new CommentListTypeToken(this).getType());
            /* 推送&刷新 */
            AppEventObserveManager.getInstance().notifyIRefreshFeedItemEventListener(result);
        }
    }

    @Override
    public void onFail(int statusCode, String msg, JsonElement errorPayload) {
        AppToastUtil.showToast(msg);
    }

    /**
     * Exceptions are swallowed without any log or toast.
     */
    @Override
    public void onException(Throwable throwable) {

    }
}
