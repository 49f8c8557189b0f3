/*
 * Defines shared string keys naming app modules, plus a static moduleCache map from string to
 * string that starts empty and that any code can read or fill.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ModuleNames {
    public static final Map<String, String> moduleCache = new HashMap<>();
    public static final String COMMON = "common";
    public static final String MAIN = "main";
    public static final String FEED = "feed";
    public static final String USER = "user";
    public static final String LOGIN = "login";
    public static final String FRIEND = "friend";
    public static final String VOICEROOM = "voiceroom";
}
