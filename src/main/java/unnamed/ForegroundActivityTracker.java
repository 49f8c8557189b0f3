/*
 * Keeps a process-wide list of activities in insertion order and derives a page name for the top
 * one. Callers add and remove activities, and the most recently added activity still in the list
 * counts as the top. getCurrentPageName looks that activity's simple class name up in
 * PageNameRegistry. A non-empty name from a visible fragment then overrides it, and the result is
 * cached in currentName.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.LinkedList;
import java.util.List;

public class ForegroundActivityTracker {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built tracker.
     */
    public static volatile ForegroundActivityTracker instance = null;

    /**
     * Created lazily on the first add; null until then, which the readers treat as empty.
     */
    public List<Activity> activities;
    public String currentName;

    public static ForegroundActivityTracker getInstance() {
        if (instance == null) {
            synchronized (ForegroundActivityTracker.class) {
                if (instance == null) {
                    instance = new ForegroundActivityTracker();
                }
            }
        }
        return instance;
    }

    @Nullable
    public Activity getTopActivity() {
        if (activities == null) {
            return null;
        } else {
            return activities.size() > 0 ? activities.get(activities.size() - 1) : null;
        }
    }

    /**
     * Mutation holds the class lock, the same one getInstance uses; an activity already listed is
     * not added again, so it keeps its original position.
     */
    public void addActivity(Activity activity) {
        synchronized (ForegroundActivityTracker.class) {
            if (activities == null) {
                activities = new LinkedList<>();
            }
            if (!activities.contains(activity))
                activities.add(activity);
        }
    }

    /**
     * Removing an unlisted activity, or removing before any add, does nothing.
     */
    public void removeActivity(Activity activity) {
        if (activities == null) {
            return;
        }
        synchronized (ForegroundActivityTracker.class) {
            if (activities.contains(activity)) {
                activities.remove(activity);
            }
        }
    }

    public String getCurrentPageName() {
        Activity topActivity = getTopActivity();
        if(topActivity == null){
            return "";
        }

        String name = "";
        // The activity's registry name is the fallback; it stays empty if the class is not
        // registered.
        if (PageNameRegistry.getInstance().hasActivityPageName(topActivity.getClass().getSimpleName())) {
            name = PageNameRegistry.getInstance().getActivityPageName(topActivity.getClass().getSimpleName());
        }
        if (topActivity instanceof FragmentActivity) {
            FragmentManager supportFragmentManager = ((FragmentActivity) topActivity).getSupportFragmentManager();
            // A non-empty fragment name wins over the activity name.
            String pageName = resolveFragmentName(supportFragmentManager);
            if (!TextUtils.isEmpty(pageName)) {
                name = pageName;
            }
        }

        if (!TextUtils.equals(currentName, name)) {
            currentName = name;
        }

        return name;
    }

    /**
     * Scans fragments in manager order and settles on the first visible one not named
     * SupportRequestManagerFragment. Its registry name is taken, a PageNameProvider name overrides
     * that, and a non-empty visible child name overrides both. For example, a fragment registered
     * as Feed holding a visible child registered as Video returns Video; with no named child it
     * returns Feed.
     */
    public final String resolveFragmentName(FragmentManager supportFragmentManager) {
        List<Fragment> fragmentList = supportFragmentManager.getFragments();
        String name = "";
        for (Fragment fragment : fragmentList) {
            String className = fragment.getClass().getSimpleName();
            if (fragment.getUserVisibleHint()&&!TextUtils.equals("SupportRequestManagerFragment",className)) {
                if (PageNameRegistry.getInstance().hasFragmentPageName(className)) {
                    name = PageNameRegistry.getInstance().getFragmentPageName(className);
                }
                if (fragment instanceof PageNameProvider) {
                    name = ((PageNameProvider) fragment).getPageName();
                }
                //如果该 fragment 已添加，优先取其子 fragment 的名称
                if (fragment.isAdded()) {
                    String childName = findVisibleFragmentName(fragment.getChildFragmentManager());
                    if (!TextUtils.isEmpty(childName)) {
                        return childName;
                    }
                }
                // Only the first qualifying fragment is considered; later ones are never checked.
                break;
            }
        }
        return name;
    }

    /**
     * Unlike resolveFragmentName, the registry name is preferred and returned at once. The
     * PageNameProvider name is used only for unregistered classes, and this method does not
     * descend into children.
     */
    public final String findVisibleFragmentName(FragmentManager supportFragmentManager) {
        List<Fragment> fragmentList = supportFragmentManager.getFragments();
        for (Fragment fragment : fragmentList) {
            String className = fragment.getClass().getSimpleName();
            if (fragment.getUserVisibleHint()&&!TextUtils.equals("SupportRequestManagerFragment",className)) {
                if (PageNameRegistry.getInstance().hasFragmentPageName(className)) {
                    return PageNameRegistry.getInstance().getFragmentPageName(className);
                }
                if (fragment instanceof PageNameProvider) {
                    return ((PageNameProvider) fragment).getPageName();
                }
            }
        }
        return "";
    }


    /**
     * Last name computed by getCurrentPageName; null before the first call.
     */
    public String getCurrentName() {
        return currentName;
    }

    public static final String TAG = "ForegroundActivityManager";
}
