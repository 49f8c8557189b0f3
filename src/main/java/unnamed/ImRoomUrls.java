package unnamed;

/**
 * Addresses the chat pages open for a room. ROOM_URL is the voice-room launcher route
 * (RouteConstants.VOICE_ROOM_ROUTE), which enters a room from its roomId and roomEntrance
 * parameters (/vipRoom/enter is the private-room settings page).
 */
public interface ImRoomUrls {
    String ROOM_URL = AppPageUrls.PREFIX + RouteConstants.VOICE_ROOM_ROUTE;
}
