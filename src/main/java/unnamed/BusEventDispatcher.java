package unnamed;

import android.content.Context;

import com.google.gson.JsonElement;
import com.hwangjr.rxbus.RxBus;

import java.util.Map;

public final class BusEventDispatcher implements JsBridgeHandler2 {

    @Override
    public void handle(@Nullable2 Context context, @Nullable2 String host, @Nullable2 String jsCallName, @Nullable2 JsonElement jsonElement, @Nullable2 Map<String, Object> map, @Nullable2 Object jsCallBack) {
        RxBus.get().post(new JsBridgeBusEvent());
    }
}
