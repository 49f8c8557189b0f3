/*
 * Lets completion of a watched job interrupt the thread that built this handler, using an atomic
 * state machine. start registers the handler on the job. invoke claims the interrupt by moving 0
 * to 2, interrupts the thread, then publishes 3. dispose moves 0 to 1 and releases the
 * registration. If an interrupt is in progress, dispose spins until 3 appears and then clears the
 * thread's interrupt flag. start must run before dispose, and dispose may run only once, since
 * state 1 there throws.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.functions.Function1;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Unit;
import kotlinx.coroutines.DisposableHandle;

/**
 * Interrupts the thread that created it when invoked by the watched job.
 * States: 0 working, 1 finished, 2 interrupting, 3 interrupted.
 */
public final class ThreadBlockingJob implements kotlinx.coroutines.InternalCompletionHandler {

    /**
     * All compare-and-set steps go through this updater on _state$volatile; getState and setState
     * use plain volatile reads and writes instead.
     */
    public static final AtomicIntegerFieldUpdater STATE_UPDATER = AtomicIntegerFieldUpdater.newUpdater(ThreadBlockingJob.class, "_state$volatile");

    /**
     * Captured in the constructor, so the handler must be built on the thread that is to be
     * interrupted.
     */
    public final Thread thread;

    @NonNull
    public final kotlinx.coroutines.Job job;

    private volatile int _state$volatile;

    /**
     * Set by start from the job registration; dispose releases it only after winning the move from
     * 0 to 1.
     */
    @Nullable
    public DisposableHandle handle;

    public ThreadBlockingJob(@NonNull kotlinx.coroutines.Job job) {
        this.job = job;
        this.thread = Thread.currentThread();
    }

    public final int getState() {
        return this._state$volatile;
    }

    public static final AtomicIntegerFieldUpdater getStateUpdater() {
        return STATE_UPDATER;
    }

    public final void setState(int n) {
        this._state$volatile = n;
    }

    /**
     * Always throws; the Void return type lets callers write a throw after it.
     */
    public final Void illegalState(int n) {
        throw new IllegalStateException(("Illegal state " + n).toString());
    }

    /**
     * Calls action forever with the current state and leaves only through an exception thrown by
     * action.
     */
    public final void loopOnState(Object target, AtomicIntegerFieldUpdater updater, Function1<? super Integer, Unit> action) {
        do {
            action.invoke(updater.get(target));
        }
        while (true);
    }

    @Override
    public void invoke(@Nullable Throwable cause) {
        AtomicIntegerFieldUpdater updater = ThreadBlockingJob.getStateUpdater();
        int state2;
        do {
            state2 = updater.get(this);
            // State 0 goes on to the CAS that claims the interrupt; states 1, 2 and 3 make the
            // call a no-op.
            if (state2 == 0) continue;
            if (state2 == 1 || state2 == 2 || state2 == 3) return;
            this.illegalState(state2);
            throw new KotlinNothingValueException();
        } while (!ThreadBlockingJob.getStateUpdater().compareAndSet(this, state2, 2));
        // State 3 is set only after interrupt(), so dispose, which spins while it sees 2, cannot
        // clear the flag before it is raised.
        this.thread.interrupt();
        ThreadBlockingJob.getStateUpdater().set(this, 3);
    }

    public final void dispose() {
        AtomicIntegerFieldUpdater updater = ThreadBlockingJob.getStateUpdater();
        int state2;
        do {
            state2 = updater.get(this);
            if (state2 == 0) {
                // Winning 0 to 1 shuts invoke out, so the registration can be released; losing the
                // CAS just rereads the state.
                if (!ThreadBlockingJob.getStateUpdater().compareAndSet(this, state2, 1)) continue;
                DisposableHandle cancelCause2 = this.handle;
                if (cancelCause2 == null) break;
                cancelCause2.dispose();
                break;
            }
            // State 2 loops again, spinning until invoke publishes 3; state 1 reaches
            // illegalState, as it means dispose already ran.
            if (state2 != 2) {
                if (state2 == 3) {
                    // clear the interrupt flag left by the cancellation
                    Thread.interrupted();
                    break;
                }
                this.illegalState(state2);
                throw new KotlinNothingValueException();
            }
        } while (true);
    }

    public final void start() {
        int state2;
        this.handle = JobUtils.invokeOnCompletion(this.job, true, true, this);
        AtomicIntegerFieldUpdater updater = ThreadBlockingJob.getStateUpdater();
        do {
            state2 = updater.get(this);
            // The CAS from 0 to 0 only confirms the state. A state of 2 or 3 means invoke already
            // ran, for example during registration.
            if (state2 == 0) continue;
            if (state2 == 2 || state2 == 3) return;
            this.illegalState(state2);
            throw new KotlinNothingValueException();
        } while (!ThreadBlockingJob.getStateUpdater().compareAndSet(this, state2, 0));
    }
}
