/*
 * A FileListener whose onFile ignores every file and never throws.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

/**
 * 默认的回调处理，什么都不做
 *
 */
public class NoOpFileListener implements FileListener {

    @Override
    public void onFile(File file) throws IOException {

    }
}
