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

    // Set by the PK start panel's sign-up callbacks (r7 SV): true while the room is signed up for random PK.
    @JvmStatic
    var signUpState: Boolean = false
}
