/*
 * Resolves where downloaded game modules live on disk and reads their version.json files, falling
 * back to the version.json bundled in the app's assets. The path builders turn a module name and
 * an int romWay into paths under the private download directories. The has* methods test those
 * paths for existence, and the read* methods join the file's lines and parse them into a
 * JSONObject. Module names containing "wolf" are mapped to a shared "wolf" folder by
 * getModulePath, getVersionFilePath, loadVersionJsonFromAssets and hasAssetVersionFile. Read and
 * parse errors are caught and printed, so callers get "0", "0.0.0" or null back instead of an
 * exception.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import com.zalvotec.core.storage.file.WBStorageDirectoryManager;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.log.WBLogger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import org.json.JSONException;
import org.json.JSONObject;

public class CocosVersionUtils {
    /**
     * File name looked for inside each module folder, both on disk and in assets.
     */
    public static final String VERSION_FILE = "version.json";

    /**
     * Root for romWay 0 (see getRootDir); this and the other roots are built once, when the class
     * loads, from the storage manager's directories.
     */
    public static String cocosNativeDir = WBStorageDirectoryManager.getPrivateDownloadCocosDir() + "/cocosNative";

    public static String cocosWebDir = WBStorageDirectoryManager.getPrivateDownloadCocosDir() + "/cocosWeb";

    /**
     * Unlike the other roots this one ends with a slash, so a caller appends a file name directly.
     */
    public static String tempDir = WBStorageDirectoryManager.getPrivateDownloadCocosDir() + "/temp/";

    public static String soofunDir = WBStorageDirectoryManager.getPrivateDownloadCocosDir() + "/soofun";

    /**
     * Root for romWay 2, used by hasUnityModuleFiles.
     */
    public static String unityDir = WBStorageDirectoryManager.getPrivateDownloadUnityDir();

    /**
     * Reads assets/<module>/version.json, or assets/wolf/version.json for any name containing
     * "wolf". Lines are joined without separators, which JSON tolerates. If the asset cannot be
     * opened, the builder stays empty, parsing "" throws JSONException, and the method returns
     * null, so callers must null-check.
     */
    public static JSONObject loadVersionJsonFromAssets(Context context, String fileName) {
        AssetManager am = null;
        StringBuilder sb = new StringBuilder();
        am = context.getAssets();
        try (BufferedReader br = new BufferedReader(new InputStreamReader(am.open((fileName.contains("wolf") ? "wolf" : fileName) + File.separator + VERSION_FILE)))) {
            String line;
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
        } catch (java.io.IOException e) {
            e.printStackTrace();
        }

        JSONObject versionJson = null;

        try {
            versionJson = new JSONObject(sb.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return versionJson;

    }

    /**
     * The engine type stored in UserInfoSPManager is used as romWay, so this reads from whichever
     * root that setting selects. It returns "0" when the file is missing, unreadable or not JSON,
     * or has no "incompatible" key; getString also turns a numeric value such as 3 into "3".
     */
    public static String read_incompatible(String name) {
        String path = getVersionFilePath(name, UserInfoSPManager.getInstance().getCocosEngineType());
        File versionFile = new File(path);

        StringBuilder sb = new StringBuilder();
        try (BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(versionFile)))) {
            String line;
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
        } catch (java.io.IOException e) {
            e.printStackTrace();
        }

        JSONObject moduleObj = null;
        try {
            moduleObj = new JSONObject(sb.toString());
            String incompatible;
            if (moduleObj.has("incompatible")) {

                incompatible = moduleObj.getString("incompatible");

                return incompatible;

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "0";
    }

    /**
     * The downloaded copy wins: the on-disk version.json is used only when both the module folder
     * and the file exist under the romWay root, otherwise the bundled asset is tried. Example:
     * romWay 1 with "wolf_a" checks cocosWeb/wolf/version.json first. optString gives "0" when
     * "version" is absent, and "0" is also returned when neither source exists or parsing yields
     * null.
     */
    public static String getVersion(Context context, String modelName, int romWay) {
        JSONObject versionObj = null;
        if (hasModuleDir(modelName, romWay) && hasVersionFile(modelName, romWay)) {
            versionObj = readVersionObject(modelName, romWay);
        } else if (hasAssetDir(context, modelName) && hasAssetVersionFile(context, modelName)) {
            versionObj = loadVersionJsonFromAssets(context, modelName);
        }
        if (versionObj != null) {
            String version = versionObj.optString("version", "0");

            return version;
        }
        return "0";
    }

    /**
     * Returns null rather than "0" when the file does not exist, cannot be parsed, or lacks the
     * key, so callers can tell an unknown value from a real one.
     */
    public static String readJsonProperty(String path, String key) {
        File versionFile = new File(path);
        if (versionFile.exists()) {
            StringBuilder sb = new StringBuilder();
            try (BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(versionFile)))) {
                String line;
                while ((line = br.readLine()) != null) {
                    sb.append(line);
                }
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }

            JSONObject moduleObj = null;
            try {
                moduleObj = new JSONObject(sb.toString());
                String version;
                if (moduleObj.has(key)) {
                    version = moduleObj.getString(key);
                    return version;
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static String getTempDir() {
        return tempDir;
    }

    /**
     * An empty or null name skips the wolf check and is appended as it stands. Example: romWay 0
     * and "wolf2" gives cocosNativeDir + "/wolf".
     */
    public static String getModulePath(String moduleName, int romWay) {
        String path;
        if (!TextUtils.isEmpty(moduleName) && moduleName.contains("wolf")) {
            path = getRootDir(romWay) + File.separator + "wolf";
        } else {
            path = getRootDir(romWay) + File.separator + moduleName;
        }
        return path;
    }

    /**
     * Same folder rule as getModulePath plus "/version.json"; moduleName must be non-null because
     * contains is called on it directly.
     */
    public static String getVersionFilePath(String moduleName, int romWay) {
        String path;
        if (moduleName.contains("wolf")) {
            path = getRootDir(romWay) + File.separator + "wolf" + File.separator + VERSION_FILE;
        } else {
            path = getRootDir(romWay) + File.separator + moduleName + File.separator + VERSION_FILE;
        }
        return path;
    }

    public static String getRootDir(int romWay) {
        // 0 selects cocosNative and 2 the Unity directory; every other value, including 1 and
        // negatives, falls through to cocosWeb.
        return romWay == 0 ? cocosNativeDir : (romWay == 2 ? unityDir : cocosWebDir);
    }

    /**
     * @param enterName 模块名
     * @return web游戏模块目录路径
     */
    public static String getWebModuleDir(String enterName) {
        return cocosWebDir + File.separator + enterName;
    }

    /**
     * 获取游戏版本
     *
     * @param enterName 模块名
     * @return webgame版本号
     */
    public static String getWebVersion(String enterName) {
        // "0.0.0" stands for "not installed" and is kept unless both the module folder and its
        // version file exist. readWebVersion can still return null when the file exists but is not
        // valid JSON or has no "version", so callers may see null here.
        String version = "0.0.0";
        if (hasWebModuleDir(enterName) && hasWebVersionFile(enterName)) {
            version = readWebVersion(enterName);
        }
        return version;

    }

    /**
     * 获取WEB游戏版本文件路径
     *
     * @param enterName 需要读取版本号的模块
     * @return WEB游戏版本文件路径
     */
    public static String getWebVersionFilePath(String enterName) {
        String path = getWebModuleDir(enterName) + File.separator + VERSION_FILE;
        return path;
    }

    /**
     * 获取WEB游戏文件内的版本号
     *
     * @param enterName 需要读取版本号的模块
     * @return WEB游戏版本号
     */
    public static String readWebVersion(String enterName) {
        // No existence check here: a missing file makes FileInputStream throw
        // FileNotFoundException, an IOException, so the builder stays empty, parsing fails and
        // null is returned.
        String path = getWebVersionFilePath(enterName);

        File versionFile = new File(path);

        StringBuilder sb = new StringBuilder();
        try (BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(versionFile)))) {
            String line;
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
        } catch (java.io.IOException e) {
            e.printStackTrace();
        }

        JSONObject moduleObj = null;
        try {
            moduleObj = new JSONObject(sb.toString());
            String version;
            if (moduleObj.has("version")) {
                version = moduleObj.getString("version");
                return version;
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;

    }

    public static String getSoofunModuleDir(String enterName) {
        return soofunDir + File.separator + enterName;
    }

    public static String getSoofunVersion(String enterName) {
        // Same contract as getWebVersion but under soofunDir: "0.0.0" when not present, possibly
        // null when the file has no usable "version".
        String version = "0.0.0";
        if (hasSoofunModuleDir(enterName) && hasSoofunVersionFile(enterName)) {
            version = readSoofunVersion(enterName);
        }
        return version;

    }

    public static String getSoofunVersionFilePath(String enterName) {
        String path = getSoofunModuleDir(enterName) + File.separator + VERSION_FILE;
        return path;
    }

    public static String readSoofunVersion(String enterName) {
        String path = getSoofunVersionFilePath(enterName);

        File versionFile = new File(path);

        StringBuilder sb = new StringBuilder();
        try (BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(versionFile)))) {
            String line;
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
        } catch (java.io.IOException e) {
            e.printStackTrace();
        }

        JSONObject moduleObj = null;
        try {
            moduleObj = new JSONObject(sb.toString());
            String version;
            if (moduleObj.has("version")) {
                version = moduleObj.getString("version");
                return version;
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;

    }

    /**
     * Returns the whole parsed object and logs it under the tag "CocosFileUtils"; null when the
     * file is missing or not valid JSON.
     */
    public static JSONObject readVersionObject(String enterName, int romWay) {
        String path = getVersionFilePath(enterName, romWay);
        File versionFile = new File(path);
        StringBuilder sb = new StringBuilder();
        try (BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(versionFile)))) {
            String line;
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
        } catch (java.io.IOException e) {
            e.printStackTrace();
        }

        JSONObject versionObj = null;
        try {
            versionObj = new JSONObject(sb.toString());
            WBLogger.Local.tag("CocosFileUtils").d("getVersionProperty:" + versionObj);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return versionObj;

    }

    public static boolean hasAssetDir(Context context, String enterName) {
        String[] dirs;
        try {
            // Only the top level of assets is listed, and entries are compared with enterName for
            // exact equality, with no wolf mapping; an IOException gives false.
            dirs = context.getAssets().list("");
            for (String dir : dirs) {
                if (dir.equals(enterName)) {
                    return true;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean hasAssetVersionFile(Context context, String moduleName) {
        try {
            // Lists the module's asset folder, with wolf names mapped to "wolf", and looks for an
            // entry named version.json; an IOException gives false.
            String[] files = context.getAssets().list(moduleName.contains("wolf") ? "wolf" : moduleName);
            for (String file : files) {
                if (file.equals(VERSION_FILE)) {
                    return true;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean hasModuleDir(String moduleName, int romWay) {
        String path;
        path = getModulePath(moduleName, romWay);
        File dir = new File(path);
        return dir.exists();
    }

    public static boolean hasWebModuleDir(String enterName) {
        boolean result = false;
        String path = getWebModuleDir(enterName);
        File dir = new File(path);
        result = dir.exists();
        return result;
    }

    public static boolean hasWebVersionFile(String enterName) {
        String path = getWebVersionFilePath(enterName);
        File versionFile = new File(path);
        return versionFile.exists();
    }

    public static boolean hasSoofunModuleDir(String enterName) {
        boolean result = false;
        String path = getSoofunVersionFilePath(enterName);
        File dir = new File(path);
        result = dir.exists();
        return result;
    }

    public static boolean hasSoofunVersionFile(String enterName) {
        String path = getSoofunVersionFilePath(enterName);
        File versionFile = new File(path);
        return versionFile.exists();
    }

    public static boolean hasVersionFile(String moduleName, int romWay) {
        String path = getVersionFilePath(moduleName, romWay);
        File versionFile = new File(path);
        return versionFile.exists();
    }

    public static boolean hasModuleFiles(String moduleName, int romWay) {
        String path = getModulePath(moduleName, romWay);
        File dir = new File(path);
        try {
            // True only for an existing directory with at least one entry; listFiles returns null
            // on an I/O error, which is checked before reading its length.
            if (dir.exists() && dir.isDirectory()) {
                return dir.listFiles() != null && dir.listFiles().length > 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean hasUnityModuleFiles(String moduleName){
        // Unity modules live under the romWay 2 root, unityDir.
        return hasModuleFiles(moduleName, 2);
    }
}
