/*
 * Gives each thread its own coroutine EventLoop through a single static ThreadLocal.
 * getEventLoopOrNull only reads the current thread's slot, and getEventLoop fills the slot on a
 * miss. setEventLoop installs a caller's loop and resetEventLoop clears the slot, after which the
 * next getEventLoop call creates a fresh loop.
 */
package unnamed;

import kotlinx.coroutines.EventLoop;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlinx.coroutines.internal.Symbol;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlinx.coroutines.internal.ThreadLocalKt;
import kotlinx.coroutines.EventLoopKt;

/**
 * Holds one event loop per thread, created lazily on first request.
 */
@SourceDebugExtension("SMAP\nEventLoop.common.kt\nKotlin\n*S Kotlin\n*F\n+ 1 EventLoop.common.kt\nkotlinx/coroutines/ThreadLocalEventLoop\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,540:1\n1#2:541\n*E\n")
public final class ThreadLocalEventLoop {
   @NonNull
   public static final ThreadLocalEventLoop INSTANCE = new ThreadLocalEventLoop();
   @NonNull
   public static final ThreadLocal<EventLoop> eventLoop = ThreadLocalKt.commonThreadLocal(new Symbol("ThreadLocalEventLoop"));

   @Nullable
   public final EventLoop getEventLoopOrNull() {
      return eventLoop.get();
   }

   @NonNull
   public final EventLoop getEventLoop() {
      ThreadLocal<EventLoop> threadLocal = eventLoop;
      EventLoop loop = threadLocal.get();
      // Only the calling thread's slot is read and written, so this check-then-set needs no lock.
      if (loop == null) {
         loop = EventLoopKt.createEventLoop();
         threadLocal.set(loop);
      }

      return loop;
   }

   public final void resetEventLoop() {
      // Clears only the current thread's slot; other threads keep their own loops.
      eventLoop.set(null);
   }

   public final void setEventLoop(@NonNull EventLoop eventLoop) {
      ThreadLocalEventLoop.eventLoop.set(eventLoop);
   }
}
