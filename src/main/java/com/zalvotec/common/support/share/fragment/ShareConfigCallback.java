/*
 * Receives the share-configuration response for one share id and, if the fragment still has an
 * activity and the result list is non-empty, copies the models into a ShareLauncher and shows its
 * dialog. The ShareResultListener it installs reads the fragment and shareId fields back through
 * this object.
 */
package com.zalvotec.common.support.share.fragment;

import com.zalvotec.common.psm.hybrid.bean.ShareModelRootV3;
import com.zalvotec.core.share.WBShareModel;
import com.zalvotec.core.share.ShareLauncher;

import java.util.ArrayList;

import unnamed.HttpResultCallback;
import unnamed.AppToastUtil;

class ShareConfigCallback extends HttpResultCallback<ShareModelRootV3> {

    /**
     * Package-private so ShareResultListener can pass it on as the business id of every report.
     */
    final String shareId;
    /**
     * Package-private so ShareResultListener can reach the fragment's activity.
     */
    final ShareNativeFragment fragment;

    public ShareConfigCallback(ShareNativeFragment fragment, String shareId) {
        this.fragment = fragment;
        this.shareId = shareId;
    }

    @Override
    public void onSuccess(ShareModelRootV3 result, String message) {
        // A detached fragment ends the callback without a toast or a dialog.
        if (fragment.getActivity() == null) {
            return;
        }
        // A null root, a null list or an empty list all count as a bad configuration.
        if (result == null || result.getResult() == null || result.getResult().size() == 0) {
            // getActivity() was null-checked above, so the fragment is still attached at this point.
            if (!fragment.getActivity().isFinishing()) {
                AppToastUtil.show("分享配置异常");
            }
            return;
        }

        // Sized to the result list and filled by addAll, so the launcher gets its own list.
        ArrayList<WBShareModel> models = new ArrayList<>(
            result.getResult().size());
        models.addAll(result.getResult());
        ShareLauncher launcher = new ShareLauncher(models);
        launcher.setSource("")
            .setListener(new ShareResultListener(this)).showDialogFromActivity(fragment.getActivity());
    }

    @Override
    public void onFail(int code, String message, ShareModelRootV3 result) {

    }

    @Override
    public void onException(Throwable ex) {

    }
}
