/*
 * Registers "/usercommondialog/certification" as a FRAGMENT route to CertificationDialogFragment
 * in the map given to loadInto. It declares exactly one extra, dialogArgs, with type code 8. The
 * key and path match exactly, and a null map leaves nothing registered.
 */
package com.alibaba.android.arouter.routes;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.who.user.dialog.CertificationDialogFragment;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.Nullable;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class ARouter$$Group$$usercommondialog implements IRouteGroup {
    public static final int $stable = 0;

    @Override
    public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
        if (atlas != null) {
            // mapOf with a single pair yields a one-entry parameter map; further extras would be
            // added as more TuplesKt.to pairs in this array.
            RouteMeta build = RouteMeta.build(RouteType.FRAGMENT, CertificationDialogFragment.class, "/usercommondialog/certification", "usercommondialog", MapsKt.mapOf(new Pair[]{TuplesKt.to("dialogArgs", 8)}), -1, Integer.MIN_VALUE);
            Intrinsics.checkNotNullExpressionValue(build, "build(...)");
            atlas.put("/usercommondialog/certification", build);
        }
    }
}
