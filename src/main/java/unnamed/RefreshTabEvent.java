/*
 * Event that carries three integers, type, position and tabId, with no behavior of its own.
 */
package unnamed;

public class RefreshTabEvent extends BaseEvent {
    public int type;
    public int position;
    public int tabId;
}
