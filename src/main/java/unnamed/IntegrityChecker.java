package unnamed;

import java.io.File;

/**
 * Checks a downloaded offline package against its md5 before it is installed.
 */
public interface IntegrityChecker {
    boolean verify(String md5, File resourcePackage);
}
