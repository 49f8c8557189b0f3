/*
 * Registers a single fragment route, /music/music, that points at PlayMusicDialogFragment in the
 * music group and declares no extras.
 */
package com.alibaba.android.arouter.routes;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvotec.who.voiceroom.fragment.dialog.PlayMusicDialogFragment;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(
   parameters = 1
)
public final class ARouter$$Group$$music implements IRouteGroup {
   public static final int $stable = 0;

   @Override
   public void loadInto(@Nullable Map<String, RouteMeta> atlas) {
      if (atlas == null) {
         return;
      }

      // A null extras map means the route declares no parameters. The group name music matches the
      // path's first segment.
      RouteMeta meta = RouteMeta.build(RouteType.FRAGMENT, PlayMusicDialogFragment.class, "/music/music", "music", null, -1, Integer.MIN_VALUE);
      Intrinsics.checkNotNullExpressionValue(meta, "build(...)");
      // The put replaces any entry already held under this key.
      atlas.put("/music/music", meta);
   }
}
