package unnamed;

import android.app.Activity;

/**
 * Reports a page as shown when a fragment of it becomes visible while already resumed (a tab
 * switch), since no onResume comes then.
 */
public class PageExposureTracker {
    private static final PageExposureTracker INSTANCE = new PageExposureTracker();

    public static PageExposureTracker getInstance() {
        return INSTANCE;
    }

    public void reportVisible(Activity activity) {
        ClickAgentHelper.trackClickStart(activity);
    }
}
