package unnamed;

import java.io.File;

/**
 * Holds a File in SimpleResource.
 */
public class FileBox extends SimpleResource<File> {
    public FileBox(File file) {
        super(file);
    }
}
