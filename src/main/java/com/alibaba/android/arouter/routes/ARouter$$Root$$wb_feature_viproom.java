package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

import androidx.annotation.Nullable;

/**
 * The private-room module's (com.zalvotec.who.viproom) root: registers "vipRoom", whose only route
 * is /vipRoom/enter (VipRoomActivity).
 */
public final class ARouter$$Root$$wb_feature_viproom implements IRouteRoot {
    @Override // com.alibaba.android.arouter.facade.template.IRouteRoot
    public void loadInto(@Nullable Map<String, Class<? extends IRouteGroup>> map) {
        // A null map is ignored.
        if (map == null) {
            return;
        }
        map.put("vipRoom", ARouter$$Group$$vipRoom.class);
    }
}
