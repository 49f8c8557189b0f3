/*
 * Registers AdvProvider, a nested class of AdvDialogFragment, as the single provider route of
 * group "adv" in the map the router hands to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.common.support.adv.AdvDialogFragment;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class ARouter$$Group$$adv implements IRouteGroup {
  @Override
  public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
    if (atlas == null) {
      return;
    }
    RouteMeta imageMeta = RouteMeta.build(RouteType.PROVIDER, AdvDialogFragment.AdvProvider.class, "/adv/image", "adv", null, -1, Integer.MIN_VALUE);
    Intrinsics.checkNotNullExpressionValue(imageMeta, "build(...)");
    // The key and the stored path are the identical string "/adv/image".
    atlas.put("/adv/image", imageMeta);
  }
}
