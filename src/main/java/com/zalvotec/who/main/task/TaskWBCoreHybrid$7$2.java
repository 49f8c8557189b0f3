/*
 * Callback for uploading a native share result. It forwards a status code and the shared model's
 * platform to the owning task's reportNativeShareFor. The code depends on the upload call, not on
 * the share itself: 0 when the upload succeeds, and 1 on a server failure or an exception.
 */
package com.zalvotec.who.main.task;

import com.google.gson.JsonElement;
import com.zalvotec.core.share.WBShareModel;

import unnamed.HttpResultCallback;

class TaskWBCoreHybrid$7$2 extends HttpResultCallback<JsonElement> {
    final /* synthetic */ TaskWBCoreHybrid$7 config;
    final /* synthetic */ WBShareModel val$shareModel;

    public TaskWBCoreHybrid$7$2(TaskWBCoreHybrid$7 config, WBShareModel wBShareModel) {
        this.config = config;
        this.val$shareModel = wBShareModel;
    }

    @Override
    public void onException(Throwable th) {
        // An exception counts as a failed upload, the same as a server-side failure.
        TaskWBCoreHybrid.reportNativeShareFor(this.config.task, 1, this.val$shareModel.getSharePlatform());
    }

    @Override
    public void onFail(int i, String msg, JsonElement jsonElement) {
        TaskWBCoreHybrid.reportNativeShareFor(this.config.task, 1, this.val$shareModel.getSharePlatform());
    }

    @Override
    public void onSuccess(JsonElement jsonElement, String msg) {
        TaskWBCoreHybrid.reportNativeShareFor(this.config.task, 0, this.val$shareModel.getSharePlatform());
    }
}
