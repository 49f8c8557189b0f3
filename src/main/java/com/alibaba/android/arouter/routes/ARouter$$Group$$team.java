/*
 * Fills the route table with the team group's two provider routes, an invite provider and a
 * join-team provider, each with no declared parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.core.gameinvite.provider.JoinTeamProvider;
import com.zalvotec.core.gameinvite.provider.TeamInviteProvider;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class ARouter$$Group$$team implements IRouteGroup {
  @Override
  public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
    // On a null table the method returns early and registers neither provider.
    if (atlas == null) {
      return;
    }
    RouteMeta meta;
    meta = RouteMeta.build(RouteType.PROVIDER, TeamInviteProvider.class, "/team/invite", "team",
        null, -1, Integer.MIN_VALUE);
    Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
    atlas.put("/team/invite", meta);
    // Each put uses its own key, so the second provider is added alongside the first rather than
    // replacing it.
    meta = RouteMeta.build(RouteType.PROVIDER, JoinTeamProvider.class, "/team/jointeam", "team",
        null, -1, Integer.MIN_VALUE);
    Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
    atlas.put("/team/joinTeam", meta);
  }
}
