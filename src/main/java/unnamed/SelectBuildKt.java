package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.selects.SelectBuilder;
import kotlinx.coroutines.selects.SelectBuilderImpl;
import kotlinx.coroutines.selects.UnbiasedSelectBuilderImpl;
import kotlin.coroutines.Continuation;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.InlineMarker;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SelectBuildKt {
    /**
     * Forwards to resumeWithValue, so both entry points share the same dispatch rule.
     */
    public static final void resume(Continuation resume, Object value) {
        resumeWithValue(resume, value);
    }

    /**
     * Forwards to resumeWithError, so both entry points share the same dispatch rule.
     */
    public static final void resumeWithException(Continuation resumeWithException, Throwable exception) {
        resumeWithError(resumeWithException, exception);
    }

    /**
     * When the continuation's context holds a dispatcher, resuming with the value is dispatched on
     * it. Otherwise the continuation is resumed in place with a successful Result.
     */
    public static final <T> void resumeWithValue(Continuation<? super T> resumeWithValue, T value) {
        CoroutineDispatcher dispatcher = resumeWithValue.getContext().get(CoroutineDispatcher.Key);
        if (dispatcher != null) {
            dispatcher.dispatch(resumeWithValue.getContext(), () -> resumeWithValue.resumeWith(value));
            return;
        }
        Result.Companion publicExport = Result.Companion;
        resumeWithValue.resumeWith(value);
    }

    /**
     * This mirrors resumeWithValue but for failures. With a dispatcher, resuming with a failed Result
     * is dispatched on it. Otherwise it resumes in place with a failed Result that wraps the error.
     */
    public static final void resumeWithError(Continuation<?> resumeWithError, Throwable error) {
        CoroutineDispatcher dispatcher = resumeWithError.getContext().get(CoroutineDispatcher.Key);
        if (dispatcher != null) {
            dispatcher.dispatch(resumeWithError.getContext(), () -> resumeWithError.resumeWith(ResultKt.createFailure(error)));
            return;
        }
        Result.Companion publicExport = Result.Companion;
        resumeWithError.resumeWith(ResultKt.createFailure(error));
    }

    @Nullable
    @kotlin.PublishedApi
    public static final <R> Object select(@NonNull Function1<? super SelectBuilder<? super R>, Unit> builder, @NonNull Continuation<? super R> continuation) {
        // An exception thrown by the builder is not rethrown here. It is handed to impl.handleBuilderException, and the
        // outcome then comes from impl.getResult().
        SelectBuilderImpl impl = new SelectBuilderImpl(continuation);
        try {
            builder.invoke(impl);
        } catch (Throwable t) {
            impl.handleBuilderException(t);
        }
        Object result = impl.getResult();
        // The result is either the selected value or the COROUTINE_SUSPENDED marker. The debug
        // probe is notified only in the suspended case.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }

    @kotlin.PublishedApi
    public static final <R> Object selectInline(Function1<? super SelectBuilder<? super R>, Unit> builder, Continuation<? super R> continuation) {
        // InlineMarker calls 0 and 1 bracket the inlined body. Keep them as the first and last
        // steps around it.
        InlineMarker.mark(0);
        SelectBuilderImpl impl = new SelectBuilderImpl(continuation);
        try {
            builder.invoke(impl);
        } catch (Throwable t) {
            impl.handleBuilderException(t);
        }
        Object result = impl.getResult();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        InlineMarker.mark(1);
        return result;
    }

    @Nullable
    @kotlin.PublishedApi
    public static final <R> Object selectUnbiased(@NonNull Function1<? super SelectBuilder<? super R>, Unit> builder, @NonNull Continuation<? super R> continuation) {
        // This is the unbiased variant with the same shape: builder exceptions go to impl.handleBuilderException, and
        // the outcome comes from impl.initSelectResult().
        UnbiasedSelectBuilderImpl impl = new UnbiasedSelectBuilderImpl(continuation);
        try {
            builder.invoke(impl);
        } catch (Throwable t) {
            impl.handleBuilderException(t);
        }
        Object result = impl.initSelectResult();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }

    @kotlin.PublishedApi
    public static final <R> Object selectUnbiasedInline(Function1<? super SelectBuilder<? super R>, Unit> builder, Continuation<? super R> continuation) {
        InlineMarker.mark(0);
        UnbiasedSelectBuilderImpl impl = new UnbiasedSelectBuilderImpl(continuation);
        try {
            builder.invoke(impl);
        } catch (Throwable t) {
            impl.handleBuilderException(t);
        }
        Object result = impl.initSelectResult();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        InlineMarker.mark(1);
        return result;
    }
}
