// Stand-in for xcrash.TombstoneParser (reads an xCrash crash file into its sections): no tombstone
// is ever written here, so it reads nothing and returns no sections.
package xcrash;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class TombstoneParser {
    private TombstoneParser() {
    }

    public static Map<String, String> parse(File file) {
        return new HashMap<>();
    }
}
