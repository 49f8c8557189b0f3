/*
 * Adds the "topic" group's one route to the map passed to loadInto: an ACTIVITY entry for
 * TopicActivity under "/topic/enter". Its parameter map lists seven extras; opt and topicType
 * carry type code 3 and the other five carry code 8.
 */
package com.alibaba.android.arouter.routes;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.who.feed.activity.TopicActivity;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.Nullable;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class ARouter$$Group$$topic implements IRouteGroup {
    public static final int $stable = 0;

    @Override
    public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
        if (atlas != null) {
            RouteMeta build = RouteMeta.build(RouteType.ACTIVITY, TopicActivity.class, "/topic/enter", "topic", MapsKt.mapOf(new Pair[]{TuplesKt.to("opt", 3), TuplesKt.to("tagId", 8), TuplesKt.to("feedId", 8), TuplesKt.to("tag", 8), TuplesKt.to("tid", 8), TuplesKt.to("topFeedId", 8), TuplesKt.to("topicType", 3)}), -1, Integer.MIN_VALUE);
            Intrinsics.checkNotNullExpressionValue(build, "build(...)");
            // Map.put replaces any earlier entry already stored under this same path key.
            atlas.put("/topic/enter", build);
        }
    }
}
