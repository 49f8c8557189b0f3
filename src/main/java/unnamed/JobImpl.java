/*
 * A CompletableJob built on JobSupport that attaches to an optional parent and finishes through
 * makeCompleting, either with Unit or with a wrapped cause. It reports that it handles exceptions
 * only when some ancestor job does. checkParentCancelled works out that answer once, in the
 * constructor, after the parent is attached.
 */
package unnamed;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.JobNode;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Unit;

@kotlin.PublishedApi()
public class JobImpl extends JobSupport implements CompletableJob {


    /**
     * This is the value getHandlesException returns. Going by the code, it records whether an
     * ancestor handles exceptions, whatever the field's name suggests.
     */
    public final boolean cancelledByParent;

    public JobImpl(@Nullable Job parent) {
        // The true passed to JobSupport makes the job start out active.
        super(true);
        // This must run before checkParentCancelled, which reads the parent handle set here. With
        // a null parent the handle is not a JobNode, so the result is false.
        initParentJob(parent);
        // Computed once at construction and kept final, so later parent state changes do not alter
        // getHandlesException$kotlinx_coroutines_core().
        this.cancelledByParent = checkParentCancelled();
    }

    // Walks up the parent chain and reports whether any ancestor returns true for getHandlesException$kotlinx_coroutines_core().
    public final boolean checkParentCancelled() {
        JobNode node;
        // The handle is a JobNode only when a JobSupport parent is attached. Any other handle
        // stops the walk and gives false.
        ChildHandle state = getParentHandle$kotlinx_coroutines_core();
        if (state instanceof JobNode) {
            node = (JobNode) state;
        } else {
            node = null;
        }
        if (node == null) {
            return false;
        }
        JobSupport job = node.getJob();
        if (job == null) {
            return false;
        }
        JobSupport current = job;
        // For example, if the parent does not handle exceptions but the grandparent does, the
        // second pass returns true. The loop ends at the first job whose parent handle is not a
        // JobNode.
        for (; ; ) {
            if (current.getHandlesException$kotlinx_coroutines_core()) {
                return true;
            }
            ChildHandle parentState = current.getParentHandle$kotlinx_coroutines_core();
            JobNode parentNode;
            if (parentState instanceof JobNode) {
                parentNode = (JobNode) parentState;
            } else {
                parentNode = null;
            }
            if (parentNode == null) {
                return false;
            }
            JobSupport next = parentNode.getJob();
            if (next == null) {
                return false;
            }
            current = next;
        }
    }

    /**
     * Tells JobSupport that cancelling this job also completes it.
     */
    @Override
    public boolean getOnCancelComplete$kotlinx_coroutines_core() {
        return true;
    }

    @Override
    public boolean complete() {
        // Returns makeCompleting's result, which is false when the job is already completing or
        // has completed.
        return makeCompleting$kotlinx_coroutines_core(Unit.INSTANCE);
    }

    @Override
    public boolean completeExceptionally(@NonNull Throwable cause) {
        // The cause is wrapped in HandledException before completing, and the return value means
        // the same as in complete().
        return makeCompleting$kotlinx_coroutines_core(new HandledException(cause, false, 2, null));
    }

    @Override
    public boolean getHandlesException$kotlinx_coroutines_core() {
        return cancelledByParent;
    }
}
