/*
 * Chain link for bridge calls that carry an interactive module. start reads the module, the "ext"
 * custom properties and the scene from this.params. It stops if the module or its identifier is
 * missing; otherwise it asks for a strategy through dispatchCall "getProtocolStrategy", keyed by
 * scene and identifier. A strategy that is found handles the call with contextRef's context and
 * the payload given at construction; if none is found, the params go on to the next link.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.zalvotec.core.bridge.bean.InteractiveModule;

import java.util.Map;

public class InteractiveModuleHandler extends WebBridgeComponent {

    public Object payload;

    public InteractiveModuleHandler(Context context, Object payload) {
        attachContext(context);
        this.payload = payload;
    }

    @Override
    public void start(Map<String, Object> params) {
        super.start(params);
        InteractiveModule interactiveModule = (InteractiveModule) this.params.get("interactiveModule");
        Map<String, Object> customProperties = (Map<String, Object>) this.params.get("ext");
        String scene = (String) this.params.get("scene");
        // A missing module or an empty identifier ends the call here, without passing it on.
        if (interactiveModule == null || TextUtils.isEmpty(interactiveModule.identifier)) {
            return;
        }
        BridgeModuleHandler protocolStrategy = findProtocolStrategy(scene, interactiveModule.identifier);
        if (protocolStrategy != null) {
            protocolStrategy.handle(contextRef.get(), scene, interactiveModule.identifier, interactiveModule.parameter, customProperties, payload);
        } else {
            passToNext(this.params);
        }
    }

    /**
     * 寻找交互模块处理策略
     */
    public final BridgeModuleHandler findProtocolStrategy(String scene, String protocol) {
        Intent intent = new Intent();
        intent.putExtra("scene", scene);
        intent.putExtra("protocol", protocol);
        ComponentResult result = dispatchCall("getProtocolStrategy", intent);
        // No result, or a result without a BridgeModuleHandler under "ProtocolStrategy", gives
        // null, which makes start pass the params on.
        if (result != null) {
            Object strategy = result.getData("ProtocolStrategy");
            if (strategy != null && (strategy instanceof BridgeModuleHandler)) {
                return (BridgeModuleHandler) strategy;
            }
        }
        return null;
    }

}
