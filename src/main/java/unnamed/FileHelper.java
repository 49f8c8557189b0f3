package unnamed;

import java.io.File;

/**
 * Thin wrappers over File, each call acting directly on the file system.
 */
public class FileHelper {
    public boolean fileExists(File file) {
        return file.exists();
    }

    public File toFile(String str) {
        return new File(str);
    }

    public long fileLength(File file) {
        return file.length();
    }
}
