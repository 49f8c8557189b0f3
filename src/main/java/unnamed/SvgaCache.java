/*
 * Keeps up to 10 weight units of SVGA entities keyed by URL in one shared LruCache, weighing each
 * by frame count: 1 for up to 30 frames, 2 for 31 to 60, and 3 above. So three long animations
 * plus one short one fill it.
 */
package unnamed;

import android.util.LruCache;

import com.zalvotec.sdk.svga.SVGAVideoEntity;

public final class SvgaCache {
    public static final LruCache<String, SVGAVideoEntity> sCache = new LruCache<String, SVGAVideoEntity>(10){
        @Override
        public int sizeOf(String key, SVGAVideoEntity value) {
            int frameCount = value.getFrames();
            if (frameCount <= 30) {
                return 1;
            } else if (frameCount <= 60) {
                return 2;
            }
            return 3;
        }
    };

    public static void clearCache() {
        sCache.evictAll();
    }

    public static SVGAVideoEntity getCache(String url) {
        return sCache.get(url);
    }

    public static void putCache(String url, SVGAVideoEntity videoEntity) {
        sCache.put(url, videoEntity);
    }
}
