package unnamed;

/**
 * Parent of TitleProvider; declares nothing itself.
 */
public interface BaseProvider {
}
