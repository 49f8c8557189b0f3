/*
 * Adds two activity routes that both open OneClickLoginActivity: the enter path declares a type
 * parameter and the newenter path declares none.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.who.login.activity.OneClickLoginActivity;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.TuplesKt;
import org.jetbrains.annotations.Nullable;

public final class ARouter$$Group$$sms implements IRouteGroup {
  @Override
  public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
    if (atlas == null) {
      return;
    }
    RouteMeta meta;
    // hashMapOf builds a mutable HashMap instead of the mapOf used in the other groups, but it is
    // still just the parameter table: type paired with code 3.
    meta = RouteMeta.build(RouteType.ACTIVITY, OneClickLoginActivity.class, "/sms/enter", "sms", MapsKt.hashMapOf(new Pair[]{TuplesKt.to("type", 3)}), -1, Integer.MIN_VALUE);
    Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
    atlas.put("/sms/enter", meta);
    // This is a second key for the same class, so callers can reach the activity with or without
    // the declared parameter.
    meta = RouteMeta.build(RouteType.ACTIVITY, OneClickLoginActivity.class, "/sms/newenter", "sms", null, -1, Integer.MIN_VALUE);
    Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
    atlas.put("/sms/newenter", meta);
  }
}
