/*
 * Handles the share dialog's events for one ShareConfigCallback, taking the fragment and share id
 * from it. onInterceptorShare always reports an inner-h5 share first. For platforms 4 and 5 it
 * hands the model, as Gson JSON, to a game or Unity provider looked up through ARouter, depending
 * on which process is running; other platforms go to ShareActions.shareToPlatform. Cancel, failure
 * and success show a toast while the activity is not finishing. They then report through
 * ShareNativeFragment.reportShare, with 1 for cancel or failure and 0 for success.
 */
package com.zalvotec.common.support.share.fragment;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.zalvotec.common.psm.provider.IGameProvider;
import com.zalvotec.common.psm.provider.IUnityProvider;
import com.zalvotec.core.share.WBShareModel;

import unnamed.GsonHolder;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ShareActions;
import unnamed.ShareLauncherListener;
import unnamed.AppToastUtil;
import unnamed.AppProcessUtils;

class ShareResultListener implements ShareLauncherListener {

    /**
     * Gives access to both the fragment and the share id used in every report.
     */
    private ShareConfigCallback callback;

    public ShareResultListener(ShareConfigCallback shareConfigCallback) {
        this.callback = shareConfigCallback;
    }

    @Override
    public boolean onInterceptorShare(@androidx.annotation.NonNull WBShareModel model) {
        // The inner-h5 share report runs for every platform, including the ones handled in the switch below.
        ShareActions.reportInnerH5Share(callback.fragment.getActivity(), model);
        switch (model.getSharePlatform()) {
            case 4:
            case 5:
                // The Cocos check runs first. A process that is neither Cocos nor Unity gets no
                // handoff.
                if (AppProcessUtils.isCocosProcess(callback.fragment.getActivity())) {
                    IGameProvider gameProvider = (IGameProvider) ARouter.getInstance().build(
                        "/game/provider").navigation();
                    if (gameProvider != null) {
                        gameProvider.loadGameUrl(GsonHolder.getGson().toJson(model));
                    }
                } else if (AppProcessUtils.isUnityProcess(callback.fragment.getActivity())) {
                    IUnityProvider unityProvider = (IUnityProvider) ARouter.getInstance()
                        .build("/unity/provider").navigation();
                    if (unityProvider != null) {
                        unityProvider.loadUnityScene(GsonHolder.getGson().toJson(model));
                    }
                }
                // Returns true for platforms 4 and 5 even when no provider was found, so
                // shareToPlatform is never reached for them.
                return true;
            default:
                break;
        }
        // The result of shareToPlatform becomes the interception result for every other platform.
        return ShareActions.shareToPlatform(callback.fragment.getActivity(), model, callback.shareId, null);
    }

    @Override
    public void onShareCancel( @Nullable WBShareModel shareModel, @androidx.annotation.NonNull String payload) {
        // A null model ends the handler with no toast and no report.
        if (shareModel == null) return;
        if (!callback.fragment.getActivity().isFinishing()) {
            AppToastUtil.show("分享失败");
        }
        ShareNativeFragment.reportShare(
            callback.fragment, shareModel, callback.shareId, 1);
    }

    @Override
    public void onShareFail( @androidx.annotation.NonNull WBShareModel shareModel, int errorCode, @androidx.annotation.NonNull String payload) {
        if (!callback.fragment.getActivity().isFinishing()) {
            // A non-empty payload is shown as the toast text. An empty payload falls back to the
            // generic failure message.
            AppToastUtil.show(TextUtils.isEmpty(payload) ? "分享失败" : payload);
        }
        // Failure is reported with the same code, 1, as a cancel.
        ShareNativeFragment.reportShare(
            callback.fragment, shareModel, callback.shareId, 1);
    }

    @Override
    public void onShareSuccess( @androidx.annotation.NonNull WBShareModel shareModel) {
        if (!callback.fragment.getActivity().isFinishing()) {
            AppToastUtil.show("分享成功");
        }
        ShareNativeFragment.reportShare(
            callback.fragment, shareModel, callback.shareId, 0);
    }
}
