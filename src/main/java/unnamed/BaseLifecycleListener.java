package unnamed;

/**
 * Parent of FragmentLifecycleListener; declares nothing itself.
 */
public interface BaseLifecycleListener {
}
