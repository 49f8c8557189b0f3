/*
 * Serves images and text to AnimView for a single float-banner play, then recycles the bitmaps.
 * startPlayVap builds it with the avatar map from loadAvatarsAndPlay, the anchor and the response.
 * fetchImage and fetchText answer by resource tag, and releaseResource hands the view's bitmaps
 * back to the manager for recycling.
 */
package unnamed;

import android.graphics.Bitmap;

import com.tencent.qgame.animplayer.inter.IFetchResource;
import com.tencent.qgame.animplayer.mix.Resource;
import com.zalvotec.who.voiceroom.bean.TextAnchor;
import com.zalvotec.who.voiceroom.bean.position.OnMicShowResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;

@SourceDebugExtension("SMAP\nFloatBannerEffectManager.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FloatBannerEffectManager.kt\ncom/wodi/who/voiceroom/util/car_effect/FloatBannerEffectManager$startPlayVap$2\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,308:1\n1617#2,9:309\n1869#2:318\n1870#2:320\n1626#2:321\n1#3:319\n*S KotlinDebug\n*F\n+ 1 FloatBannerEffectManager.kt\ncom/wodi/who/voiceroom/util/car_effect/FloatBannerEffectManager$startPlayVap$2\n*L\n228#1:309,9\n228#1:318\n228#1:320\n228#1:321\n228#1:319\n*E\n")
public final class FloatBannerFetcher implements IFetchResource {

    public final Map<String, Bitmap> bitmapMap;

    public final TextAnchor anchor;

    public final OnMicShowResponse response;

    public final FloatBannerEffectManager manager;

    public FloatBannerFetcher(Map<String, Bitmap> bitmapMap, TextAnchor anchor, OnMicShowResponse response, FloatBannerEffectManager manager) {
        this.bitmapMap = bitmapMap;
        this.anchor = anchor;
        this.response = response;
        this.manager = manager;
    }

    @Override
    public void fetchImage(Resource resource, Function1<? super Bitmap, Unit> result) {
        Intrinsics.checkNotNullParameter(resource, "resource");
        Intrinsics.checkNotNullParameter(result, "result");
        // Looks up by tag, so avatar, avatar1 and avatar2 get their loaded bitmap and any tag
        // without an entry receives null.
        result.invoke(this.bitmapMap.get(resource.getTag()));
    }

    @Override
    public void fetchText(Resource resource, Function1<? super String, Unit> result) {
        Intrinsics.checkNotNullParameter(resource, "resource");
        Intrinsics.checkNotNullParameter(result, "result");
        // The stroke defaults to zero width and a transparent color when the anchor or its stroke
        // color is missing. A color the parser rejects becomes 0.
        resource.setStrokeWidth(this.anchor != null ? this.anchor.getStrokeWidthFloat() : 0.0F);
        String strokeColor;
        if (this.anchor == null || (strokeColor = this.anchor.getStrokeColor()) == null) {
            strokeColor = "#00000000";
        }
        resource.setStrokeColor(ServerColorParser.parseColor(strokeColor, 0));
        // Only the text tag receives the response text; every other text resource gets null.
        result.invoke(Intrinsics.areEqual(resource.getTag(), "text") ? this.response.getText() : null);
    }

    @Override
    public void releaseResource(List<Resource> resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        // Collects the bitmaps the view still holds, skipping resources without one, then recycles
        // them through the manager, which ignores any already recycled.
        Collection<Bitmap> bitmaps = new ArrayList<>();
        for (Resource resource : resources) {
            Bitmap bitmap = resource.getBitmap();
            if (bitmap != null) {
                bitmaps.add(bitmap);
            }
        }

        FloatBannerEffectManager.access$recycleBitmaps(this.manager, bitmaps);
    }
}
