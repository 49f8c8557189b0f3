/*
 * Runs a block while holding the monitor of a given lock object and returns the block's result.
 * The InlineMarker calls mark the start and end of the finally regions, and noOp does nothing.
 */
package unnamed;

import kotlin.jvm.internal.InlineMarker;

import kotlin.jvm.functions.Function0;
import kotlin.internal.InlineOnly;
import androidx.annotation.NonNull;

public final class SynchronizedKt {
   @InlineOnly
   public static void noOp() {
   }

   @InlineOnly
   public static final <T> T runSynchronized(@NonNull Object lock, @NonNull Function0<? extends T> block) {
      Object result;
      try {
         synchronized (lock) {
            try {
               // If the block throws, the exception propagates once the monitor is released.
               result = block.invoke();
            } finally {
               InlineMarker.finallyStart(1);
            }
         }
      } finally {
         InlineMarker.finallyEnd(1);
      }

      return (T) result;
   }
}
