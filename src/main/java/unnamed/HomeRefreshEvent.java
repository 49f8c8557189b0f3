package unnamed;

/**
 * Bus event asking the home page to reset and reload, posted by the main provider's resetMain.
 */
public class HomeRefreshEvent {
}
