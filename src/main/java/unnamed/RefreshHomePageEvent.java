package unnamed;

/**
 * The home page should scroll to the top and refresh.
 */
public class RefreshHomePageEvent {
}
