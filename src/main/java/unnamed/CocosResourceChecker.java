/*
 * Checks the unpacked Cocos game resources on disk, under a root directory chosen by the stored
 * engine type plus the game name. verifyResourceVersion and verifyAndReport do their work on a
 * background scheduler: each reads the game's version.json, scans the game folder, counts files
 * with the listed extensions and sends a "cocosValidation" tracking event. verifyResourceVersion
 * reports only when fewer files are found than version.json expects. verifyAndReport always
 * reports, along with the result of a key-file check that depends on the engine version.
 * repairLostKeyFiles runs the same key-file check on the caller's thread and deletes the whole
 * game folder when a file is missing. All instances share one matchedFiles list through the
 * singleton, so a scan and the size read that follows it run together inside synchronized(this).
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.storage.file.FileUtils;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.log.WBLogger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import rx.Subscriber;

public class CocosResourceChecker {

    public static final String TAG = "CocosResourceCheck";

    /**
     * Compared with version.json's fileCountTypeVersion; verifyResourceVersion skips the count
     * check unless they are equal.
     */
    public static int VERSION_TYPE = 1;

    /**
     * Matching is case-sensitive, so "a.PNG" is not counted while "a.png" is.
     */
    public static List<String> VALID_EXTENSIONS = new ArrayList<String>();

    public static CocosResourceChecker instance;

    public rx.Scheduler workerScheduler;

    public CocosResourceChecker() {
        //辅助线程后台
        workerScheduler = IoScheduler.from(ThreadNameFactory.create("CocosResourceCheckThreadPool"));

        // The list is static and is cleared before refilling, so building a second instance does
        // not add duplicate extensions.
        VALID_EXTENSIONS.clear();
        VALID_EXTENSIONS.add("js");
        VALID_EXTENSIONS.add("jsc");
        VALID_EXTENSIONS.add("json");
        VALID_EXTENSIONS.add("plist");
        VALID_EXTENSIONS.add("png");
        VALID_EXTENSIONS.add("jpg");
        VALID_EXTENSIONS.add("gif");
        VALID_EXTENSIONS.add("mp3");
        VALID_EXTENSIONS.add("ogg");
        VALID_EXTENSIONS.add("fnt");
        VALID_EXTENSIONS.add("ttf");
        VALID_EXTENSIONS.add("atlas");
    }


    /**
     * Lazily creates the single instance; synchronized so two threads calling at once cannot
     * create two.
     */
    public static synchronized CocosResourceChecker getInstance() {
        if (instance == null) {
            instance = new CocosResourceChecker();
        }
        return instance;
    }


    /**
     * Filled by clearAndScan through collectFilesRecursively; a caller should read its size in the
     * same synchronized block as the scan, or another thread's scan may clear it in between.
     */
    public List<File> matchedFiles = new ArrayList<>();

    /**
     * Returns at once for an empty name; otherwise the file work runs on workerScheduler when
     * subscribe is called.
     */
    public void verifyResourceVersion(final String gameName) {
        if (TextUtils.isEmpty(gameName)) return;
        rx.Observable.create(new rx.Observable.OnSubscribe<Object>() {
            @Override
            public void call(Subscriber<? super Object> subscriber) {
                String rootDir = CocosVersionUtils.getRootDir(UserInfoSPManager.getInstance().getCocosEngineType());
                // With root "R" and game "wolf", gameDir is "R/wolf" and the file read is
                // "R/wolf/version.json".
                String gameDir = new StringBuffer(rootDir).append("/").append(gameName).toString();
                String fileVersionPath = new StringBuffer(gameDir).append("/").append("version.json").toString();
                try {
                    File file = new File(fileVersionPath);
                    // A missing version file ends the job quietly, with no event sent.
                    if (!file.exists() || !file.isFile()) return;
                    FileInputStream inputStream = new FileInputStream(file);
                    InputStreamReader reader = new InputStreamReader(inputStream, "UTF-8");
                    BufferedReader bufferedReader = new BufferedReader(reader);
                    StringBuilder builder = new StringBuilder();
                    String line;
                    // Lines are joined with no separators, which still parses because JSON does
                    // not need newlines.
                    while ((line = bufferedReader.readLine()) != null) {
                        builder.append(line);
                    }

                    bufferedReader.close();
                    reader.close();
                    inputStream.close();
                    JSONObject testjson = null;
                    try {
                        testjson = new JSONObject(builder.toString());
                    } catch (JSONException ignore) {

                    }
                    // Malformed JSON leaves testjson null and ends the job without a report.
                    if (testjson == null) return;
                    WBLogger.Local.tag(TAG).d("TEST----testjson:" + testjson);
                    //没有这两个Key或版本类型不等于VERSION_TYPE时不做校验
                    if (!testjson.has("fileCount") || !testjson.has("fileCountTypeVersion")
                            || testjson.getInt("fileCountTypeVersion") != getVersionType()) return;
                    int matchedCount;
                    synchronized (CocosResourceChecker.this) {
                        clearAndScan(gameDir);
                        matchedCount = getMatchedFiles().size();
                    }
                    int fileCountTmp = testjson.getInt("fileCount");
                    int fileCountTypeVersion = testjson.getInt("fileCountTypeVersion");
                    String version = testjson.optString("version");
                    WBLogger.Local.tag(TAG).d("TEST---files.size:" + matchedCount);
                    // Example: fileCount 120 and 118 matched files sends file_count 118 and
                    // file_count_expected 120; 120 or more matched files sends nothing.
                    if (fileCountTmp > matchedCount) {
                        reportFileCountMismatch(WBContext.getContext(), "cocos_unzip_dismatch",
                                String.valueOf(fileCountTypeVersion), matchedCount, fileCountTmp, gameName, version);
                    }
                } catch (Exception e) {
                    // Any exception in the job, including a JSONException from getInt, is printed
                    // and sent to ClickAgentHelper instead of propagating.
                    e.printStackTrace();
                    ClickAgentHelper.reportCrash(e);
                }
            }
        }).subscribeOn(workerScheduler).observeOn(SchedulerProvider.mainThread()).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Object o) {

            }
        });
    }

    public static int getVersionType() {
        return VERSION_TYPE;
    }

    /**
     * Sends the six fields under the "cocosValidation" event; the file count is the number found
     * and the expected count comes from version.json.
     */
    public final void reportFileCountMismatch(Context context, String reason, String fileCountTypeVersion, int fileCount, int fileCountExpected, String gameName, String gameVersion) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("reason", reason);
        params.put("fileCountTypeVersion", fileCountTypeVersion);
        params.put("file_count", fileCount);
        params.put("file_count_expected", fileCountExpected);
        params.put("game_name", gameName);
        params.put("game_version", gameVersion);
        TrackEventReporter.trackEvent("cocosValidation", params);
    }

    /**
     * Same event as reportFileCountMismatch plus stage and msg; file_list is added as a JSON
     * string only when a map is given.
     */
    public final void reportValidationFailure(String reason, String fileCountTypeVersion, int fileCount, int fileCountExpected, String gameName, String gameVersion, String stage, String msg, Map<String, List<String>> fileListMap) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("reason", reason);
        params.put("fileCountTypeVersion", fileCountTypeVersion);
        params.put("file_count", fileCount);
        params.put("file_count_expected", fileCountExpected);
        params.put("game_name", gameName);
        params.put("game_version", gameVersion);
        params.put("stage", stage);
        params.put("msg", msg);
        if (fileListMap != null) params.put("file_list", GsonHolder.getGson().toJson(fileListMap));
        TrackEventReporter.trackEvent("cocosValidation", params);
    }

    /**
     * Works only when mode is 0 and the name is non-empty; any name containing "wolf", such as
     * "wolf_v2", is reduced to "wolf".
     */
    public void verifyAndReport(String gameName, String extras, int mode) {
        if (mode != 0) return;
        if (TextUtils.isEmpty(gameName)) return;
        if (gameName.contains("wolf")) {
            gameName = "wolf";
        }
        // The anonymous class can only capture an effectively final variable, and gameName is
        // reassigned above, so this copy is needed.
        String finalGameName = gameName;
        //线程处理
        rx.Observable.create(new rx.Observable.OnSubscribe<Object>() {
            @Override
            public void call(Subscriber<? super Object> subscriber) {
                String rootDir = CocosVersionUtils.getRootDir(UserInfoSPManager.getInstance().getCocosEngineType());
                String gameDir = rootDir + "/" + finalGameName;
                String fileVersionPath = gameDir + "/version.json";
                try {
                    File file = new File(fileVersionPath);
                    if (!file.exists() || !file.isFile()) {
                        return;
                    }
                    // The file's existence is checked first, then its contents are read through
                    // readVersionObject with the same mode.
                    JSONObject json = CocosVersionUtils.readVersionObject(finalGameName, mode);
                    if (json == null) {
                        return;
                    }
                    int matchedCount;
                    synchronized (CocosResourceChecker.this) {
                        clearAndScan(gameDir);
                        matchedCount = getMatchedFiles().size();
                    }
                    // A version.json without "engineversion" is handled as 2.3.0, which selects
                    // the src-folder check.
                    String engineVersion = json.optString("engineversion", "2.3.0");
                    String msg = "";
                    Map<String, List<String>> fileListMap = null;
                    //2.3.0 引擎检查 src 目录，其他版本检查 assets 目录
                    if (TextUtils.equals(engineVersion, "2.3.0")) {
                        msg = checkSettingsFiles(gameDir);
                    } else {
                        msg = checkConfigFiles(gameDir);
                    }
                    if (TextUtils.isEmpty(msg)) {
                        msg = "success";
                    } else {
                        // Example: a missing main config on engine 2.4.0 gives "game file
                        // /assets/main/config.json not found.(2.4.0)".
                        msg += "(" + engineVersion + ")";
                        if (TextUtils.equals(engineVersion, "2.3.0")) {
                            // Directory listings are collected only when a key file is missing, so
                            // a success report has no file_list.
                            fileListMap = collectDirectories(gameDir, "/src");
                        } else {
                            fileListMap = collectDirectories(gameDir, "/assets", "/assets/internal/", "/assets/main/");
                        }
                    }

                    // Missing keys become -1 rather than failing, unlike getInt in
                    // verifyResourceVersion.
                    int fileCountExpected = json.optInt("fileCount", -1);
                    int imageFileCountTypeVersion = json.optInt("fileCountTypeVersion", -1);
                    String imageVersion = json.optString("version");
                    // The event goes out on success too, with msg "success"; extras is sent as the
                    // stage field.
                    reportValidationFailure("cocos_unzip_dismatch", String.valueOf(imageFileCountTypeVersion),
                            matchedCount, fileCountExpected, finalGameName, imageVersion, extras, msg, fileListMap);
                } catch (Exception e) {
                    e.printStackTrace();
                    ClickAgentHelper.reportCrash(e);
                }
            }
        }).subscribeOn(workerScheduler).observeOn(SchedulerProvider.mainThread()).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Object o) {

            }
        });
    }

    // 应对关键文件丢失,立即删掉整个游戏内容，再来一轮
    public boolean repairLostKeyFiles(String gameName, int mode) {
        // Runs on the calling thread and returns true only when the game folder was deleted.
        if (mode != 0) {
            return false;
        }
        if (TextUtils.isEmpty(gameName))
            return false;
        if (gameName.contains("wolf"))
            gameName = "wolf";
        String rootDir = CocosVersionUtils.getRootDir(UserInfoSPManager.getInstance().getCocosEngineType());
        String gameDir = rootDir + "/" + gameName;
        String fileVersionPath = gameDir + "/version.json";
        File file = new File(fileVersionPath);
        if (!file.exists() || !file.isFile()) {
            return false;
        }
        JSONObject json = CocosVersionUtils.readVersionObject(gameName, mode);
        if (json == null) {
            return false;
        }
        String engineVersion = json.optString("engineversion", "2.3.0");
        String msg = TextUtils.equals(engineVersion, "2.3.0") ? checkSettingsFiles(gameDir) : checkConfigFiles(gameDir);
        if (TextUtils.isEmpty(msg)) {
            return false;
        }
        // The folder is deleted before logging and reporting, so msg and the version read earlier
        // are the only record of what was missing.
        FileUtils.deleteDirRecursive(new File(gameDir));
        WBLogger.Local.tag(TAG).w("cocosResKeyFileLost: Cocos 资源关键文件缺失，" + msg);
        // No scan is done here, so the counts are sent as -1.
        reportValidationFailure("cocos_unzip_dismatch", "-1", -1, -1,
                gameName, json.optString("version"), "rejoin_before", msg, null);
        return true;
    }

    /**
     * Clears matchedFiles first, so a missing or non-directory gameDir leaves a count of 0.
     */
    public final void clearAndScan(String gameDir) {
        getMatchedFiles().clear();
        List<File> allFiles = new ArrayList<>();
        File file = new File(gameDir);
        if (file.exists() && file.isDirectory()) {
            collectFilesRecursively(file, allFiles);
        }
    }

    //列出各子目录下的文件名
    public final Map<String, List<String>> collectDirectories(String baseDir, String... subDirs) {
        // A base path that is empty or lacks "cocos" returns one entry whose key holds the message
        // and whose value is an empty list.
        Map<String, List<String>> resultMap = new HashMap<>();
        if (TextUtils.isEmpty(baseDir) || !baseDir.contains("cocos")) {
            resultMap.put("base dir[" + baseDir + "] is empty or error", Collections.EMPTY_LIST);
            return resultMap;
        }
        // Only an explicit null array becomes "/"; calling with no sub-directories passes an empty
        // array and yields an empty map.
        if (subDirs == null) {
            subDirs = new String[]{"/"};
        }
        for (String subDir : subDirs) {
            List<String> list = new ArrayList<>();
            resultMap.put(subDir, list);
            String dirPath = baseDir + subDir;
            File dir = new File(dirPath);
            // The sub-directory's key stays in the map with an empty list when it is missing or is
            // a file.
            if (!dir.exists() || dir.isFile()) {
                continue;
            }
            String[] names = dir.list();
            if (names != null && names.length > 0) {
                list.addAll(Arrays.asList(names));
            }
        }
        return resultMap;
    }

    /**
     * Returns null if either settings file exists under /src, otherwise a message naming both.
     */
    public final String checkSettingsFiles(String gameDir) {
        String[] settingsFilePaths = new String[]{"/src/settings.js", "/src/settings.jsc"};
        File[] settingsFiles = new File[]{new File(gameDir + settingsFilePaths[0]),
                new File(gameDir + settingsFilePaths[1])};
        boolean anySettingsExisted = false;
        for (File settingsFile : settingsFiles) {
            if (settingsFile.exists()) {
                anySettingsExisted = true;
                break;
            }
        }
        return anySettingsExisted ? null
                : "game file " + settingsFilePaths[0] + " and " + settingsFilePaths[1] + " not found.";
    }

    /**
     * Both config files must exist and the first missing one is reported; then at least one
     * settings file under /assets must exist. Example: internal present and main missing gives
     * "game file /assets/main/config.json not found.".
     */
    public final String checkConfigFiles(String gameDir) {
        String[] configFilePaths = new String[]{"/assets/internal/config.json", "/assets/main/config.json"};
        File[] configFiles = new File[configFilePaths.length];
        for (int i = 0, length = configFiles.length; i < length; i++) {
            configFiles[i] = new File(gameDir + configFilePaths[i]);
            if (!configFiles[i].exists()) {
                return "game file " + configFilePaths[i] + " not found.";
            }
        }
        String[] settingsFilePaths = new String[]{"/assets/settings.js", "/assets/settings.jsc"};
        File[] settingsFiles = new File[]{new File(gameDir + settingsFilePaths[0]),
                new File(gameDir + settingsFilePaths[1])};
        boolean anySettingsExisted = false;
        for (File settingsFile : settingsFiles) {
            if (settingsFile.exists()) {
                anySettingsExisted = true;
                break;
            }
        }
        return anySettingsExisted ? null
                : "game file " + settingsFilePaths[0] + " and " + settingsFilePaths[1] + " not found.";
    }

    /**
     * The extension is the text after the last dot; a name with no dot is compared whole, so a
     * folder named "png" is also counted. Directories are added and recursed into too, and
     * listFiles returns null for plain files, which ends the recursion.
     */
    public final void collectFilesRecursively(File dir, List<File> collector) {
        File[] subFiles = dir.listFiles();
        if (subFiles != null) {
            for (File file : subFiles) {
                String fileName = file.getName();
                if (!TextUtils.isEmpty(fileName)) {
                    String extension = fileName.substring(fileName.lastIndexOf(".") + 1);
                    if (VALID_EXTENSIONS.contains(extension)) {
                        getMatchedFiles().add(file);
                    }
                }
                collector.add(file);
                collectFilesRecursively(file, collector);
            }
        }
    }

    /**
     * Returns the shared list itself, not a copy, so callers that clear or add change the state
     * used by later scans.
     */
    public List getMatchedFiles() {
        return matchedFiles;
    }
}
