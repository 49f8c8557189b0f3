/*
 * Registers one provider route, built with the teaminvite group name, whose destination is
 * MatchOverHandleProviderImpl and which declares no parameters.
 */
package com.alibaba.android.arouter.routes;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.who.friend.MatchOverHandleProviderImpl;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class ARouter$$Group$$teamInvite implements IRouteGroup {
  public static final int $stable = 0;

  @Override
  public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
    // A null table is skipped, and the provider is then not registered.
    if (atlas == null) {
      return;
    }
    RouteMeta meta;
    meta = RouteMeta.build(RouteType.PROVIDER, MatchOverHandleProviderImpl.class, "/teaminvite/matchover",
        "teaminvite", null, -1, Integer.MIN_VALUE);
    // If build returned null, this throws with the text build(...) before anything reaches the
    // table.
    Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
    atlas.put("/teamInvite/matchOver", meta);
  }
}
