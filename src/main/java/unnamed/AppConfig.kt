package unnamed

import android.text.TextUtils
import com.zalvotec.core.gamestart.api.bean.V2GameConfig
import com.zalvotec.who.voiceroom.bean.VoiceRoomBasic

/**
 * The voice room the user is in. AudioRoomManager stores the game config and room id when it
 * starts the room and clears them on teardown; AudioMessageService stores the room's basic data
 * when it arrives. Everything else is read from those three.
 *
 * Live types (VoiceRoomBasic.VoiceRoom.liveType, the same as GameConf.liveType): 0 live
 * ("zhibo"), 1 recorded ("lubo", the diantai/radio room that plays recordings), 2 party,
 * 3 video.
 */
object AppConfig {
    private var gameConfig: V2GameConfig? = null
    private var roomId: String? = null
    private var roomBasic: VoiceRoomBasic? = null

    @JvmStatic
    fun setGameConfig(gameConfig: V2GameConfig?) {
        this.gameConfig = gameConfig
    }

    @JvmStatic
    fun getGameConfig(): V2GameConfig? = gameConfig

    /** The basic data of another room is dropped until the new room's arrives. */
    @JvmStatic
    fun setRoomId(roomId: String?) {
        this.roomId = roomId
        if (roomBasic != null && !TextUtils.equals(roomBasic?.roomId, roomId)) roomBasic = null
    }

    @JvmStatic
    fun setRoomBasic(roomBasic: VoiceRoomBasic?) {
        this.roomBasic = roomBasic
    }

    /** Forgets the room on leaving it. */
    @JvmStatic
    fun clearConfig() {
        gameConfig = null
        roomId = null
        roomBasic = null
    }

    /** The id set on entering, else the one the game config carries. */
    @JvmStatic
    fun getRoomId(): String? = roomId ?: gameConfig?.getRoomId()

    @JvmStatic
    fun currentRoomId(): String? = getRoomId()

    @JvmStatic
    fun getCurrentRoomId(): String? = getRoomId()

    @JvmStatic
    fun currentUid(): String? = getRoomId()

    /** The room id, under the names of the request fields it fills (roomId). */
    @JvmStatic
    fun getAppKey(): String? = getRoomId()

    @JvmStatic
    fun getToken(): String? = getRoomId()

    @JvmStatic
    fun getRoomData(): String? = getRoomId()

    @JvmStatic
    fun getRoomBasic(): VoiceRoomBasic? = roomBasic

    @JvmStatic
    fun getRoomInfo(): VoiceRoomBasic? = roomBasic

    @JvmStatic
    fun getVoiceRoomBasic(): VoiceRoomBasic? = roomBasic

    @JvmStatic
    fun getCurrentRoom(): VoiceRoomBasic? = roomBasic

    @JvmStatic
    fun getGiftOwnerConfig(): VoiceRoomBasic? = roomBasic

    @JvmStatic
    fun getUserInfo(): VoiceRoomBasic? = roomBasic

    /** Uid of the room owner (the roomUid of requests). */
    @JvmStatic
    fun getOwnerId(): String? = roomBasic?.owner

    @JvmStatic
    fun getOwnerUid(): String? = getOwnerId()

    @JvmStatic
    fun getRoomUid(): String? = getOwnerId()

    @JvmStatic
    fun getUid(): String? = getOwnerId()

    @JvmStatic
    fun getUserId(): String? = getOwnerId()

    @JvmStatic
    fun getCurrentUserId(): String? = getOwnerId()

    @JvmStatic
    fun getRoomOwnerUid(): String? = getOwnerId()

    @JvmStatic
    fun getHostUid(): String = getOwnerId() ?: ""

    @JvmStatic
    fun getAnchorUid(): String? = getOwnerId()

    @JvmStatic
    fun getBackgroundList(): String? = getOwnerId()

    /** Id of the current broadcast of the room, "" before the room's data arrives. */
    @JvmStatic
    fun getBroadcastId(): String = roomBasic?.voiceRoom?.broadcastId ?: ""

    @JvmStatic
    fun getRoomType(): String = getBroadcastId()

    @JvmStatic
    fun getRequestToken(): String = getBroadcastId()

    @JvmStatic
    fun getLiveType(): Int = roomBasic?.voiceRoom?.liveType ?: gameConfig?.gameConf?.liveType ?: 0

    @JvmStatic
    fun getVoiceType(): Int = getLiveType()

    @JvmStatic
    fun isLiveMode(): Boolean = getLiveType() == 0

    @JvmStatic
    fun isRadioRoom(): Boolean = getLiveType() == 1

    @JvmStatic
    fun isDiantaiRoom(): Boolean = isRadioRoom()

    @JvmStatic
    fun isDiantaiMode(): Boolean = isRadioRoom()

    @JvmStatic
    fun isDiantaiLive(): Boolean = isRadioRoom()

    @JvmStatic
    fun isPlaybackRoom(): Boolean = isRadioRoom()

    @JvmStatic
    fun isRecordMode(): Boolean = isRadioRoom()

    @JvmStatic
    fun isRecord(): Boolean = isRadioRoom()

    @JvmStatic
    fun getCurrentBackground(): Boolean = isRadioRoom()

    @JvmStatic
    fun isPartyRoom(): Boolean = getLiveType() == 2

    @JvmStatic
    fun isPartyMode(): Boolean = isPartyRoom()

    /** Party rooms speak of positions where the others speak of mics. */
    @JvmStatic
    fun usePositionWording(): Boolean = isPartyRoom()

    @JvmStatic
    fun isVideoRoom(): Boolean = getLiveType() == 3

    @JvmStatic
    fun isVideoLiveRoom(): Boolean = isVideoRoom()

    @JvmStatic
    fun isVideoLive(): Boolean = isVideoRoom()

    @JvmStatic
    fun isVideoMode(): Boolean = isVideoRoom()

    /** In a video room the host opens the camera without asking for a video mic first. */
    @JvmStatic
    fun isVideoRestricted(): Boolean = isVideoRoom()

    /** Whether uid owns the current room. */
    @JvmStatic
    fun isRoomOwner(uid: String?): Boolean = !TextUtils.isEmpty(uid) && TextUtils.equals(uid, getOwnerId())

    @JvmStatic
    fun isRoomHost(uid: String?): Boolean = isRoomOwner(uid)

    @JvmStatic
    fun isSelf(uid: String?): Boolean = isRoomOwner(uid)

    @JvmStatic
    fun isAdmin(uid: String?): Boolean = isRoomOwner(uid)

    @JvmStatic
    fun isAllowed(uid: String?): Boolean = isRoomOwner(uid)

    @JvmStatic
    fun isWhitelisted(uid: String?): Boolean = isRoomOwner(uid)

    @JvmStatic
    fun isRoomMember(uid: String?): Boolean = isRoomOwner(uid)

    @JvmStatic
    fun isShowAnswerEnabled(uid: String?): Boolean = isRoomOwner(uid)

    @JvmStatic
    fun isOwnerOf(uid: String?): Boolean = isRoomOwner(uid)

    @JvmStatic
    fun isEnabledFor(uid: String?): Boolean = isRoomOwner(uid)

    @JvmStatic
    fun canUseRoomPk(uid: String?): Boolean = isRoomOwner(uid)

    @JvmStatic
    fun canShowAnswer(session: UserSession?): Boolean = isRoomOwner(UserSession.getUserId())

    /** Whether the logged-in user owns the current room. */
    @JvmStatic
    val isRoomOwner: Boolean
        get() = isRoomOwner(UserSession.getUserId())

    @JvmStatic
    fun isHost(): Boolean = isRoomOwner

    @JvmStatic
    fun isCompere(): Boolean = isRoomOwner

    @JvmStatic
    fun isOwnerMode(): Boolean = isRoomOwner

    @JvmStatic
    fun isEnabled(): Boolean = isRoomOwner

    @JvmStatic
    fun isWishEnabled(): Boolean = isRoomOwner

    /** The owner opens and closes the room; everyone else enters and leaves it. */
    @JvmStatic
    fun isOpenPlatformEnabled(): Boolean = isRoomOwner

    /** Whether uid is a manager of the room, by the user info the room has cached for it. */
    @JvmStatic
    fun isManager(uid: String?): Boolean = UserInfoCache.INSTANCE.getUserInfo(uid)?.isManager == 1

    /** Whether the logged-in user is a manager of the room. */
    @JvmStatic
    fun isManager(): Boolean = isManager(UserSession.getUserId())

    @JvmStatic
    fun canManagePositions(): Boolean = isRoomOwner || isManager()

    /** A room is open (entered and not yet left). */
    @JvmStatic
    fun isRoomActive(): Boolean = !TextUtils.isEmpty(getRoomId())

    @JvmStatic
    fun isInRoom(): Boolean = isRoomActive()

    @JvmStatic
    fun hasFloatingRoom(): Boolean = isRoomActive()

    @JvmStatic
    fun isFloatEnabled(): Boolean = isRoomActive()

    /** The room's basic data has arrived. */
    @JvmStatic
    fun isRoomLoaded(): Boolean = roomBasic != null

    /** The source name the wish gift pages report: the room's page name. */
    @JvmStatic
    fun getSourceName(): String = when {
        isRadioRoom() -> "diantai_live_room"
        isVideoRoom() -> "video_live_room"
        isPartyRoom() -> "party_live_room"
        else -> "live_room"
    }

    // Room settings the tree carries nowhere: off.

    @JvmStatic
    fun isSimpleMode(): Boolean = false

    @JvmStatic
    fun isLocked(): Boolean = false

    @JvmStatic
    fun isLiveRoomLocked(): Boolean = false

    @JvmStatic
    fun isPromptBlocked(): Boolean = false

    @JvmStatic
    fun isMuteIconMode(): Boolean = false

    @JvmStatic
    fun isNameBgEnabled(): Boolean = false

    @JvmStatic
    fun isFansClubMode(): Boolean = false

    @JvmStatic
    fun isSignUpDisabled(): Boolean = false

    @JvmStatic
    fun isFocusEnabled(): Boolean = false

    @JvmStatic
    fun isFeatureEnabled(): Boolean = false

    @JvmStatic
    fun isMicOperationHidden(): Boolean = false

    // the room calls AudioMessageService makes (AC left them open)
    // Where the user came into the room from, as the start config says
    @JvmStatic
    fun getEnterSource(): String? = gameConfig?.enterSource

    // The music player's room tag: the room id
    @JvmStatic
    fun getRoomTag(): String? = getRoomId()

    // No config in the tree marks a game room or a runtime local mute (the pref is read apart)
    @JvmStatic
    fun isGameMode(): Boolean = false

    @JvmStatic
    fun isLocalMuted(): Boolean = false
}
