/*
 * Fills the route-root map with twenty-four group names, each mapped to its own group class, which
 * is named here but not instantiated. All keys are distinct within this method, so the order of
 * the puts does not change the result. If another root puts one of these names into the same map,
 * whichever call runs later replaces the earlier entry. With a null map the method returns before
 * any put.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

import androidx.annotation.Nullable;

public final class ARouter$$Root$$wb_feature_common implements IRouteRoot {
    @Override // com.alibaba.android.arouter.facade.template.IRouteRoot
    public void loadInto(@Nullable Map<String, Class<? extends IRouteGroup>> map) {
        if (map == null) {
            return;
        }
        map.put("coreuserinfo", ARouter$$Group$$coreuserinfo.class);
        // gift is a different key from giftConfig in the core gift root, so the two entries do not
        // collide.
        map.put("gift", ARouter$$Group$$gift.class);
        map.put("coreappinfo", ARouter$$Group$$coreappinfo.class);
        map.put("song", ARouter$$Group$$song.class);
        map.put("barrage", ARouter$$Group$$barrage.class);
        // teams differs from team in the game-invite root by one letter; both are kept as separate
        // groups.
        map.put("teams", ARouter$$Group$$teams.class);
        map.put("activity", ARouter$$Group$$activity.class);
        map.put("wishGift", ARouter$$Group$$wishGift.class);
        map.put("shareservice", ARouter$$Group$$shareservice.class);
        map.put("fastRoom", ARouter$$Group$$fastRoom.class);
        map.put("room", ARouter$$Group$$room.class);
        // webview_out does not clash with the webview key that the hybrid root registers.
        map.put("webview_out", ARouter$$Group$$webview_out.class);
        map.put("target", ARouter$$Group$$target.class);
        // adv and advertise, further down, are separate keys with separate group classes.
        map.put("adv", ARouter$$Group$$adv.class);
        map.put("common", ARouter$$Group$$common.class);
        map.put("captcha", ARouter$$Group$$captcha.class);
        map.put("phone", ARouter$$Group$$phone.class);
        map.put("gameSwitch", ARouter$$Group$$gameSwitch.class);
        map.put("gameservice", ARouter$$Group$$gameservice.class);
        // duel here and deul in the nativegame root are different strings, so each keeps its own
        // group class.
        map.put("duel", ARouter$$Group$$duel.class);
        map.put("antiAddiction", ARouter$$Group$$antiAddiction.class);
        // commondialog is distinct from syscommondialog in the system-settings root.
        map.put("commondialog", ARouter$$Group$$commondialog.class);
        map.put("advertise", ARouter$$Group$$advertise.class);
        map.put("internalpush", ARouter$$Group$$internalpush.class);
    }
}
