/*
 * Registers the giftconfig group's one fragment route, for GiftLimitSettingDialogFragment, into
 * the caller's map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.core.gift.core.fragment.GiftLimitSettingDialogFragment;

import java.util.Map;

public final class ARouter$$Group$$giftConfig implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> map) {
        if (map == null) {
            return;
        }
        RouteMeta build = RouteMeta.build(RouteType.FRAGMENT, GiftLimitSettingDialogFragment.class, "/giftconfig/limit", "giftconfig", null, -1, Integer.MIN_VALUE);
        // The map key is written as /giftConfig/limit, while the RouteMeta above holds the
        // lowercase path and group. Map keys are case-sensitive, so a lookup in this map matches
        // only the key as written.
        map.put("/giftConfig/limit", build);
    }
}
