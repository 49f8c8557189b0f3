/*
 * Handles a bridge request to open the URL in the jumpUrl string of the JSON data. With no game
 * running it navigates directly; inside a voice room it only shows a toast; otherwise it asks for
 * confirmation in a dialog and, on confirm, sends a kick-game message carrying the URL through the
 * IPC sender.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalvotec.business.base.R;
import com.zalvotec.sdk.router.WBRouterGameStateManager;

import java.util.Map;

public class GameExitJumpHandler implements BridgeModuleHandler {

    public static final String STREAM_TAG = "StreamTowAssemblyExport";

    @Override
    public void handle(Context context, String version, String hostName, JsonElement data, Map<String, Object> callback, Object extra) {
        // Missing or non-object data, a missing or non-primitive jumpUrl, or an empty URL is
        // ignored, with nothing sent back through the callback map.
        if (data != null && data.isJsonObject()) {
            JsonObject params = data.getAsJsonObject();
            JsonElement jumpUrlElement = params.get("jumpUrl");
            if (jumpUrlElement != null && jumpUrlElement.isJsonPrimitive()) {
                String jumpUrl = jumpUrlElement.getAsString();
                if (!TextUtils.isEmpty(jumpUrl)) {
                    // The room check runs only when a game is running, so with no game a user in a
                    // room still navigates directly.
                    if (!WBRouterGameStateManager.getInstance().checkIsGameRunningAll()) {
                        RouteNavigator.navigate(context, jumpUrl);
                        return;
                    }
                    if (AppConfig.INSTANCE.isInRoom()) {
                        AppToastUtil.show("已在语音房中");
                        return;
                    }
                    Activity activity = ActivityUtils.getTopActivity();
                    // If the top activity is not a FragmentActivity, no dialog can be attached and
                    // the request ends with no action.
                    if (activity instanceof FragmentActivity) {
                        TrackEventReporter.reportPageExposure("game_exit_confirmation");
                        DialogBuilder.create(context, ((FragmentActivity) activity).getSupportFragmentManager())
                                .setTitle("小提示")
                                .setDescription("跳转后，当前场景将自动关闭")
                                .setContent(R.string.str_game_jump_game_msg)
                                .setNegativeText(activity.getString(R.string.cancel))
                                .setPositiveText("立即前往")
                                .setListeners((f, v) -> TrackEventReporter.reportPageClick("game_exit_confirmation", "cancel"),
                                        (f, v) -> {
                                            TrackEventReporter.reportPageClick("game_exit_confirmation", "confirm");
                                            // The lambda captures jumpUrl, so the URL sent is the
                                            // one read when the request arrived.
                                            IpcEventSender.getInstance().sendKickGame(jumpUrl);
                                        })
                                .show();
                    }
                }
            }
        }
    }
}
