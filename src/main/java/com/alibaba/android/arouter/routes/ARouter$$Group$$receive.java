/*
 * Registers two provider routes in the receive group, backed by H5GameProvider and
 * SooFunGameProvider, so the router can return either object by path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.core.soofun.SooFunGameProvider;
import com.zalvotec.core.soofun.h5game.H5GameProvider;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class ARouter$$Group$$receive implements IRouteGroup {
   @Override
   public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
      if (atlas == null) {
         return;
      }

      // The key /receive/h5GamePrepareLaunch differs in case from the stored lower-case path, so
      // only the mixed-case key matches in the table.
      RouteMeta meta = RouteMeta.build(RouteType.PROVIDER, H5GameProvider.class, "/receive/h5gamepreparelaunch", "receive", null, -1, Integer.MIN_VALUE);
      Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
      atlas.put("/receive/h5GamePrepareLaunch", meta);
      // Entries are put in order, and because the keys differ neither replaces the other.
      meta = RouteMeta.build(RouteType.PROVIDER, SooFunGameProvider.class, "/receive/preparelaunch", "receive", null, -1, Integer.MIN_VALUE);
      Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
      atlas.put("/receive/prepareLaunch", meta);
   }
}
