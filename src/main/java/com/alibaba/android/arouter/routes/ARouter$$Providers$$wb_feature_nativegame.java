/*
 * Registers NativeGameProvider under its interface name in the given map, with path
 * "/nativegame/provider" and group "nativegame". A null map returns without change.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.zalvotec.who.nativegame.NativeGameProvider;

import java.util.Map;

import androidx.annotation.Nullable;

public final class ARouter$$Providers$$wb_feature_nativegame implements IProviderGroup {
    @Override
    public void loadInto(@Nullable Map<String, RouteMeta> map) {
        if (map == null) {
            return;
        }
        // If another group puts the same key, whichever runs later decides which class a lookup
        // returns.
        RouteMeta build = RouteMeta.build(RouteType.PROVIDER, NativeGameProvider.class, "/nativegame/provider", "nativegame", null, -1, Integer.MIN_VALUE);
        map.put("com.zalvotec.common.psm.provider.INativeGameProvider", build);
    }
}
