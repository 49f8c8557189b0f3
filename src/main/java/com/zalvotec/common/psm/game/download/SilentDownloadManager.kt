/*
 * Runs a background queue of Cocos game downloads and keeps a persisted record of interrupted user
 * downloads so they can be resumed later. `tryStartSilentDownload` checks preferences, network and
 * free space, then asks the server for a game list. `GameListCallback` fills `pendingDownloads`,
 * and `mergePausedDownloads` puts paused games at its front. `startNextPendingDownload` then
 * starts the next item or ends the run. The `running` flag separates the two modes: outside a run,
 * `cacheGameInfo` and `onDownloadStarted` record user downloads and persist them as JSON.
 * `onDownloadCompleted` deletes that record outside a run, or shows a completion prompt during
 * one.
 */
package com.zalvotec.common.psm.game.download

import android.text.TextUtils
import com.google.gson.reflect.TypeToken
import com.zalvotec.common.psm.game.download.bean.CocosDownloadBean
import com.zalvotec.common.psm.game.download.bean.GameInfoBean
import com.zalvotec.core.base.WBContext
import com.zalvotec.core.dialog.PushDialogBean
import com.zalvotec.core.storage.file.FileUtils
import com.zalvotec.core.storage.file.WBStorageDirectoryManager
import com.zalvotec.core.storage.sp.UserInfoSPManager
import com.zalvotec.sdk.log.WBLogger
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import unnamed.CocosDownloadManager
import unnamed.PushDialogManager
import unnamed.EnvChecker
import unnamed.GsonHolder
import unnamed.HttpResultCallback
import unnamed.IoScheduler
import unnamed.ViewUtils
import unnamed.ServiceAccessor
import unnamed.SharedConstants
import unnamed.AppToastUtil
import unnamed.UserSession

/**
 * Cocos游戏静默下载管理器
 */
object SilentDownloadManager {
    /** Java 调用处写作 SilentDownloadManager.instance */
    @JvmField
    val instance: SilentDownloadManager = this

    /** 日志 TAG */
    private const val LOG_TAG = "CocosDownload"

    /** 添加下载完成的提示。将会放在这里持有，手动移除 */
    private val completedGameNames = ArrayList<String>()

    /** 缓存的游戏详细信息，按游戏名索引 */
    private val pendingGameInfos = ConcurrentHashMap<String, GameInfoBean.GameInfo>()

    /** 需要继续下载的游戏详细信息，按游戏名索引 */
    private val pausedGameInfos = ConcurrentHashMap<String, GameInfoBean.GameInfo>()

    /** 需要继续下载的游戏下载信息，按顺序排列 */
    private val pausedDownloads = ArrayList<CocosDownloadBean.GameInfo>()

    /** 排队等待下载的游戏 */
    private val pendingDownloads = CopyOnWriteArrayList<CocosDownloadBean.GameInfo>()

    /** 是否静默下载中 */
    @Volatile
    private var running = false;

    /**
     * Loads the persisted records when the object is first touched, so `pausedDownloads` is filled
     * before any resume merges it.
     */
    init {
        syncPausedInfoFromMMKV()
    }

    /**
     * 记录下载中的游戏，以便中断后继续下载
     */
    fun onDownloadStarted(downloadInfo: CocosDownloadBean.GameInfo?) {
        // 功能未开启、参数为空或静默下载中，返回
        if (!isResumeEnabled() || downloadInfo == null || running) {
            // Downloads started by the silent run itself are never recorded as paused user
            // downloads.
            return
        }

        val gameNameEng = downloadInfo.gameName

        // 将需要继续下载的游戏详细信息，存到队列
        pendingGameInfos[gameNameEng]?.apply {
            this.startTime = System.currentTimeMillis()
            this.gameNameEng = gameNameEng
            this.downloadInfo = downloadInfo
            pausedGameInfos[gameNameEng] = this

            // Moves this download to the head so the most recently started game resumes first,
            // e.g. `[B, A]` becomes `[A, B]` when A starts; `remove` relies on the bean's
            // equality.
            if (pausedDownloads.size == 0) {
                pausedDownloads.remove(downloadInfo)
                pausedDownloads.add(0, downloadInfo)
            } else {
                val firstGameName = pausedDownloads[0]?.gameName ?: ""

                // 这个下载信息不是第一个，移到队首
                if (!TextUtils.equals(firstGameName, gameNameEng)) {
                    pausedDownloads.remove(downloadInfo)
                    pausedDownloads.add(0, downloadInfo)
                }
            }
        }

        // 将下载的游戏信息，持久化。
        UserInfoSPManager.getInstance().downloadPausedInfo = GsonHolder.getGson().toJson(pausedGameInfos)
    }


    /**
     * 当下载完一款游戏的时候，会执行此方法
     * @param gameNameEng 下载的游戏名
     */
    fun onDownloadCompleted(gameNameEng: String?) {
        // 如果不在静默下载，删除暂停记录后返回
        if (!running) {
            // Outside a run the finished game no longer needs resuming, so its record, queue entry
            // and completion prompt are dropped.
            removePausedGame(gameNameEng)
            return
        }

        // 如果游戏名为空，返回
        if (gameNameEng.isNullOrBlank()) {
            return
        }

        // 如果游戏在暂停的游戏队列中，继续操作，否则返回
        if (!pausedGameInfos.containsKey(gameNameEng)) {
            return
        }

        // The early return leaves the `pausedGameInfos` entry in place when it has no download
        // info.
        pausedGameInfos[gameNameEng]?.downloadInfo?.let {
            pausedDownloads.remove(it)
        } ?: return

        pausedGameInfos[gameNameEng]?.apply {
            val completeTime = System.currentTimeMillis()

            this.completeTime = completeTime

            // The prompt is keyed by `getCompletedKey`, which lets `clearCompletedNotification`
            // cancel it later; the record itself is passed as the dialog's data.
            PushDialogManager.getInstance().showDialog(
                PushDialogBean.Builder()
                    .createWithObject(
                        3,
                        getCompletedKey(gameNameEng),
                        9000,
                        0,
                        SharedConstants.CODE_90016,
                        null,
                        this,
                        null,
                        "/commondialog/gamedownloadcompleted"
                    )
            )

            // Remembered so `cancelCompletedNotifications` can cancel every prompt shown during
            // this process.
            completedGameNames.add(gameNameEng)
        }
    }


    /**
     * 从待下载队列中取出下一个游戏进行下载，队列为空时结束静默下载
     */
    fun startNextPendingDownload() {
        if (!running) {
            return
        }

        if (pendingDownloads.size > 0) {
            // The queue is consumed first-in, first-out, one game per call.
            val downloadInfo = pendingDownloads.removeAt(0)

            if (downloadInfo == null) {
                // A null entry is skipped by recursing to the next item.
                startNextPendingDownload()
                return
            }

            WBLogger.Local.tag(LOG_TAG).d("LK: 下载另一款游戏： $downloadInfo")

            CocosDownloadManager.getInstance().startDownloadWithLog(WBContext.getContext(), downloadInfo)
        } else {
            WBLogger.Local.tag(LOG_TAG).d("LK: 静默下载结束")
            // With `running` already false, the following `stopSilentDownload` call returns at its
            // first check.
            running = false

            stopSilentDownload()
        }
    }

    /**
     * 开始 静默下载
     */
    fun tryStartSilentDownload() {
        // `running` is set before the asynchronous request, so repeated calls do not start a
        // second fetch.
        if (!running && canSilentDownload() && shouldAutoDownload()) {
            this.running = true

            val uid = UserSession.getUid()
            fetchDownloadList(uid ?: "", UserInfoSPManager.getInstance().autoUpdateCocosType)
        }

        // When no silent run is active, paused user downloads are resumed instead, provided the
        // network is up.
        if (!running) {
            resumePausedDownload()
        }
    }

    /**
     * 恢复暂停下载
     */
    fun resumePausedDownload() {
        if (ViewUtils.isNetworkConnected(WBContext.getContext())) {

            // Paused games are placed at the front of `pendingDownloads`, in their stored order.
            mergePausedDownloads()

            if (pendingDownloads.size > 0) {

                WBLogger.Local.tag(LOG_TAG).d("LK:  start -- 静默下载2：开始下载被暂停游戏")
                // Marks a run so that `onDownloadStarted` ignores this download and
                // `startNextPendingDownload` continues with the rest.
                running = true
                CocosDownloadManager.getInstance().startDownloadWithLog(WBContext.getContext(), pendingDownloads.removeAt(0))
            }
        }
    }

    /**
     * 请求下载列表
     */
    private fun fetchDownloadList(uid: String, type: Int) {
        // A missing uid becomes "" above and ends here, clearing the running flag set by the caller.
        if (TextUtils.isEmpty(uid)) {
            running = false
            return
        }

        // The debug toast appears only outside release builds.
        if (!EnvChecker.isRelease()) {
            AppToastUtil.show("start -- 静默下载")
        }

        WBLogger.Local.tag(LOG_TAG).d("LK:  start -- 静默下载")

        // The request runs on the IO scheduler. `GameListCallback` either continues the chain or
        // clears `running` on failure.
        ServiceAccessor.getService().autoDownloadGames(uid, type)
            .subscribeOn(IoScheduler.io())
            .subscribe(GameListCallback())
    }


    /**
     * 重新开始 静默下载
     */
    fun restartSilentDownload() {
        // When no run is active, the stop is a no-op and only the start is attempted.
        stopSilentDownload()
        tryStartSilentDownload()
    }


    /**
     * 停止静默下载
     */
    fun stopSilentDownload() {
        if (!running) {
            return
        }

        running = false
        // Emptying the queue stops `startNextPendingDownload` from picking further games.
        pendingDownloads.clear()

        CocosDownloadManager.getInstance().cancelAllTasks()

        if (!EnvChecker.isRelease()) {
            AppToastUtil.show("stop -- 静默下载")
        }

        WBLogger.Local.tag(LOG_TAG).d("LK:  stop -- 静默下载")
    }

    /**
     * 获取完成提醒的Key
     */
    fun getCompletedKey(gameNameEng: String) = "game_download_completed_$gameNameEng"

    /**
     * 获取 静默下载 是否为正在下载中
     */
    fun isRunning() = running


    /**
     * 合并下载游戏
     */
    private fun mergePausedDownloads() {
        WBLogger.Logcat.tag(LOG_TAG).d("合并前1: $pausedDownloads")
        WBLogger.Logcat.tag(LOG_TAG).d("合并前2: $pendingDownloads")

        // Duplicates are removed before prepending, e.g. pending `[X, A]` with paused `[A, B]`
        // becomes `[A, B, X]`.
        pausedDownloads.forEach { download ->
            pendingDownloads.remove(download)
        }

        pendingDownloads.addAll(0, pausedDownloads)

        WBLogger.Logcat.tag(LOG_TAG).d("合并后: $pendingDownloads")
    }

    /**
     * 检测 是否应该开启静默下载
     */
    fun shouldAutoDownload(): Boolean {
        // A status of -1 defers to `defaultAutoUpdateCocos`; any value other than 1 or -1 disables
        // the silent download.
        return UserInfoSPManager.getInstance().autoUpdateCocosStatus == 1
                || UserInfoSPManager.getInstance().autoUpdateCocosStatus == -1 && UserInfoSPManager.getInstance().defaultAutoUpdateCocos == 1
    }

    /**
     * 检测 当前是否可以开启静默下载
     */
    private fun canSilentDownload(): Boolean {
        // All five conditions must hold, including no `cocosPackageInfo` stored and at least 500
        // free in the Cocos download directory.
        return UserInfoSPManager.getInstance().autoUpdateCocos == 0
                && ViewUtils.isNetworkConnected(WBContext.getContext())
                && UserInfoSPManager.getInstance().cocosPackageInfo == null
                && (UserInfoSPManager.getInstance().autoDlSwitch == 1)
                && FileUtils.checkFreeSpace(500, File(WBStorageDirectoryManager.getPrivateDownloadCocosDir()))
    }

    /**
     * 从本地存储恢复暂停下载的数据
     */
    private fun syncPausedInfoFromMMKV() {
        if (!isResumeEnabled()) return

        val json = UserInfoSPManager.getInstance().downloadPausedInfo

        // The null check covers the case where nothing has been stored.
        val pausedInfos = GsonHolder.getGson().fromJson<ConcurrentHashMap<String, GameInfoBean.GameInfo>>(
            json,
            object : TypeToken<ConcurrentHashMap<String, GameInfoBean.GameInfo>>() {}.type
        )

        pausedGameInfos.clear()
        if (pausedInfos != null) {
            pausedGameInfos.putAll(pausedInfos)
        }

        pausedDownloads.clear()

        // Records with a larger `completeTime` sort first; ties fall back to the earlier
        // `startTime`. For example, `completeTime` 5 comes before 0, and two at 0 order by start.
        pausedGameInfos.values
            .sortedWith(Comparator<GameInfoBean.GameInfo> { o1, o2 ->
                (o2.completeTime - o1.completeTime).let {
                    when {
                        it > 0 -> 1
                        it < 0 -> -1
                        else -> o1.startTime.compareTo(o2.startTime)
                    }
                }
            })
            .forEach { kv ->
                kv.downloadInfo?.let {
                    // `pausedDownloads` is rebuilt in this sorted order, which becomes the resume
                    // order.
                    pausedDownloads.add(it)
                } ?: run {
                    // 当游戏信息不存在下载进度的时候，移除这段记录
                    pausedGameInfos.remove(kv.gameName)
                    WBLogger.Local.tag(LOG_TAG).d("低版本无效数据 - 缺失下载信息。移除！！！（${kv.gameName}）")
                }

            }
    }

    /**
     * 删除暂停的游戏下载记录。
     * 1、删除sp的信息
     * 2、持久化
     */
    fun removePausedGame(gameNameEng: String?) {
        if (gameNameEng.isNullOrBlank()) return

        // 移除完成提醒
        clearCompletedNotification(gameNameEng)

        // The record and its queue entry are removed together so `isQueued` stays consistent.
        pausedGameInfos.remove(gameNameEng)?.apply {
            pausedDownloads.remove(this.downloadInfo)
        }

        // 将下载的游戏信息，持久化。
        UserInfoSPManager.getInstance().downloadPausedInfo = GsonHolder.getGson().toJson(pausedGameInfos)
    }

    /**
     *  缓存实际下载的游戏详情
     */
    fun cacheGameInfo(gameName: String, gameInfo: GameInfoBean.GameInfo?) {
        // This uses the same gate as `onDownloadStarted`, so games started by the silent run are
        // never cached.
        if (isResumeEnabled() && !running) {
            gameInfo?.let {
                pendingGameInfos[gameName] = gameInfo
            }
        }
    }


    /**
     * 移除下载完成的提示
     */
    private fun clearCompletedNotification(gameHashName: String) {
        PushDialogManager.getInstance().cancelNotification(getCompletedKey(gameHashName))

        // Keeps `completedGameNames` in step, so `cancelCompletedNotifications` skips prompts
        // already cancelled.
        completedGameNames.remove(gameHashName)
    }

    /**
     * 取消所有下载完成的提示
     */
    fun cancelCompletedNotifications() {
        completedGameNames.forEach {
            PushDialogManager.getInstance().cancelNotification(getCompletedKey(it))
        }

        completedGameNames.clear()
    }

    /**
     * 清空所有 本地下载信息。
     */
    fun clearAllDownloads() {
        // Clears the persisted JSON too; `pendingGameInfos` and `pendingDownloads` are left
        // untouched.
        cancelCompletedNotifications()

        pausedDownloads.clear()
        pausedGameInfos.clear()

        // 将下载的游戏信息，持久化。
        UserInfoSPManager.getInstance().downloadPausedInfo = null
    }


    /**
     * Cocos游戏列表请求回调
     */
    class GameListCallback : HttpResultCallback<CocosDownloadBean>() {
        override fun onSuccess(data: CocosDownloadBean?, message: String?) {
            if (data != null) {
                // The server list replaces any leftover queue before paused games are merged in
                // front.
                pendingDownloads.clear()
                pendingDownloads.addAll(data.games)

                // 合并暂停的下载的游戏
                mergePausedDownloads()

                WBLogger.Local.tag(LOG_TAG).d("待下载游戏列表: $pendingDownloads")

                // 开始下载
                startNextPendingDownload()
            }
        }

        override fun onException(throwable: Throwable) {
            WBLogger.Local.tag(LOG_TAG).d("获取游戏下载列表出现异常:${throwable.message}")
            // Clearing `running` lets a later `tryStartSilentDownload` try again.
            running = false
        }

        override fun onFail(code: Int, msg: String?, data: CocosDownloadBean?) {
            WBLogger.Local.tag(LOG_TAG).d("获取游戏下载列表失败:${msg}")
            running = false
        }
    }


    /**
     * 是否支持断点下载
     */
    private fun isResumeEnabled(): Boolean {
        val ret = UserInfoSPManager.getInstance().isCocosResumeEnabled()

        // The message is logged on every check while the feature is off.
        if (!ret) WBLogger.Local.tag(LOG_TAG).d("Cocos 游戏后台继续下载功能未开启")

        return ret
    }

    /**
     * 获取 游戏 是否排队中
     */
    fun isQueued(gameNameEng: String?): Boolean {
        if (gameNameEng.isNullOrBlank()) return false

        // A game counts as queued only while it has a record whose download info is still in
        // `pausedDownloads`.
        pausedGameInfos[gameNameEng]?.apply {
            return pausedDownloads.contains(downloadInfo)
        }

        return false
    }

}
