/*
 * Runs the bottom input area of a voice room, which is inflated from a ViewStub on first use and
 * switches between a send panel and an editor for a seat's position name. Lifecycle callbacks
 * build a keyboard height listener, fed by the popup below API 33 or by ImeListenerCompat from API
 * 33. Each visible height becomes the bottom padding of frameContainer, less the navigation bar
 * height. A hide report clears that padding and goes to KeyboardHeightCallback. showMessage stores
 * the target sid, and a later save click sends the typed name with it, so that call must come
 * first.
 */
package com.zalvotec.who.voiceroom.refactor.module.sendpanel

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.MotionEvent
import android.view.View
import android.view.ViewStub
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.zalvotec.common.psm.msgpanel.sendpanel.VoiceRoomInputPanelFragment
import com.zalvotec.core.base.WBContext
import com.zalvotec.core.danmu.bean.DanmuConfig
import com.zalvotec.sdk.log.WBLogger
import com.zalvotec.sdk.utils.view.BaseThemeUtil
import com.zalvotec.who.voiceroom.activity.AudioRoomActivity
import com.zalvotec.who.voiceroom.bean.GChatConfig
import com.zalvotec.who.voiceroom.databinding.SendPanelLayoutBinding
import com.zalvotec.who.voiceroom.refactor.module.chat.AudioRoomChatModule
import java.util.HashMap
import java.util.concurrent.TimeUnit
import unnamed.AppConfig
import unnamed.AudioRoomDanmaModule
import unnamed.AudioRoomModulePool
import unnamed.BaseRoomModule
import unnamed.BaseRoomView
import unnamed.ChatView
import unnamed.DensityUtils
import unnamed.DeviceChecker
import unnamed.FontScaleUtils
import unnamed.TrackEventReporter
import unnamed.ImeListenerCompat
import unnamed.KeyboardHeightChangeListener
import unnamed.KeyboardPopupWindow
import unnamed.PkEventSender
import unnamed.RoomModeManager
import unnamed.SystemBarUtil
import com.jakewharton.rxbinding.view.RxView

/**
 * The callback receives the height from a keyboard hide report, and only after a visible height
 * has been recorded.
 */
class AudioRoomSendPanelModule constructor(
    val context: Context,
    val viewStub: ViewStub,
    val callback: KeyboardHeightCallback
) : BaseRoomModule(),
    ChatView,
    LifecycleObserver {
    /**
     * Holds the navigation bar height set by updateStatusBarHeight, or 0, and is subtracted from
     * the keyboard height to get the padding.
     */
    private var statusBarHeight = 0
    /**
     * Last visible keyboard height that was accepted. It stays 0 until the first report,
     * scrollToBottom reuses it, and a nonzero value lets hide reports act.
     */
    private var keyboardHeight = 0
    private var screenHeight = 0
    var binding: SendPanelLayoutBinding? = null
    private var keyboardPopup: KeyboardPopupWindow? = null
    private var keyboardListener: KeyboardHeightChangeListener? = null
    /**
     * Set by showMessage; while it is null, reportCustomPositionName sends nothing.
     */
    private var targetSid: String? = null

    /**
     * The null check keeps the inflation to one time, since a ViewStub can be inflated only once.
     */
    fun initSendPanelBinding() {
        if (this.binding == null) {
            this.binding =
                DataBindingUtil.bind<SendPanelLayoutBinding>(this.viewStub.inflate())
            this.binding?.let {
                // 初始化发送面板
                it.sendPanel.sendPanel.showVoiceRoomPanel()

                // 初始化弹幕配置
                val danmuModule =
                    AudioRoomModulePool.Companion().getInstance().getModule("AudioRoomDanmaModule") as? AudioRoomDanmaModule
                // Either module may be missing from the pool, and a null config makes the apply
                // call do nothing.
                applyDanmuConfig(danmuModule?.danmuConfig)

                // 初始化聊天配置
                val chatModule =
                    AudioRoomModulePool.Companion().getInstance().getModule("AudioRoomChatModule") as? AudioRoomChatModule
                applyChatConfig(chatModule?.config)

                // 绑定点击事件
                it.inputPositionNameLayout.setOnClickListener { }
                // throttleFirst takes the first tap and drops further taps for one second after
                // it.
                RxView.clicks(it.savePositionNameTv)
                    .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                    .subscribe { _ ->
                        (binding?.savePositionNameTv?.context as? BaseRoomView)?.openMessageList()
                        reportCustomPositionName(
                            binding!!.inputEt.getText().toString()
                        )
                    }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // Stored for the three-quarters cutoff in onKeyboardHeightChanged.
        this.screenHeight = DensityUtils.getScreenHeight(WBContext.getContext())
        if (this.context is Activity) {
            this.keyboardPopup = KeyboardPopupWindow(this.context as Activity)
        }
        if (Build.VERSION.SDK_INT >= 29) {
            this.keyboardPopup?.setIsLaidOutInScreen(true)
        }
        // Forwards every height report to onKeyboardHeightChanged. It is only attached to a source
        // in onResume, so onCreate must run first.
        this.keyboardListener = KeyboardHeightChangeListener { height: Int, visible: Boolean ->
            onKeyboardHeightChanged(
                height,
                visible
            )
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        if (this.keyboardPopup != null) {
            this.keyboardPopup!!.release()
            this.keyboardPopup = null
        }
        this.keyboardListener = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Below API 33 there is no listener when the context was not an Activity in onCreate,
        // because the popup stays null.
        if (Build.VERSION.SDK_INT >= 33) {
            ImeListenerCompat.register(this.context, this.keyboardListener)  //Android 13 及以上不通过 popup 监听
        } else if (this.keyboardPopup != null) {
            this.keyboardPopup!!.setListener(this.keyboardListener)
        }
    }

    /**
     * Hides the containers but keeps the binding, so the stub is not inflated again.
     */
    override fun closeKeyBoard() {
        val localBinding = this.binding
        localBinding?.let {
            localBinding.frameContainer.setVisibility(View.GONE)
            localBinding.sendPanel.sendPanel.setVisibility(View.GONE)
            localBinding.inputPositionNameLayout.setVisibility(View.GONE)
        }
    }

    fun isTouchInsideView(event: MotionEvent, view: View?): Boolean {
        // An INVISIBLE view still counts as touchable; only null or GONE gives false.
        if (null == view || view.getVisibility() == View.GONE) {
            return false
        }
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val x = event.rawX.toInt()
        val y = event.rawY.toInt()
        // The bounds are strict, so a touch exactly on an edge counts as outside. The raw event x
        // and y are screen coordinates, the same as the view location.
        return x > location[0] && x < location[0] + view.width && y > location[1] && y < location[1] + view.height
    }

    /**
     * Reports the rename click event first, then opens the position-name editor in place of the
     * send panel.
     */
    override fun showMessage(sid: String, toName: String?) {
        val bs = HashMap<String, Any?>()
        bs["event_type"] = "click"
        bs["page_name"] = if (AppConfig.isDiantaiRoom())
            "diantai_live_room"
        else
            "live_room"

        bs["button_name"] = "rename_set"
        bs["module_name"] = "voice_background"
        bs["gameTypeId"] = "2000"
        TrackEventReporter.reportRawClick(bs)

        dismissKeyboardPopup()
        initSendPanelBinding()
        val localBinding = this.binding
        localBinding?.let {
            if (toName != null) {
                localBinding.inputEt.setText(toName)
                // Puts the caret after the prefilled name, for example at index 6 for "Seat 1".
                localBinding.inputEt.setSelection(toName.length)
            } else {
                localBinding.inputEt.setText("")
            }
            localBinding.frameContainer.setVisibility(View.VISIBLE)
            localBinding.sendPanel.sendPanel.setVisibility(View.GONE)
            localBinding.inputPositionNameLayout.setVisibility(View.VISIBLE)
            localBinding.inputEt.setFocusable(true)
            localBinding.inputEt.requestFocus()
            // The input is focused first, so showSoftInput has a focused view to attach the
            // keyboard to.
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(localBinding.inputEt, 0)
        }
        // Stored even when no binding exists, so a later save still uses this sid.
        this.targetSid = sid
    }

    fun reportCustomPositionName(positionName: String) {
        if (this.targetSid != null) {
            val map = HashMap<String, String?>()
            map["toSid"] = targetSid
            map["positionName"] = positionName
            PkEventSender.send("customPositionName", map, null)
        }
    }

    /**
     * Uses the navigation bar height only when a nav bar with margin exists, the device is not a
     * tablet in immersive mode, and it is not foldable. Otherwise it uses 0, and a non-Activity
     * context leaves the value unchanged.
     */
    fun updateStatusBarHeight() {
        val activity = this.context as? Activity
        if (activity == null) {
            return
        }
        if (SystemBarUtil.hasNavBar(this.context) && SystemBarUtil.hasNavBarMargin(this.context) && (!FontScaleUtils.isPad() || !BaseThemeUtil.isImmersive(
                activity
            )
                    ) && !DeviceChecker.isFoldable()
        ) {
            this.statusBarHeight = SystemBarUtil.getNavBarHeight(activity)
        } else {
            this.statusBarHeight = 0
        }
    }

    override fun showToast(text: String) {
        val localBinding = binding
        localBinding?.let { localBinding.sendPanel.sendPanel.insertText("$text ") }
    }

    /**
     * Returns true only when the input fragment with this tag is visible and the touch falls
     * inside the panel root. Any exception is printed and gives false.
     */
    fun isTouchInInputPanel(ev: MotionEvent): Boolean {
        try {
            if (context is AudioRoomActivity) {
                val manager = (context as AudioRoomActivity).supportFragmentManager
                val fragment =
                    manager.findFragmentByTag("NativeGameMessageInteract:voice_room_input")
                if (fragment is VoiceRoomInputPanelFragment) {
                    if (fragment.isVisible) {
                        return isTouchInsideView(ev, binding?.root)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false

    }

    override fun scrollToBottom() {
        initSendPanelBinding()
        binding?.let {
            binding!!.frameContainer.setVisibility(View.VISIBLE)
            binding!!.sendPanel.sendPanel.setVisibility(View.VISIBLE)
            binding!!.inputPositionNameLayout.setVisibility(View.GONE)
            dismissKeyboardPopup()
            // Focus is on when AppConfig enables it; otherwise it is on for any room mode other
            // than -1.
            binding!!.sendPanel.sendPanel.setFouce(if (AppConfig.isFocusEnabled()) true else RoomModeManager.getRoomMode() != -1)
            // Applies the last known keyboard height, for example 800 - 120 = 680 px of padding.
            SystemBarUtil.setBottomPadding(binding!!.frameContainer, keyboardHeight - statusBarHeight)
        }
    }

    private fun onKeyboardHeightChanged(height: Int, visible: Boolean) {
        WBLogger.Local.tag("AudioRoomActivity")
            .d("===onKeyboardHeightChanged===$visible==height===$height")
        val localBinding = binding ?: return
        if (visible) {
            this.updateStatusBarHeight()
            // With screenHeight 2400 the cutoff is 1800, so a report of 1900 is ignored and
            // keyboardHeight keeps its old value.
            if (screenHeight * 3 / 4 < height) {// 高度超过屏幕 3/4 时不处理
                return
            }
            this.keyboardHeight = height
            SystemBarUtil.setBottomPadding(localBinding.frameContainer, height - this.statusBarHeight)
        } else {
            // A hide report does nothing until a visible height has been accepted. After that it
            // clears the padding and passes the reported height to the callback.
            if (this.keyboardHeight != 0) {
                SystemBarUtil.setBottomPadding(localBinding.frameContainer, 0)
                this.callback.onKeyboardHidden(height)
            }
        }
    }

    private fun dismissKeyboardPopup() {
        keyboardPopup?.show()
    }

    /**
     * Does nothing until the binding exists or when the config is null.
     */
    override fun applyDanmuConfig(config: DanmuConfig?) {
        config?.let {
            binding?.apply {
                sendPanel.sendPanel.setDanmuPrice(it.cost)
                sendPanel.sendPanel.setDanmakuTypeConfig(it.isShowSpecialEffectsBarrage, it.specialEffectsBarrageJumpUrl)
                sendPanel.sendPanel.setBarrageTipsOpenBarrage(it.barrageTips, it.openBarrage)
            }
        }
    }

    /**
     * Pushes the voice message interval and its tip text into the send panel, and does nothing
     * before inflation.
     */
    override fun applyChatConfig(config: GChatConfig?) {
        config?.let {
            binding?.apply {
                sendPanel.sendPanel.setVoiceMsgFrequence(it.interval)
                sendPanel.sendPanel.setVoiceMsgFrequenceTip(it.intervalTip)
            }
        }
    }

    override fun getName2(): String {
        return "AudioRoomSendPanelModule"
    }

    /**
     * This module handles no commands.
     */
    override fun getCommandList(): List<String> {
        return emptyList()
    }

    interface KeyboardHeightCallback {
        fun onKeyboardHidden(height: Int)
    }
}
