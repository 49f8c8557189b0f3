/*
 * Adds four providers to the given map: the skin, click agent, crash log and WBMainProvider
 * entries, each keyed by the interface name a lookup by type uses. Nothing happens on a null map.
 */
package com.alibaba.android.arouter.routes;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.zalvotec.who.main.WBMainProvider;
import com.zalvotec.who.main.agent.ClickAgentProvider;
import com.zalvotec.who.main.agent.CrashLogProvider;
import com.zalvotec.who.main.skin.SkinCommonProvider;

import java.util.Map;

import androidx.annotation.Nullable;

@StabilityInferred(parameters = 1)
public final class ARouter$$Providers$$wb_feature_main implements IProviderGroup {
    /**
     * Stability constant for Jetpack Compose. The class has no state, so repeated loadInto calls
     * on one map only put the same four keys again.
     */
    public static final int $stable = 0;

    @Override
    public void loadInto(@Nullable Map<String, RouteMeta> map) {
        if (map == null) {
            return;
        }
        RouteMeta build = RouteMeta.build(RouteType.PROVIDER, SkinCommonProvider.class, "/baseService/BaseSkin/Common", "BaseSkin", null, -1, Integer.MIN_VALUE);
        map.put("com.zalvotec.sdk.base.service.ability.provider.ISkinCommonProvider", build);
        // Click agent and crash log share group "BasePageLog" and differ only in the last path
        // segment and the key. The two keys must stay distinct, or the later put would drop the
        // earlier entry.
        RouteMeta build2 = RouteMeta.build(RouteType.PROVIDER, ClickAgentProvider.class, "/baseService/PageLog/Agent", "BasePageLog", null, -1, Integer.MIN_VALUE);
        map.put("com.zalvotec.sdk.base.service.ability.provider.IClickAgentProvider", build2);
        RouteMeta build3 = RouteMeta.build(RouteType.PROVIDER, CrashLogProvider.class, "/baseService/PageLog/Crash", "BasePageLog", null, -1, Integer.MIN_VALUE);
        map.put("com.zalvotec.sdk.base.service.ability.provider.ICrashLogProvider", build3);
        RouteMeta build4 = RouteMeta.build(RouteType.PROVIDER, WBMainProvider.class, "/wbmain/provider", "wbmain", null, -1, Integer.MIN_VALUE);
        map.put("com.zalvotec.common.psm.provider.IWBMainProvider", build4);
    }
}
