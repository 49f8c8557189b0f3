/*
 * Shows or hides a game operation panel on the activity's decor view according to the panel
 * message's isShow flag, then reports success or a business error to the callback. The panel is
 * found by the view tag "oprView", so this handler adds at most one, and a hide removes that same
 * view.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.zalvotec.core.openplatform.bean.PBMessageOPEngine;
import com.zalvotec.openplatform.gamepanel.widget.GameOprPanel;
import com.zalvotec.proto.gateway.GatewayMessage;

public class OperatePanelHandler implements ActionHandler<PBMessageOPEngine.OPOperatePanel> {

    @Override
    public void handle(@Nullable Context context,
                          @Nullable PBMessageOPEngine.OPOperatePanel panel,
                          @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 cb) {
        // A context that is not a FragmentActivity gets an error reply and no view work is done.
        if (!(context instanceof FragmentActivity)) {
            ResponseHelper.sendBusinessError("context非FragmentActivity", cb);
            return;
        }
        try {
            // A null panel throws here and is reported below as a business error.
            int isShow = panel.getIsShow();
            FragmentActivity activity = (FragmentActivity) context;
            ViewGroup parent = (ViewGroup) activity.getWindow().getDecorView();
            View oprView = parent.findViewWithTag("oprView");
            // Only the value 1 shows the panel; any other value hides it. Showing when the panel
            // already exists changes nothing but still reports success.
            if (isShow == 1) {
                int orientation = activity.getRequestedOrientation();
                if (oprView == null) {
                    // Only an exact SCREEN_ORIENTATION_LANDSCAPE request builds the compact panel;
                    // e.g. SCREEN_ORIENTATION_SENSOR_LANDSCAPE does not match and gets the full
                    // one.
                    oprView = new GameOprPanel.Builder(activity)
                            .withCompact(orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                            .withFragmentManager(activity.getSupportFragmentManager())
                            .withPageInfo(pageInfo)
                            .build();
                    // The tag must be set before adding, since later calls find the panel by it.
                    oprView.setTag("oprView");
                    parent.addView(oprView);
                }
            } else {
                if (oprView != null) {
                    parent.removeView(oprView);
                }
            }
            ResponseHelper.sendEmptySuccess(cb);
        } catch (Exception e) {
            // Failures are printed and reported to the callback as a business error.
            e.printStackTrace();
            ResponseHelper.sendBusinessError(String.valueOf(e), cb);
        }

    }
}
