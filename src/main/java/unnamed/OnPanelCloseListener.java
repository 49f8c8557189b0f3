package unnamed;

/**
 * Told by GiftPanelManager.closePanel before the gift panel hides.
 */
public interface OnPanelCloseListener {
    void onClose();
}
