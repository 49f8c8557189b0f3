package unnamed;

import java.io.File;

public final class ConfigFileResolver {
    public static String resolveConfigPath(String sysKey) {
        String sysPath = "";
        try {
            // Any throwable here is swallowed and leaves the empty default, which triggers the
            // file fallback.
            sysPath = System.getProperty(sysKey);
        } catch (Throwable e) {
        }

        // Falls back to the config file when no value was found
        if(ReportStringUtils.isEmpty(sysPath)) {
            // For example, key "k" becomes ".SystemConfig/k" with a "/" separator.
            String path = ".SystemConfig" + File.separator + sysKey;
            return PathUtils.resolve(path);
        }
        return sysPath;
    }

}
