/*
 * Virtual-time RxJava scheduler: workers put actions into one priority queue keyed by due time in
 * nanoseconds, and nothing runs until advanceBy, advanceTo or triggerActions is called.
 * triggerActionsUntil takes each due action in time order, ties going to the earlier-created one.
 * It moves the clock to that action's time, then runs it unless its worker is unsubscribed.
 * Actions scheduled while this runs, with a due time up to the target, run in the same call.
 */
package unnamed;

import rx.subscriptions.Subscriptions;
import rx.internal.schedulers.SchedulePeriodicHelper;
import rx.subscriptions.CompositeSubscription;
import java.util.Comparator;
import java.util.PriorityQueue;
import java.util.Queue;
import java.util.concurrent.TimeUnit;
import rx.functions.Action0;

public class TestScheduler extends rx.Scheduler {

    /** Source of the sequence numbers that order actions scheduled for the same time. */
    public static long sequenceCounter;

    /** Queue of actions (ordered by time). */
    public final Queue<TimedAction> queue = new PriorityQueue<TimedAction>(11, new TimeComparator());

    /** Current virtual time in nanoseconds. */
    public long nowNanos;

    @Override
    public rx.Scheduler.Worker createWorker() {
        return new Worker();
    }
    @Override
    public long now() {
        // Truncates to whole milliseconds, so 1_999_999 ns reports as 1 ms.
        return TimeUnit.NANOSECONDS.toMillis(this.nowNanos);
    }
    public void advanceBy(long amount, TimeUnit unit){
        this.advanceTo(this.nowNanos + unit.toNanos(amount), TimeUnit.NANOSECONDS);
    }

    public void triggerActions(){
        this.triggerActionsUntil(this.nowNanos);
    }

    public void advanceTo(long time, TimeUnit unit){
        triggerActionsUntil(unit.toNanos(time));
    }

    public final void triggerActionsUntil(long targetNanos) {
        while (!queue.isEmpty()) {
            TimedAction current = queue.peek();
            if (current.time > targetNanos) {
                break;
            }
            // A time of 0 marks an immediate action from schedule(Action0); the clock stays where
            // it is rather than jumping back to zero.
            this.nowNanos = current.time == 0 ? this.nowNanos : current.time;
            queue.remove();

            // Skip actions whose worker has been unsubscribed.
            if (!current.worker.isUnsubscribed()) {
                current.action.call();
            }
        }
        // The clock ends at the target even when the queue empties before reaching it.
        this.nowNanos = targetNanos;
    }


    public static final class TimedAction {

        public final Action0 action;
        public final long time;
        public final rx.Scheduler.Worker worker;

        public static long sequenceOf(TimedAction timedAction) {
            return timedAction.sequence;
        }

        /**
         * Taken from the static counter at construction, so of two actions with equal time the one
         * created first sorts first.
         */
        public final long sequence = sequenceCounter++;

        public TimedAction(rx.Scheduler.Worker worker, long time, Action0 action){
            this.time = time;

            this.action = action;
            this.worker = worker;
        }

        @Override
        public String toString() {
            return String.format("TimedAction(time = %d, action = %s)", this.time, this.action.toString());
        }
    }

    public final class Worker extends rx.Scheduler.Worker implements SchedulePeriodicHelper.NowNanoSupplier {

        public final CompositeSubscription subscription = new CompositeSubscription();

        @Override
        public long nowNanos() {
            return nowNanos;
        }

        @Override
        public long now() {
            return TestScheduler.this.now();
        }

        @Override
        public boolean isUnsubscribed() {
            return subscription.isUnsubscribed();
        }

        @Override
        public rx.Subscription schedule(final Action0 action) {
            // Time 0 sorts ahead of every delayed action, so it runs on the next trigger call.
            final TestScheduler.TimedAction timedAction = new TestScheduler.TimedAction(this, 0, action);
            queue.add(timedAction);
            // Unsubscribing the returned subscription removes this exact action from the queue if
            // it has not run yet.
            return Subscriptions.create(new Action0() {
                @Override
                public void call() {
                    queue.remove(timedAction);
                }
            });
        }

        @Override
        public rx.Subscription schedule(final Action0 action, long delayTime, TimeUnit unit) {
            // The due time is absolute: with nowNanos at 1_000_000, a 2 ms delay gives 3_000_000.
            final TestScheduler.TimedAction timedAction = new TestScheduler.TimedAction(this, nowNanos + unit.toNanos(delayTime), action);
            queue.add(timedAction);
            return Subscriptions.create(new Action0() {
                @Override
                public void call() {
                    queue.remove(timedAction);
                }
            });
        }

        @Override
        public rx.Subscription schedulePeriodically(Action0 action, long initialDelay, long period, TimeUnit unit) {
            // Passing this as the time supplier makes periodic rescheduling read the virtual clock
            // instead of real time.
            return SchedulePeriodicHelper.schedulePeriodically(this, action, initialDelay, period, unit, this);
        }

        @Override
        public void unsubscribe() {
            subscription.unsubscribe();
        }
    }

    /**
     * Orders by due time, then by creation sequence, so actions due at the same time run in the
     * order they were scheduled.
     */
    public static final class TimeComparator implements Comparator<TimedAction> {
        @Override
        public int compare(TimedAction first, TimedAction second) {
            if (first.time == second.time) {
                if (TimedAction.sequenceOf(first) < TimedAction.sequenceOf(second)) {
                    return -1;
                } else if (TimedAction.sequenceOf(first) > TimedAction.sequenceOf(second)) {
                    return 1;
                } else {
                    return 0;
                }
            } else if (first.time < second.time) {
                return -1;
            } else if (first.time > second.time) {
                return 1;
            } else {
                return 0;
            }
        }

    }
}
