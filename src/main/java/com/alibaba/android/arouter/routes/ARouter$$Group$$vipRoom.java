/*
 * Registers the VipRoomActivity route, which takes one extra, roomId, with type code 8.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.who.viproom.activity.VipRoomActivity;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.Nullable;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public final class ARouter$$Group$$vipRoom implements IRouteGroup {
    @Override
    public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
        if (atlas != null) {
            // The group name and meta path use "viproom" in lowercase, while the map key below is
            // "/vipRoom/enter", so lookups must use the key's casing.
            RouteMeta build = RouteMeta.build(RouteType.ACTIVITY, VipRoomActivity.class, "/viproom/enter", "viproom", MapsKt.mapOf(new Pair[]{TuplesKt.to("roomId", 8)}), -1, Integer.MIN_VALUE);
            Intrinsics.checkNotNullExpressionValue(build, "build(...)");
            // Replaces any existing entry stored under this exact key.
            atlas.put("/vipRoom/enter", build);
        }
    }
}
