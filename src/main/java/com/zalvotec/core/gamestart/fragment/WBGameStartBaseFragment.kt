/*
 * Dialog fragment that runs one enter-room attempt from creation to dismissal. onCreate registers
 * it with two listener registries. Unless the fragment is being recreated, it then starts the task
 * chain with the params the subclass supplies. Outcome callbacks (success, step failure,
 * rejection, error, exception) each report a code to EnterRoomReporter, clear the launching game
 * id and dismiss the dialog. onDestroy unregisters, reports, and clears shared launcher state. The
 * dialog face is either a non-cancelable tips dialog or a plain transparent one.
 */
package com.zalvotec.core.gamestart.fragment

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.hwangjr.rxbus.RxBus
import com.zalvotec.core.gamestart.R
import com.zalvotec.core.gamestart.listener.WBGameLauncherTaskStep
import com.zalvotec.core.gamestart.listener.WanderEnterRoomReason
import com.zalvotec.sdk.router.WBRouterGameStateManager
import unnamed.AppInfoSpManager
import unnamed.AppEnvironment
import unnamed.CheckPreEnterRoomTask
import unnamed.DialogDismissEvent
import unnamed.EnterRoomReporter
import unnamed.JoinGameLauncher
import unnamed.GameStatusHelper
import unnamed.LaunchPageListenerRegistry
import unnamed.WanderEnterListenerRegistry
import unnamed.PopupFragment
import unnamed.RoomErrorEvent
import unnamed.RoomStatusEvent
import unnamed.TaskChain
import rx.subscriptions.CompositeSubscription
import unnamed.TaskStepEvent
import unnamed.Tracker
import unnamed.ToastUtil
import unnamed.ViewUtils
import unnamed.WanderEnterRoomListener

/**
 * Dialog that drives one enter-room attempt and reports each outcome to the reporter with a
 * numeric code: 101 created, 102 entered, 103 step failed, 104 exception, 105 error, 106 destroyed,
 * 107 VIP step failed, 108 rejected.
 */
abstract class WBGameStartBaseFragment :
    DialogFragment(),
    PopupFragment,
    WanderEnterRoomListener {

    /**
     * 控制器
     */
    var controller: TaskChain = TaskChain()

    /**
     * When true, onDestroy posts DialogDismissEvent on RxBus.
     */
    var isExitOnDestroy: Boolean = true
    /**
     * Set on the first back press so the chain is cancelled only once per fragment.
     */
    private var exiting: Boolean = false

    /**
     * Main-thread handler for the delayed dismiss after success; onDestroy clears it so a pending
     * dismiss never runs on a destroyed fragment.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * Read only in onCreateDialog, so it must be set before the dialog is built; null or empty
     * leaves the layout's text view untouched.
     */
    var tipText: String? = null

    var listener: EnterRoomReporter? = null

    /**
     * 订阅
     */
    var subscriptions = CompositeSubscription()

    /**
     * 返回进房结果
     */
    fun finishWithResult(resultJson: String?) {
        // The JSON goes in the "json" extra of the intent handed to startAudioRoomEmptyPage.
        val data = Intent()
        data.putExtra("json", resultJson)
        AppEnvironment.INSTANCE.startAudioRoomEmptyPage(data)
    }

    fun finishWithPreResult(resultJson: String?) {
        val data = Intent()
        data.putExtra("json", resultJson)
        data.putExtra("pre", true)
        AppEnvironment.INSTANCE.startAudioRoomEmptyPage(data)
    }

    /**
     * Inserts the throwable's toString; IOException("x") gives {"reason" : "java.io.IOException:
     * x"}, and null gives {"reason" : "null"}.
     */
    fun buildThrowableJson(e: Throwable?): String {
        val result = StringBuilder()
            .append("{")
            .append("\"reason\" : \"").append(e).append("\"")
            .append("}")
        return result.toString()
    }

    /**
     * 准备进房之前的工作
     */
    abstract fun prepareEnterRoom()

    /**
     * 获取进房请求的业务参数
     */
    abstract fun getEnterRoomParams(): Map<String, Any>?

    /**
     * 是否使用透明加载界面，不想让用户看见加载界面，请返回true
     */
    open val isTransparent: Boolean
        get() = false

    /**
     * 进房任务步骤失败
     */
    override fun onGameLaunchStep(taskStep: WBGameLauncherTaskStep, failInfo: TaskStepEvent) {
        // Clears the launching id first so a new launch is not blocked while the toast shows.
        AppEnvironment.setLaunchingGameId("")
        if (!TextUtils.isEmpty(failInfo.message()))
            ToastUtil.showToast(failInfo.message()!!)
        // VIP 房校验失败使用单独的状态码
        if (taskStep === WBGameLauncherTaskStep.STEP_CHECK_VIP_ROOM) {
            listener?.report(107, buildStepFailJson(taskStep, failInfo))
        } else {
            listener?.report(103, buildStepFailJson(taskStep, failInfo))
        }
        // Each failed step ends the attempt here.
        dismissSafely()
    }

    /**
     * A null event gives "{}". The step is inserted unquoted via its toString, so a step whose
     * text is S with reason r yields {"step" : S, "reason" : "r"}.
     */
    fun buildStepFailJson(step: WBGameLauncherTaskStep?, yn: TaskStepEvent?): String {
        var result = "{}"
        if (yn != null) {
            val reason = yn.reason()
            result = "{\"step\" : $step, \"reason\" : \"$reason\"}"
        }
        return result
    }

    /**
     * 进房回调
     */
    override fun onEnterRoom(reason: WanderEnterRoomReason?) {
        // No code is reported here; 102 comes from onEnterSuccess.
        AppEnvironment.setLaunchingGameId("")
        dismissSafely()
    }

    /**
     * 进房被拒绝
     */
    override fun onStatusChanged(rejectInfo: RoomStatusEvent) {
        // Type 2 hands the event's ext JSON to the empty page, marked as pre-enter when the
        // rejecting task's simple class name matches CheckPreEnterRoomTask.
        if (rejectInfo.type == 2) {
            if (TextUtils.equals(rejectInfo.taskName, CheckPreEnterRoomTask::class.java.simpleName)) {
                // 预进房
                finishWithPreResult(rejectInfo.extJson())
            } else {
                // 正常进房
                finishWithResult(rejectInfo.extJson())
            }
        }
        if (rejectInfo.type == 4) {
            // requireActivity throws if the fragment is no longer attached.
            val dialog = CocosResetDialogFragment.create(requireActivity(), fragmentManager)
            dialog.show()
        }
        if (rejectInfo.type == 1) {
            ToastUtil.showMessage(rejectInfo.message())
        }

        // Reached for every type, including ones not matched above, so every rejection reports 108
        // and closes the dialog.
        listener?.report(108, buildRejectJson(rejectInfo))
        dismissSafely()
    }

    /**
     * A null event gives "{}"; task T with ext E gives {"reason" : "T", "ext" : "E"}.
     */
    fun buildRejectJson(zn: RoomStatusEvent?): String {
        var result = "{}"
        if (zn != null) {
            result = "{\"reason\" : \"" + zn.taskName + "\", " +
                    "\"ext\" : \"" + zn.extJson() +
                    "\"}"
        }
        return result
    }

    /**
     * 进房出错
     */
    override fun onNoticeReceived(error: RoomErrorEvent) {
        listener?.report(105, buildErrorJson(error))
        AppEnvironment.setLaunchingGameId("")
        if (!TextUtils.isEmpty(error.message())) {
            ToastUtil.showMessage(error.message())
        }
        dismissSafely()
    }

    /**
     * 进房异常
     */
    override fun onFailure(throwable: Throwable) {
        listener?.report(104, buildThrowableJson(throwable))
        AppEnvironment.setLaunchingGameId("")
        dismissSafely()
    }

    override fun onEnterSuccess() {
        // Success is reported at once, but the dialog stays 500 ms before it is dismissed.
        listener?.report(102, null)
        handler.postDelayed({ dismissFragment(this@WBGameStartBaseFragment) }, 500)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fresh reporter per creation, so codes 101 to 108 of one attempt go to one instance.
        listener = EnterRoomReporter()
        ARouter.getInstance().inject(this)
        // Reported before the recreation check, so a recreated fragment still reports 101 and
        // later 106.
        listener?.report(101, null)
        LaunchPageListenerRegistry.access().addListener(this)
        WanderEnterListenerRegistry.INSTANCE.addListener(this)
        // A saved state means the system rebuilt the host; the fragment closes instead of starting
        // the enter-room flow again.
        if (savedInstanceState != null) {
            Tracker.warn("系统重建Activity，会再次启动进房流程，这里禁止")
            dismissSafely()
            return
        }
        startEnterRoom()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Transparent mode skips the tips layout and tipText entirely.
        if (isTransparent) {
            return PlainDialog(requireActivity())
        }
        val tipsDialog = TipsDialog(requireActivity())
        if (!TextUtils.isEmpty(tipText)) {
            tipsDialog.setTipText(tipText)
        }
        return tipsDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (isTransparent) {
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.window?.setDimAmount(0f)
        }
        // The key listener returns whatever onBackKeyPressed decides; true consumes the key.
        dialog?.setOnKeyListener { dialog1, keyCode, event -> onBackKeyPressed(this@WBGameStartBaseFragment, dialog1, keyCode, event) }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Listeners are removed before 106 is reported, so no outcome callback can arrive after
        // the destroy report.
        handler.removeCallbacksAndMessages(null)
        LaunchPageListenerRegistry.access().removeListener(this)
        WanderEnterListenerRegistry.INSTANCE.removeListener(this)
        subscriptions.unsubscribe()
        listener?.report(106, null)
        if (isExitOnDestroy) {
            RxBus.get().post(DialogDismissEvent())
        }
        AppInfoSpManager.getInstance().setCurrentGameLauncherGameTypeOrAppId("")
        // PathRouter recorded this launcher when it placed it; a later entry is refused while it stays recorded.
        WBRouterGameStateManager.getInstance().removeSingleGameInstance(this)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Resets the launched flag that startEnterRoom sets once the chain starts.
        AppEnvironment.onEnterRoomDialogDismissed()
        JoinGameLauncher.getInstance().setLaunched(false)
    }

    /**
     * 关闭弹窗（允许状态丢失）
     */
    private fun dismissSafely() {
        // Allowing state loss lets this run from onCreate or from callbacks after the host saved
        // its state, where a plain dismiss would throw.
        dismissAllowingStateLoss()
        AppEnvironment.setLaunchingGameId("")
    }

    fun buildErrorJson(o: RoomErrorEvent?): String {
        var result = "{}"
        if (o != null) {
            result = "{\"step\" : " + o.step + ", \"reason\" : \"" + o.reason() + "\"}"
        }
        return result
    }

    /**
     * Resets the stored result and game state before anything else, then aborts with a toast if
     * offline.
     */
    fun startEnterRoom() {
        AppEnvironment.setEnterRoomResult(null)
        GameStatusHelper.setGameState(-65)
        if (!ViewUtils.isNetworkConnected(activity)) {
            ToastUtil.showToastRes(activity, R.string.str_network_error)
            dismissSafely()
            return
        }

        // prepareEnterRoom runs before startChain so subclass setup precedes the first task; the
        // launched flag is set only after the chain starts.
        val params = getEnterRoomParams()
        if (params != null) {
            Tracker.info("进房参数：  $params")
            prepareEnterRoom()
            controller.startChain(params)
            JoinGameLauncher.getInstance().setLaunched(true)
        } else {
            ToastUtil.showToast("加载失败，请稍后重试")
            Tracker.info("参数为空，进入房间流程失败，直接取消")
            dismissSafely()
        }
    }

    /**
     * Neither back nor an outside touch closes this dialog; it closes only through dismissSafely.
     */
    class TipsDialog(context: Context) : Dialog(context, R.style.tips_dialog), View.OnClickListener {

        init {
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            setContentView(LayoutInflater.from(context).inflate(R.layout.tips_layout, null))
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }

        override fun onClick(view: View) {
        }

        fun setTipText(tipText: String?) {
            // The cast throws if the layout has no text view with id tips.
            val textView = findViewById<View>(R.id.tips) as TextView
            if (!TextUtils.isEmpty(tipText)) {
                textView.text = tipText
                textView.visibility = View.VISIBLE
            } else {
                textView.visibility = View.GONE
            }
        }
    }

    /**
     * Used in transparent mode; also non-cancelable, with the background and dim cleared in
     * onCreateView.
     */
    class PlainDialog(context: Context) : Dialog(context) {

        init {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }
    }

    companion object {

        /**
         * Lets the delayed success runnable reach the private dismissSafely.
         */
        private fun dismissFragment(fragment: WBGameStartBaseFragment) {
            fragment.dismissSafely()
        }

        fun onBackKeyPressed(fragment: WBGameStartBaseFragment, dialog: DialogInterface?, keyCode: Int, keyEvent: KeyEvent?): Boolean {
            // The voice-room launcher swallows every key, back included.
            if (fragment is WBGameLauncherNewVoiceRoomFragment) {
                return true // 语音房屏蔽返回键
            }
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Locks on the class object, shared by all instances.
                synchronized(WBGameStartBaseFragment::class.java) {
                    if (!fragment.exiting) {
                        fragment.controller.cancelAll()
                        fragment.exiting = true
                    }
                }
            }
            // Returning false leaves the key to the dialog, but the dialogs built here are
            // non-cancelable, so back does not close them.
            return false
        }
    }
}
