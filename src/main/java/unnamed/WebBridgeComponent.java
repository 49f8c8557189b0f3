/*
 * Bridge handler base that keeps a weakly held context and forwards calls to a fixed route through
 * the component router.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.lang.ref.WeakReference;

public abstract class WebBridgeComponent extends BaseBridgeHandler {
    /**
     * The reference is weak, so the handler does not keep the context alive.
     */
    public WeakReference<Context> contextRef;

    public ComponentResult dispatchCall(String componentName,Intent request) {
        return ComponentRouter.getInstance().invoke("wb_feature_common:BridgeComponent", componentName,request);
    }

    public void attachContext(Context context) {
        this.contextRef = new WeakReference<>(context);
    }
}
