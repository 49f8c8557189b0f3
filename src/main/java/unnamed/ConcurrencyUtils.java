/*
 * Blocking helpers that wait on threads, latches, monitors and Handler threads while absorbing
 * interrupts, then set the interrupt flag again once the wait ends. runUninterruptibly is the
 * retry loop that the untimed join, await and wait helpers build on; the timed variants recompute
 * their remaining budget after each interrupt. callOnHandlerThread runs a callable on a Handler's
 * looper thread and blocks until it returns. ThreadConfinement checks that an object is used from
 * a single thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class ConcurrencyUtils {

    /**
     * Owned by the constructing thread; detach() clears the owner so that the next thread to call
     * checkThread becomes the owner.
     */
    public static class ThreadConfinement {
        public Thread ownerThread;

        public void detach() {
            ownerThread = null;
        }

        public ThreadConfinement() {
            ownerThread = Thread.currentThread();
        }

        /**
         * Adopts the caller as owner when detached, then throws IllegalStateException for any
         * other thread.
         */
        public void checkThread() {
            if(ownerThread == null) {
                ownerThread = Thread.currentThread();
            }

            if(Thread.currentThread() != ownerThread) {
                throw new IllegalStateException("Wrong thread");
            }
        }
    }

    public interface InterruptibleAction {
        void run() throws InterruptedException;
    }

    /**
     * Reruns the action from the start after each InterruptedException until it completes, so the
     * action must be safe to repeat; the interrupt flag is set again once, at the end.
     */
    public static void runUninterruptibly(InterruptibleAction action) {
        boolean WThread = false;
        for(;;) {
            try {
                action.run();
                break;
            }
            catch(InterruptedException e) {
                WThread = true;
            }
        }
        if(WThread)
            Thread.currentThread().interrupt();
    }

    /**
     * Rejoins with whatever budget is left after each interrupt: with millis 1000 and an interrupt
     * after 300, the next join waits 700. The loop guard keeps a zero or negative budget from
     * reaching join(0), which waits without limit. Returns whether the thread has ended.
     */
    public static boolean joinUninterruptiblyTimed(final Thread thread, long millis) {
        long kcNumber = SystemClock.elapsedRealtime();
        long nFeatureCount = millis;
        boolean uiThread = false;

        while(nFeatureCount > 0) {
            try {
                thread.join(nFeatureCount);
                break;
            }
            catch(InterruptedException e) {
                uiThread = true;
                long now = SystemClock.elapsedRealtime();
                long elapsed = now - kcNumber;
                kcNumber = now;
                nFeatureCount -= elapsed;
            }
        }
        if(uiThread)
            Thread.currentThread().interrupt();
        return !thread.isAlive();
    }

    public static void joinUninterruptibly(final Thread thread) {
        runUninterruptibly(new InterruptibleAction() {
            @Override
            public void run() throws InterruptedException {
                thread.join();
            }
        });
    }

    /**
     * Builds a new array holding firstPart followed by secondPart.
     */
    public static StackTraceElement[] concatStackTraces(StackTraceElement[] firstPart, StackTraceElement[] secondPart) {
        StackTraceElement[] mergedStack = new StackTraceElement[firstPart.length + secondPart.length];
        System.arraycopy(firstPart, 0, mergedStack, 0, firstPart.length);
        System.arraycopy(secondPart, 0, mergedStack, firstPart.length, secondPart.length);
        return mergedStack;
    }

    public static void assertMainThread() {
        if(Thread.currentThread() != Looper.getMainLooper().getThread()) {
            throw new IllegalStateException("Not on main thread!");
        }
    }

    public static <V> V callOnHandlerThread(Handler handler, final Callable<V> callable) {
        // Already on the looper thread, so the callable runs inline, and any exception it throws,
        // checked or not, is wrapped in RuntimeException.
        if(handler.getLooper().getThread() == Thread.currentThread()) {
            try {
                return callable.call();
            } catch(Exception e) {
                throw new RuntimeException(e);
            }
        } else {
            // Local holder objects let the posted Runnable hand back its result and error through
            // final references; the latch's countDown and await make those writes visible to the
            // waiting thread.
            class ResultHolder {
                public V value;
            }
            final ResultHolder resultHolder = new ResultHolder();
            class ExceptionHolder {
                public Exception error;
            }
            final ExceptionHolder errorHolder = new ExceptionHolder();
            final CountDownLatch latch = new CountDownLatch(1);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        resultHolder.value = callable.call();
                    } catch(Exception e) {
                        errorHolder.error = e;
                    }
                    // Counting down after the try/catch releases the caller even when the callable
                    // throws.
                    latch.countDown();
                }
            });
            // Blocks until the posted task has run, so the handler's looper must be running.
            awaitUninterruptibly(latch);
            if(errorHolder.error != null) {
                RuntimeException exception = new RuntimeException(errorHolder.error);
                // The rethrown stack lists the callable's frames first, then the waiting caller's.
                exception.setStackTrace(concatStackTraces(errorHolder.error.getStackTrace(),
                        exception.getStackTrace()));
                throw exception;
            } else {
                return resultHolder.value;
            }
        }
    }

    public static void runOnHandlerThread(Handler handler, final Runnable action) {
        callOnHandlerThread(handler, new Callable<Void>() {
            @Override
            public Void call() {
                action.run();
                return null;
            }
        });
    }

    public static void awaitUninterruptibly(final CountDownLatch latch) {
        runUninterruptibly(new InterruptibleAction() {
            @Override
            public void run() throws InterruptedException {
                latch.await();
            }
        });
    }

    /**
     * Remaining time is always measured from the first start: with a timeout of 500 and an
     * interrupt at 200, the next await waits 300. Returns false if the budget runs out during
     * interrupts.
     */
    public static boolean awaitUninterruptiblyTimed(CountDownLatch latch, long timeout) {
        long startTime = SystemClock.elapsedRealtime();
        long remainingTime = timeout;
        boolean result = false, interrupted = false;
        for(;;) {
            try {
                result = latch.await(remainingTime, TimeUnit.MILLISECONDS);
                break;
            } catch(InterruptedException e) {
                interrupted = true;
                remainingTime = timeout - (SystemClock.elapsedRealtime() - startTime);
                if(remainingTime <= 0) {
                    break;
                }
            }
        }
        if(interrupted) {
            Thread.currentThread().interrupt();
        }
        return result;
    }

    /**
     * The caller must hold the monitor, and the wait starts again after each interrupt.
     */
    public static void waitUninterruptibly(final Object monitor) {
        runUninterruptibly(new InterruptibleAction() {
            @Override
            public void run() throws InterruptedException {
                monitor.wait();
            }
        });
    }
}
