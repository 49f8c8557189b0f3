/*
 * Declares storage for HTTP cache entries keyed by target host and request. It covers reading,
 * updating and removing entries, building responses from cached data, and keeping variants under
 * one request. Every method except putResponse may throw IOException.
 */
package unnamed;

import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.client.methods.CloseableHttpResponse;
import cz.msebera.android.httpclient.HttpHost;
import cz.msebera.android.httpclient.client.cache.HttpCacheEntry;

import java.io.IOException;
import java.util.Date;
import java.util.Map;
import cz.msebera.android.httpclient.HttpRequest;

/**
 * Implemented by any class that wants to perform storage for HTTP
 * cache entries.
 */
public interface HttpCacheStore {

    HttpCacheEntry getEntry(HttpHost host, HttpRequest key) throws IOException;

    void removeEntry(HttpHost host, HttpRequest key) throws IOException;

    /**
     * Both the request and response dates are passed so an implementation can relate the cached
     * data to when the exchange happened.
     */
    HttpResponse getCacheMatch(HttpHost host, HttpRequest request, HttpResponse origin, Date requestDate, Date responseDate) throws IOException;

    /**
     * Variants are returned in a map keyed by string.
     */
    Map<String, CacheVariant> getVariants(HttpHost host, HttpRequest request) throws IOException;

    void putResponse(HttpHost host, HttpRequest request, HttpResponse response);

    HttpCacheEntry updateEntry(HttpHost host, HttpRequest request, HttpCacheEntry originalEntry, HttpResponse response, Date requestDate, Date responseDate) throws IOException;

    void storeVariants(HttpHost host, HttpRequest request, CacheVariant variants) throws IOException;

    CloseableHttpResponse getCachedResponse(HttpHost host, HttpRequest request, CloseableHttpResponse rawResponse, Date requestDate, Date responseDate) throws IOException;

    void removeVariants(HttpHost host, HttpRequest request) throws IOException;

    /**
     * Works like updateEntry, but for the single variant selected by variantKey.
     */
    HttpCacheEntry updateVariantEntry(HttpHost host, HttpRequest request, HttpCacheEntry originalEntry, HttpResponse response, Date requestDate, Date responseDate, String variantKey) throws IOException;

}
