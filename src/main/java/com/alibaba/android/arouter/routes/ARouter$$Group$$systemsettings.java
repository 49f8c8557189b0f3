/*
 * Registers one provider route, systemsettings/provider, which maps to SystemSettingsProvider and
 * declares no parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.who.system.SystemSettingsProvider;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class ARouter$$Group$$systemsettings implements IRouteGroup {
  @Override
  public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
    // A null table leads to an early return and no registration.
    if (atlas == null) {
      return;
    }
    RouteMeta meta;
    // PROVIDER marks the destination as a service class resolved by path, not a screen to open.
    meta = RouteMeta.build(RouteType.PROVIDER, SystemSettingsProvider.class, "/systemsettings/provider",
        "systemsettings", null, -1, Integer.MIN_VALUE);
    Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
    atlas.put("/systemsettings/provider", meta);
  }
}
