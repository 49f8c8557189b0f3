/*
 * Fills the gamestart route group with one provider route for GameStartImpl and five fragment
 * routes for the game-launch screens. Each is stored in the caller's map under the same string
 * used as its path. Fragment routes carry a map from each accepted argument name to an integer
 * type code, which the router keeps with the route, and every code in this file is 8. The entries
 * are independent, so their order would matter only if a key repeated, since a later put replaces
 * an earlier one.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.core.gamestart.fragment.WBGameLauncherGameConfFragment;
import com.zalvotec.core.gamestart.fragment.WBGameLauncherJoinRoomV2Fragment;
import com.zalvotec.core.gamestart.fragment.WBGameLauncherNewVoiceRoomFragment;
import com.zalvotec.core.gamestart.impl.GameStartImpl;
import com.zalvotec.core.gamestart.openplatform.fragment.OpenPlatformGoRoomFragment;
import com.zalvotec.core.gamestart.river.fragment.WBRiverGameStartFragment;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class ARouter$$Group$$gamestart implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> map) {
        if (map == null) {
            return;
        }
        RouteMeta build = RouteMeta.build(RouteType.PROVIDER, GameStartImpl.class, "/gamestart/func", "gamestart", null, -1, Integer.MIN_VALUE);
        map.put("/gamestart/func", build);
        // MapsKt.mapOf builds the parameter map from Kotlin pairs; here gameConfig, isFromTeam,
        // teamId and from all share type code 8.
        RouteMeta build2 = RouteMeta.build(RouteType.FRAGMENT, WBGameLauncherGameConfFragment.class, "/gamestart/gameconf", "gamestart", MapsKt.mapOf(new Pair("gameConfig", 8), new Pair("isFromTeam", 8), new Pair("teamId", 8), new Pair("from", 8)), -1, Integer.MIN_VALUE);
        map.put("/gamestart/gameconf", build2);
        // /gamestart/inner and /gamestart/openplatform both declare a single argument named args,
        // but each binds it to a different fragment class.
        RouteMeta build3 = RouteMeta.build(RouteType.FRAGMENT, WBGameLauncherJoinRoomV2Fragment.class, "/gamestart/inner", "gamestart", MapsKt.mapOf(new Pair("args", 8)), -1, Integer.MIN_VALUE);
        map.put("/gamestart/inner", build3);
        RouteMeta build4 = RouteMeta.build(RouteType.FRAGMENT, WBRiverGameStartFragment.class, "/gamestart/launch", "gamestart", MapsKt.mapOf(new Pair("param", 8)), -1, Integer.MIN_VALUE);
        map.put("/gamestart/launch", build4);
        RouteMeta build5 = RouteMeta.build(RouteType.FRAGMENT, OpenPlatformGoRoomFragment.class, "/gamestart/openplatform", "gamestart", MapsKt.mapOf(new Pair("args", 8)), -1, Integer.MIN_VALUE);
        map.put("/gamestart/openplatform", build5);
        // This is the largest parameter list in the group: twelve argument names, from ext to
        // isVoiceMaster, all with type code 8.
        RouteMeta build6 = RouteMeta.build(RouteType.FRAGMENT, WBGameLauncherNewVoiceRoomFragment.class, "/gamestart/voiceroomnew", "gamestart", MapsKt.mapOf(new Pair("ext", 8), new Pair("isFromWander", 8), new Pair("gameType", 8), new Pair("extraConfig", 8), new Pair("recommendId", 8), new Pair("roomEntrance", 8), new Pair("broadcastId", 8), new Pair("roomUid", 8), new Pair("isChecked", 8), new Pair("isOpenRoom", 8), new Pair("roomId", 8), new Pair("isVoiceMaster", 8)), -1, Integer.MIN_VALUE);
        map.put("/gamestart/voiceroomnew", build6);
    }
}
