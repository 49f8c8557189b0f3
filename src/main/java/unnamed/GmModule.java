package unnamed;

/**
 * The room's GM module (AudioRoomGmModule, registered as "AudioRoomGMModule"): the GM panel and its actions.
 */
public interface GmModule extends BaseView {
    void showGmFragment();

    /** Hides the GM from the room (the room's "gmCamouflage" event). */
    void reportGmCamouflage();

    /** Asks, then closes the room for everyone (the room's "closeRoom" event). */
    void showCloseRoomDialog();

    /** The room page, which leaves the room once it is closed. */
    interface Callback {
        void closeRoom();
    }
}
