/*
 * Adapts a Kotlin one-argument function into a LiveData Observer, so each value passed to
 * onChanged goes straight to the wrapped function. Equality and hash code follow the wrapped
 * function, so two wrappers around the same function count as the same observer when they are
 * added or removed.
 */
package com.zalvotec.who.feed.fragment;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    @Override
    public final boolean equals(@Nullable Object paramObject) {
        // Another object is equal only when it is both an Observer and a FunctionAdapter and its
        // delegate equals this function. Any other object, including null, is unequal.
        return (paramObject instanceof Observer) && (paramObject instanceof FunctionAdapter) ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter)paramObject).getFunctionDelegate()) : false;
    }

    @Override
    @NotNull
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }


    @Override
    public final void onChanged(Object paramObject) {
        function.invoke(paramObject);
    }


    public FunctionObserver(Function1 paramFunction1) {
        // Rejects a null function when the object is built, so the delegate used by hashCode and
        // onChanged is never null.
        Intrinsics.checkNotNullParameter(paramFunction1, "function");
        function = paramFunction1;
    }
}
