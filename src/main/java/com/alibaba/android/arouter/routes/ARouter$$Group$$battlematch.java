/*
 * Registers BattleMatchActivity as an activity route at "/battlematch/enter" that declares two
 * extras for the router: gameInfo and index.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.who.nativegame.activity.BattleMatchActivity;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import kotlin.TuplesKt;

public final class ARouter$$Group$$battlematch implements IRouteGroup {
  @Override
  public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
    if (atlas == null) {
      return;
    }
    // gameInfo is recorded with type code 8 and index with 3, so the two extras carry different
    // type codes in the stored RouteMeta.
    RouteMeta enterMeta = RouteMeta.build(RouteType.ACTIVITY, BattleMatchActivity.class, "/battlematch/enter", "battlematch", MapsKt.mapOf(new Pair[] {
        TuplesKt.to("gameInfo", 8), TuplesKt.to("index", 3)
        }), -1, Integer.MIN_VALUE);
    Intrinsics.checkNotNullExpressionValue(enterMeta, "build(...)");
    atlas.put("/battlematch/enter", enterMeta);
  }
}
