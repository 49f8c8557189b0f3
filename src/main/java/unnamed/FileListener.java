/*
 * Takes one file per call; an implementation may throw IOException.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

/**
 * 文件的回调
 */
public interface FileListener {

    void onFile(File file) throws IOException;
}
