package unnamed;

/**
 * A page asked through WeakDelegate whether it may be closed or stopped.
 */
public interface ClosableListener {

    boolean requestClose(boolean isTryClose);

    boolean canClose();

    boolean canStop();
}
