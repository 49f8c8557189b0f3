/*
 * Adds two provider entries to the map passed in, both under group "receive", each keyed by the
 * interface name its implementation serves. A null map is skipped.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.zalvotec.core.soofun.SooFunGameProvider;
import com.zalvotec.core.soofun.h5game.H5GameProvider;

import java.util.Map;

import androidx.annotation.Nullable;

public final class ARouter$$Providers$$wb_core_soofun implements IProviderGroup {
    @Override
    public void loadInto(@Nullable Map<String, RouteMeta> map) {
        if (map == null) {
            return;
        }
        // Calling loadInto twice on one map does no harm, because Map.put replaces each key's
        // value with a fresh entry built from the same arguments.
        RouteMeta build = RouteMeta.build(RouteType.PROVIDER, H5GameProvider.class, "/receive/h5GamePrepareLaunch", "receive", null, -1, Integer.MIN_VALUE);
        map.put("com.zalvotec.core.base.api.provider.IH5GameProvider", build);
        RouteMeta prepareLaunchMeta = RouteMeta.build(RouteType.PROVIDER, SooFunGameProvider.class, "/receive/prepareLaunch", "receive", null, -1, Integer.MIN_VALUE);
        map.put("com.zalvotec.core.base.api.provider.ISooFunGameProvider", prepareLaunchMeta);
    }
}
