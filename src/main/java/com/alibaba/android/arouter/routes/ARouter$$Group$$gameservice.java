/*
 * Registers one provider route in the gameservice group, mapping /gameservice/gamelaunchprovider
 * to GameLauncherProviderImpl in the map the router passes to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.common.psm.game.gamestart.provider.GameLauncherProviderImpl;

import java.util.Map;

public final class ARouter$$Group$$gameservice implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> map) {
        if (map == null) {
            return;
        }
        // No parameter types are declared, so that argument is null; priority -1 and extra
        // Integer.MIN_VALUE are the same values every route in these groups uses.
        RouteMeta build = RouteMeta.build(RouteType.PROVIDER, GameLauncherProviderImpl.class, "/gameservice/gamelaunchprovider", "gameservice", null, -1, Integer.MIN_VALUE);
        map.put("/gameservice/gamelaunchprovider", build);
    }
}
