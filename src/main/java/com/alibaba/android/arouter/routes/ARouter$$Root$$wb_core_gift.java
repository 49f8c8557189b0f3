/*
 * Maps the group name giftConfig to ARouter$$Group$$giftConfig. The key is distinct from the gift
 * key that the common root puts, so neither entry replaces the other; a null map adds nothing.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

import androidx.annotation.Nullable;

public final class ARouter$$Root$$wb_core_gift implements IRouteRoot {
    @Override // com.alibaba.android.arouter.facade.template.IRouteRoot
    public void loadInto(@Nullable Map<String, Class<? extends IRouteGroup>> map) {
        if (map == null) {
            return;
        }
        map.put("giftConfig", ARouter$$Group$$giftConfig.class);
    }
}
