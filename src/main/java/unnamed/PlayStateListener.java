package unnamed;

/**
 * The album player's state, as AlbumPlayService listens to it: onClose when the player closes (the service stops),
 * onShow / onHide when it is shown or hidden.
 */
public interface PlayStateListener {

    void onClose();

    void onShow();

    void onHide();
}
