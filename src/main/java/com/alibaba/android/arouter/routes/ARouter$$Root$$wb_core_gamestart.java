/*
 * Adds three group entries, gamestart, double and gamelauncher, each naming its own group class
 * without instantiating it. The keys are distinct, so their order does not matter, and a null map
 * adds nothing.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

import androidx.annotation.Nullable;

public final class ARouter$$Root$$wb_core_gamestart implements IRouteRoot {
    @Override
    public void loadInto(@Nullable Map<String, Class<? extends IRouteGroup>> map) {
        if (map == null) {
            return;
        }
        map.put("gamestart", ARouter$$Group$$gamestart.class);
        map.put("double", ARouter$$Group$$double.class);
        map.put("gamelauncher", ARouter$$Group$$gamelauncher.class);
    }
}
