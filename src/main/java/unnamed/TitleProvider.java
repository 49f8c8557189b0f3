package unnamed;

/**
 * Provider that exposes a title string.
 */
public interface TitleProvider extends BaseProvider {
    String getTitle();
}
