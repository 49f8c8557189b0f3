/*
 * Registers the social share route, an activity destination that declares three parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.who.share.ShareIndexActivity;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.TuplesKt;
import org.jetbrains.annotations.Nullable;

public final class ARouter$$Group$$social implements IRouteGroup {
  @Override
  public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
    // A null table is ignored, and the share route is then never registered.
    if (atlas == null) {
      return;
    }
    RouteMeta meta;
    // maxSessionCount carries code 3 while uniqueId and scene carry 8, so the declared parameters
    // are not all of one code.
    meta = RouteMeta.build(RouteType.ACTIVITY, ShareIndexActivity.class, "/social/share", "social",
        MapsKt.mapOf(new Pair[]{TuplesKt.to("maxSessionCount", 3), TuplesKt.to("uniqueId", 8), TuplesKt.to("scene", 8)}), -1, Integer.MIN_VALUE);
    Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
    atlas.put("/social/share", meta);
  }
}
