/*
 * Completion handler that resumes a stored cancellable continuation once its job finishes. The
 * outcome is read from getJob().getState(), not from the cause argument. A HandledException state
 * resumes the continuation with a failure carrying that exception. Any other state is passed
 * through JobSupportKt.unboxState and resumed as a successful value.
 */
package unnamed;

import kotlin.Result;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlinx.coroutines.JobSupportKt;

@SourceDebugExtension("SMAP\nJobSupport.kt\nKotlin\n*S Kotlin\n*F\n+ 1 JobSupport.kt\nkotlinx/coroutines/ResumeAwaitOnCompletion\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,1461:1\n1#2:1462\n*E\n")
public final class AwaitResumeHandler<T> extends JobNode2 {
    @NonNull
    public final kotlinx.coroutines.CancellableContinuationImpl<T> continuation;

    public AwaitResumeHandler(@NonNull kotlinx.coroutines.CancellableContinuationImpl<? super T> continuation) {
        // Unchecked cast that narrows the continuation's type argument from "? super T" to T so it
        // can be stored in the field.
        this.continuation = (kotlinx.coroutines.CancellableContinuationImpl<T>) continuation;
    }


    @Override
    public void resumeOnCompletion(@Nullable Throwable cause) {
        Object state = this.getJob().getState();
        kotlinx.coroutines.CancellableContinuationImpl cont;
        Object result;
        Result.Companion companion;
        if (state instanceof HandledException) {
            cont = this.continuation;
            companion = Result.Companion;
            // kotlin.ResultKt.createFailure wraps the exception in Result's failure form, so
            // resumeWith rethrows it in the awaiting coroutine.
            result = (kotlin.ResultKt.createFailure(((HandledException) state).exception));
            cont.resumeWith(result);
        } else {
            cont = this.continuation;
            companion = Result.Companion;
            result = JobSupportKt.unboxState(state);
            cont.resumeWith(result);
        }

    }
}
