/*
 * Adds no members to RoomCountdown, so it behaves exactly like its parent.
 */
package unnamed;

public class BaseAdapterStub extends RoomCountdown {
}
