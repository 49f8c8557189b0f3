/*
 * Result handler for the report request sent from DeleteOrReportListener. It shows the server
 * message on success and on failure, prints exceptions, and does not modify the activity.
 */
package com.zalvotec.who.feed.activity;

import com.google.gson.JsonElement;

import unnamed.HttpResultCallback;
import unnamed.ToastUtil;

public class ReportCommentDialogCallback extends HttpResultCallback<JsonElement> {
    public final DeleteOrReportListener deleteOrReportListener;

    public ReportCommentDialogCallback(DeleteOrReportListener deleteOrReportListener) {
        this.deleteOrReportListener = deleteOrReportListener;
    }

    @Override
    public void onFail(int code, String des, JsonElement jsonElement) {
        // des is the server's description text and is shown as the toast.
        ToastUtil.show(des);
    }

    @Override
    public void onSuccess(JsonElement data, String s) {
        ToastUtil.show(s);
    }

    @Override
    public void onException(Throwable throwable) {
        // Only printed, so an exception gives the user no feedback.
        throwable.printStackTrace();
    }
}
