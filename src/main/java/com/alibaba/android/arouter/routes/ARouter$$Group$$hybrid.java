package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.core.hybrid.HybridProvider;

import java.util.Map;

/**
 * Route group "hybrid". It holds a single provider that takes no extras.
 */
public final class ARouter$$Group$$hybrid implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> map) {
        if (map == null) {
            return;
        }
        // A PROVIDER entry with no parameters and the shared default priority and extra.
        RouteMeta build = RouteMeta.build(RouteType.PROVIDER, HybridProvider.class, "/hybrid/api", "hybrid", null, -1, Integer.MIN_VALUE);
        map.put("/hybrid/api", build);
    }
}
