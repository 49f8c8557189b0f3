/*
 * Adds DialogManagerProvider to the provider index. The key is the interface name
 * "com.zalvotec.core.base.api.provider.ICoreDialogManagerProvider", and the RouteMeta keeps path
 * "/dialogmanager/provider" in group "dialogmanager". A null map is ignored.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.zalvotec.core.dialog.DialogManagerProvider;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class ARouter$$Providers$$wb_core_dialog implements IProviderGroup {
    @Override
    public void loadInto(@Nullable Map<String, RouteMeta> providers) {
        if (providers == null) {
            return;
        }
        RouteMeta build = RouteMeta.build(RouteType.PROVIDER, DialogManagerProvider.class, "/dialogmanager/provider", "dialogmanager", null, -1, Integer.MIN_VALUE);
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        // The key lives in a different package from DialogManagerProvider itself. The key string
        // alone decides how this entry is found.
        providers.put("com.zalvotec.core.base.api.provider.ICoreDialogManagerProvider", build);
    }
}
