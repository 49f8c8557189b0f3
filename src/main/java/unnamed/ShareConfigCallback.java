/*
 * Receives the share configuration fetched by WebShareModule.fetchShareConfig. On success it
 * stores the unique id and optional ext JSON in WebShareModule's static fields, then shows a share
 * dialog over the config's share models. A ShareListener bound to this callback receives the
 * user's choice.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.zalvotec.common.psm.hybrid.bean.ShareModelRootV3;
import com.zalvotec.core.share.WBShareModel;
import com.zalvotec.core.share.ShareLauncher;

import java.util.ArrayList;

public class ShareConfigCallback extends HttpResultCallback<ShareModelRootV3> {
    public final FragmentActivity activity;
    public final String shareId;
    public final Object extra;

    @Override
    public void onSuccess(ShareModelRootV3 result, String message) {
        // A missing or empty result list toasts an error, skipped if the activity is finishing,
        // and shows no dialog.
        if (result == null || result.getResult() == null || result.getResult().size() == 0) {
            if (!activity.isFinishing()) {
                AppToastUtil.show("分享配置异常");
            }
            return;
        }

        // Stored statically so handleShareResult can attach it to share models that come back from
        // an activity result.
        WebShareModule.setUniqueId(result.getUniqueId());

        // shareExt is set only when ext is present, so a value from an earlier config remains
        // otherwise.
        if (result.getExt() != null && result.getExt().getAsJsonObject() != null)
            WebShareModule.setShareExt(result.getExt().getAsJsonObject().toString());

        // Copies the results into a fresh list, sized up front, for the launcher.
        ArrayList<WBShareModel> list = new ArrayList(result.getResult().size());
        list.addAll(result.getResult());

        new ShareLauncher(list)
                .setSource("")
                .setListener(new ShareListener(this))
                .showDialogFromActivity(activity);
    }

    /**
     * Failures and exceptions of the config request are silent: no toast and no callback.
     */
    @Override
    public void onFail(int code, String message, ShareModelRootV3 result) {

    }

    @Override
    public void onException(Throwable e) {

    }

    /**
     * extra is handed on unchanged to the share reporting path, where it is the target of the
     * result callback.
     */
    public ShareConfigCallback(FragmentActivity activity, String shareId, Object extra) {
        this.activity = activity;
        this.shareId = shareId;
        this.extra = extra;
    }
}
