/*
 * Registers one screen route, /play/paint, in the play group, mapped to PlayPaintAcitivity with no
 * declared extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.who.nativegame.activity.PlayPaintAcitivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class ARouter$$Group$$play implements IRouteGroup {
   @Override
   public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
      if (atlas == null) {
         return;
      }

      // The group name passed here, play, matches the first path segment, as it does in every
      // group of this set.
      RouteMeta meta = RouteMeta.build(RouteType.ACTIVITY, PlayPaintAcitivity.class, "/play/paint", "play", null, -1, Integer.MIN_VALUE);
      Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
      atlas.put("/play/paint", meta);
   }
}
