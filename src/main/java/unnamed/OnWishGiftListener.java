package unnamed;

/**
 * Told when the room's wish gift entry is tapped; listEmpty when the host has set no wish.
 */
public interface OnWishGiftListener {
    void onWishGiftClick(boolean listEmpty);
}
