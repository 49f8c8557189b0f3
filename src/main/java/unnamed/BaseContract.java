package unnamed;

/**
 * Parent of DerivedContract; declares nothing itself.
 */
public interface BaseContract {
}
