/*
 * Registers the shophelp entry route, an activity that declares a single parameter named helpStr.
 */
package com.alibaba.android.arouter.routes;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.who.user.activity.ShoppingHelpActivity;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.TuplesKt;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class ARouter$$Group$$shophelp implements IRouteGroup {
  public static final int $stable = 0;

  @Override
  public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
    // With a null table there is nothing to register, so the method returns.
    if (atlas == null) {
      return;
    }
    RouteMeta meta;
    // mapOf with one pair yields a one-entry parameter map, helpStr to the code 8, which is the
    // code most named parameters in these groups carry.
    meta = RouteMeta.build(RouteType.ACTIVITY, ShoppingHelpActivity.class, "/shophelp/enter", "shophelp",
        MapsKt.mapOf(new Pair[]{TuplesKt.to("helpStr", 8)}), -1, Integer.MIN_VALUE);
    Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
    atlas.put("/shophelp/enter", meta);
  }
}
