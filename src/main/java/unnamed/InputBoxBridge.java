/*
 * Handles a bridge command that shows the live-room keyboard. Given an Activity that implements
 * VoiceRoomCallback, it waits 500 ms on the decor view and then asks the ILiveRoomProvider from
 * ARouter to show the keyboard.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonElement;
import com.zalvotec.core.liveroom.ILiveRoomProvider;

import java.util.Map;

public class InputBoxBridge implements BridgeModuleHandler
{
    public static final String SHOW_INPUT_BOX_NAME = "VoiceRoomShowInputBox";

    public static void prepareInputBox(Activity activity)
    {
    }

    @Override
    public void handle(Context context, String scene, String cmd, JsonElement value, Map<String, Object> extra, Object resultCall)
    {
        // Non-Activity contexts are ignored.
        if (context instanceof Activity)
        {
            Activity activity = (Activity)context;
            if (activity instanceof VoiceRoomCallback && activity.getWindow() != null)
            {
                // 延迟 500ms 后呼出输入框
                activity.getWindow().getDecorView().postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // The navigation result is cast and used directly, so the route must
                        // resolve to an ILiveRoomProvider.
                        ILiveRoomProvider provider =
                                (ILiveRoomProvider)ARouter.getInstance().build("/liveroom/provider").navigation();
                        provider.showKeyboard();
                    }
                }, 500);
            }
            else
            {
                // Throws only in debug builds; otherwise an unsuitable Activity is ignored.
                if (DebugFlags.debugEnabled)
                {
                    throw new IllegalStateException("H5 调起消息输入框操作出现异常");
                }
            }
        }
    }
}
