package unnamed;

/**
 * Parent of KeyedMapSource; declares nothing itself.
 */
public interface BaseSource {
}
