/*
 * Registers AdvertisementDialog as an activity route at "/advertise/enter" that declares one named
 * extra, "advertise", with type code 8.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.common.psm.adv.AdvertisementDialog;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import kotlin.TuplesKt;

public final class ARouter$$Group$$advertise implements IRouteGroup {
  @Override
  public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
    if (atlas == null) {
      return;
    }
    // mapOf with a one-element array gives a map holding only the "advertise" entry, and build
    // stores that map as this route's parameter types.
    RouteMeta enterMeta = RouteMeta.build(RouteType.ACTIVITY, AdvertisementDialog.class, "/advertise/enter", "advertise", MapsKt.mapOf(new Pair[] {
        TuplesKt.to("advertise", 8)
        }), -1, Integer.MIN_VALUE);
    Intrinsics.checkNotNullExpressionValue(enterMeta, "build(...)");
    atlas.put("/advertise/enter", enterMeta);
  }
}
