/*
 * Registers the single "text_card" group route with the router. When loadInto receives a map, it
 * adds one ACTIVITY entry keyed "/text_card/enter" that points at TextCardActivity and lists five
 * extra names with their type codes. A null map is ignored.
 */
package com.alibaba.android.arouter.routes;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.who.feed.activity.TextCardActivity;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.Nullable;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class ARouter$$Group$$text_card implements IRouteGroup {
    public static final int $stable = 0;

    @Override
    public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
        if (atlas != null) {
            RouteMeta build = RouteMeta.build(RouteType.ACTIVITY, TextCardActivity.class, "/text_card/enter", "text_card", MapsKt.mapOf(new Pair[]{TuplesKt.to("opt", 3), TuplesKt.to("text_card_id", 8), TuplesKt.to("tagId", 8), TuplesKt.to("tag", 8), TuplesKt.to("topicType", 3)}), -1, Integer.MIN_VALUE);
            // Throws if build returned null, so the map never receives a null entry for this key.
            Intrinsics.checkNotNullExpressionValue(build, "build(...)");
            atlas.put("/text_card/enter", build);
        }
    }
}
