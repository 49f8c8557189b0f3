/*
 * Starts a platform game as a dialog fragment. onCreate reads the ARouter-injected param string,
 * builds join parameters from it and passes them, with a step listener and a
 * CompositeSubscription, to GameLauncher.start. The listener shows toasts for errors where
 * fitting, sends error logs remotely and closes the dialog on error or cancel. onDestroy
 * unsubscribes the shared subscription and resets dialog-manager and launcher state.
 */
package com.zalvotec.core.gamestart.river.fragment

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
import com.zalvotec.core.base.WBContext
import com.zalvotec.core.gamestart.R
import com.zalvotec.sdk.log.WBLogger
import com.zalvotec.sdk.router.WBRouterGameStateManager
import de.greenrobot.event.EventBus
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject
import unnamed.AppInfoSpManager
import unnamed.ComponentRouter
import unnamed.GameLauncher
import unnamed.GameStepListener
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.StartGameStepInfo
import rx.subscriptions.CompositeSubscription
import unnamed.AppToastUtil
import unnamed.WbHttpManager

@Route(path = "/gamestart/launch")
class WBRiverGameStartFragment : DialogFragment() {

    @Autowired
    @JvmField
    var param: String? = null

    /**
     * Handed to GameLauncher.start and unsubscribed in onDestroy, so subscriptions added to it do
     * not outlive the fragment.
     */
    private var subscription: CompositeSubscription = CompositeSubscription()

    private val gameStartListener = object : GameStepListener {
        // No toast appears when errorMessage is empty or the error code is 32004, 32003 or 20001;
        // otherwise an IOException while attached shows the network string and any other error
        // shows its own message. The dialog is closed in every case.
        override fun onError(info: StartGameStepInfo) {
            if (!TextUtils.isEmpty(info.errorMessage)) {
                val errorCode = info.errorCode
                if (errorCode == 32004
                        || errorCode == 32003
                        || errorCode == 20001) {
                    // do nothing
                } else if (isAdded && info.exception is IOException) {
                    AppToastUtil.show(WBContext.getContext(), R.string.str_network_exception)
                } else {
                    info.errorMessage?.let { AppToastUtil.show(it) }
                }
            }
            if (!TextUtils.isEmpty(info.errorLog)) {
                WBLogger.Remote.logImmediately(2
                        , "Platform"
                        , "joinPlatformGame"
                        , "stepCode : " + info.stepCode + " , error log : " + info.errorLog)
            }
            dismissAllowingStateLoss()
        }

        override fun shouldDismissOnError(): Boolean {
            return true
        }

        override fun complete() {
        }

        override fun onCancelled() {
            dismissAllowingStateLoss()
        }
    }

    /**
     * Returns null for empty param, which keeps onCreate from launching. Otherwise the map holds
     * jumpLinkParam and ticket, plus gameType, subType and source from the param JSON and appId
     * from GameLauncherComponent. Example: param {"gameType":5} gives gameType 5 with no subType
     * or source; a missing gameType becomes 0 through optInt.
     */
    fun buildJoinParams(): Map<String, Any?>? {
        if (TextUtils.isEmpty(param)) {
            WBLogger.Remote.logImmediately(2, "Platform", "joinPlatformGame", "checkAndPrepareArgs param is null...")
            return null
        }

        val params: MutableMap<String, Any?> = ArrayMap()
        // 原始jumpLink参数
        params["jumpLinkParam"] = param!!
        // 登陆凭证
        params["ticket"] = WbHttpManager.getInstance().options.ticket

        // A JSONException, from malformed param or from reading appId, is logged and the keys
        // added before it are still returned and used for the launch.
        try {
            val jsonObject = if (param != null) JSONObject(param!!) else null
            jsonObject?.run {
                // 游戏类型ID
                params["gameType"] = optInt("gameType")
                // 子类型
                if (has("subType")) {
                    params["subType"] = optInt("subType")
                }
                if (has("source")) {
                    params["source"] = optString("source")
                }
            }

            // appID
            val result = ComponentRouter.getInstance().invoke("wb_feature_common:GameLauncherComponent",
                    "getAppId", null)

            // appId is set only when the component result has JSON containing appId; otherwise the
            // failure is logged and the key is left out.
            if (result?.toJson() == null || !result.toJson()!!.has("appId")) {
                WBLogger.Remote.logImmediately(2, "Platform", "joinPlatformGame", "checkAndPrepareArgs appId get failed...")
            } else {
                params["appId"] = result.toJson()!!.getString("appId")
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            WBLogger.Remote.logImmediately(2, "Platform", "joinPlatformGame", "checkAndPrepareArgs exception : $e")
        }

        return params
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must fill param before buildJoinParams reads it.
        ARouter.getInstance().inject(this)

        buildJoinParams()?.let { GameLauncher.start(it, gameStartListener, subscription) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return RiverTipsDialog(requireActivity())
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Unsubscribing ends the launch subscriptions so their callbacks cannot reach the
        // destroyed fragment.
        subscription.unsubscribe()
        ComponentRouter.getInstance().invoke("wb_core_dialogmanager:DialogManagerComponent", "setShowingStatusFalse", null)
        AppInfoSpManager.getInstance().currentGameLauncherGameTypeOrAppId = ""
        // PathRouter recorded this launcher when it placed it; a later entry is refused while it stays recorded.
        WBRouterGameStateManager.getInstance().removeSingleGameInstance(this)
    }

    /**
     * Always inflates the tips layout over a transparent background and can't be cancelled by
     * touch or back key.
     */
    class RiverTipsDialog(context: Context) : Dialog(context, R.style.tips_dialog),
            View.OnClickListener {

        init {
            window!!.setBackgroundDrawableResource(android.R.color.transparent)

            setContentView(LayoutInflater.from(context).inflate(R.layout.tips_layout, null))
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }

        override fun onClick(v: View) {
        }

        /**
         * Requires the tips view to exist and throws a NullPointerException when it doesn't; empty
         * text hides the view.
         */
        fun setTipText(Text: String?) {
            val info = findViewById<TextView>(R.id.tips)!!
            if (!TextUtils.isEmpty(Text)) {
                info.text = Text
                info.visibility = View.VISIBLE
            } else {
                info.visibility = View.GONE
            }
        }
    }
}
