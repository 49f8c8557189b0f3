package unnamed;

/**
 * Position of a changed comment item and whether the list must be refreshed or notified.
 */
public class FastCommentItemEvent {
    public int position;
    public boolean refresh;
    public boolean needRefresh;
    public boolean needNotify;
    public boolean changed;
}
