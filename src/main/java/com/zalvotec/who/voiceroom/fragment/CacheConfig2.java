/*
 * Holds fixed keys and delays plus one mutable cache-expiry value, computed as
 * UnitProvider.getUnit() multiplied by CACHE_HOURS (24) and read through getCacheExpiry.
 */
package com.zalvotec.who.voiceroom.fragment;

import unnamed.UnitProvider;
import androidx.annotation.NonNull;

public final class CacheConfig2 {
  @NonNull
  public static final String INDEX_KEY = "index";

  @NonNull
  public static final String ROOM_KEY = "room";

  public static final int CACHE_HOURS = 24;

  public static final long SHORT_DELAY_MILLIS = 3000;

  public static final long LONG_DELAY_SECONDS = 600;

  /**
   * Computed once when the class is initialised, so a later change in what getUnit returns is not
   * seen until refreshCacheExpiry runs.
   */
  public static int cacheExpiry = UnitProvider.getUnit() * CacheConfig2.CACHE_HOURS;

  public static final int getCacheExpiry() {
    return cacheExpiry;
  }

  public static final void refreshCacheExpiry() {
    cacheExpiry = UnitProvider.getUnit() * CacheConfig2.CACHE_HOURS;
  }
}
