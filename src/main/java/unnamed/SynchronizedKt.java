package unnamed;

/**
 * Synchronization helpers.
 */
public final class SynchronizedKt {
   @InlineOnly2
   public static void noOp() {
   }

   @InlineOnly2
   public static final <T> T runSynchronized(@NonNull2 Object lock, @NonNull2 Function0<? extends T> block) {
      Object result;
      try {
         synchronized (lock) {
            try {
               result = block.invoke();
            } finally {
               InlineMarkers.finallyStart(1);
            }
         }
      } finally {
         InlineMarkers.finallyEnd(1);
      }

      return (T) result;
   }
}
