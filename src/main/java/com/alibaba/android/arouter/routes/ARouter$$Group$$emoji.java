/*
 * Adds a single activity route, "/emoji/fun" to EmojiFunActivity, to the route map handed to
 * loadInto; a null map leaves nothing registered.
 */
package com.alibaba.android.arouter.routes;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.who.friend.activity.EmojiFunActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(
   parameters = 1
)
public final class ARouter$$Group$$emoji implements IRouteGroup {
   public static final int $stable = 0;

   @Override
   public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
      if (atlas != null) {
         RouteMeta meta = RouteMeta.build(RouteType.ACTIVITY, EmojiFunActivity.class, "/emoji/fun", "emoji", null, -1, Integer.MIN_VALUE);
         // Throws a NullPointerException naming build(...) if RouteMeta.build returned null, so no
         // null value reaches the map.
         Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
         atlas.put("/emoji/fun", meta);
      }

   }
}
