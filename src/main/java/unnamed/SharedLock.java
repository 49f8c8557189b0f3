package unnamed;

/**
 * The lock object SharedStore guards its shared values with.
 */
public class SharedLock {
}
