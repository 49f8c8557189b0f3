/*
 * Adds two fragment routes, one for an update dialog fragment and one for a forbidden-device
 * dialog fragment. Each declares the same single parameter, dialogArgs.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.who.system.forbidden.ForbiddenDeviceDialogFragment;
import com.zalvotec.who.system.update.fragment.ApkUpdateDialogFragment;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.TuplesKt;
import org.jetbrains.annotations.Nullable;

public final class ARouter$$Group$$syscommondialog implements IRouteGroup {
  @Override
  public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
    if (atlas == null) {
      // A null table makes the method return before either dialog route is built.
      return;
    }
    RouteMeta meta;
    // Both routes pass an identical one-entry map, dialogArgs to code 8, so the two entries
    // declare the same parameter name and code.
    meta = RouteMeta.build(RouteType.FRAGMENT, ApkUpdateDialogFragment.class, "/syscommondialog/apkupdate",
        "syscommondialog", MapsKt.mapOf(new Pair[]{TuplesKt.to("dialogArgs", 8)}), -1, Integer.MIN_VALUE);
    Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
    atlas.put("/syscommondialog/apkupdate", meta);
    // A separate path under the same group points to the second fragment. The keys differ, so this
    // put adds an entry instead of replacing the first.
    meta = RouteMeta.build(RouteType.FRAGMENT, ForbiddenDeviceDialogFragment.class, "/syscommondialog/forbiddendevice",
        "syscommondialog", MapsKt.mapOf(new Pair[]{TuplesKt.to("dialogArgs", 8)}), -1, Integer.MIN_VALUE);
    Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
    atlas.put("/syscommondialog/forbiddendevice", meta);
  }
}
