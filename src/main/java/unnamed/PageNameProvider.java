package unnamed;

/**
 * A page (fragment) that names itself; ForegroundActivityTracker prefers this name over the registry's.
 */
public interface PageNameProvider {
    String getPageName();
}
