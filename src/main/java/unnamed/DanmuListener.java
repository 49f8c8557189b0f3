package unnamed;

/**
 * The chat page's side of the danmu (bullet message) input: whether the panel is locked, and a
 * link tapped in a danmu.
 */
public interface DanmuListener {
    boolean isPanelLocked();

    void onClick(String link);
}
