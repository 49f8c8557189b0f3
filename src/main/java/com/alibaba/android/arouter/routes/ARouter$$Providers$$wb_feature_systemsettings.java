/*
 * Registers SystemSettingsProvider under its interface name in the given map, with path and group
 * both named systemsettings. A null map is skipped.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.zalvotec.who.system.SystemSettingsProvider;

import java.util.Map;

import androidx.annotation.Nullable;

public final class ARouter$$Providers$$wb_feature_systemsettings implements IProviderGroup {
    @Override
    public void loadInto(@Nullable Map<String, RouteMeta> map) {
        if (map == null) {
            return;
        }
        // Map.put replaces any earlier value for this key. A second registration of the same
        // interface elsewhere would either override this one or be overridden by it.
        RouteMeta build = RouteMeta.build(RouteType.PROVIDER, SystemSettingsProvider.class, "/systemsettings/provider", "systemsettings", null, -1, Integer.MIN_VALUE);
        map.put("com.zalvotec.common.psm.provider.ISystemSettingsProvider", build);
    }
}
