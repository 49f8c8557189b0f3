package unnamed;

/**
 * Routes of in-app pages opened by url.
 */
public final class UrlConstants {
    /**
     * The in-app web page; the page address goes in the url parameter.
     */
    public static final String WEB_VIEW_URL = "/webview/inner";
}
