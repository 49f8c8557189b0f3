package unnamed;

/**
 * Event payload of three public, mutable int values.
 */
public class RefreshTabEvent extends BaseEvent {
    public int first;
    public int second;
    public int third;
}
