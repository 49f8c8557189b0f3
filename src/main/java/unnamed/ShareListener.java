/*
 * Reacts to share-dialog events for a ShareConfigCallback. Before each share it reports the chosen
 * model, then delegates the actual share. After success, failure or cancel it shows a toast,
 * unless the activity is finishing, and reports the result through WebShareModule.share with code
 * 0 for success and 1 otherwise.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.core.share.WBShareModel;

public class ShareListener implements ShareLauncherListener {
    public final ShareConfigCallback outer;

    public ShareListener(ShareConfigCallback outer) {
        this.outer = outer;
    }

    @Override
    public boolean onInterceptorShare(@NonNull WBShareModel shareModel) {
        // The report is sent before the share; the boolean from shareToPlatform is handed back to
        // the launcher as the interception result.
        ShareActions.reportInnerH5Share(outer.activity, shareModel);

        return ShareActions.shareToPlatform(outer.activity, shareModel, outer.shareId, outer.extra);
    }

    @Override
    public void onShareCancel(@Nullable WBShareModel shareModel, @NonNull String errorMessage) {
        // A cancel without a model produces neither a toast nor a report.
        if (shareModel == null) {
            return;
        }

        if (!outer.activity.isFinishing()) {
            AppToastUtil.show("分享失败");
        }

        // Cancel is reported with code 1, the same code used for failure.
        WebShareModule.share(shareModel, outer.shareId, outer.extra, 1);
    }

    @Override
    public void onShareFail(@NonNull WBShareModel shareModel, int errorCode, @NonNull String errorMessage) {
        if (!outer.activity.isFinishing()) {
            // Falls back to a generic failure text when errorMessage is empty.
            AppToastUtil.show(TextUtils.isEmpty(errorMessage) ? "分享失败" : errorMessage);
        }

        WebShareModule.share(shareModel, outer.shareId, outer.extra, 1);
    }

    @Override
    public void onShareSuccess(@NonNull WBShareModel shareModel) {
        if (!outer.activity.isFinishing()) {
            AppToastUtil.show("分享成功");
        }

        WebShareModule.share(shareModel, outer.shareId, outer.extra, 0);
    }
}
