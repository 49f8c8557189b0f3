/*
 * Bridge component that reads a module, a scene and extras from params and packs them into a
 * DispatchInfo. It forwards the DispatchInfo to BridgeDispatcher only for the "web" scene and for
 * the two listed commands. It then always passes params to the next component.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.zalvotec.core.bridge.bean.DispatchInfo;
import com.zalvotec.core.bridge.bean.InteractiveModule;
import com.zalvotec.sdk.log.WBLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WebDispatchProtocol extends WebBridgeComponent {

    /**
     * The two commands here are the only ones that are dispatched, checked with contains() in
     * start.
     */
    public static final List<String> SUPPORTED_CMDS = new ArrayList<>();

    public static final String SHOW_BUBBLE_CHAT_CMD = "OpenPlatformShowBubbleChat";
    public static final String BUBBLE_CHAT_FILTER_LIST_CMD = "OpenPlatformBubbleChatFilterList";

    static {
        SUPPORTED_CMDS.add(SHOW_BUBBLE_CHAT_CMD);
        SUPPORTED_CMDS.add(BUBBLE_CHAT_FILTER_LIST_CMD);
    }


    public Object callback;

    public WebDispatchProtocol(Context context, Object call) {
        attachContext(context);
        this.callback = call;
    }


    @Override
    public void start(Map<String, Object> data) {
        super.start(data);

        try {
            // A missing entry or a wrong type throws here, for example an NPE on identifier or a
            // ClassCastException. The catch below logs it, and no dispatch happens.
            InteractiveModule interactiveModule = (InteractiveModule) params.get("interactiveModule");
            String scene = (String) params.get("scene");
            Map ext = (Map) params.get("ext");

            String cmd = interactiveModule.identifier;
            JsonElement parameter = interactiveModule.parameter;

            DispatchInfo info = new DispatchInfo.DispatchInfoBuilder()
                    .setScene(scene)
                    .setCmd(cmd)
                    .setParameter(parameter)
                    .setExt(ext)
                    .setCallback(callback)
                    .build();


            // TextUtils.equals tolerates a null scene, which simply fails the check.
            if (TextUtils.equals("web", scene) && SUPPORTED_CMDS.contains(cmd)) {
                BridgeDispatcher.getInstance().dispatch(contextRef.get(), cmd, info);
            }
        } catch (Exception e) {
            WBLogger.Remote.logError("WebDispatchProtocol", "error info : " + e.toString());
        }

        // This call sits outside the try, so the chain continues whether dispatch succeeded, was
        // skipped or failed.
        passToNext(params);
    }
}
