package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Binders of the custom skin attribute names ("slidingTab", "shadow", ...) that SkinViews looks
 * up while parsing a view's skin attributes. Registered once at start by TaskSkin.
 */
public class SkinAttrRegistry {

    private static final Map<String, ResourceViewBinder> binders = new HashMap<>();

    /**
     * Registering again under the same name replaces the earlier binder.
     */
    public static void register(String attrName, ResourceViewBinder binder) {
        binders.put(attrName, binder);
    }

    /**
     * Null for a name no binder was registered under.
     */
    public static ResourceViewBinder getBinder(String attrName) {
        return binders.get(attrName);
    }
}
