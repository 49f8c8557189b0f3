/*
 * Extends an HTTP client builder so that it wraps the main execution chain in a caching layer.
 * Setters store optional parts in public fields and return the builder for chaining.
 * decorateMainExec then replaces each unset part with a default, choosing heap-based or file-based
 * parts by whether cacheDir is set. It registers closeables with the parent builder so that
 * closing the client also releases the storage and the async resource wrapper. One CacheStats
 * instance is shared by the default invalidator and the CachingExecutor.
 */
package unnamed;

import cz.msebera.android.httpclient.impl.client.cache.CacheConfig;
import cz.msebera.android.httpclient.client.cache.ResourceFactory;
import cz.msebera.android.httpclient.client.cache.HttpCacheStorage;
import cz.msebera.android.httpclient.impl.client.cache.FileResourceFactory;
import cz.msebera.android.httpclient.impl.client.cache.SchedulingStrategy;
import cz.msebera.android.httpclient.client.cache.HttpCacheInvalidator;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;

public class HttpCacheBuilder extends cz.msebera.android.httpclient.impl.client.HttpClientBuilder {

    /**
     * ResourceFactory used by decorateMainExec; when null there, a heap factory is built, or a
     * file factory rooted at cacheDir if one is set.
     */
    public ResourceFactory storage;
    public CacheConfig cacheConfig;
    public File cacheDir;
    public HttpCacheStorage httpCacheStorage;
    public HttpCacheInvalidator invalidator;
    /**
     * SchedulingStrategy returned by getResourceFactory; when null, a new AsyncRequestExecutor is
     * built on each call.
     */
    public SchedulingStrategy resourceFactory;
    /**
     * With true, file storage gets a closeable that calls shutdown(); with false, the storage
     * object itself is registered as the closeable.
     */
    public boolean shutdownOnClose = true;

    public static HttpCacheBuilder create() {
        return new HttpCacheBuilder();
    }

    /**
     * Returns null when the config's asynchronous worker maximum is zero or less; otherwise the
     * wrapper is registered so closing the client closes it.
     */
    public final CloseableResource createResourceCache(final CacheConfig config) {
        // A worker maximum of zero or less means no async wrapper, and decorateMainExec then
        // passes null to CachingExec.
        if (config.getAsynchronousWorkersMax() > 0) {
            final SchedulingStrategy resourceCache = getResourceFactory(config);
            final CloseableResource cr = new CloseableResource(resourceCache);
            addCloseable(cr);
            return cr;
        }
        return null;
    }

    /**
     * A strategy set through setResourceFactory is returned as is; otherwise each call builds a
     * fresh AsyncRequestExecutor from config.
     */
    public final SchedulingStrategy getResourceFactory(final CacheConfig config) {
        if (resourceFactory != null) {
            return resourceFactory;
        }
        return new AsyncRequestExecutor(config);
    }

    public final HttpCacheBuilder setCacheConfig(final CacheConfig cacheConfig) {
        this.cacheConfig = cacheConfig;
        return this;
    }

    public final HttpCacheBuilder setCacheDir(final File cacheDir) {
        this.cacheDir = cacheDir;
        return this;
    }

    @Override
    public ConnectionCreator decorateMainExec(ConnectionCreator mainChain) {
        // Every part built below uses this config, with CacheConfig.DEFAULT standing in when none
        // was set.
        CacheConfig cacheConfig = this.cacheConfig != null ? this.cacheConfig : CacheConfig.DEFAULT;

        ResourceFactory cr = this.storage;
        if (cr == null) {
            cr = this.cacheDir == null
                    ? new HeapResourceFactory()
                    : new FileResourceFactory(this.cacheDir);
        }

        // Storage supplied through setHttpCacheStorage is used as is, and nothing is registered to
        // close it.
        HttpCacheStorage cs = this.httpCacheStorage;
        if (cs == null) {
            if (this.cacheDir == null) {
                cs = new cz.msebera.android.httpclient.impl.client.cache.BasicHttpCacheStorage(cacheConfig);
            } else {
                final cz.msebera.android.httpclient.impl.client.cache.ManagedHttpCacheStorage fileStorage =
                        new cz.msebera.android.httpclient.impl.client.cache.ManagedHttpCacheStorage(cacheConfig);
                cs = fileStorage;
                if (this.shutdownOnClose) {
                    addCloseable(new Closeable() {
                        @Override
                        public void close() throws IOException {
                            fileStorage.shutdown();
                        }
                    });
                } else {
                    addCloseable(fileStorage);
                }
            }
        }
        // When non-null, this wrapper was already registered for closing inside
        // createResourceCache.
        CloseableResource closeableResource = createResourceCache(cacheConfig);

        CacheStats cacheStats = new CacheStats();
        // Only the default invalidator receives the same CacheStats that the CachingExecutor gets;
        // a custom invalidator is used without it.
        HttpCacheInvalidator i = this.invalidator != null ? this.invalidator : new DefaultInvalidator(cacheStats, cs);

        return new cz.msebera.android.httpclient.impl.client.cache.CachingExec(mainChain, new CachingExecutor(
                cr,
                cs,
                cacheConfig,
                cacheStats,
                i
        ), cacheConfig, closeableResource
        );
    }

    public HttpCacheBuilder setShutdownOnClose(boolean shutdownOnClose) {
        this.shutdownOnClose = shutdownOnClose;
        return this;
    }

    public final HttpCacheBuilder setInvalidator(final HttpCacheInvalidator invalidator) {
        this.invalidator = invalidator;
        return this;
    }

    public final HttpCacheBuilder setHttpCacheStorage(final HttpCacheStorage storage) {
        this.httpCacheStorage = storage;
        return this;
    }

    public final HttpCacheBuilder setStorage(final ResourceFactory resourceFactory) {
        this.storage = resourceFactory;
        return this;
    }

    public final HttpCacheBuilder setResourceFactory(final SchedulingStrategy resourceProducer) {
        this.resourceFactory = resourceProducer;
        return this;
    }

}
