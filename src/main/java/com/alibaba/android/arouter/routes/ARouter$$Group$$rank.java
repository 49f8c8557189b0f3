/*
 * Registers two screen routes for the rank group, each with typed extras, and stores them under
 * their keys in ARouter's table.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.who.nativegame.activity.FameHallActivity;
import com.zalvotec.who.nativegame.activity.RankActivity;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.TuplesKt;
import org.jetbrains.annotations.Nullable;

public final class ARouter$$Group$$rank implements IRouteGroup {
   @Override
   public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
      if (atlas == null) {
         return;
      }

      // rankSubType and rankType share code 3 while source uses 8, so source is read as a
      // different kind.
      RouteMeta meta = RouteMeta.build(RouteType.ACTIVITY, RankActivity.class, "/rank/enter", "rank", MapsKt.mapOf(new Pair[]{TuplesKt.to("rankSubType", 3), TuplesKt.to("rankType", 3), TuplesKt.to("source", 8)}), -1, Integer.MIN_VALUE);
      Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
      atlas.put("/rank/enter", meta);
      // The key /rank/showFlowerHall is mixed case while the stored path is /rank/showflowerhall.
      // The single extra, showFlowerHall with code 3, shares its name with the key's last segment.
      meta = RouteMeta.build(RouteType.ACTIVITY, FameHallActivity.class, "/rank/showflowerhall", "rank", MapsKt.mapOf(new Pair[]{TuplesKt.to("showFlowerHall", 3)}), -1, Integer.MIN_VALUE);
      Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
      atlas.put("/rank/showFlowerHall", meta);
   }
}
