/*
 * Turns native crash tombstone files into JSON reports and sends them to remote logging, adding
 * per-crash context that was saved in AppInfoSpManager. saveCrashExtInfo stores status, game type
 * and subtype under keys made of the tombstone path plus a suffix. buildCrashJson later reads
 * those keys by the file's absolute path, adds them to the parsed tombstone fields, and then
 * deletes them. reportCrashes runs this on a background task for every tombstone the xcrash
 * TombstoneManager holds, then clears the tombstones.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.log.WBLogger;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.Map;

import xcrash.TombstoneParser;

public class CrashReportHelper {
    /**
     * Suffixes appended to a tombstone path to form the three storage keys; the save, read and
     * clear code must all use the same ones.
     */
    public static final String STATUS_KEY_SUFFIX = "_status";
    public static final String GAME_TYPE_KEY_SUFFIX = "_gameType";
    public static final String SUB_TYPE_KEY_SUFFIX = "_subType";

    /**
     * Lets callers skip a throws clause: an IOException from parsing still reaches them unchanged,
     * only unchecked by the compiler.
     */
    public static String getCrashInfo(File file, boolean systemReport) {
        try {
            return buildCrashJson(file, systemReport);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static void clearCrashExtInfo(String tombstonePath) {
        WBLogger.Logcat.tag("XCrashHelper").w("====> clearCrashExtInfo: " + tombstonePath);
        AppInfoSpManager.getInstance().removeKey(tombstonePath + STATUS_KEY_SUFFIX);
        AppInfoSpManager.getInstance().removeKey(tombstonePath + GAME_TYPE_KEY_SUFFIX);
        AppInfoSpManager.getInstance().removeKey(tombstonePath + SUB_TYPE_KEY_SUFFIX);
    }

    public static String getExtInfo(String tombstonePath, String suffix) {
        return AppInfoSpManager.getInstance().getValueByKey(tombstonePath + suffix);
    }

    /**
     * Looks only in the app's external files directory, and returns null rather than an empty
     * array when the directory is missing or holds no name starting with "tombstone_".
     */
    public static File[] findTombstoneFiles() {
        File xcrashDir = WBContext.getContext().getExternalFilesDir(null);
        if(xcrashDir == null || !xcrashDir.isDirectory()) {
            return null;
        } else {
            FilenameFilter xcrashFilenameFilter = (dir, name) -> {
                return name.startsWith("tombstone_");
            };
            File[] files = xcrashDir.listFiles(xcrashFilenameFilter);
            return files != null && files.length > 0?files:null;
        }
    }

    public static void reportCrashes() {
        TaskExecutor.getInstance().execute(new BackgroundTask<Void>() {
            @Override
            public Void doInBackground() throws Throwable {
                try {
                    File[] tombstones = xcrash.TombstoneManager.getAllTombstones();
                    if(tombstones != null) {
                        for (File tombstone : tombstones) {
                            WBLogger.Logcat.tag("XCrashHelper").w("====>" + tombstone.getName());
                            String traceInfo = getCrashInfo(tombstone, false);
                            WBLogger.Remote.logImmediately(2, "apm", "xcrash", traceInfo);
                        }
                        // Runs only after every file has been parsed and sent. An exception from
                        // any file jumps to the catch below and skips this step, so the tombstones
                        // stay for the next call.
                        xcrash.TombstoneManager.clearAllTombstones();
                    }
                } catch (Exception e) {
                }
                return null;
            }
        });
    }

    public static String buildCrashJson(File tombstone, boolean systemReport) throws IOException {
        Map<String, String> parseInfo = TombstoneParser.parse(tombstone);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("uri", systemReport ? "sys" : "xcrash");
        jsonObject.addProperty("rust", "11.18.0-beta.3");
        jsonObject.addProperty("crashT", parseInfo.get("Crash type"));
        jsonObject.addProperty("info", parseInfo.get("logcat"));
        jsonObject.addProperty("msg", parseInfo.get("backtrace"));
        jsonObject.addProperty("className", parseInfo.get("code"));
        // The stored extras are looked up by absolute path, so saveCrashExtInfo must have been
        // given that same absolute path for them to be found.
        String absPath = tombstone.getAbsolutePath();
        jsonObject.addProperty("status", getExtInfo(absPath, STATUS_KEY_SUFFIX));
        jsonObject.addProperty("gameType", getExtInfo(absPath, GAME_TYPE_KEY_SUFFIX));
        jsonObject.addProperty("gameSubType", getExtInfo(absPath, SUB_TYPE_KEY_SUFFIX));
        // Clearing right after reading means a second build for the same file gets no status, game
        // type or subtype.
        clearCrashExtInfo(absPath);
        return jsonObject.toString();
    }

    public static void saveCrashExtInfo(String tombstonePath) {
        WBLogger.Logcat.tag("XCrashHelper").w("====> saveCrashExtInfo: " + tombstonePath);
        String currentGameType = UserInfoSPManager.getInstance().getCurrentGameType();
        // Status "0" marks that there was no current game type; "1" also records the game type.
        if(TextUtils.isEmpty(currentGameType)) {
            AppInfoSpManager.getInstance().setIfNotEmpty(tombstonePath + STATUS_KEY_SUFFIX, "0");
        } else {
            AppInfoSpManager.getInstance().setIfNotEmpty(tombstonePath + STATUS_KEY_SUFFIX, "1");
            AppInfoSpManager.getInstance().setIfNotEmpty(tombstonePath + GAME_TYPE_KEY_SUFFIX, currentGameType);
        }

        if(!TextUtils.isEmpty(UserInfoSPManager.getInstance().getCurrentGameSubType())) {
            AppInfoSpManager.getInstance().setIfNotEmpty(tombstonePath + SUB_TYPE_KEY_SUFFIX, UserInfoSPManager.getInstance().getCurrentGameSubType());
        }

    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
