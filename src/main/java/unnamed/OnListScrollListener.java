package unnamed;

/**
 * Told when the user starts and stops scrolling a message list (MessageListFragment.setScrollCallback;
 * ChatTeamFragment re-expands its team panel on both).
 */
public interface OnListScrollListener {
    void onScrollStart();

    void onScrollEnd();
}
