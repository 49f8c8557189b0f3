package unnamed;

/**
 * Bus event: the user's follow of the current voice room changed; the room page refreshes its
 * follow state.
 */
public class RoomFollowEvent {
}
