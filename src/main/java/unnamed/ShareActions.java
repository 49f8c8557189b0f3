package unnamed;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zalvotec.common.support.share.fragment.ShareH5Fragment;
import com.zalvotec.core.share.WBShareModel;

/**
 * What an H5 share dialog does when the user picks a channel (WebShareBridge, ShareListener): the
 * "innerh5" share report, and the in-app channels (6, 11, 14) handled here instead of the SDKs.
 */
public final class ShareActions {

    /**
     * Same labels as TaskWBCoreHybrid.analyzeShare; unknown codes report empty strings.
     */
    public static void reportInnerH5Share(Activity activity, WBShareModel shareModel) {
        String shareMethod;
        switch (shareModel.getSharePlatform()) {
            case 1:
                shareMethod = "wx-moments";
                break;
            case 2:
                shareMethod = "wx-friend";
                break;
            case 11:
                shareMethod = "wb_friend";
                break;
            case 5:
                shareMethod = "qq-zone";
                break;
            case 3:
                shareMethod = "wb";
                break;
            case 6:
                shareMethod = "inapp";
                break;
            case 4:
                shareMethod = "qq-friend";
                break;
            default:
                shareMethod = "";
        }
        String contentType = "";
        switch (shareModel.getContentType()) {
            case 6:
                contentType = "text";
                break;
            case 1:
                contentType = "one_pic";
                break;
            case 4:
                contentType = "url";
                break;
        }
        TrackEventReporter.reportShareWithGame("innerh5", shareMethod, contentType, "0", "2000");
    }

    /**
     * Returns true when the share was taken over here (in-app channels), false to let the SDK
     * share go on. The screens opened report back to the page's callback (extra) through the
     * activity's ShareH5Fragment, as WebCustomShareModule does, under this share id.
     */
    public static boolean shareToPlatform(FragmentActivity activity, WBShareModel shareModel, String sid, Object extra) {
        Fragment fragment = FragmentLocator.findCurrentFragment(activity);
        if (fragment == null) {
            return false;
        }
        if (fragment instanceof ShareH5Fragment) {
            ((ShareH5Fragment) fragment).setShareCallback(extra);
        }
        WebCustomShareModule.sid = sid;
        return !WebCustomShareModule.dispatchShare(fragment, shareModel, sid, WebCustomShareModule.REQUEST_CODE, extra);
    }
}
