/*
 * Static access point to the link navigator. Every accessor returns the result of
 * getDefaultNavigator, which asks JumpHandler.getInstance(). The class holds no state and cannot
 * be instantiated, so any alias can replace another without changing behaviour.
 */
package unnamed;

/**
 * The navigator that page links go through by default: JumpHandler, which opens app-scheme
 * links through the router and web links in the app's web page. Callers name it by the role
 * they use it in; every getter gives the same handler.
 */
public final class DefaultJumpNavigator {

    /**
     * Private so the class is used only through its static accessors.
     */
    private DefaultJumpNavigator() {
    }

    /**
     * The only place that reaches JumpHandler; every other method here goes through it, so
     * changing this line changes what all the aliases return.
     */
    public static JumpHandler getDefaultNavigator() {
        return JumpHandler.getInstance();
    }

    public static JumpHandler getRouteOptions() {
        return getDefaultNavigator();
    }

    public static JumpHandler get() {
        return getDefaultNavigator();
    }

    public static JumpHandler getInstance() {
        return getDefaultNavigator();
    }

    public static JumpHandler getDefaultOptions() {
        return getDefaultNavigator();
    }

    public static JumpHandler getDefault() {
        return getDefaultNavigator();
    }

    public static JumpHandler getRouteExtra() {
        return getDefaultNavigator();
    }

    /**
     * Returns the navigator, not a source value.
     */
    public static JumpHandler getNavigationSource() {
        return getDefaultNavigator();
    }

    public static JumpHandler getNavigateExtra() {
        return getDefaultNavigator();
    }

    public static JumpHandler getNavigationExtras() {
        return getDefaultNavigator();
    }

    public static JumpHandler getRouteSource() {
        return getDefaultNavigator();
    }

    public static JumpHandler getRouteConfig() {
        return getDefaultNavigator();
    }

    public static JumpHandler getNavCallback() {
        return getDefaultNavigator();
    }

    /**
     * Returns the same navigator as getDefaultNavigator; no session data is read.
     */
    public static JumpHandler getSessionInfo() {
        return getDefaultNavigator();
    }

    public static JumpHandler getDefaultParams() {
        return getDefaultNavigator();
    }

    public static JumpHandler getDefaultExtras() {
        return getDefaultNavigator();
    }

    /**
     * Looks the navigator up again on each call; nothing is cached in this class.
     */
    public static JumpHandler current() {
        return getDefaultNavigator();
    }

    public static JumpHandler routeExtras() {
        return getDefaultNavigator();
    }

    public static JumpHandler getSource() {
        return getDefaultNavigator();
    }

    public static JumpHandler getRouteOption() {
        return getDefaultNavigator();
    }

    public static JumpHandler getNavigationOption() {
        return getDefaultNavigator();
    }

    public static JumpHandler getNavigateOptions() {
        return getDefaultNavigator();
    }

    public static JumpHandler getDefaultRouteExtra() {
        return getDefaultNavigator();
    }

    public static JumpHandler getDefaultConfig() {
        return getDefaultNavigator();
    }

    /**
     * Builds nothing new; it hands back the same lookup as the other accessors.
     */
    public static JumpHandler create() {
        return getDefaultNavigator();
    }

    public static JumpHandler routeOptions() {
        return getDefaultNavigator();
    }

    public static JumpHandler getSourceTag() {
        return getDefaultNavigator();
    }

    public static JumpHandler getRouteParams() {
        return getDefaultNavigator();
    }

    public static JumpHandler getRouteExtras() {
        return getDefaultNavigator();
    }

    public static JumpHandler getNavigationOptions() {
        return getDefaultNavigator();
    }

    public static JumpHandler getNavigationCallback() {
        return getDefaultNavigator();
    }

    public static JumpHandler getJumpExtras() {
        return getDefaultNavigator();
    }

    public static JumpHandler getDefaultRouteOption() {
        return getDefaultNavigator();
    }

    public static JumpHandler getDefaultOption() {
        return getDefaultNavigator();
    }

    public static JumpHandler getDefaultFlag() {
        return getDefaultNavigator();
    }

    /**
     * Returns the navigator, not user data; callers get a JumpHandler here, as everywhere else in
     * this class.
     */
    public static JumpHandler getCurrentUser() {
        return getDefaultNavigator();
    }

    public static JumpHandler getConfig() {
        return getDefaultNavigator();
    }

    /**
     * Like every alias above, a one-line delegation to getDefaultNavigator.
     */
    public static JumpHandler defaultOptions() {
        return getDefaultNavigator();
    }
}
