/*
 * Puts a single provider route for SkinCommonProvider into the router's map; a null map makes
 * loadInto return at once with no effect.
 */
package com.alibaba.android.arouter.routes;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.who.main.skin.SkinCommonProvider;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class ARouter$$Group$$BaseSkin implements IRouteGroup {
  @Override
  public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
    if (atlas == null) {
      return;
    }
    RouteMeta skinMeta = RouteMeta.build(RouteType.PROVIDER, SkinCommonProvider.class, "/baseservice/baseskin/common", "baseskin", null, -1, Integer.MIN_VALUE);
    Intrinsics.checkNotNullExpressionValue(skinMeta, "build(...)");
    // Map.put replaces any earlier value for this key, so loading the group twice leaves one entry
    // rather than two.
    atlas.put("/baseService/BaseSkin/Common", skinMeta);
  }
}
