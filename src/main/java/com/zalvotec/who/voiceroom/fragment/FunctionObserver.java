/*
 * Wraps a Kotlin Function1 as a LiveData Observer whose onChanged calls the function with the new
 * value. equals and hashCode both delegate to the wrapped function, which keeps the two consistent
 * with each other.
 */
package com.zalvotec.who.voiceroom.fragment;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;
import kotlin.Function;
import androidx.annotation.NonNull;

public final class FunctionObserver implements Observer<Object>, FunctionAdapter {
  public final Function1 function;

  public FunctionObserver(Function1 function) {
    // A null function is rejected here with a NullPointerException, so getFunctionDelegate and
    // hashCode can dereference it without checks.
    Intrinsics.checkNotNullParameter(function, "function");
    this.function = function;
  }

  @Override
  public final boolean equals(@Nullable Object other) {
    // The other object only has to be an Observer and a FunctionAdapter, not this class, so
    // adapters of different classes around one function compare equal.
    if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
      return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
    } else {
      return false;
    }
  }

  @Override
  @NonNull
  public final Function<?> getFunctionDelegate() {
    return this.function;
  }

  @Override
  public final int hashCode() {
    return this.getFunctionDelegate().hashCode();
  }

  @Override
  public final void onChanged(Object value) {
    this.function.invoke(value);
  }
}
