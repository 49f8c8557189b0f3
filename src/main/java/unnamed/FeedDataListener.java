package unnamed;

/**
 * Told when the data of a feed changes, with the kind of change.
 */
public interface FeedDataListener<T> {
    void onFeedChanged(int type, T data);
}
