/*
 * Holds cache limits, an identifying key and namespace, and two byte arrays, with a builder that
 * fills a new instance through static assign helpers that call final setters. Defaults are a 10 MB
 * maxSize, a 50 MB total, one week of age and 500 entries. isValid only checks that the key,
 * namespace and both arrays are present.
 */
package unnamed;

import android.text.TextUtils;
import androidx.annotation.NonNull;

/**
 * 缓存策略配置项
 */
public class CacheConfig2 {

    public static final long ONE_MEGABYTE = 1024 * 1024;
    /**
     * Evaluated in int arithmetic, 86,400,000, which fits; the week value is then computed as a
     * long, 604,800,000.
     */
    public static final long ONE_DAY_MILLIS = 24 * 60 * 60 * 1000;
    public static final long ONE_WEEK_MILLIS = 7 * ONE_DAY_MILLIS;

    public static final long TEN_MEGABYTES = 10 * ONE_MEGABYTE;
    public static final long FIFTY_MEGABYTES = 50 * ONE_MEGABYTE;
    /**
     * The builder has no setter for the count, so every built config keeps 500 in maxCount unless
     * the public field is changed afterwards.
     */
    public static final int MAX_ENTRY_COUNT = 500;

    public String key;

    /**
     * 单位为byte，最大缓存数据的大小
     */
    public long maxSize = TEN_MEGABYTES;
    /**
     * 单位为毫秒，缓存有效时长
     */
    public long maxAge = ONE_WEEK_MILLIS;

    /**
     * 单位为个，缓存的数量
     */
    public long maxCount = MAX_ENTRY_COUNT;

    /**
     * 单位为byte，总存储上限
     */
    public long maxTotalSize = FIFTY_MEGABYTES;

    /**
     * Setters store the array reference as given, so the builder and the built config share the
     * caller's arrays and later writes to them are visible here.
     */
    public byte[] primaryBytes;
    public byte[] secondaryBytes;
    public String namespace;

    public CacheConfig2() {
    }

    public static final class CacheConfigBuilder {
        public String key;
        public String namespace;
        public long maxSize = TEN_MEGABYTES;
        public long maxTotalSize = FIFTY_MEGABYTES;
        public long maxAge = ONE_WEEK_MILLIS;
        public byte[] primaryBytes;
        public byte[] secondaryBytes;

        /**
         * Every builder field is copied, including untouched defaults; key and namespace stay null
         * unless set, which makes isValid return false.
         */
        public CacheConfig2 build() {
            CacheConfig2 config = new CacheConfig2();
            CacheConfig2.assignKey(config, key);
            CacheConfig2.assignNamespace(config, namespace);
            CacheConfig2.assignMaxSize(config, maxSize);
            CacheConfig2.assignMaxTotalSize(config, maxTotalSize);
            CacheConfig2.assignMaxAge(config, maxAge);
            CacheConfig2.assignPrimaryBytes(config, primaryBytes);
            CacheConfig2.assignSecondaryBytes(config, secondaryBytes);
            return config;
        }

        public CacheConfigBuilder setKey(final String key) {
            this.key = key;
            return this;
        }

        /**
         * 按天设置缓存有效时长
         */
        public CacheConfigBuilder setMaxAgeDays(final long days) {
            // Days are converted to milliseconds, e.g. 3 days gives 259,200,000; a negative count
            // gives a negative age.
            this.maxAge = days * ONE_DAY_MILLIS;
            return this;
        }

        public CacheConfigBuilder setSecondaryBytes(final byte[] secondaryBytes) {
            this.secondaryBytes = secondaryBytes;
            return this;
        }

        public CacheConfigBuilder setPrimaryBytes(final byte[] primaryBytes) {
            this.primaryBytes = primaryBytes;
            return this;
        }

        public CacheConfigBuilder setMaxSizeMb(final long sizeMb) {
            // Takes megabytes, e.g. 20 gives 20,971,520 bytes, unlike setMaxTotalSize, which takes
            // bytes.
            this.maxSize = sizeMb * ONE_MEGABYTE;
            return this;
        }

        public CacheConfigBuilder setMaxTotalSize(final long size) {
            // Takes a raw byte count with no unit conversion.
            this.maxTotalSize = size;
            return this;
        }



        public CacheConfigBuilder setNamespace(String namespace) {
            this.namespace = namespace;
            return this;
        }
    }

    public static void assignKey(@NonNull CacheConfig2 config, String key) {
        config.setKey(key);
    }

    public static void assignNamespace(@NonNull CacheConfig2 config, String namespace) {
        config.setNamespace(namespace);
    }

    public static void assignMaxSize(@NonNull CacheConfig2 config, long maxSize) {
        config.setMaxSize(maxSize);
    }

    public static void assignMaxTotalSize(@NonNull CacheConfig2 config, long maxTotalSize) {
        config.setMaxTotalSize(maxTotalSize);
    }

    public static void assignMaxAge(@NonNull CacheConfig2 config, long maxAge) {
        config.setMaxAge(maxAge);
    }

    public static void assignPrimaryBytes(@NonNull CacheConfig2 config, byte[] bytes) {
        config.setPrimaryBytes(bytes);
    }

    public static void assignSecondaryBytes(@NonNull CacheConfig2 config, byte[] secondaryBytes) {
        config.setSecondaryBytes(secondaryBytes);
    }

    public final void setKey(String key) {
        this.key = key;
    }

    public final void setMaxAge(long maxAge) {
        this.maxAge = maxAge;
    }

    public final void setSecondaryBytes(byte[] secondaryBytes) {
        this.secondaryBytes = secondaryBytes;
    }

    public final void setPrimaryBytes(byte[] primaryBytes) {
        this.primaryBytes = primaryBytes;
    }

    public final void setMaxSize(long maxSize) {
        this.maxSize = maxSize;
    }

    public final void setMaxTotalSize(long maxTotalSize) {
        this.maxTotalSize = maxTotalSize;
    }
    public final void setNamespace(String namespace) {
        this.namespace = namespace;
    }

    public boolean isValid() {
        // Empty arrays pass this check, and the size, age and count limits are not checked at all.
        return (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(namespace) && primaryBytes != null && secondaryBytes != null);
    }
}
