package unnamed;

import java.io.File;

/**
 * Holds a File in ValueHolder2.
 */
public class FileBox extends ValueHolder2<File> {
    public FileBox(File file) {
        super(file);
    }
}
