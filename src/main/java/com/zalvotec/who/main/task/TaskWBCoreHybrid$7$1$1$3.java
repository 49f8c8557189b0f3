package com.zalvotec.who.main.task;

import com.google.gson.JsonElement;
import com.zalvotec.core.share.WBShareModel;

import unnamed.HttpResultCallback;

/**
 * Share report callback for a share the user cancelled in the doShare dialog; tells the page the result
 * and the model's platform.
 */
class TaskWBCoreHybrid$7$1$1$3 extends HttpResultCallback<JsonElement> {
    final /* synthetic */ TaskWBCoreHybrid$7$1$1 listener;
    final /* synthetic */ WBShareModel val$shareModel;

    public TaskWBCoreHybrid$7$1$1$3(TaskWBCoreHybrid$7$1$1 listener, WBShareModel wbShareModel) {
        this.listener = listener;
        this.val$shareModel = wbShareModel;
    }

    /**
     * The share itself did not go through, so the page is told 1 whatever the report's outcome.
     */
    @Override
    public void onSuccess(JsonElement jsonElement, String msg) {
        TaskWBCoreHybrid.reportNativeShareFor(this.listener.callback.config.task, 1, this.val$shareModel.getSharePlatform());
    }

    @Override
    public void onFail(int i, String msg, JsonElement jsonElement) {
        TaskWBCoreHybrid.reportNativeShareFor(this.listener.callback.config.task, 1, this.val$shareModel.getSharePlatform());
    }

    @Override
    public void onException(Throwable th) {
        TaskWBCoreHybrid.reportNativeShareFor(this.listener.callback.config.task, 1, this.val$shareModel.getSharePlatform());
    }
}
