/*
 * Kotlin suspend-style collector that emits values of type T into a ValueEmitter.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Unit;

public interface Collectable<T> {
	@Nullable
	Object collect(@NonNull ValueEmitter<? super T> valueEmitter, @NonNull Continuation<? super Unit> continuation);
}
