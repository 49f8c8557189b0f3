package unnamed;

/**
 * Addresses the chat pages open for a room. ROOM_URL takes ?roomId=...; it is the only page in
 * the app that enters a room by its id from a route (/vipRoom/enter, roomId extra).
 */
public interface ImRoomUrls {
    String ROOM_URL = AppPageUrls.PREFIX + "/vipRoom/enter";
}
