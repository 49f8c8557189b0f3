/*
 * Puts the shopcenter entry route into a route table: an activity destination with three declared
 * parameters.
 */
package com.alibaba.android.arouter.routes;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.who.user.activity.ShoppingActivity;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.TuplesKt;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class ARouter$$Group$$shopcenter implements IRouteGroup {
  public static final int $stable = 0;

  @Override
  public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
    // A null table is skipped, which leaves the shopcenter route unregistered.
    if (atlas == null) {
      return;
    }
    RouteMeta meta;
    // jumpSource and tradeType share the code 3 while isFromJS uses 0, so the three parameters are
    // not all declared with one code.
    meta = RouteMeta.build(RouteType.ACTIVITY, ShoppingActivity.class, "/shopcenter/enter", "shopcenter",
        MapsKt.mapOf(new Pair[]{TuplesKt.to("jumpSource", 3), TuplesKt.to("isFromJS", 0), TuplesKt.to("tradeType", 3)}), -1, Integer.MIN_VALUE);
    // This fails fast if build ever returned null.
    Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
    atlas.put("/shopcenter/enter", meta);
  }
}
