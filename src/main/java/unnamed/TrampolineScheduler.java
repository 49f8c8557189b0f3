/*
 * Runs scheduled actions on the calling thread, queued instead of nested. Each worker keeps a
 * priority queue ordered by run time and then by enqueue order. The first schedule call drains the
 * queue itself; calls made while it drains, including those from running actions, only add to the
 * queue and are run by that first loop. Delayed actions are wrapped in SleepingAction together
 * with their run time.
 */
package unnamed;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import rx.Scheduler;
import rx.Subscription;
import rx.functions.Action0;
import rx.subscriptions.BooleanSubscription;
import rx.subscriptions.Subscriptions;

public final class TrampolineScheduler extends Scheduler {
    public static final TrampolineScheduler INSTANCE = new TrampolineScheduler();

    @Override 
    public Worker createWorker() {
        return new TrampolineWorker();
    }

    public static final class TimedAction implements Comparable<TimedAction> {
        public final Action0 scheduledAction;
        /**
         * Run time in milliseconds from the worker's clock.
         */
        public final Long execTime;
        /**
         * Sequence number from the worker, used only to break ties in the order.
         */
        public final int count;
        // count also prevents collisions with the same execTime 
        public TimedAction(Action0 action, Long execTime, int count) {
            this.scheduledAction = action;
            this.execTime = execTime;
            this.count = count;
        }
        
        @Override 
        public int compareTo(TimedAction that) {
            // Equal run times fall back to count, so actions due at once run first in, first out.
            int result = execTime.compareTo(that.execTime);
            if (result == 0) {
                return TrampolineScheduler.compare(count, that.count);
            }
            return result;
        }
    }

    /**
     * Compares two ints as -1, 0 or 1.
     */
    public static int compare(int x, int y) {
        return x < y ? -1 : (x == y ? 0 : 1);
    }

    public static final class TrampolineWorker extends Worker implements Subscription {
        public final PriorityBlockingQueue<TimedAction> queue = new PriorityBlockingQueue<TimedAction>();
        
        /**
         * A counter used only to number actions in arrival order.
         */
        public final AtomicInteger wip = new AtomicInteger();

        public final BooleanSubscription innerSubscription = new BooleanSubscription();
        
        @Override 
        public Subscription schedule(Action0 action) {
            return enqueue(action, now());
        }

        @Override 
        public Subscription schedule(Action0 action, 
                long delayTime, TimeUnit unit) {
            // The run time is absolute, now plus the delay converted to milliseconds.
            long execTime = now() + unit.toMillis(delayTime);
            
            return enqueue(new SleepingAction(action, this, execTime), execTime);
        }
         
        /**
         * Counts callers that have enqueued but not yet been served; the caller that raises it
         * from 0 runs the drain loop.
         */
        public final AtomicInteger guard = new AtomicInteger();
        
        public final Subscription enqueue(Action0 action, long execTime) {
            // After unsubscribe, new work is refused and an already-unsubscribed handle is
            // returned.
            if (innerSubscription.isUnsubscribed()) {
                return Subscriptions.unsubscribed();
            }
            
            final TimedAction timedAction = new TimedAction(action, execTime, wip.incrementAndGet());
            
            queue.add(timedAction);
            
            // Example: action A runs and schedules B; guard goes from 1 to 2 and B is queued. When
            // A returns, guard drops to 1, still above 0, so the loop polls and runs B, then drops
            // to 0 and exits.
            if (guard.getAndIncrement() == 0) {
                do {
                    final TimedAction polled = queue.poll();
                    if (polled != null) {
                        polled.scheduledAction.call();
                    }
                } while (guard.decrementAndGet() > 0);
                
                // By now this action has already run, so there is nothing left to cancel.
                return Subscriptions.unsubscribed();
            } 

            // queue wasn't empty, a parent is already processing so we just add to the end of the queue
            return Subscriptions.create(new Action0() {
                @Override
                public void call() {
                    // Cancelling removes the action only if it has not been polled yet.
                    queue.remove(timedAction);
                }
            });
        }
        
        @Override 
        public boolean isUnsubscribed() {
            return innerSubscription.isUnsubscribed();
        }

        @Override
        public void unsubscribe() {
            innerSubscription.unsubscribe();
        }
    }
}
