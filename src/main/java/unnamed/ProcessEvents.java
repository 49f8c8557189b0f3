package unnamed;

/**
 * Message types a process space broadcasts about itself.
 */
public class ProcessEvents {

    /**
     * Posted by the branch (web view) process space when it is ready. No receiver in the tree
     * handles it yet; 30011 is the free slot among the other process events (30000, 30012, 30013).
     */
    public static final int BRANCH_READY = 30011;

    /** The event of the process space that is running: only the branch space posts one. */
    public static int current() {
        return BRANCH_READY;
    }
}
