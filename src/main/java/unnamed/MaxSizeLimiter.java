/*
 * File limiter that accepts a file only when its full size is at most a fixed positive maximum;
 * the other arguments are ignored.
 */
package unnamed;

import java.io.File;

/**
 * 文件大小的 管理
 */

public class MaxSizeLimiter extends FileLimiter{

    public final long maxSize;

    public MaxSizeLimiter(long maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("Max size must be positive number!");
        }
        this.maxSize = maxSize;
    }

    @Override
    public boolean accept(File file, long fileFullSize, int code) {
        return fileFullSize <= maxSize;
    }
}
