/*
 * Registers three provider classes into the map it is given, each under a string naming the
 * interface it serves, so that a lookup by interface can find the class to create. Each RouteMeta
 * holds the class, its route path and its group. A null map makes loadInto return without adding
 * anything.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.zalvotec.core.PreferenceProvider;
import com.zalvotec.core.storage.sp.UserEditProvider;
import com.zalvotec.core.storage.sp.UserReadProvider;

import java.util.Map;

import androidx.annotation.Nullable;

public final class ARouter$$Providers$$wb_core_preference implements IProviderGroup {
    @Override
    public void loadInto(@Nullable Map<String, RouteMeta> map) {
        if (map == null) {
            return;
        }
        // Group "BaseUser" is passed in explicitly and is not the path's first segment. The last
        // three arguments give no parameter types, priority -1 and extra Integer.MIN_VALUE, the
        // same values every entry in these groups uses.
        RouteMeta build = RouteMeta.build(RouteType.PROVIDER, UserEditProvider.class, "/baseService/User/Edit", "BaseUser", null, -1, Integer.MIN_VALUE);
        map.put("com.zalvotec.sdk.base.service.ability.provider.IUserEditProvider", build);
        RouteMeta build2 = RouteMeta.build(RouteType.PROVIDER, UserReadProvider.class, "/baseService/User/Read", "BaseUser", null, -1, Integer.MIN_VALUE);
        map.put("com.zalvotec.sdk.base.service.ability.provider.IUserReadProvider", build2);
        RouteMeta build3 = RouteMeta.build(RouteType.PROVIDER, PreferenceProvider.class, "/preference/provider", "preference", null, -1, Integer.MIN_VALUE);
        map.put("com.zalvotec.core.base.api.provider.ICorePreferenceProvider", build3);
    }
}
