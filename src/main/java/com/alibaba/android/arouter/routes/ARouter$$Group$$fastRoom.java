/*
 * Puts one fragment route into the supplied atlas, mapping "/fastRoom/randomRoom" to
 * RandomRoomRequestFragment; nothing happens for a null map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.common.psm.randomRoom.RandomRoomRequestFragment;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class ARouter$$Group$$fastRoom implements IRouteGroup {
   @Override
   public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
      if (atlas != null) {
         // The stored path and the group are both lowercase here, while the atlas key keeps
         // "fastRoom" in camel case, so the two strings differ in case.
         RouteMeta meta = RouteMeta.build(RouteType.FRAGMENT, RandomRoomRequestFragment.class, "/fastroom/randomroom", "fastroom", null, -1, Integer.MIN_VALUE);
         Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
         atlas.put("/fastRoom/randomRoom", meta);
      }

   }
}
