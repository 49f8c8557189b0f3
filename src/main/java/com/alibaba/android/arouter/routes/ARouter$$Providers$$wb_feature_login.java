/*
 * Registers the logout and login providers, keyed by interface name, into the given map. A null
 * map is left alone.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.zalvotec.common.psm.logout.LogoutProvider;
import com.zalvotec.who.login.LoginProvider;

import java.util.Map;

import androidx.annotation.Nullable;

public final class ARouter$$Providers$$wb_feature_login implements IProviderGroup {
    @Override
    public void loadInto(@Nullable Map<String, RouteMeta> map) {
        if (map == null) {
            return;
        }
        // Logout uses group "BaseLogin" with a three-segment path, while login uses group "login".
        // The group is passed in, not taken from the path.
        RouteMeta build = RouteMeta.build(RouteType.PROVIDER, LogoutProvider.class, "/baseService/Login/Out", "BaseLogin", null, -1, Integer.MIN_VALUE);
        map.put("com.zalvotec.sdk.base.service.ability.provider.ILogoutProvider", build);
        RouteMeta loginMeta = RouteMeta.build(RouteType.PROVIDER, LoginProvider.class, "/login/provider", "login", null, -1, Integer.MIN_VALUE);
        map.put("com.zalvotec.common.psm.provider.ILoginProvider", loginMeta);
    }
}
