package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Unit;

@kotlin.PublishedApi()
public class JobImpl extends JobSupport implements CompletableJob {


    public final boolean cancelledByParent;

    public JobImpl(@Nullable Job parent) {
        super(true);
        M0(parent);
        // Computed once at construction and kept final, so later parent state changes do not alter
        // y0().
        this.cancelledByParent = checkParentCancelled();
    }

    // Walks up the parent chain and reports whether any ancestor returns true for y0().
    public final boolean checkParentCancelled() {
        JobNode2 node;
        JobState state = E0();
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
        for (; ; ) {
            if (current.y0()) {
                return true;
            }
            JobState parentState = current.E0();
            JobNode2 parentNode;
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

    @Override
    public boolean B0() {
        return true;
    }

    @Override
    public boolean complete() {
        // Returns false if the job was already complete.
        return W0(Unit.INSTANCE);
    }

    @Override
    public boolean completeExceptionally(@NonNull Throwable cause) {
        // Wraps the cause so completion is exceptional; returns false if the job was already
        // complete.
        return W0(new HandledException(cause, false, 2, null));
    }

    @Override
    public boolean y0() {
        return cancelledByParent;
    }
}
