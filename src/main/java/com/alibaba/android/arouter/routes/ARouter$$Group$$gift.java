/*
 * Registers the gift group's two provider routes into the map handed to loadInto: /gift/recharge
 * for GiftRechargeProviderImpl and /gift/update for GiftUpdateProviderImpl. A null map leaves
 * nothing registered.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.common.psm.provider.impl.GiftRechargeProviderImpl;
import com.zalvotec.common.psm.provider.impl.GiftUpdateProviderImpl;

import java.util.Map;

public final class ARouter$$Group$$gift implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> map) {
        if (map == null) {
            return;
        }
        // Neither provider declares parameter types, so the params argument is null for both
        // entries.
        RouteMeta build = RouteMeta.build(RouteType.PROVIDER, GiftRechargeProviderImpl.class, "/gift/recharge", "gift", null, -1, Integer.MIN_VALUE);
        map.put("/gift/recharge", build);
        RouteMeta build2 = RouteMeta.build(RouteType.PROVIDER, GiftUpdateProviderImpl.class, "/gift/update", "gift", null, -1, Integer.MIN_VALUE);
        map.put("/gift/update", build2);
    }
}
