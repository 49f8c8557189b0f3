package unnamed;

/**
 * Posted on the RxBus for private command 1112, which carries no data.
 */
public class CmdEmptyEvent {
}
