/*
 * Handles a screen orientation request from the open platform by switching an Activity between
 * portrait and landscape.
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

/**
 * 改变屏幕方向，getResources().getConfiguration().orientation;
 * Configuration.ORIENTATION_PORTRAIT竖屏 Configuration.ORIENTATION_LANDSCAPE横屏
 */

public class ScreenOrientationHandler implements ActionHandler<PBMessageOPEngine.OPScreenOrientationReq> {

    @Override
    public void handle(@Nullable Context context, @Nullable PBMessageOPEngine.OPScreenOrientationReq param, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        if (context instanceof Activity && param != null) {
            // Success is reported before the orientation changes, and it is also reported when no
            // change is needed.
            ResponseHelper.sendEmptySuccess(callback);
            Activity act = (Activity) context;
            int reqOri = param.getOrientation();
            int curOri = act.getResources().getConfiguration().orientation;
            // A request of 0 leads to portrait and 1 to landscape, but only when the current
            // orientation differs. For example, requesting 1 while in portrait asks for landscape;
            // any other value changes nothing.
            if (reqOri == 0 && curOri == Configuration.ORIENTATION_LANDSCAPE) {
                act.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else if (reqOri == 1 && curOri == Configuration.ORIENTATION_PORTRAIT) {
                act.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        } else {
            // A context that is not an Activity, or a missing request, gets a business error
            // instead.
            ResponseHelper.sendBusinessError("can't find target activity by pageInfo", callback);
        }
    }
}
