package unnamed;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Statistics page names: the names registered for activities (by simple class name) and fragments
 * (by class name), the page shown now and the one shown before it.
 */
public class PageNameRegistry {

    private static final PageNameRegistry INSTANCE = new PageNameRegistry();

    private final Map<String, String> activityPageNames = new HashMap<>();
    private final Map<String, String> fragmentPageNames = new HashMap<>();
    private String pageName = "";
    private String lastPage = "";

    public static PageNameRegistry getInstance() {
        return INSTANCE;
    }

    public boolean hasActivityPageName(String activityName) {
        return activityPageNames.containsKey(activityName);
    }

    public String getActivityPageName(String activityName) {
        return activityPageNames.get(activityName);
    }

    public boolean hasFragmentPageName(String fragmentName) {
        return fragmentPageNames.containsKey(fragmentName);
    }

    public String getFragmentPageName(String fragmentName) {
        return fragmentPageNames.get(fragmentName);
    }

    /** The page on top now, worked out from the foreground activity and its visible fragment. */
    public String getPageName() {
        return ForegroundActivityTracker.getInstance().getCurrentPageName();
    }

    public String getLastPage() {
        return lastPage;
    }

    /** Called when a page comes to the front; the page before it becomes the last page. */
    public void onPageShown(String name) {
        if (name == null || TextUtils.equals(name, pageName)) {
            return;
        }
        lastPage = pageName;
        pageName = name;
    }
}
