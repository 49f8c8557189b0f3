/*
 * Registers the "update" group as a single FRAGMENT route, "/update/privacy", that resolves to
 * PrivacyPolicyDialogFragment. It declares no extras and passes the same trailing -1 and
 * Integer.MIN_VALUE arguments as the other groups.
 */
package com.alibaba.android.arouter.routes;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.who.main.fragment.PrivacyPolicyDialogFragment;

import java.util.Map;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class ARouter$$Group$$update implements IRouteGroup {
    public static final int $stable = 0;

    @Override
    public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
        if (atlas != null) {
            RouteMeta build = RouteMeta.build(RouteType.FRAGMENT, PrivacyPolicyDialogFragment.class, "/update/privacy", "update", (Map) null, -1, Integer.MIN_VALUE);
            // Fails fast with a Kotlin null-check exception naming "build(...)" rather than
            // putting null under the key.
            Intrinsics.checkNotNullExpressionValue(build, "build(...)");
            atlas.put("/update/privacy", build);
        }
    }
}
