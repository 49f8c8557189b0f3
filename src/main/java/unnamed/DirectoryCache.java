/*
 * Measures and empties a cache directory named by a path string. size walks the tree and adds up
 * file lengths. clearCache deletes the tree bottom-up and returns the bytes counted. Both start
 * from the shared cacheDir field and return 0 when that path does not exist.
 */
package unnamed;

import java.io.File;

public class DirectoryCache implements ClearableCache {
    public String cacheDir;

    public DirectoryCache(String cacheDir) {
        this.cacheDir = cacheDir;
    }

    @Override
    public long size() {
        File e = new File(this.cacheDir);
        return e.exists() ? this.computeSize(e) : 0L;
    }

    /**
     * Children are deleted before their directory because File.delete cannot remove a non-empty
     * directory. Each file's length is read before it is deleted, and the total is what the method
     * returns.
     */
    public long deleteRecursively(File e) {
        if (e.exists()) {
            if (e.isFile()) {
                long size = e.length();
                e.delete();
                return size;
            }

            if (e.isDirectory()) {
                File[] files;
                // listFiles returns null on an I/O error, so that case is treated as zero entries,
                // giving 0 bytes for the directory.
                int count = (files = e.listFiles()) == null ? 0 : files.length;
                long size = 0L;

                for(int index = 0; index < count; ++index) {
                    File file = files[index];
                    size += this.deleteRecursively(file);
                }

                e.delete();
                return size;
            }
        }

        return 0L;
    }

    public long computeSize(File e) {
        if (e.exists()) {
            if (e.isFile()) {
                return e.length();
            }

            if (e.isDirectory()) {
                File[] files;
                int count = (files = e.listFiles()) == null ? 0 : files.length;

                long size = 0L;

                for(int index = 0; index < count; ++index) {
                    File file = files[index];
                    // Sums recursively, so a tree holding files of 10 and 5 bytes in a subfolder
                    // reports 15; directories add no length of their own.
                    size += this.computeSize(file);
                }

                return size;
            }
        }

        return 0L;
    }

    @Override
    public long clearCache() {
        File e = new File(this.cacheDir);
        // Removes the cache directory itself as well as its contents, since deleteRecursively ends
        // by deleting the directory it was given.
        return e.exists() ? this.deleteRecursively(e) : 0L;
    }
}
