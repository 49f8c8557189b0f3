/*
 * Keeps a process-wide cache of game loading resource beans keyed by game id, persisted as JSON
 * through AppInfoSpManager. Beans added through loadFromJson, putAll or putBean first have their
 * two image URLs downloaded into a gameLoadingRes download directory. getBean reloads the stored
 * map once at least 3000 ms have passed, and unknown ids fall back to KEY_EMPTY or KEY_NONE. The
 * static initializer creates the single instance and seeds the cache.
 */
package unnamed;

import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;

import android.text.TextUtils;

import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.gamestart.api.bean.GameLoadingResBean;
import com.zalvotec.sdk.filestore.WBDirType;
import com.zalvotec.sdk.filestore.WBFileStore;
import com.zalvotec.sdk.log.WBLogger;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class GameLoadingResManager {
    
    /**
     * Read and written from several threads; refreshCacheIfStale edits it in place, while setCache
     * swaps the reference.
     */
    @NonNull
    public static ConcurrentHashMap<String,GameLoadingResBean> cache;
    
    @NonNull
    public static final String TAG = "GameLoadingResManager";
    
    /**
     * Fallback key for getBean when the id is unknown and showGame is false.
     */
    @NonNull
    public static final String KEY_NONE = "-1";

    
    /**
     * Fallback key for getBean when the id is unknown and showGame is true.
     */
    @NonNull
    public static final String KEY_EMPTY = "-2";
    /**
     * Starts at zero, so the first getBean always reloads from storage.
     */
    public static long lastRefreshTime;
    public static final long REFRESH_INTERVAL_MS = 3000;

    
    @NonNull 
    public static final GameLoadingResManager INSTANCE;

    /**
     * Logs the task URL at start and on error, printing null when the task is null; the other
     * events are ignored.
     */
    public static final class DownloadListener2 extends DownloadCallback {
        @Override
        public void onStart(@Nullable DownloadTask task) {
            String url = task != null ? task.getUrl() : null;
            WBLogger.Logcat.tag(TAG).d(url + " download completed.", new Object[0]);
        }

        @Override
        public void onComplete(@Nullable DownloadTask task) {

        }

        @Override
        public void onError(@Nullable DownloadTask task, @Nullable Throwable e) {
            String url = task != null ? task.getUrl() : null;
            WBLogger.Logcat.tag(TAG).d(url + " download error(" + (e != null ? e.getMessage() : null) + ").", new Object[0]);
        }

        @Override
        public void onDownloadProgress(@Nullable DownloadTask task, int current, int total) {

        }

        @Override
        public void onDownloadPaused(@Nullable DownloadTask task, int current, int total) {

        }

        @Override
        public void onDownloadResumed(@Nullable DownloadTask task, int current, int total) {

        }
    }

    public final void preloadBean(@Nullable GameLoadingResBean bean) {
        if (bean == null) {
            return;
        }
        downloadImage(bean.engineStartImg);
        downloadImage(bean.resourceDownloadImg);
    }
    /**
     * Null or empty URLs are skipped, and an existing file at the local path returns early, so an
     * image already on disk is not downloaded again.
     */
    public final void downloadImage(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        WBLogger.Logcat.tag(TAG).d("ready to download " + url + " ...", new Object[0]);

        String localPath = getLocalPath(url);
        if (new File(localPath).exists()) {
            WBLogger.Logcat.tag(TAG).d(url + " has exist. return.", new Object[0]);
            return;
        }
        // Starts an asynchronous download to that path with up to three automatic retries.
        FileDownloader
                .getImpl()
                .create(url)
                .setPath(localPath)
                .setForceReDownload(false)
                .setSyncCallback(false)
                
                .setListener(new FileDownloadSampleListener())
                .setAutoRetryTimes(3)
                .start();
    }

    static {
        GameLoadingResManager downloadManager = new GameLoadingResManager();
        INSTANCE = downloadManager;
        ConcurrentHashMap<String, GameLoadingResBean> cMap;
        // Only non-main processes read the stored JSON at class load; the main process starts
        // empty and is filled on the first stale refresh.
        if (AppProcessUtils.isMainProcess(WBContext.getContext())) {
            cMap = new ConcurrentHashMap();
        } else {
            cMap = downloadManager.loadCacheFromDisk();
        }
        cache = cMap;
    }
    
    @NonNull
    public final String getLocalPath(@NonNull String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // The extension is taken from the last dot after the last slash in the URL, so a dot in the
        // query can be picked up.
        int lastDotIndex = url.lastIndexOf(".");
        String extension = lastDotIndex <= url.lastIndexOf("/") ? "" : url.substring(lastDotIndex);
        String imgDir = WBFileStore.Companion.getExternalFileDir(WBDirType.DOWNLOAD, "gameLoadingRes").getAbsolutePath();
        // Example: a URL ending in /img/a.png gives the gameLoadingRes directory, then md5String
        // of the whole URL, then .png.
        String localPath = imgDir + File.separator + FileNameResolver.md5String(url) + extension;
        return  localPath;
    }
    /**
     * Empty ids return null before any refresh. An id missing after the refresh is swapped for a
     * fallback key, whose bean may itself be absent, which also gives null.
     */
    @Nullable
    public final GameLoadingResBean getBean(@Nullable String gameId, boolean showGame) {
        if (TextUtils.isEmpty(gameId)) {
            return null;
        }
        Intrinsics.checkNotNull(gameId);
        refreshCacheIfStale();
        if (!cache.containsKey(gameId)) {
            gameId = showGame ? KEY_EMPTY : KEY_NONE;
        }

        return cache.get(gameId);
    }

    @NonNull
    public final ConcurrentHashMap<String,GameLoadingResBean> getCache() {
        return cache;
    }

    /**
     * Parses the stored string with the ConcurrentHashMap type token, so callers get a non-null
     * map of their own.
     */
    public final ConcurrentHashMap<String, GameLoadingResBean> loadCacheFromDisk() {
        // Gson returns null for empty input, so an empty map is used when nothing has
        // been stored yet.
        ConcurrentHashMap result = GsonHolder.getGson().fromJson(AppInfoSpManager.getInstance().getGameLoadingResource(), new ResBeanMapType().getType());
        if (result == null) {
            result = new ConcurrentHashMap();
        }
        return result;
    }

    /**
     * Failures in parsing or preloading are printed and shown as a debug toast instead of
     * propagating; a JSON null yields a null map, which putAll ignores.
     */
    public final void loadFromJson(@NonNull String gameLoadingResourceStr) {
        Intrinsics.checkNotNullParameter(gameLoadingResourceStr, "gameLoadingResourceStr");
        try {
            Map datas = (Map) GsonHolder.getGson().fromJson(gameLoadingResourceStr, new BeanMapType().getType());
            // Entries are cached, preloaded and persisted, so the next stale refresh
            // keeps them in the stored map.
            putAll(datas);
            AppInfoSpManager.getInstance().setGameLoadingResource(GsonHolder.getGson().toJson(cache));
        } catch (Exception e) {
            e.printStackTrace();
            AppToastUtil.show("[Debug] 游戏 loading 资源配置异常。");
        }
    }

    /**
     * Each bean is preloaded before it is cached. Nothing is persisted here, so callers must save
     * the cache themselves.
     */
    public final void putAll(Map<String, GameLoadingResBean> datas) {
        if (datas != null && !datas.isEmpty()) {
            for (Map.Entry<String, GameLoadingResBean> entry : datas.entrySet()) {
                String key = entry.getKey();
                GameLoadingResBean bean = entry.getValue();
                preloadBean(bean);
                cache.put(key, bean);
            }
        }
    }

    /**
     * Empty ids and null beans are ignored; an accepted bean is preloaded and cached, and then the
     * whole cache is saved.
     */
    public final void putBean(@Nullable String gameId, @Nullable GameLoadingResBean bean) {
        if (!TextUtils.isEmpty(gameId) && bean != null) {
            preloadBean(bean);
            cache.put(gameId, bean);
            AppInfoSpManager.getInstance().setGameLoadingResource(GsonHolder.getGson().toJson(cache));
        }
    }

    /**
     * Synchronized so that only one thread reloads at a time. After a refresh at 1000 ms, a call
     * at 3500 ms keeps the cache and a call at 4000 ms reloads it.
     */
    public final synchronized void refreshCacheIfStale() {
        long now = System.currentTimeMillis();
        long interval = now - lastRefreshTime;
        if (interval >= REFRESH_INTERVAL_MS) {
            // Stale keys are dropped and stored entries put in place, so concurrent readers never
            // see an empty map.
            ConcurrentHashMap<String, GameLoadingResBean> loaded = loadCacheFromDisk();
            cache.keySet().retainAll(loaded.keySet());
            cache.putAll(loaded);
            lastRefreshTime = System.currentTimeMillis();
        }
    }

    public final void setCache(@NonNull ConcurrentHashMap<String,GameLoadingResBean> concurrentHashMap) {
        Intrinsics.checkNotNullParameter(concurrentHashMap, "<set-?>");
        cache = concurrentHashMap;
    }

}
