/*
 * Registers BlackNameManagerActivity as an activity route at "/blacknamemanager/enter" in group
 * "blacknamemanager", with no declared extras.
 */
package com.alibaba.android.arouter.routes;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.who.friend.activity.BlackNameManagerActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class ARouter$$Group$$blacknamemanager implements IRouteGroup {
  @Override
  public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
    // Returning early on a null map means nothing is built, so the build and the null check below
    // run only when a real map is given.
    if (atlas == null) {
      return;
    }
    RouteMeta enterMeta = RouteMeta.build(RouteType.ACTIVITY, BlackNameManagerActivity.class, "/blacknamemanager/enter", "blacknamemanager", null, -1, Integer.MIN_VALUE);
    Intrinsics.checkNotNullExpressionValue(enterMeta, "build(...)");
    // The key equals the stored path exactly.
    atlas.put("/blacknamemanager/enter", enterMeta);
  }
}
