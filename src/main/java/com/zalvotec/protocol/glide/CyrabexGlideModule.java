package com.zalvotec.protocol.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.module.GlideModule;

public class CyrabexGlideModule implements GlideModule {

    @Override
    public void a(Context context, GlideBuilder builder) {
        MemorySizeCalculator calculator = new MemorySizeCalculator(context);
        int defaultMemoryCacheSize = calculator.a();
        int defaultBitmapPoolSize = calculator.b();

        // Set memory cache size to 2/3 of default
        int customMemoryCacheSize = (int) (2 * defaultMemoryCacheSize / 3);

        // Set bitmap pool size to 2/3 of default
        int customBitmapPoolSize = (int) (2 * defaultBitmapPoolSize / 3);

        builder.a(new LruResourceCache(customMemoryCacheSize));
        builder.a(new LruBitmapPool(customBitmapPoolSize));
    }

    @Override
    public void a(Context context, Glide glide) {
    }
}
