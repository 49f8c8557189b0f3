package unnamed

/**
 * Whether the room is busy for LiveRoomProvider.isBusyInRoom: a room setting page is open, or the
 * user's seat is occupied by an operation. Nothing in this tree sets either yet, so both read false.
 */
object RoomStateHolder {
    private var occupied = false
    private var roomSettingEnabled = false

    @JvmStatic
    fun isOccupied(): Boolean = occupied

    @JvmStatic
    fun isRoomSettingEnabled(): Boolean = roomSettingEnabled
}
