/*
 * Shares a WBShareModel from whichever activity is currently on top, then shows a toast and
 * reports the result when the share finishes. INSTANCE, getInstance, obtain and the companion all
 * return the same single object. The AppStateTracker debug flag is set when sharing starts, and
 * each listener callback clears it.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.zalvotec.core.share.ShareLauncher;
import com.zalvotec.core.share.WBShareModel;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmStatic;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 全局分享功能实现类
 */
public final class TopActivityShareHelper {
    @NotNull
    public static final ShareHelperCompanion COMPANION = new ShareHelperCompanion(null);

    @NotNull
    public static final TopActivityShareHelper INSTANCE = new TopActivityShareHelper();

    public static final class ShareHelperCompanion {
        public ShareHelperCompanion(DefaultConstructorMarker marker) {
            this();
        }

        public ShareHelperCompanion() { }

        /**
         * Synchronised, although it only returns the existing INSTANCE, which is created when the
         * class is initialised.
         */
        @NotNull
        public final synchronized TopActivityShareHelper getInstance() {
            return TopActivityShareHelper.getInstance();
        }

        @JvmStatic
        public static void prepare() {
        }
    }

    public static final TopActivityShareHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Goes through the companion, which returns INSTANCE, so it gives the same object as
     * getInstance.
     */
    @NotNull
    public static final synchronized TopActivityShareHelper obtain() {
        return COMPANION.getInstance();
    }

    public final void share(@Nullable WBShareModel shareModel) {
        AppStateTracker.getInstance().setDebugMode(true);
        Activity current = ActivityUtils.getCurrentActivity();
        // Only a FragmentActivity can launch the share; if the top activity is anything else or
        // missing, nothing is shared and no listener fires.
        FragmentActivity activity = current instanceof FragmentActivity ? (FragmentActivity) current : null;
        if (activity != null) {
            ShareLauncher launcher = new ShareLauncher(shareModel);
            launcher.setListener(new ShareLauncherListener() {
                @Override
                public void onShareSuccess(WBShareModel shareModel) {
                    Intrinsics.checkNotNullParameter(shareModel, "shareModel");
                    AppStateTracker.getInstance().setDebugMode(false);
                    ToastUtil.showSafeToast("分享成功");
                    // The success report passes an empty string, 11 and true; failures pass the
                    // same values with false through showFailure.
                    ShareReportUtil.reportShareResult(shareModel, "", 11, true);
                }

                @Override
                public void onShareFail(WBShareModel shareModel, int errorCode, String message) {
                    Intrinsics.checkNotNullParameter(shareModel, "shareModel");
                    Intrinsics.checkNotNullParameter(message, "msg");
                    AppStateTracker.getInstance().setDebugMode(false);
                    TopActivityShareHelper.reportFailure(TopActivityShareHelper.this, shareModel, message);
                }

                @Override
                public void onShareCancel(WBShareModel shareModel, String message) {
                    Intrinsics.checkNotNullParameter(message, "msg");
                    AppStateTracker.getInstance().setDebugMode(false);
                    // A cancel that carries a model is reported like a failure with an empty
                    // message, so the default failure toast appears.
                    if (shareModel != null) {
                        TopActivityShareHelper.reportFailure(TopActivityShareHelper.this, shareModel, "");
                    }

                }

                @Override
                public boolean onInterceptorShare(WBShareModel shareModel) {
                    Intrinsics.checkNotNullParameter(shareModel, "shareModel");
                    // Returns false for any model, so no share is intercepted here.
                    return false;
                }
            }).shareFromActivity(activity);
        }
    }

    public final void showFailure(WBShareModel shareModel, String message) {
        // An empty or null message falls back to the default failure text.
        ToastUtil.showToast(!TextUtils.isEmpty(message) ? message : "分享失败");
        ShareReportUtil.reportShareResult(shareModel, "", 11, false);
    }

    /**
     * Static form that takes the helper explicitly; the anonymous listener calls it with
     * TopActivityShareHelper.this.
     */
    public static final void reportFailure(TopActivityShareHelper helper, WBShareModel shareModel, String message) {
        helper.showFailure(shareModel, message);
    }

}
