package unnamed;

import java.io.File;

/**
 * 文件的限制：决定一个文件是否可以接受
 */
public abstract class FileLimiter {

    /**
     * @param fileFullSize the file's full size in bytes
     */
    public abstract boolean accept(File file, long fileFullSize, int code);
}
