/*
 * Wraps a Kotlin one-argument function as a LiveData Observer, and each onChanged value is passed
 * straight to that function. Equality and hash code follow the wrapped function, so two wrappers
 * around the same function are equal.
 */
package com.zalvotec.who.voiceroom.home.ui.livehallsoofun;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import java.util.Objects;

import kotlin.jvm.internal.FunctionAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Function;

public final class FunctionObserver implements Observer, FunctionAdapter {
   public final Function1 function;

   public FunctionObserver(Function1 function) {
      this.function = function;
   }

   @Override
   public final boolean equals(@Nullable Object other) {
      // Any Observer that is also a FunctionAdapter qualifies, not only this class. Their
      // delegates are compared with the null-tolerant Objects.equals.
      if (other instanceof Observer && other instanceof FunctionAdapter) {
         return Objects.equals(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
      }
      return false;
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
