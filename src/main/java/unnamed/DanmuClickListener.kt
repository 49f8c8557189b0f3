/*
 * Handles taps on room danmu. Only the last item in the tapped set is read, and its tag is taken
 * as a Danmu. When isJump is 3 and a URL is present, the tap navigates to that URL. Otherwise the
 * tap is recorded, reported with ids from the game config, and the danmu's toRoomId is stored on
 * the module. A danmu with isJump 1 from another room then calls the module's jump callback,
 * unless the user owns the current room. isJumpable checks the same jump conditions with no side
 * effects.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import com.zalvotec.core.danmu.bean.Danmu
import com.zalvotec.core.storage.sp.UserInfoSPManager
import com.zalvotec.who.voiceroom.R
import master.flame.danmaku.controller.IDanmakuView
import master.flame.danmaku.danmaku.model.IDanmakus

class DanmuClickListener(private val context: Context, private val module: AudioRoomDanmaModule) : IDanmakuView.OnDanmakuClickListener {
    fun isJumpable(danmakus: IDanmakus): Boolean {
        val data = danmakus.last()?.tag ?: return false
        val danmu = data as Danmu
        return if (danmu.isJump == 3 && !TextUtils.isEmpty(danmu.unityJumpUrl)) {
            true
        } else {
            val fromRoomId = if (TextUtils.isEmpty(danmu.fromRoomId)) "" else danmu.fromRoomId
            danmu.isJump == 1 && !TextUtils.isEmpty(fromRoomId) && !TextUtils.equals(fromRoomId, AppConfig.getRoomId())
        }
    }

    override fun onDanmakuClick(danmakus: IDanmakus): Boolean {
        // When the throttle refuses the tap, false is returned before any recording or navigation.
        if (!Throttle.passIfElapsed(1000L)) {
            return false
        }
        val data = danmakus.last()?.tag ?: return false
        val danmu = data as Danmu
        if (danmu.isJump == 3) {
            // An isJump 3 danmu with no URL returns false, with no report and no toRoomId stored.
            if (TextUtils.isEmpty(danmu.unityJumpUrl)) {
                return false
            }
            RouteNavigator.navigate(context, danmu.unityJumpUrl)
            return true
        }
        UserInfoSPManager.getInstance().markBarrageShown("gift_barrage")
        val gameConfig = AppConfig.getGameConfig()
        if (gameConfig != null) {
            // Null or empty ids are turned into empty strings before the report.
            val barrageId = if (TextUtils.isEmpty(danmu.barrageId)) "" else danmu.barrageId
            val gameConf = gameConfig.gameConf
            val gameTypeId = gameConf?.gameTypeId
            val subType = gameConf?.subType
            val luckyBagId = if (TextUtils.isEmpty(danmu.luckyBagId)) "" else danmu.luckyBagId
            val roomInfo = gameConfig.roomInfo
            GameStatsTracker.reportBarrageClick(context, barrageId, gameTypeId ?: "", subType ?: "", roomInfo?.roomId ?: "")
        }
        // toRoomId is stored before the jump checks, so it changes even when the jump is then
        // refused.
        AudioRoomDanmaModule.setToRoomId(module, if (TextUtils.isEmpty(danmu.toRoomId)) "" else danmu.toRoomId)
        val fromRoomId = if (TextUtils.isEmpty(danmu.fromRoomId)) "" else danmu.fromRoomId
        // Only isJump 1 jumps here, as in isJumpable.
        if (danmu.isJump != 1 || TextUtils.isEmpty(fromRoomId) || TextUtils.equals(fromRoomId, AppConfig.getRoomId())) {
            return false
        }
        // A room owner gets a toast instead of a jump.
        if (AppConfig.isRoomOwner(UserSession.getUserId())) {
            AppToastUtil.show(context.resources.getString(R.string.danmu_translate_room_owner))
            return false
        }
        // The callback gets the danmu's fromRoomId first and the current room id last. If the
        // current room id is null, no callback is made but true is still returned.
        if (AppConfig.getRoomId() != null) {
            module.danmaCallback.onJump(fromRoomId, "danmu", AppConfig.getRoomId()!!)
        }
        return true
    }

    // A long press does nothing on the room's danmaku.
    override fun onDanmakuLongClick(danmakus: IDanmakus): Boolean = false
}
