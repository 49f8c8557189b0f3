/*
 * Adds PlayWithSkinProvider to the provider index, keyed by the interface name
 * "com.zalvotec.core.internalpush.provider.IPlayWithSkinProvider". A null map is ignored.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.zalvotec.core.internalpush.provider.PlayWithSkinProvider;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class ARouter$$Providers$$wb_core_internalpush implements IProviderGroup {
    @Override
    public void loadInto(@Nullable Map<String, RouteMeta> providers) {
        if (providers == null) {
            return;
        }
        // The path is "/snack/playWith" and its group is "snack". Neither matches the key, which
        // is the only string this entry is stored under.
        RouteMeta build = RouteMeta.build(RouteType.PROVIDER, PlayWithSkinProvider.class, "/snack/playWith", "snack", null, -1, Integer.MIN_VALUE);
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        providers.put("com.zalvotec.core.internalpush.provider.IPlayWithSkinProvider", build);
    }
}
