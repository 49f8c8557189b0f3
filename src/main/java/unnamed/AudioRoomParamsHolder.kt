package unnamed

import com.zalvotec.core.storage.sp.UserInfoSPManager

/**
 * The room ids LiveRoomProvider hands to other modules. The current room id is AppConfig's (set by
 * AudioRoomManager when the room starts); the audio room id is the one saved in the user's
 * preferences ("audioRoomId"). The app flag is raised by no one in this tree, so it reads false.
 */
object AudioRoomParamsHolder {
    private var appFlagEnabled = false

    @JvmStatic
    fun getRoomId(): String? = AppConfig.getRoomId()

    @JvmStatic
    fun getAudioRoomId(): String? = UserInfoSPManager.getInstance().audioRoomId

    @JvmStatic
    fun isAppFlagEnabled(): Boolean = appFlagEnabled
}
