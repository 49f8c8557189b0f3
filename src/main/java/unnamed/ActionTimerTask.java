/*
 * Adapts a Kotlin function into a java.util.TimerTask so that a Timer can run it.
 */
package unnamed;

import java.util.TimerTask;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ActionTimerTask extends TimerTask {
    public final Function1<TimerTask, Unit> action;

    public ActionTimerTask(Function1<? super TimerTask, Unit> action2) {
        this.action = (Function1<TimerTask, Unit>) action2;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public void run() {
        // Passes the task itself, so the action can call cancel() to stop further runs.
        this.action.invoke(this);
    }
}
