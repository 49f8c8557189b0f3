package unnamed;

/**
 * Posted on the RxBus by the bridge's BusEventDispatcher when a page asks for it; it carries no data.
 */
public class JsBridgeBusEvent {
}
