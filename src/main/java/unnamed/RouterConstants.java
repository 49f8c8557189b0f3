/*
 * String keys for values passed through a router: app and secret keys, authority info, context,
 * engine type, event name, module name and router path, plus an info suffix.
 */
package unnamed;

public class RouterConstants {
    public static final String APP_KEY = "AppKey";
    public static final String AUTHORITY_INFO_KEY = "AuthorityInfo";
    public static final String CONTEXT_KEY = "context";
    public static final String ENGINE_TYPE_KEY = "EngineType";
    public static final String EVENT_NAME_KEY = "EventName";
    public static final String INFO_SUFFIX = "_info";
    public static final String MODULE_NAME_KEY = "ModuleName";
    public static final String ROUTER_PATH_KEY = "RouterPath";
    public static final String SECRET_KEY = "ScretKey";
}
