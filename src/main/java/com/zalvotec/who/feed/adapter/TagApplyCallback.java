/*
 * Handles the follow-tag response started by ApplyDialogListener. On success it posts a ViewState
 * with visible set to true to the topic event listeners and then retries the join for the same
 * row. Failures are ignored and exceptions are printed.
 */
package com.zalvotec.who.feed.adapter;

import com.google.gson.JsonObject;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;

import unnamed.ViewState;
import unnamed.HttpResultCallback;

public class TagApplyCallback extends HttpResultCallback<JsonObject> {
    public final ApplyDialogListener applyDialogListener;

    public TagApplyCallback(ApplyDialogListener applyDialogListener) {
        this.applyDialogListener = applyDialogListener;
    }

    @Override
    public void onException(Throwable throwable) {
        throwable.printStackTrace();
    }

    @Override
    public void onFail(int i, String s, JsonObject jsonObject) {

    }

    @Override
    public void onSuccess(JsonObject jsonObject, String s) {
        ViewState viewState = new ViewState();
        viewState.visible = true;
        AppEventObserveManager.getInstance().notifyTopicEventListener(viewState);
        // Walks back through ApplyDialogListener and JoinCallback to the original
        // JoinClickListener, so the retry uses the same adapter, tag and position.
        JoinClickListener.runJoinAction(applyDialogListener.joinCallback.listener);
    }
}
