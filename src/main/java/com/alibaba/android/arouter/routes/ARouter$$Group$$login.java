/*
 * Registers the login group's three routes into the caller's map. Two are activity routes,
 * /login/enter for OneClickLoginActivity and /login/newenter for WBLoginActivity. The third is the
 * provider route /login/provider for LoginProvider.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.who.login.LoginProvider;
import com.zalvotec.who.login.activity.OneClickLoginActivity;
import com.zalvotec.who.login.activity.WBLoginActivity;

import java.util.Map;

public final class ARouter$$Group$$login implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> map) {
        if (map == null) {
            return;
        }
        RouteMeta build = RouteMeta.build(RouteType.ACTIVITY, OneClickLoginActivity.class, "/login/enter", "login", null, -1, Integer.MIN_VALUE);
        map.put("/login/enter", build);
        RouteMeta newEnterMeta = RouteMeta.build(RouteType.ACTIVITY, WBLoginActivity.class, "/login/newenter", "login", null, -1, Integer.MIN_VALUE);
        map.put("/login/newenter", newEnterMeta);
        // The provider shares the login group with the two activities, so one loadInto call puts
        // all three routes in the map together; none of them declares argument types.
        RouteMeta providerMeta = RouteMeta.build(RouteType.PROVIDER, LoginProvider.class, "/login/provider", "login", null, -1, Integer.MIN_VALUE);
        map.put("/login/provider", providerMeta);
    }
}
