/*
 * Adapts a Kotlin one-argument function into a LiveData Observer, so each value delivered to
 * onChanged is passed straight to that function. Equality and hash code come from the wrapped
 * function rather than from the wrapper. As a result, two wrappers around the same function count
 * as the same observer.
 */
package com.zalvotec.who.voiceroom.fragment.hu_dong.fragment.mainpanel;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Function;

/**
 * 把函数适配为 LiveData 的观察者
 */
public final class FunctionObserver implements Observer, FunctionAdapter {
   public final Function1 function;

   public FunctionObserver(Function1 function) {
      super();
      Intrinsics.checkNotNullParameter(function, "function");
      this.function = function;
   }

   @Override
   public final boolean equals(@Nullable Object other) {
      // Another object is equal only if it is both an Observer and a FunctionAdapter whose
      // delegate equals this one's. Anything else compares unequal.
      if (other instanceof Observer && other instanceof FunctionAdapter) {
         return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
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
      // Hashes the delegate so that equal wrappers, as defined by equals, also share a hash code.
      return this.getFunctionDelegate().hashCode();
   }

   @Override
   public final void onChanged(Object value) {
      this.function.invoke(value);
   }
}
