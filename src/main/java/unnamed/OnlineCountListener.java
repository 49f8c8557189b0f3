package unnamed;

/**
 * Receives the number of group members online (GroupOnlineFragment tells its group chat page).
 */
public interface OnlineCountListener {
    void setOnlineCount(int count);
}
