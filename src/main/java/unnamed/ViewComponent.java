package unnamed;

/**
 * Parent of WebViewHost; declares nothing itself.
 */
public interface ViewComponent {
}
