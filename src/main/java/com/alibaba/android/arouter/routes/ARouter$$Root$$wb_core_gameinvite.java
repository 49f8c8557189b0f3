/*
 * Maps the group name team to ARouter$$Group$$team in the route-root map. The key differs from
 * teams, which the common root registers, so both entries coexist; a null map adds nothing.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

import androidx.annotation.Nullable;

public final class ARouter$$Root$$wb_core_gameinvite implements IRouteRoot {
    @Override // com.alibaba.android.arouter.facade.template.IRouteRoot
    public void loadInto(@Nullable Map<String, Class<? extends IRouteGroup>> map) {
        if (map == null) {
            return;
        }
        map.put("team", ARouter$$Group$$team.class);
    }
}
