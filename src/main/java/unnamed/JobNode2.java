/*
 * Base for a coroutine completion handler that is a node in a lock-free linked list and belongs to
 * one JobSupport. setJob must be called before getJob, dispose or toString, since getJob throws an
 * uninitialized-property exception while the job is null. dispose asks the owning job to remove
 * this node, and the node always reports itself active with no list handle.
 */
package unnamed;

import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.internal.LockFreeLinkedListNode;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlinx.coroutines.DisposableHandle;

public abstract class JobNode2 extends LockFreeLinkedListNode implements kotlinx.coroutines.InternalCompletionHandler, DisposableHandle, ContextHolder {
    public JobSupport job;

    @NonNull
    public final JobSupport getJob() {
        JobSupport job = this.job;
        if (job == null) {
            Intrinsics.throwUninitializedPropertyAccessException("job");
        }

        return job;
    }

    public final void setJob(@NonNull JobSupport job) {
        this.job = job;
    }

    @Override
    @Nullable
    public NodeListHandle getListHandle() {
        return null;
    }

    @Override
    public void dispose() {
        // Removal goes through the owning job, so this fails if setJob was never called.
        this.getJob().removeNode$kotlinx_coroutines_core(this);
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    @NonNull
    public String toString() {
        return DebugStrings.classSimpleName(this) + '@' + DebugStrings.hexAddress(this) + "[job@" + DebugStrings.hexAddress(this.getJob()) + ']';
    }
}
