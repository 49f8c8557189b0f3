/*
 * Adapts a Kotlin one-argument function into a LiveData Observer by passing each onChanged value
 * straight to it. Equality and hash code come from the wrapped function, so any lookup by equals
 * treats two adapters over the same function as one observer.
 */
package com.zalvotec.who.friend.dialog.daziRecommend;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LiveDataFunctionObserver implements Observer, FunctionAdapter {

    private final Function1 function;


    public LiveDataFunctionObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
         // Both interfaces are required, so a plain Observer is never equal to this adapter, even
         // if it wraps the same logic.
         if  ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return  Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter)obj).getFunctionDelegate());
         } else {
             return false;
          }
    }


    @Override
    @NonNull
    public final kotlin.Function<?> getFunctionDelegate() {
        return this.function;
    }


    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object o) {
        function.invoke(o);
    }
}
