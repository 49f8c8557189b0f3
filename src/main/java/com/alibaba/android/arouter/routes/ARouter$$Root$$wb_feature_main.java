/*
 * Adds six group entries to the route-root map: BaseSkin, BasePageLog, update, main, wbmain and
 * splash. Each maps to its own group class, which is not instantiated here; a null map returns
 * before any put.
 */
package com.alibaba.android.arouter.routes;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

import androidx.annotation.Nullable;

@StabilityInferred(parameters = 1)
public final class ARouter$$Root$$wb_feature_main implements IRouteRoot {
    public static final int $stable = 0;

    @Override // com.alibaba.android.arouter.facade.template.IRouteRoot
    public void loadInto(@Nullable Map<String, Class<? extends IRouteGroup>> map) {
        if (map == null) {
            return;
        }
        map.put("BaseSkin", ARouter$$Group$$BaseSkin.class);
        map.put("BasePageLog", ARouter$$Group$$BasePageLog.class);
        map.put("update", ARouter$$Group$$update.class);
        map.put("main", ARouter$$Group$$main.class);
        // wbmain and main are separate keys, so this put does not replace the main entry above.
        map.put("wbmain", ARouter$$Group$$wbmain.class);
        map.put("splash", ARouter$$Group$$splash.class);
    }
}
