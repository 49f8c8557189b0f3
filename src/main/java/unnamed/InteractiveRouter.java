/*
 * Routes an interactive request from a JSON string to a chain of handlers. Permissions are
 * registered per scene into a map. dispatch parses the JSON into an InteractiveModule, packs the
 * scene's permissions, the module, the scene and the extras into one map, and passes it to a
 * HandlerChain built from three fixed handlers plus one picked by the module identifier.
 */
package unnamed;

import android.content.Context;
import android.util.ArrayMap;

import com.google.gson.JsonSyntaxException;
import com.zalvotec.core.bridge.bean.InteractiveModule;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 交互信息路由
 */
public class InteractiveRouter<P> {

    public InteractiveRouter(){}

    /**
     * 存放该时机下可执行的权限
     */
    public Map<String, List<String>> permissionGroups = new ArrayMap<>();

    /**
     * Lazy singleton through a holder class, created on first call. The constructor is still
     * public, so other instances can exist, each with its own permission map.
     */
    public static InteractiveRouter getInstance(){
        return InteractiveRouter.SingletonHolder.INSTANCE;
    }

    public static class SingletonHolder{
        public static final InteractiveRouter INSTANCE = new InteractiveRouter();
    }


    /**
     * 注册该时机下需要检验的权限
     *
     * @param scene 该时机，例如：活动、游戏等
     * @param permissions 需要校验的权限内容
     */
    public void  putPermissionGroup(String scene, List<String> permissions) {
        // A second call for the same scene replaces the earlier list rather than merging with it.
        permissionGroups.put(scene, permissions);
    }

    public void dispatch(Context context, String scene, String interactiveModule, Map<String, P> extra, Object callback) {
        try {
            InteractiveModule module = GsonHolder.getGson().fromJson(interactiveModule, InteractiveModule.class);
            // Empty or null JSON gives a null module. That case, and a module without an
            // identifier, end the call with nothing dispatched.
            if (module == null || module.identifier == null) {
                return;
            }
            HandlerChain dispatcher = new HandlerChain();

            // Null when no group was registered for this scene. The null is still put into the map
            // under "permissionGroup".
            List<String> permissions = permissionGroups.get(scene);
            Map<String, Object> map = new HashMap<>();
            map.put("permissionGroup", permissions);
            map.put("interactiveModule", module);
            map.put("scene", scene);
            map.put("ext", extra);

            // Handlers are added in this order, which is the order the chain receives them; the
            // identifier-specific handler comes last.
            dispatcher.addHandler(new SafeCocosProtocolHandler());
            dispatcher.addHandler(new WebDispatchProtocol(context, callback));
            dispatcher.addHandler(new InteractiveModuleHandler(context, callback));
            // May be null for an unknown identifier, and it is added to the chain as is.
            dispatcher.addHandler(createModuleHandler(context, scene, module.identifier, callback));

            dispatcher.handle(map);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    public final ChainHandler createModuleHandler(Context context, String scene, String identifier, Object callback) {
        // Switching on a null String throws, which dispatch avoids by rejecting a null identifier
        // first.
        switch (identifier) {
            case "LogReport":
                // For "LogReport", the scene type decides the handler. A scene that is neither web
                // nor engine falls through to break and gets null.
                if (UnitSourceType.isWebType(scene)) {
                    return new ReportHandler();
                } else if (UnitSourceType.isEngineType(scene)) {
                    return new CocosLogHandler(callback);

                }
                break;

            case "GoPhoneNaticeSetting":
                return new AppSettingsOpener(context);

            case "PresentToast":
                return new ToastBridgeModule(context);
        }
        return null;
    }
}
