/*
 * Registers one provider route in the duel group: loadInto builds a RouteMeta for
 * InnerMatchProvider and stores it in the caller's atlas map under "/duel/innerMatch".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.common.psm.provider.InnerMatchProvider;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class ARouter$$Group$$duel implements IRouteGroup {
  public ARouter$$Group$$duel() {
  }

  @Override
  public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
    if (atlas != null) {
      RouteMeta meta = RouteMeta.build(RouteType.PROVIDER, InnerMatchProvider.class, "/duel/innermatch", "duel", null, -1, Integer.MIN_VALUE);
      Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
      // The map key keeps the mixed-case path, while the meta holds "/duel/innermatch", so lookups
      // in atlas must use the key form.
      atlas.put("/duel/innerMatch", meta);
    }

  }

}
