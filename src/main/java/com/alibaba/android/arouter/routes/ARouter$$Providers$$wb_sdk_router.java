/*
 * Registers six provider routes, all in group service with null parameter types, -1 and
 * Integer.MIN_VALUE as the last two build arguments. Each entry is built with RouteMeta.build,
 * checked for null through Intrinsics, and then stored under the fully qualified name of the
 * interface it serves. Three keys are interfaces from the router library itself
 * (PathReplaceService, SerializationService and DegradeService), so lookups of those library
 * interfaces by class name resolve to the implementations here. The other three keys are the app's
 * own service interfaces.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.zalvotec.sdk.router.DegradeServiceImpl;
import com.zalvotec.sdk.router.PathReplaceServiceImpl;
import com.zalvotec.sdk.router.service.BattleGameVerionCheckServiceImpl;
import com.zalvotec.sdk.router.service.LaunchFeedsSquarePageServiceImpl;
import com.zalvotec.sdk.router.service.LaunchWebviewPageServiceImpl;
import com.zalvotec.sdk.router.service.SerializationServiceImpl;

import java.util.Map;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ARouter$$Providers$$wb_sdk_router implements IProviderGroup {
    @Override
    public void loadInto(@Nullable Map<String, RouteMeta> map) {
        // With a null map nothing is built and the method returns normally.
        if (map == null) {
            return;
        }
        // The path /service/duelgameresource does not follow the class name. A lookup by interface
        // uses the key in the put below, not this path.
        RouteMeta battleGameVerionCheckService = RouteMeta.build(RouteType.PROVIDER, BattleGameVerionCheckServiceImpl.class, "/service/duelgameresource", "service", null, -1, Integer.MIN_VALUE);
        Intrinsics.checkNotNullExpressionValue(battleGameVerionCheckService, "build(...)");
        // The key's spelling must match the interface's real qualified name exactly, or a lookup
        // by that interface will not find this entry.
        map.put("com.zalvotec.sdk.router.service.BattleGameVerionCheckService", battleGameVerionCheckService);
        RouteMeta launchFeedsSquarePageService = RouteMeta.build(RouteType.PROVIDER, LaunchFeedsSquarePageServiceImpl.class, "/service/launchfeedssquare", "service", null, -1, Integer.MIN_VALUE);
        Intrinsics.checkNotNullExpressionValue(launchFeedsSquarePageService, "build(...)");
        map.put("com.zalvotec.sdk.router.service.LaunchFeedsSquarePageService", launchFeedsSquarePageService);
        RouteMeta launchWebviewPageService = RouteMeta.build(RouteType.PROVIDER, LaunchWebviewPageServiceImpl.class, "/service/launchwebview", "service", null, -1, Integer.MIN_VALUE);
        Intrinsics.checkNotNullExpressionValue(launchWebviewPageService, "build(...)");
        map.put("com.zalvotec.sdk.router.service.LaunchWebviewPageService", launchWebviewPageService);
        RouteMeta pathReplaceService = RouteMeta.build(RouteType.PROVIDER, PathReplaceServiceImpl.class, "/service/pathreplace", "service", null, -1, Integer.MIN_VALUE);
        Intrinsics.checkNotNullExpressionValue(pathReplaceService, "build(...)");
        // Keyed by the router library's PathReplaceService interface name, so a lookup of that
        // interface by class name yields PathReplaceServiceImpl.
        map.put("com.alibaba.android.arouter.facade.service.PathReplaceService", pathReplaceService);
        RouteMeta serializationService = RouteMeta.build(RouteType.PROVIDER, SerializationServiceImpl.class, "/service/serialization", "service", null, -1, Integer.MIN_VALUE);
        Intrinsics.checkNotNullExpressionValue(serializationService, "build(...)");
        // SerializationServiceImpl is stored under the library's SerializationService name, the
        // same way PathReplaceServiceImpl is stored above.
        map.put("com.alibaba.android.arouter.facade.service.SerializationService", serializationService);
        // DegradeServiceImpl sits at /service/targetnotfound and is keyed by the library's
        // DegradeService interface name. It is put last, but all six keys are distinct, so the
        // order of the puts does not change what the map holds.
        RouteMeta degradeService = RouteMeta.build(RouteType.PROVIDER, DegradeServiceImpl.class, "/service/targetnotfound", "service", null, -1, Integer.MIN_VALUE);
        Intrinsics.checkNotNullExpressionValue(degradeService, "build(...)");
        map.put("com.alibaba.android.arouter.facade.service.DegradeService", degradeService);
    }
}
