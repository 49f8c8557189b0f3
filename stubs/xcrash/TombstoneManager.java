// Stand-in for xcrash.TombstoneManager (xCrash's crash files): the stand-in XCrash writes none, so
// there are none to list or clear.
package xcrash;

import java.io.File;

public class TombstoneManager {
    private TombstoneManager() {
    }

    public static File[] getAllTombstones() {
        return new File[0];
    }

    public static void clearAllTombstones() {
    }
}
