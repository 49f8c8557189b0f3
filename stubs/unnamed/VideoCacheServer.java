// Stand-in for the video cache proxy library (a local HTTP proxy that stores played videos on disk), which this tree
// does not hold. It serves nothing; it only keeps the cache folder and names each url's cache and temp file in it,
// which is what FileCacheUtils asks of it.
package unnamed;

import android.content.Context;

import java.io.File;

public class VideoCacheServer {
    private final File cacheRoot;

    VideoCacheServer(File cacheRoot) {
        this.cacheRoot = cacheRoot;
    }

    public File getCacheRoot() {
        return cacheRoot;
    }

    public File getCacheFile(String url) {
        return new File(cacheRoot, Integer.toHexString(url.hashCode()));
    }

    public File getTempFile(String url) {
        return new File(cacheRoot, Integer.toHexString(url.hashCode()) + ".download");
    }

    public static class Builder {
        private File cacheDirectory;

        public Builder(Context context) {
            cacheDirectory = new File(context.getCacheDir(), "video-cache");
        }

        public Builder maxCacheSize(long maxSize) {
            return this;
        }

        public Builder cacheDirectory(File dir) {
            cacheDirectory = dir;
            return this;
        }

        public VideoCacheServer build() {
            return new VideoCacheServer(cacheDirectory);
        }
    }
}
