/*
 * Manages offline web resource packages. It fetches a package list from the server, compares it
 * with a local JSON index, downloads full or patch archives, verifies and installs them, and
 * answers WebView resource requests from installed files. init must run first to set the context
 * and helper objects. Both init and requestDownload post work to one HandlerThread, whose
 * MessageHandler runs download planning, download results and asset loading one after another.
 * Shared state is remotePackages, patchPackages, the in-memory PackageEntity mirrored to the index
 * file, and packageStatusMap, which interceptRequest reads under its own monitor.
 */
package unnamed;

import com.liulishuo.filedownloader.FileDownloader;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.WebResourceResponse;

import com.google.gson.Gson;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.offline.core.PackageEntity;
import com.zalvotec.sdk.offline.core.PackageInfo;
import com.zalvotec.who.main.bean.OfflinePkgInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Description : 离线资源包管理器
 */
public class OfflinePackageManager {

    private static final String TAG = "WBPackageManager";

    /**
     * Message codes handled by MessageHandler. Success and failure carry a package id in obj,
     * perform-download carries the package list, and load-assets carries nothing.
     */
    public static final int MSG_DOWNLOAD_SUCCESS = 1;

    public static final int MSG_DOWNLOAD_FAILURE = 2;

    public static final int MSG_PERFORM_DOWNLOAD = 3;

    public static final int MSG_LOAD_ASSETS = 4;

    public Context appContext;

    public ResourceLoader resourceLoader;

    public PackageInstaller installer;

    // inner data
    public Map<String, Integer> packageStatusMap = new HashMap<>();

    /**
     * Status meaning installed and servable. interceptRequest serves a package only when its
     * status equals this value, while performDownload drops remote entries whose status is 0.
     */
    public static final int STATUS_READY = 1;

    // configurations
    public OfflineConfig config;
    /**
     * Created only by init when asset loading applies. While it is null, loadAssetPackages does
     * nothing.
     */
    public AssetLoader assetLoader;

    // downloader && checker
    public Downloader downloader;
    public IntegrityChecker integrityChecker;

    // message processor
    public Handler handler;
    public HandlerThread handlerThread;

    // User's choice
    public boolean autoDownload = true;

    // store
    public PackageEntity packageEntity;// 本地已存压缩包列表
    /**
     * Rebuilt by each performDownload. Reconciliation removes entries that need no download, and
     * each success or failure handler removes its entry.
     */
    public List<PackageInfo> remotePackages;// 服务端下发的完整包列表
    /**
     * Reset to null at the start of performDownload, then filled by reconcileLocalPackages with
     * entries whose download URL was switched to a patch.
     */
    public List<PackageInfo> patchPackages;// 服务端下发的增量包列表

    /**
     * Held only around installer.installPackage, so two installs never run the installer at the
     * same time.
     */
    public Lock lock = new ReentrantLock();

    public static volatile OfflinePackageManager instance;

    /**
     * Synchronized on the class, so at most one instance is created even though the check runs on
     * every call.
     */
    public synchronized static OfflinePackageManager getInstance() {
        if (instance == null) {
            instance = new OfflinePackageManager();
        }
        return instance;
    }

    /**
     * Installs bundled asset archives in AssetConfig order. A null load stops the whole loop: with
     * three names and a null for the second, the third is never tried.
     */
    public final void loadAssetPackages() {
        if (assetLoader == null) {
            return;
        }
        for (int i = 0; i < AssetConfig.assetNames.length; i++) {
            WBLogger.Local.tag(TAG).d("asset zip: " + AssetConfig.assetNames[i]);
            PackageInfo packageInfo = assetLoader.load(AssetConfig.assetNames[i]);
            if (packageInfo == null) {
                return;
            }
            WBLogger.Local.tag(TAG).d("asset zip packageId: " + packageInfo.getPackageId());
            WBLogger.Local.tag(TAG).d("performLoadAssets   installPackage");
            installPackage(packageInfo.getPackageId(), packageInfo, true);
        }
    }

    /**
     * 获取离线包配置，拿到后发布下载请求
     */
    public void start() {
        // Only a successful, non-null response leads to a download request. Failure and exception
        // end the flow with nothing queued.
        ApiManager.getApi().getH5ResourceLog().subscribe(new HttpResultCallback<OfflinePkgInfo>() {
            @Override
            public void onSuccess(OfflinePkgInfo data, String message) {
                if (data != null) {
                    requestDownload(data.getOfflinePackageList());
                }
            }

            @Override
            public void onFail(int code, String message, OfflinePkgInfo data) {
            }

            @Override
            public void onException(Throwable e) {
                WBLogger.Local.tag(TAG).e("get offline package config error");
            }
        });
    }

    /**
     * 发布下载请求
     */
    public void requestDownload(List<PackageInfo> packageInfos) {
        requestDownloadWithMode(packageInfos, true);
    }

    /**
     * 发布下载请求
     *
     * @param autoDownload 是否自动下载
     */
    public void requestDownloadWithMode(List<PackageInfo> packageInfos, boolean autoDownload) {
        // The mode is stored before the null check, so even a null list changes autoDownload.
        this.autoDownload = autoDownload;
        WBLogger.Local.tag(TAG).d(" 获取完离线包配置  " + System.currentTimeMillis() + " \n packageInfos: " + packageInfos);
        if (packageInfos == null) {
            return;
        }
        // Planning runs on the worker thread. The caller's list and its PackageInfo objects are
        // passed by reference in obj, and performDownload rewrites their download URLs.
        ensureHandlerThread();
        Message message = Message.obtain();
        message.what = MSG_PERFORM_DOWNLOAD;
        message.obj = packageInfos;
        handler.sendMessage(message);
    }

    /**
     * 设置离线资源包存储路径
     */
    public OfflinePackageManager setStoragePath(String path) {
        // Sets the root in PackagePaths and returns this, so it can be chained with setConfig.
        PackagePaths.setRootPath(path);
        return this;
    }

    /**
     * 设置是否自动下载
     */
    public void setAutoDownload(boolean isAutoDownload) {
        this.autoDownload = isAutoDownload;
    }

    /**
     * 设置离线包状态
     */
    public void putPackageStatus(String packageId, int status) {
        packageStatusMap.put(packageId, status);
    }

    /**
     * 设置完整性校验工具
     */
    public void setIntegrityChecker(IntegrityChecker integrityChecker) {
        this.integrityChecker = integrityChecker;
    }

    //     更新本地的index文件
    public final void updatePackageIndexFile(String packageId, int version) {
        // Upserts one package's version into the index and writes the file out. The file is
        // created when missing and read only when packageEntity is not yet in memory. If creating
        // or reading it fails, the update is abandoned.
        WBLogger.Local.tag(TAG).d("updatePackageIndexFile1:  " + packageId + "|" + version);
        String indexPath = PackagePaths.getIndexFile(appContext);
        File indexFile = new File(indexPath);
        if (!indexFile.exists()) {
            boolean isCreate = false;
            try {
                isCreate = indexFile.createNewFile();
            } catch (IOException ignored) {

            }
            if (!isCreate) {
                return;
            }
        }
        if (packageEntity == null) {
            boolean result = loadIndexFile(indexFile);
            if (!result) {
                return;
            }
        }

        // Parsing can leave packageEntity null, so a fresh entity is used in that case.
        if (packageEntity == null) {
            packageEntity = new PackageEntity();
        }
        // Items are copied into a new list, which is then given to the entity through setItems.
        List<PackageInfo> packageInfos = new ArrayList<>(2);
        if (packageEntity.getItems() != null) {
            packageInfos.addAll(packageEntity.getItems());
        }

        // The probe carries only the package id, so indexOf finds an entry only if PackageInfo
        // equality matches on that id. An existing entry gets setVersion. A new entry is added
        // with STATUS_READY, and its version is stored through setPkgVersionCode instead.
        PackageInfo info = new PackageInfo();
        info.setPackageId(packageId);
        int index = packageInfos.indexOf(info);
        if (index >= 0) {
            PackageInfo pkg = packageInfos.get(index);
            pkg.setVersion(version);
        } else {
            info.setStatus(STATUS_READY);
            info.setPkgVersionCode(version);
            packageInfos.add(info);
        }

        packageEntity.setItems(packageInfos);
        if (packageEntity == null || packageEntity.getItems() == null) {
            return;
        }
        // After the insert above the list holds at least one item, so saving goes ahead.
        if (packageEntity.getItems().size() == 0) {
            return;
        }

        saveIndexFile();
    }

    /**
     * Serialises the whole in-memory entity with Gson and overwrites the index. Nothing is written
     * when the file is absent; updatePackageIndexFile creates the file before calling this.
     */
    public final void saveIndexFile() {
        String indexPath = PackagePaths.getIndexFile(appContext);
        File indexFile = new File(indexPath);
        if (!indexFile.exists()) {
            return;
        }
        String json = new Gson().toJson(packageEntity);

        try {
            FileOutputStream fos = new FileOutputStream(indexFile);
            try {
                fos.write(json.getBytes());
            } catch (IOException e) {
                WBLogger.Local.tag(TAG).e("write packageIndex file error");
            } finally {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            // Reached when the output stream cannot be opened.
            WBLogger.Local.tag(TAG).e("read packageIndex file error");
        }
    }

    public final void checkRemotePackages() {
        remotePackages.size();
    }

    public final void prepareDownload() {
    }


    //------- 获取服务配置 -------

    /**
     * 离线包文件是否已存在
     */
    public final boolean isPackageFileReady(String pkgId, int pkgVersion) {
        // True only for an existing regular file; a directory at that path gives false.
        File file = PackagePaths.getPackageFile(appContext, pkgId, pkgVersion);
        return file.exists() && file.isFile();
    }

    /**
     * 设置离线包配置
     */
    public OfflinePackageManager setConfig(OfflineConfig config) {
        this.config = config;
        return this;
    }

    /**
     * 离线引擎是否开启
     *
     * @return 如果可用
     */
    public boolean isOfflineEnabled() {
        return PackagePaths.isEnabled(appContext);
    }

    //------- handler 线程 -------

    /**
     * 下载失败
     */
    public final void postDownloadFailure(String packageId) {
        // Called through DownloadCallback. If the worker thread was never started, the result is
        // dropped without effect.
        WBLogger.Local.tag(TAG).d("download  failure");
        if (handler == null) {
            return;
        }
        // 切换到工作线程，执行相关操作
        Message message = Message.obtain();
        message.what = MSG_DOWNLOAD_FAILURE;
        message.obj = packageId;
        handler.sendMessage(message);
    }

    /**
     * 下载成功
     */
    public final void postDownloadSuccess(String packageId) {
        // The install itself runs later on the worker thread, through onPackageDownloaded.
        WBLogger.Local.tag(TAG).d("download  success");
        if (handler == null) {
            return;
        }
        // 切换到工作线程，执行相关操作
        Message message = Message.obtain();
        message.what = MSG_DOWNLOAD_SUCCESS;
        message.obj = packageId;
        handler.sendMessage(message);
    }

    /**
     * 保证HandlerThread被初始化
     */
    public final void ensureHandlerThread() {
        // Starts the thread once and binds MessageHandler to its looper. HandlerThread.getLooper
        // waits until the started thread has a looper, so the handler is usable when this returns.
        if (handlerThread == null) {
            handlerThread = new HandlerThread("offline_package_thread");
            handlerThread.start();
            handler = new MessageHandler(handlerThread.getLooper());
        }
    }

    /**
     * 获取当前设置的配置信息
     */
    public OfflineConfig getConfig() {
        return config;
    }

    /**
     * 获取包实体
     */
    public PackageEntity getPackageEntity() {
        return packageEntity;
    }

    //------- 资源加载接口 -------

    /**
     * webview拦截
     */

    public WebResourceResponse interceptRequest(String url) {
        // A URL is served only when the status map holds STATUS_READY for the relative path that
        // the resource loader computes. A missing or different status returns null. The status
        // check and the load take separate monitors, so the status can change between them.
        synchronized (packageStatusMap) {
            String relativePath = resourceLoader.toLocalPath(url);
            Integer status = packageStatusMap.get(relativePath);
            WBLogger.Local.tag(TAG).d("WebResourceResponse----- " + status + " | " + url + " | "
                    + relativePath + "| packageStatusMap size:" + packageStatusMap.size());
            if (status == null) {
                return null;
            } else if (status != STATUS_READY) {
                return null;
            }
        }
        synchronized (resourceLoader) {
            return resourceLoader.loadResponse(url);
        }
    }

    /**
     * config must be set before this call for strict mode and asset loading to take effect. A
     * context that is not an Application is replaced by its application context, or rejected with
     * IllegalStateException in strict mode.
     */
    public void init(Context context) {
        Context ctx = context;
        if (!(ctx instanceof Application)) {
            if (config != null && config.isStrictMode()) {
                throw new IllegalStateException("请使用Application");
            }
            ctx = ctx.getApplicationContext();
        }
        WBLogger.Local.tag(TAG).d("packageManager init");
        appContext = ctx;
        resourceLoader = new FileResourceLoader(ctx);
        installer = new OfflinePackageInstaller(ctx);
        downloader = new OfflineDownloader(ctx);
        // Prepares the FileDownloader library with the application context.
        FileDownloader.setup(ctx);
        integrityChecker = new FileIntegrityChecker();
        String indexPath = PackagePaths.getIndexFile(ctx);
        File indexFile = new File(indexPath);
        // Bundled assets load only when all of these hold: asset loading is on, an asset name is
        // set, and no index file exists yet.
        if (config != null && config.isAssetEnabled() && !TextUtils.isEmpty(config.getAssetName())) {
            // 本地index文件不存在时
            if (!indexFile.exists()) {
                // 加载asset资源压缩包
                assetLoader = new AssetPackageLoader(ctx);
                ensureHandlerThread();
                handler.sendEmptyMessage(MSG_LOAD_ASSETS);
            }
        }
    }

    /**
     * Compares the local index with remotePackages, which performDownload must fill first.
     * Packages missing remotely are deleted. Packages one version behind get a patch when one is
     * offered; current packages are dropped from download. Other packages stay queued for a full
     * download.
     */
    public final void reconcileLocalPackages(File indexFile) {
        // A missing index file, a null entity or a null item list returns early and leaves
        // everything as it was, so all remote packages stay queued.
        boolean result = loadIndexFile(indexFile);
        if (!result) {
            return;
        }
        if (packageEntity == null) {
            return;
        }

        if (packageEntity.getItems() == null) {
            return;
        }
        // 读取本地离线包列表
        List<PackageInfo> localPackages = packageEntity.getItems();
        final List<PackageInfo> beginLocalPackages = new ArrayList<>();// 此次检查前本地已下载的全量包列表
        for (PackageInfo packageInfo : localPackages) {
            beginLocalPackages.add(packageInfo);
        }
        Iterator<PackageInfo> iter = localPackages.iterator();
        while (iter.hasNext()) {
            PackageInfo localPackage = iter.next();
            WBLogger.Local.tag(TAG).d("localVersion: " + localPackage.getVersion());
            // Matching relies on PackageInfo equality between local and remote entries. A local
            // package missing from the remote list is removed from the index only if its directory
            // existed.
            int index = remotePackages.indexOf(localPackage);
            if (index < 0) {
                // 服务端列表中没有该包，删除本地该包
                String dir = PackagePaths.getPackageDir(appContext, localPackage.getPackageId());
                File dirFile = new File(dir);
                if (dirFile.exists()) {
                    PackagePaths.deleteDir(dirFile);
                    synchronized (packageStatusMap) {
                        packageStatusMap.remove(localPackage.getPackageId());
                    }
                    // 从本地默认离线包配置中删除改包
                    iter.remove();
                }
            } else {
                PackageInfo pkg = remotePackages.get(index);
                WBLogger.Local.tag(TAG).d("pkgId:" + pkg.getPackageId() + "|remote version:" + pkg.getVersion() + "|local version:" + localPackage.getVersion());
                // Worked cases: remote 5 and local 4 with a patch keyed 4 switches to the patch
                // URL and md5 and stays queued. Remote 4 and local 4 without a patch leaves the
                // queue, and its status is recorded. Remote 5 and local 4 without a patch, or
                // remote 7 and local 4, stay queued for a full download. A lower remote version
                // also enters this branch and is dropped.
                if (pkg.getVersion() - localPackage.getVersion() <= 1) {
                    if (patchPackages == null) {
                        patchPackages = new ArrayList<>();
                    }
                    // 如果增量包中有该包信息，且是在已经存在的版本，增量升级，将信息放入增量包列表
                    Map<Integer, PackageInfo.PatchInfo> patchMap = pkg.getPatchPkg();
                    if (patchMap != null && patchMap.get(localPackage.getVersion()) != null) {
                        PackageInfo.PatchInfo patchInfo = patchMap.get(localPackage.getVersion());
                        WBLogger.Local.tag(TAG).d(pkg.getPkgName() + " 在本地已经存在，版本为： " + localPackage.getVersion()
                                + " , 服务端最新版本为： " + pkg.getVersion() + " , patch信息为： " + localPackage.getVersion()
                                + ":{ " + patchInfo + "}");
                        // The remote entry is changed in place, so it stays in remotePackages and
                        // the downloader fetches the patch URL instead of the full archive.
                        pkg.setDownloadUrl(patchInfo.getPkgUrl());
                        pkg.setIsPatch(true);
                        pkg.setMd5(patchInfo.getMd5());
                        patchPackages.add(pkg);
                    } else if (pkg.getVersion() <= localPackage.getVersion()) {
                        // 其它情况，不再下载
                        remotePackages.remove(index);
                        synchronized (packageStatusMap) {
                            packageStatusMap.put(pkg.getPackageId(), pkg.getStatus());
                        }
                        WBLogger.Local.tag(TAG).d(pkg.getPkgName() + "  ===  " + pkg.getVersion() + " 已经存在了，并且没有patch信息，跳过");
                    }
                    localPackage.setStatus(pkg.getStatus());
                } else {
                    localPackage.setStatus(pkg.getStatus());
                }
            }
        }
        // Saves the deletions and status changes made to the local items.
        saveIndexFile();
    }

    /**
     * Returns false only when the file cannot be opened. Otherwise whatever the parser returns,
     * null included, replaces packageEntity and the result is true.
     */
    public final boolean loadIndexFile(File indexFile) {
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(indexFile);
        } catch (FileNotFoundException ignored) {

        }
        if (fis == null) {
            return false;
        } else {
            packageEntity = JsonParser2.fromStream(fis, PackageEntity.class);
        }
        return true;
    }

    public class MessageHandler extends Handler {

        public MessageHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message message) {
            // Every case runs on the single worker thread, so planning, installs and failure
            // handling never overlap. Unknown codes are ignored.
            switch (message.what) {
                case MSG_DOWNLOAD_SUCCESS:
                    onPackageDownloaded((String) message.obj);
                    break;
                case MSG_DOWNLOAD_FAILURE:
                    removePackage((String) message.obj);
                    break;
                case MSG_PERFORM_DOWNLOAD:
                    performDownload((List) message.obj);
                    break;
                case MSG_LOAD_ASSETS:
                    loadAssetPackages();
                    break;
            }
        }
    }

    /**
     * Verifies the archive first. On failure it deletes the archive and the package directory, and
     * removes the package from the index only if the directory deletion succeeded. A null info, as
     * when a success arrives for an id no longer queued, ends the call at once. isAssets is passed
     * to the installer unchanged.
     */
    public final void installPackage(String packageId, PackageInfo packageInfo, boolean isAssets) {
        if (packageInfo == null) {
            return;
        }
        //完整包校验
        if (!integrityChecker.verify(packageInfo.getMd5(), new File(PackagePaths.getPackageFilePath(appContext, packageInfo.getPackageId(), packageInfo.getVersion())))) {
            // 删除压缩文件
            PackagePaths.deleteFile(PackagePaths.getPackageFilePath(appContext, packageInfo.getPackageId(), packageInfo.getVersion()));
            // 删除对应文件夹
            File packageDirFile = new File(PackagePaths.getPackageDir(appContext, packageInfo.getPackageId()));
            boolean isDeleteDir = PackagePaths.deleteDir(packageDirFile);
            if (isDeleteDir) {
                if (packageEntity == null) {
                    // 没有初始化indexFile，尝试初始化，防止出现NPE
                    String indexPath = PackagePaths.getIndexFile(appContext);
                    File indexFile = new File(indexPath);
                    boolean result = loadIndexFile(indexFile);
                    if (!result) {
                        return;
                    }
                }
                if (packageEntity == null) {
                    return;
                }

                if (packageEntity.getItems() == null) {
                    return;
                }
                // 从本地默认离线包配置中删除改包
                packageEntity.getItems().remove(packageInfo);
                saveIndexFile();
            }
            return;
        }
        // The lock covers only the installer call; the index and status updates run after it is
        // released.
        lock.lock();
        boolean isInstalled = installer.installPackage(packageInfo, isAssets);
        lock.unlock();
        if (isInstalled) {
            WBLogger.Local.tag(TAG).d("installPackage:  version  " + packageInfo.getVersion() + "| isAssets " + isAssets);
            // The status is keyed by the packageId argument, while the index uses the info's own
            // id.
            updatePackageIndexFile(packageInfo.getPackageId(), packageInfo.getVersion());
            synchronized (packageStatusMap) {
                packageStatusMap.put(packageId, STATUS_READY);
            }
        }
        WBLogger.Local.tag(TAG).d("installPackage: 离线包加载成功,packageId: " + packageId + "   currTime:  " + System.currentTimeMillis());
    }

    /**
     * 执行下载
     */
    public final void performDownload(List<PackageInfo> packageInfos) {
        // Does nothing until init has set appContext.
        if (appContext == null) {
            return;
        }
        WBLogger.Local.tag(TAG).d("download    performDownload ：" + packageInfos);
        String indexPath = PackagePaths.getIndexFile(appContext);
        File indexFile = new File(indexPath);
        // On a first run there is no index to reconcile, so every remote package with a non-zero
        // status is downloaded in full.
        boolean isFirstLoad = !indexFile.exists();
        // A local entity wraps the incoming list; the packageEntity field that holds the local
        // index is not touched here.
        PackageEntity packageEntity = new PackageEntity();

        packageEntity.setItems(packageInfos);
        //服务端下发的离线数据
        remotePackages = new ArrayList<>(2);
        patchPackages = null;
        if (packageEntity.getItems() != null) {
            List<PackageInfo> tempPackages = packageEntity.getItems();
            // remote包未添加 下载地址 赋值下载地址
            for (PackageInfo packageInfo : tempPackages) {
                // pkgUrl is copied into the download URL, which reconciliation may then replace
                // with a patch URL.
                packageInfo.setDownloadUrl(packageInfo.getPkgUrl());
            }
            remotePackages.addAll(tempPackages);
        }
        // 是否是第一次加载离线包
        WBLogger.Local.tag(TAG).d("是否是第一次加载离线包： " + isFirstLoad);
        if (!isFirstLoad) {
            reconcileLocalPackages(indexFile);
        }
        // 剔除status=0的离线包，如果有的话
        List<PackageInfo> temp = new ArrayList<>(remotePackages.size());
        for (PackageInfo info : remotePackages) {
            if (info.getStatus() == 0) {
                continue;
            }
            temp.add(info);
        }
        remotePackages.clear();
        remotePackages.addAll(temp);
        if (!remotePackages.isEmpty()) {
            // The callback posts results back to this manager's handler, and the current
            // autoDownload mode is passed through to the downloader.
            this.downloader.download(remotePackages, new DownloadCallback(this), autoDownload);
        }

        // Patched packages keep serving their old local files until the patch is installed.
        // patchPackages is rebuilt on each call.
        if (patchPackages != null && patchPackages.size() > 0) {
            //将已存在的离线包 暂时置为可用
            for (PackageInfo pkg : patchPackages) {
                WBLogger.Local.tag(TAG).d("performUpdate: " + pkg.getVersion());
                synchronized (packageStatusMap) {
                    packageStatusMap.put(pkg.getPackageId(), STATUS_READY);
                }
            }
        }
    }

    /**
     * 移除下载失败的包
     */
    public final void removePackage(String packageId) {
        // Dropping the failed id from remotePackages means a later success for that id finds
        // nothing to install.
        prepareDownload();
        if (remotePackages == null) {
            return;
        }
        PackageInfo target = new PackageInfo();
        target.setPackageId(packageId);
        int index = remotePackages.indexOf(target);
        if (index >= 0) {
            remotePackages.remove(index);
        }
        checkRemotePackages();
    }

    /**
     * 压缩包下载成功，安装该包
     */
    public final void onPackageDownloaded(String packageId) {
        // The entry is removed before installing, so a repeated success for the same id installs
        // nothing.
        prepareDownload();
        if (remotePackages == null) {
            return;
        }
        WBLogger.Local.tag(TAG).d("packageId: " + packageId + " download Success: " + System.currentTimeMillis());
        PackageInfo target = new PackageInfo();
        target.setPackageId(packageId);
        int index = remotePackages.indexOf(target);
        PackageInfo tempPackageInfo = null;
        if (index >= 0) {
            tempPackageInfo = remotePackages.remove(index);
        }
        checkRemotePackages();
        WBLogger.Local.tag(TAG).d("performDownloadSuccess   installPackage");
        installPackage(packageId, tempPackageInfo, false);
    }

    /**
     * 判断是否自动下载
     *
     * @return 是否是自动检测更新
     */
    public boolean isAutoDownload() {
        return autoDownload;
    }

    /**
     * 下载回调
     */
    public static class DownloadCallback implements Downloader.Callback {

        /**
         * Each callback only posts a message, which moves the work from whatever thread the
         * downloader calls on onto the worker thread.
         */
        public OfflinePackageManager manager;

        public DownloadCallback(OfflinePackageManager manager) {
            this.manager = manager;
        }

        @Override
        public void onSuccess(String packageId) {
            manager.postDownloadSuccess(packageId);
        }

        @Override
        public void onFailure(String packageId) {
            manager.postDownloadFailure(packageId);
        }
    }

    /**
     * 文件完整性检测
     */
    public static class FileIntegrityChecker implements IntegrityChecker {

        @Override
        public boolean verify(String md5, File resourcePackage) {
            // A null or empty md5 skips the hash check. After that, a stream that cannot be
            // opened, or one with zero available bytes, fails. Example: no md5 and an archive
            // reporting 1024 available bytes passes, while an IOException leaves size at 0 and
            // fails.
            if (!TextUtils.isEmpty(md5)) {
                if (!Md5Utils.checkFileMd5(md5, resourcePackage)) {
                    return false;
                }
            }
            InputStream is = null;
            int size = 0;
            try {
                is = PackagePaths.openPackageStream(resourcePackage.getAbsolutePath());
                if (is == null) {
                    return false;
                }
                size = is.available();
            } catch (IOException e) {
                WBLogger.Local.tag(TAG).e("resource file is error " + e.getMessage());
            } finally {
                PackagePaths.closeQuietly(is);
            }
            if (size == 0) {
                WBLogger.Local.tag(TAG).e("resource file is error ");
                return false;
            }
            return true;
        }
    }

    /**
     * 清除缓存：删除本地离线包目录，下次启动重新下载
     */
    public void clear() {
        // Deletes the whole storage root and forgets the in-memory index, so the next index update
        // reads from disk again. packageStatusMap is left as it is.
        if (appContext == null) {
            return;
        }
        packageEntity = null;
        PackagePaths.deleteDir(new File(PackagePaths.getRootPath(appContext)));
    }
}
