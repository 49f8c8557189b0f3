package unnamed;

/**
 * The game room list should reload.
 */
public class GameRoomRefreshEvent {
}
