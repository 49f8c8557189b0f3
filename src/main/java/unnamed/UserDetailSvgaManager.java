/*
 * Process-wide loader that shares decoded SVGA animations between views by url. loadSvga serves a
 * cached entity straight away. Otherwise decodeSvgaFromUrl starts one decode per url and parks
 * further views for that url in viewsByKey as weak references. SvgaDecodeCallback later fills the
 * cache and drains that list. All state lives in static fields reached through INSTANCE or the
 * static helpers.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import android.widget.ImageView;

import androidx.collection.LruCache;
import androidx.compose.runtime.internal.StabilityInferred;

import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.sdk.svga.SVGAVideoEntity;
import com.zalvotec.sdk.svga.parser.SVGAParser;
import com.zalvotec.sdk.svga.parser.request.SVGARequestBuilder;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@StabilityInferred(parameters = 0)
public final class UserDetailSvgaManager {
    public static final int MAX_VIEWS = 8;
    @NonNull
    public static final String TAG = "UserDetailSvgaManager";
    @NonNull
    public static final UserDetailSvgaManager INSTANCE = new UserDetailSvgaManager();
    /**
     * androidx LruCache counting each entry as one, so at most 16 entities stay and the least
     * recently used one is evicted first.
     */
    @NonNull
    public static final LruCache<String, SVGAVideoEntity> cache = new LruCache<>(16);
    /**
     * A non-null list means a decode for that url is in flight; weak references let waiting views
     * be collected meanwhile.
     */
    @NonNull
    public static final Map<String, List<WeakReference<SVGAPlayerImageView>>> viewsByKey = new LinkedHashMap();

    public static final void addToCacheFor(UserDetailSvgaManager manager, String svgaUrl, SVGAVideoEntity entity) {
        manager.addToCache(svgaUrl, entity);
    }

    public static final Map getViewsByKey() {
        return viewsByKey;
    }

    // The visibility check falls back to null when bit 8 of the mask is set.
    public static void decodeSvgaFromUrlDefault(UserDetailSvgaManager manager, String svgaUrl, SVGAPlayerImageView svgaView, ImageView imageView, Function0 isVisible, int mask, Object marker) {
        // Example: mask 9 still has the 8 bit set, so isVisible is dropped; mask 1 keeps it.
        manager.decodeSvgaFromUrl(svgaUrl, svgaView, imageView, (mask & 8) != 0 ? null : isVisible);
    }

    // The visibility check falls back to null when bit 8 of the mask is set.
    public static void loadSvgaDefault(UserDetailSvgaManager manager, String svgaUrl, SVGAPlayerImageView view, ImageView staticImageView, Function0 isVisible, int mask, Object marker) {
        manager.loadSvga(svgaUrl, view, staticImageView, (mask & 8) != 0 ? null : isVisible);
    }

    public final void addToCache(String svgaUrl, SVGAVideoEntity entity) {
        // The first entity stored for a url is kept, and a later one for the same url is ignored;
        // hasCache also counts as a read for LRU order.
        if (hasCache(svgaUrl)) {
            return;
        }
        WBLogger.Logcat.tag("UserDetailSvgaManager").d("addCache for key: " + svgaUrl, new Object[0]);
        cache.put(svgaUrl, entity);
    }

    public final void clearCache() {
        WBLogger.Logcat.tag("UserDetailSvgaManager").d("clear svga cache", new Object[0]);
        // Iterates a snapshot copy, so the evictAll afterwards cannot disturb the loop; each
        // entity's clear() runs before eviction.
        for (Map.Entry entry : cache.snapshot().entrySet()) {
            WBLogger.Logcat.tag("UserDetailSvgaManager").d("clear svga cache entity : " + entry.getKey(), new Object[0]);
            ((SVGAVideoEntity) entry.getValue()).clear();
        }
        cache.evictAll();
    }

    public final void decodeSvgaFromUrl(final String svgaUrl, final SVGAPlayerImageView svgaView, final ImageView imageView, Function0<Boolean> isVisible) {
        Map views = viewsByKey;
        List currentViews = (List) views.get(svgaUrl);
        // With a decode already in flight, the view only joins the waiting list, and its imageView
        // and isVisible are not kept.
        if (currentViews != null) {
            currentViews.add(new WeakReference(svgaView));
            return;
        }
        WBLogger.Logcat.tag("UserDetailSvgaManager").d("decodeSvgaFromUrl: " + svgaUrl, new Object[0]);
        views.put(svgaUrl, CollectionsKt.mutableListOf(new WeakReference[]{new WeakReference(svgaView)}));
        SVGAParser.Companion.getInstance().decode(
                new SVGARequestBuilder().url(svgaUrl).callback(new SvgaDecodeCallback(svgaUrl, isVisible, imageView)).target(svgaView)
                .build());
    }

    public final SVGAVideoEntity getCache(String svgaUrl) {
        WBLogger.Logcat.tag("UserDetailSvgaManager").d("getCache for key: " + svgaUrl, new Object[0]);
        return cache.get(svgaUrl);
    }

    public final boolean hasCache(String svgaKey) {
        return cache.get(svgaKey) != null;
    }

    public final void loadSvga(@Nullable String svgaUrl, @Nullable SVGAPlayerImageView view, @NonNull ImageView staticImageView, @Nullable Function0<Boolean> isVisible) {
        Intrinsics.checkNotNullParameter(staticImageView, "staticImageView");
        // A null or empty url does nothing, and so does a null view.
        if (svgaUrl == null || svgaUrl.length() == 0) {
            return;
        }
        if (view != null) {
            if (!hasCache(svgaUrl)) {
                decodeSvgaFromUrl(svgaUrl, view, staticImageView, isVisible);
                return;
            }
            WBLogger.Logcat.tag("UserDetailSvgaManager").d("loadSvga: cache key: " + svgaUrl, new Object[0]);
            view.setVideoItem(getCache(svgaUrl));
            // Unlike the decode callback, this path starts the animation without checking that the
            // view is attached to a window.
            if (isVisible == null || isVisible.invoke().booleanValue()) {
                view.startAnimation();
                staticImageView.setImageBitmap(null);
            }
        }
    }
}
