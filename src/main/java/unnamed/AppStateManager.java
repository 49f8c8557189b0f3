/*
 * Counts the activities currently started in the application and passes every activity lifecycle
 * event on to the registered LifecycleCallback listeners. init builds one shared instance, which
 * registers itself with the Application. Listeners are added and removed on the main thread; calls
 * from other threads are posted there through mainHandler. When the count rises to one, listeners
 * get onCurrentProcessFront and onFront. When it falls to zero, AppStateTracker is asked whether
 * the engine process runs, and in process mode listeners get onCurrentProcessBackground and
 * possibly onBackground. Destroying the activity named by mainActivityName also sends onAppQuit.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.LinkedList;

public class AppStateManager implements Application.ActivityLifecycleCallbacks {

  /**
   * Set only by init and null before it runs, so getInstance returns null until then.
   */
  public static AppStateManager instance;
  /**
   * Last check-online answer; WBContext keeps its timestamp here.
   */
  public static final com.beldavia.bean.CheckOnline checkOnlineState = new com.beldavia.bean.CheckOnline();

  public static final String TAG = "W7";

  /**
   * Number of activities between onActivityStarted and onActivityStopped; zero means no activity
   * is started.
   */
  public int startedCount = 0;
  public Application application;
  public final LinkedList<LifecycleCallback> listeners;
  /**
   * Set from AppStateTracker's engine-process check when startedCount reaches zero, and set to
   * false when the first activity starts or notifyFront fires.
   */
  public boolean foreground = true;
  public boolean debug;
  public boolean processMode;
  public String mainActivityName;
  /**
   * Set once start-up initialisation has finished (SplashActivity).
   */
  public boolean ready;
  /**
   * Bound to the main looper, so listener changes requested from other threads are applied on the
   * main thread.
   */
  public final Handler mainHandler = new Handler(Looper.getMainLooper());
  /**
   * Pages (alias -> class name) the dialog manager may show dialogs on (TaskPushDialog).
   */
  public java.util.Map<String, String> dialogPages;

  public static AppStateManager getInstance() {
    return instance;
  }

  /**
   * Only the first call creates the instance; later calls are ignored, even with different
   * arguments.
   */
  public static void init(Application application, @NonNull String mainActivityName, boolean debug,
      boolean processMode) {
    if (instance == null) {
      instance = new AppStateManager(application, mainActivityName, debug, processMode);
    }
  }

  public AppStateManager(@NonNull Application application, @NonNull String mainActivityName,
      @NonNull boolean debug, boolean processMode) {
    this.application = application;
    this.mainActivityName = mainActivityName;
    this.debug = debug;
    this.processMode = processMode;
    // Unregistering first keeps this object from being registered twice, which would deliver each
    // event twice.
    application.unregisterActivityLifecycleCallbacks(this);
    application.registerActivityLifecycleCallbacks(this);
    listeners = new LinkedList<>();
  }

  /**
   * With no started activity, stores the engine-process check in foreground and sends onBackground
   * when that check is true; with any started activity it does nothing.
   */
  public void checkBackground() {
    if (startedCount == 0) {
      foreground = AppStateTracker.getInstance().isEngineProcessRunning(application);
      if (foreground) {
        for (LifecycleCallback cb : listeners) {
          cb.onBackground();
        }
      }
    }
  }

  /**
   * Needs foreground true and no started activity, then clears foreground, so a second call does
   * nothing until foreground becomes true again.
   */
  public void notifyFront() {
    if (foreground && startedCount == 0) {
      foreground = false;
      for (LifecycleCallback cb : listeners) {
        cb.onFront();
      }
    }
  }

  public boolean isForeground() {
    return foreground;
  }

  /**
   * A thread without a looper gets null from myLooper, so it counts as not main.
   */
  public final boolean isMainThread() {
    if (Looper.getMainLooper() == Looper.myLooper()) {
      return true;
    }
    return false;
  }

  public void addListener(final LifecycleCallback listener) {
    if (isMainThread()) {
      addListenerInternal(listener);
    } else {
      mainHandler.post(new Runnable() {
        @Override public void run() {
          addListenerInternal(listener);
        }
      });
    }
  }

  /**
   * Listeners already in the list are skipped, so adding one twice still gives a single delivery
   * per event.
   */
  public final void addListenerInternal(final LifecycleCallback listener) {

    if (listeners != null && !listeners.contains(listener)) {
      listeners.add(listener);
    }
  }

  public void setReady(boolean ready) {
    this.ready = ready;
  }

  public void setDialogPages(java.util.Map<String, String> dialogPages) {
    this.dialogPages = dialogPages;
  }

  public void setProcessMode(boolean processMode) {
    this.processMode = processMode;
  }

  public void removeListener(final LifecycleCallback listener) {
    if (isMainThread()) {
      removeListenerInternal(listener);
    } else {
      mainHandler.post(new Runnable() {
        @Override public void run() {
          removeListenerInternal(listener);
        }
      });
    }
  }

  public final void removeListenerInternal(final LifecycleCallback listener) {
    if (listeners != null) {
      listeners.remove(listener);
    }
  }

  @Override public void onActivityCreated(Activity activity, Bundle bundle) {
    for (LifecycleCallback cb : listeners) {
      cb.onActivityCreated(activity, bundle);
    }
  }

  @Override public void onActivityDestroyed(Activity activity) {

    for (LifecycleCallback cb : listeners) {
      cb.onActivityDestroyed(activity);
    }

    // onAppQuit follows onActivityDestroyed for all listeners, and fires only when the destroyed
    // activity's class name equals mainActivityName.
    if (TextUtils.equals(activity.getComponentName().getClassName(), mainActivityName)) {
      for (LifecycleCallback cb : listeners) {
        cb.onAppQuit();
      }
    }
  }

  @Override public void onActivityPaused(Activity activity) {
    for (LifecycleCallback cb : listeners) {
      cb.onActivityPause(activity);
    }
  }

  @Override public void onActivityResumed(Activity activity) {
    for (LifecycleCallback cb : listeners) {
      cb.onActivityResume(activity);
    }
  }

  @Override public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    if (null != bundle) {
      bundle.putString("timestamp", SessionInfo2.timestamp);
    }
  }

  @Override public void onActivityStarted(Activity activity) {
    for (LifecycleCallback cb : listeners) {
      cb.onActivityStarted(activity);
    }
    // The count rises after onActivityStarted is delivered. Only the step from zero to one fires
    // the front callbacks; starting a second activity raises the count to two and fires nothing
    // more.
    startedCount++;
    if (startedCount == 1) {
      foreground = false;
      for (LifecycleCallback cb : listeners) {
        cb.onCurrentProcessFront();
        cb.onFront();
      }
    }
  }

  @Override public void onActivityStopped(Activity activity) {
    for (LifecycleCallback cb : listeners) {
      cb.onActivityStopped(activity);
    }
    // Reaching zero here means the last started activity has stopped.
    startedCount--;
    if (startedCount == 0) {
      foreground = AppStateTracker.getInstance().isEngineProcessRunning(activity);
      // Without processMode, reaching zero only updates foreground and tells no listener.
      if (processMode) {
        for (LifecycleCallback cb : listeners) {
          cb.onCurrentProcessBackground();
        }

        if (foreground) {
          for (LifecycleCallback cb : listeners) {
            cb.onBackground();
          }
        }
      }
    }
  }

  public interface LifecycleCallback {

    void onCurrentProcessFront();

    void onFront();

    void onCurrentProcessBackground();

    void onBackground();

    void onActivityStarted(Activity activity);

    void onActivityStopped(Activity activity);

    void onActivityCreated(Activity activity, Bundle bundle);

    void onActivityDestroyed(Activity activity);

    void onActivityResume(Activity activity);

    void onActivityPause(Activity activity);

    void onAppQuit();

    /**
     * Implements every callback as empty, so a subclass overrides only the ones it needs.
     */
    class AppStateListener implements LifecycleCallback {

      @Override public void onCurrentProcessFront() {

      }

      @Override public void onFront() {

      }

      @Override public void onCurrentProcessBackground() {

      }

      @Override public void onBackground() {

      }

      @Override public void onActivityStarted(Activity activity) {

      }

      @Override public void onActivityStopped(Activity activity) {

      }

      @Override public void onActivityCreated(Activity activity, Bundle bundle) {

      }

      @Override public void onActivityDestroyed(Activity activity) {

      }

      @Override public void onActivityResume(Activity activity) {

      }

      @Override public void onActivityPause(Activity activity) {

      }

      @Override public void onAppQuit() {

      }
    }
  }

  /**
   * Its value is written into each saved instance state bundle under the key timestamp; it is not
   * set in this file.
   */
  public static class SessionInfo2 {
    public static String timestamp;
  }
}
