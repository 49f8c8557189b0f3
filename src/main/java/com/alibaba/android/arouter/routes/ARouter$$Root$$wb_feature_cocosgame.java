package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

import androidx.annotation.Nullable;

/**
 * Registers the Cocos module's groups. "game", "cocosweb", "cocosgame" and "cocos" are distinct keys, though
 * they share a prefix. All four are built: "cocosweb" and "cocos" (the game processes' callback providers),
 * "game" (GameProvider) and "cocosgame" (CocosGameActivity, CocosWebViewActivity, CocosGameProvider).
 */
public final class ARouter$$Root$$wb_feature_cocosgame implements IRouteRoot {
    @Override // com.alibaba.android.arouter.facade.template.IRouteRoot
    public void loadInto(@Nullable Map<String, Class<? extends IRouteGroup>> map) {
        // A null map is ignored.
        if (map == null) {
            return;
        }
        map.put("cocosweb", ARouter$$Group$$cocosweb.class);
        map.put("cocos", ARouter$$Group$$cocos.class);
        map.put("game", ARouter$$Group$$game.class);
        map.put("cocosgame", ARouter$$Group$$cocosgame.class);
    }
}
