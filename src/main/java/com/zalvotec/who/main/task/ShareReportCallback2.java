/*
 * HTTP result callback that, only on success, has the TaskWBCoreHybrid reached through
 * parent.this$2.this$1.this$0 report a native share with the value 1 and the share model's
 * platform. Failures and exceptions are ignored, so nothing is reported for them.
 */
package com.zalvotec.who.main.task;

import com.google.gson.JsonElement;
import com.zalvotec.core.share.WBShareModel;

import unnamed.HttpResultCallback;

class ShareReportCallback2 extends HttpResultCallback<JsonElement> {
    final TaskWBCoreHybrid$7$1$1 parent;
    final WBShareModel shareModel;

    public ShareReportCallback2(TaskWBCoreHybrid$7$1$1 parent, WBShareModel shareModel) {
        this.parent = parent;
        this.shareModel = shareModel;
    }

    @Override
    public void onSuccess(JsonElement responseBeanBase, String message) {
        TaskWBCoreHybrid.reportNativeShareFor(this.parent.this$2.this$1.this$0, 1, this.shareModel.getSharePlatform());
    }

    @Override
    public void onFail(int errorCode, String message, JsonElement responseBeanBase) {
    }

    @Override
    public void onException(Throwable throwable) {
    }
}
