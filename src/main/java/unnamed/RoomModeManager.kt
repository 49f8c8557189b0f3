package unnamed

/**
 * Mode of the room the user is in: -1 when in none. The wander page sets mode and sub mode when it
 * enters a room from a slide and resets them when it leaves.
 */
object RoomModeManager {
    private var mode = -1
    private var subMode = 0

    @JvmStatic
    fun setMode(mode: Int) {
        this.mode = mode
    }

    @JvmStatic
    fun setSubMode(subMode: Int) {
        this.subMode = subMode
    }

    @JvmStatic
    fun getRoomMode(): Int = mode

    // The seat sid picked last in the seat menu (sign-up / queue); kept, no reader yet
    private var selectedSid = -1

    @JvmStatic
    fun setSelectedSid(sid: Int) {
        selectedSid = sid
    }

    // the voice room's state AudioRoomManager keeps here (reset on teardown)
    // When the user entered the room (ms); 0 = no room entered, no stay is reported
    @JvmStatic
    var enterTime: Long = 0L

    @JvmStatic
    var isPkRunning: Boolean = false

    @JvmStatic
    var pkMode: Int = 0

    @JvmStatic
    var isRoomOpen: Boolean = false

    @JvmStatic
    var isNeedRefresh: Boolean = false

    @JvmStatic
    var isMicLocked: Boolean = false

    @JvmStatic
    var micState: Int = 0

    @JvmStatic
    var seatState: Int = 0

    @JvmStatic
    var isSeatLocked: Boolean = false

    @JvmStatic
    var isRoomVisible: Boolean = true

    // Room play modes and seat features the settings, create and theme pages test; kept here as the
    // room's state (false until the room state sets them; no setter caller in the tree yet)
    var isBlindDateMode: Boolean = false

    var isTanMode: Boolean = false

    var isAccompanyEnabled: Boolean = false

    var isIntimacyEnabled: Boolean = false

    var isThemeRestrictedMode: Boolean = false

    var isThemeLockedMode: Boolean = false

    var isSecondaryMode: Boolean = false
}
