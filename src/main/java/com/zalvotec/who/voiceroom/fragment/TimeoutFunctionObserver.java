/*
 * Turns a Kotlin Function1 into a LiveData Observer: each value given to onChanged is forwarded to
 * the function unchanged. Two observers are equal when both are function adapters holding equal
 * functions, and hashCode uses the same function.
 */
package com.zalvotec.who.voiceroom.fragment;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;
import kotlin.Function;
import androidx.annotation.NonNull;

public final class TimeoutFunctionObserver implements Observer<Object>, FunctionAdapter {
  public final Function1 function;

  public TimeoutFunctionObserver(Function1 function) {
    // Fails fast with a NullPointerException on a null function, keeping later calls on the field
    // free of null checks.
    Intrinsics.checkNotNullParameter(function, "function");
    this.function = function;
  }

  @Override
  public final boolean equals(@Nullable Object other) {
    if (other instanceof Observer && other instanceof FunctionAdapter) {
      // Matching on the FunctionAdapter interface rather than this class means an adapter from the
      // sibling observer classes around the same function is equal too.
      return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
    }

    return false;
  }

  @Override
  @NonNull
  public final Function<?> getFunctionDelegate() {
    return function;
  }

  @Override
  public final int hashCode() {
    return getFunctionDelegate().hashCode();
  }

  @Override
  public final void onChanged(Object value) {
    this.function.invoke(value);
  }
}
