/*
 * Listener for the award-share dialog. It never intercepts a share. It reports each outcome with
 * the sid held in the owning config object: 0 for success, and 1 for a cancel or a failure. That
 * sid is read through getSid at report time, so it is whatever doShare or onActivityResult last
 * left there, and it can be null.
 */
package com.zalvotec.who.main.task;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.core.share.WBShareModel;

import unnamed.ShareLauncherListener;
import unnamed.ShareReportUtil;
import unnamed.AppToastUtil;

class TaskWBCoreHybrid$7$3$1 implements ShareLauncherListener {
    final /* synthetic */ TaskWBCoreHybrid$7$3 callback;

    public TaskWBCoreHybrid$7$3$1(TaskWBCoreHybrid$7$3 callback) {
        this.callback = callback;
    }

    @Override
    public boolean onInterceptorShare(@NonNull WBShareModel wbShareModel) {
        // Always returns false, so this listener never claims a share for itself.
        return false;
    }

    @Override
    public void onShareSuccess(@NonNull WBShareModel wbShareModel) {
        // Here the report runs before the toast, the reverse of the order used by the sid-based
        // share listener.
        ShareReportUtil.reportShareWithResult(wbShareModel, TaskWBCoreHybrid$7.getSid(this.callback.config), 0);
        AppToastUtil.showSuccess("分享成功");
    }

    @Override
    public void onShareCancel(@Nullable WBShareModel wbShareModel, @NonNull String errorMessage) {
        // A cancel without a model produces neither a toast nor a report.
        if (wbShareModel == null) {
            return;
        }
        AppToastUtil.show(errorMessage);
        ShareReportUtil.reportShareWithResult(wbShareModel, TaskWBCoreHybrid$7.getSid(this.callback.config), 1);
    }

    @Override
    public void onShareFail(@NonNull WBShareModel wbShareModel, int i, @NonNull String errorMessage) {
        // An empty failure message is replaced with a default text, so the toast is never blank.
        if (TextUtils.isEmpty(errorMessage)) {
            errorMessage = "分享失败";
        }
        AppToastUtil.show(errorMessage);
        ShareReportUtil.reportShareWithResult(wbShareModel, TaskWBCoreHybrid$7.getSid(this.callback.config), 1);
    }
}
