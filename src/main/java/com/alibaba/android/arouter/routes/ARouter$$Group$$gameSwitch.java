/*
 * Maps "/gameSwitch/gameToGame" to SwitchGameProvider as a provider route in the caller's atlas,
 * and puts nothing when the atlas is null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.common.psm.provider.SwitchGameProvider;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class ARouter$$Group$$gameSwitch implements IRouteGroup {
  public ARouter$$Group$$gameSwitch() {
  }

  @Override
  public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
    if (atlas != null) {
      RouteMeta meta = RouteMeta.build(RouteType.PROVIDER, SwitchGameProvider.class, "/gameswitch/gametogame", "gameswitch", null, -1, Integer.MIN_VALUE);
      // Throws a NullPointerException naming build(...) if RouteMeta.build returned null, so the
      // put below never stores a null value.
      Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
      atlas.put("/gameSwitch/gameToGame", meta);
    }

  }

}
