/*
 * Adds timeout clauses to a coroutine select builder. selectOnTimeout registers the block under an
 * OnTimeout clause, and selectWithDelay first passes its value through DelayKt.e and then
 * delegates.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.selects.OnTimeout;
import androidx.annotation.NonNull;
import kotlinx.coroutines.ExperimentalCoroutinesApi;

public final class SelectTimeouts {

    @ExperimentalCoroutinesApi
    public static final <R> void selectOnTimeout(@NonNull kotlinx.coroutines.selects.SelectBuilder<? super R> selectBuilder, long timeMillis, @NonNull Function1<? super SelectContinuation<? super R>, ? extends Object> block) {
        // The clause is registered together with the block that runs if the timeout wins the
        // select.
        selectBuilder.invoke(new OnTimeout(timeMillis).b(), block);
    }

    @ExperimentalCoroutinesApi
    public static final <R> void selectWithDelay(@NonNull kotlinx.coroutines.selects.SelectBuilder<? super R> selectBuilder, long timeMillis, @NonNull Function1<? super SelectContinuation<? super R>, ? extends Object> block) {
        selectOnTimeout(selectBuilder, DelayKt.e(timeMillis), block);
    }
}
