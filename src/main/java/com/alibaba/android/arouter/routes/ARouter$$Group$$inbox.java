/*
 * Registers the inbox group's four activity routes into the caller's map. Two routes declare one
 * argument each, inbox_type for InboxActivity and bigType for InboxMessageActivity, both with type
 * code 3. The game-message and interact-message routes declare none. Their map keys,
 * /inbox/gameMessage and /inbox/interactMessage, keep camel case, while their RouteMeta paths are
 * lowercase.
 */
package com.alibaba.android.arouter.routes;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.who.friend.activity.GameMessageActivity;
import com.zalvotec.who.friend.activity.InboxActivity;
import com.zalvotec.who.friend.activity.InboxMessageActivity;
import com.zalvotec.who.friend.activity.InteractMessageV2Activity;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

@StabilityInferred(parameters = 1)
public final class ARouter$$Group$$inbox implements IRouteGroup {
    /**
     * Holds no routing state; loadInto never reads it.
     */
    public static final int $stable = 0;

    @Override
    public void loadInto(Map<String, RouteMeta> map) {
        if (map == null) {
            return;
        }
        RouteMeta build = RouteMeta.build(RouteType.ACTIVITY, InboxActivity.class, "/inbox/enter", "inbox", MapsKt.mapOf(new Pair("inbox_type", 3)), -1, Integer.MIN_VALUE);
        map.put("/inbox/enter", build);
        RouteMeta build2 = RouteMeta.build(RouteType.ACTIVITY, GameMessageActivity.class, "/inbox/gamemessage", "inbox", null, -1, Integer.MIN_VALUE);
        // Lookups in this map must use the camel-case key; the lowercase path is stored only
        // inside the RouteMeta.
        map.put("/inbox/gameMessage", build2);
        RouteMeta build3 = RouteMeta.build(RouteType.ACTIVITY, InteractMessageV2Activity.class, "/inbox/interactmessage", "inbox", null, -1, Integer.MIN_VALUE);
        map.put("/inbox/interactMessage", build3);
        RouteMeta build4 = RouteMeta.build(RouteType.ACTIVITY, InboxMessageActivity.class, "/inbox/message", "inbox", MapsKt.mapOf(new Pair("bigType", 3)), -1, Integer.MIN_VALUE);
        map.put("/inbox/message", build4);
    }
}
