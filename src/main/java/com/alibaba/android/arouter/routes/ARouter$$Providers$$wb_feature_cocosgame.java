/*
 * Registers the game, cocos callback and cocosgame providers into a map keyed by interface name
 * strings, each paired with its route path and group. The three entries each use a different
 * group. A null map ends the call with nothing added.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.zalvotec.who.game.provider.CocosGameProvider;
import com.zalvotec.who.game.provider.GameProvider;
import com.zalvotec.who.game.provider.WebProcessCallbackProviderImpl;

import java.util.Map;

import androidx.annotation.Nullable;

public final class ARouter$$Providers$$wb_feature_cocosgame implements IProviderGroup {
    @Override
    public void loadInto(@Nullable Map<String, RouteMeta> map) {
        if (map == null) {
            return;
        }
        RouteMeta build = RouteMeta.build(RouteType.PROVIDER, GameProvider.class, "/game/provider", "game", null, -1, Integer.MIN_VALUE);
        map.put("com.zalvotec.common.psm.provider.IGameProvider", build);
        // Lookups go only by the key string, which the compiler does not check. If the interface
        // is renamed or moved, this string must be changed by hand, or the lookup silently finds
        // nothing.
        RouteMeta build2 = RouteMeta.build(RouteType.PROVIDER, WebProcessCallbackProviderImpl.class, "/cocos/callback", "cocos", null, -1, Integer.MIN_VALUE);
        map.put("com.zalvotec.sdk.router.service.WBCallbackProvider", build2);
        RouteMeta build3 = RouteMeta.build(RouteType.PROVIDER, CocosGameProvider.class, "/cocosgame/provider", "cocosgame", null, -1, Integer.MIN_VALUE);
        map.put("com.zalvotec.core.pay.provider.ICocosGameProvider", build3);
    }
}
