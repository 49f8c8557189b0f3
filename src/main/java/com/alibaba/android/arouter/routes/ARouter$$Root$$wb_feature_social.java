package com.alibaba.android.arouter.routes;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

import androidx.annotation.Nullable;

/**
 * Registers the social groups. "select" and "selectfriend" are separate keys with separate
 * classes. Built so far: "sendflower", "select", "selectfriend", "battle", "meet", "feedShare",
 * "blacknamemanager", "gameInvite", "lbs", "inbox", "emoji", "daziLocal", "message", "teamInvite", "friend" and "chat",
 * in the first commit's order (all of the module's groups)
 * ("gameInvite" differs in case from other invite groups, so it is a distinct key).
 */
@StabilityInferred(parameters = 1)
public final class ARouter$$Root$$wb_feature_social implements IRouteRoot {
    /**
     * Compose stability marker; it does not affect the map.
     */
    public static final int $stable = 0;

    @Override // com.alibaba.android.arouter.facade.template.IRouteRoot
    public void loadInto(@Nullable Map<String, Class<? extends IRouteGroup>> map) {
        // A null map is ignored.
        if (map == null) {
            return;
        }
        map.put("sendflower", ARouter$$Group$$sendflower.class);
        map.put("select", ARouter$$Group$$select.class);
        map.put("emoji", ARouter$$Group$$emoji.class);
        map.put("daziLocal", ARouter$$Group$$daziLocal.class);
        map.put("selectfriend", ARouter$$Group$$selectfriend.class);
        map.put("message", ARouter$$Group$$message.class);
        map.put("battle", ARouter$$Group$$battle.class);
        map.put("teamInvite", ARouter$$Group$$teamInvite.class);
        map.put("meet", ARouter$$Group$$meet.class);
        map.put("chat", ARouter$$Group$$chat.class);
        map.put("feedShare", ARouter$$Group$$feedShare.class);
        map.put("friend", ARouter$$Group$$friend.class);
        map.put("blacknamemanager", ARouter$$Group$$blacknamemanager.class);
        map.put("gameInvite", ARouter$$Group$$gameInvite.class);
        map.put("lbs", ARouter$$Group$$lbs.class);
        map.put("inbox", ARouter$$Group$$inbox.class);
    }
}
