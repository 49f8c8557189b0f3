/*
 * Result handler for the delete request sent from DeleteOrReportListener. On success it removes
 * that listener's comment from its activity, on failure it shows the server message, and it only
 * logs exceptions.
 */
package com.zalvotec.who.feed.activity;

import com.google.gson.JsonElement;

import unnamed.HttpResultCallback;
import unnamed.ToastUtil;

public class DeleteCommentDialogCallback extends HttpResultCallback<JsonElement> {

    public final DeleteOrReportListener deleteOrReportListener;

    public DeleteCommentDialogCallback(DeleteOrReportListener deleteOrReportListener) {
        this.deleteOrReportListener = deleteOrReportListener;
    }

    @Override
    public void onFail(int i, String s, JsonElement jsonElement) {
        ToastUtil.show(s);
    }

    @Override
    public void onSuccess(JsonElement data, String s) {
        // The activity and comment id are read through the listener that sent the request.
        deleteOrReportListener.activity.removeComment(deleteOrReportListener.comment.id, true);
    }

    @Override
    public void onException(Throwable throwable) {
        throwable.printStackTrace();
    }
}
