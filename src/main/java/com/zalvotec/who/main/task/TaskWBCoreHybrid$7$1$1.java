/*
 * Handles the share dialog that opens after the share config for a sid has loaded. The owning task
 * first records analytics for the chosen share and then decides whether to intercept it. Each
 * success, cancel or failure is reported for the captured sid, with result code 0 for success and
 * 1 otherwise. Each report also gets its own nested callback, built from this listener and the
 * share model.
 */
package com.zalvotec.who.main.task;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.core.share.WBShareModel;

import unnamed.ShareLauncherListener;
import unnamed.ShareReportUtil;
import unnamed.AppToastUtil;

class TaskWBCoreHybrid$7$1$1 implements ShareLauncherListener {
    final /* synthetic */ TaskWBCoreHybrid$7$1 callback;

    public TaskWBCoreHybrid$7$1$1(TaskWBCoreHybrid$7$1 callback) {
        this.callback = callback;
    }

    @Override
    public boolean onInterceptorShare(@NonNull WBShareModel wbShareModel) {
        // Analytics runs before the intercept decision, so it fires for every chosen share, even
        // one that innerShareFor then takes over.
        TaskWBCoreHybrid.analyzeShareFor(this.callback.config.task, this.callback.val$activity, wbShareModel);
        // Whatever innerShareFor returns is passed back unchanged as this listener's intercept
        // answer.
        return TaskWBCoreHybrid.innerShareFor(this.callback.config.task, this.callback.val$activity, wbShareModel, this.callback.val$sid);
    }

    @Override
    public void onShareSuccess(@NonNull WBShareModel wbShareModel) {
        AppToastUtil.showSuccess("\u5206\u4eab\u6210\u529f");
        ShareReportUtil.reportShareWithCallback(wbShareModel, this.callback.val$sid, 0, new TaskWBCoreHybrid$7$1$1$1(this, wbShareModel));
    }

    @Override
    public void onShareCancel(@Nullable WBShareModel wbShareModel, @NonNull String errorMessage) {
        // A null model on cancel means there is nothing to report, so neither a toast nor a report
        // happens.
        if (wbShareModel == null) {
            return;
        }
        AppToastUtil.show(errorMessage);
        ShareReportUtil.reportShareWithCallback(wbShareModel, this.callback.val$sid, 1, new TaskWBCoreHybrid$7$1$1$3(this, wbShareModel));
    }

    @Override
    public void onShareFail(@NonNull WBShareModel wbShareModel, int i, @NonNull String errorMessage) {
        AppToastUtil.show(errorMessage);
        // A failure reports code 1 just like a cancel, but through a different nested callback
        // class.
        ShareReportUtil.reportShareWithCallback(wbShareModel, this.callback.val$sid, 1, new TaskWBCoreHybrid$7$1$1$2(this, wbShareModel));
    }
}
