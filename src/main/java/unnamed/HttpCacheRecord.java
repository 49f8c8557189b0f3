/*
 * Immutable record pairing a cache key and request URL with the HttpCacheEntry stored under them;
 * the constructor stores its arguments without checks, so null values pass through to the getters.
 */
package unnamed;

import cz.msebera.android.httpclient.client.cache.HttpCacheEntry;

/**
 * {@code HttpCache}表最小存储单元：{@code HttpCacheEntry}
 *
 */
public class HttpCacheRecord {

    /**
     * 用来映射到该缓存实体的唯一标识。
     */
    public final String key;

    /**
     * 该缓存实体的的请求的URL路径。
     */
    public final String url;

    /**
     * 缓存实体。
     */
    public final HttpCacheEntry entry;

    public HttpCacheRecord(String key, String url, HttpCacheEntry entry) {
        super();
        this.key = key;
        this.url = url;
        this.entry = entry;
    }

    /**
     * 获取请求路径。
     *
     * @see #getEntry()
     */
    public String getUrl() {
        return url;
    }

    /**
     * 缓存实体。
     *
     * @see #getUrl()
     */
    public HttpCacheEntry getEntry() {
        return entry;
    }

    /**
     * 缓存键。
     */
    public String getKey() {
        return key;
    }
}
