package unnamed;

/**
 * A private command without content arrived; listeners just refresh.
 */
public class CmdEmptyEvent {
}
