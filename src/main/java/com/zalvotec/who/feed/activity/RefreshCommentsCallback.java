/*
 * Handles the reply to a type-2 option request. It toasts the server message. When the body is a
 * JSON object with a "comments" member, it turns that array into a CommentListResult and
 * broadcasts it through AppEventObserveManager so feed item listeners can refresh.
 */
package com.zalvotec.who.feed.activity;

import com.google.gson.JsonElement;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;

import unnamed.CommentListResult;
import unnamed.GsonHolder;
import unnamed.HttpResultCallback;
import unnamed.ToastUtil;

public class RefreshCommentsCallback extends HttpResultCallback<JsonElement> {

    public final OptionClickListener optionClickListener;

    public RefreshCommentsCallback(OptionClickListener optionClickListener) {
        this.optionClickListener = optionClickListener;
    }

    @Override
    public void onFail(int i, String s, JsonElement jsonElement) {
        ToastUtil.show(s);
    }

    @Override
    public void onSuccess(JsonElement data, String s) {
        // The toast is shown first, on every success, whether or not the body has comments.
        ToastUtil.show(s);
        // A null or non-object body ends here after the toast, and nothing is broadcast.
        if (data != null && data.isJsonObject()) {
            if (data.getAsJsonObject().has("comments")) {
                CommentListResult commentListResult = new CommentListResult();
                // The feed id of the detail screen is stored in text on the result.
                commentListResult.text = optionClickListener.commentOptionsCallback.activity.feedModel.id;

                commentListResult.pageSize = 2;
                // The array is parsed into List<CommentModel> with the shared Gson and
                // CommentListTypeToken.
                commentListResult.comments = GsonHolder.getGson().fromJson(data.getAsJsonObject().get("comments"),
                        new CommentListTypeToken(this).getType());

                AppEventObserveManager.getInstance().notifyIRefreshFeedItemEventListener(commentListResult);
            }
        }
    }

    /**
     * Exceptions are ignored completely, with no toast and no log.
     */
    @Override
    public void onException(Throwable throwable) {

    }
}
