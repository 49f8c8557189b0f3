/*
 * Instance wrappers around java.io.File construction, existence checks and length; length returns
 * 0 for a file that does not exist.
 */
package unnamed;

import java.io.File;

public class FileHelper {
    public boolean fileExists(File file) {
        return file.exists();
    }

    public File toFile(String path) {
        return new File(path);
    }

    public long fileLength(File file) {
        return file.length();
    }
}
