/*
 * Answers a bridge call by reporting whether the countdown resource view in the hosting
 * FragmentActivity is shown and where it sits, as a JSON string passed to the callback. The view's
 * window position, width and height are converted from pixels to dp, with y measured below the
 * status bar. When the view can't be found, the callback gets only isShow 0 from buildHiddenJson.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalvotec.core.base.R;

import java.util.Map;

public class CountDownResourceHandler implements BridgeModuleHandler {
    public static final String CountDownResourceInfo = "VoiceRoomGetCountDownResourceInfo";

    @Override
    public void handle(Context context, String funName, String domain, JsonElement jsonObject, Map<String, Object> map, Object callBack) {
        // Contexts that aren't a FragmentActivity return without invoking the callback, so the
        // caller gets no reply at all.
        if (context instanceof FragmentActivity) {
            Activity activity = (FragmentActivity) context;

            if (activity == null) {
                BaseNativeHandler.invokeCallback(callBack, buildHiddenJson());
                return;
            }

            View view = activity.findViewById(R.id.voice_room_count_down_resource);
            if (view == null) {
                BaseNativeHandler.invokeCallback(callBack, buildHiddenJson());
                return;
            }

            int[] location = new int[2];
            view.getLocationInWindow(location);


            JsonObject jsonObjectRes = new JsonObject();
            // isShow reflects only this view's own visibility flag, so a VISIBLE view inside a
            // hidden parent still reports 1.
            if (view.getVisibility() == View.VISIBLE) {
                jsonObjectRes.addProperty("isShow", 1);
            } else {
                jsonObjectRes.addProperty("isShow", 0);
            }


            int statusBarHeight = DensityUtils.getStatusBarHeight(context);
            jsonObjectRes.addProperty("x", DensityUtils.pxToDp(context, location[0]));
            // Subtracting the status bar height makes y relative to the area below it; for
            // example, a view at window y 300 px with a 75 px status bar at density 2.5 reports
            // about 90 dp.
            jsonObjectRes.addProperty("y", DensityUtils.pxToDp(context, location[1] - statusBarHeight));

            jsonObjectRes.addProperty("w", DensityUtils.pxToDp(context, view.getWidth()));
            jsonObjectRes.addProperty("h", DensityUtils.pxToDp(context, view.getHeight()));

            BaseNativeHandler.invokeCallback(callBack, jsonObjectRes.toString());
        }
    }

    public final String buildHiddenJson() {
        JsonObject jsonObjectRes = new JsonObject();
        jsonObjectRes.addProperty("isShow", 0);
        return jsonObjectRes.toString();
    }
}
