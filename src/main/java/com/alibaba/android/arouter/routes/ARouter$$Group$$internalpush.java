/*
 * Registers one provider route, /internalpush/gameinvite for GameInviteDialogProvider, in the
 * internalpush group by putting its RouteMeta into the map given to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.common.psm.provider.GameInviteDialogProvider;

import java.util.Map;

public final class ARouter$$Group$$internalpush implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> map) {
        if (map == null) {
            return;
        }
        // No arguments are declared, so the parameter-type map is null.
        RouteMeta build = RouteMeta.build(RouteType.PROVIDER, GameInviteDialogProvider.class, "/internalpush/gameinvite", "internalpush", null, -1, Integer.MIN_VALUE);
        map.put("/internalpush/gameinvite", build);
    }
}
