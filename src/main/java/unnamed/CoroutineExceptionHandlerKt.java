/*
 * Builds CoroutineExceptionHandler context elements from a plain function and routes coroutine
 * exceptions through them. handleCoroutineException first looks for a handler in the context and
 * uses it if one is present. If that handler itself throws, combineExceptions merges both
 * throwables and the result goes to CoroutineExceptionReporter. When the context has no handler,
 * the original exception goes straight to the reporter.
 */
package unnamed;

import kotlinx.coroutines.CoroutineExceptionHandler;
import androidx.annotation.NonNull;
import kotlin.Unit;
import kotlinx.coroutines.InternalCoroutinesApi;
import kotlin.ExceptionsKt;

public final class CoroutineExceptionHandlerKt {
   /**
    * Creates a [CoroutineExceptionHandler] instance.
    */
   @NonNull
   public static final CoroutineExceptionHandler createExceptionHandler(@NonNull final Function2<? super kotlin.coroutines.CoroutineContext, ? super Throwable, Unit> handler) {
      CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;

      // Context element that passes every exception on to the given function
      final class HandlerElement extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {
         /**
          * Registering under CoroutineExceptionHandler.Key is what lets context.get(Key) find this
          * element later.
          */
         HandlerElement(CoroutineExceptionHandler.Key key) {
            super(key);
         }

         @Override
         public void handleException(@NonNull kotlin.coroutines.CoroutineContext context, @NonNull Throwable exception) {
            handler.invoke(context, exception);
         }
      }

      return new HandlerElement(key);
   }

   @InternalCoroutinesApi
   public static final void handleCoroutineException(@NonNull kotlin.coroutines.CoroutineContext context, @NonNull Throwable exception) {
      try {
         CoroutineExceptionHandler exceptionHandler = context.get(CoroutineExceptionHandler.Key);
         if (exceptionHandler != null) {
            exceptionHandler.handleException(context, exception);
            // Returning here keeps the reporter from also seeing an exception that the context
            // handler has already taken.
            return;
         }
      } catch (Throwable handlerException) {
         CoroutineExceptionReporter.handleCoroutineException(context, combineExceptions(exception, handlerException));
         return;
      }

      CoroutineExceptionReporter.handleCoroutineException(context, exception);
   }

   @NonNull
   public static final Throwable combineExceptions(@NonNull Throwable exception, @NonNull Throwable handlerException) {
      // If the handler rethrew the same throwable, it is passed on unchanged instead of being
      // wrapped around itself.
      if (exception == handlerException) {
         return exception;
      } else {
         // The handler's failure becomes the cause and the original exception is attached as
         // suppressed, so both stack traces survive.
         RuntimeException combined = new RuntimeException("Exception while trying to handle coroutine exception", handlerException);
         ExceptionsKt.addSuppressed(combined, exception);
         return combined;
      }
   }
}
