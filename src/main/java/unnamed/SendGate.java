package unnamed;

/**
 * Implemented by a chat page that may forbid sending for now; the panel plugins ask it first.
 */
public interface SendGate {
    boolean isSendAllowed();
}
