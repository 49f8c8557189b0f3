/*
 * Runtime-retained annotation that picks a cache implementation. It defaults to
 * CacheImplementation.HASH_MAP when cache is not set.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlinx.android.extensions.CacheImplementation;

/**
 * 指定要使用的缓存实现
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface CacheStrategy {
    CacheImplementation cache() default CacheImplementation.HASH_MAP;
}
