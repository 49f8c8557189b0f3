/*
 * Adds five group entries to the route-root map: broadcast, feed, text_card, topic and video, each
 * mapped to its group class without instantiating it. All keys are distinct, so their order does
 * not matter, and a null map makes the call a no-op.
 */
package com.alibaba.android.arouter.routes;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

import androidx.annotation.Nullable;

@StabilityInferred(parameters = 1)
public final class ARouter$$Root$$wb_feature_community implements IRouteRoot {
    public static final int $stable = 0;

    @Override // com.alibaba.android.arouter.facade.template.IRouteRoot
    public void loadInto(@Nullable Map<String, Class<? extends IRouteGroup>> map) {
        if (map == null) {
            return;
        }
        map.put("broadcast", ARouter$$Group$$broadcast.class);
        map.put("feed", ARouter$$Group$$feed.class);
        map.put("text_card", ARouter$$Group$$text_card.class);
        map.put("topic", ARouter$$Group$$topic.class);
        map.put("video", ARouter$$Group$$video.class);
    }
}
