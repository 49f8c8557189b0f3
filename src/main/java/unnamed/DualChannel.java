package unnamed;

/**
 * Joins refresh and load-more handling in one type.
 */
public interface DualChannel extends RefreshHandler, LoadMoreHandler {
}
