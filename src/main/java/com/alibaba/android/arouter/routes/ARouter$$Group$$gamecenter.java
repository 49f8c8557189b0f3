/*
 * Registers one activity route, GameSecondaryPageActivity under "/gamecenter/gameCenter", in the
 * atlas given to loadInto; a null atlas is left untouched.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.who.nativegame.activity.GameSecondaryPageActivity;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import kotlin.TuplesKt;

public final class ARouter$$Group$$gamecenter implements IRouteGroup {
  public ARouter$$Group$$gamecenter() {
  }

  @Override
  public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
    if (atlas != null) {
      RouteType type = RouteType.ACTIVITY;
      // Three extras with type codes: gameCenterType and checkPackage carry 3, and showActionBar
      // carries 0. mapOf keeps only the last code if a name repeats.
      Pair[] params = new Pair[]{TuplesKt.to("gameCenterType", 3), TuplesKt.to("showActionBar", 0), TuplesKt.to("checkPackage", 3)};
      RouteMeta meta = RouteMeta.build(type, GameSecondaryPageActivity.class, "/gamecenter/gamecenter", "gamecenter", MapsKt.mapOf(params), -1, Integer.MIN_VALUE);
      Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
      // The group and the key prefix are both lowercase "gamecenter"; only the last segment,
      // gameCenter, differs in case from the stored path.
      atlas.put("/gamecenter/gameCenter", meta);
    }

  }

}
