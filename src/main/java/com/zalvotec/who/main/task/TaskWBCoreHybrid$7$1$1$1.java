package com.zalvotec.who.main.task;

import com.google.gson.JsonElement;
import com.zalvotec.core.share.WBShareModel;

import unnamed.HttpResultCallback;

/**
 * Share report callback for a share that succeeded in the doShare dialog; tells the page the result
 * and the model's platform.
 */
class TaskWBCoreHybrid$7$1$1$1 extends HttpResultCallback<JsonElement> {
    final /* synthetic */ TaskWBCoreHybrid$7$1$1 listener;
    final /* synthetic */ WBShareModel val$shareModel;

    public TaskWBCoreHybrid$7$1$1$1(TaskWBCoreHybrid$7$1$1 listener, WBShareModel wbShareModel) {
        this.listener = listener;
        this.val$shareModel = wbShareModel;
    }

    /**
     * 0 when the report went through, 1 when it failed or threw, as TaskWBCoreHybrid$7$2 does
     * for shares finished in onActivityResult.
     */
    @Override
    public void onSuccess(JsonElement jsonElement, String msg) {
        TaskWBCoreHybrid.reportNativeShareFor(this.listener.callback.config.task, 0, this.val$shareModel.getSharePlatform());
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
