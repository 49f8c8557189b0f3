package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.zalvotec.core.dialog.PushDialogBean;
import com.zalvotec.core.dialog.PushDialogHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Set;

/**
 * Queue of pushed dialogs (PushDialogBean). One dialog shows at a time, in bean order, on a
 * registered page; when it closes the next one is shown. Show-once beans show once per run.
 */
public class PushDialogManager {
    public static final PushDialogManager INSTANCE = new PushDialogManager();

    public final PriorityQueue<PushDialogBean> queue = new PriorityQueue<>();
    /**
     * Page alias to activity or fragment class name, from TaskPushDialog.
     */
    public final Map<String, String> registeredPages = new LinkedHashMap<>();
    public final Set<String> shownOnceIds = new HashSet<>();
    public final ActivityTracker activityTracker = new ActivityTracker();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean dialogShowing;
    public boolean enabled = true;
    /**
     * Milliseconds to wait before the next queued dialog is shown.
     */
    public long delay;
    public int gameType = -1;
    public int subType = -1;
    public Context context;

    public static PushDialogManager getInstance() {
        return INSTANCE;
    }

    /**
     * Starts following the activities of the application, which is needed to know where to show.
     */
    public PushDialogManager with(Context context) {
        if (this.context == null && context != null) {
            this.context = context.getApplicationContext();
            if (this.context instanceof Application) {
                ((Application) this.context).registerActivityLifecycleCallbacks(activityTracker);
            }
        }
        return this;
    }

    public PushDialogManager register(String page, String className) {
        registeredPages.put(page, className);
        return this;
    }

    public Map<String, String> getRegisteredPages() {
        return registeredPages;
    }

    public ActivityTracker getActivityTracker() {
        return activityTracker;
    }

    // Every way of handing in a dialog queues it the same way.

    public void show(PushDialogBean bean) {
        enqueue(bean);
    }

    public void showDialog(PushDialogBean bean) {
        enqueue(bean);
    }

    public void addDialog(PushDialogBean bean) {
        enqueue(bean);
    }

    public void add(PushDialogBean bean) {
        enqueue(bean);
    }

    public void push(PushDialogBean bean) {
        enqueue(bean);
    }

    public void pushDialog(PushDialogBean bean) {
        enqueue(bean);
    }

    public synchronized void enqueue(PushDialogBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.isShowOnce() && shownOnceIds.contains(bean.getAdvId())) {
            return;
        }
        queue.add(bean);
        if (!dialogShowing) {
            postShowNext();
        }
    }

    /**
     * Game type and sub type of the game being played (-1 none), checked against the game lists of
     * game scene dialogs.
     */
    public void showDialog(int gameType) {
        this.gameType = gameType;
    }

    public void dismissDialog(int subType) {
        this.subType = subType;
    }

    public void setDelay(long delayMillis) {
        this.delay = Math.max(0, delayMillis);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (enabled && !dialogShowing) {
            postShowNext();
        }
    }

    public boolean isShowing() {
        return dialogShowing;
    }

    public void setDialogShowing(boolean showing) {
        this.dialogShowing = showing;
    }

    // A shown dialog closed (or was skipped): the next queued one may show.

    public void notifyDialogDismissed() {
        onDismissed();
    }

    public void onDialogDismissed() {
        onDismissed();
    }

    public void onDialogDestroyed() {
        onDismissed();
    }

    public void onDialogSkipped() {
        onDismissed();
    }

    public void onLoadingDismissed() {
        onDismissed();
    }

    public void onDialogStop() {
        onDismissed();
    }

    public void recordDismiss() {
        onDismissed();
    }

    public void onDismissed() {
        dialogShowing = false;
        postShowNext();
    }

    /**
     * The page went away: nothing is showing any more, queued dialogs wait for the next page.
     */
    public void dismissAll() {
        dialogShowing = false;
    }

    public void dismiss() {
        dialogShowing = false;
    }

    /**
     * The dialog on screen closed itself (dialog component action): the next queued one may show.
     */
    public void dismissCurrent() {
        onDismissed();
    }

    /**
     * A dialog shown through the queue is gone with its page: the queue goes on.
     */
    public void unregister() {
        onDismissed();
    }

    public void setShowingStatus(boolean showing) {
        this.dialogShowing = showing;
    }

    public synchronized void clear() {
        queue.clear();
        dialogShowing = false;
    }

    /**
     * Drops queued dialogs whose advId is this key.
     */
    public synchronized void cancelNotification(String key) {
        List<PushDialogBean> drop = new ArrayList<>();
        for (PushDialogBean bean : queue) {
            if (key != null && key.equals(bean.getAdvId())) {
                drop.add(bean);
            }
        }
        queue.removeAll(drop);
    }

    public void postShowNext() {
        handler.removeCallbacks(showNextRunnable);
        handler.postDelayed(showNextRunnable, delay);
    }

    public final Runnable showNextRunnable = new Runnable() {
        @Override
        public void run() {
            showNext();
        }
    };

    /**
     * Shows the first queued dialog that fits the current page: a scene 0 bean (the app's own
     * dialogs, such as quick pay or the real-name check) shows on the page the user is on, the
     * others wait for a registered page; a game scene bean waits while the game being played is
     * filtered out by its list.
     */
    public synchronized void showNext() {
        if (!enabled || dialogShowing) {
            return;
        }
        Activity activity = activityTracker.getTopActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        boolean registered = isRegistered(activity);
        PushDialogBean next = null;
        for (PushDialogBean bean : new ArrayList<>(queue)) {
            if (bean.isShowOnce() && shownOnceIds.contains(bean.getAdvId())) {
                queue.remove(bean);
                continue;
            }
            if (bean.getScene() != 0 && !registered) {
                continue;
            }
            // Game scene beans carry a black or white list of games in game.
            if (bean.getScene() != 1 || !PushDialogHelper.getInstance().checkGameFilter(bean.getGame())) {
                next = bean;
                break;
            }
        }
        if (next == null) {
            return;
        }
        queue.remove(next);
        if (next.isShowOnce()) {
            shownOnceIds.add(next.getAdvId());
        }
        PushDialogHelper.getInstance().dispatchBean(next, activity);
    }

    public boolean isRegistered(Activity activity) {
        return registeredPages.isEmpty() || registeredPages.containsValue(activity.getClass().getName());
    }

    /**
     * Keeps the resumed activity (the one dialogs are shown on).
     */
    public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
        public WeakReference<Activity> top;

        public Activity getTopActivity() {
            return top == null ? null : top.get();
        }

        @Override
        public void onActivityResumed(Activity activity) {
            top = new WeakReference<>(activity);
            if (!dialogShowing && !queue.isEmpty()) {
                postShowNext();
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (getTopActivity() == activity) {
                top = null;
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    }
}
