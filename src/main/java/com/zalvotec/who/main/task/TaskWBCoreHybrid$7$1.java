/*
 * Receives the response to the share-info request for one sid. When the response holds a non-empty
 * list of share models, it opens a share dialog over the captured activity, using the listener
 * that reports results for that sid. Exceptions, failures and empty payloads end in a toast or in
 * silence, and no dialog opens.
 */
package com.zalvotec.who.main.task;

import androidx.fragment.app.FragmentActivity;

import com.zalvotec.common.psm.hybrid.bean.ShareModelRootV3;
import com.zalvotec.core.share.WBShareModel;
import com.zalvotec.core.share.ShareLauncher;

import java.util.ArrayList;

import unnamed.HttpResultCallback;
import unnamed.AppToastUtil;

class TaskWBCoreHybrid$7$1 extends HttpResultCallback<ShareModelRootV3> {
    final /* synthetic */ TaskWBCoreHybrid$7 config;
    final /* synthetic */ FragmentActivity val$activity;
    final /* synthetic */ String val$sid;

    public TaskWBCoreHybrid$7$1(TaskWBCoreHybrid$7 config, FragmentActivity fragmentActivity, String sid) {
        this.config = config;
        this.val$activity = fragmentActivity;
        this.val$sid = sid;
    }

    @Override
    public void onException(Throwable th) {
        // Any exception from the request shows a fixed failure toast, whatever the error was.
        AppToastUtil.show("分享失败");
    }

    @Override
    public void onFail(int i, String msg, ShareModelRootV3 shareModelRootV3) {
        // A non-empty message is only shown for code 29005 or an empty result. Any other failure
        // stays silent. A missing body counts as an empty result.
        if (i == 29005 || (shareModelRootV3 == null || shareModelRootV3.getResult() == null || shareModelRootV3.getResult().size() == 0)) {
            AppToastUtil.show(msg);
        }
    }

    @Override
    public void onSuccess(ShareModelRootV3 shareModelRootV3, String msg) {
        // A call that succeeds but carries a null or empty result list is shown as a config error,
        // and no dialog opens.
        if (shareModelRootV3 == null || shareModelRootV3.getResult() == null || shareModelRootV3.getResult().size() == 0) {
            AppToastUtil.show("分享配置异常");
            return;
        }
        // Copies the results into a new ArrayList sized to the result count, because ShareLauncher
        // is built from an ArrayList whatever list type getResult returns.
        ArrayList<WBShareModel> arrayList = new ArrayList<>(shareModelRootV3.getResult().size());
        arrayList.addAll(shareModelRootV3.getResult());
        // The listener holds a reference to this callback, which is how it reaches the activity,
        // the sid and the owning task.
        new ShareLauncher(arrayList).setListener(new TaskWBCoreHybrid$7$1$1(this)).showDialogFromActivity(this.val$activity);
    }
}
