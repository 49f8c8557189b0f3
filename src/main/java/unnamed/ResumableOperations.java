/*
 * Groups a non-null key with function hooks for processing results, registering against a
 * SelectionTarget and, optionally, building a handler that takes a Throwable on cancellation.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;

@ApiMarker
public interface ResumableOperations {
   @NotNull
   Object getKey();

   @NotNull
   TriFunction<Object, Object, Object, Object> getResultProcessor();

   @NotNull
   TriFunction<Object, SelectionTarget<?>, Object, VoidResult> getRegistrar();

   @Nullable
   TriFunction<SelectionTarget<?>, Object, Object, Function1<Throwable, VoidResult>> getCancellationHandlerFactory();
}
