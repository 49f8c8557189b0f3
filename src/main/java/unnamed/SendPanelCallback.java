package unnamed;

/**
 * The game page's side of the send panel: the input fragment asks it to style the panel for the
 * current game once the panel's views exist (AbsGameNativeFragment).
 */
public interface SendPanelCallback {
    void initInputSendPanelStyle();
}
