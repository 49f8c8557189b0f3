/*
 * Adds nine group entries for the nativegame module, from play to home, each mapped to its group
 * class. The keys are distinct, so the order of the puts does not matter; a null map adds nothing.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

import androidx.annotation.Nullable;

public final class ARouter$$Root$$wb_feature_nativegame implements IRouteRoot {
    @Override // com.alibaba.android.arouter.facade.template.IRouteRoot
    public void loadInto(@Nullable Map<String, Class<? extends IRouteGroup>> map) {
        if (map == null) {
            return;
        }
        map.put("play", ARouter$$Group$$play.class);
        map.put("gamecenter", ARouter$$Group$$gamecenter.class);
        // deul is a distinct key from duel in the common root; each string maps to its own group
        // class.
        map.put("deul", ARouter$$Group$$deul.class);
        map.put("nativegame", ARouter$$Group$$nativegame.class);
        map.put("joingame", ARouter$$Group$$joingame.class);
        map.put("rank", ARouter$$Group$$rank.class);
        map.put("inner", ARouter$$Group$$inner.class);
        map.put("battlematch", ARouter$$Group$$battlematch.class);
        map.put("home", ARouter$$Group$$home.class);
    }
}
