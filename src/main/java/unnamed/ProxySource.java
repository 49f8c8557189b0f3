/*
 * Declares a byte source of known length for the video proxy cache that can be read, moved with
 * seek and closed; every operation may throw ProxyCacheException.
 */
package unnamed;

import com.zalvotec.core.media.video.videocache.ProxyCacheException;

public interface ProxySource {

    int read(byte[] buffer) throws ProxyCacheException;

    long length() throws ProxyCacheException;

    void close() throws ProxyCacheException;

    void seek(long pos) throws ProxyCacheException;
}
