package unnamed;

/**
 * Calls from the game engine side to the controller: result codes and requests for room and user
 * info.
 */
public interface EngineCallback {
    void postGameCode(int eventCode);

    void getRoomInfo();

    void getUserInfo();
}
