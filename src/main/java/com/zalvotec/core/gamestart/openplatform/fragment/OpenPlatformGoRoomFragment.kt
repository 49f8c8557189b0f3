/*
 * Runs an open-platform room entry as a dialog fragment. onCreate reads the ARouter-injected args
 * string and asks the provider at /receive/prepareLaunch, then the provider at
 * /receive/h5GamePrepareLaunch, whether they take the jump. Only when both checks let it through
 * are the params handed to GoRoomLauncher. The fragment registers with GoRoomLogger, so progress
 * comes back through onStepChanged, onError, onFinished and onCancelled, which report tracking
 * events through reportResult, log steps and close the dialog. gameOwner and showTips are both set
 * in onCreate: gameOwner chooses the provider that onFinished notifies, and showTips must be final
 * before onCreateDialog builds the dialog.
 */
package com.zalvotec.core.gamestart.openplatform.fragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalvotec.core.base.api.provider.IH5GameProvider
import com.zalvotec.core.base.api.provider.ISooFunGameProvider
import com.zalvotec.core.gamestart.R
import com.zalvotec.core.gamestart.openplatform.task.OPGoRoomStep
import com.zalvotec.sdk.log.WBLogger
import com.zalvotec.sdk.router.WBRouterGameStateManager
import de.greenrobot.event.EventBus
import unnamed.AppEnvConfig
import unnamed.AppInfoSpManager
import unnamed.AppDeviceInfoProvider
import unnamed.TrackEventReporter
import unnamed.GoRoomListener
import unnamed.GoRoomLogMessage
import unnamed.GoRoomLauncher
import unnamed.GoRoomLogger
import unnamed.JsonWrapper
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.RoomStepLogger
import unnamed.ToastUtil
import unnamed.AppToastUtil

@Route(path = "/gamestart/openplatform")
class OpenPlatformGoRoomFragment : DialogFragment(), GoRoomListener {

    /**
     * Read once by onCreateDialog to choose between the tips layout and an empty, undimmed view;
     * onCreate clears it when the SOO_FUN check matches the args and on two of its early exits.
     */
    var showTips: Boolean = true

    /**
     * Raw jump argument string, filled by ARouter.inject from the arguments bundle key args;
     * onCreate checks it for emptiness and reportResult parses it as JSON.
     */
    @Autowired
    @JvmField
    var args: String? = null

    /**
     * Records which provider claimed the jump in onCreate; with NONE, onFinished notifies no
     * provider.
     */
    enum class CustomGameOwner {
        NONE, SOO_FUN, H5_GAME
    }

    private var gameOwner = CustomGameOwner.NONE

    private fun dismissDialog() {
        this.dismissAllowingStateLoss()
    }

    /**
     * Toasts the message, logs the step with its detail, and passes the text chosen by pickMessage
     * to reportResult as a failure before notifying the owner and closing.
     */
    override fun onFinished(step: OPGoRoomStep, jt: GoRoomLogMessage?) {
        if (jt != null && !TextUtils.isEmpty(jt.message)) {
            ToastUtil.show(activity, jt.message)
        }
        if (jt != null) RoomStepLogger.INSTANCE.logRoomStep(step, jt.detail)
        val text = pickMessage(jt)
        reportResult(false, step, text)
        // 嗖饭游戏完成准备阶段
        if (step != OPGoRoomStep.OP_GO_ROOM_STEP_RUN && gameOwner == CustomGameOwner.SOO_FUN) {
            val p = ARouter.getInstance().build("/receive/prepareLaunch").navigation() as ISooFunGameProvider
            p.setGameEnabled(step == OPGoRoomStep.OP_GO_ROOM_STEP_WEB_OUTTER_DOWNLOAD_RESOURCE)
        }
        if (gameOwner == CustomGameOwner.H5_GAME) {
            val p = ARouter.getInstance().build("/receive/h5GamePrepareLaunch").navigation() as IH5GameProvider
            p.setGameEnabled(step == OPGoRoomStep.OP_GO_ROOM_STEP_WEB_OUTTER_DOWNLOAD_RESOURCE)
        }
        dismissDialog()
    }

    override fun onCancelled(step: OPGoRoomStep) {
        dismissDialog()
    }

    /**
     * Reports and logs the failing step but does not close the dialog; in this class only
     * onFinished, onCancelled and the early exits in onCreate dismiss it.
     */
    override fun onError(step: OPGoRoomStep, reason: String?) {
        reportResult(false, step, reason)
        RoomStepLogger.INSTANCE.logRoomStep(step, reason)
    }

    /**
     * OP_GO_ROOM_STEP_CHECK_TEAM_STATUS is the only step reported as a success; every other step
     * change is ignored.
     */
    override fun onStepChanged(currentStep: OPGoRoomStep) {
        if (currentStep.ordinal == OPGoRoomStep.OP_GO_ROOM_STEP_CHECK_TEAM_STATUS.ordinal) {
            reportResult(true, currentStep, null)
        }
    }

    /**
     * Returns the first non-empty of tipText, message and detail, in that order, and an empty
     * string when all are empty or the message is null. Example: empty tipText and message "busy"
     * gives "busy".
     */
    fun pickMessage(jt: GoRoomLogMessage?): String? {
        //优先顺序
        if (jt != null) {
            return when {
                !TextUtils.isEmpty(jt.tipText) -> {
                    return jt.tipText
                }
                !TextUtils.isEmpty(jt.message) -> {
                    return jt.message
                }
                !TextUtils.isEmpty(jt.detail) -> {
                    jt.detail
                }
                else -> {
                    ""
                }
            }
        }
        return ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run first so args is filled before it is checked.
        ARouter.getInstance().inject(this)

        if (!TextUtils.isEmpty(args)) {
            // The listener is registered before any launch starts, so the fragment is already
            // listening when GoRoomLauncher.launch runs.
            GoRoomLogger.getInstance().addListener(this)

            val params: MutableMap<String, Any> = ArrayMap()
            args?.let { params["op_jump_args"] = it }
            // 是否跳转到嗖饭游戏
            val p = ARouter.getInstance().build("/receive/prepareLaunch").navigation() as ISooFunGameProvider
            // The pair's first value is treated as permission to continue and its second as a
            // match with this provider; a match makes SOO_FUN the owner and hides the tips.
            val pair = p.checkGameStatus(params)
            val shouldConsume = pair.first
            val isMatchNewgameParams = pair.second
            if (isMatchNewgameParams) gameOwner = CustomGameOwner.SOO_FUN
            showTips = if (!isMatchNewgameParams) true else false
            // A refusal ends the flow with no launch and closes the dialog without tips; the
            // listener stays registered until onDestroy.
            if (!shouldConsume) {
                showTips = false
                // 嗖饭支持该游戏跳转， 但内部校验不通过
                dismissDialog()
                return
            }
            // 是否跳转到H5 游戏
            val pp = ARouter.getInstance().build("/receive/h5GamePrepareLaunch").navigation() as IH5GameProvider
            // The H5 check receives the raw args string rather than the params map.
            val ppPair = pp.checkGameStatus(args)
            val shouldH5Consume = ppPair.first
            val isMatchH5GameParams = ppPair.second
            // A consuming H5 provider becomes the owner and the dialog can no longer be cancelled,
            // unless tksHide is 1, in which case the launch is refused, with a toast only in debug
            // builds.
            if (shouldH5Consume) {
                if (AppInfoSpManager.getInstance().tksHide == 1) {
                    if (AppEnvConfig.isDebugEnabled) {
                        AppToastUtil.show("[Debug]审核模式不能玩")
                    }
                    dismissDialog()
                    return
                }
                gameOwner = CustomGameOwner.H5_GAME
                isCancelable = false
            }
            // Without an H5 match the flow stops here even when the SOO_FUN check matched, so a
            // launch needs isMatchH5GameParams to be true.
            if (!isMatchH5GameParams) {
                showTips = false
                dismissDialog()
                return
            }
            GoRoomLauncher.launch(params)
        } else {
            // With empty or null args no listener is added and nothing is launched; the case is
            // only logged remotely.
            WBLogger.Remote.logImmediately(2, "Platform", "opGoRoom", "args is null...")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Runs after onCreate, so the dialog sees the final showTips value.
        return OpenPlatformTipsDialog(requireActivity(), showTips)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Removing the listener stops callbacks from reaching the destroyed fragment; the stored
        // launcher game type or app id is reset to an empty string.
        GoRoomLogger.getInstance().removeListener(this)
        AppInfoSpManager.getInstance().setCurrentGameLauncherGameTypeOrAppId("")
        // PathRouter recorded this launcher when it placed it; a later entry is refused while it stays recorded.
        WBRouterGameStateManager.getInstance().removeSingleGameInstance(this)
    }

    /**
     * Builds an enterGameCheckList event with device info and fields copied from the args JSON:
     * appKey from baseInfo, five sensorExt fields, and gameInfo as text under detail.
     */
    fun reportResult(result: Boolean, step: OPGoRoomStep, reason: String?) {
        // only successes and failures before the config step are reported
        if (TextUtils.isEmpty(args) ||
                (!result && step.ordinal >= OPGoRoomStep.OP_GO_ROOM_STEP_GET_CONFIG.ordinal)) {
            return
        }
        val builder = TrackEventReporter.EventBuilder()
        builder.setEventName("enterGameCheckList")
        builder.putParam("op_type", "app_check")
        builder.putParam("deviceInfo", AppDeviceInfoProvider.getInstance().getDeviceInfo())
        try {
            val jsonWrapper = JsonWrapper(args!!)
            val baseInfo = jsonWrapper.getChild("baseInfo")
            baseInfo?.let {
                builder.putStringParam("appKey", it.getString("appKey"))
            }
            val sensorExt = jsonWrapper.getChild("sensorExt")
            sensorExt?.let {
                builder.putStringParam("source", it.getString("source"))
                // The misc parameter is read from the key mix.
                builder.putStringParam("misc", it.getString("mix"))
                builder.putStringParam("from_uid", it.getString("fromUid"))
                builder.putStringParam("type", it.getString("fromType"))
                builder.putStringParam("tag_str", it.getString("fromId"))
            }
            val gameInfo = jsonWrapper.getJsonObject("gameInfo")
            gameInfo?.let {
                builder.putParam("detail", it.toString())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (result) {
            builder.putParam("result", "succeed")
            builder.send()
        } else {
            builder.putParam("result", "failed")
            builder.putStringParam("reason", reason)
            builder.send()
        }
    }

    /**
     * Dialog with a transparent window that can't be cancelled by touch or back key; with showTips
     * false it holds an empty View and no dim, so nothing visible darkens the screen.
     */
    class OpenPlatformTipsDialog(context: Context,val showTips: Boolean = true): Dialog(context, R.style.tips_dialog),
        View.OnClickListener {

        init {
            window!!.setBackgroundDrawableResource(android.R.color.transparent)
            if (showTips) {
                setContentView(LayoutInflater.from(context).inflate(R.layout.tips_layout, null))
            } else {
                window!!.setDimAmount(0f)
                setContentView(View(context))
            }
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }

        override fun onClick(v: View) {
        }

        /**
         * Does nothing when showTips is false or the tips view is absent; empty text hides the
         * view instead of showing a blank line.
         */
        fun setTipText(Text: String?) {
            if (showTips) {
                val info = findViewById<TextView>(R.id.tips)
                if (info != null) {
                    if (!TextUtils.isEmpty(Text)) {
                        info.text = Text
                        info.visibility = View.VISIBLE
                    } else {
                        info.visibility = View.GONE
                    }
                }
            }
        }
    }
}
