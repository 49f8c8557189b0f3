/*
 * Connects room commands to a danmaku view, and sends outgoing danmu text. The "barrageClientConf"
 * command stores a config and pushes it to the send panel and to the view. The "barrage" and
 * "floaterBarrage" commands both go through showDanmu: a gift-type danmu that converts to a gift
 * bean goes to the gift module, and any other danmu is queued on the view. sendDanmuText checks
 * the text length against half the configured word limit, then sends the text as JSON under
 * "barrage". toRoomId is written only by the click listener, through the companion helper, and is
 * read back through getToRoomId.
 */
package unnamed

import android.content.Context
import com.zalvotec.core.base.api.vip.VipMemberManager
import com.zalvotec.core.danmu.WBDanmakuView
import com.zalvotec.core.danmu.bean.Danmu
import com.zalvotec.core.danmu.bean.DanmuConfig
import com.zalvotec.core.storage.sp.UserInfoSPManager
import com.zalvotec.who.voiceroom.R
import java.lang.ref.WeakReference
import org.json.JSONException
import org.json.JSONObject

class AudioRoomDanmaModule(
    context: Context,
    danmakuView: WBDanmakuView,
    val danmaCallback: DanmaCallback
) : BaseRoomModule(), DanmaModule {
    var contextRef: WeakReference<Context>? = null
    /**
     * Every view call goes through get(), so once the view has been collected each call is skipped
     * without error.
     */
    private var danmakuViewRef: WeakReference<WBDanmakuView>? = null
    var danmuConfig: DanmuConfig? = null
    private var toRoomId: String? = null

    init {
        contextRef = WeakReference(context)
        danmakuViewRef = WeakReference(danmakuView)
        // The listener keeps this module so that a click can store toRoomId and reach
        // danmaCallback.
        danmakuView.setOnDanmakuClickListener(DanmuClickListener(context, this))
        danmakuView.hide()
    }

    override fun getName2(): String {
        return "AudioRoomDanmaModule"
    }

    override fun getCommandList(): List<String> {
        return listOf("barrage", "floaterBarrage", "barrageClientConf")
    }

    /**
     * Display fields are fixed: white, size 10, position 0. Profile fields come from the cached
     * entry for the current user, or else from the session nickname and the stored avatar, which
     * also fills userIcon. If a JSONException is thrown, the partly filled object is still
     * returned.
     */
    private fun buildDanmuJson(content: String?, userId: String?, roomId: String?): JSONObject {
        val data = JSONObject()
        try {
            data.put("uid", userId)
            data.put("color", "#FFFFFF")
            data.put("size", 10)
            data.put("position", 0)
            data.put("message", content)
            data.put("roomId", roomId)
            val userInfo = UserInfoCache.INSTANCE.getUserInfo(UserSession.getUserId())
            data.put("username", if (userInfo != null) userInfo.name else UserSession.getNickname())
            data.put("avatarUrl", if (userInfo != null) userInfo.avatarUrl else UserInfoSPManager.getInstance().avatarUrl)
            data.put("userIcon", if (userInfo != null) userInfo.iconImg else UserInfoSPManager.getInstance().avatarUrl)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return data
    }

    @CommandSubscribe(command = "barrageClientConf")
    fun onDanmuConfigReceived(danmuConfig: DanmuConfig?) {
        this.danmuConfig = danmuConfig
        // The safe cast gives null when the module is absent or is not a ChatView, and the panel
        // update is then skipped.
        val audioRoomSendPanelModule = AudioRoomModulePool.Companion().getInstance().getModule("AudioRoomSendPanelModule") as? ChatView
        audioRoomSendPanelModule?.applyDanmuConfig(danmuConfig)
        danmakuViewRef?.get()?.setDanmuConfig(danmuConfig)
    }

    // Half of the configured word limit, or -1 while no config has arrived.
    fun getWordLimit(): Int {
        val config = danmuConfig
        // Integer division: a wordLimit of 41 gives 20.
        return if (config == null) -1 else config.wordLimit / 2
    }

    @CommandSubscribe(command = "barrage")
    fun onBarrage(danmu: Danmu?) {
        showDanmu(danmu)
    }

    @CommandSubscribe(command = "floaterBarrage")
    fun onFloaterBarrage(danmu: Danmu?) {
        showDanmu(danmu)
    }

    override fun destroy() {
        super.destroy()
        danmakuViewRef?.get()?.destroy()
    }

    private fun showDanmu(danmu: Danmu?) {
        if (danmu != null) {
            // A barrageType 1 danmu whose conversion returns null falls through and is shown as an
            // ordinary danmu.
            if (danmu.barrageType == 1) {
                val giftBean = DanmuGiftConverter.toGiftBean(danmu)
                if (giftBean != null) {
                    (AudioRoomModulePool.Companion().getInstance().getModule("AudioRoomGiftModule") as? AudioRoomGiftModule)?.showGift(giftBean)
                    return
                }
            }
            // Overwrites usernameColor in place, passing the current colour to getNameColor
            // alongside the member level and dark-mode flag.
            danmu.usernameColor = VipMemberManager.getInstance().getNameColor(danmu.memberLevel, SkinManager.getInstance().isDarkMode(), danmu.usernameColor)
            danmakuViewRef?.get()?.enqueueDanmu(danmu)
        }
    }

    override fun getToRoomId(): String? {
        return toRoomId
    }

    override fun onPause() {
        // Pause and resume are forwarded only while the view reports that it is prepared.
        if (danmakuViewRef?.get()?.isPrepared() == true) {
            danmakuViewRef?.get()?.pause()
        }
    }

    override fun onResume() {
        if (danmakuViewRef?.get()?.isPrepared() == true) {
            danmakuViewRef?.get()?.resume()
        }
    }

    override fun prepare() {
        danmakuViewRef?.get()?.startDanmaku()
    }

    override fun reset() {
        danmakuViewRef?.get()?.clear()
        danmakuViewRef?.get()?.release()
    }

    override fun sendDanmuText(content: String?): Boolean {
        if (content == null) {
            return false
        }
        val wordLimit = getWordLimit()
        val config = danmuConfig
        // Uses the same halved limit as getWordLimit, so with wordLimit 40 a 21-character text is
        // refused and the toast shows 20. With no config, text of any length passes.
        if (config != null && content.length > config.wordLimit / 2) {
            contextRef?.get()?.let {
                AppToastUtil.show(it.resources.getString(R.string.audio_room_danmu_max, wordLimit))
            }
            return false
        }
        val data = buildDanmuJson(content, UserSession.getUserId(), AppConfig.getRoomId())
        // The serialized JSON is sent under the "barrage" command, with null as the last argument.
        PkEventSender.send("barrage", data.toString(), null)
        return true
    }

    companion object {
        // Lets the click listener store the room id carried by a clicked danmu.
        internal fun setToRoomId(module: AudioRoomDanmaModule, toRoomId: String?) {
            module.toRoomId = toRoomId
        }
    }
}
