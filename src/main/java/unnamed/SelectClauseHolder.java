/*
 * Immutable holder from which a select expression reads one clause: the object to select on, its
 * registration function and an optional cancellation handler, each exposed through its
 * SelectClauseSpec getter.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.selects.SelectKt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Unit;

/**
 * Bundles a select clause's object with its callbacks. processResFunc is always SelectKt.DUMMY_PROCESS_RESULT_FUNCTION,
 * whatever the constructor gets.
 */
public final class SelectClauseHolder implements SelectClauseSpec {
    @NonNull
    public final Object clauseObject;
    @NonNull
    public final TriFunction<Object, ResumableCallback<?>, Object, Unit> regFunc;
    @NonNull
    public final TriFunction<Object, Object, Object, Object> processResFunc;
    @Nullable
    public final TriFunction<ResumableCallback<?>, Object, Object, Function1<Throwable, Unit>> onCancellation;


    /**
     * The casts through the raw TriFunction drop the wildcard bounds and are unchecked. Each
     * function is later called with plain Object arguments and fails only if it uses one as the
     * wrong type. onCancellation may be null and is stored and returned as given.
     */
    public SelectClauseHolder(@NonNull Object clauseObject, @NonNull TriFunction<Object, ? super ResumableCallback<?>, Object, Unit> regFunc, @Nullable TriFunction<? super ResumableCallback<?>, Object, Object, ? extends Function1<? super Throwable, Unit>> onCancellation) {
        this.clauseObject = clauseObject;
        this.regFunc = (TriFunction<Object, ResumableCallback<?>, Object, Unit>) (TriFunction) regFunc;
        this.onCancellation = (TriFunction<ResumableCallback<?>, Object, Object, Function1<Throwable, Unit>>) (TriFunction) onCancellation;
        this.processResFunc = SelectKt.DUMMY_PROCESS_RESULT_FUNCTION;
    }

    @Override
    @Nullable
    public TriFunction<ResumableCallback<?>, Object, Object, Function1<Throwable, Unit>> getOnCancellation() {
        return this.onCancellation;
    }

    @Override
    @NonNull
    public TriFunction<Object, Object, Object, Object> getProcessResFunc() {
        return this.processResFunc;
    }

    @Override
    @NonNull
    public TriFunction<Object, ResumableCallback<?>, Object, Unit> getRegFunc() {
        return this.regFunc;
    }

    @Override
    @NonNull
    public Object getClauseObject() {
        return this.clauseObject;
    }
}
