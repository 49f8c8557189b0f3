/*
 * Registers two provider routes, ClickAgentProvider and CrashLogProvider, under the shared group
 * "basepagelog" in the map given to loadInto. The entries are written one after another with no
 * rollback, and the class keeps no state of its own.
 */
package com.alibaba.android.arouter.routes;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.who.main.agent.ClickAgentProvider;
import com.zalvotec.who.main.agent.CrashLogProvider;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class ARouter$$Group$$BasePageLog implements IRouteGroup {
  @Override
  public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
    if (atlas == null) {
      return;
    }
    RouteMeta agentMeta = RouteMeta.build(RouteType.PROVIDER, ClickAgentProvider.class, "/baseservice/pagelog/agent", "basepagelog", null, -1, Integer.MIN_VALUE);
    // If this check throws, nothing from this call reaches the map; if the later check throws, the
    // agent entry is already stored.
    Intrinsics.checkNotNullExpressionValue(agentMeta, "build(...)");
    atlas.put("/baseService/PageLog/Agent", agentMeta);

    RouteMeta crashMeta = RouteMeta.build(RouteType.PROVIDER, CrashLogProvider.class, "/baseservice/pagelog/crash", "basepagelog", null, -1, Integer.MIN_VALUE);
    Intrinsics.checkNotNullExpressionValue(crashMeta, "build(...)");
    atlas.put("/baseService/PageLog/Crash", crashMeta);
  }
}
