/*
 * Registers AlbumActivity as an activity route at "/album/enter" in group "album", declaring the
 * extras userName and userId, both with type code 8. The class keeps no state, and each call
 * writes the same entry into the given map.
 */
package com.alibaba.android.arouter.routes;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.who.user.activity.AlbumActivity;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import kotlin.TuplesKt;

@StabilityInferred(parameters = 1)
public final class ARouter$$Group$$album implements IRouteGroup {
  @Override
  public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
    // A null map is tolerated: loadInto returns before building the meta, so no entry is created.
    if (atlas == null) {
      return;
    }
    RouteMeta enterMeta = RouteMeta.build(RouteType.ACTIVITY, AlbumActivity.class, "/album/enter", "album", MapsKt.mapOf(new Pair[] {
        TuplesKt.to("userName", 8), TuplesKt.to("userId", 8)
        }), -1, Integer.MIN_VALUE);
    Intrinsics.checkNotNullExpressionValue(enterMeta, "build(...)");
    atlas.put("/album/enter", enterMeta);
  }
}
