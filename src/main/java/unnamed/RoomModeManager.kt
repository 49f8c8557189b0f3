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
}
