package unnamed;

/**
 * Called once the floating voice room has been opened (or closed for the new one).
 */
public interface RoomOpenOptions {
    void onResult();
}
