/*
 * Ignores every argument and posts a new JsBridgeBusEvent on the default RxBus instance each time
 * a bridge call reaches handle.
 */
package unnamed;

import android.content.Context;

import com.google.gson.JsonElement;
import com.hwangjr.rxbus.RxBus;

import java.util.Map;
import androidx.annotation.Nullable;

public final class BusEventDispatcher implements BridgeModuleHandler {

    @Override
    public void handle(@Nullable Context context, @Nullable String host, @Nullable String jsCallName, @Nullable JsonElement jsonElement, @Nullable Map<String, Object> map, @Nullable Object jsCallBack) {
        RxBus.get().post(new JsBridgeBusEvent());
    }
}
