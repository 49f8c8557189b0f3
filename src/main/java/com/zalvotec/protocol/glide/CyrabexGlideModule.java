/*
 * Configures Glide's memory use when Glide is built. applyOptions asks Glide's
 * MemorySizeCalculator for the device defaults, then installs an LRU resource cache and an LRU
 * bitmap pool, each sized at two thirds of its default. registerComponents adds nothing, so Glide
 * keeps its stock loaders.
 */
package com.zalvotec.protocol.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.module.GlideModule;

public class CyrabexGlideModule implements GlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        MemorySizeCalculator calculator = new MemorySizeCalculator.Builder(context).build();
        int defaultMemoryCacheSize = calculator.getMemoryCacheSize();
        int defaultBitmapPoolSize = calculator.getBitmapPoolSize();

        // Set memory cache size to 2/3 of default
        int customMemoryCacheSize = (2 * defaultMemoryCacheSize / 3);

        // Set bitmap pool size to 2/3 of default
        int customBitmapPoolSize = (2 * defaultBitmapPoolSize / 3);

        // With a 9,000,000-byte default the cache gets 2 * 9,000,000 / 3 = 6,000,000 bytes;
        // multiplying before dividing keeps more of the integer result, e.g. 11 gives 22 / 3 = 7
        // rather than 11 / 3 * 2 = 6.
        builder.setMemoryCache(new LruResourceCache(customMemoryCacheSize));
        builder.setBitmapPool(new LruBitmapPool(customBitmapPoolSize));
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
    }
}
