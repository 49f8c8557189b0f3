/*
 * Registers one provider route for the gamelauncher group: loadInto builds a RouteMeta for
 * JoinGameCenterServiceImpl and stores it in the caller's map under /gamelauncher/joingame.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.core.gamestart.entrance.JoinGameCenterServiceImpl;

import java.util.Map;

public final class ARouter$$Group$$gamelauncher implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> map) {
        // A null map leaves nowhere to store the route, so the method returns and registers
        // nothing.
        if (map == null) {
            return;
        }
        RouteMeta build = RouteMeta.build(RouteType.PROVIDER, JoinGameCenterServiceImpl.class, "/gamelauncher/joingame", "gamelauncher", null, -1, Integer.MIN_VALUE);
        map.put("/gamelauncher/joingame", build);
    }
}
