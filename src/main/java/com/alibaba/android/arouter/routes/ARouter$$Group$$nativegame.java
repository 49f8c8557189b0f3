/*
 * Fills the nativegame group with six routes: four screens, one provider and one fragment. Each is
 * stored under a key equal to its lower-case path. Entries are built one after another into a
 * reused local, null-checked, and put into the table ARouter supplies. A null table ends the call
 * before any work.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.who.nativegame.NativeGameProvider;
import com.zalvotec.who.nativegame.activity.DrawToolActivity;
import com.zalvotec.who.nativegame.activity.NativeGameActivity;
import com.zalvotec.who.nativegame.activity.NativeGamePaintActivity;
import com.zalvotec.who.nativegame.fragment.GameNativeEmojiFragment;
import com.zalvotec.who.nativegame.nativegame.GameNativeActivity;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.TuplesKt;
import org.jetbrains.annotations.Nullable;

public final class ARouter$$Group$$nativegame implements IRouteGroup {
   @Override
   public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
      if (atlas == null) {
         return;
      }

      RouteMeta meta = RouteMeta.build(RouteType.ACTIVITY, GameNativeActivity.class, "/nativegame/container", "nativegame", null, -1, Integer.MIN_VALUE);
      // Throws if build returned null, so the table never receives a null value; the message names
      // build(...).
      Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
      atlas.put("/nativegame/container", meta);
      meta = RouteMeta.build(RouteType.ACTIVITY, NativeGameActivity.class, "/nativegame/enter", "nativegame", null, -1, Integer.MIN_VALUE);
      Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
      atlas.put("/nativegame/enter", meta);
      meta = RouteMeta.build(RouteType.ACTIVITY, NativeGamePaintActivity.class, "/nativegame/paint", "nativegame", null, -1, Integer.MIN_VALUE);
      Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
      atlas.put("/nativegame/paint", meta);
      // The PROVIDER type marks an object the router resolves, rather than a screen to start.
      meta = RouteMeta.build(RouteType.PROVIDER, NativeGameProvider.class, "/nativegame/provider", "nativegame", null, -1, Integer.MIN_VALUE);
      Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
      atlas.put("/nativegame/provider", meta);
      // Extras for the draw tool: saveType carries code 3 and the other five carry code 8, so
      // saveType is read as a different kind from the rest. mapOf keeps the listed order.
      Pair[] pairs = new Pair[]{TuplesKt.to("saveType", 3), TuplesKt.to("extraParams", 8), TuplesKt.to("referImageUrl", 8), TuplesKt.to("title", 8), TuplesKt.to("scene", 8), TuplesKt.to("backgroundImageUrl", 8)};
      meta = RouteMeta.build(RouteType.ACTIVITY, DrawToolActivity.class, "/nativegame/showdrawtool", "nativegame", MapsKt.mapOf(pairs), -1, Integer.MIN_VALUE);
      Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
      atlas.put("/nativegame/showdrawtool", meta);
      // Unlike the draw tool, this fragment route declares no extras.
      meta = RouteMeta.build(RouteType.FRAGMENT, GameNativeEmojiFragment.class, "/nativegame/showmagicexpression", "nativegame", null, -1, Integer.MIN_VALUE);
      Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
      atlas.put("/nativegame/showmagicexpression", meta);
   }
}
