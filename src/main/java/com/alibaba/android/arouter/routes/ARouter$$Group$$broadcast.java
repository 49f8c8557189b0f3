/*
 * Registers three activity routes in group "broadcast", a detail page, a list page and a publish
 * page, each with one named extra. They are built and put in that order, each behind its own null
 * check, so a failure partway through leaves the earlier entries in the map.
 */
package com.alibaba.android.arouter.routes;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.who.feed.activity.BroadCastActivity;
import com.zalvotec.who.feed.activity.BroadCastDetailActivity;
import com.zalvotec.who.feed.activity.PublishBroadcastActivity;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import kotlin.TuplesKt;

@StabilityInferred(parameters = 1)
public final class ARouter$$Group$$broadcast implements IRouteGroup {
  @Override
  public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
    if (atlas == null) {
      return;
    }
    // sourceId here and toUid on the publish route get type code 8, while currentIndex on the list
    // route gets 3.
    RouteMeta detailMeta = RouteMeta.build(RouteType.ACTIVITY, BroadCastDetailActivity.class, "/broadcast/detail", "broadcast", MapsKt.mapOf(new Pair[] {
        TuplesKt.to("sourceId", 8)
        }), -1, Integer.MIN_VALUE);
    Intrinsics.checkNotNullExpressionValue(detailMeta, "build(...)");
    atlas.put("/broadcast/detail", detailMeta);

    RouteMeta listMeta = RouteMeta.build(RouteType.ACTIVITY, BroadCastActivity.class, "/broadcast/list", "broadcast", MapsKt.mapOf(new Pair[] {
        TuplesKt.to("currentIndex", 3)
        }), -1, Integer.MIN_VALUE);
    Intrinsics.checkNotNullExpressionValue(listMeta, "build(...)");
    atlas.put("/broadcast/list", listMeta);

    RouteMeta publishMeta = RouteMeta.build(RouteType.ACTIVITY, PublishBroadcastActivity.class, "/broadcast/publish", "broadcast", MapsKt.mapOf(new Pair[] {
        TuplesKt.to("toUid", 8)
        }), -1, Integer.MIN_VALUE);
    Intrinsics.checkNotNullExpressionValue(publishMeta, "build(...)");
    // This is the last write of the call, and each of the three keys matches its stored path
    // exactly.
    atlas.put("/broadcast/publish", publishMeta);
  }
}
