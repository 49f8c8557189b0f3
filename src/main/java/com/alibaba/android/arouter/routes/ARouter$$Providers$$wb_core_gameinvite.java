/*
 * Adds two providers to the provider index, TeamInviteProvider and JoinTeamProvider. Both use
 * group "team", and each is keyed by an interface name rather than its path. A null map returns
 * before either put.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.zalvotec.core.gameinvite.provider.JoinTeamProvider;
import com.zalvotec.core.gameinvite.provider.TeamInviteProvider;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class ARouter$$Providers$$wb_core_gameinvite implements IProviderGroup {
    @Override
    public void loadInto(@Nullable Map<String, RouteMeta> providers) {
        if (providers == null) {
            return;
        }
        RouteMeta build = RouteMeta.build(RouteType.PROVIDER, TeamInviteProvider.class, "/team/invite", "team", null, -1, Integer.MIN_VALUE);
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        // This key sits in the same package as TeamInviteProvider.
        providers.put("com.zalvotec.core.gameinvite.provider.ITeamInviteProvider", build);
        RouteMeta build2 = RouteMeta.build(RouteType.PROVIDER, JoinTeamProvider.class, "/team/joinTeam", "team", null, -1, Integer.MIN_VALUE);
        Intrinsics.checkNotNullExpressionValue(build2, "build(...)");
        // JoinTeamProvider, with path "/team/joinTeam", is keyed by
        // "com.zalvotec.sdk.router.provider.DialogProvider", so a lookup for that name yields this
        // entry. Any other put with the same key into the same map would replace it.
        providers.put("com.zalvotec.sdk.router.provider.DialogProvider", build2);
    }
}
