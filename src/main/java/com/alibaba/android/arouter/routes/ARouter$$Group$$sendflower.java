/*
 * Adds the one sendflower route to a route table: an activity destination that declares a single
 * parameter, toUid.
 */
package com.alibaba.android.arouter.routes;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.who.friend.activity.RomanticActivity;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.TuplesKt;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class ARouter$$Group$$sendflower implements IRouteGroup {
  public static final int $stable = 0;

  @Override
  public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
    if (atlas == null) {
      return;
    }
    RouteMeta meta;
    // Only one pair is given, so mapOf builds a one-entry parameter map from toUid to the code 8.
    meta = RouteMeta.build(RouteType.ACTIVITY, RomanticActivity.class, "/sendflower/enter",
        "sendflower", MapsKt.mapOf(new Pair[]{TuplesKt.to("toUid", 8)}), -1, Integer.MIN_VALUE);
    // checkNotNullExpressionValue throws if build returned null, before a null can be stored in
    // the table.
    Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
    atlas.put("/sendflower/enter", meta);
  }
}
