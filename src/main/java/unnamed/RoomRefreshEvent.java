package unnamed;

/**
 * Room list changed (e.g. a room was bought or renamed); listeners reload it.
 */
public class RoomRefreshEvent {
}
