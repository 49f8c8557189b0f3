/*
 * Handles a screen-orientation request by switching the target Activity between portrait and
 * landscape, answering the callback first. A missing request or a context that is not an Activity
 * produces a warning with ErrorCode2.CODE_D instead.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.core.openplatform.bean.PBMessageOPEngine;
import com.zalvotec.proto.gateway.GatewayMessage;

public class ScreenOrientationHandler2 implements ActionHandler<PBMessageOPEngine.OPScreenOrientationReq> {

    public ScreenOrientationHandler2() {
    }

    @Override
    public void handle(@Nullable Context context, @Nullable PBMessageOPEngine.OPScreenOrientationReq req, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callBack) {
        if (!(context instanceof Activity) || req == null) {
            callBack.onWarning(ErrorCode2.CODE_D, "can't find target activity by pageInfo");
            return;
        }

        // The null result is sent before any change, so the caller gets success even when nothing
        // changes, for example type 0 on a screen already in portrait.
        ResponseHelper.sendNullResult(callBack);
        Activity activity = (Activity) context;
        // Any type other than 0 or 1 leaves the orientation as it is.
        int type = req.getOrientation();
        int orientation = activity.getResources().getConfiguration().orientation;
        // requested type 0 turns a landscape screen to portrait, 1 turns a portrait screen to landscape
        if (type == 0 && orientation == Configuration.ORIENTATION_LANDSCAPE) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (type == 1 && orientation == Configuration.ORIENTATION_PORTRAIT) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }
}
