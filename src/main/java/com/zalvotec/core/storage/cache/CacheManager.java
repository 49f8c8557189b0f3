/*
 * Creates the shared RxCache once, on first use, with double-checked locking.
 */
package com.zalvotec.core.storage.cache;

import com.zalvotec.core.base.WBContext;

import java.io.File;

/**
 * The app's shared RxCache, kept under cache/rxcache.
 */
public final class CacheManager {
    /**
     * volatile lets threads skip the lock and still see a fully built instance.
     */
    private static volatile RxCache rxCache;

    private CacheManager() {
    }

    public static RxCache getRxCacheInstance() {
        if (rxCache == null) {
            synchronized (CacheManager.class) {
                if (rxCache == null) {
                    rxCache = new RxCache(new File(WBContext.getContext().getCacheDir(), "rxcache"));
                }
            }
        }
        return rxCache;
    }
}
