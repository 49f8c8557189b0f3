/*
 * Registers the four routes of the "deul" group: two activities and two fragments, each declaring
 * typed extras. Every key keeps mixed case ("showCenter", "showPrepare") while the stored path is
 * lowercase, so lookups must match the key form. A null map is ignored, and a null from build
 * throws before that entry is put.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.who.nativegame.activity.BattleGameCenterActivity;
import com.zalvotec.who.nativegame.activity.BattleSingleMatchActivity;
import com.zalvotec.who.nativegame.fragment.BattleCollectionFragment;
import com.zalvotec.who.nativegame.fragment.SelectDifferentUserFragment;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import kotlin.TuplesKt;

public final class ARouter$$Group$$deul implements IRouteGroup {
  @Override
  public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
    if (atlas == null) {
      return;
    }
    RouteMeta routeMeta;
    // The center screen declares only "tabIndex", with code 3.
    routeMeta = RouteMeta.build(RouteType.ACTIVITY, BattleGameCenterActivity.class, "/deul/showcenter", "deul", MapsKt.mapOf(new Pair[]{TuplesKt.to("tabIndex", 3)}), -1, Integer.MIN_VALUE);
    Intrinsics.checkNotNullExpressionValue(routeMeta, "build(...)");
    atlas.put("/deul/showCenter", routeMeta);
    // The collection fragment takes three extras, all with code 8.
    routeMeta = RouteMeta.build(RouteType.FRAGMENT, BattleCollectionFragment.class, "/deul/showcollection", "deul", MapsKt.mapOf(new Pair[]{TuplesKt.to("gamePopType", 8), TuplesKt.to("collectionName", 8), TuplesKt.to("gamePopEntranceList", 8)}), -1, Integer.MIN_VALUE);
    Intrinsics.checkNotNullExpressionValue(routeMeta, "build(...)");
    atlas.put("/deul/showCollection", routeMeta);
    // The prepare screen pairs "gameInfo" (code 8) with "index" (code 3).
    routeMeta = RouteMeta.build(RouteType.ACTIVITY, BattleSingleMatchActivity.class, "/deul/showprepare", "deul", MapsKt.mapOf(new Pair[]{TuplesKt.to("gameInfo", 8), TuplesKt.to("index", 3)}), -1, Integer.MIN_VALUE);
    Intrinsics.checkNotNullExpressionValue(routeMeta, "build(...)");
    atlas.put("/deul/showPrepare", routeMeta);
    // Eight extras are declared; "hintOption" is the only one with code 0, and the other seven use
    // code 8.
    routeMeta = RouteMeta.build(RouteType.FRAGMENT, SelectDifferentUserFragment.class, "/deul/showselectgroup", "deul", MapsKt.mapOf(new Pair[]{TuplesKt.to("selectImage", 8), TuplesKt.to("gameCenterType", 8), TuplesKt.to("backgroundImage", 8), TuplesKt.to("hintOption", 0), TuplesKt.to("optionList", 8), TuplesKt.to("gameOption", 8), TuplesKt.to("title", 8), TuplesKt.to("gameSecondGameEnterUri", 8)}), -1, Integer.MIN_VALUE);
    Intrinsics.checkNotNullExpressionValue(routeMeta, "build(...)");
    atlas.put("/deul/showSelectGroup", routeMeta);
  }
}
