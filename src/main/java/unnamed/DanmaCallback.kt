/*
 * Receives a jump request, made up of source room, chat type and target room.
 */
package unnamed

interface DanmaCallback {
    fun onJump(fromRoomId: String, chatType: String, toRoomId: String)
}
