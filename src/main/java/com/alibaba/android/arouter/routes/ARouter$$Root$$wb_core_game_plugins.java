/*
 * Maps the group name BaseGameStatus to ARouter$$Group$$BaseGameStatus in the route-root map,
 * without instantiating that class. A null map makes the call a no-op.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

import androidx.annotation.Nullable;

public final class ARouter$$Root$$wb_core_game_plugins implements IRouteRoot {
    @Override
    public void loadInto(@Nullable Map<String, Class<? extends IRouteGroup>> map) {
        if (map == null) {
            return;
        }
        map.put("BaseGameStatus", ARouter$$Group$$BaseGameStatus.class);
    }
}
