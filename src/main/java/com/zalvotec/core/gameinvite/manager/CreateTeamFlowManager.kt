/*
 * Runs one process-wide create-team flow as a chain of asynchronous steps: a local state check
 * through a router-provided provider, an anti-addiction check, a game resource download, and then
 * team creation. Every public entry point funnels into startInternal. It clears any unfinished
 * run, stores the caller's context, fragment manager, scene values, game info and listeners in the
 * object's fields, and starts the local check. Each step's callback calls the next step, and every
 * failure goes through interruptFlow, which records the current step and reports it to the
 * FlowListener. The object is itself the download callback: it forwards each event to the optional
 * outer listener and drives the download dialog.
 */
package com.zalvotec.core.gameinvite.manager

import android.content.Context
import android.net.Uri
import androidx.fragment.app.FragmentManager
import com.zalvotec.core.gameinvite.GameInviteInitializer
import com.zalvotec.core.gameinvite.GameInviteTeamManager
import com.zalvotec.core.gameinvite.bean.team.CreateTeamUnifyGameInfo
import com.zalvotec.core.gameinvite.mainpanel.fragment.GameInvitePanelFragment
import com.zalvotec.core.gameinvite.provider.ILocalStateCheckProvider
import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.UUID
import unnamed.GameCheckManager
import unnamed.GameCheckListener
import unnamed.GameDownloadCallback
import unnamed.GameLog
import unnamed.GsonProvider
import com.alibaba.android.arouter.launcher.ARouter
import rx.subscriptions.CompositeSubscription
import unnamed.UrlBuilder
import unnamed.CreateTeamInfoKt

/**
 * 创建组队流程编排管理器
 */
object CreateTeamFlowManager : GameDownloadCallback {

    // ========== Listener ==========

    interface FlowListener {
        /**
         * Receives the game info and the locally generated UUID team id that were passed to
         * GameInviteTeamManager.createTeam, so the caller can match the created team.
         */
        fun onTeamCreated(gameInfo: CreateTeamUnifyGameInfo?, teamId: String)
        /**
         * The reason string includes the simple class name of the state that was active when the
         * flow stopped.
         */
        fun onInterrupted(reason: String)
    }

    // ========== 入参 ==========

    data class CreateTeamFlowParams(
        val unifyUrl: String?,
        val sceneCode: String,
        val sceneValue: String,
        val messageValidType: Int
    )

    // ========== 内部依赖 ==========

    private const val TAG = "CreateTeamFlowManager"
    /**
     * Resolved on first access from the GameInviteInitializer config, so the config must be set up
     * before any flow or download callback touches the downloader.
     */
    private val downloader by lazy {
        GameInviteInitializer.INSTANCE.getGameInviteConfig().getDownloadProvider().generatorDownloader()
    }

    // ========== 流程内部状态 ==========

    private var contextRef: WeakReference<Context>? = null
    /**
     * Handed to GameCheckManager.checkGameInvite so the anti-addiction request is tied to the
     * caller's page subscriptions.
     */
    private var compositeSubscription: CompositeSubscription? = null
    /**
     * Starts as an empty string, but resetState sets it to null, so toCreateTeamInfo may receive
     * either value.
     */
    private var sceneCode: String? = ""
    private var sceneValue: String? = ""
    /**
     * resetState does not clear this field, but every start overwrites it from params before it is
     * read in createTeam.
     */
    private var messageValidType: Int = 0
    /**
     * Set only in prepareDownload and cleared after onFinished. createTeam reads this field rather
     * than currentGameInfo, so calling createTeam without a download interrupts the flow.
     */
    private var downloadGameInfo: CreateTeamUnifyGameInfo? = null
    private var outerListener: GameDownloadCallback? = null //业务方监听下载状态，可选设置
    private var fragmentManager: FragmentManager? = null
    private var currentGameInfo: CreateTeamUnifyGameInfo? = null // 暂存当前组队的游戏信息

    /**
     * 流程监听，用于将结果（如创建组队成功）回调给组队管理触发方
     */
    private var teamCreateListener: CreateTeamFlowManager.FlowListener? = null


    // ========== 对外暴露方法 ==========

    //创建组队
    /**
     * 创建组队流程
     *
     * @param context  用于对弹窗的页面 Context(与弹窗生命周期保持一致)
     * @param fragmentManager  弹窗触发的页面的 fragmentManager
     * @param compositeSubscription 页面生命周期容器
     * @param gameInfo 业务需要创建的游戏信息
     * @param params 入参包装类
     */
    fun start(
        context: Context,
        fragmentManager: FragmentManager,
        gameInfo: CreateTeamUnifyGameInfo,
        compositeSubscription: CompositeSubscription,
        params: CreateTeamFlowParams
    ) {
        // Same as startWithCallback, with no team listener and no download listener.
        startInternal(
            context = context,
            fragmentManager = fragmentManager,
            gameInfo = gameInfo,
            compositeSubscription = compositeSubscription,
            params = params
        )
    }

    fun startWithCallback(
        context: Context,
        fragmentManager: FragmentManager,
        gameInfo: CreateTeamUnifyGameInfo,
        compositeSubscription: CompositeSubscription,
        params: CreateTeamFlowParams,
        teamListener: FlowListener?
    ) {
        startInternal(
            context = context,
            fragmentManager = fragmentManager,
            gameInfo = gameInfo,
            compositeSubscription = compositeSubscription,
            params = params,
            teamListener = teamListener
        )
    }

    fun startInternal(
        context: Context,
        fragmentManager: FragmentManager,
        gameInfo: CreateTeamUnifyGameInfo,
        compositeSubscription: CompositeSubscription,
        params: CreateTeamFlowParams,
        teamListener: FlowListener? = null,
        downloadListener: GameDownloadCallback? = null
    ) {
        // Paused is the only state that marks no active flow. Any other state, including Idle
        // after a finished team or Interrupted, makes a new start clear the old fields first.
        if (currentState != DownloadState.Paused.INSTANCE) {
            GameLog.logDebug(
                TAG,
                "start: 流程已在进行中，先重置当前流程。currentState=$currentState"
            )
            resetState()
        }
        // Held weakly so a stored flow does not keep the page alive. If the page is collected,
        // prepareDownload interrupts instead of downloading.
        this.contextRef = WeakReference(context)
        this.compositeSubscription = compositeSubscription
        this.sceneCode = params.sceneCode
        this.sceneValue = params.sceneValue
        this.messageValidType = params.messageValidType
        this.teamCreateListener = teamListener
        this.outerListener = downloadListener
        this.currentGameInfo = gameInfo
        this.fragmentManager = fragmentManager
        // Starts the asynchronous chain; the method returns before any check completes.
        this.checkLocalState()
    }

    /**
     * 统一创建组队入口
     *
     * @param context 上下文
     * @param fragmentManager 弹窗触发的页面的 fragmentManager
     * @param params 入参包装类
     * @param teamListener 创建组队流程监听器
     * @param downloadListener 创建组队+下载流程监听器
     */
    fun unifyStart(
        context: Context,
        fragmentManager: FragmentManager,
        params: CreateTeamFlowParams,
        compositeSubscription: CompositeSubscription,
        teamListener: FlowListener? = null,
        downloadListener: GameDownloadCallback? = null
    ) {
        // Nothing is started and no listener is called when the URL is null or empty; the call is
        // only logged.
        if (!params.unifyUrl.isNullOrEmpty()) {
            try {
                //Uri -> Bean
                val unifyUri = Uri.parse(params.unifyUrl)
                // The game info is JSON carried in the URI and read by UrlBuilder.getJsonParam
                // before Gson maps it onto CreateTeamUnifyGameInfo.
                val gameInfoJson = UrlBuilder.getJsonParam(unifyUri)
                val gameInfo = GsonProvider.getGson()
                    .fromJson(gameInfoJson, CreateTeamUnifyGameInfo::class.java)
                startInternal(
                    context = context,
                    fragmentManager = fragmentManager,
                    gameInfo = gameInfo,
                    compositeSubscription = compositeSubscription,
                    params = params,
                    teamListener,
                    downloadListener
                )
            } catch (e: Exception) {
                // Any parse or start exception is logged and swallowed, so the listeners hear
                // nothing. The sceneCode and sceneValue logged here are the object's fields, not
                // params.
                GameLog.logError(TAG, "unifyStart error:  $e, sceneCode=$sceneCode, sceneValue=$sceneValue")
            }
        } else {
            GameLog.logDebug(
                TAG,
                "unifyStart: unifyUrl isNullOrEmpty, sceneCode=$sceneCode, sceneValue=$sceneValue"
            )
        }
    }


    fun unifyStartBasic(
        context: Context,
        fragmentManager: FragmentManager,
        params: CreateTeamFlowParams,
        compositeSubscription: CompositeSubscription
    ) {
        unifyStart(
            context = context,
            fragmentManager = fragmentManager,
            params = params,
            compositeSubscription = compositeSubscription
        )
    }

    fun unifyStartWithCallback(
        context: Context,
        fragmentManager: FragmentManager,
        params: CreateTeamFlowParams,
        compositeSubscription: CompositeSubscription,
        teamListener: FlowListener?
    ) {
        unifyStart(
            context = context,
            fragmentManager = fragmentManager,
            params = params,
            compositeSubscription = compositeSubscription,
            teamListener = teamListener
        )
    }

    /**
     * 释放流程，重置全部状态
     */
    fun release() {
        // Clears every field, the download dialog and the shared panel flag, and returns the state
        // to Paused.
        resetState()
    }

    // ========== 对内方法 ==========

    /**
     * 完成下载
     */
    private fun finishDownloadUi() {
        // Clears the global flag that prepareDownload uses to refuse a second concurrent game
        // process.
        GameInvitePanelFragment.hasCreated = false
        downloader.dismissDownloadDialog()
    }

    /**
     * 重置流程状态
     */
    private fun resetState() {
        contextRef = null
        compositeSubscription = null
        sceneCode = null
        sceneValue = null
        downloadGameInfo = null
        outerListener = null
        teamCreateListener = null
        fragmentManager = null
        currentGameInfo = null
        // Releases the dialog rather than just dismissing it, because a reset ends the whole flow.
        downloader.releaseDownloadDialog()
        updateState(DownloadState.Paused.INSTANCE)
        GameInvitePanelFragment.hasCreated = false
    }

    /**
     * 中断流程
     */
    private fun interruptFlow(reason: String) {
        // The step is captured before the state is overwritten, so the report names the step that
        // failed. The stored fields are kept until the next start or release.
        val step = currentState
        updateState(DownloadState.Interrupted(reason, step))
        teamCreateListener?.onInterrupted(
            "CreateTeamFlowManager: interrupted. step: ${step::class.java.simpleName}, reason: $reason"
        )
    }

    /**
     * 本地状态校验（游戏文件、资源文件），通过后继续 checkAndGetConfig
     */
    private fun checkLocalState() {
        // The provider comes from the ARouter path; a null result interrupts the flow before any
        // state change.
        val provider = ARouter
            .getInstance()
            .build("/gameInvite/localCheck")
            .navigation() as ILocalStateCheckProvider?
            ?: run {
                interruptFlow("Local check provider is null")
                return
            }

        // The flow reuses DownloadState values as step markers: Completed marks the local check,
        // Failed the anti-addiction check, and Idle a created team.
        updateState(DownloadState.Completed.INSTANCE)
        provider.checkLocalState(LocalCheckCallback())
    }

    //执行下载协议
    /**
     * 获取签到、本地校验结果后，开始下载
     */
    fun prepareDownload() {
        // Another flow or panel holding the shared flag blocks this download outright instead of
        // queueing it.
        if (GameInvitePanelFragment.hasCreated) {
            interruptFlow("prepareDownload: Another game process running")
            return
        }

        val gameInfo = currentGameInfo ?: run {
            interruptFlow("prepareDownload: createTeamGameInfo is null")
            return
        }

        downloadGameInfo = gameInfo
        val ctx = contextRef?.get()
        if (ctx != null) {
            // The flag is set before the download begins, so a re-entrant prepareDownload during
            // the download is rejected.
            GameInvitePanelFragment.hasCreated = true
            updateState(DownloadState.Downloading(0))
            // Dismisses any dialog left open before starting. The dialog for this download is
            // created later, in filePending.
            downloader.dismissDownloadDialog()
            // Passes this object as the callback, so all the download overrides below receive its
            // events.
            downloader.download(
                ctx,
                gameInfo.gameName,
                gameInfo.gameType,
                true,
                this
            )
        } else {
            interruptFlow("prepareDownload: context is null.")
        }
    }

    /**
     * 下载文件完成
     */
    override fun onFinished() {
        // createTeam must run before downloadGameInfo is cleared on the last line; clearing it
        // first would make createTeam interrupt with a null game info.
        downloader.complete()
        outerListener?.onFinished()

        GameLog.logDebug(TAG, "游戏资源加载成功，继续组队....")
        createTeam()
        finishDownloadUi()
        downloadGameInfo = null
    }

    /**
     * 下载弹窗被关闭
     */
    override fun onCancelled() {
        // Only frees the shared flag. The state stays at its download step and no listener is
        // told, so the next start resets the flow.
        GameInvitePanelFragment.hasCreated = false
    }

    /**
     * 下载文件失败
     */
    override fun fileDownloadError(gameName: String, gameType: String, errorCode: Int) {
        outerListener?.fileDownloadError(gameName, gameType, errorCode)
        finishDownloadUi()
        interruptFlow("Download error: $errorCode")
    }

    /**
     * 文件准备下载
     */
    override fun filePending() {
        // The download dialog is shown only while a fragment manager is stored; after a reset no
        // dialog appears.
        fragmentManager?.let {
            downloader.createDialogSelector(it, false)
        }
        outerListener?.filePending()
    }

    /**
     * 文件下载中
     */
    override fun fileProgress(downloadSize: Int, totalSize: Int) {
        downloader.updateDownloadProgress(downloadSize, totalSize)
        outerListener?.fileProgress(downloadSize, totalSize)

        // The multiply is done in Long so large sizes don't overflow Int. For example, 30,000,000
        // bytes of 40,000,000 gives 3,000,000,000 / 40,000,000 = 75. A zero or negative total
        // reports 0.
        val progress = if (totalSize > 0) (downloadSize * 100L / totalSize).toInt() else 0
        updateState(DownloadState.Downloading(progress))
    }

    /**
     * 文件解压错误
     */
    override fun fileUnZipError(gameName: String, gameType: String) {
        outerListener?.fileUnZipError(gameName, gameType)
        finishDownloadUi()
        interruptFlow("Unzip error: gameName=$gameName, gameType=$gameType")
    }

    /**
     * 下载前置检查失败
     */
    override fun onPrepareFailed(msg: String) {
        outerListener?.onPrepareFailed(msg)
        finishDownloadUi()
        interruptFlow("Prepare failed: $msg")
    }

    /**
     * 文件解压中
     */
    override fun unZipProgress(unZipSize: Int) {
        downloader.updateUnzipProgress(unZipSize)
        // The Unzipping state carries the raw unzip size reported by the downloader, not a
        // percentage.
        updateState(DownloadState.Unzipping(unZipSize))
        outerListener?.unZipProgress(unZipSize)
    }

    fun createTeam() {
        // Reached only after a download has set downloadGameInfo; otherwise the flow stops here.
        val gameInfo = downloadGameInfo ?: run {
            interruptFlow("Create team: download game info is null")
            return
        }

        updateState(DownloadState.Idle.INSTANCE)
        // The team id is generated locally, and the same value goes into the team info and to
        // onTeamCreated.
        val actualTeamId = UUID.randomUUID().toString()
        val createTeamInfo = CreateTeamInfoKt.toCreateTeamInfo(gameInfo, actualTeamId, sceneCode, sceneValue)

        // Replaces any existing ext map with a new one holding only messageValidType, stored as a
        // string.
        createTeamInfo.unifyUrlExt = HashMap<String, String>().apply {
            put("messageValidType", messageValidType.toString())
        }

        GameInviteTeamManager.createTeam(createTeamInfo)
        teamCreateListener?.onTeamCreated(gameInfo, actualTeamId)
    }

    /**
     * 本地校验回调
     */
    class LocalCheckCallback : ILocalStateCheckProvider.Callback {
        /**
         * A passing local check moves the flow on to the anti-addiction check.
         */
        override fun onPassed() {
            GameLog.logDebug(TAG, "本地校验通过，继续流程.....")
            CreateTeamFlowManager.checkAndGetConfig()
        }

        override fun onFailed() {
            CreateTeamFlowManager.interruptFlow("Local state check interrupted")
        }
    }

    /**
     * 防沉迷校验回调
     */
    class AntiAddictionCallback : GameCheckListener {
        /**
         * Only an explicit block stops the flow at this step.
         */
        override fun blockProcess() {
            CreateTeamFlowManager.interruptFlow("Anti-addiction block")
        }

        override fun continueProcess() {
            GameLog.logDebug(TAG, "checkAndGetConfig 通过..... ")
            CreateTeamFlowManager.prepareDownload()
        }

        /**
         * A failed check request is treated like a pass and still proceeds to the download.
         */
        override fun failure() {
            GameLog.logDebug(TAG, "checkAndGetConfig 失败.....  仍继续后续流程")
            CreateTeamFlowManager.prepareDownload()
        }
    }

    fun checkAndGetConfig() {
        val gameInfo = currentGameInfo ?: run {
            interruptFlow("checkAndGetConfig: createTeamGameInfo is null")
            return
        }

        // Marks the anti-addiction step; the name of the state value does not mean the check
        // failed.
        updateState(DownloadState.Failed.INSTANCE)
        GameCheckManager.getInstance().checkGameInvite(
            compositeSubscription,
            gameInfo.gameType,
            gameInfo.subType.toString(),
            AntiAddictionCallback()
        )
    }

    // ========== 状态机 ==========

    /** 当前状态 */
    private var currentState: DownloadState = DownloadState.Paused.INSTANCE

    /** 更新流程状态并打印日志 */
    private fun updateState(newState: DownloadState) {
        // Every transition goes through here, so the debug log records the full step sequence of a
        // run.
        currentState = newState
        GameLog.logDebug(TAG, "状态变更: ${when (newState) {
            is DownloadState.Downloading -> "Downloading(progress=${newState.progress}%)"
            is DownloadState.Unzipping -> "Unzipping(progress=${newState.progress}%)"
            is DownloadState.Interrupted -> "Interrupted(reason=${newState.reason})"
            else -> newState::class.java.simpleName
        }}")

    }

}
