package unnamed;

import com.alibaba.fastjson.JSON;
import com.zalvotec.common.util.WeakHandler;
import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.gson.Gson;
import com.zalvotec.business.base.R;
import com.zalvotec.common.psm.download.BaseDownloadDialogFragement;
import com.zalvotec.common.psm.download.DownloadDialogManager;
import com.zalvotec.common.psm.game.download.SilentDownloadManager;
import com.zalvotec.common.psm.game.download.bean.CocosDownloadBean;
import com.zalvotec.common.psm.game.download.bean.DownloadInfoBean;
import com.zalvotec.common.psm.game.download.bean.GameInfoBean;
import com.zalvotec.common.psm.game.download.bean.GamePackageInfoBean;
import com.zalvotec.common.psm.game.download.bean.PluginDownloadInfoBean;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.gamestart.bean.GameEngineType;
import com.zalvotec.core.storage.file.FileUtils;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.core.widget.gameloading.GameLoadingDialogFragment;
import com.zalvotec.sdk.http.response.HttpResult;
import com.zalvotec.sdk.log.WBLogger;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * Cocos游戏下载相关功能管理类
 */
public class CocosDownloadManager implements CocosDownloadCallback {

    /**
     * Created lazily by getInstance, which is synchronized so that concurrent first calls build
     * only one instance.
     */
    public static CocosDownloadManager instance = null;
    /**
     * 当前下载任务
     * key：文件MD5
     */
    public Map<String, CocosDownloadTask> downloadTasks;

    /**
     * Holds the game-info request together with the download and merge subscriptions of the
     * current flow; startDownloadFlow replaces it, and unsubscribeDownload ends it and drops it.
     */
    public CompositeSubscription subscription;
    /**
     * Page that started the latest request, held weakly; readers check it for null and for
     * FragmentActivity before touching dialogs or the UI thread, and the lifecycle observer
     * compares it with the destroyed owner.
     */
    public WeakReference<Context> contextRef;
    /**
     * Built by the first showDownloadDialog and reused until dismissDialogAndClean resets it and
     * nulls it; progress callbacks write to it only while it has a current fragment.
     */
    public DownloadDialogManager dialogManager;
    /**
     * gamePath of the running tasks with its first character dropped; set when tasks start and
     * cleared after the merge or on interruption, and progress events are matched against it to
     * decide between the dialog and the file listener.
     */
    public String currentGamePath;
    /**
     * Main-looper handler rebuilt by each entry point; the lifecycle observer and
     * dismissDialogAndClean clear it and null it, after which null-guarded posts through it are
     * skipped.
     */
    public WeakHandler handler;
    /**
     * File-level listener for the startDownloadWithListener path; buildPluginObservable also
     * overwrites it with its own listener argument.
     */
    public FileDownloadCallback downloadListener;
    //游戏下载回调
    public CocosGameDownloadCallback failureCallback;

    /**
     * When false, dismissDialogAndClean does nothing, so the dialog stays, the handler keeps its
     * queued work and the subscription keeps running; closing the dialog sets it back to true.
     */
    public boolean canShowDialog = true;

    //下载界面回调
    public ProgressCallback progressListener;

    /**
     * True from a task's start, or from waiting on another task's unzip, until a finish, cancel or
     * failure callback.
     */
    public boolean isDownloading = false;


    public static synchronized CocosDownloadManager getInstance() {
        if (instance == null) {
            instance = new CocosDownloadManager();
        }
        return instance;
    }

    public boolean isDownloading() {
        return isDownloading;
    }

    /**
     * Answer to the pre-download prompt shown by showLoadingTip.
     */
    public interface DownloadPromptCallback {
        void onConfirm();
        void onCancel();
    }


    /**
     * Uses the silent flow (no dialog, no prompt, no silent-queue stop) and reports only through
     * progressListener; because that field is shared, a later call replaces the listener of an
     * earlier call still in flight.
     */
    public void startDownloadWithProgress(Context context, CocosDownloadBean.GameInfo gameInfo, @NonNull ProgressCallback progressListener) {
        contextRef = new WeakReference<>(context);

        this.progressListener = progressListener;
        handler = new WeakHandler(Looper.getMainLooper());
        //监听页面销毁事件
        if (context instanceof FragmentActivity){
            ((FragmentActivity)context).getLifecycle().addObserver(createLifecycleObserver());
        }
        startDownloadSilently(context, gameInfo);
    }

    /**
     * Visible-flow variant that reports to a FileDownloadCallback: with a non-null listener,
     * prepareDownloadList takes buildPluginObservable, so no progress dialog is shown and results
     * arrive as file callbacks.
     */
    public void startDownloadWithListener(Context context, CocosDownloadBean.GameInfo gameInfo, FileDownloadCallback listener) {
        contextRef = new WeakReference<>(context);

        //下载回调处理
        this.downloadListener = listener;
        handler = new WeakHandler(Looper.getMainLooper());
        //监听页面销毁事件
        if (context instanceof FragmentActivity){
            ((FragmentActivity)context).getLifecycle().addObserver(createLifecycleObserver());
        }
        //开启下载
        startDownloadFlow(context,gameInfo,true,null,null,downloadListener);

    }

    /**
     * Visible flow for game launch: results go to callback, which is also stored in
     * failureCallback so that task error callbacks can reach it.
     */
    public final void startDownloadWithCallback(Context context, CocosDownloadBean.GameInfo gameInfo, Map<String, String> paramsMap,CocosGameDownloadCallback callback){
        contextRef = new WeakReference<>(context);
        failureCallback = callback;

        // A new handler for this request; the posts in startDownloadFlow and buildPluginObservable
        // use it.
        handler = new WeakHandler(Looper.getMainLooper());
        //监听页面销毁事件
        if (context instanceof FragmentActivity){
            // Added on the main thread, the only one a page's lifecycle takes observers on: the game launcher calls
            // in from its server check's request thread.
            final Lifecycle lifecycle = ((FragmentActivity)context).getLifecycle();
            handler.post(() -> lifecycle.addObserver(createLifecycleObserver()));
        }
        //开启下载服务
        startDownloadFlow(context,gameInfo,true,paramsMap,callback,null);
    }

    /**
     * 开启下载流程
     * @param context
     * @param gameInfo 游戏的全部信息
     * @param showLoadingView 是否显示loading界面
     * @param paramsMap map参数集
     * @param callback 回调函数
     * @param listener 下载回调
     */
    public final void startDownloadFlow(Context context, @NonNull CocosDownloadBean.GameInfo gameInfo, boolean showLoadingView, Map<String, String> paramsMap, CocosGameDownloadCallback callback,FileDownloadCallback listener) {

        //关闭静默下载
        if (showLoadingView){
            // A visible flow takes priority over the background queue, so a running silent
            // download is stopped before anything else.
            SilentDownloadManager silentManager = SilentDownloadManager.instance;
            if (silentManager.isRunning()) {
                silentManager.stopSilentDownload();
            }
        }

        String gameName = gameInfo.getGameName();
        String gameType = gameInfo.getGameType();
        int gameSubType = gameInfo.getGameSubType();
        int engineType = gameInfo.getEngineType();

        //同类型游戏正在解压时，等待其完成，不重新请求下载
        if (showLoadingView && waitForRunningUnzip(context, gameName, gameType, callback, listener)) {
            // A task of the same gameType is already registered and will deliver the result, so no
            // info request is made; with a file listener, the page is told the file is pending and
            // the manager counts as downloading.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.filePending();
                        isDownloading = true;
                    }
                }
            });

        } else {
            //取消本次订阅
            unsubscribeDownload();
            //获取游戏的最新信息
            subscription = new CompositeSubscription();
            // The info request runs on an IO thread; each step after it, up to scheduling the
            // download observable, runs inside these callbacks.
            subscription.add(requestGameInfo(gameName, gameType, gameSubType, engineType)
                    .subscribeOn(IoScheduler.io())
                    .subscribe(new HttpResultCallback<GameInfoBean>() {
                        @Override
                        public void onSuccess(final GameInfoBean gameInfoBean, String message) {
                            //更新预加载的引擎
                            if (showLoadingView) {
                                // A null bean stores 0 for both values and then reaches no
                                // callback at all, because everything below is guarded by the null
                                // check.
                                UserInfoSPManager.getInstance().setCocosEngineType(gameInfoBean == null ? 0 : gameInfoBean.engineType);
                                UserInfoSPManager.getInstance().setWebViewType(gameInfoBean == null ? 0 : gameInfoBean.webViewType);
                            }
                            //GVG预下载日志
                            if (CocosDownloadManager.this.progressListener != null) {
                                String url = gameInfoBean == null ? "":gameInfoBean.url;
                                WBLogger.Remote.logInfo("WB_GVG","GVG资源下载 data: " + url);
                            }

                            //将gameSubType缓存
                            if (gameInfoBean != null) {
                                // The request's subType is written back because later retries and
                                // repairs rebuild a GameInfo from gameInfoBean.gameSubType.
                                gameInfoBean.gameSubType = gameSubType;
                                GameLoadingResManager.INSTANCE.putBean(gameInfoBean.gameType, gameInfoBean.gameLoadingResource);
                                if (showLoadingView) {
                                    SilentDownloadManager.instance.cacheGameInfo(gameName, gameInfoBean.gameInfo);
                                }

                                // Any needCheckDownload value other than 1 skips the file checks
                                // and finishes as already latest.
                                if (gameInfoBean.needCheckDownload != 1) {
                                    onLatestResource(gameInfoBean);
                                } else {
                                    //Debug包更新提示
                                    if (AppEnvConfig.DEBUG && showLoadingView && needsDebugPrompt()) {
                                        String version = CocosVersionUtils.getVersion(WBContext.getContext(), gameName, 0);
                                        // Only in debug builds, and context must be a
                                        // FragmentActivity here. One button listener takes the
                                        // already-latest path and the other continues to
                                        // prepareDownload; returning leaves the choice to the
                                        // dialog.
                                        DialogBuilder.create(context, ((FragmentActivity) context).getSupportFragmentManager())
                                                .setTitle("Debug 调试弹窗")
                                                .setMessage("最新版本：v" + gameInfoBean.version +  "\n 当前版本：v" + version)
                                                .setDescription("为提高开发/测试工作效率，【Debug】包可选择跳过本次更新，如果需要测试游戏新功能请选择【继续下载】")
                                                .setNegativeText("跳过本次更新").setNegativeTextColor(Color.RED).setPositiveText("继续下载")
                                                .setCancelable(false)
                                                .setButtonListeners((dialog, which) -> onLatestResource(gameInfoBean),(dialog, which) -> prepareDownload(gameInfoBean))
                                                .show();
                                        return;
                                    }

                                    prepareDownload(gameInfoBean);
                                }
                            }
                        }

                        // Stores the server's download, unzip and failure texts and the image
                        // before listing files, because updateDialogDescription, updateProgressUi
                        // and setDialogStyle read them back from AppInfoSpManager later.
                        private void prepareDownload(@NonNull GameInfoBean gameInfoBean) {

                            //获取底图、描述
                            AppInfoSpManager.getInstance().setDownloadDesc(gameInfoBean.downloadDesc);
                            AppInfoSpManager.getInstance().setUnZipDesc(gameInfoBean.unZipDesc);
                            AppInfoSpManager.getInstance().setFailDesc(gameInfoBean.failDesc);
                            AppInfoSpManager.getInstance().setDownloadImageUrl(gameInfoBean.imgUrl);

                            prepareDownloadList(context,gameName,gameInfoBean,paramsMap,showLoadingView, callback,listener);
                        }

                        // Finishes a request that needs no download: reports success to each
                        // listener kind that is set, marks the game done in the silent queue and,
                        // if the queue is running, starts its next item.
                        private void onLatestResource(@NonNull final GameInfoBean gameInfoBean) {
                            //记录to_uid与小游戏关联
                            if (paramsMap != null && !TextUtils.isEmpty(paramsMap.get("toUid"))) {
                                UserInfoSPManager.getInstance().setToUid(paramsMap.get("toUid"));
                            }
                            if (callback != null) {
                                callback.onSuccess(gameInfoBean);
                            }
                            if (listener != null) {
                                listener.fileCompleted(gameName, gameInfoBean.gameType);
                            }
                            //结束页面下载回调
                            notifyProgressDone();
                            WBLogger.Local.tag("CocosDownload").d(gameName + " 已经是最新资源了。。。");
                            //启动下一个队列任务。
                            SilentDownloadManager silentManager = SilentDownloadManager.instance;
                            silentManager.onDownloadCompleted(gameName);
                            if (silentManager.isRunning()) {
                                silentManager.startNextPendingDownload();
                            }

                            if (showLoadingView) {
                                CocosResourceChecker.getInstance().verifyAndReport(gameName, "rejoin", gameInfoBean.engineType);
                            }
                        }

                        // A prompt needs all three: a non-zero debug switch, a local version other
                        // than "0", and a gameType in the fixed list. Example: switch 1, local
                        // version "3" and gameType "1180" prompts; gameType "2000" does not.
                        private boolean needsDebugPrompt() {
                            int debugSwitch = AppInfoSpManager.getInstance().getDebugUpdateSwitch();
                            if (debugSwitch == 0) {
                                return false;
                            }
                            String version = CocosVersionUtils.getVersion(WBContext.getContext(), gameName, 0);
                            if (TextUtils.equals("0", version)) {
                                return false;
                            }
                            final List<String> debugCheckGameList = Arrays.asList("1004", "1180");
                            if(!debugCheckGameList.contains(gameType)){
                                return false;
                            }

                            return true;
                        }


                        // The failure and exception handlers behave alike: page callbacks fire
                        // only for a visible flow, while progressListener is always failed and
                        // cleared.
                        @Override
                        public void onFail(final int code, final String message, GameInfoBean gameInfoBean) {
                            CommunicationStatusManager.getInstance().resetStatus();
                            if (showLoadingView) {
                                if (callback != null) {
                                    callback.failed(message);
                                }
                                if (listener != null) {
                                    listener.onPrepareFailed("" + message);
                                }
                            }
                            //解除游戏信息下载
                            unsubscribe();
                            notifyProgressFailure(message);
                        }

                        @Override
                        public void onException(Throwable e) {
                            CommunicationStatusManager.getInstance().resetStatus();
                            WBLogger.Local.tag("CocosDownload").d("LK: " + e.getMessage());
                            if (showLoadingView) {
                                if (callback != null) {
                                    callback.failed(e.getMessage());
                                }
                                if (listener != null) {
                                    listener.onPrepareFailed("" + e.getMessage());
                                }
                            }
                            //解除游戏信息下载
                            unsubscribe();
                            notifyProgressFailure(e.getMessage());
                        }
                    }));
        }
    }

    /**
     * 根据游戏信息准备下载列表
     * @param context
     * @param gameName 游戏名字
     * @param gameInfoBean 游戏下载包信息
     * @param paramsMap 参数集
     * @param showLoadingView 是否显示loading界面
     * @param callback 回调
     * @param listener 文件下载回调
     */
    public final void prepareDownloadList(Context context, String gameName, GameInfoBean gameInfoBean, Map<String, String> paramsMap, boolean showLoadingView, CocosGameDownloadCallback callback, FileDownloadCallback listener){
        // When the bean or the context is null, nothing happens and no callback fires.
        if (gameInfoBean != null && context != null) {
            //下载列表
            List<DownloadInfoBean> taskList = new ArrayList<>();
            //游戏包
            if (gameInfoBean.url != null) {
                // The package is listed first, so the check below can tell from the first entry
                // whether the game package itself needs updating.
                try {
                    //1.添加游戏包，将游戏信息转为GamePackageInfoBean。
                    GamePackageInfoBean packageBean = parseJson(gameInfoBean, GamePackageInfoBean.class);
                    // Fields are copied by name through parseJson; a null result or any exception
                    // only leaves the package out of the list after logging.
                    if (packageBean != null) {
                        packageBean.isPlugin = false;
                        packageBean.engineType = gameInfoBean.engineType;
                        packageBean.gameName = gameName;

                        boolean needDownload = needsDownload(packageBean);
                        if (needDownload) {
                            taskList.add(packageBean);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    WBLogger.Local.tag("CocosDownload").e(e);
                }
            }

            //2.添加依赖文件
            if (gameInfoBean.dependPluginList != null && !gameInfoBean.dependPluginList.isEmpty()) {
                // Each plugin takes engine type, password, game path and game name from the game
                // bean. A plugin that fails to convert or check, including a NumberFormatException
                // from needsDownload, is skipped without affecting the others.
                for (GameInfoBean.DependPlugin pluginBE : gameInfoBean.dependPluginList) {
                    try {
                        PluginDownloadInfoBean pluginBean = parseJson(pluginBE, PluginDownloadInfoBean.class);
                        if (pluginBean != null) {
                            pluginBean.isPlugin = true;
                            pluginBean.engineType = gameInfoBean.engineType;
                            pluginBean.passWord = gameInfoBean.passWord;
                            pluginBean.gamePath = gameInfoBean.gamePath;
                            pluginBean.gameName = gameName;

                            boolean needDownload = needsDownload(pluginBean);
                            if (needDownload) {
                                taskList.add(pluginBean);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        WBLogger.Local.tag("CocosDownload").e(e);
                    }
                }
            }

            // A visible flow may repair, prompt or download; a silent flow downloads whatever the
            // list holds, even nothing.
            if (showLoadingView) {

                //游戏包无更新
                if (taskList.isEmpty() || taskList.get(0).isPlugin) {
                    // The game package is current (the list is empty or starts with a plugin). If
                    // repairLostKeyFiles returns true, the whole flow starts again from the info
                    // request; otherwise files are verified and any listed plugins are downloaded
                    // below.
                    if (CocosResourceChecker.getInstance().repairLostKeyFiles(gameName, gameInfoBean.engineType)) {
                        CocosDownloadBean.GameInfo gameInfo = new CocosDownloadBean.GameInfo(gameName, gameInfoBean.gameType, gameInfoBean.gameSubType);
                        startDownloadFlow(context, gameInfo, true, paramsMap, callback, listener);
                        return;
                    }
                    CocosResourceChecker.getInstance().verifyAndReport(gameName, "rejoin", gameInfoBean.engineType);
                } else if (gameInfoBean.autoDownload == 0 || (gameInfoBean.autoDownload == 1 && !NetworkUtils3.isWifiConnected(context))) {
                    //下载前弹窗提示
                    ((FragmentActivity)context).runOnUiThread(new GameStartRunnable(this, context, gameInfoBean, gameName, listener, taskList, paramsMap, callback));
                    // With autoDownload 0, or 1 while Wi-Fi is not connected, the user is asked
                    // first: GameStartRunnable shows the prompt on the UI thread and
                    // GameStartCallback builds the same observable on confirm. Any other value, or
                    // 1 on Wi-Fi, downloads directly.
                    return;
                }

                //3.执行游戏包和依赖下载
                if (listener == null) {
                    // Without a file listener this is the dialog path (startDownloadTasks); with
                    // one, the file-callback path receives gamePath without its first character.
                    subscription.add(buildDownloadObservable(context,gameName,taskList,gameInfoBean,paramsMap,true,callback));
                }else{
                    subscription.add(buildPluginObservable(context,taskList, gameInfoBean,gameInfoBean.gamePath.substring(1),gameInfoBean.gameType, listener));
                }
            }else{
                //不显示界面，直接拉取资源
                subscription.add(buildNoTipObservable(context,gameName,taskList,gameInfoBean,paramsMap));
            }
        }
    }

    /**
     * 构造开启下载服务请求
     * @param context 当前上下文
     * @param gameName 游戏包名称
     * @param taskList 下载列表
     * @param gameInfoBean 游戏信息
     * @param paramsMap 参数集
     * @param showLoadingView 是否显示加载Loading动画
     * @param callback callback 回调
     * @return
     */
    public final Subscription buildDownloadObservable(Context context, String gameName, List<DownloadInfoBean> taskList, GameInfoBean gameInfoBean, Map<String, String> paramsMap, boolean showLoadingView, CocosGameDownloadCallback callback) {
        if (context == null) return null;

        // doOnNext writes preferences and the subscriber then runs startDownloadTasks, both on the
        // IO thread; there is no observeOn, so the blocking latch wait in startDownloadTasks holds
        // that IO thread. Errors are only logged, and no callback fires for them.
        return rx.Observable.just(taskList).doOnNext(downloadInfoBeans -> {
            if (showLoadingView) {
                //记录to_uid与小游戏关联
                if (paramsMap != null && !TextUtils.isEmpty(paramsMap.get("toUid"))) {
                    UserInfoSPManager.getInstance().setToUid(paramsMap.get("toUid"));
                }
                //写入依赖信息
                if (gameInfoBean.dependPluginList != null && !gameInfoBean.dependPluginList.isEmpty()) {
                    String depend = JSON.toJSONString(gameInfoBean.dependPluginList);
                    UserInfoSPManager.getInstance().setDependPluginList(depend);
                }else{
                    UserInfoSPManager.getInstance().setDependPluginList("");
                }
            }
        }).subscribeOn(IoScheduler.io()).subscribe(downloadInfoBeans -> {
            //启动file下载
            startDownloadTasks(gameInfoBean, context, showLoadingView, gameName, callback, paramsMap, downloadInfoBeans);
        }, throwable -> {
            WBLogger.Local.tag("CocosDownload").d("LK: Throwable-----" + throwable.toString());
        });
    }

    /**
     * 同类型游戏正在解压时，等待其完成
     *
     * @param gameName cocos游戏名称
     * @param gameType 游戏类型
     * @param callback 下载回调
     * @param fileCallback 下载文件回调
     * @return 是否有正在解压的任务
     */
    public final boolean waitForRunningUnzip(Context context, final String gameName, String gameType, CocosGameDownloadCallback callback, FileDownloadCallback fileCallback) {
        // The static map holds at most one task per gameType; a hit means this request only waits
        // for that task instead of downloading.
        final CocosDownloadTask cocosDownloadTask = CocosDownloadTask.tasksByGameType.get(gameType);
        if (cocosDownloadTask != null) {
            WBLogger.Local.tag("CocosDownload").d(gameName + " 正在解压中。。。 等待解压完成....");
            // Count of one: attachListener receives the latch together with this manager, and the
            // IO worker below blocks until the latch is counted down.
            final CountDownLatch countDownLatch = new CountDownLatch(1);

            rx.Observable.<Void>create(subscriber -> {
                cocosDownloadTask.attachListener(this, countDownLatch);
                //更新下载信息
                GameInfoBean gameInfoBean = parseJson(cocosDownloadTask.getDownloadInfo(), GameInfoBean.class);

                //没有页面回调的情况下，需要显示进度信息弹窗
                if (downloadListener == null) showDialogOnUiThread(context, gameName, gameInfoBean, callback);

                //线程等待，当前游戏解压完成后继续执行后面代码
                try {
                    // Runs once the latch opens: closes any dialog and cancels registered tasks,
                    // reports success with the bean parsed from the running task's info, marks the
                    // game done, verifies files and finally cancels the running task.
                    countDownLatch.await();
                    releaseIfAlive();
                    if (callback != null) callback.onSuccess(gameInfoBean);
                    if (fileCallback != null) fileCallback.fileCompleted(gameName, gameType);
                    WBLogger.Local.tag("CocosDownload").d(gameName + " 解压完成...");
                    SilentDownloadManager.instance.onDownloadCompleted(gameName);
                    CocosResourceChecker.getInstance().verifyAndReport(gameName, "rejoin", gameInfoBean.engineType);
                    //取消下载任务
                    cocosDownloadTask.cancel();
                } catch (InterruptedException e) {
                }
            }).subscribeOn(IoScheduler.io()).subscribe(new Subscriber<Void>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onNext(Void aVoid) {
                }
            });
            // Returns before the wait finishes; the caller then skips its own info request.
            return true;
        }
        return false;
    }

    /**
     * 开始下载Task进行游戏资源的下载
     * @param gameInfoBean 游戏信息
     * @param context 当前上下文
     * @param showLoadingView 是否显示加载动画
     * @param gameName 游戏包名字
     * @param downloadCallback 下载回调
     * @param paramsMap 参数集
     * @param downloadInfoList 待下载列表
     */
    public final void startDownloadTasks(GameInfoBean gameInfoBean, Context context, boolean showLoadingView, String gameName, CocosGameDownloadCallback downloadCallback, Map<String, String> paramsMap, List<DownloadInfoBean> downloadInfoList) {
        //不需要更新的情况
        if (downloadInfoList == null || downloadInfoList.isEmpty()) {
            WBLogger.Local.tag("CocosDownload").d(gameName + " 已是最新资源...");

            // Nothing to download. A visible flow reports success only when a local version other
            // than "0" exists for gamePath without its first character; a silent flow moves the
            // queue on instead.
            SilentDownloadManager silentManager = SilentDownloadManager.instance;
            silentManager.onDownloadCompleted(gameName);

            if (showLoadingView) {
                //游戏启动操作
                String engineversion = CocosVersionUtils.getVersion(WBContext.getContext(), gameInfoBean.gamePath.substring(1), gameInfoBean.engineType);
                if (!TextUtils.equals(engineversion, "0")) {
                    if (downloadCallback != null) downloadCallback.onSuccess(gameInfoBean);
                }
            } else {
                //启动下一个队列任务。
                silentManager.startNextPendingDownload();
            }

            if (this.progressListener != null) {
                // progressListener is completed and cleared under the same version check; with
                // version "0" it stays set and receives nothing here.
                String engineversion = CocosVersionUtils.getVersion(WBContext.getContext(), gameInfoBean.gamePath.substring(1), gameInfoBean.engineType);
                if (!TextUtils.equals(engineversion, "0") && this.progressListener != null) {
                    this.progressListener.onComplete();
                    this.progressListener = null;
                }
            }

        } else {
            WBLogger.Local.tag("CocosDownload").d("LK: 开始下载前！");
            // Shared with every task and sized to the list; for example, a package plus two
            // plugins gives a count of 3, and await below returns once it reaches zero.
            CountDownLatch countDownLatch = new CountDownLatch(downloadInfoList.size());

            // Holds the same lock as cancelAllTasks, so a cancel from another thread waits until
            // the new tasks are created and registered.
            synchronized (this) {
                //更新当前所有任务
                if (downloadTasks == null) {
                    downloadTasks = new HashMap<>();
                } else {
                    //先取消以前的任务
                    cancelAllTasks();
                }
                currentGamePath = gameInfoBean.gamePath.substring(1);
                //同时开始多个下载
                for (DownloadInfoBean bean : downloadInfoList) {
                    CocosDownloadTask downloadTask = new CocosDownloadTask(context, bean, countDownLatch);
                    downloadTask.startDownload(this, showLoadingView,progressListener != null);
                    // A duplicate md5 replaces the earlier map entry, although both tasks were
                    // started and both share the latch.
                    downloadTasks.put(bean.md5, downloadTask);
                }
            }

            //显示下载信息页面
            if (showLoadingView) {
                // The dialog is posted to the UI thread after the tasks start, while this thread
                // goes on to block.
                showDialogOnUiThread(context, gameName, gameInfoBean, downloadCallback);
            }

            //所有文件下载完毕后合并
            try {
                WBLogger.Local.tag("CocosDownload").d("LK: " + gameInfoBean.gamePath + " 开始合并前！countDownLatch：" + countDownLatch.getCount());
                // Blocks this IO thread until every count is consumed; any exception, including
                // interruption, cancels all tasks and clears currentGamePath without merging.
                countDownLatch.await();
                WBLogger.Local.tag("CocosDownload").d("LK: " + gameInfoBean.gamePath + " 开始合并！");
                startMergeTask(context, downloadInfoList, showLoadingView, gameName, gameInfoBean, paramsMap, downloadCallback);
            } catch (Exception e) {
                e.printStackTrace();
                WBLogger.Local.tag("CocosDownload").d("LK: countDownLatch exception:" + e);
                cancelAllTasks();
                currentGamePath = null;
            }
        }
    }

    /**
     * 构建开始合并任务
     * @param context
     * @param downloadInfoList 下载列表
     * @param showLoadingView 是否显示加载状态
     * @param gameName 游戏名称
     * @param gameInfoBean 游戏信息
     * @param paramsMap 参数集
     * @param callback 回调
     */
    public final void startMergeTask(final Context context,final List<DownloadInfoBean> downloadInfoList,final boolean showLoadingView,String gameName,final GameInfoBean gameInfoBean,Map<String, String> paramsMap,CocosGameDownloadCallback callback){
        // Copying runs on IO and the results arrive on the main thread: completion goes to
        // onAllDownloadsDone, and an exception thrown while copying is delivered to
        // handleMergeError. No item is emitted, so the first lambda never runs.
        subscription.add(rx.Observable.unsafeCreate(subscriber -> mergeFilesAndComplete(downloadInfoList, subscriber))
                .subscribeOn(IoScheduler.io())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(
                        aVoid -> {
                        },
                        throwable -> handleMergeError(showLoadingView, callback, downloadInfoList, throwable),
                        () -> onAllDownloadsDone(showLoadingView, context, gameInfoBean, gameName, paramsMap, callback)
                ));
    }

    /**
     * 合并文件，并完成资源拷贝
     * @param downloadInfoList 下载列表
     * @param subscriber 订阅回调
     */
    public final void mergeFilesAndComplete(List<DownloadInfoBean> downloadInfoList, Subscriber subscriber) {
        //拷贝文件到指定目录
        copyPluginFiles(downloadInfoList);
        WBLogger.Local.tag("CocosDownload").d("LK: 文件合并成功！");
        // The only signal sent; a throw from copyPluginFiles skips it.
        subscriber.onCompleted();
    }

    /**
     * 合并错误处理
     * @param showLoadingView
     * @param callback
     * @param downloadInfoList
     * @param throwable
     */
    public final void handleMergeError(boolean showLoadingView, CocosGameDownloadCallback callback, List<DownloadInfoBean> downloadInfoList, Throwable throwable) {
        // Only a visible flow closes the dialog, cancels tasks and fails the callback; the
        // progress listener and the directory deletion apply to both flows.
        if (showLoadingView) {
            failAndCleanup();
            if (callback != null) callback.failed(throwable.toString());
        }
        notifyProgressFailure(throwable.getMessage());
        //删除下载失败的文件夹
        deleteListDirectory(downloadInfoList);
    }

    /**
     * 处理下载完成的逻辑
     * @param showLoadingView
     * @param context
     * @param gameInfoBean
     * @param gameName
     * @param paramsMap
     * @param callback
     */
    public final void onAllDownloadsDone(boolean showLoadingView, Context context, GameInfoBean gameInfoBean, String gameName, Map<String, String> paramsMap, CocosGameDownloadCallback callback) {
        // Each task is cancelled and checked in map order. For a visible flow, the first state of
        // -3 or -2 (delete files and offer a retry) or -1 (offer a retry) ends the method, leaving
        // the map and currentGamePath as they are; state 3 and other values go on.
        if (downloadTasks != null) {
            for (CocosDownloadTask task : downloadTasks.values()) {
                task.cancel();
                if (showLoadingView && task.getState() != 3) {
                    switch (task.getState()) {

                        case -3:
                        case -2:
                            showMd5ErrorRetry(context, gameInfoBean, gameName, paramsMap, callback, task.getState());
                            return;

                        case -1:
                            showRetryDialog(context, gameInfoBean, gameName, paramsMap, callback);
                            return;

                    }
                }
            }

            // Reached only when no task ended the loop, so the map is dropped here.
            cancelAllTasks();
        }

        currentGamePath = null;
        // Visible flow: close the dialog and report success. Silent flow: complete
        // progressListener and start the next queued game.
        if (showLoadingView) {
            WBLogger.Local.tag("CocosDownload").d("弹窗销毁");
            releaseIfAlive();
            if (callback != null) callback.onSuccess(gameInfoBean);
        } else {
            //通知进度回调完成
            notifyProgressDone();
            SilentDownloadManager silentManager = SilentDownloadManager.instance;
            silentManager.startNextPendingDownload();
        }

    }

    /**
     * 构建静默下载
     * @param context
     * @param gameName 游戏名称
     * @param downloadInfoList 下载列表
     * @param gameInfoBean 游戏详细信息
     * @param paramsMap 参数集
     * @return
     */
    public final Subscription buildNoTipObservable(Context context, String gameName, List<DownloadInfoBean> downloadInfoList, GameInfoBean gameInfoBean, Map<String, String> paramsMap) {
        // Same as the dialog-path observable with showLoadingView false, so it writes no
        // preferences, shows no dialog and has no callback.
        return buildDownloadObservable(context, gameName, downloadInfoList, gameInfoBean, paramsMap, false, null);
    }

    /**
     * 构建带文件下载回调的下载流程
     * @param context 当前上下文
     * @param downloadInfoList 下载列表
     * @param gameInfoBean 游戏信息
     * @param gamePath, 主游戏文件夹名称
     * @param gameType 游戏类型
     * @param listener 下载回调
     * @return
     */
    public final Subscription buildPluginObservable(Context context, List<DownloadInfoBean> downloadInfoList, GameInfoBean gameInfoBean, final String gamePath, final String gameType, final FileDownloadCallback listener) {
        if (context == null) return null;

        // Overwrites the shared listener so that task callbacks for this run reach it.
        this.downloadListener = listener;
        // filePending is posted only when there is a handler and something to download; with an
        // empty list, startDownloadTasksNoDialog reports completion straight away.
        if (!(listener == null || handler == null || downloadInfoList == null || downloadInfoList.isEmpty())) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.filePending();
                }
            });
        }

        // Unlike the dialog path, the dependency list is written unconditionally, and
        // dependPluginDownloaded is set true before any download starts.
        return rx.Observable.just(downloadInfoList).doOnNext(downloadInfoBeans -> {
            //补充依赖信息
            if (gameInfoBean.dependPluginList != null && !gameInfoBean.dependPluginList.isEmpty()) {
                String depend = JSON.toJSONString(gameInfoBean.dependPluginList);
                UserInfoSPManager.getInstance().setDependPluginList(depend);
            }else{
                UserInfoSPManager.getInstance().setDependPluginList("");
            }
            UserInfoSPManager.getInstance().setDependPluginDownloaded(true);
        }).subscribeOn(IoScheduler.io()).subscribe(downloadInfoBeans -> {
            //启动下载文件
            startDownloadTasksNoDialog(gameInfoBean, context, listener, gamePath, gameType,downloadInfoBeans);
        }, throwable -> {
            WBLogger.Local.tag("CocosDownload").d("LK: Throwable---" + throwable.toString());
        });
    }


    /**
     * 不显示弹窗启动下载
     *
     * @param gameInfoBean 游戏信息
     * @param context 当前上下文
     * @param listener 回调接口
     * @param gamePath 游戏根路径
     * @param gameType 游戏类型
     * @param taskList 待下载列表
     */
    public final void startDownloadTasksNoDialog(GameInfoBean gameInfoBean, Context context, final FileDownloadCallback listener, String gamePath, String gameType, List<DownloadInfoBean> taskList) {

        //不需要更新的情况
        if (taskList == null || taskList.isEmpty()) {
            // Nothing to fetch: the listener gets fileCompleted at once with the given path and
            // type, without the version check used after a download.
            CommunicationStatusManager.getInstance().resetStatus();
            if (listener != null) listener.fileCompleted(gamePath, gameType);
            WBLogger.Local.tag("CocosDownload").d("LK: 游戏下载完毕,启动游戏！");
            return;
        }

        CountDownLatch countDownLatch = new CountDownLatch(taskList.size());
        synchronized (this) {
            //更新当前所有任务
            if (downloadTasks == null) {
                downloadTasks = new HashMap<>();
            } else {
                //先取消以前的任务
                cancelAllTasks();
            }

            currentGamePath = gameInfoBean.gamePath.substring(1);
            //同时开始多个下载
            for (DownloadInfoBean bean : taskList) {
                // The constructor form with the extra true argument is used on this path only, and
                // each task starts with showLoadingView true even though no dialog is shown here.
                CocosDownloadTask downloadTask = new CocosDownloadTask(context, bean, countDownLatch, true);
                downloadTask.startDownload(this, true, progressListener != null);
                downloadTasks.put(bean.md5, downloadTask);
            }
        }

        //所有文件下载完毕后合并
        try {
            WBLogger.Local.tag("CocosDownload").d("LK: " + gameInfoBean.gamePath + " 开始合并前！countDownLatch：" + countDownLatch.getCount());
            //线程等待，所有任务完成后继续执行后面代码
            countDownLatch.await();

            WBLogger.Local.tag("CocosDownload").d("LK: " + gameInfoBean.gamePath + " 开始合并！");
            // currentGamePath is cleared as soon as the merge is scheduled, not when it ends, so
            // later progress events no longer match it.
            startMergeCompletion(taskList, listener, gamePath, gameType,gameInfoBean);
            currentGamePath = null;
        } catch (InterruptedException e) {
            e.printStackTrace();
            WBLogger.Local.tag("CocosDownload").d("countDownLatch:" + e.getMessage());
            cancelAllTasks();
            currentGamePath = null;
        }
    }

    /**
     * Deletes the directory of the first entry's game; it is reached from handleMergeError after a
     * merge, which only runs for a non-empty list.
     */
    public final void deleteListDirectory(List<DownloadInfoBean> downloadInfoList) {
        String dirPath = CocosVersionUtils.getRootDir(downloadInfoList.get(0).engineType) + File.separator + downloadInfoList.get(0).gamePath;
        deleteDirectory(dirPath);
    }

    /**
     * Used by showMd5ErrorRetry on an IO thread before the retry prompt.
     */
    public final void deleteGameDirectory(GameInfoBean gameInfoBean) {
        String dirPath = CocosVersionUtils.getRootDir(gameInfoBean.engineType) + File.separator + gameInfoBean.gamePath;
        deleteDirectory(dirPath);
    }

    /**
     * A missing directory is left alone.
     */
    public final void deleteDirectory(String dirPath) {
        File dir = new File(dirPath);
        if (dir.exists()) {
            FileUtils.deleteDirRecursive(dir);
        }
    }

    /**
     * 合并文件，并完成资源拷贝
     * @param taskList 下载列表
     * @param subscriber 订阅回调
     */
    public final void mergeFilesCompletion(List<DownloadInfoBean> taskList, Subscriber subscriber) {
        //拷贝文件到指定目录
        copyPluginFiles(taskList);
        WBLogger.Local.tag("CocosDownload").d("fileCompleted: 文件合并成功！");
        subscriber.onCompleted();
    }

    /**
     * 构造合并、完成任务
     * @param downloadInfoList
     * @param listener
     * @param gamePath
     * @param gameType
     * @param gameInfoBean
     */
    public final void startMergeCompletion(final List<DownloadInfoBean> downloadInfoList,final FileDownloadCallback listener , final String gamePath, final String gameType, final GameInfoBean gameInfoBean) {

        // Like startMergeTask, but a copy error becomes fileDownloadError with code 0, and
        // completion goes to onGameDownloadDone on the main thread.
        subscription.add(rx.Observable.unsafeCreate(subscriber -> mergeFilesCompletion(downloadInfoList, subscriber))
                .subscribeOn(IoScheduler.io())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(
                        aVoid -> {
                        },
                        throwable -> {
                            CommunicationStatusManager.getInstance().resetStatus();
                            if (listener != null) listener.fileDownloadError(gamePath, gameType, 0);
                        },
                        () -> onGameDownloadDone(listener, gamePath, gameType, gameInfoBean)
                ));
    }

    /**
     * 游戏下载完毕，进行游戏启动
     * @param listener
     * @param gamePath
     * @param gameType
     * @param gameInfoBean
     */
    public final void onGameDownloadDone(FileDownloadCallback listener, String gamePath,String gameType,GameInfoBean gameInfoBean) {
        // Without a listener no state is checked. With one, states other than -3, -2 and -1 pass;
        // -3 or -2 report fileUnZipError and -1 reports fileDownloadError, each returning at the
        // first such task and leaving the map in place.
        if (downloadTasks != null) {
            for (CocosDownloadTask task : downloadTasks.values()) {
                task.cancel();
                if (listener != null && task.getState() != 3 && task.getState() != 0) {
                    switch (task.getState()) {
                        case -3:
                        case -2:
                            CommunicationStatusManager.getInstance().resetStatus();
                            listener.fileUnZipError(gamePath, gameType);
                            return;
                        case -1:
                            CommunicationStatusManager.getInstance().resetStatus();
                            listener.fileDownloadError(gamePath, gameType, 0);
                            return;
                    }
                }
            }
            if (downloadTasks != null) {
                downloadTasks.clear();
                downloadTasks = null;
            }
        }

        CommunicationStatusManager.getInstance().resetStatus();
        // fileCompleted is sent only when a local version other than "0" exists for gamePath under
        // this engine type; otherwise the listener hears nothing.
        String engineversion = CocosVersionUtils.getVersion(WBContext.getContext(), gamePath, gameInfoBean.engineType);
        if (!TextUtils.equals(engineversion, "0") && listener != null) {
            WBLogger.Local.tag("CocosDownload").d("LK fileCompleted：小游戏启动！");
            listener.fileCompleted(gamePath, gameType);
        }
        WBLogger.Local.tag("CocosDownload").d("LK: 游戏下载完毕！");
    }

    /**
     * 取消所有下载
     */
    public synchronized void cancelAllTasks() {
        // Synchronized with the task-creation blocks. Each task is cancelled and then the map is
        // dropped, so the next start builds a new one.
        if (downloadTasks != null) {
            for (CocosDownloadTask task : downloadTasks.values()) {
                task.cancel();
            }
            if (downloadTasks != null) {
                downloadTasks.clear();
                downloadTasks = null;
            }
        }
    }

    /**
     * 是否允许关闭下载弹窗
     * @param canShowDialog：标识
     */
    public void setCanShowDialog(boolean canShowDialog) {
        this.canShowDialog = canShowDialog;
    }

    /**
     * 下载前弹窗提示。
     *
     * @param context
     * @param gameInfoBean
     * @param gameName
     * @param downloadCallback
     */
    public final void showLoadingTip(final Context context, final GameInfoBean gameInfoBean, final String gameName, final DownloadPromptCallback downloadCallback){
        if( context == null ) return;

        // Uses the server-sent description as the message. Confirm only calls onConfirm; cancel
        // reports a "no" choice with dialog type "normal", closes the dialog and calls onCancel.
        CustomAlertDialog alertDialog = new CustomAlertDialog(context, context.getResources().getString(R.string.str_tips), gameInfoBean.downLoadDescription);
        alertDialog.setAcceptClickListener(view -> downloadCallback.onConfirm());
        alertDialog.setCancelClickListener(view -> {
            TrackEventReporter.reportDownloadChoice(context,"no",gameInfoBean.gameType,getDialogType(gameName,true));

            alertDialog.dismiss();
            downloadCallback.onCancel();
        });
        alertDialog.show();
    }

    /**
     * 静默下载
     * @param context 上下文
     * @param gameInfo 游戏信息
     */
    public final void startDownloadSilently(Context context, CocosDownloadBean.GameInfo gameInfo){
        // showLoadingView false: no prompt, no dialog, no silent-queue stop and no unzip wait;
        // contextRef and handler keep whatever the last entry point set.
        startDownloadFlow(context,gameInfo,false,null,null,null);
    }

    /**
     * 不显示界面下载，并记录上下文
     * @param context
     * @param gameInfo
     */
    public void startDownloadWithLog(Context context, @NonNull CocosDownloadBean.GameInfo gameInfo) {
        WBLogger.Local.tag("CocosDownload").d("LK: 当前下载游戏名字：" + gameInfo.getGameName());

        // Differs from startDownloadSilently only by logging and recording the context, so task
        // callbacks can reach this page.
        contextRef = new WeakReference<>(context);
        //开始下载。
        startDownloadFlow(context,gameInfo,false,null,null,null);
    }

    /**
     * 下载失败时，重试下载
     * @param context 上下文
     * @param gameInfo 游戏信息
     * @param dataMap  额外信息集合
     * @param callback 回调
     */
    public void retryDownloadPublic(Context context, CocosDownloadBean.GameInfo gameInfo, Map<String, String> dataMap, CocosGameDownloadCallback callback){
        // Starts again with a new handler, lifecycle observer and subscription.
        startDownloadWithCallback(context,gameInfo, dataMap, callback);
    }

    /**
     * Each entry point adds a new observer, so a page may hold several; each one removes itself on
     * destroy.
     */
    public final GameLifecycleObserver createLifecycleObserver() {
        return new GameLifecycleObserver() {

            @Override
            public void onActivityDestroy(LifecycleOwner owner) {
                owner.getLifecycle().removeObserver(this);
                // Acts only if the destroyed page is still the latest request's page, so an older
                // page closing does not stop a newer page's download.
                if (contextRef == null || contextRef.get() != owner) {
                    return;
                }

                // Dismisses the dialog and cancels tasks, then drops the file listener and the
                // handler so that no callback or queued post reaches the destroyed page.
                releaseIfAlive();
                downloadListener = null;
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                    handler = null;
                }
                WBLogger.Local.tag("CocosDownload").d("LK-------onActivityDestroy");
            }

            @Override
            public void onActivityPause() {
            }
        };
    }

    public interface GameLifecycleObserver extends LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        void onActivityDestroy(LifecycleOwner owner);

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        void onActivityPause();
    }



    /**********************下载回调 start*****************************/
    //MD5错误
    @Override
    public void onMd5Error(DownloadInfoBean infoBean) {
        CommunicationStatusManager.getInstance().resetStatus();
        isDownloading = false;

        // With a progressListener, only that listener is failed and cleared, and the dialog
        // cleanup is skipped. Otherwise the game callback and file listener hear the error, and
        // failAndCleanup restyles and closes the dialog and cancels everything.
        if (progressListener != null){
            progressListener.onFailed("游戏包MD5错误");
            progressListener = null;
        }else{
            if (failureCallback != null) failureCallback.failed("游戏包MD5错误");
            if (downloadListener != null) downloadListener.fileUnZipError(infoBean.gameName, infoBean.gameType);
            failAndCleanup();
        }
    }
    //解压错误
    @Override
    public void onUnzipFailed(DownloadInfoBean infoBean) {
        CommunicationStatusManager.getInstance().resetStatus();
        isDownloading = false;
        // Same routing as onMd5Error, with an unzip message.
        if (progressListener != null){
            progressListener.onFailed("游戏包解压失败");
            progressListener = null;
        }else{
            if (failureCallback != null) failureCallback.failed("游戏包解压失败");
            if (downloadListener != null) downloadListener.fileUnZipError(infoBean.gameName, infoBean.gameType);
            failAndCleanup();
        }
    }
    //下载错误
    @Override
    public void onPackageDownloadFailed(DownloadInfoBean infoBean) {
        // Unlike the two error callbacks above, every listener kind that is set hears a download
        // failure, and failAndCleanup always runs.
        CommunicationStatusManager.getInstance().resetStatus();
        isDownloading = false;
        //通知进度回调失败
        notifyProgressFailure("游戏包下载失败");

        if (failureCallback != null) failureCallback.failed("游戏包下载失败");
        if (downloadListener != null) downloadListener.fileDownloadError(infoBean.gameName, infoBean.gameType, 0);
        failAndCleanup();
    }

    @Override
    public void onDownloadStarted(DownloadInfoBean infoBean, boolean isShowUi) {
        isDownloading = true;
        if (contextRef != null) {
            Object context = contextRef.get();
            if (context instanceof FragmentActivity) {
                Activity activity = (FragmentActivity) context;
                // isShowUi true reports dialog type "normal"; otherwise the type is "continue"
                // when the silent queue holds this game, else "auto_update".
                if (infoBean != null) {
                    //下载开始上报
                    TrackEventReporter.reportDownloadChoice(activity,"yes",infoBean.gameType,getDialogType(infoBean.gameName,isShowUi));
                }
                activity.runOnUiThread(() -> {
                    updateDialogDescription();
                });
            }
        }
    }

    @Override
    public void onDownloadProgress(DownloadInfoBean infoBean, int loadedSize, int totalSize) {
        if (hasActivityContext()) {
            // The dialog shows progress only for files of the game it is showing (gamePath without
            // its first character equal to currentGamePath); anything else goes to the file
            // listener. Float math keeps fractions: 512 of 2048 bytes gives 0.25 × 100 = 25.
            if (dialogManager != null && dialogManager.getCurrentFragment() != null && TextUtils.equals(currentGamePath, infoBean.gamePath.substring(1))) {
                //显示进度，文件下载
                int progress = (int) (((loadedSize * 1.0f) / totalSize) * 100);
                dialogManager.setProgress(progress);
                dialogManager.setProgressText(WBContext.getContext().getResources().getString(R.string.str_download_progress, progress));

            } else {
                if (downloadListener != null) downloadListener.fileProgress(loadedSize, totalSize);
            }
        }

        if (progressListener != null){
            // progressListener gets the same percentage whether or not a page is present.
            int progress = (int) (((loadedSize * 1.0f) / totalSize) * 100);
            progressListener.onDownloadProgress(progress);
        }
    }

    @Override
    public void onDownloadSuccess(final DownloadInfoBean infoBean) {
        if (contextRef != null) {
            Object context = contextRef.get();
            if (context instanceof FragmentActivity) {
                ((FragmentActivity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //如果下载窗口已显示
                        if (dialogManager != null && dialogManager.getCurrentFragment() != null && ActivityUtils.isAlive(dialogManager.getCurrentFragment().getActivity())) {
                            if (dialogManager != null) {
                                dialogManager.setProgress(100);
                                dialogManager.setProgressText(WBContext.getContext().getResources().getString(R.string.str_download_progress, 100));
                            }
                        } else {
                            if (downloadListener != null) {
                                WBLogger.Local.tag("CocosDownload").d("LK fileCompleted: disposeSuccess-----" + infoBean.url);
                                if (downloadListener != null) downloadListener.fileProgress(100, 100);
                            }
                        }

                        // progressListener receives 100 only when contextRef still holds a
                        // FragmentActivity, since the call sits inside the UI-thread post.
                        if (progressListener != null){
                            progressListener.onDownloadProgress(100);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onUnzipProgress(DownloadInfoBean infoBean, int progress) {
        if (hasActivityContext()) {
            // Same routing as download progress: the dialog's unzip bar for the current game, the
            // file listener for anything else.
            if (dialogManager != null && dialogManager.getCurrentFragment() != null && TextUtils.equals(currentGamePath, infoBean.gamePath.substring(1))) {
                dialogManager.updateUnzipProgress(progress);
                dialogManager.setProgressText(WBContext.getContext().getResources().getString(R.string.str_download_progress, progress));
            } else {
                if (downloadListener != null) downloadListener.unZipProgress(progress);
            }
        }

        if (progressListener != null){
            progressListener.onUnzipProgress(progress);
        }
    }

    @Override
    public void onDownloadFinished(DownloadInfoBean infoBean) {
        // Per-file completion: it marks the game done in the silent queue; progressListener is
        // completed once all files are merged.
        isDownloading = false;
        SilentDownloadManager silentManager = SilentDownloadManager.instance;
        silentManager.onDownloadCompleted(infoBean.gameName);

    }

    @Override
    public void onDownloadCancelled(DownloadInfoBean infoBean) {
        // Only resets state; no listener is told about the cancel.
        CommunicationStatusManager.getInstance().resetStatus();
        isDownloading = false;
    }
    /********************下载回调处理 end ***************************/

    /**********************页面更新UI start*********************************/
    /**
     * 检查上下文是否有效
     * @return
     */
    public final boolean hasActivityContext() {
        // False for a null reference, a collected page or a context that is not a
        // FragmentActivity.
        return !(contextRef == null || contextRef.get() == null) && contextRef.get() instanceof FragmentActivity;
    }

    /**
     * 重置弹窗进度并显示解压描述
     */
    @Override
    public void updateProgressUi() {
        // With a progressListener set, the dialog is not touched.
        if (progressListener != null) return;
        if (contextRef == null) return;

        Object context = contextRef.get();
        if (!(context instanceof FragmentActivity)) return;

        ((FragmentActivity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dialogManager != null) {
                    dialogManager.resetProgress();
                    String tipDesc = AppInfoSpManager.getInstance().getUnZipDesc();
                    if (!TextUtils.isEmpty(tipDesc)){
                        dialogManager.setTipText(tipDesc);
                    }
                }
            }
        });
    }


    /**
     * 释放资源
     */
    public void releaseResources() {
        releaseIfAlive();
    }

    /**
     * Runs directly on the main thread and posts otherwise; contexts that are not a
     * FragmentActivity are ignored.
     */
    public final void dismissOnUiThread(@Nullable Context context) {
        if (!(context instanceof FragmentActivity)) return;
        if (isMainThread()) {
            dismissDialogAndClean();
        } else {
            ((FragmentActivity) context).runOnUiThread(() -> dismissDialogAndClean());
        }
    }

    public final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public final void showRetryDialog(final Context context, final GameInfoBean gameInfoBean, final String gameName, final Map<String, String> paramsMap, final CocosGameDownloadCallback callback) {
        // The failure is tracked only when paramsMap carries a gameType.
        if (paramsMap != null && paramsMap.containsKey("gameType")) {
            TrackEventReporter.reportGameDownloaded(context, -1, "failed", paramsMap.get("gameType"), "normal");
        }
        //由调用方处理重试
        if (progressListener != null) {
            // With a progressListener the caller handles the retry: the listener is failed and
            // cleared, no dialog is shown and callback.failed is not called.
            notifyProgressFailure("下载失败");
            return;
        }
        CustomAlertDialog alertDialog = new CustomAlertDialog(context, context.getString(R.string.str_tips),
                context.getString(R.string.str_download_tips), context.getString(R.string.str_retry));
        CocosDownloadBean.GameInfo gameInfo = new CocosDownloadBean.GameInfo(gameName, gameInfoBean.gameType, gameInfoBean.gameSubType, gameInfoBean.engineType);

        // Retry restarts through startDownloadWithCallback, so the info request is made again.
        alertDialog.setAcceptClickListener(view -> {
            startDownloadWithCallback(context, gameInfo, paramsMap, callback);
        });
        alertDialog.show();
        // Called right after the prompt is shown, before the user chooses.
        if (callback != null) callback.failed("下载失败");
    }

    /**
     * MD5错误或解压失败处理：删除游戏目录后提示重新下载
     *
     * @param context
     * @param gameInfoBean
     * @param gameName
     * @param paramsMap
     * @param callback
     * @param errorType
     */
    public final void showMd5ErrorRetry(final Context context, final GameInfoBean gameInfoBean, final String gameName, final Map<String, String> paramsMap, final CocosGameDownloadCallback callback, final int errorType) {
        if (paramsMap != null && paramsMap.containsKey("gameType")) {
            TrackEventReporter.reportGameDownloaded(context, -1, "failed", paramsMap.get("gameType"), "normal");
        }

        // Deletes the game directory on IO, then logs and prompts on the main thread; the log's
        // reason text depends on whether errorType is -3.
        rx.Observable.just(gameInfoBean).doOnNext(bean -> deleteGameDirectory(bean))
                .subscribeOn(IoScheduler.io()).observeOn(SchedulerProvider.mainThread()).subscribe(new rx.functions.Action1<GameInfoBean>() {
            @Override
            public void call(GameInfoBean cocosResult) {
                //输出异常
                WBLogger.Remote.logImmediately(2, "CocosDownload", "md5ErrorRetry", "gameType: " + gameInfoBean.gameType + "，reason: " + (errorType == -3 ? "md5不一致" : "解压失败"));

                //由调用方处理重试
                if (progressListener != null) {
                    // With a progressListener, the listener is failed and no prompt is shown,
                    // though the directory is already deleted.
                    notifyProgressFailure("文件错误");
                    return;
                }

                CustomAlertDialog alertDialog = new CustomAlertDialog(context, context.getString(R.string.str_tips), "文件被损坏,请重新下载.");
                CocosDownloadBean.GameInfo gameInfo = new CocosDownloadBean.GameInfo(gameName, gameInfoBean.gameType, gameInfoBean.gameSubType, gameInfoBean.engineType);
                alertDialog.setAcceptClickListener(view -> {
                    startDownloadWithCallback(context, gameInfo, paramsMap, callback);
                });

                alertDialog.setCancelClickListener(view -> alertDialog.dismiss());
                alertDialog.show();

                if (callback != null) callback.failed("文件错误");
            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
            }
        });


        // The debug toast is shown at once on the calling thread, before the deletion completes.
        if (AppEnvConfig.DEBUG) {
            if (errorType == -3) {
                AppToastUtil.show("md5不一致，请检查游戏资源包！");
            } else{
                AppToastUtil.show("解压失败，解压过程中出现异常！");
            }
        }

    }

    //启动Loading弹窗提示
    public final void showDialogOnUiThread(final Context context, final String gameName, final GameInfoBean gameInfoBean, final CocosGameDownloadCallback callback) {
        if (!(context instanceof FragmentActivity)) return;
        ((FragmentActivity) context).runOnUiThread(() -> showDownloadDialog(context, gameInfoBean, gameName, callback));
    }

    public final void showDownloadDialog(Context context, GameInfoBean gameInfoBean, String gameName, CocosGameDownloadCallback callback) {
        // The dialog manager is built once in the style chosen through AppInfoSpManager and then
        // reused; isNewGameLoading takes precedence over isNewDlHud.
        if (dialogManager==null){
            if(AppInfoSpManager.getInstance().isNewGameLoading()){
                dialogManager = new DownloadDialogManager(((FragmentActivity) context).getSupportFragmentManager(),gameInfoBean.gameType);
            }else{
                boolean isNewStyle = AppInfoSpManager.getInstance().isNewDlHud();
                dialogManager = new DownloadDialogManager(((FragmentActivity) context).getSupportFragmentManager(), isNewStyle);
            }
        }

        dialogManager.setExtraInfo(gameName);
        BaseDownloadDialogFragement dialogFragement = dialogManager.show();
        if(dialogFragement != null){
            // Closing the dialog runs onDownloadDialogBack.
            dialogFragement.setDismissListener(() -> onDownloadDialogBack(dialogFragement, gameName, gameInfoBean, callback));
        }
    }

    public final void onDownloadDialogBack(BaseDownloadDialogFragement dialogFragement, String gameName, GameInfoBean gameInfoBean, CocosGameDownloadCallback callback) {
        canShowDialog = true;

        // releaseIfAlive cancels every task as well as closing the dialog, so the visible download
        // stops here.
        releaseIfAlive();

        //加载动画弹窗退出后，交给下载队列继续下载
        if (dialogFragement instanceof GameLoadingDialogFragment) {
            // A GameLoadingDialogFragment hands this game to the silent queue, which is then asked
            // to resume.
            SilentDownloadManager silentManager = SilentDownloadManager.instance;
            silentManager.onDownloadStarted(new CocosDownloadBean.GameInfo(gameName, gameInfoBean.gameType, gameInfoBean.gameSubType, gameInfoBean.engineType));
        }

        SilentDownloadManager silentManager = SilentDownloadManager.instance;
        silentManager.tryStartSilentDownload();
        if (callback != null) {
            callback.onBack();
        }
    }

    /**
     * 更新下载弹窗提示信息
     */
    public final void updateDialogDescription() {
        if (dialogManager != null) {
            String desc = AppInfoSpManager.getInstance().getDownloadDesc();
            if (!TextUtils.isEmpty(desc)) dialogManager.setTipText(desc);
        }
    }

    /**
     * 游戏下载失败时，修改提示文字及颜色
     * @param activity
     */
    public final void setDialogStyle(FragmentActivity activity) {
        if (dialogManager != null) {
            String desc = AppInfoSpManager.getInstance().getFailDesc();
            if (!TextUtils.isEmpty(desc)) {
                dialogManager.setTipTextColor(activity.getResources().getColor(R.color.color_FF1B58));
                dialogManager.setTipText(desc);
            }
        }
    }

    /***********************页面更新UI end**************************************/

    /**
     * 读取本地插件版本文件中的字段
     * @param pluginInfo 插件信息
     * @param key 字段名
     * @return 字段值
     */
    public static String readPluginVersionField(PluginDownloadInfoBean pluginInfo, String key) {
        // Reads the file named pluginName plus "Version.json" inside the plugin's versioned
        // directory (root, then pluginName immediately followed by version).
        String rootPath = CocosVersionUtils.getRootDir(pluginInfo.engineType);
        String filePath = rootPath + File.separator + pluginInfo.pluginName + pluginInfo.version + File.separator + pluginInfo.pluginName + "Version.json";
        return CocosVersionUtils.readJsonProperty(filePath, key);
    }


    /**
     * 判断资源是否需要下载
     * @param gameInfoBean 下载信息
     * @return 是否需要下载
     */
    public final boolean needsDownload(DownloadInfoBean gameInfoBean) {
        String path;
        String localVersion;
        String localPack;
        // Plugin: the version comes from pluginName plus "Version.json" under the game directory;
        // a missing file or a different version downloads.
        if (gameInfoBean.isPlugin) {
            PluginDownloadInfoBean pluginInfoBean = (PluginDownloadInfoBean) gameInfoBean;
            // 拼接版本信息路径
            path = CocosVersionUtils.getRootDir(gameInfoBean.engineType) + gameInfoBean.gamePath + File.separator + pluginInfoBean.pluginName + "Version.json";
            localVersion = CocosVersionUtils.readJsonProperty(path, "version");
            if (localVersion != null && TextUtils.equals(localVersion, gameInfoBean.version)) {
                localPack = CocosVersionUtils.readJsonProperty(path, "pack");
                String serverPack = readPluginVersionField(pluginInfoBean, "pack");
                if (localPack != null) {
                    // Same version: download when the local pack is below either the versioned
                    // directory's pack or the bean's pack. For example, local 3 and directory 4
                    // gives true; local 4, directory 4 and bean 5 gives true; local 5 and bean 5
                    // gives false. A non-numeric pack throws NumberFormatException to the caller.
                    if (serverPack != null && Integer.parseInt(localPack) < Integer.parseInt(serverPack)) return true;
                    return Integer.parseInt(localPack) < Integer.parseInt(pluginInfoBean.pack) ;
                } else {
                    return true;
                }
            }else{
                //版本不一致，则直接下载新资源
                return true;
            }
        }

        // Unity: download only when the module files are missing.
        if (gameInfoBean.isUnityEngine()) {
            boolean hasUnityFilwExit = CocosVersionUtils.hasUnityModuleFiles(gameInfoBean.gameName);
            return !hasUnityFilwExit;
        } else {
            path = CocosVersionUtils.getRootDir(gameInfoBean.engineType) + gameInfoBean.gamePath + File.separator + "version.json";
            localVersion = CocosVersionUtils.readJsonProperty(path, "version");
            // A missing local version.json gives null, which never equals a non-null server
            // version, so the package downloads.
            return !TextUtils.equals(localVersion, gameInfoBean.version);
        }
    }

    /**
     * Converts between bean types by serialising to JSON and reading back into the target class,
     * so only fields with matching names carry over; any failure returns null.
     */
    public final <Source, Target> Target parseJson(Source source, Class<Target> targetClass) {
        Target target;

        try {
            Gson gson = new Gson();
            String gsonStr = gson.toJson(source);
            target = gson.fromJson(gsonStr, targetClass);
        } catch (Exception e) {
            target = null;
        }

        return target;
    }

    public final void copyPluginFiles(List<DownloadInfoBean> downloadInfoList) {
        // The target is the first entry's game directory; each plugin directory found is copied
        // into it without its "src" subdirectory, and the game package entry is skipped.
        String targetDirectory = CocosVersionUtils.getRootDir(downloadInfoList.get(0).engineType) + File.separator + downloadInfoList.get(0).gamePath;
        for (DownloadInfoBean task : downloadInfoList) {

            if (task.isPlugin) {
                PluginDownloadInfoBean pluginInfo = (PluginDownloadInfoBean) task;
                File srcDir = new File(CocosVersionUtils.getRootDir(pluginInfo.engineType) + File.separator + pluginInfo.pluginName + pluginInfo.version);
                //拷贝时排除src目录
                if (srcDir.exists()) copyDirExcludingSrc(srcDir.getAbsolutePath(), targetDirectory);
            }
        }
    }

    public final void copyDirExcludingSrc(String srcPath, String destPath) {
        FileUtils.copyDir(srcPath, destPath, new String[]{"src"});
    }

    /**
     * 取消订阅
     */
    public final void unsubscribeDownload() {
        // An already-unsubscribed subscription is left in the field; only a live one is ended and
        // dropped.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            subscription = null;
        }
    }

    /**
     * 下载出错时关闭弹窗，取消所有任务和订阅
     * The subscription goes before the tasks: the download thread the cancelled tasks free then merges nothing.
     */
    public final void failAndCleanup() {
        showErrorDismiss();
        unsubscribeDownload();
        cancelAllTasks();
        failureCallback = null;
    }

    public final void releaseIfAlive(){
        // Without a FragmentActivity context this does nothing, so tasks are not cancelled either.
        if (!hasActivityContext()) return;
        if(contextRef != null) dismissOnUiThread(contextRef.get());
        //取消全部任务
        cancelAllTasks();
        failureCallback = null;
    }

    public final void showErrorDismiss() {
        WBLogger.Remote.logImmediately(2, "CocosDownload", "dismissDialogDelayError", "下载出错........");
        if (contextRef != null) {
            Object context = contextRef.get();
            if (context instanceof FragmentActivity) {
                FragmentActivity activity = (FragmentActivity) context;
                // The failure text is styled at once and the dialog closes 3000 ms later, so the
                // message shows for three seconds; with no handler the dialog stays open.
                activity.runOnUiThread(() -> setDialogStyle(activity));
                if (handler != null) handler.postDelayed(() -> dismissDialogAndClean(), 3000L);

            }
        }
    }

    public final void dismissDialogAndClean() {
        if (!canShowDialog) return;
        if (dialogManager != null && dialogManager.getCurrentFragment() != null) {
            DownloadDialogManager tmpManager = dialogManager;
            if (tmpManager != null) {
                tmpManager.setDismissListener(null);
                tmpManager.dismissAllowingStateLoss();
                tmpManager.reset();
                dialogManager = null;
            }
        }
        // Clearing the handler also drops a delayed dismiss still queued.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        //取消订阅
        unsubscribeDownload();
    }

    public final void notifyProgressFailure(String message) {
        // One-shot: the field is cleared after the call, so a later failure or completion for the
        // same request is not delivered; notifyProgressDone follows the same rule.
        ProgressCallback callback = progressListener;
        if (callback != null) {
            callback.onFailed(message);
        }
        progressListener = null;
    }

    public final void notifyProgressDone() {
        ProgressCallback callback = progressListener;
        if (callback != null) {
            callback.onComplete();
        }
        progressListener = null;
    }

    public final String getDialogType(String gameName, boolean isShowUi) {
        if (isShowUi) {
            return "normal";
        } else {
            SilentDownloadManager silentManager = SilentDownloadManager.instance;
            return silentManager.isQueued(gameName) ? "continue" : "auto_update";
        }
    }

    public final rx.Observable<HttpResult<GameInfoBean>> requestGameInfo(String gameName, String gameType, int subType, int engineType) {
        String version = CocosVersionUtils.getVersion(WBContext.getContext(), gameName, 0);
        String unityVersion = CocosVersionUtils.getVersion(WBContext.getContext(), gameName, 1);
        String webViewVersion = CocosVersionUtils.getVersion(WBContext.getContext(), gameName, 2);
        Map<String, String> versionMap = null;
        String gameEngineVersion = "0";
        // For an UnSupported engine, the versions looked up with 0, 1 and 2 are sent as a JSON map
        // keyed "0", "1", "2", and the engine version is "0"; any other engine sends only its own
        // version and an empty map string.
        if(engineType == GameEngineType.UnSupported.value){
            versionMap = new HashMap<>();
            versionMap.put("0", version);
            versionMap.put("1", unityVersion);
            versionMap.put("2", webViewVersion);
        } else {
            gameEngineVersion = CocosVersionUtils.getVersion(WBContext.getContext(), gameName, engineType);
        }

        String versionJson = versionMap == null ? "" : GsonHolder.getGson().toJson(versionMap);

        return ServiceAccessor.getService().checkGameVersion(UserSession.getUserId(), gameType, subType, gameEngineVersion, versionJson, AppBuildInfo.appParam);
    }

    /**
     * Progress of one startDownloadWithProgress call: download percent, unzip percent, then
     * onComplete or onFailed with the reason.
     */
    public interface ProgressCallback {
        void onDownloadProgress(int progress);

        void onUnzipProgress(int progress);

        void onComplete();

        void onFailed(String reason);
    }
}
