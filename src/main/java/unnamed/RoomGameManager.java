package unnamed;

/**
 * The game played in the voice room. release is called when the room closes; the room's game runs
 * through GameManager, which closes it (the voice room's game type 2000).
 */
public final class RoomGameManager {
    private static final RoomGameManager INSTANCE = new RoomGameManager();

    private RoomGameManager() {
    }

    public static RoomGameManager getInstance() {
        return INSTANCE;
    }

    public void release() {
        GameManager.getInstance().closeGame("2000", false);
    }
}
