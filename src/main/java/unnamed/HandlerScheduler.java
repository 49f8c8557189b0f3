/*
 * Runs RxJava actions on an Android Handler's thread. Each worker passes an action through the
 * RxAndroid schedulers hook, wraps it in a ScheduledAction runnable and posts it as a message
 * tagged with the worker. This lets the worker cancel all of its pending work at once, while each
 * ScheduledAction can cancel only itself. Actions run on the handler's looper thread after the
 * requested delay.
 */
package unnamed;

import rx.subscriptions.Subscriptions;
import rx.plugins.RxJavaPlugins;
import rx.android.plugins.RxAndroidPlugins;
import rx.android.plugins.RxAndroidSchedulersHook;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.TimeUnit;

import rx.exceptions.OnErrorNotImplementedException;
import rx.functions.Action0;
import rx.Subscription;

public class HandlerScheduler extends rx.Scheduler {

  public final Handler handler;

  public HandlerScheduler(Looper looper) {
    handler = new Handler(looper);
  }

  public HandlerScheduler(Handler handler) {
    this.handler = handler;
  }

  /**
   * Workers share this scheduler's handler, so work from all workers runs on that handler's
   * thread.
   */
  @Override public rx.Scheduler.Worker createWorker() {
    return new HandlerWorker(handler);
  }

  public static class HandlerWorker extends rx.Scheduler.Worker {

    public final Handler handler;
    public final RxAndroidSchedulersHook hook;

    /**
     * Read and written by whichever threads call schedule and unsubscribe, so it is volatile for
     * visibility.
     */
    public volatile boolean unsubscribed;

    public HandlerWorker(Handler handler) {
      this.handler = handler;
      // The hook is read once per worker, and every scheduled action passes through hook.onSchedule.
      this.hook = RxAndroidPlugins.getInstance().getSchedulersHook();
    }

    @Override public boolean isUnsubscribed() {
      return unsubscribed;
    }

    @Override public Subscription schedule(Action0 action) {
      return schedule(action, 0, TimeUnit.MILLISECONDS);
    }

    @Override
    public Subscription schedule(Action0 action, long delay, TimeUnit unit) {
      // Once unsubscribed, no new message is posted.
      if (unsubscribed) {
        return Subscriptions.unsubscribed();
      }

      Action0 decoratedAction  = hook.onSchedule(action);
      ScheduledAction scheduledAction = new ScheduledAction(decoratedAction, handler);
      Message message = Message.obtain(handler, scheduledAction);
      message.obj = this; // Used as token for unsubscription operation.

      // A zero delay posts for delivery as soon as the queue reaches it.
      handler.sendMessageDelayed(message, unit.toMillis(delay));

      // Checked again after posting. An unsubscribe that ran between the first check and the send
      // could miss this message, so it is removed here.
      if (unsubscribed) {
        handler.removeCallbacks(scheduledAction);
        return Subscriptions.unsubscribed();
      }

      // The returned subscription cancels only this one action.
      return scheduledAction;
    }

    @Override public void unsubscribe() {
      unsubscribed = true;
      // Wipe out _all_ pending messages (including not yet scheduled ScheduledAction's).
      handler.removeCallbacksAndMessages(this);
    }
  }

  public static final class ScheduledAction implements Runnable, Subscription {

    public final Action0 action;
    public final Handler handler;

    public volatile boolean unsubscribed;

    public ScheduledAction(Action0 action, Handler handler) {
      this.action = action;
      this.handler = handler;
    }

    @Override public boolean isUnsubscribed() {
      return unsubscribed;
    }

    @Override public void run() {
      try {
        action.call();
      } catch (Throwable e) {
        // Report to the plugin error handler, then hand over to the thread's uncaught exception handler.
        IllegalStateException ie;
        if (e instanceof OnErrorNotImplementedException) {
          ie = new IllegalStateException("Exception thrown on Scheduler.Worker thread. Add `onError` handling.", e);
        } else {
          ie = new IllegalStateException("Fatal Exception thrown on Scheduler.Worker thread.", e);
        }
        RxJavaPlugins.getInstance().getErrorHandler().handleError(ie);
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, ie);
      }
    }

    @Override public void unsubscribe() {
      unsubscribed = true;
      // Drops the message if it is still queued; an action that is already running finishes.
      handler.removeCallbacks(this);
    }
  }
}
